/*
 * Loads ImageItems for the given asset path on a background thread through
 * FrameDetailActivity.getStickerList and fills one of two grids with them on the UI thread. When
 * changeBackground is true the items go into the static allImages list and a new StickerAdapter on
 * loadingGrid; otherwise they replace the activity's backgroundImages, the first one is marked
 * selected, and a new BackgroundAdapter on bgImageGrid shows them. The progress bar is shown in
 * onPreExecute and hidden again in onPostExecute on either path.
 */
package actions;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity;

import adapters.BackgroundAdapter;
import adapters.StickerAdapter;
import models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public final class FrameListLoadTask extends AsyncTask<Void, Void, List<ImageItem>> {
    public final FrameDetailActivity activity;
    public final boolean changeBackground;
    public final ProgressBar progressBar;
    public final String assetPath;

    public FrameListLoadTask(FrameDetailActivity frameDetailActivity, boolean changeBackground, ProgressBar progressBar, String assetPath) {
        this.activity = frameDetailActivity;
        this.changeBackground = changeBackground;
        this.progressBar = progressBar;
        this.assetPath = assetPath;
    }

    @Override
    public final List<ImageItem> doInBackground(Void[] params) {
        List<ImageItem> arrayList;
        if (this.changeBackground) {
            new ArrayList();
            arrayList = FrameDetailActivity.getStickerList(this.activity, this.assetPath);
        } else {
            new ArrayList();
            arrayList = FrameDetailActivity.getStickerList(this.activity, this.assetPath);
        }
        return arrayList;
    }

    @Override
    public final void onPostExecute(List<ImageItem> list) {
        ArrayList<String> arrayList;
        super.onPostExecute(list);
        if (this.changeBackground) {
            this.progressBar.setVisibility(View.GONE);
            // allImages and stickerAdapter are static and shared by every instance.
            // Clearing first keeps repeated loads from appending to the old list.
            FrameDetailActivity.allImages.clear();
            FrameDetailActivity.allImages.addAll(list);
            arrayList = new ArrayList<>();
            for (ImageItem imageItem : list) {
                arrayList.add(imageItem.path);
            }
            Log.i("imagelistSize", "list Size : " + FrameDetailActivity.allImages.size());
            StickerAdapter stickerAdapter = FrameDetailActivity.stickerAdapter = new StickerAdapter(this.activity, FrameDetailActivity.allImages, arrayList, this.activity);
            this.activity.loadingGrid.setAdapter(stickerAdapter);
            // Returning here keeps the background-image branch below from also running.
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        // Clearing first makes a reload replace this activity's background list rather than add to
        // it.
        this.activity.backgroundImages.clear();
        this.activity.backgroundImages.addAll(list);
        ((ImageItem) this.activity.backgroundImages.get(0)).selected = true;
        this.activity.backgroundImages.set(0, (ImageItem) this.activity.backgroundImages.get(0));
        // Paths are collected in list order, so index i here matches index i of backgroundImages.
        arrayList = new ArrayList<>();
        for (ImageItem imageItem : list) {
            arrayList.add(imageItem.path);
        }
        Log.i("imagelistSize", "list Size : " + this.activity.backgroundImages.size());
        this.activity.bgImageAdapter = new BackgroundAdapter(this.activity, this.activity.backgroundImages, arrayList, this.activity);
        this.activity.bgImageGrid.setAdapter(this.activity.bgImageAdapter);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        if (this.changeBackground) {
            this.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
