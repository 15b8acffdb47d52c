/*
 * Handles grid clicks on the GalleryLoadTask screen by passing the path at the clicked position to
 * that fragment's callback, if one is set.
 */
package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import app.collage.ui.GalleryPickerFragment2.GalleryLoadTask;

import java.util.ArrayList;

public final class AlbumItemClickListener3 implements AdapterView.OnItemClickListener {
    public final ArrayList paths;
    public final GalleryLoadTask loader;

    /**
     * The position indexes paths directly and is not bounds-checked, so paths must line up one to
     * one with the grid's items.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PickerItemListener photoSelectListener = loader.galleryFragment.callback;
        if (photoSelectListener != null) {
            photoSelectListener.onImageSelected((String) paths.get(position));
        }
    }

    public AlbumItemClickListener3(GalleryLoadTask galleryLoadTask, ArrayList arrayList) {
        loader = galleryLoadTask;
        paths = arrayList;
    }
}
