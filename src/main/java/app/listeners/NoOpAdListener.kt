/*
 * Implements InterstitialCallback with empty bodies, so both a loaded ad and a failure are
 * ignored.
 */
package app.listeners

import ads.interstitial.InterstitialCallback

class NoOpAdListener : InterstitialCallback {
    override fun onAdLoaded() {}
    override fun onAdFailed(error: String) {}
}
