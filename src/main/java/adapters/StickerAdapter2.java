/*
 * Grid adapter for stickers kept in the app's assets. Each tap toggles a sticker's selected flag
 * and reports the change to an ImagePickListener. getView decodes the row's asset into a 150×150
 * bitmap. A tap first gets a file for the sticker: an asset is copied out under editorAssetDir
 * through AssetHelper.assetToFile, and any other path is used as a plain file. It then flips
 * ImageItem.selected and calls onImageSelected or onImageDeselected with that file's absolute
 * path. The row count comes from objects, while images is read at the same positions, so images
 * needs at least as many entries.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.task.AssetHelper;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import listeners.ImagePickListener;
import models.ImageItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StickerAdapter2 extends ArrayAdapter<String> {
	
	public LayoutInflater inflater;
	/**
	 * Rewritten on every getView call; the click listener below reads images, not this field.
	 */
	public StickerHolder holder;
	public List<ImageItem> images;
	public ImagePickListener listener;
	/**
	 * Folder under AssetHelper.rootPath where clicked asset stickers are copied.
	 */
	public final String editorAssetDir = AssetHelper.rootPath.concat("/assets/editor");
	public Context context;
	public StickerAdapter2(Context context, List<ImageItem> images, List<String> objects, ImagePickListener listener) {
		super(context, R.layout.item_sticker_bg, objects);
		inflater = LayoutInflater.from(context);
		this.images=images;
		this.listener=listener;
		this.context=context;
		Log.i("myImagesList", new StringBuilder("listImages : ").append(this.images.size()).append(" : original list : ").append(images.size()).toString());
	}
	
	public final class StickerHolder {
		public ImageView image;
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			holder = new StickerHolder();
			convertView = inflater.inflate(R.layout.item_emoji_editor_bg, parent, false);
			holder.image = (ImageView) convertView.findViewById(R.id.ivIcon);
			convertView.setTag(holder);
		} else {
			holder = (StickerHolder) convertView.getTag();
		}
		
		Log.i("myImagesList", new StringBuilder("ImagePath : ").append(getItem(position)).append(" : : : ").append(images.get(position).path).toString());
		
		try (InputStream assetStream = context.getAssets().open(images.get(position).path.substring(9)))
		{
			// Use AssetManager to open the image file
			Bitmap bm = BitmapFactory.decodeStream(assetStream);
			// decodeStream returns null for data it can't decode, and a recycled row then keeps
			// the bitmap it already showed.
			if (bm != null)
			{
				Bitmap scaled = Bitmap.createScaledBitmap(bm, 150, 150, false);
				holder.image.setImageBitmap(scaled);
			}
		}
		catch (IOException e)
		{
			Log.e("MyException", new StringBuilder("Error loading image from assets: ").append(e.getMessage()).toString());
		}
		// Always load from asset
		
		holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					File file=null;
					String path=images.get(position).path;
					// Only asset stickers are copied out to a file; any other path is wrapped as a
					// File directly.
					if (path.startsWith("assets://"))
					{
						
						file = AssetHelper.assetToFile(context, editorAssetDir, path.substring(9));
					}
					else
					{
						file=new File(path);
					}
					
					// When no file is available, the tap neither toggles the flag nor notifies the
					// listener.
					if (file != null)
					{
						// The flag lives on the shared ImageItem, so the selection survives row
						// recycling, and the listener gets that same item along with its position.
						if (images.get(position).selected)
						{
							images.get(position).selected = false;
							if (listener != null)
							{
								listener.onImageDeselected(position, images.get(position), file.getAbsolutePath());
							}
						}
						else
						{
							images.get(position).selected = true;
							if (listener != null)
							{
								listener.onImageSelected(position, images.get(position), file.getAbsolutePath());
							}
						}
					}
				} 
			} 
		); 
		
		return convertView;
	}
}
