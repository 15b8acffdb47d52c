/*
 * Runnable that creates the activity's banner loader and asks it to load a banner into the
 * activity's ad container and info layout.
 */
package app.listeners;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;

public final class BackgroundRemoverInitTask implements Runnable {
    public final BackgroundRemoverActivity activity;

    @Override
    public final void run() {
        BackgroundRemoverActivity activity = this.activity;
        // The loader must be stored on the activity before loadBanner runs, because that call goes
        // through this field.
        activity.bannerHelper = new BannerAdLoader(activity);
        BackgroundRemoverActivity activity2 = this.activity;
        activity2.bannerHelper.loadBanner(activity2.adViewContainer, activity2.adLoadInfoLayout);
    }

    public BackgroundRemoverInitTask(BackgroundRemoverActivity activity) {
        this.activity = activity;
    }
}
