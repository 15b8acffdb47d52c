/*
 * Handles fullscreen-ad callbacks for the splash screen, writing one log line when the ad is shown
 * and ignoring impression, failure and dismissal.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.util.Log

import ads.interstitial.FullScreenCallback

class SplashScreenAdListener(val splashScreen: SplashScreen) : FullScreenCallback {
    override fun onAdImpression() {



    }

    override fun onAdShown() {

        Log.i("ckInterstitial", "adPriority Shown  : 0")
    }


    override fun onAdFailedToShow() {

    }

    override fun onAdDismissed() {


    }

}
