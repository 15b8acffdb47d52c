/*
 * Handles three click actions of the five-photo template screen: returning to the main screen,
 * picking a template design, and opening the camera/gallery dialog for the second slot. Each
 * branch runs only if the shared one-second ClickGuard allows it. An accepted tap moves the static
 * lastClickTime, which the other listeners also read.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;

public final class FivePicTemplateFirstClickListener implements View.OnClickListener {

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
                // Two flags carry one outcome: clickFlag decides whether the action runs and
                // intervalPassed decides whether the stamp moves. Both come from the same 1000 ms
                // comparison, so they always agree.
                int clickFlag = 0;
                boolean intervalPassed = true;
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    clickFlag = 1;
                } else {
                    intervalPassed = false;
                }
                if (intervalPassed) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                }
                if (clickFlag != 0) {
                    // The back dialog may be null; it is closed only if present, and before the
                    // main screen is launched.
                    Dialog dialog = fivePicTemplateActivity.backDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent(fivePicTemplateActivity, FirstMainActivityy.class);
                    // The flags are given as a raw number and control how the main screen's task
                    // is started.
                    intent.setFlags(268468224);
                    fivePicTemplateActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                FivePicTemplateActivity fivePicTemplateActivity2 = this.activity;
                int defaultCode2 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity2, "this$0");
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean clickAllowed = true;
                boolean intervalPassed2 = currentTimeMillis2 - ClickGuard.lastClickTime >= 1000;
                if (intervalPassed2) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                } else {
                    clickAllowed = false;
                }
                if (clickAllowed) {
                    // The template picker is asked for a five-image template, and its result
                    // returns under the fixed request code 234. The slot picker in
                    // FivePicTemplateOptionClickListener instead uses the slot position as the
                    // code.
                    Intent intent2 = new Intent(fivePicTemplateActivity2, TemplateEventsTypeActivity.class);
                    intent2.putExtra("Data", "template_maker");
                    intent2.putExtra("templateImageNum", 5);
                    fivePicTemplateActivity2.startActivityForResult(intent2, 234);
                    return;
                }
                return;
            default:
                FivePicTemplateActivity fivePicTemplateActivity3 = this.activity;
                int defaultCode3 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity3, "this$0");
                long currentTimeMillis3 = System.currentTimeMillis();
                int clickFlag2 = 0;
                boolean intervalPassed3 = true;
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    clickFlag2 = 1;
                } else {
                    intervalPassed3 = false;
                }
                if (intervalPassed3) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                }
                if (clickFlag2 != 0) {
                    Dialog dialog2 = fivePicTemplateActivity3.cameraGalleryDialog;
                    Checks.checkNotNull(dialog2);
                    // Shows the dialog, then stores template type 2, this slot's number among the
                    // values 1 to 5 written by these listeners.
                    dialog2.show();
                    AdConfig adConfig = fivePicTemplateActivity3.mUtilSharedPreferences;
                    if (adConfig != null) {
                        adConfig.setTemplateType(2);
                        return;
                    }
                    // A null mUtilSharedPreferences ends in the not-initialized error, and throw
                    // null keeps the method from returning normally.
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
        }
    }

    /**
     * Action 0 goes home, 1 picks a design, and any other value opens the second-slot dialog.
     */
    public FivePicTemplateFirstClickListener(FivePicTemplateActivity fivePicTemplateActivity, int action) {
        this.action = action;
        this.activity = fivePicTemplateActivity;
    }
}
