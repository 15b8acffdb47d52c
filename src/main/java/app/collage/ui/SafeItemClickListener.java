/*
 * Forwards a click on the AlbumLoader grid to the fragment's photoSelectListener as the path at
 * the clicked position.
 */
package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class SafeItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList paths;
    public final AlbumLoader loader;

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PickerItemListener photoSelectListener = loader.albumFragment.photoSelectListener;
        if (photoSelectListener != null) {
            // A position past the end of paths is ignored instead of crashing, and nothing happens
            // while no listener is set.
            try {
                photoSelectListener.onImageSelected((String) paths.get(position));
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    public SafeItemClickListener(AlbumLoader albumLoader, ArrayList arrayList) {
        loader = albumLoader;
        paths = arrayList;
    }
}
