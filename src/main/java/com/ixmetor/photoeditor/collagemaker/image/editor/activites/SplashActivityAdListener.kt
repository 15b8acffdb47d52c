/*
 * Handles fullscreen-ad callbacks for the splash activity by writing log lines when the ad is
 * shown or fails to show; impression and dismissal do nothing.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.util.Log

import ads.interstitial.FullScreenCallback

class SplashActivityAdListener(val splashActivity: SplashActivity) : FullScreenCallback {
    override fun onAdImpression() {}


    override fun onAdShown() {
        Log.i("adInfoAdmob", "Ad shown fullscreen")
        Log.i("ckInterstitial", "adPriority Shown  : 0")
    }

    override fun onAdFailedToShow() {
        Log.i("adInfoAdmob", "failed to show")
    }

    override fun onAdDismissed() {


    }

}
