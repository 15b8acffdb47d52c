/*
 * Rebuilds the picker grid when the user picks an entry in the album spinner. "Recent" gathers
 * every album's paths into the shared imagePaths list; any other position shows the matching album
 * from the fragment's albums list. Both branches put a "camera" tile first and install a click
 * listener that passes the tapped entry to the fragment's host. The first callback after setup is
 * ignored through the fragment's firstLoad flag, so the grid that AlbumLoadTask built stays in
 * place.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import adapters.GalleryAdapter2;
import model.Album;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GalleryPickerFragment.AlbumLoadTask loadTask;
    public final ArrayList albumNames;
    public final ArrayList imagePaths;
    public final ArrayList albums;
    public final List imageList;


    public void onNothingSelected(final AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The selection made while setting up the spinner is skipped
        if (loadTask.picker.firstLoad) {
            loadTask.picker.firstLoad = false;
            return;
        }


        if (albumNames != null) {

            // The branch is chosen by the label text at this position, not by its index, so any
            // entry labelled "Recent" takes it.
            if ("Recent".equals(albumNames.get(position))) {

                // Clearing first keeps repeated selections from duplicating paths; this is the
                // same list object as AlbumLoadTask's albumListAll.
                imagePaths.clear();
                // Unlike the initial grid, this loop includes albums with a null name; each
                // album's paths are still added last to first.
                for (int s = 0; s < albums.size(); s++) {
                    for (int h = ((Album) albums.get(s)).paths.size() - 1; h >= 0; h--) {
                        imagePaths.add((String) ((Album) albums.get(s)).paths.get(h));
                    }
                }



                if (imagePaths != null) {
                    final ArrayList<String> camera = new ArrayList<>();
                    camera.add("camera");
                    camera.addAll(imagePaths);

                    GalleryAdapter2 adapter = new GalleryAdapter2(loadTask.picker.getActivity(), camera);
                    loadTask.picker.gridView.setAdapter(adapter);
                    loadTask.picker.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                            if (loadTask.picker.host != null) {
                                loadTask.picker.host.onImageSelected(camera.get(position));
                            }

                        }
                    });
                }


            } else {

                // Spinner position i maps to albums index i because the labels were added in album
                // order; the fragment's images now refers to the album's own paths list.
                loadTask.picker.images = ((Album) loadTask.picker.albums.get(position)).paths;


                for (int i = 0; i < loadTask.picker.images.size(); i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("images size :");
                    sb.append(loadTask.picker.images.size()).append(" images : ");
                    sb.append(((String) loadTask.picker.images.get(i)));
                    Log.i("spinnerImage", sb.toString());
                }
                // imageList is reused across selections, so it is emptied before being refilled
                // with the album's paths in reverse. Example: paths [p1, p2, p3] give camera, p3,
                // p2, p1.
                if (imageList.size() != 0) {
                    imageList.clear();
                }

                for (int i = loadTask.picker.images.size() - 1; i >= 0; i--) {
                    imageList.add(((String) loadTask.picker.images.get(i)));

                }

                // A fresh list for each selection; the click listener captures it, so position 0
                // again hands "camera" to the host.
                final ArrayList<String> camera = new ArrayList<>();
                camera.add("camera");
                camera.addAll(imageList);

                GalleryAdapter2 adapter = new GalleryAdapter2(loadTask.picker.getActivity(), camera);
                loadTask.picker.gridView.setAdapter(adapter);
                loadTask.picker.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                        if (loadTask.picker.host != null) {
                            Log.i("imageListener", "click");
                            loadTask.picker.host.onImageSelected(camera.get(position));
                        }
                    }
                });


            }

        }
    }







    public SpinnerSelectionListener(GalleryPickerFragment.AlbumLoadTask loadTask, ArrayList albumNames, ArrayList imagePaths, ArrayList albums, List imageList) {
        this.loadTask = loadTask;
        this.albumNames = albumNames;
        this.imagePaths = imagePaths;
        this.albums = albums;
        this.imageList = imageList;
    }
}
