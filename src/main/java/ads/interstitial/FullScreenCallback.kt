/*
 * Callback contract for the lifecycle events of a shown full-screen ad.
 */
package ads.interstitial

interface FullScreenCallback {
    fun onAdShown()
    fun onAdDismissed()
    fun onAdFailedToShow()
    fun onAdImpression()
}
