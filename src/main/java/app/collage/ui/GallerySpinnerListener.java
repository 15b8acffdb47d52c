/*
 * Rebuilds the gallery grid when the user picks a spinner entry: "Recent" shows every album's
 * photos, and any other entry shows that album alone. It writes into the owning fragment's shared
 * imagePaths, galleryAdapter and selectedImages. Each time, it installs a fresh click listener
 * over the new list.
 */
package app.collage.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import adapters.GalleryAdapter;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import model.Album;

import java.util.ArrayList;

public final class GallerySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GalleryAlbumFragment.AlbumLoadTask task;
    public final ArrayList albumNames;
    public final ArrayList paths;

    public GallerySpinnerListener(GalleryAlbumFragment.AlbumLoadTask task, ArrayList albumNames, ArrayList album) {
        this.task =task;
        this.albumNames = albumNames;
        this.paths =album;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback after the spinner is set up only clears firstLoad, so the default
        // "Recent" selection does not rebuild the grid that onPostExecute already built.
        if (!task.owner.firstLoad) {
            if (albumNames != null) {
                // Only the entry named exactly "Recent" takes this branch.
                if ("Recent".equals(albumNames.get(position))) {
                    // Clears the static list the first load filled, then adds every album's paths
                    // in reverse, including albums with a null name, which the first load left
                    // out.
                    task.owner.imagePaths.clear();
                    for (int i = 0; i < paths.size(); i++)
                        for (int a = ((Album) paths.get(i)).paths.size() - 1; a >= 0; a--)
                            task.owner.imagePaths.add((String) ((Album) paths.get(i)).paths.get(a));
                    if (task.owner.imagePaths != null) {
                        // "camera" again sits at index 0, so click positions line up with images
                        // directly.
                        final ArrayList<String> images = new ArrayList();
                        images.add("camera");
                        images.addAll(task.owner.imagePaths);
                        task.owner.galleryAdapter = new GalleryAdapter(task.owner.getActivity(), images, TemplateEventsTypeActivity.selectedImages);
                        task.owner.gridView.setAdapter(task.owner.galleryAdapter);
                        task.owner.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (task.owner.itemListener != null) {
                                    task.owner.itemListener.onImageSelected((String) images.get(position));
                                }
                            }
                        });
                    }
                } else {
                    task.owner.imagePaths.clear();
                    // Position maps straight to albums because names were added in the same order
                    // and "Recent" is last; selectedImages now refers to that album's own list.
                    task.owner.selectedImages = ((Album) task.owner.albums.get(position)).paths;
                    final ArrayList<String> images = new ArrayList();
                    for (int i=0;i<task.owner.selectedImages.size();i++)
                        Log.i("spinnerImage","images size :"+task.owner.selectedImages.size()+ " images : "+task.owner.selectedImages.get(i));

                    // Reverse order matches the first load; e.g. album paths [a, b, c] give the
                    // grid [camera, c, b, a].
                    for (int j = task.owner.selectedImages.size() - 1; j >= 0; j--)
                        task.owner.imagePaths.add((String) task.owner.selectedImages.get(j));
                    images.add("camera");
                    images.addAll(task.owner.imagePaths);
                    task.owner.galleryAdapter = new GalleryAdapter(task.owner.getActivity(), images, TemplateEventsTypeActivity.selectedImages);
                    task.owner.gridView.setAdapter(task.owner.galleryAdapter);
                    task.owner.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (task.owner.itemListener != null) {
                                Log.i("imageListener","click");
                                // Reads from the final local images list, so each rebuilt grid
                                // resolves taps against its own list.
                                task.owner.itemListener.onImageSelected(images.get(position));
                            }
                        }
                    });
                }
            }

        } else
            task.owner.firstLoad = false;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
