/*
 * Shows sticker thumbnails from app assets, with a selector icon marking each selected item and
 * several allowed at once. Each row decodes its asset, scales it to 150 by 150 and shows or hides
 * the selector according to the item's flag. A tap resolves the path to a File, flips the flag,
 * updates that row's selector directly and reports onImageSelected or onImageDeselected to
 * ImagePickListener.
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

public final class StickerBgAdapter extends ArrayAdapter<String> {
	public final String editorDir = AssetHelper.rootPath.concat("/assets/editor");
	public ImagePickListener listener;
	public Context context;
	public List<ImageItem> items;
	public StickerHolder holder;
	public LayoutInflater inflater;

	/**
	 * The ImageItem list backs each row, but ArrayAdapter counts the string list, so the ImageItem
	 * list must be at least as long.
	 */
	public StickerBgAdapter(Context context, List<ImageItem> image, List<String> lists, ImagePickListener listener) {
		super(context, R.layout.item_sticker_bg, lists);
		inflater = LayoutInflater.from(context);
		this.items = image;
		this.listener = listener;
		this.context = context;
		Log.i("myImagesList", "listImages : " + items.size() + " : original list : " + image.size());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			holder = new StickerHolder();
			convertView = inflater.inflate(R.layout.item_sticker_bg_second, parent, false);
			holder.imageView = convertView.findViewById(R.id.ivIcon);
			holder.selectorIcon = convertView.findViewById(R.id.ivIconSelector);
			convertView.setTag(holder);
		} else {
			holder = (StickerHolder) convertView.getTag();
		}

		Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + items.get(position).path);
		try {
			String imagePath = items.get(position).path.substring(9);
			InputStream inputStream = context.getAssets().open(imagePath);
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			if (bitmap != null) {
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);

				holder.imageView.setImageBitmap(resizedBitmap);
			}
		} catch (IOException e) {
			Log.e("MyException", "Error loading image from assets: " + e.getMessage());
		}

		if (items.get(position).selected) {
			holder.selectorIcon.setVisibility(View.VISIBLE);
		} else {
			// GONE collapses the icon's space, unlike INVISIBLE.
			holder.selectorIcon.setVisibility(View.GONE);
		}

		// Captured per row because the holder field is overwritten by every getView; without this
		// the listener would touch whichever row was bound last.
		final StickerHolder rowHolder = holder;
		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				File file = null;
				String imagePath = items.get(position).path;
				if (imagePath.startsWith("assets://")) {
					file = AssetHelper.assetToFile(context, editorDir, imagePath.substring(9));
				} else {
					file = new File(imagePath);
				}
				// Visibility is set here because no rebind is requested; a null File changes
				// nothing and sends no callback.
				if (file != null) {
					if (items.get(position).selected) {
						items.get(position).selected = false;
						rowHolder.selectorIcon.setVisibility(View.GONE);
						if (listener != null) {
							listener.onImageDeselected(position, items.get(position), file.getAbsolutePath());
						}
					} else {
						items.get(position).selected = true;
						rowHolder.selectorIcon.setVisibility(View.VISIBLE);
						if (listener != null) {
							listener.onImageSelected(position, items.get(position), file.getAbsolutePath());
						}
					}
				}

			}
		});
		return convertView;
	}

	public final class StickerHolder {
		public ImageView imageView;
		public ImageView selectorIcon;
	}
}
