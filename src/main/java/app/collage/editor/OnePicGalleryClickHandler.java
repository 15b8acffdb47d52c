/*
 * Handles three kinds of taps on the one-photo template screen, choosing the branch from the
 * action code fixed at construction. Branch 0 closes the camera/gallery dialog and opens the
 * template picker, using the stored image slot as the request code. Branch 1 plays the slide-in
 * animation and shows the gesture dialog. Any other value shows the camera/gallery dialog and
 * stores slot 1. Branch 0 reads the slot that the default branch writes, so the default branch has
 * to run first for the result to come back under slot 1. The two gated branches share
 * AdConfig.lastClickTime with the other handlers, so an accepted tap on any of them blocks gated
 * taps everywhere for a second.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;

import app.task.AdConfig;


public final class OnePicGalleryClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own branches, and every other value takes
     * the default one.
     */
    public final int action;
    public final OnePicTemplateActivity activity;

    public OnePicGalleryClickHandler(OnePicTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    // Only accepted taps move the timestamp. With lastClickTime at 5000, a tap at
                    // 5600 is dropped and leaves it at 5000, while a tap at 6000 passes and sets
                    // it to 6000.
                    AdConfig.lastClickTime = now;
                    Dialog dialog = activity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    AdConfig preferences = activity.mUtilSharedPreferences;
                    if (preferences == null) {
                        Checks.throwNotInitialized("mUtilSharedPreferences");
                        // If throwNotInitialized returns, throw null raises a
                        // NullPointerException, so the branch never goes on with a null
                        // preferences object.
                        throw null;
                    }
                    // The slot is kept on the activity and also passed as the request code, so the
                    // picker's result arrives under that slot number.
                    activity.imagePos = preferences.getImageSlot();
                    Intent intent = new Intent(activity, TemplateEventsTypeActivity.class);
                    intent.putExtra("Data", "template_maker");
                    activity.startActivityForResult(intent, activity.imagePos);
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                View dialogView = activity.gestureView;
                // When gestureView is null the dialog is still shown, just without the animation.
                if (dialogView != null) {
                    dialogView.startAnimation(activity.slideInAnimation);
                }
                Dialog editDialog = activity.gestureDialog;
                Checks.checkNotNull(editDialog);
                editDialog.show();
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    Dialog dialog = activity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.show();
                    AdConfig preferences = activity.mUtilSharedPreferences;
                    if (preferences == null) {
                        Checks.throwNotInitialized("mUtilSharedPreferences");
                        throw null;
                    }
                    // Records slot 1 so that the later picker launch in branch 0 uses 1 as its
                    // request code.
                    preferences.setImageSlot(1);
                }
                return;
            }
        }
    }
}
