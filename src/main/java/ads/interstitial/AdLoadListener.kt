/*
 * Callback contract reporting an ad load's success or its error text.
 */
package ads.interstitial

interface AdLoadListener {
    fun onAdLoaded()
    fun onAdFailed(error: String)
}
