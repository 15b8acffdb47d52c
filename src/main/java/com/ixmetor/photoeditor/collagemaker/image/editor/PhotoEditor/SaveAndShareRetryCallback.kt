/*
 * Completes a PhotoEditor save, puts the saved Uri into the editor's source image and builds an
 * intent to SaveAndShareActivity with the path from getRealPathFromUri. The activity then either
 * starts that intent and finishes itself or shows an interstitial ad. The choice is made by
 * checking, in this order, adConfig's purchaseStatus, the current network state,
 * isInterstitialEnabled and interstitialType. After any of these paths a short toast reports the
 * save. A failed save only closes the progress dialog.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import ads.interstitial.InterstitialHolder
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import ja.burhanrashid52.photoeditor.PhotoEditor

class SaveAndShareRetryCallback(
    private val activity: EditImageActivity,
    private val pendingUri: Uri
) : PhotoEditor.OnSaveListener {

    override fun onSuccess(imagePath: String) {
        activity.fileSaveHelper!!.finishSaving(activity.contentResolver)
        activity.dismissProgress()
        activity.pendingUri = pendingUri
        activity.photoEditorView!!.source.setImageURI(pendingUri)
        Log.i("myFilePath", "Path : $pendingUri : imagePath : $imagePath")
        // Everything inside, the toast included, runs only when the Uri just stored on the
        // activity is non-null.
        activity.pendingUri?.let { uri ->

            activity.intentCall = Intent(activity, SaveAndShareActivity::class.java)
            // The intent is kept on the activity, so every branch below launches it through
            // intentCall.
            activity.intentCall.putExtra(
                "imageFilePath",
                activity.getRealPathFromUri(activity, uri)
            )

            // Any purchaseStatus other than 0 bypasses the network and ad checks and opens the
            // share screen directly.
            if (activity.adConfig!!.purchaseStatus() == 0) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // No active network, meaning a null activeNetworkInfo, is treated the same as a
                // disconnected one.
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                if (isConnected) {
                    if (activity.adConfig!!.isInterstitialEnabled()) {

                        // A loaded ad is shown in place of navigating here. An interstitialType
                        // other than 1 or 2 opens the share screen at once.
                        if (activity.adConfig!!.interstitialType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                activity.openNextScreen()
                            } else {
                                activity.startActivity(activity.intentCall)
                                activity.finish()
                            }

                        } else if (activity.adConfig!!.interstitialType() == 2L) {
                            val interstitialAd = activity.interstitialAd
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show()
                            } else {
                                activity.startActivity(activity.intentCall)
                                activity.finish()
                            }
                        } else {
                            activity.startActivity(activity.intentCall)
                            activity.finish()
                        }

                    } else {
                        activity.startActivity(activity.intentCall)
                        activity.finish()
                    }
                } else {
                    activity.startActivity(activity.intentCall)
                    activity.finish()
                }
            } else {
                activity.startActivity(activity.intentCall)
                activity.finish()
            }
            // Shown after every branch, including after finish() has been requested.
            Toast.makeText(
                activity,
                "Image Saved In PhotoCollage Folder",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The exception is dropped without logging.
     */
    override fun onFailure(exception: Exception) {
        activity.dismissProgress()
    }
}
