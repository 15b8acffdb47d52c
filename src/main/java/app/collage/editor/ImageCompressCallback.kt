/*
 * Takes an ImageCompressor result for TwoPicTemplateActivity and passes the compressed file's Uri
 * to loadImageToSticker, along with the stored requestCode and a fixed showAd of false. Errors are
 * only logged.
 */
package app.collage.editor

import compressor.ImageCompressor

import android.net.Uri
import android.util.Log

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity

import java.io.File


class ImageCompressCallback(
    val activity: TwoPicTemplateActivity,
    val requestCode: Int
) : ImageCompressor.CompressionListener<Any?> {

    val showAd = false

    override fun onSuccess(result: Any?) {
        // The cast assumes the result is a File; any other type throws ClassCastException.
        val file = result as File

        Log.i("imagesPath", "success path : " + Uri.fromFile(file))

        activity.loadImageToSticker(showAd, requestCode, Uri.fromFile(file))
    }

    override fun onError(tr: Throwable?) {
        Log.i("compressor", "Error Called$tr")
    }

    override fun onStart() {}
}
