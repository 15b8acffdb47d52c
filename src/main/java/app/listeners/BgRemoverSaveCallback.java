/*
 * Interstitial ad callback for the background-adding screen. Its only action is a short toast
 * confirming the save, shown when the ad is dismissed; the shown, failed-to-show and impression
 * events are ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.AddingBgToRemoverImagesActivity;

import ads.interstitial.FullScreenCallback;

public final class BgRemoverSaveCallback implements FullScreenCallback {
    public final AddingBgToRemoverImagesActivity activity;

    public BgRemoverSaveCallback(AddingBgToRemoverImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {}

    @Override
    public final void onAdDismissed() {
        Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdFailedToShow() {}

    @Override
    public final void onAdImpression() {}
}
