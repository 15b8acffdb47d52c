/*
 * Creates a BannerAdLoader, stores it on the activity through setExtraHelper, then reads it back
 * with getExtraHelper to load a banner into adViewContainer, passing adLoadInfoContainer along.
 */
package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.DownloadedPackageActivity;

public final class DownloadedPackageRunnable implements Runnable {
    public final DownloadedPackageActivity activity;

    public DownloadedPackageRunnable(DownloadedPackageActivity downloadedPackageActivity) {
        this.activity = downloadedPackageActivity;
    }

    @Override
    public final void run() {
        this.activity.setExtraHelper(new BannerAdLoader(this.activity));
        this.activity.getExtraHelper().loadBanner(this.activity.adViewContainer, this.activity.adLoadInfoContainer);
    }
}
