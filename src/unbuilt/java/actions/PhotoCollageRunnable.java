/*
 * Creates a BannerAdLoader, keeps it in the activity's bannerLoader field, and loads a banner into
 * adContainer together with adLoadInfo.
 */
package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.PhotoCollageActivity;

public final class PhotoCollageRunnable implements Runnable {
    public final PhotoCollageActivity activity;

    public PhotoCollageRunnable(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    @Override
    public final void run() {
        this.activity.bannerLoader = new BannerAdLoader(this.activity);
        this.activity.bannerLoader.loadBanner(this.activity.adContainer, this.activity.adLoadInfo);
    }
}
