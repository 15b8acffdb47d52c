/*
 * Creates a BannerAdLoader for the background-adding activity and stores it in extraHelper. It
 * then asks that stored loader to load a banner into the activity's ad container and load-info
 * layout, so the assignment must come first.
 */
package app.listeners;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.AddingBgToRemoverImagesActivity;

public final class BgRemoverImageLoader implements Runnable {
    public final AddingBgToRemoverImagesActivity activity;

    @Override
    public final void run() {
        AddingBgToRemoverImagesActivity activity1 = activity;
        activity1.extraHelper = new BannerAdLoader(activity1);
        AddingBgToRemoverImagesActivity activity2 = activity;
        activity2.extraHelper.loadBanner(activity2.adViewContainer, activity2.adLoadInfoLayout);
    }

    public BgRemoverImageLoader(AddingBgToRemoverImagesActivity activity) {
        this.activity = activity;
    }
}
