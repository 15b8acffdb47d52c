/*
 * Interstitial callback whose load and failure handlers are empty, so ad results are ignored.
 */
package actions;

import androidx.annotation.NonNull;

import ads.interstitial.InterstitialCallback;

public final class EmptyAdListener implements InterstitialCallback {
    @Override
    public final void onAdFailed(@NonNull String s) {
    }

    @Override
    public final void onAdLoaded() {
    }
}
