/*
 * On a successful save, completes it, stores the Uri as pendingUri and imageUri, shows the
 * activity's adjust dialog and loads the Uri into the GPU image view. A failed save only dismisses
 * the progress dialog.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import android.net.Uri
import android.util.Log
import ja.burhanrashid52.photoeditor.PhotoEditor

class SaveAndShowDialogCallback(
    private val activity: EditImageActivity,
    private val pendingUri: Uri
) : PhotoEditor.OnSaveListener {


    override fun onSuccess(resultPath: String) {
        try {
            activity.fileSaveHelper!!.finishSaving(activity.contentResolver)
            activity.dismissProgress()
            activity.pendingUri = pendingUri
            activity.imageUri = pendingUri
            // If this throws, setImage and the log line are skipped without notice.
            activity.adjustDialog!!.show()
            activity.gpuImageView!!.setImage(pendingUri)
            Log.i("myFilePath", "Path : $pendingUri : imagePath : $resultPath")
        } catch (e: Exception) {
            // Errors while showing the dialog are ignored.
        }
    }

    override fun onFailure(exception: Exception) {
        activity.dismissProgress()
    }
}
