/*
 * Implements InterstitialCallback with empty handlers, ignoring both load success and failure.
 */
package app.collage.editor

import ads.interstitial.InterstitialCallback

class NoOpCallback : InterstitialCallback {
    override fun onAdLoaded() {}
    override fun onAdFailed(errorMessage: String) {}
}
