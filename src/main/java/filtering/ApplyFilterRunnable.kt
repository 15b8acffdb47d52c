package filtering

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * Applies the picked filter to the editor, keeps its position as the pending one (so closing the
 * panel asks first) and takes down the loading dialog.
 */
class ApplyFilterRunnable(
    private val activity: EditImageActivity,
    private val photoFilter: PhotoFilter,
    private val position: Int
) : Runnable {
    override fun run() {
        activity.editController?.setFilterEffect(photoFilter)
        activity.pendingIndex = position
        activity.loadingDialog?.dismiss()
    }
}
