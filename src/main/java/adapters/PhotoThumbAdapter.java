/*
 * RecyclerView adapter that shows selected photo files as 150×150 Glide thumbnails, each with a
 * delete button. Binding attaches a PhotoClickListener that holds this adapter and the row
 * position. That listener reads paths and listener back from the adapter when tapped, so both must
 * still match what is on screen.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public final class PhotoThumbAdapter extends RecyclerView.Adapter
{
	public ArrayList<String> paths;
	public SelectPhotoCallback listener;
	public Context context;
	
	
	public PhotoThumbAdapter(ArrayList<String> paths, SelectPhotoCallback listener, Context context) {
		this.paths = paths;
		this.listener = listener;
		this.context = context;
	}
	
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
		.inflate(R.layout.item_selected_photo, parent, false);
		return new PhotoThumbHolder(view);
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		PhotoThumbHolder adapterViewHolder = (PhotoThumbHolder) holder;
		// override(150, 150) has Glide decode at thumbnail size instead of full resolution, which
		// keeps memory low for large photos.
		Glide.with(context).asBitmap().load(new File(paths.get(position))).override(150, 150).into(adapterViewHolder.image);
		adapterViewHolder.deleteButton.setOnClickListener(new PhotoClickListener(this, position));
	}
	
	/**
	 * Empty marker type; PhotoClickListener casts the listener to SelectPhotoActivity, so only
	 * that activity works as the callback.
	 */
	public interface SelectPhotoCallback {}
	
	@Override
	public final int getItemCount() {
		return paths.size();
	}
	
	public static final class PhotoThumbHolder extends RecyclerView.ViewHolder {
		public View deleteButton;
		public ImageView image;
		
		public PhotoThumbHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.selectedImage);
			deleteButton = itemView.findViewById(R.id.deleteView);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}
}
