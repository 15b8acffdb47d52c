/*
 * Satisfies InterstitialCallback while ignoring both load success and load failure.
 */
package app.collage.ui;

import androidx.annotation.NonNull;

import ads.interstitial.InterstitialCallback;

/**
 * Empty ad listener
 */
public final class EmptyAdListener implements InterstitialCallback {


    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdFailed(@NonNull final String error) {
    }

}
