/*
 * Forwards a tap on the initial gallery grid to the fragment's PickerItemListener, passing the
 * tapped entry's string.
 */
package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    public final GalleryAlbumFragment.AlbumLoadTask task;
    public final ArrayList images;

    public GalleryItemClickListener(GalleryAlbumFragment.AlbumLoadTask task, ArrayList images) {
        this.task = task;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "camera" entry, so tapping it passes the string "camera" instead of a
        // file path.
        if (task.owner.itemListener != null) task.owner.itemListener.onImageSelected((String) images.get(position));
    }
}
