/*
 * Reloads the ImagePickerFragment grid when a spinner entry is chosen, using lists handed over by
 * PickerAlbumLoadTask. For "Recent", pickerPaths is refilled from every album; otherwise
 * allPickerImages is refilled with one album's paths. Each choice builds a new GalleryAdapter2 and
 * click listener over a fresh list that starts with "camera".
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import adapters.GalleryAdapter2;
import model.Album;

import java.util.ArrayList;
import java.util.List;

public final class PickerSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final ImagePickerFragment.PickerAlbumLoadTask loadTask;
    public final ArrayList albumNames;
    /**
     * The same list the first load built the grid from; it is cleared and refilled here.
     */
    public final ArrayList pickerPaths;
    /**
     * Album list in spinner order, used to rebuild "Recent".
     */
    public final ArrayList pickerAlbum;
    /**
     * Starts empty and holds only the paths of the album chosen most recently.
     */
    public final List allPickerImages;

    public PickerSpinnerListener(ImagePickerFragment.PickerAlbumLoadTask loadTask, ArrayList albumNames, ArrayList pickerPaths, ArrayList pickerAlbum, List allPickerImages) {
        this.loadTask = loadTask;
        this.albumNames = albumNames;
        this.pickerPaths = pickerPaths;
        this.pickerAlbum = pickerAlbum;
        this.allPickerImages = allPickerImages;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback, from the initial "Recent" selection, only clears firstLoad and
        // leaves the grid built by onPostExecute.
        if (!loadTask.owner.firstLoad) {
            if (albumNames != null) {
                // Only the entry named exactly "Recent" takes this branch.
                if ("Recent".equals(albumNames.get(position))) {
                    // Unlike the first load, this loop also takes albums whose name is null.
                    pickerPaths.clear();
                    for (int i = 0; i < pickerAlbum.size(); i++)
                        for (int a = ((Album) pickerAlbum.get(i)).paths.size() - 1; a >= 0; a--)
                            pickerPaths.add((String) ((Album) pickerAlbum.get(i)).paths.get(a));
                    if (pickerPaths != null) {
                        final ArrayList<String> images = new ArrayList<>();
                        // "camera" at index 0 keeps click positions equal to list indexes.
                        images.add("camera");
                        images.addAll(pickerPaths);
                        GalleryAdapter2 pickerImageAdapter = new GalleryAdapter2(loadTask.owner.getActivity(), images);
                        loadTask.owner.gridView.setAdapter(pickerImageAdapter);
                        loadTask.owner.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (loadTask.owner.itemListener != null) {
                                    loadTask.owner.itemListener.onImageSelected((String) images.get(position));
                                }
                            }
                        });
                    }
                } else {
                    // Spinner position equals the album index because "Recent" is the last entry;
                    // selectedImages now points at that album's list.
                    loadTask.owner.selectedImages = ((Album) loadTask.owner.albums.get(position)).paths;
                    for (int i=0;i<loadTask.owner.selectedImages.size();i++)
                        Log.i("spinnerImage","images size :"+loadTask.owner.selectedImages.size()+ " images : "+loadTask.owner.selectedImages.get(i));
                    // Clearing first keeps only the new album's paths; e.g. after [a, b], choosing
                    // album [c, d] leaves the list as [d, c].
                    if (allPickerImages.size()!=0)
                        allPickerImages.clear();
                    for (int j = loadTask.owner.selectedImages.size() - 1; j >= 0; j--)
                        allPickerImages.add((String) loadTask.owner.selectedImages.get(j));
                    final ArrayList<String> images = new ArrayList<>();
                    images.add("camera");
                    images.addAll(allPickerImages);
                    GalleryAdapter2 pickerImageAdapter = new GalleryAdapter2(loadTask.owner.getActivity(), images);
                    loadTask.owner.gridView.setAdapter(pickerImageAdapter);
                    loadTask.owner.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (loadTask.owner.itemListener != null) {
                                Log.i("imageListener","click");
                                // Each rebuilt grid resolves a tap against its own final images
                                // list.
                                loadTask.owner.itemListener.onImageSelected(images.get(position));
                            }
                        }
                    });
                }
            }

        } else
            loadTask.owner.firstLoad = false;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
