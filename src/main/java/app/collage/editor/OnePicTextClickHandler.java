/*
 * Handles two taps on the one-photo template. Action 0 closes the back dialog if it exists. Any
 * other action opens AddTextItemActivity for a result under the activity's textRequestCode, behind
 * the one-second AdConfig.lastClickTime gate shared with the other handlers.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

import app.task.AdConfig;

public final class OnePicTextClickHandler implements View.OnClickListener {
    public final int action;
    public final OnePicTemplateActivity activity;

    public OnePicTextClickHandler(OnePicTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.backDialog;
                // A missing back dialog is skipped, whereas other branches pass their dialogs to
                // Checks.checkNotNull and fail on null.
                if (dialog != null) {
                    dialog.dismiss();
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
