package filters

import ja.burhanrashid52.photoeditor.PhotoFilter

/** Told which photo filter was picked in the filter row, and its position there. */
interface FilterListener {
    fun onPhotoFilterSelected(photoFilter: PhotoFilter, itemPositionCount: Int)
}
