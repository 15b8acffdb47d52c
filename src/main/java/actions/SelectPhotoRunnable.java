/*
 * Creates a BannerAdLoader, keeps it in the activity's adCallback field, and loads a banner into
 * the container from getAdContainer together with getAdLoadInfo.
 */
package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;

public final class SelectPhotoRunnable implements Runnable {
    public final SelectPhotoActivity activity;

    public SelectPhotoRunnable(SelectPhotoActivity selectPhotoActivity) {
        this.activity = selectPhotoActivity;
    }

    @Override
    public final void run() {
        this.activity.adCallback = new BannerAdLoader(this.activity);
        this.activity.adCallback.loadBanner(this.activity.getAdContainer(), this.activity.getAdLoadInfo());
    }
}
