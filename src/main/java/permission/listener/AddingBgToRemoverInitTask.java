/*
 * Creates a BannerAdLoader for the activity, stores it on the activity, and loads a banner into
 * the activity's ad container and info layout.
 */
package permission.listener;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.AddingBgToRemoverPhotoEditorImagesActivity;

public final class AddingBgToRemoverInitTask implements Runnable {
    public final AddingBgToRemoverPhotoEditorImagesActivity activity;

    public AddingBgToRemoverInitTask(AddingBgToRemoverPhotoEditorImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loader is stored on the activity before loading, so the activity keeps its own
        // reference to it.
        activity.colorPanelHelper = new BannerAdLoader(activity);
        activity.colorPanelHelper.loadBanner(activity.adContainer, activity.adLoadInfoLayout);
    }
}
