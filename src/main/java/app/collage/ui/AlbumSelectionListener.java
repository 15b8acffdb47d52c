/*
 * Handles spinner choices for the gallery by rebuilding the shared GalleryFragment.galleryPaths
 * and replacing the grid adapter. Choosing "Recent" collects the paths of every album passed in by
 * AlbumLoadTask. Any other position indexes fragment.albums, which lines up because the name list
 * was built in that order. Both branches put "camera" first, store the new adapter in
 * GalleryFragment.currentAdapter, and pass the clicked path to the fragment's host if one is set.
 * The first callback only clears fragment.firstSelection.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity;
import adapters.GalleryAdapter;
import model.Album;

import java.util.ArrayList;

public final class AlbumSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AlbumLoadTask loader;
    public final ArrayList albumNames;
    public final ArrayList albums;


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback comes from the initial setSelection and is ignored
        if (!loader.fragment.firstSelection) {
            ArrayList<String> names = albumNames;
            if (names != null) {
                // This is an exact match, so only the entry named "Recent" is treated as the
                // merged entry.
                if (names.get(position).equals("Recent")) {
                    // The shared static list is cleared in place rather than replaced, so any
                    // other holder of that list sees the new contents.
                    GalleryFragment.galleryPaths.clear();
                    for (int albumIndex = 0; albumIndex < albums.size(); albumIndex++) {
                        // Each album is added last path first, the same order AlbumLoadTask uses
                        // for the initial grid.
                        for (int size = ((Album) albums.get(albumIndex)).paths.size() - 1; size >= 0; size--) {
                            GalleryFragment.galleryPaths.add((String) ((Album) albums.get(albumIndex)).paths.get(size));
                        }
                    }
                    if (GalleryFragment.galleryPaths != null) {
                        final ArrayList<String> imagePaths = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith("camera");
                        imagePaths.addAll(GalleryFragment.galleryPaths);
                        final GalleryAdapter galleryAdapter = new GalleryAdapter(AlbumSelectionListener.this.loader.fragment.getActivity(), imagePaths, CollageTemplateActivity.selectedImages);
                        GalleryFragment.currentAdapter = galleryAdapter;
                        AlbumSelectionListener.this.loader.fragment.gridView.setAdapter(galleryAdapter);
                        AlbumSelectionListener.this.loader.fragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public final void onItemClick(AdapterView<?> adapterView, View view, int i,
                                                          long j) {
                                // The host is read on each click, so a host that is null when the
                                // fragment is created makes clicks do nothing. Position 0 passes
                                // the literal "camera" string.
                                PickerItemListener host = loader.fragment.host;
                                if (host != null) {
                                    host.onImageSelected((String) imagePaths.get(i));
                                }
                            }
                        });
                        return;
                    }
                    return;
                }
                GalleryFragment.galleryPaths.clear();
                GalleryFragment fragment = loader.fragment;
                // The spinner position is used directly as the album index; "Recent" is past the
                // last album and was handled above.
                fragment.images = fragment.albums.get(position).paths;
                // Logs the full image count and each path, one entry per image in the album.
                for (int j = 0; j < fragment.images.size(); j++) {
                    StringBuilder builder = android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("images size :");
                    androidx.activity.ViewAndTextHelpers.appendSizeAndText(fragment.images, builder, " images : ");
                    Log.i("spinnerImage", builder.append((String) fragment.images.get(j)).toString());
                }
                // Walking backward shows the album's last path first, so paths [a, b] appear in
                // the grid as camera, b, a.
                for (int s = fragment.images.size() - 1; s >= 0; --s) {
                    GalleryFragment.galleryPaths.add((String) fragment.images.get(s));
                }
                final ArrayList<String> imagePaths = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith("camera");
                imagePaths.addAll(GalleryFragment.galleryPaths);
                final GalleryAdapter galleryAdapter = new GalleryAdapter(loader.fragment.getActivity(), imagePaths, CollageTemplateActivity.selectedImages);
                GalleryFragment.currentAdapter = galleryAdapter;
                loader.fragment.gridView.setAdapter(galleryAdapter);
                // The listener closes over this selection's imagePaths, so a click maps to the
                // list that is currently shown.
                loader.fragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override

                    public final void onItemClick(AdapterView<?> adapterView, View view, int i,
                                                  long j) {
                        PickerItemListener host = loader.fragment.host;
                        if (host != null) {
                            // The log line is written only when a host exists to receive the path.
                            Log.i("imageListener", "click");
                            host.onImageSelected(imagePaths.get(i));
                        }
                    }
                });
                return;
            }
            return;
        }
        // Reached only on the first callback, which comes from the setSelection call in
        // AlbumLoadTask.
        loader.fragment.firstSelection = false;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public AlbumSelectionListener(AlbumLoadTask loader, ArrayList albumNames, ArrayList albums) {
        this.loader = loader;
        this.albumNames = albumNames;
        this.albums = albums;
    }
}
