package app.puzzle.clicks

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import zc.b0
import zc.s_2

class BitmapLoadCallback(
    val bitmaps: MutableList<Bitmap>,
    val totalBitmaps: Int,
    val emptyBitmapIds: IntArray,
    val activity: ProcessPuzzleActivity
) : b0 {

    override fun b(resource: Bitmap, loadedFrom: s_2.d_2) {
        bitmaps.add(resource)
        // Bitmaps arrive in completion order, and layout waits until all totalBitmaps have loaded.
        if (bitmaps.size == totalBitmaps) {
            // Repeat the loaded bitmaps when the layout has more pieces than images
            if (emptyBitmapIds.size < activity.puzzleLayout!!.j()) {
                // For example, 3 bitmaps over 5 pieces use indexes 0, 1, 2, 0, 1.
                for (i in 0 until activity.puzzleLayout!!.j()) {
                    activity.puzzleView!!.a(
                        bitmaps[i % totalBitmaps]
                    )
                }
            } else {
                activity.puzzleView!!.b(bitmaps)
            }
        }
        // Each callback removes itself once it has loaded, whether or not all loads are done.
        activity.bitmapTasks.remove(this)
    }

    override fun c(e: Exception, errorDrawable: Drawable) {
        // not required
    }

    override fun a() {
        // not required
    }


}
