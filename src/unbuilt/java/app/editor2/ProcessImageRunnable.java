/*
 * Runnable that builds a banner ad loader for the image processing screen and starts loading a
 * banner there.
 */
package app.editor2;

import app.task.BannerAdLoader;
import norvania.photoeditor.ui.activity.ImageProcessingActivity;

public final class ProcessImageRunnable implements Runnable {
    public final ImageProcessingActivity activity;

    @Override
    public final void run() {
        // Each run replaces the activity's stored loader before loading into its banner container
        // with its ad id.
        this.activity.bannerAdLoader = new BannerAdLoader(this.activity);
        this.activity.bannerAdLoader.loadBanner(this.activity.bannerContainer, this.activity.bannerAdId);
    }

    public ProcessImageRunnable(ImageProcessingActivity activity) {
        this.activity = activity;
    }
}
