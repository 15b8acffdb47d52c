/*
 * Handles three taps on the three-photo template, choosing by action code. Action 0 shows the
 * camera/gallery dialog and stores image slot 2, so the picker started from that dialog returns
 * under request code 2. Action 1 closes the back dialog if there is one. Any other value opens
 * AddTextItemActivity for a result under textRequestCode. Only the text branch uses the one-second
 * AdConfig.lastClickTime gate.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

import app.task.AdConfig;


public final class ThreePicTemplateClickHandler implements View.OnClickListener {
    public final int action;
    public final ThreePicTemplateActivity activity;

    public ThreePicTemplateClickHandler(ThreePicTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.cameraGalleryDialog;
                Checks.checkNotNull(dialog);
                dialog.show();
                AdConfig preferences = activity.sharedPrefs;
                if (preferences == null) {
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                // Slot 2 pairs with slot 1, which ThreePicShareClickHandler writes;
                // ThreePicGalleryClickHandler reads whichever of the two was written last.
                preferences.setImageSlot(2);
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog exitDialog = activity.backDialog;
                // With no back dialog the tap is simply ignored, not treated as an error.
                if (exitDialog != null) {
                    exitDialog.dismiss();
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    activity.startActivityForResult(new Intent(activity, AddTextItemActivity.class), activity.textRequestCode);
                }
                return;
            }
        }
    }
}
