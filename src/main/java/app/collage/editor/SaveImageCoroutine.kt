/*
 * On the IO dispatcher, it writes the collage bitmap as a timestamped PNG under
 * Pictures/PhotoCollage and registers it with the media scanner. Back on the caller's context, it
 * dismisses the progress dialog and then either reports failure or opens SaveAndShareActivity. The
 * saved file is shared through activity.imageSaveFile, and the next screen's intent through
 * activity.callIntent, which TwoPicInterstitialListener starts after a Facebook ad closes.
 */
package app.collage.editor

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity

import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import app.util.ClickGuard

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageCoroutine(
    val dialog: ProgressDialog,
    val activity: TwoPicTemplateActivity,
    val bitmap: Bitmap?
) {
    /**
     * The dialog and Toast calls after withContext run on the caller's dispatcher, so this must be
     * called from the main thread.
     */
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            var file: File? = null
            try {
                val data = bitmap
                // Seconds are the finest unit in this pattern, so two saves within one second get
                // the same file name; the exists branch below replaces the earlier file.
                val timeStamp = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault()).format(Date())
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage"
                Log.i("ImageSaving", "ImageSaving" + timeStamp.replace(" ", ""))
                val pictureDirectory = File(path)
                pictureDirectory.mkdirs()
                val fn = "Collage-$timeStamp.png"
                activity.imageSaveFile = File(pictureDirectory, fn)
                // A same-named file is deleted and its MediaStore row removed by path, so the
                // gallery keeps no stale entry.
                if (activity.imageSaveFile.exists()) {
                    Log.i("ImageSaving", "ImageSaving file.exist")
                    activity.imageSaveFile.delete()
                    try {
                        activity.contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_data=?", arrayOf(activity.imageSaveFile.path)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    val fos = FileOutputStream(activity.imageSaveFile)
                    fos.use {
                        // A null bitmap throws here and ends the block through the catch below.
                        // PNG is lossless, so the quality value of 100 has no effect.
                        data!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                        fos.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // After this return, the user sees the failure only through the length check
                    // on imageSaveFile further down.
                    return@withContext false
                }
                val mediaScannerConnection = activity
                val list = arrayOf(activity.imageSaveFile.path)
                val listabc = arrayOf("image/png")
                // Scanning with the image/png type makes the file visible to gallery apps; no
                // completion callback is given.
                MediaScannerConnection.scanFile(mediaScannerConnection, list, listabc, null)
                file = activity.imageSaveFile
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (out: OutOfMemoryError) {
                out.printStackTrace()
            }
            file
        }
        dialog.dismiss()

        // A length of zero covers both a failed write and a missing file, because File.length
        // returns 0 for a file that does not exist.
        if (activity.imageSaveFile.length() == 0L) {
            Log.i("ImageSaving", "file.length()")
            Toast.makeText(activity, "Error saving image", Toast.LENGTH_LONG).show()
        } else {
            Log.i("ImageSaving", "else ImageSaving")
            val uri = Uri.fromFile(File(activity.imageSaveFile.path))
            val trainingFileName = File(uri.path!!)

            val intent = Intent(activity, SaveAndShareActivity::class.java)
            intent.putExtra("imageFilePath", trainingFileName.toString())
            intent.putExtra("fromEditor", "photoEditor")
            // Kept on the activity so TwoPicInterstitialListener can start it once a Facebook ad
            // is dismissed.
            activity.callIntent = intent
            val adConfig = activity.adConfig
            // An interstitial is only shown when ads are active and the device is online;
            // network 1 uses the InterstitialManager, network 2 the Facebook interstitial.
            if (adConfig!!.adFreeStatus() == 0) {
                // activeNetworkInfo is null when no network is active, which sends the user
                // straight to the share screen.
                val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    if (adConfig.isAdsEnabled()) {
                        if (adConfig.adNetwork() == 1L) {
                            // With an ad held, the share screen is started first and
                            // InterstitialManager.showAd is then called with a new ClickGuard.
                            if (InterstitialHolder.interstitialAd != null) {
                                if (InterstitialHolder.interstitialAd != null) {
                                    activity.startActivity(activity.callIntent)
                                }
                                InterstitialManager.showAd(activity, ClickGuard())
                            } else {
                                activity.startActivity(activity.callIntent)
                            }
                        } else if (adConfig.adNetwork() == 2L) {
                            val fbInterstitialAd = activity.fbInterstitialAd
                            // This branch does not start callIntent itself;
                            // TwoPicInterstitialListener starts it when the ad is dismissed. An ad
                            // that has not finished loading is skipped.
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded) {
                                fbInterstitialAd.show()
                            } else {
                                activity.startActivity(activity.callIntent)
                            }
                        } else {
                            activity.startActivity(activity.callIntent)
                        }
                    } else {
                        activity.startActivity(activity.callIntent)
                    }
                } else {
                    activity.startActivity(activity.callIntent)
                }
            } else {
                activity.startActivity(activity.callIntent)
            }

            // This toast appears in every success branch, even when navigation is waiting for the
            // Facebook ad to close.
            Toast.makeText(
                activity,
                "Image Saved In PhotoCollage Folder",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
