/*
 * Reacts to a PhotoEditor save. On success it completes the save through the activity's
 * fileSaveHelper, stores the saved Uri on the activity as both pendingUri and imageUri, and then
 * opens the next step picked by mode. On failure it only dismisses the progress dialog.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditor

class SaveAndOpenEditorCallback(
    private val activity: EditImageActivity,
    private val pendingUri: Uri,
    private val mode: Int// 0=filter, 1=effects, 2=background remover
) : PhotoEditor.OnSaveListener {

    override fun onSuccess(outputPath: String) {
        try {
            // Any exception, even from finishSaving, skips the remaining steps; the catch
            // below logs it and dismisses the progress dialog.
            activity.fileSaveHelper!!.finishSaving(activity.contentResolver)
            activity.dismissProgress()
            activity.pendingUri = pendingUri
            activity.imageUri = pendingUri
            Log.i("myFilePath", "Path : $pendingUri : imagePath : $outputPath")

            // A mode outside 0 to 2 matches no branch, so the save is finished and recorded but no
            // further screen or dialog opens.
            when (mode) {
                0 -> {
                    activity.showAdjustDialog()
                    activity.gpuImageView!!.setImage(pendingUri)
                }
                1 -> {
                    activity.startCrop()
                }
                2 -> {
                    val intentBgRemover = Intent(
                        activity,
                        BackgroundRemoverPhotoEditor::class.java
                    )
                    // imageUri was set to pendingUri above, so the background remover receives the
                    // saved Uri as a string.
                    intentBgRemover.putExtra("imageUri", activity.imageUri.toString())
                    activity.startActivityForResult(
                        intentBgRemover,
                        activity.bgRemoverRequestCode
                    )
                }
            }
        } catch (e: Exception) {
            // Errors while opening the next editor step are logged and the progress dialog is closed.
            Log.e("myFilePath", "Failed to finish saving or open the editor step", e)
            activity.dismissProgress()
        }
    }
    /**
     * Failure leaves pendingUri and imageUri unchanged and does not log the exception.
     */
    override fun onFailure(exception: Exception) {
        activity.dismissProgress()
    }
}
