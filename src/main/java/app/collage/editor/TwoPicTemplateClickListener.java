/*
 * Handles three click actions of the two-photo template screen, picked by the action number:
 * choosing a template design for the current slot, adding text, and opening the camera/gallery
 * dialog. It reads and writes TwoPicTemplateActivity fields the same way the five-photo listeners
 * do. Only the first two actions use the shared one-second ClickGuard.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

public final class TwoPicTemplateClickListener implements View.OnClickListener {

    public final int action;
    public final TwoPicTemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TwoPicTemplateActivity twoPicTemplateActivity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(twoPicTemplateActivity, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = true;
                // With the last accepted tap at 5000, a tap at 5999 is dropped, while one at 6000
                // runs and moves lastClickTime to 6000.
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                    clickAllowed = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                }
                if (clickAllowed) {
                    Dialog dialog = twoPicTemplateActivity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    AdConfig adConfig = twoPicTemplateActivity.utilSharedPreferences;
                    if (adConfig != null) {
                        // The template index becomes currentIndex and then the request code, so
                        // the picker result for slot 2 returns with code 2.
                        twoPicTemplateActivity.currentIndex = adConfig.getTemplateIndex();
                        Intent intent = new Intent(twoPicTemplateActivity, TemplateEventsTypeActivity.class);
                        intent.putExtra("Data", "template_maker");
                        twoPicTemplateActivity.startActivityForResult(intent, twoPicTemplateActivity.currentIndex);
                        return;
                    }
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
            case 1:
                TwoPicTemplateActivity twoPicTemplateActivity2 = this.activity;
                int defaultPosition2 = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(twoPicTemplateActivity2, "this$0");
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean clickAllowed2 = true;
                if (currentTimeMillis2 - ClickGuard.lastClickTime < 1000) {
                    clickAllowed2 = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                }
                if (clickAllowed2) {
                    Intent intent2 = new Intent(twoPicTemplateActivity2, AddTextItemActivity.class);
                    TwoPicTemplateActivity twoPicTemplateActivity3 = this.activity;
                    // The text screen's result returns under the activity's textRequestCode.
                    twoPicTemplateActivity3.startActivityForResult(intent2, twoPicTemplateActivity3.textRequestCode);
                    return;
                }
                return;
            // Any action other than 0 and 1 lands here. There is no click guard, so fast repeated
            // taps each call show() and store template type 1 again.
            default:
                TwoPicTemplateActivity twoPicTemplateActivity4 = this.activity;
                int defaultPosition3 = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(twoPicTemplateActivity4, "this$0");
                Dialog dialog2 = twoPicTemplateActivity4.cameraGalleryDialog;
                Checks.checkNotNull(dialog2);
                dialog2.show();
                AdConfig adConfig2 = twoPicTemplateActivity4.utilSharedPreferences;
                if (adConfig2 != null) {
                    adConfig2.setTemplateType(1);
                    return;
                }
                // Reached only when utilSharedPreferences is null; throw null makes sure the
                // branch cannot return normally.
                Checks.throwNotInitialized("mUtilSharedPreferences");
                throw null;
        }
    }

    /**
     * One instance always runs the same branch against the same activity.
     */
    public TwoPicTemplateClickListener(TwoPicTemplateActivity twoPicTemplateActivity, int action) {
        this.action = action;
        this.activity = twoPicTemplateActivity;
    }
}
