/*
 * Callback contract reporting an interstitial load's success or failure text.
 */
package ads.interstitial

interface InterstitialCallback {
    fun onAdLoaded()
    fun onAdFailed(error: String)
}
