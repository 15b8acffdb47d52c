/*
 * Binds template thumbnails in a RecyclerView grid, each with a download overlay that shows only
 * while its TemplateInfo is not downloaded. Taps on a thumbnail go to TemplateGridClickListener,
 * which receives this adapter, the bound position and the holder. The progress overlay is hidden
 * on every bind.
 */
package adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import listeners.DownloadActionListener;

import models.TemplateInfo;

import java.util.List;

public final class TemplateGridAdapter extends RecyclerView.Adapter<TemplateGridAdapter.TemplateHolder> {

	public List<TemplateInfo> items;
	public Context context;
	public DownloadActionListener listener;

	public TemplateGridAdapter(List<TemplateInfo> models, Context context) {
		this.items = models;
		this.context = context;
	}

	@Override
	public TemplateGridAdapter.TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_grid_item, parent, false);
		return new TemplateHolder(view);
	}


	@Override
	public void onBindViewHolder(TemplateGridAdapter.TemplateHolder holder, final int position) {
		Log.i("adapterPosition", "Position : " + holder.getAdapterPosition());

		// Both branches hide the progress layout, so a recycled row never keeps a progress
		// indicator from an earlier item.
		if (items.get(position).downloaded) {
			holder.downloadLayout.setVisibility(View.GONE);
			holder.progressLayout.setVisibility(View.GONE);
		} else {
			holder.downloadLayout.setVisibility(View.VISIBLE);
			holder.progressLayout.setVisibility(View.GONE);
		}

		// thumbnailRes is a drawable resource id, set as the view background.
		holder.thumbnail.setBackgroundResource(items.get(position).thumbnailRes);

		Log.i("infoImages", "" + items.get(position).thumbnailRes);

		// A new listener is set on every bind, replacing the one left by the row's previous item;
		// position is passed twice.
		holder.thumbnail.setOnClickListener(new TemplateGridClickListener(this, position, position, holder));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	public final static class TemplateHolder extends RecyclerView.ViewHolder {
		public ImageView thumbnail;
		public LinearLayout downloadLayout;
		public ImageView downloadIcon;
		public RelativeLayout progressLayout;

		/**
		 * Looks up the thumbnail, download overlay, download icon and progress overlay once per
		 * inflated row.
		 */
		public TemplateHolder(View itemView) {
			super(itemView);

			thumbnail = itemView.findViewById(R.id.ivTemplateThumbnail);
			downloadLayout = itemView.findViewById(R.id.lnDownload);
			downloadIcon = itemView.findViewById(R.id.ivDownloadIcon);
			progressLayout = itemView.findViewById(R.id.rlProgressIndicator);
			TextView progressText = itemView.findViewById(R.id.tvDownloading);

		}
	}
}
