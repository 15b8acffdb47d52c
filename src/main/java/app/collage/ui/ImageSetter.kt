package app.collage.ui

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.collage.dialog.DialogHolder
import java.util.ArrayList

/**
 * Runs on the main thread for photo position [n] of an ImageLoadTask: the photo drawn for that
 * position (indices.fragment[n]) goes into slot "iv<n + 1>" of the shape on screen.
 */
class ImageSetter(
    private val fragment: CollageEditorFragment,
    private val task: CollageEditorFragment.ImageLoadTask,
    private val indices: DialogHolder<ArrayList<Int>>,
    private val n: Int
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val path = task.mSelectedImages[indices.fragment[n]]
        val id = fragment.resources.getIdentifier("iv" + (n + 1), "id", fragment.requireActivity().packageName)
        val slot = fragment.mView.findViewById<ImageView>(id) ?: return
        slot.scaleType = ImageView.ScaleType.FIT_XY
        slot.setImageBitmap(BitmapFactory.decodeFile(path))
    }
}
