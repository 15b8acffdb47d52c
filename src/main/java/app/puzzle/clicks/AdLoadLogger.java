/*
 * Writes a fixed info line under the tag adLoadInfo when an interstitial loads or fails to load,
 * without including the supplied error text.
 */
package app.puzzle.clicks;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.interstitial.InterstitialCallback;

public final class AdLoadLogger implements InterstitialCallback {
    @Override
    public final void onAdFailed(@NonNull String errorMessage) {
        Log.i("adLoadInfo","InterstitialAd Failed to load");
    }

    @Override
    public final void onAdLoaded() {
        Log.i("adLoadInfo","InterstitialAd Loaded");
    }
}
