package listeners;

import models.ImageItem;

/**
 * Told by the background grid when a picture is tapped: onBackgroundSelected when it becomes the
 * selected one, onBackgroundPicked when a selected one is tapped again.
 */
public interface BackgroundActionListener {
    void onBackgroundSelected(int position, ImageItem item, String path);

    /** Screens that act only on a selection have nothing to do here. */
    default void onBackgroundPicked(int position, ImageItem item, String path) {
    }
}
