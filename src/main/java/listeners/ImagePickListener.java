package listeners;

import models.ImageItem;

/**
 * Told by the sticker and background grids when a picture is picked (or unpicked), with its
 * position, its item and the path of the picture's file.
 */
public interface ImagePickListener {
    void onImageSelected(int position, ImageItem item, String path);

    /** Screens that keep nothing per picked picture have nothing to undo. */
    default void onImageDeselected(int position, ImageItem item, String path) {
    }
}
