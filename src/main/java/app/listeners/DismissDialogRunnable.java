/*
 * Runnable that dismisses the SaveAndShareActivity loading dialog and then hands control to
 * navigateAfterAd, in that order, so the dialog is gone before navigation starts.
 */
package app.listeners;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity;

public final class DismissDialogRunnable implements Runnable {

    public final SaveAndShareActivity activity;

    public void run() {
        this.activity.loadingDialog.dismiss();
        SaveAndShareActivity.navigateAfterAd(this.activity);
    }

    public DismissDialogRunnable(SaveAndShareActivity activity) {
        this.activity = activity;
    }
}
