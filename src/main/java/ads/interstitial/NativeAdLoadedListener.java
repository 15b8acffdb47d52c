/*
 * Receives a loaded native ad for one numbered screen slot and shows it inside a given frame. If
 * the activity is already destroyed when the ad arrives, the ad is dropped. Otherwise the ad that
 * the shared NativeAdLoader held before is destroyed, and the new ad is stored there. A layout is
 * then picked from the placement number and from the pattern that the loader's AdConfig reports
 * for that slot. NativeAdLoader.populateNativeAdView fills that layout with the slot's colors, the
 * layout replaces whatever the frame held, and the callback is told the load succeeded.
 * NativeAdLoader.loadNativeAd sets adHelper before it creates this listener, so the pattern and
 * color getters are available when the ad arrives.
 */
package ads.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * This is the shared loader: its nativeAd field holds the ad currently shown, and its adHelper
     * supplies the patterns and colors.
     */
    public final NativeAdLoader loader;
    public final Activity activity;
    public final FrameLayout layout;
    /**
     * The slot number is matched against 1 to 6 below. For any other number the ad is still stored
     * on the loader, but nothing is shown and the callback is never told.
     */
    public final int placement;
    /**
     * onAdLoaded is called once for each ad shown; failures reach the caller through
     * NativeAdFailedListener instead.
     */
    public final AdLoadListener callback;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("nativeAdInfo", "native Ad Loaded");
        // When the activity is destroyed the ad is released at once, and the loader, the frame and
        // the callback are left untouched.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        }
        else {
            // Each loader keeps only one ad. The previous ad is destroyed before it is replaced,
            // so a loader reused for a second request frees the first ad.
            if (loader.nativeAd != null) {
                loader.nativeAd.destroy();
            }
            loader.nativeAd = nativeAd;
            FrameLayout frameLayout = layout;
            // For placement 1, the splash pattern chooses the layout: pattern 1 gives the first
            // layout and any other value gives the second.
            if (placement == 1) {
                if (loader.adHelper.getSplashAdPattern() == 1) {
                    // The view is inflated with no parent, so the root's own layout size
                    // attributes are not applied until the frame adds it.
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_splash_pattern_first, null);
                    // The placement goes in as the fifth argument, and populateNativeAdView uses
                    // it to pick the button background drawable.
                    loader.populateNativeAdView(nativeAd, nativeAdView, loader.adHelper.getSplashAdButtonColor(), loader.adHelper.getSplashAdTextColor(), placement);
                    // Clearing the frame first leaves it holding a single ad view when a new ad
                    // replaces an old one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                    // Success is reported only after the view is inside the frame.
                    callback.onAdLoaded();
                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView2 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_splash_pattern_second, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView2, loader.adHelper.getSplashAdButtonColor(), loader.adHelper.getSplashAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView2);
                    callback.onAdLoaded();
                }
            }
            // These are separate ifs rather than else-ifs, but placement is final, so at most one
            // block runs. Placement 2 reads the onboard pattern and colors.
            if (placement == 2) {
                if (loader.adHelper.getOnboardAdPattern() == 1) {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView4 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_onboard_pattern_first, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView4, loader.adHelper.getOnboardAdButtonColor(), loader.adHelper.getOnboardAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView4);
                    callback.onAdLoaded();

                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView6 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_onboard_pattern_second, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView6, loader.adHelper.getOnboardAdButtonColor(), loader.adHelper.getOnboardAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView6);
                    callback.onAdLoaded();
                }
            }
            // Placement 3 reads the main-screen pattern and colors, with the same
            // pattern-1-or-other choice.
            if (placement == 3) {
                if (loader.adHelper.getMainScreenAdPattern() == 1) {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView8 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_main_screen_pattern_first, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView8, loader.adHelper.getMainScreenAdButtonColor(), loader.adHelper.getMainScreenAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView8);
                    callback.onAdLoaded();

                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView10 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_main_screen_pattern_second, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView10, loader.adHelper.getMainScreenAdButtonColor(), loader.adHelper.getMainScreenAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView10);

                    callback.onAdLoaded();
                }
            }

            // Placement 4 reads the exit pattern and colors. A pattern other than 1 inflates the
            // second-pattern dialog layout.
            if (placement == 4) {
                if (loader.adHelper.getExitAdPattern() == 1) {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView12 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_exit_pattern_first, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView12, loader.adHelper.getExitAdButtonColor(), loader.adHelper.getExitAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView12);
                    callback.onAdLoaded();
                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView14 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_second_pattern_dialog, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView14, loader.adHelper.getExitAdButtonColor(), loader.adHelper.getExitAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView14);
                    callback.onAdLoaded();

                }
            }
            // Placement 5 reads the save/share pattern and colors.
            if (placement == 5) {
                if (loader.adHelper.getSaveShareAdPattern() == 1) {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView16 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_saveshare_pattern_first, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView16, loader.adHelper.getSaveShareAdButtonColor(), loader.adHelper.getSaveShareAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView16);
                    callback.onAdLoaded();
                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView18 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_saveshare_pattern_second, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView18, loader.adHelper.getSaveShareAdButtonColor(), loader.adHelper.getSaveShareAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView18);
                    callback.onAdLoaded();
                }
            }
            // Placement 6 reads the navigation pattern and colors. Its local names repeat those of
            // placement 4, but each block has its own scope.
            if (placement == 6) {
                if (loader.adHelper.getNavigationAdPattern() == 1) {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView12 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_navigation_pattern_first, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView12, loader.adHelper.getNavigationAdButtonColor(), loader.adHelper.getNavigationAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView12);
                    callback.onAdLoaded();
                }
                else {
                    @SuppressLint({"ResourceType", "InflateParams"}) NativeAdView nativeAdView14 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_navigation_pattern_second, null);
                    loader.populateNativeAdView(nativeAd, nativeAdView14, loader.adHelper.getNavigationAdButtonColor(), loader.adHelper.getNavigationAdTextColor(), placement);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView14);
                    callback.onAdLoaded();
                }
            }
        }
    }

    /**
     * Holds everything one load request needs; the int is the placement slot that onNativeAdLoaded
     * tests.
     */
    public NativeAdLoadedListener(NativeAdLoader nativeAdLoader, Activity activity, FrameLayout frameLayout, int i, AdLoadListener adLoadListener) {
        loader = nativeAdLoader;
        this.activity = activity;
        layout = frameLayout;
        placement = i;
        callback = adLoadListener;
    }
}
