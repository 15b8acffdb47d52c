/*
 * Stores a new BannerAdLoader in the activity's photoLoader field and uses that instance to load a
 * banner into the container from getAdContainer, passing getAdLoadInfo alongside.
 */
package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;

public final class TemplateDetailRunnable implements Runnable {
    public final TemplateDetailActivity activity;

    public TemplateDetailRunnable(TemplateDetailActivity templateDetailActivity) {
        this.activity = templateDetailActivity;
    }

    @Override
    public final void run() {
        this.activity.photoLoader = new BannerAdLoader(this.activity);
        this.activity.photoLoader.loadBanner(this.activity.getAdContainer(), this.activity.getAdLoadInfo());
    }
}
