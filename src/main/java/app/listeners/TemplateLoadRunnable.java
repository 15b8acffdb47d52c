/*
 * Runnable that creates a BannerAdLoader for a TemplateTypesActivity, stores it in the activity's
 * utilHelper, and asks it to load a banner into adViewContainer with adLoadInfoPanel.
 */
package app.listeners;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.TemplateTypesActivity;

public final class TemplateLoadRunnable implements Runnable {

    public final TemplateTypesActivity activity;

    public void run() {
        this.activity.utilHelper = new BannerAdLoader(this.activity);
        this.activity.utilHelper.loadBanner(this.activity.adViewContainer, this.activity.adLoadInfoPanel);
    }

    public TemplateLoadRunnable(TemplateTypesActivity activity) {
        this.activity = activity;
    }
}
