/*
 * Keeps the onboarding pager's dots, page text and button label in step with the selected page,
 * while the scroll callbacks do nothing.
 */
package app.listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen

class SplashPagerListener(val activity: SplashScreen) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Stores the index as the activity's selected page and reads the title and description from
     * its onboarding items, so the list must be set and hold an entry at this position.
     */
    override fun onPageSelected(position: Int) {
        activity.updateDots(position)
        activity.selectedPage = position
        activity.binding.textViewFourth.text = activity.onboardingItems!![position].title
        activity.binding.textViewFifth.text = activity.onboardingItems!![position].description
        // Index 3 is treated as the final page, so the button reads continue and the subtitle
        // hides; any other index shows next and the subtitle.
        if (position == 3){
            activity.binding.textViewThird.text = activity.resources.getString(R.string.continue_text)
            activity.binding.subtitleText.visibility = View.GONE
        } else {
            activity.binding.textViewThird.text = activity.resources.getString(R.string.next_text)
            activity.binding.subtitleText.visibility = View.VISIBLE
        }

    }
}
