package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity;

/**
 * Builds a fresh banner loader on the activity and loads a banner into its ad container. Each run
 * replaces the previous loader.
 */
public final class FrameDetailRunnable implements Runnable {
    public final FrameDetailActivity activity;

    public FrameDetailRunnable(FrameDetailActivity frameDetailActivity) {
        this.activity = frameDetailActivity;
    }

    @Override
    public final void run() {
        this.activity.bottomSheetHelper = new BannerAdLoader(this.activity);
        this.activity.bottomSheetHelper.loadBanner(this.activity.adViewContainer, this.activity.adLoadInfo);
    }
}
