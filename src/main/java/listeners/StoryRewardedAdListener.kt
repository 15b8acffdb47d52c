package listeners

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity

/**
 * Full-screen events of the story maker's rewarded video. A shown ad cannot be shown again, so it
 * is dropped when it closes or fails to show; after closing, the next one is loaded.
 */
class StoryRewardedAdListener(private val activity: StoryMakerActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.i("rewardedAd", "ad dismissed")
        activity.rewardedAd = null
        activity.loadRewardedAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.i("rewardedAd", "ad failed to show : $adError")
        activity.rewardedAd = null
    }
}
