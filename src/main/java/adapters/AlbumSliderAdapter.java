/*
 * Shows a list of image paths as ViewPager slides, one inflated layout per path, with the image
 * loaded through ImageLoader. The inflated page view is also the page key: instantiateItem adds it
 * to the container and returns it, isViewFromObject matches it by identity, and destroyItem
 * removes that same view.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.task.ImageLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

public class AlbumSliderAdapter extends PagerAdapter
{
	public Activity activity;
	public ArrayList<String> paths;
	
	public AlbumSliderAdapter(Activity activity, ArrayList<String> paths)
	{
		this.activity = activity;
		this.paths = paths;
	}
	
	@Override
	public int getCount()
	{
		return paths.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final  int position)
	{
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attachToRoot false, so the addView below is the only place the page joins
		// the container.
		View view = inflater.inflate(R.layout.layout_slider_album, container, false);
		ImageView imageView = view.findViewById(R.id.im_slider);
		ImageLoader.load(activity, imageView, paths.get(position));
		imageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Tapping a slide does nothing.
				}
			});
		container.addView(view);
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object obj)
	{
		container.removeView((View) obj);
	}
}
