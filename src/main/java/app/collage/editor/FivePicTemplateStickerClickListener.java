/*
 * Handles four click actions of the five-photo template screen: saving the finished collage,
 * closing the back dialog, showing the gesture help dialog with a slide-in animation, and opening
 * the camera/gallery dialog for the third slot. The save, gesture and slot branches pass the
 * shared one-second ClickGuard. Closing the back dialog does not, so it responds to every tap.
 * Saving works like the save branch of FivePicTemplateActionClickListener, but does not close the
 * back dialog first.
 */
package app.collage.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

public final class FivePicTemplateStickerClickListener implements View.OnClickListener {

    public final int action;
    public final FivePicTemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FivePicTemplateActivity fivePicTemplateActivity = this.activity;
                int defaultCode = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = true;
                // A tap less than 1000 ms after the last accepted tap is dropped and leaves
                // lastClickTime unchanged. A tap 1000 ms or more later is accepted and stamps the
                // current time.
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                    clickAllowed = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                }
                if (clickAllowed) {
                    // All five slots must report an image. If any one is missing, "Select Image
                    // ..." is shown through the application context and nothing is saved.
                    if (fivePicTemplateActivity.hasImage1 && fivePicTemplateActivity.hasImage2 && fivePicTemplateActivity.hasImage3 && fivePicTemplateActivity.hasImage4 && fivePicTemplateActivity.hasImage5) {
                        StickerView stickerView = fivePicTemplateActivity.stickerViewTxt;
                        if (stickerView != null) {
                            // The sticker view is locked before saveCollage is called. If
                            // stickerViewTxt is null, the not-initialized error is raised instead.
                            stickerView.setLocked(true);
                            fivePicTemplateActivity.saveCollage();
                            return;
                        }
                        Checks.throwNotInitialized("stickerViewTxt");
                        throw null;
                    }
                    Toast.makeText(fivePicTemplateActivity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                FivePicTemplateActivity fivePicTemplateActivity2 = this.activity;
                int defaultCode2 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity2, "this$0");
                Dialog dialog = fivePicTemplateActivity2.backDialog;
                // With no back dialog there is nothing to close, so the method returns quietly.
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                return;
            case 2:
                FivePicTemplateActivity fivePicTemplateActivity3 = this.activity;
                int defaultCode3 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity3, "this$0");
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean clickAllowed2 = true;
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                } else {
                    clickAllowed2 = false;
                }
                if (clickAllowed2) {
                    View view2 = fivePicTemplateActivity3.gestureView;
                    // The animation runs only when gestureView exists, but the dialog is shown in
                    // either case after the Checks.checkNotNull call.
                    if (view2 != null) {
                        view2.startAnimation(fivePicTemplateActivity3.slideInAnimation);
                    }
                    Dialog dialog2 = fivePicTemplateActivity3.gestureDialog;
                    Checks.checkNotNull(dialog2);
                    dialog2.show();
                    return;
                }
                return;
            default:
                FivePicTemplateActivity fivePicTemplateActivity4 = this.activity;
                int defaultCode4 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity4, "this$0");
                long currentTimeMillis3 = System.currentTimeMillis();
                // clickFlag and intervalPassed are set from the same comparison: the first gates
                // the action, the second gates the stamp update.
                int clickFlag = 0;
                boolean intervalPassed = true;
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    clickFlag = 1;
                } else {
                    intervalPassed = false;
                }
                if (intervalPassed) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                }
                if (clickFlag != 0) {
                    Dialog dialog3 = fivePicTemplateActivity4.cameraGalleryDialog;
                    Checks.checkNotNull(dialog3);
                    dialog3.show();
                    AdConfig adConfig = fivePicTemplateActivity4.mUtilSharedPreferences;
                    if (adConfig != null) {
                        // Third slot: the dialog is shown, then template type 3 is stored.
                        adConfig.setTemplateType(3);
                        return;
                    }
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
        }
    }

    /**
     * Actions 0, 1 and 2 select the first three branches; every other value opens the third-slot
     * dialog.
     */
    public FivePicTemplateStickerClickListener(FivePicTemplateActivity fivePicTemplateActivity, int action) {
        this.action = action;
        this.activity = fivePicTemplateActivity;
    }
}
