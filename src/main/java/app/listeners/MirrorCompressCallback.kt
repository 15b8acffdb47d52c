/*
 * Takes the compressed image file from ImageCompressor and builds MirrorModuleActivity's mirror
 * editing screen around it. onSuccess needs the result to be a File. It creates the mirror bitmap,
 * marks the first template as selected in frameList and routes template taps to
 * MirrorModuleListener. It then gives each image view a MirrorZoomListener, applies preset 0 and
 * installs the template adapter. Errors are only logged.
 */
package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity
import adapters.MirrorTemplateAdapter
import ads.interstitial.RecyclerItemTouchListener
import compressor.ImageCompressor
import java.io.File

class MirrorCompressCallback(
    private val activity: MirrorModuleActivity
) : ImageCompressor.CompressionListener<Any> {

    override fun onStart() {}

    override fun onSuccess(result: Any) {
        activity.createMirrorBitmap(result as File)
        activity.frameList = ArrayList()
        // frameList gets one slot per template, so three templates give [0,0,0], which the next
        // step turns into [1,0,0].
        for (i in activity.templates!!.indices) {
            activity.frameList!!.add(0)
        }
        // At least one template is needed, because index 0 is written here.
        activity.frameList!![0] = 1
        activity.templateRecycler!!.addOnItemTouchListener(
            RecyclerItemTouchListener(
                activity,
                MirrorModuleListener(activity)
            )
        )
        // The first view gets index 0 and the second view gets index 1, which lets a
        // MirrorZoomListener tell the two views apart.
        activity.firstImageView!!.setOnTouchImageViewListener(MirrorZoomListener(activity, 0))
        activity.secondImageView!!.setOnTouchImageViewListener(MirrorZoomListener(activity, 1))
        activity.applyMirrorPreset(0)
        activity.stickerAdapter =
            MirrorTemplateAdapter(activity.templates, activity.frameList, activity)
        activity.templateRecycler!!.setAdapter(activity.stickerAdapter)
    }

    override fun onError(th: Throwable) {
        Log.i("compressor", "Error Called$th")
    }
}
