/*
 * RecyclerView adapter that decodes each selected photo file itself, turns it upright using its
 * EXIF orientation and shows a 150×150 copy. Each row also has a delete button whose
 * SelectedPhotoClickListener reports the path through OnPhotoSelectedListener. Decoding runs
 * inside onBindViewHolder on the thread that binds, and any failure leaves the thumbnail blank.
 * fitToCenter is read only when a holder is created, so it must be set before rows are first
 * created.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class SelectedPhotoAdapter extends RecyclerView.Adapter
{
	public ArrayList<String> paths;
	public OnPhotoSelectedListener listener;
	/**
	 * Makes new holders use FIT_CENTER instead of CENTER_CROP; changing it later leaves existing
	 * holders as they are.
	 */
	public boolean fitToCenter =false;
	
	public SelectedPhotoAdapter(ArrayList<String> paths, OnPhotoSelectedListener listener) {
		this.paths = paths;
		this.listener = listener;
	}
	
	/**
	 * Reads the EXIF orientation from the file path, decodes at half size and rotates by the
	 * matching angle. Orientation 3 gives 180 degrees, 6 gives 90 and 8 gives 270, while any other
	 * value leaves the image unrotated. When the EXIF data can't be read, the orientation stays at
	 * 1, which means no rotation.
	 */
	public static Bitmap loadRotatedBitmap(Uri imageUri) {
	
		androidx.exifinterface.media.ExifInterface exif = null;
		try {
			exif = new androidx.exifinterface.media.ExifInterface(imageUri.getPath());
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		int orientation = 1;
		int angle = 0;
	
		if (exif != null) {
			orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1);
		}
	
		switch(orientation) {
			case 3:
				angle = 180;
				break;
			case 6:
				angle = 90;
				break;
			case 8:
				angle = 270;
				break;
		}
		
		BitmapFactory.Options options=new BitmapFactory.Options();
		// inSampleSize 2 halves each dimension, so a 4000×3000 photo decodes as 2000×1500, a
		// quarter of the pixels.
		options.inSampleSize=2;
		// decodeFile returns null when the file can't be decoded; createBitmap below then throws,
		// and onBindViewHolder's catch turns that into an empty thumbnail.
		Bitmap b = BitmapFactory.decodeFile(imageUri.getPath(),options);
	
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
	
		// With a 90 or 270 degree angle, width and height swap, so 2000×1500 becomes 1500×2000.
		Bitmap bmRotated = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
		
		return bmRotated;
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
		.inflate(R.layout.item_selected_photo, parent, false);
		return new SelectedPhotoHolder(view, fitToCenter);
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		SelectedPhotoHolder adapterViewHolder = (SelectedPhotoHolder) holder;
		
		Uri uri=Uri.fromFile(new File(paths.get(position)));
		try {
			Bitmap bm=loadRotatedBitmap(uri);
			
			Log.i("imageBimapDimen","width : "+bm.getWidth()+" : height : "+bm.getHeight());
			
			// Scales to exactly 150×150 without keeping the aspect ratio, so non-square photos are
			// stretched into a square.
			Bitmap scaled = Bitmap.createScaledBitmap(bm, 150, 150, false);
			Log.i("imageBimapDimen","New width : "+scaled.getWidth()+" : height : "+scaled.getHeight());
			adapterViewHolder.image.setImageBitmap(scaled);
		}
		catch (Exception e) {
			// Leave the thumbnail empty if the image can't be decoded.
			Log.w("imageBimapDimen", "Could not load thumbnail for " + paths.get(position), e);
			adapterViewHolder.image.setImageDrawable(null);
		}
		
		// The position is fixed at bind time; SelectedPhotoClickListener reads paths again when
		// tapped.
		adapterViewHolder.deleteButton.setOnClickListener(new SelectedPhotoClickListener(this, position));
	}
	
	public interface OnPhotoSelectedListener {
		void onPhotoSelected(String path);
	}
	
	@Override
	public final int getItemCount() {
		return paths.size();
	}
	
	public static final class SelectedPhotoHolder extends RecyclerView.ViewHolder {
		public View deleteButton;
		public ImageView image;
		public SelectedPhotoHolder(View itemView, boolean fitCenter) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.selectedImage);
			deleteButton = itemView.findViewById(R.id.deleteView);
			if (fitCenter)
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			else image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}
	
}
