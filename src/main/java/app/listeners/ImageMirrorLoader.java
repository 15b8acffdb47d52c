/*
 * Gives the mirror image picker its BannerAdLoader, stored in bannerAdLoader. It then loads a
 * banner into the activity's adViewContainer and adLoadInfoLayout using the stored loader.
 */
package app.listeners;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SelectImageForMirrorActivity;

public final class ImageMirrorLoader implements Runnable {
    public final SelectImageForMirrorActivity activity;

    @Override
    public final void run() {
        SelectImageForMirrorActivity activity = this.activity;
        activity.bannerAdLoader = new BannerAdLoader(activity);
        SelectImageForMirrorActivity activity1 = this.activity;
        activity1.bannerAdLoader.loadBanner(activity1.adViewContainer, activity1.adLoadInfoLayout);
    }

    public ImageMirrorLoader(SelectImageForMirrorActivity activity) {
        this.activity = activity;
    }
}
