/*
 * Does the same job as MirrorCompressCallback: once compression succeeds it builds the mirror
 * bitmap from the result File and sets frameList to [1,0,…] with one slot per template. It then
 * wires the touch listeners, applies preset 0 and installs MirrorTemplateAdapter on
 * templateRecycler. The one difference is the first image view, which reports its touches to
 * MirrorModuleListener. Errors are only logged.
 */
package app.listeners

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity
import adapters.MirrorTemplateAdapter
import ads.interstitial.RecyclerItemTouchListener
import compressor.ImageCompressor
import java.io.File

class MirrorCompressFallbackCallback(
    private val activity: MirrorModuleActivity
) : ImageCompressor.CompressionListener<Any> {

    override fun onStart() {}

    override fun onSuccess(result: Any) {
        activity.createMirrorBitmap(result as File)
        activity.frameList = ArrayList()
        for (i in activity.templates!!.indices) {
            activity.frameList!!.add(0)
        }
        // Like the main callback, this needs a non-empty template list, because slot 0 is marked
        // selected.
        activity.frameList!![0] = 1
        // Template taps here go to MirrorModuleListener, as in MirrorCompressCallback.
        activity.templateRecycler!!.addOnItemTouchListener(
            RecyclerItemTouchListener(
                activity,
                MirrorModuleListener(activity)
            )
        )
        // Unlike MirrorCompressCallback, the first view's touches go to MirrorModuleListener
        // rather than to a MirrorZoomListener with index 0. The second view keeps index 1.
        activity.firstImageView!!.setOnTouchImageViewListener(MirrorModuleListener(activity))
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
