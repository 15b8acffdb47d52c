/*
 * Rebuilds the AlbumFragment grid when the user picks an entry in the album spinner. The first
 * selection only clears the fragment's ignoreSelection flag. Later selections refill the static
 * AlbumFragment.imagePaths, from every album for Recent or from the chosen album otherwise. Each
 * then installs a fresh GalleryAdapter and a click listener over a list that starts with camera.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;

import adapters.GalleryAdapter;
import model.Album;

import java.util.ArrayList;

public final class AlbumSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    /**
     * This is the album list AlbumLoader produced, in the same order as the spinner's album names.
     */
    public final ArrayList albumImagesList;
    public final AlbumLoader loader;

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (!loader.albumFragment.ignoreSelection) {
            try {
                // Any exception is swallowed. One thrown before setAdapter leaves the previous
                // grid in place, though imagePaths may already have been cleared.
                if (loader.albumFragment.albumNames != null && loader.albumFragment.albumNames.size() != 0) {
                    // Recent is matched by its name. Any other position is used as an index into
                    // albums, which works because albumNames lists the albums in that same order,
                    // with Recent last.
                    if ((loader.albumFragment.albumNames.get(position)).equals("Recent")) {

                        AlbumFragment.imagePaths.clear();
                        int i = 0;
                        // This loop also includes albums whose name is null, and each album
                        // contributes its paths last to first.
                        while (i < albumImagesList.size()) {
                            int a = ((Album) albumImagesList.get((int) i)).paths.size() - 1;
                            while (a >= 0) {
                                AlbumFragment.imagePaths.add((String) ((Album) albumImagesList.get((int) i)).paths.get(a));
                                a--;
                            }
                            i++;
                        }
                    } else {

                        AlbumFragment.imagePaths.clear();
                        // selectedImages now refers to the album's own paths list rather than a
                        // copy.
                        loader.albumFragment.selectedImages = loader.albumFragment.albums.get(position).paths;
                        int i = 0;
                        while (i < loader.albumFragment.selectedImages.size()) {
                            StringBuilder builder = new StringBuilder("images size :");
                            builder.append(loader.albumFragment.selectedImages.size());
                            builder.append(" images : ");
                            builder.append((String) loader.albumFragment.selectedImages.get(i));
                            Log.i("spinnerImage", builder.toString());
                            i += 1;
                        }
                        int b = loader.albumFragment.selectedImages.size() - 1;
                        while (b >= 0) {
                            AlbumFragment.imagePaths.add((String) loader.albumFragment.selectedImages.get(b));
                            b--;
                        }
                    }
                    // Grid position 0 is "camera", so a click at position p sends
                    // gridItems.get(p), and a tap on the first cell sends that string.
                    ArrayList gridItems = new ArrayList();
                    gridItems.add("camera");
                    gridItems.addAll(AlbumFragment.imagePaths);
                    GalleryAdapter adapter = AlbumFragment.currentAdapter = new GalleryAdapter(loader.albumFragment.getActivity(), gridItems, SelectPhotoActivity.selectedImages);
                    loader.albumFragment.gridView.setAdapter(AlbumFragment.currentAdapter);

                    loader.albumFragment.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            PickerItemListener photoSelectListener = loader.albumFragment.photoSelectListener;
                            if (photoSelectListener != null) {
                                try {
                                    photoSelectListener.onImageSelected((String) gridItems.get(position));
                                } catch (IndexOutOfBoundsException ignored) {
                                }
                            }
                        }
                    });
                }
            } catch (Exception ignored) {
            }
        } else {
            loader.albumFragment.ignoreSelection = false;
        }

    }

    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public AlbumSpinnerListener2(AlbumLoader albumLoader, ArrayList arrayList) {
        loader = albumLoader;
        albumImagesList = arrayList;
    }
}
