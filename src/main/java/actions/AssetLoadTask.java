package actions;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;

import adapters.StickerAdapter;
import models.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssetLoadTask extends AsyncTask<Void, Void, List<ImageItem>> {
    public final TemplateDetailActivity activity;
    public final boolean backgroundMode;
    public final ProgressBar progressBar;
    public final String assetFolder;

    public AssetLoadTask(TemplateDetailActivity templateDetailActivity, ProgressBar progressBar) {
        this.activity = templateDetailActivity;
        this.backgroundMode = true;
        this.progressBar = progressBar;
        this.assetFolder = "sticker";
    }

    @Override
    public final List<ImageItem> doInBackground(Void[] params) {
        ArrayList<ImageItem> arrayList;
        if (this.backgroundMode) {
            new ArrayList();
            Context context = this.activity;
            String folder = this.assetFolder;
            Log.i("assetInfo", "assetImages : " + folder);
            arrayList = new ArrayList<>();
            if (folder != null && folder.length() > 0) {
                AssetManager assets = context.getAssets();
                try {
                    // Only list can throw IOException inside this try, so on that failure nothing
                    // has been added yet and the task returns an empty list.
                    String[] names = assets.list(folder);
                    if (names != null) {
                        for (String name : names) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = "assets://".concat(folder).concat("/").concat(name);
                            imageItem.selected = false;
                            Log.i("assetFolder", "assetInfo : " + imageItem.path);
                            folder.equals("sticker");
                            arrayList.add(imageItem);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    @Override
    public final void onPostExecute(List<ImageItem> list) {
        ArrayList<String> arrayList;
        super.onPostExecute(list);
        if (this.backgroundMode) {
            this.progressBar.setVisibility(View.GONE);
            // Clearing before addAll replaces the shared static list instead of appending to an
            // earlier load's items.
            TemplateDetailActivity.selectedImages.clear();
            TemplateDetailActivity.selectedImages.addAll(list);
            // The adapter receives both the ImageItem list and a parallel list of their path
            // strings, built in the same order so index i matches in both.
            arrayList = new ArrayList<>();
            for (ImageItem imageItem : list) {
                arrayList.add(imageItem.path);
            }
            Log.i("imagelistSize", "list Size : " + TemplateDetailActivity.selectedImages.size());
            StickerAdapter stickerAdapter = TemplateDetailActivity.stickerAdapter = new StickerAdapter(this.activity, TemplateDetailActivity.selectedImages, arrayList, this.activity);
            this.activity.stickerGrid.setAdapter(stickerAdapter);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        if (this.backgroundMode) {
            this.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
