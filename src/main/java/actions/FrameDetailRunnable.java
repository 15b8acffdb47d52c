package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity;

/**
 * Builds a fresh banner loader and loads a banner into the activity's ad container.
 */
public final class FrameDetailRunnable implements Runnable {
    public final FrameDetailActivity activity;

    public FrameDetailRunnable(FrameDetailActivity frameDetailActivity) {
        this.activity = frameDetailActivity;
    }

    @Override
    public final void run() {
        new BannerAdLoader(this.activity).loadBanner(this.activity.adContainer, this.activity.adInfoLayout);
    }
}
