/*
 * Full-screen ad callback used after saving an image. Only the dismissal acts, showing the
 * saved-to-folder toast once the user closes the ad; the shown, failed-to-show and impression
 * events do nothing.
 */
package app.puzzle.clicks;

import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

import ads.interstitial.FullScreenCallback;

public final class InterstitialAdListener2 implements FullScreenCallback {
    public final ProcessActivity activity;

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        Toast.makeText(activity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdImpression() {
    }

    public InterstitialAdListener2(ProcessActivity activity) {
        this.activity = activity;
    }
}
