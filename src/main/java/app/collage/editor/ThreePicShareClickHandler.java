/*
 * Handles photo, exit, save and close taps on the three-photo template, choosing the branch from
 * the action code fixed at construction. Branch 0 shows the camera/gallery dialog and records
 * image slot 1 in sharedPrefs, which ThreePicGalleryClickHandler later reads as its request code.
 * Branch 1 closes the back dialog and restarts at FirstMainActivityy with fixed intent flags.
 * Branch 2 renders backgroundLayout into a bitmap for saveToInternalStorage. Any other value
 * closes the gallery dialog. Only branch 2 passes through the one-second AdConfig.lastClickTime
 * gate.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity;

import app.task.AdConfig;


public final class ThreePicShareClickHandler implements View.OnClickListener {
    public final int action;
    public final ThreePicTemplateActivity activity;

    public ThreePicShareClickHandler(ThreePicTemplateActivity activity, int action) {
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
                // This branch is not gated by lastClickTime, so every tap shows the dialog and
                // writes slot 1 again.
                preferences.setImageSlot(1);
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog exitDialog = activity.backDialog;
                // When there is no back dialog the tap does nothing, so navigating home depends on
                // the dialog existing.
                if (exitDialog != null) {
                    exitDialog.dismiss();
                    Intent intent = new Intent(activity, FirstMainActivityy.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    Dialog saveDialog = activity.shareSaveDialog;
                    Checks.checkNotNull(saveDialog);
                    saveDialog.dismiss();
                    View background = activity.backgroundLayout;
                    if (background == null) {
                        Checks.throwNotInitialized("lnBackground");
                        throw null;
                    }
                    // Destroying and then rebuilding the drawing cache before reading it captures
                    // the layout's current contents instead of a stale image.
                    background.destroyDrawingCache();
                    View background1 = activity.backgroundLayout;
                    if (background1 == null) {
                        Checks.throwNotInitialized("lnBackground");
                        throw null;
                    }
                    background1.buildDrawingCache();
                    View background2 = activity.backgroundLayout;
                    if (background2 == null) {
                        Checks.throwNotInitialized("lnBackground");
                        throw null;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(background2.getDrawingCache());
                    Checks.checkNotNullExpressionValue(bitmap, "createBitmap(lnBackground.getDrawingCache())");
                    activity.saveToInternalStorage(bitmap);
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog editDialog = activity.galleryDialog;
                Checks.checkNotNull(editDialog);
                editDialog.dismiss();
                return;
            }
        }
    }
}
