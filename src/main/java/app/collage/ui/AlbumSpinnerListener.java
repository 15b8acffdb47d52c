/*
 * Rebuilds the ImagePickerFragment2 image grid each time the user picks an entry in its folder
 * spinner. The folder-name list matches the album list by index and ends with one "Recent" entry.
 * Picking an album shows that album's paths in reverse order. Picking "Recent" shows every album's
 * paths, each album reversed, one album after another. Either way the grid list starts with a
 * "camera" entry and gets a new click listener that reads from that same list.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import adapters.GalleryAdapter2;
import model.Album;

import java.util.ArrayList;
import java.util.List;

public final class AlbumSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ImagePickerFragment2.ImageLoadTask task;
    public final ArrayList folderNames;
    /**
     * The load task's flattened image list, shared with it, which the Recent branch clears and
     * refills in place.
     */
    public final ArrayList recentPaths;
    public final ArrayList albums;
    /**
     * Reused across selections: cleared and refilled with the chosen album's paths in reverse
     * order.
     */
    public final List selectedList;

    public AlbumSpinnerListener(ImagePickerFragment2.ImageLoadTask task, ArrayList folderNames, ArrayList recentPaths, ArrayList albums, List selectedList) {
        this.task = task;
        this.folderNames = folderNames;
        this.recentPaths = recentPaths;
        this.albums = albums;
        this.selectedList = selectedList;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final ImagePickerFragment2 fragment = this.task.owner;
        // Cleared here so only the very first callback is dropped and every later pick rebuilds
        // the grid.
        if (fragment.ignoreFirstSelection) {
            fragment.ignoreFirstSelection = false;
            return;
        }
        ArrayList arrayList = this.folderNames;
        if (arrayList != null) {
            // Only the entry appended last, whose name contains "Recent", takes this branch.
            if (position == arrayList.size() - 1 && ((String) arrayList.get(position)).contains("Recent")) {
                // Example: albums A [a1, a2] and B [b1] refill this as [a2, a1, b1], and the grid
                // then shows camera, a2, a1, b1.
                this.recentPaths.clear();
                for (int i = 0; i < this.albums.size(); i++) {
                    for (int j = ((Album) this.albums.get(i)).paths.size() - 1; j >= 0; j--) {
                        this.recentPaths.add((String) ((Album) this.albums.get(i)).paths.get(j));
                    }
                }
                if (this.recentPaths != null) {
                    ArrayList imgArr = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith("camera");
                    imgArr.addAll(this.recentPaths);
                    final ArrayList arrayList2 = imgArr;

                    GalleryAdapter2 adapter = new GalleryAdapter2(fragment.getActivity(), imgArr);
                    fragment.gridView.setAdapter(adapter);
                    fragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PickerItemListener callback = task.owner.callback;
                            if (callback != null) {
                                callback.onImageSelected((String) arrayList2.get(position));
                            }
                        }
                    });
                    return;
                }
                return;
            }
            // Positions before the last map directly into fragment.albums, because the task built
            // the folder names in album order. selectedImages now refers to that album's own paths
            // list.
            fragment.selectedImages = ((Album) fragment.albums.get(position)).paths;
            for (int i2 = 0; i2 < fragment.selectedImages.size(); i2++) {
                StringBuilder sb = android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("images size :");
                androidx.activity.ViewAndTextHelpers.appendSizeAndText(fragment.selectedImages, sb, " images : ");
                sb.append((String) fragment.selectedImages.get(i2));
                Log.i("spinnerImage", sb.toString());
            }
            if (this.selectedList.size() != 0) {
                this.selectedList.clear();
            }
            // Reversed copy: an album [a1, a2, a3] gives [a3, a2, a1], so grid position 1 is a3.
            for (int i3 = fragment.selectedImages.size() - 1; i3 >= 0; i3--) {
                this.selectedList.add((String) fragment.selectedImages.get(i3));
            }
            ArrayList imgArr2 = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith("camera");
            imgArr2.addAll(this.selectedList);
            final ArrayList arrayList3 = imgArr2;

            GalleryAdapter2 adapter = new GalleryAdapter2(fragment.getActivity(), imgArr2);
            fragment.gridView.setAdapter(adapter);
            // The listener captures this exact grid list, so a tapped position resolves to the
            // item the adapter shows there.
            fragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (task.owner.callback != null) {
                        Log.i("imageListener", "click");
                        task.owner.callback.onImageSelected((String) arrayList3.get(position));
                    }
                }
            });
        }
    }

    /**
     * The grid keeps whatever it last showed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
