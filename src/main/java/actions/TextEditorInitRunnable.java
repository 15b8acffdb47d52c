/*
 * Builds and starts banner ad loading for the add-text activity when run.
 */
package actions;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

public final class TextEditorInitRunnable implements Runnable {
    public final AddTextItemActivity activity;

    @Override
    public final void run() {
        // The loader must be stored on the activity before the next line fetches it back through
        // the getter.
        this.activity.setExtraHelper(new BannerAdLoader(this.activity));
        this.activity.getExtraHelper().loadBanner(activity.adViewContainer, activity.adLoadInfoContainer);
    }

    public TextEditorInitRunnable(AddTextItemActivity addTextItemActivity) {
        this.activity = addTextItemActivity;
    }
}
