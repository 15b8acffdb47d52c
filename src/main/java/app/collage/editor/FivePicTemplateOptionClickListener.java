/*
 * Handles four click actions of the five-photo template screen: choosing a template design for the
 * current slot, adding text, and opening the camera/gallery dialog for the first and fifth slots.
 * Every branch must first pass the shared one-second ClickGuard. The slot-opening branches write a
 * template type to AdConfig. The design branch reads AdConfig's template index back and uses it as
 * the request code.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

public final class FivePicTemplateOptionClickListener implements View.OnClickListener {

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
                // A tap within 1000 ms of the last accepted tap on any guarded listener is
                // dropped; 400 ms later, for example, does nothing. The stamp moves only when a
                // tap is accepted.
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                    clickAllowed = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                }
                if (clickAllowed) {
                    Dialog dialog = fivePicTemplateActivity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    // The camera/gallery dialog must exist; it is closed before the design picker
                    // starts.
                    dialog.dismiss();
                    AdConfig adConfig = fivePicTemplateActivity.mUtilSharedPreferences;
                    if (adConfig != null) {
                        // The stored template index becomes currentPosition and is also the
                        // request code, so the picker result for slot 3 comes back with request
                        // code 3.
                        fivePicTemplateActivity.currentPosition = adConfig.getTemplateIndex();
                        Intent intent = new Intent(fivePicTemplateActivity, TemplateEventsTypeActivity.class);
                        intent.putExtra("Data", "template_maker");
                        fivePicTemplateActivity.startActivityForResult(intent, fivePicTemplateActivity.currentPosition);
                        return;
                    }
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
            case 1:
                FivePicTemplateActivity fivePicTemplateActivity2 = this.activity;
                int defaultCode2 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity2, "this$0");
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean clickAllowed2 = true;
                if (currentTimeMillis2 - ClickGuard.lastClickTime < 1000) {
                    clickAllowed2 = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                }
                if (clickAllowed2) {
                    // The text editor screen reports back under the activity's textRequestCode
                    // field.
                    Intent intent2 = new Intent(fivePicTemplateActivity2, AddTextItemActivity.class);
                    FivePicTemplateActivity fivePicTemplateActivity3 = this.activity;
                    fivePicTemplateActivity3.startActivityForResult(intent2, fivePicTemplateActivity3.textRequestCode);
                    return;
                }
                return;
            case 2:
                FivePicTemplateActivity fivePicTemplateActivity4 = this.activity;
                int defaultCode3 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity4, "this$0");
                long currentTimeMillis3 = System.currentTimeMillis();
                boolean clickAllowed3 = currentTimeMillis3 - ClickGuard.lastClickTime >= 1000;
                if (clickAllowed3) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                }
                if (clickAllowed3) {
                    Dialog dialog2 = fivePicTemplateActivity4.cameraGalleryDialog;
                    Checks.checkNotNull(dialog2);
                    // First slot: the dialog is shown, then type 1 is stored.
                    dialog2.show();
                    AdConfig adConfig2 = fivePicTemplateActivity4.mUtilSharedPreferences;
                    if (adConfig2 != null) {
                        adConfig2.setTemplateType(1);
                        return;
                    }
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
            default:
                FivePicTemplateActivity fivePicTemplateActivity5 = this.activity;
                int defaultCode4 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity5, "this$0");
                long currentTimeMillis4 = System.currentTimeMillis();
                boolean clickAllowed4 = true;
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4;
                } else {
                    clickAllowed4 = false;
                }
                if (clickAllowed4) {
                    Dialog dialog3 = fivePicTemplateActivity5.cameraGalleryDialog;
                    Checks.checkNotNull(dialog3);
                    dialog3.show();
                    AdConfig adConfig3 = fivePicTemplateActivity5.mUtilSharedPreferences;
                    if (adConfig3 != null) {
                        // Fifth slot: type 5, the highest of the numbers written by these
                        // listeners.
                        adConfig3.setTemplateType(5);
                        return;
                    }
                    // Reached only when mUtilSharedPreferences is null; throw null makes sure the
                    // branch ends in an exception.
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
        }
    }

    /**
     * Actions 0, 1 and 2 select the first three branches; any other value opens the fifth-slot
     * dialog.
     */
    public FivePicTemplateOptionClickListener(FivePicTemplateActivity fivePicTemplateActivity, int action) {
        this.action = action;
        this.activity = fivePicTemplateActivity;
    }
}
