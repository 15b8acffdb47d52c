/*
 * Reads the collage folder off the UI thread and hands the result to CreatedCollageFragment in a
 * single publishProgress call. onProgressUpdate runs on the UI thread, replaces the fragment's
 * images and notifies its adapter; onPostExecute adds nothing.
 */
package app.collage.ui;

import android.os.AsyncTask;

import java.io.File;

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths;
import edited.EditedImage;

public final class CreatedCollageLoadTask extends AsyncTask<Void, EditedImage, Void> {
    public final CreatedCollageFragment fragment;


    @Override
    public void onProgressUpdate(final EditedImage[] values) {
        super.onProgressUpdate(values);
        // A missing, unreadable or empty folder publishes null, which leaves the list already
        // shown untouched instead of clearing it.
        if (values != null && values.length > 0) {
            EditedImage[] items = values;
            fragment.images.clear();
            final int length = items.length;

            for (int i = 0; i < length; i++) {
                EditedImage image = items[i];
                fragment.images.add(image);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPostExecute(final Void aVoid) {
        super.onPostExecute(aVoid);

    }


    @Override
    public Void doInBackground(final Void... voids) {
        EditedImage[] images = null;

        final File folder = new File(StoragePaths.collageFolder);
        final File[] tmpImages = folder.listFiles();
        // listFiles returns null when the path is not a readable directory; each entry, of any
        // file type, becomes an EditedImage.
        if (tmpImages != null && tmpImages.length > 0) {
            images = new EditedImage[tmpImages.length];
            for (int i = 0; i < tmpImages.length; i++) {
                File tmpImage = tmpImages[i];
                final EditedImage image = new EditedImage();
                image.path = tmpImage.getAbsolutePath();
                // fullPath is rebuilt from collageFolder plus the file name, while path keeps the
                // absolute path from listFiles; DeleteImageCallback deletes by path and the viewer
                // opens fullPath.
                image.fullPath = new File(StoragePaths.collageFolder.concat("/").concat(tmpImage.getName()))
                        .getAbsolutePath();
                images[i] = image;
            }
        }
        publishProgress(images);
        return null;
    }


    public CreatedCollageLoadTask(CreatedCollageFragment fragment) {
        this.fragment = fragment;
    }
}
