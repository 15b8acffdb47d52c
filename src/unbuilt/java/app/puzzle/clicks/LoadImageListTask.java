/*
 * Lists the images in the asset folder "background" on a worker thread. Back on the main thread,
 * it replaces the activity's background items, preselects the first item and binds a new
 * BackgroundAdapter to the background grid, giving it the items and their paths. The progress bar
 * is shown before the load and hidden once it finishes.
 */
package app.puzzle.clicks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import adapters.BackgroundAdapter;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

import models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public final class LoadImageListTask extends AsyncTask<Void, Void, List<ImageItem>> {
    public final String folder;
    public final ProcessActivity activity;
    public final ProgressBar progressBar;

    @Override
    protected final List<ImageItem> doInBackground(Void[] params) {
        List<ImageItem> imagelist = new ArrayList<>();
        // The empty list made on the line above is replaced by the listing result.
        imagelist = ProcessActivity.listAssetImages(activity,folder);
        return imagelist;
    }

    @Override
    protected final void onPostExecute(List<ImageItem> result) {
        super.onPostExecute(result);
        progressBar.setVisibility(View.GONE);
        activity.backgroundItems.clear();
        activity.backgroundItems.addAll(result);
        // Requires a non-empty result, because get(0) on an empty list throws.
        activity.backgroundItems.get(0).selected = true;
        activity.backgroundItems.set(0, activity.backgroundItems.get(0));
        // Path strings in the same order as the items, passed to the adapter together with the
        // item list.
        ArrayList<String> imagelist = new ArrayList<>();
        for (ImageItem item : result) {
            imagelist.add(item.path);
        }
        Log.i("imagelistSize", "list Size : " + activity.backgroundItems.size());
        // A new adapter is built on every run and stored on the activity before it is attached to
        // the grid.
        activity.bgImageAdapter = new BackgroundAdapter(activity, activity.backgroundItems, imagelist, activity);
        activity.bgGrid.setAdapter(activity.bgImageAdapter);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
    }

    public LoadImageListTask(ProcessActivity process, ProgressBar progressBar) {
        super();
        this.activity = process;
        this.progressBar = progressBar;
        this.folder = "background";
    }


}
