package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.b_2
import android.util.Log
import androidx.fragment.app.a_2
import imageloader.BitmapTarget
import imageloader.ImageLoader

/**
 * Collects `count` loaded bitmaps into the shared list and hands them to the puzzle view once all
 * of them have arrived.
 */
class BitmapLoadTarget(bitmaps: MutableList<Bitmap>, val count: Int, val activity: ProcessPuzzleActivity) :
    BitmapTarget {
    val bitmaps: MutableList<Bitmap>
    override fun onBitmapLoaded(bitmap: Bitmap, from: ImageLoader.LoadSource) {
        Log.i("myBitmap", "" + bitmap)
        bitmaps.add(bitmap)
        // Pieces are added only when the last expected bitmap arrives. A failed load adds nothing,
        // so the count is never reached.
        if (bitmaps.size == count) {
            when (activity.compressedPaths!!.size < activity.puzzleLayout!!.getAreaCount()) {
                true -> {
                    // Fewer images than areas: repeat the loaded bitmaps to fill every area
                    for (i in 0 until activity.puzzleLayout!!.getAreaCount()) {
                        // The index wraps around the loaded bitmaps. For example, 2 bitmaps and 5
                        // areas use bitmaps 0, 1, 0, 1, 0.
                        activity.puzzleView!!.addPiece(bitmaps[i % count])
                    }
                }
                else -> {
                    activity.puzzleView!!.addPieces(bitmaps)
                }
            }

            a_2.n(b_2.n("Added : "), count, "puzzleItem")
        }
        // Runs after every loaded bitmap, not only the last one.
        activity.bitmapTasks.remove(this)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
    override fun onPrepareLoad() {}

    init {
        this.bitmaps = bitmaps
    }
}
