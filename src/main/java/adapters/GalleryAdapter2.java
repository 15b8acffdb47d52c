/*
 * Grid adapter over image paths in which position 0 is a camera tile instead of a photo. getView
 * reuses row views through a holder kept in the view's tag. At position 0 it shows a light or dark
 * camera icon chosen by AdConfig.getThemeMode, and at every other position it loads that
 * position's path through ImageLoader.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.task.AdConfig;
import app.task.ImageLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

public final class GalleryAdapter2 extends ArrayAdapter<String>
{
	public LayoutInflater inflater;
	
	public GalleryAdapter2(Context context, List<String> objects)
	{
		super(context, R.layout.item_gallery_photo_mirror_editor, objects);
		inflater = LayoutInflater.from(context);
	}
	
	public final class GalleryHolder
	{
		public ImageView image;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		GalleryHolder holder = null;
		if (convertView == null)
		{
			holder = new GalleryHolder();
			convertView = inflater.inflate(R.layout.item_gallery_photo_mirror_editor, parent, false);
			holder.image = (ImageView) convertView.findViewById(R.id.imageView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (GalleryHolder) convertView.getTag();
		}

		// Clearing the drawable first stops a recycled view from briefly showing the previous
		// row's image.
		holder.image.setImageDrawable(null);
		if (position == 0)
		{
			AdConfig adConfig = new AdConfig(getContext());
			// Only a theme mode of exactly 1 picks the plain icon; any other value picks the dark
			// one.
			int isRemoveAds=adConfig.getThemeMode();
			if(isRemoveAds==1)
			{
				com.bumptech.glide.Glide.with(getContext()).load(R.drawable.icon_camera_picker)
					.into(holder.image);
			}
			else
			{
				com.bumptech.glide.Glide.with(getContext()).load(R.drawable.icon_camera_picker_dark)
					.into(holder.image);
			}
		}
		else
		{
			
			Context context = getContext();
			// Cancels any Glide request still bound to this recycled view, so an earlier slow load
			// can't land over the new image.
			com.bumptech.glide.Glide.with(context).clear(holder.image);
			ImageLoader.load(getContext(), holder.image, getItem(position));
		}

		return convertView;
	}
}
