/*
 * RecyclerView adapter over drawable resource ids for mirror frames. It tints each icon with a
 * highlight colour when its position equals selectedPosition and with a neutral colour otherwise.
 * Each bind attaches a SelectionClickListener built from this adapter and the bound position, so
 * any change of selection is made there rather than here. Rows only change colour once they are
 * bound again after selectedPosition changes.
 */
package adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

public final class MirrorFrameAdapter extends RecyclerView.Adapter
{
	public List<Integer> items;
	public Context context;
	public OnItemClickListener listener;
	/**
	 * Starts at 0, so the first frame shows as selected before any tap; a value outside the list
	 * highlights no row.
	 */
	public int selectedPosition=0; 
	
	public MirrorFrameAdapter(List<Integer> items, Context context) {
		this.items = items;
		this.context = context;
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
		.inflate(R.layout.mirror_frames_list_item, parent, false);
		MirrorFrameHolder holder = new MirrorFrameHolder(view);
		
		return holder;
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MirrorFrameHolder adapterViewHolder = (MirrorFrameHolder) holder;
		adapterViewHolder.image.setImageResource(items.get(position));
		
		// This neutral tint is always replaced by one of the two branches below.
		adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.GeneralScrIconcolorSecond), PorterDuff.Mode.SRC_IN);
		if(selectedPosition==position) {
			adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorSelectedLanguage), PorterDuff.Mode.SRC_IN);
		} else {
			adapterViewHolder.image.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.GeneralScrIconcolorSecond), PorterDuff.Mode.SRC_IN);
		}
		
		// The position is fixed at bind time, so if items move without a rebind, the listener
		// still carries the old index.
		adapterViewHolder.itemView.setOnClickListener(new SelectionClickListener(this, position));
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}
	
	public static final class MirrorFrameHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		
		public MirrorFrameHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.ivMirrorTemplate);
			ImageView iv_selector=(ImageView) itemView.findViewById(R.id.ivSelector);
			LinearLayout itemLayout=(LinearLayout)itemView.findViewById(R.id.ln_rowLayout);
		}
	}
	
	@Override
	public final int getItemCount() {
		return items.size();
	}
	
}
