package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;

/**
 * Creates a new banner loader and loads a banner into the activity's container.
 */
public final class TemplateDetailRunnable implements Runnable {
    public final TemplateDetailActivity activity;

    public TemplateDetailRunnable(TemplateDetailActivity templateDetailActivity) {
        this.activity = templateDetailActivity;
    }

    @Override
    public final void run() {
        new BannerAdLoader(this.activity).loadBanner(this.activity.adContainer, this.activity.adLoadInfo);
    }
}
