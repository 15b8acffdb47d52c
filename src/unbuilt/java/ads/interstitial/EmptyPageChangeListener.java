package ads.interstitial;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members, so compiling depends on k_2 requiring no abstract methods.
 */
public final class EmptyPageChangeListener implements ViewPager.k_2 {
}
