/*
 * Sends a tap on the first ImagePickerFragment grid to the host's PickerItemListener, passing the
 * string at the tapped position.
 */
package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener{
    public final ImagePickerFragment.PickerAlbumLoadTask ptask;
    public final ArrayList pimages;

    public PickerItemClickListener(ImagePickerFragment.PickerAlbumLoadTask ptask, ArrayList pimages) {
        this.ptask = ptask;
        this.pimages = pimages;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 holds "camera", so that tap passes "camera" instead of a file path.
        if (ptask.owner.itemListener != null) ptask.owner.itemListener.onImageSelected((String) pimages.get(position));

    }
}
