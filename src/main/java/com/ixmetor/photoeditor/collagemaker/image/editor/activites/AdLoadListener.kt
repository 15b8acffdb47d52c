/*
 * Receives interstitial ad load results, but both handlers are empty, so success and failure are
 * ignored alike.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import ads.interstitial.InterstitialCallback

class AdLoadListener : InterstitialCallback
{

    override fun onAdLoaded() {

    }

    override fun onAdFailed(error: String) {

    }

}
