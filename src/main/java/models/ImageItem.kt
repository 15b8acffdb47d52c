package models

/**
 * A picture offered in a picker grid (an asset such as "assets://sticker/st_1.png" or a file
 * path) and whether it is the selected one. Some screens call the same two values imagePath and
 * isSelected.
 */
class ImageItem {
    @JvmField
    var path: String? = null

    @JvmField
    var selected: Boolean = false

    var imagePath: String?
        get() = path
        set(value) {
            path = value
        }

    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
