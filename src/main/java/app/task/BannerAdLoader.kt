/*
 * Sets up an adaptive anchored banner in a container. loadBanner sets the ad unit id on the
 * loader's single AdView and adds the view to the container. It then works out the ad width in dp
 * from the container width, or from the screen width as a fallback, applies the matching anchored
 * size, starts the load and attaches BannerAdListener to hide the loading-info layout.
 */
package app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdLoader(var context: Context) {
    var adView = AdView(context)

    init {
        AdRequest.Builder().build()
    }

    @SuppressLint("MissingPermission")
    fun loadBanner(adContainer: FrameLayout, lnAdLoadInfo: LinearLayout) {

        adView.adUnitId = context.resources.getString(R.string.adaptiveBannerAd)

        adContainer.addView(adView)

        val adRequest = AdRequest.Builder().build()

        // The context must be an Activity, because this cast throws ClassCastException for any
        // other Context.
        val activity = context as Activity

        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        var widthPixels = outMetrics.widthPixels.toFloat()
        var density = outMetrics.density

        // Use the container width, or the screen width while the container has none yet
        val adWidthPixels = adContainer.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the screen width stays in
        // use.
        if (adWidthPixels != 0f) {
            widthPixels = adWidthPixels
        }

        // Converts pixels to dp, for example a 1080 px width at density 2.75 gives 392 dp after
        // truncation.
        val adWidth = (widthPixels / density).toInt()

        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

        adView.adSize = adSize
        adView.loadAd(adRequest)

        adView.adListener = BannerAdListener(lnAdLoadInfo)

    }
}
