/*
 * Full-screen ad callback that acts only on dismissal, showing the same saved-image toast
 * SaveImageTask shows when no ad is displayed; failure, shown and impression events are ignored.
 */
package actions;

import android.widget.Toast;

import ads.interstitial.FullScreenCallback;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.EditorActivity;

public final class SaveToastAdListener implements FullScreenCallback {
    public final EditorActivity activity;

    public SaveToastAdListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdDismissed() {
        Toast.makeText(this.activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdImpression() {
    }
}
