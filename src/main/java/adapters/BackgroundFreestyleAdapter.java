/*
 * Shows background thumbnails for the freestyle screen and keeps at most one of them selected.
 * Each row decodes its image from app assets, scales it to 150 by 150, shows a none label on row 0
 * and shows a selector icon when its ImageItem is flagged. A tap resolves the path to a File,
 * makes the tapped item the only selected one and calls ImagePickListener.onImageSelected. It then
 * rebinds so every selector icon follows the new flags.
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
import android.widget.TextView;

import app.task.AssetHelper;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import listeners.ImagePickListener;

import models.ImageItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class BackgroundFreestyleAdapter extends ArrayAdapter<String> {
	public final String editorDir = AssetHelper.rootPath.concat("/assets/editor");
	public ImagePickListener listener;
	public Context context;
	public List<ImageItem> items;
	public LayoutInflater inflater;
	public BackgroundFreestyleHolder holder;

	/**
	 * The ImageItem list feeds each row, while the string list given to ArrayAdapter sets the row
	 * count, so the first must be at least as long as the second.
	 */
	public BackgroundFreestyleAdapter(Context context, List<ImageItem> image, List<String> lists,
			ImagePickListener listener) {
		super(context, R.layout.item_bg_freestyle, lists);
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
			holder = new BackgroundFreestyleHolder();
			convertView = inflater.inflate(R.layout.item_bg_freestyle, parent, false);
			holder.thumbnail = convertView.findViewById(R.id.ivIcon);
			holder.noneLabel = convertView.findViewById(R.id.tvNone);
			holder.selectorIcon = convertView.findViewById(R.id.ivIconSelector);
			convertView.setTag(holder);
		} else {
			holder = (BackgroundFreestyleHolder) convertView.getTag();
		}

		Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + items.get(position).path + " : : : "
				+ items.get(position).selected);
		try {
			String imagePath = items.get(position).path.substring(9);
			InputStream inputStream = context.getAssets().open(imagePath);
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();

			if (bitmap != null) {
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);

				holder.thumbnail.setImageBitmap(resizedBitmap);
			}
		} catch (IOException e) {
			Log.e("MyException", "Error loading image from assets: " + e.getMessage());
		}

		if (position == 0) {
			holder.noneLabel.setVisibility(View.VISIBLE);
		} else {
			holder.noneLabel.setVisibility(View.GONE);
		}

		if (items.get(position).selected) {
			holder.selectorIcon.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the row the same size whether or not it is
			// selected.
			holder.selectorIcon.setVisibility(View.INVISIBLE);
		}

		holder.thumbnail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				File file = null;
				String imagePath = items.get(position).path;
				if (imagePath.startsWith("assets://")) {
					file = AssetHelper.assetToFile(context, editorDir, imagePath.substring(9));
				} else {
					file = new File(imagePath);
				}
				if (file != null) {
					// Clears every other flag so exactly one item is selected; for example,
					// tapping row 3 after row 1 leaves only row 3 set.
					for (int i = 0; i < items.size(); i++) {
						if (i == position) {
							items.get(i).selected = true;
						} else {
							items.get(i).selected = false;
						}
					}
					// Called without a null check, so a listener must be supplied; a null File
					// from assetToFile skips both this call and the rebind.
					listener.onImageSelected(position, items.get(position), file.getAbsolutePath());
					notifyDataSetChanged();
				}

			}
		});
		return convertView;
	}

	public final class BackgroundFreestyleHolder {
		public ImageView thumbnail;
		public ImageView selectorIcon;
		public TextView noneLabel;
	}
}
