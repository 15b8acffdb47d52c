package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Collects `count` loaded bitmaps into the shared list and hands them to the puzzle view once all
 * of them have arrived.
 */
class BitmapLoadTarget(bitmaps: MutableList<Bitmap>, val count: Int, val activity: ProcessPuzzleActivity) :
    Target {
    val bitmaps: MutableList<Bitmap>
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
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

            Log.i("puzzleItem", "Added : $count")
        }
        // Runs after every loaded bitmap, not only the last one.
        activity.bitmapTasks.remove(this)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    init {
        this.bitmaps = bitmaps
    }
}
