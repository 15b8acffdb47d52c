/*
 * Handles taps on the three-photo template screen, choosing among four branches by the action code
 * fixed at construction. Branch 0 saves the background collage only when both flag1 and flag2 are
 * set. Branch 1 closes the camera/gallery dialog and opens the template picker with the stored
 * image slot as the request code. Branch 2 renders backgroundLayout to a bitmap and hands it to
 * saveToInternalStorage. Any other value shows the gallery dialog with a slide-in animation.
 * ThreePicShareClickHandler writes slot 1 and ThreePicTemplateClickHandler writes slot 2, so one
 * of these has to run before branch 1. Branches 0 to 2 share the one-second AdConfig.lastClickTime
 * gate with the other handlers.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.task.AdConfig;


public final class ThreePicGalleryClickHandler implements View.OnClickListener {
    public final int action;
    public final ThreePicTemplateActivity activity;

    public ThreePicGalleryClickHandler(ThreePicTemplateActivity activity, int action) {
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
                    AdConfig.lastClickTime = now;
                    // Both flags have to be true; if either is false the user gets the toast and
                    // nothing is saved.
                    if (activity.flag1 && activity.flag2) {
                        StickerView stickerView = activity.textStickerView;
                        if (stickerView == null) {
                            Checks.throwNotInitialized("stickerViewTxt");
                            throw null;
                        }
                        stickerView.setLocked(true);
                        activity.saveBackgroundCollage();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    Dialog dialog = activity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    AdConfig preferences = activity.sharedPrefs;
                    if (preferences == null) {
                        Checks.throwNotInitialized("mUtilSharedPreferences");
                        throw null;
                    }
                    // The slot stored by the photo dialog buttons, 1, 2 or 3, becomes the request
                    // code, so the result arrives under that slot number.
                    activity.currentImageSlot = preferences.getImageSlot();
                    Intent intent = new Intent(activity, TemplateEventsTypeActivity.class);
                    intent.putExtra("Data", "template_maker");
                    activity.startActivityForResult(intent, activity.currentImageSlot);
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
                    // Destroying the old cache first makes buildDrawingCache render the layout as
                    // it looks now, rather than reuse an earlier capture.
                    background.destroyDrawingCache();
                    // backgroundLayout is read and checked again before each use, and each null
                    // read goes through Checks.throwNotInitialized.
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
                View dialogView = activity.gestureView;
                // A null gestureView skips the animation, but the dialog is still shown.
                if (dialogView != null) {
                    dialogView.startAnimation(activity.slideInAnimation);
                }
                Dialog editDialog = activity.galleryDialog;
                Checks.checkNotNull(editDialog);
                editDialog.show();
                return;
            }
        }
    }
}
