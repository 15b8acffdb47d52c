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
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FreestyleStickerAdapter extends ArrayAdapter<String> {

	public final String editorDir =
			AssetHelper.rootPath.concat("/assets/editor");
	public ImagePickListener listener;
	public Context context;
	public List<ImageItem> items;
	public LayoutInflater inflater;
	public ImageHolder holder;

	/**
	 * Rows are read from the ImageItem list by position, while ArrayAdapter counts the string
	 * list, so the ImageItem list must not be shorter.
	 */
	public FreestyleStickerAdapter(Context context, List<ImageItem> image, List<String> lists,
			ImagePickListener listener) {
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
			holder = new ImageHolder();
			convertView = inflater.inflate(R.layout.item_sticker_freestyle, parent, false);
			holder.imageView = convertView.findViewById(R.id.ivIcon);
			convertView.setTag(holder);
		} else {
			holder = (ImageHolder) convertView.getTag();
		}

		Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + items.get(position).path);
		try {
			String imagePath = items.get(position).path;
			InputStream inputStream = imagePath.startsWith("assets://")
					? context.getAssets().open(imagePath.substring(9)) : new FileInputStream(imagePath);
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(inputStream);
			} finally {
				inputStream.close();
			}
			if (bitmap != null) {
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);

				holder.imageView.setImageBitmap(resizedBitmap);
			}
		} catch (IOException e) {
			Log.e("MyException", "Error loading image from assets: " + e.getMessage());
		}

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
				// A null File from assetToFile leaves the flag untouched and fires no callback.
				if (file != null) {
					if (items.get(position).selected) {
						items.get(position).selected = false;
						if (listener != null) {
							listener.onImageDeselected(position, items.get(position), file.getAbsolutePath());
						}
					} else {
						items.get(position).selected = true;
						if (listener != null) {
							listener.onImageSelected(position, items.get(position), file.getAbsolutePath());
						}
					}
				}

			}
		});
		return convertView;
	}

	public final class ImageHolder {
		public ImageView imageView;
	}
}
