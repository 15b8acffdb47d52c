/*
 * Receives a compressed image for the three-picture template and passes its Uri to
 * updateStickerImage with the slot index.
 */
package app.collage.editor

import android.net.Uri
import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity
import compressor.ImageCompressor
import java.io.File

class ThreePicCompressCallback(
    private val activity: ThreePicTemplateActivity,
    private val index: Int
) : ImageCompressor.CompressionListener<File> {
    /**
     * Always false; used as the first argument of updateStickerImage.
     */
    private val flag = false


    override fun onStart() {}

    override fun onSuccess(file: File) {
        activity.updateStickerImage(flag, index, Uri.fromFile(file))
    }

    override fun onError(e: Throwable?) {
        // A failed compression is only logged; the activity is not notified.
        Log.i("compressor", "Error Called$e")
    }
}
