package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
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
        // Pieces are added only when the last expected load ends. A failed load adds no bitmap
        // but counts in activity.failedLoadCount.
        if (bitmaps.size + activity.failedLoadCount == count) {
            when (activity.compressedPaths!!.size < activity.puzzleLayout!!.getAreaCount()) {
                true -> {
                    // Fewer images than areas: repeat the loaded bitmaps to fill every area
                    for (i in 0 until activity.puzzleLayout!!.getAreaCount()) {
                        // The index wraps around the loaded bitmaps. For example, 2 bitmaps and 5
                        // areas use bitmaps 0, 1, 0, 1, 0.
                        activity.puzzleView!!.addPiece(bitmaps[i % bitmaps.size])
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

    // When the last expected load fails, the bitmaps that did load are added; with none, a
    // message is shown.
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        activity.failedLoadCount += 1
        if (bitmaps.size + activity.failedLoadCount == count) {
            if (bitmaps.isEmpty()) {
                Toast.makeText(activity, "Photos could not be loaded", Toast.LENGTH_SHORT).show()
            } else {
                activity.puzzleView!!.addPieces(bitmaps)
            }
        }
        activity.bitmapTasks.remove(this)
    }
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    init {
        this.bitmaps = bitmaps
    }
}
