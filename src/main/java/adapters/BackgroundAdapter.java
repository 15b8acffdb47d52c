/*
 * Lists background images as tappable thumbnails. Each one is decoded from app assets and scaled
 * to 150 by 150, with a none label on the first row and a selector icon for items flagged
 * selected. Row data comes from the ImageItem list, while the string list handed to ArrayAdapter
 * sets the row count, so the ImageItem list must be at least as long. A tap resolves the item path
 * to a File, and when one results it flips the item's selected flag, asks for a redraw and reports
 * through BackgroundActionListener.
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

import listeners.BackgroundActionListener;

import models.ImageItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class BackgroundAdapter extends ArrayAdapter<String> {
	/**
	 * Target directory handed to AssetHelper.assetToFile when a tapped item's path points into
	 * assets.
	 */
	public final String editorDir = AssetHelper.rootPath.concat("/assets/editor");
	public BackgroundActionListener listener;
	public Context context;
	public List<ImageItem> items;
	/**
	 * Shared across calls: after each getView it holds the holder of the row bound last, and that
	 * is the holder the click handler reaches when it runs.
	 */
	public BackgroundHolder holder;
	public LayoutInflater inflater;

	public BackgroundAdapter(Context context, List<ImageItem> image, List<String> lists,
			BackgroundActionListener listener) {
		super(context, R.layout.item_sticker_bg, lists);
		inflater = LayoutInflater.from(context);
		this.items = image;
		this.listener = listener;
		this.context = context;
		Log.i("myImagesList", "listImages : " + items.size() + " : original list : " + image.size());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycling: a fresh row inflates item_background_bg and stores its holder as the view
		// tag, and a reused row reads the holder back.
		holder = null;
		if (convertView == null) {
			holder = new BackgroundHolder();
			convertView = inflater.inflate(R.layout.item_background_bg, parent, false);
			holder.thumbnail = convertView.findViewById(R.id.ivIcon);
			holder.selectorIcon = convertView.findViewById(R.id.ivIconSelector);
			holder.noneLabel = convertView.findViewById(R.id.tvNone);
			convertView.setTag(holder);
		} else {
			holder = (BackgroundHolder) convertView.getTag();
		}

		Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + items.get(position).path);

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

		// Row 0 is the none entry, whatever its image.
		if (position == 0) {
			holder.noneLabel.setVisibility(View.VISIBLE);
		} else {
			holder.noneLabel.setVisibility(View.GONE);
		}

		if (items.get(position).selected) {
			holder.selectorIcon.setVisibility(View.VISIBLE);
		} else {
			holder.selectorIcon.setVisibility(View.INVISIBLE);
		}

		holder.thumbnail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageItem item = items.get(position);
				Log.i("myImagesList", "" + items.get(position));
				File file = null;
				String imagePath = item.path;
				if (imagePath.startsWith("assets://")) {
					file = AssetHelper.assetToFile(context, editorDir, imagePath.substring(9));
				} else {
					file = new File(imagePath);
				}
				if (file != null) {
					Log.i("myImagesList", "not null : " + items.get(position));

					// This only schedules a redraw, so the rows rebind after this handler has
					// already flipped the flag below.
					notifyDataSetChanged();
					// An item already selected is cleared and sent to onBackgroundPicked;
					// otherwise it is set and sent to onBackgroundSelected, both with the resolved
					// absolute path.
					if (items.get(position).selected) {
						items.get(position).selected = false;
						holder.selectorIcon.setVisibility(View.VISIBLE);
						if (listener != null) {
							listener.onBackgroundPicked(position, items.get(position), file.getAbsolutePath());
						}
					} else {
						items.get(position).selected = true;
						holder.selectorIcon.setVisibility(View.GONE);
						if (listener != null) {
							listener.onBackgroundSelected(position, items.get(position), file.getAbsolutePath());
						}
					}
				} else {
					Log.i("myImagesList", "null data : " + items.get(position));
				}
			}
		});

		return convertView;
	}

	public final class BackgroundHolder {
		public ImageView thumbnail;
		public ImageView selectorIcon;
		public TextView noneLabel;
	}
}
