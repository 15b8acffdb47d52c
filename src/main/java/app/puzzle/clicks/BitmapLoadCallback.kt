/*
 * Collects bitmaps delivered by Picasso and, once the expected count has arrived, hands them to
 * the activity's puzzle view as pieces.
 */
package app.puzzle.clicks

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class BitmapLoadCallback(
    val bitmaps: MutableList<Bitmap>,
    val totalBitmaps: Int,
    val emptyBitmapIds: IntArray,
    val activity: ProcessPuzzleActivity
) : Target {

    override fun onBitmapLoaded(resource: Bitmap, loadedFrom: Picasso.LoadedFrom) {
        // Bitmaps are appended in arrival order, so pieces follow the order in which loads finish,
        // not the order in which they were requested.
        bitmaps.add(resource)
        if (bitmaps.size == totalBitmaps) {
            // Repeat the loaded bitmaps when the layout has more pieces than images
            if (emptyBitmapIds.size < activity.puzzleLayout!!.getAreaCount()) {
                // Example: 3 loaded bitmaps and 5 areas place bitmaps 0, 1, 2, 0, 1.
                for (i in 0 until activity.puzzleLayout!!.getAreaCount()) {
                    activity.puzzleView!!.addPiece(
                        bitmaps[i % totalBitmaps]
                    )
                }
            } else {
                activity.puzzleView!!.addPieces(bitmaps)
            }
        }
        // Drops the activity's reference to this target once it has fired.
        activity.bitmapTasks.remove(this)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        // not required
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // not required
    }


}
