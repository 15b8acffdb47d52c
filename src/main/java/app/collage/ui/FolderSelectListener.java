/*
 * Handles album spinner selections on the GalleryLoadTask screen by rebuilding that fragment's
 * grid with GalleryAdapter2. The first selection only clears the fragment's ignoreFirstSelection
 * flag. For Recent it refills the caller's recentImages list from every album; for any other
 * position it copies the matching album's paths into the caller's selectedImages list. In both
 * cases the grid shows camera followed by those paths, and a click sends the path at the clicked
 * position to the fragment's callback.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import model.Album;
import adapters.GalleryAdapter2;

import app.collage.ui.GalleryPickerFragment2.GalleryLoadTask;

import java.util.ArrayList;
import java.util.List;

public final class FolderSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Only the Recent branch reads this list; other positions index loader.galleryFragment.albums
     * instead.
     */
    public final ArrayList albumImages;
    /**
     * Owned by the caller and refilled in place. It is a different list from the fragment's
     * selectedImages field.
     */
    public final List selectedImages;
    public final GalleryLoadTask loader;
    public final ArrayList recentImages;
    public final ArrayList albumNameList;

    public FolderSelectListener(GalleryLoadTask galleryLoadTask, ArrayList albumNameList, ArrayList recentImages, ArrayList albumImages, List selectedImages) {
        loader = galleryLoadTask;
        this.albumNameList = albumNameList;
        this.recentImages = recentImages;
        this.albumImages = albumImages;
        this.selectedImages = selectedImages;
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (!loader.galleryFragment.ignoreFirstSelection) {

            // A null name list turns selection handling off. The position must lie within the
            // list, since this get is not guarded.
            if (albumNameList != null) {

                // This is an exact match, so only the "Recent" entry takes this
                // branch.
                if ("Recent".equals(albumNameList.get(position))) {

                    // The list is cleared and refilled in place, so any other holder of
                    // recentImages sees the new Recent contents. Each album adds its paths last to
                    // first, so [a, b, c] yields c, b, a.
                    recentImages.clear();
                    int i = 0;
                    while (i < albumImages.size()) {
                        int a = ((Album) albumImages.get(i)).paths.size() - 1;
                        while (a >= 0) {
                            recentImages.add((String) ((Album) albumImages.get(i)).paths.get(a));
                            a--;
                        }
                        i++;
                    }
                    if (recentImages != null) {
                        final ArrayList gridItems = new ArrayList();
                        gridItems.add("camera");
                        gridItems.addAll(recentImages);
                        GalleryAdapter2 thumbnailGridAdapter = new GalleryAdapter2(loader.galleryFragment.getActivity(), gridItems);
                        loader.galleryFragment.gridView.setAdapter(thumbnailGridAdapter);
                        loader.galleryFragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                PickerItemListener photoSelectListener = loader.galleryFragment.callback;
                                if (photoSelectListener != null) {
                                    photoSelectListener.onImageSelected((String) gridItems.get(position));
                                }
                            }
                        });
                    }
                } else {

                    // The fragment field now refers to the album's own paths list; the loop below
                    // only logs each entry.
                    loader.galleryFragment.selectedImages = loader.galleryFragment.albums.get(position).paths;
                    int i = 0;
                    while (i < loader.galleryFragment.selectedImages.size()) {
                        Log.i("spinnerImage", "images size :" + loader.galleryFragment.selectedImages.size() + " images : " + (String) loader.galleryFragment.selectedImages.get(i));
                        i++;
                    }
                    if (selectedImages.size() != 0) {
                        selectedImages.clear();
                    }
                    // Copied in reverse, so an album stored as [a, b, c] shows c, b, a after the
                    // camera cell.
                    int i1 = loader.galleryFragment.selectedImages.size() - 1;
                    while (i1 >= 0) {
                        selectedImages.add((String) loader.galleryFragment.selectedImages.get(i1));
                        i1--;
                    }
                    final ArrayList gridItems = new ArrayList();
                    gridItems.add("camera");
                    gridItems.addAll(selectedImages);
                    GalleryAdapter2 thumbnailGridAdapter = new GalleryAdapter2(loader.galleryFragment.getActivity(), gridItems);
                    loader.galleryFragment.gridView.setAdapter(thumbnailGridAdapter);

                    // Unlike the Recent branch's listener, this one logs each click. Neither
                    // listener guards the index, and position 0 delivers "camera".
                    loader.galleryFragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (loader.galleryFragment.callback != null) {
                                Log.i("imageListener", "click");
                                loader.galleryFragment.callback.onImageSelected((String) gridItems.get(position));
                            }
                        }
                    });
                }
            }
        } else {
            loader.galleryFragment.ignoreFirstSelection = false;
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
