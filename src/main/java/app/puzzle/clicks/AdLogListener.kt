/*
 * Logs interstitial ad load success and failure to logcat; the failure's error text is not logged.
 */
package app.puzzle.clicks

import android.util.Log
import ads.interstitial.InterstitialCallback

class AdLogListener : InterstitialCallback {
    override fun onAdLoaded() {
        Log.i("adLoadInfo", "InterstitialAd Loaded")
    }

    override fun onAdFailed(error: String) {
        Log.i("adLoadInfo", "InterstitialAd Failed to load")
    }
}
