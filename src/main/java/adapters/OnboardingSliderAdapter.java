/*
 * ViewPager adapter for onboarding pages. Each page is built from an OnboardingPage's title and
 * description, the names of two drawables, and the text colour string at the same index. The
 * drawable names are resolved to resource ids at runtime by looking them up in this app's package.
 * As in other pager adapters here, the inflated view is itself the page key.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import models.OnboardingPage;

import java.util.List;

public class OnboardingSliderAdapter extends PagerAdapter
{
	public Activity activity;
	public List<OnboardingPage> items;
	/**
	 * Each entry goes through Color.parseColor, so it must be a colour string such as "#FF0000",
	 * and the array needs an entry for every page index; a malformed string throws
	 * IllegalArgumentException.
	 */
	public String[] textColors;
	
	public OnboardingSliderAdapter(Activity activity, List<OnboardingPage> items, String[] textColors)
	{
		this.activity = activity;
		this.items = items;
		this.textColors = textColors;
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.layout_slider, container, false);
		ImageView imageView = view.findViewById(R.id.im_slider);
		TextView textView = view.findViewById(R.id.tvInfoHeader);
		RelativeLayout rl= view.findViewById(R.id.rlOnboardBg);
		textView.setTextColor(Color.parseColor(textColors[position]));
		TextView textdescription=view.findViewById(R.id.tvInfoDescription);
		
		// getIdentifier returns 0 when no drawable has that name.
		int imid=activity.getResources().getIdentifier(items.get(position).imageName, "drawable",activity.getPackageName());
		int bgid=activity.getResources().getIdentifier(items.get(position).backgroundName, "drawable",activity.getPackageName());
		imageView.setImageResource(imid);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		rl.setBackgroundResource(bgid);
		container.addView(view);
		textView.setText(items.get(position).title);
		textdescription.setText(items.get(position).description);
		
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object obj)
	{
		container.removeView((View) obj);
	}
}
