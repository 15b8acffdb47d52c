/*
 * Receives the outcome of an interstitial load. On success it stores the ad in both
 * InterstitialManager and InterstitialHolder, and on failure it clears both. In either case it
 * clears the loading flag and then forwards the result to the caller's callback.
 */
package ads.interstitial

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback internal constructor(@JvmField val callback: InterstitialCallback) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Resetting isLoading and the cached ad lets InterstitialManager.loadAd start another
        // request.
        InterstitialManager.isLoading = false
        InterstitialManager.interstitialAd = null
        InterstitialHolder.interstitialAd = null
        callback.onAdFailed(adError.toString())
        Log.i("myInterstitial", "ckAdmob : " + adError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        InterstitialManager.isLoading = false
        InterstitialManager.interstitialAd = interstitialAd
        InterstitialHolder.interstitialAd = interstitialAd
        callback.onAdLoaded()
        Log.i("myInterstitial", "ckAdmob : AdLoaded")
    }
}
