/*
 * ViewPager listener that logs each newly selected page index and copies it into the static
 * TemplateTypesActivity.selectedTab, a value shared by every instance. The scroll callbacks are
 * empty.
 */
package app.listeners;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.TemplateTypesActivity;

public final class TemplatePageChangeListener implements ViewPager.OnPageChangeListener {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

    }

    public void onPageSelected (int position){
        Log.i("myInfoData", "data : " + position);
        TemplateTypesActivity.selectedTab = position;
    }

    public void onPageScrollStateChanged(int state){

    }
}
