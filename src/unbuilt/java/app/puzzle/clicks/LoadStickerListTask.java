/*
 * Lists the images in the asset folder "sticker" on a worker thread. On the main thread it refills
 * the activity's pending list, builds a StickerBgAdapter from the items and their paths, and
 * attaches it to the filter recycler. The adapter is kept in a static field of EditImageActivity,
 * so it is shared beyond this activity. The progress bar is visible while the task runs.
 */
package app.puzzle.clicks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

import adapters.StickerBgAdapter;
import models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public final class LoadStickerListTask extends AsyncTask<Void, Void, List<ImageItem>> {
    public final String folder;
    public final ProcessActivity activity;
    /**
     * Always true from the constructor, so the result branch in onPostExecute always runs.
     */
    public final boolean showProgress;
    public final ProgressBar progressBar;

    @Override
    protected final List<ImageItem> doInBackground(Void[] params) {
        return ProcessActivity.listAssetImages(activity,folder);
    }

    @Override
    protected final void onPostExecute(List<ImageItem> result) {
        super.onPostExecute(result);
        if (showProgress) {
            progressBar.setVisibility(View.GONE);
            activity.pendingList.clear();
            // On a null result the pending list is left empty and the recycler keeps its current
            // adapter.
            if (result != null) {
                activity.pendingList.addAll(result);
                ArrayList<String> imagelist = new ArrayList<>();
                for (ImageItem item : result) {
                    imagelist.add(item.path);
                }
                Log.i("imagelistSize", "list Size : " + activity.pendingList.size());
                // Replaces the shared static adapter, so anything else that reads it sees this
                // list afterwards.
                EditImageActivity.stickerAndBgAdapter = new StickerBgAdapter(activity, activity.pendingList, imagelist, activity);
                activity.filterRecycler.setAdapter(EditImageActivity.stickerAndBgAdapter);
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
    }

    public LoadStickerListTask(ProcessActivity activity, ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.progressBar = progressBar;
        this.folder = "sticker";
        this.showProgress = true;
    }
}
