/*
 * Saves the one-picture collage bitmap as a PNG in Pictures/PhotoCollage and then opens the share
 * screen, possibly with an interstitial ad. The write runs on the IO dispatcher; the dialog,
 * toasts and navigation run after it returns on the caller's context. The activity's imageSaveFile
 * field is set during the write and checked afterwards. intentCall is stored on the activity
 * before any branch starts it or shows an ad.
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
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import app.util.ClickGuard
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bundles the progress dialog, the owning activity and the bitmap for a single save.
 */
class OnePicSaveJob(
    private val dialog: ProgressDialog,

    private val activity: OnePicTemplateActivity,

    private val bitmap: Bitmap
) {
    /**
     * Call this from a coroutine whose dispatcher can touch the UI; the work after withContext
     * uses dialogs, toasts and activity starts.
     */
    suspend fun save() {

        // Writes the collage to Pictures/PhotoCollage off the main thread
        val savedFile = withContext(Dispatchers.IO) {
            // Remains null when the outer catch handles a failure. The block yields this file, or
            // false when the stream write fails.
            var file: File? = null
            try {
                // The timestamp is precise to the second, so saves within the same second share
                // one name and reach the exists branch below.
                val createFormat = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault())
                val createDate = Date()
                val dateOfCreation: String = createFormat.format(createDate)
                val mFilesPath: String =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/PhotoCollage"
                Log.i("ImageSaving", "ImageSaving" + dateOfCreation.replace(" ", ""))
                val folder = File(mFilesPath)
                // mkdirs is not checked; a missing folder makes the FileOutputStream below throw,
                // and the block yields false.
                folder.mkdirs()
                // Stored before writing, so the length check after the block looks at this path
                // even when the write failed.
                activity.imageSaveFile = File(folder, "Collage-" + dateOfCreation + ".png")
                // A same-named file is deleted, and its MediaStore row, matched by path in the
                // _data column, is deleted as well.
                if (activity.imageSaveFile.exists()) {
                    Log.i("ImageSaving", "ImageSaving file.exist")
                    activity.imageSaveFile.delete()
                    try {
                        // Failures here are only logged and do not stop the save.
                        activity.contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_data=?", arrayOf(activity.imageSaveFile.path)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    val out: FileOutputStream
                    out = FileOutputStream(activity.imageSaveFile)
                    // use closes the stream whether compress succeeds or throws; a thrown
                    // exception then reaches the catch below.
                    out.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The media scan is skipped and file is not assigned.
                    return@withContext false
                }
                // The scan is started without a callback and runs asynchronously.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(activity.imageSaveFile.path), arrayOf("image/png"), null
                )
                file = activity.imageSaveFile
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (rror: OutOfMemoryError) {
                rror.printStackTrace()
            }
            file
        }
        // The dialog is dismissed on every outcome of the write.
        dialog.dismiss()
        val savedUri: Uri
        // The result is judged by the length of imageSaveFile, not by savedFile. A nonexistent
        // file also has length 0, which leads to the error toast.
        if (activity.imageSaveFile.length() == 0L) {
            Log.i("ImageSaving", "file.length()")
            Toast.makeText(activity, "Error saving image", Toast.LENGTH_LONG).show()
        } else {
            Log.i("ImageSaving", "else ImageSaving")

            // Converting the path to a Uri and back gives the same absolute path string for the
            // share screen's imageFilePath extra.
            savedUri = Uri.fromFile(File(activity.imageSaveFile.path))
            val fileI = File(savedUri.path)
            val iSave = Intent(activity, SaveAndShareActivity::class.java)
            iSave.putExtra("imageFilePath", fileI.toString())
            iSave.putExtra("fromEditor", "photoEditor")
            activity.intentCall = iSave
            // Ads are only considered when adFreeStatus() returns 0; otherwise the share screen
            // starts straight away.
            if ((activity.adPrefs!!.adFreeStatus()) == 0) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // When this is null or not connected, no ad is attempted.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    if (activity.adPrefs!!.isInterstitialEnabled()) {
                        // Value 1 selects the shared InterstitialHolder and InterstitialManager,
                        // and value 2 selects the activity's own ad. Anything else goes straight
                        // to the share screen.
                        if (activity.adPrefs!!.interstitialProvider() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                if (InterstitialHolder.interstitialAd != null) {
                                    // The share screen is started first, then showAd is called
                                    // with a new ClickGuard.
                                    activity.startActivity(activity.intentCall)
                                }
                                InterstitialManager.showAd(activity, ClickGuard())
                            } else {
                                activity.startActivity(activity.intentCall)
                            }
                        } else if (activity.adPrefs!!.interstitialProvider() == 2L) {
                            // If the activity's ad has loaded, only show() runs and the share
                            // screen is not started on this path.
                            if (activity.interstitialAd != null && activity.interstitialAd!!.isAdLoaded) activity.interstitialAd!!.show() else activity.startActivity(
                                activity.intentCall
                            )
                        } else {
                            activity.startActivity(activity.intentCall)
                        }
                    } else {
                        activity.startActivity(activity.intentCall)
                    }
                } else {
                    activity.startActivity(activity.intentCall)
                }
            } else {
                activity.startActivity(activity.intentCall)
            }
            // Shown after every non-empty save, regardless of the ad branch.
            Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
