/*
 * Handles navigation on the two-image template screen by mode: leaving to FirstMainActivityy from
 * the exit dialog, opening the template picker for two-image templates, or showing the
 * camera/gallery dialog. The last mode stores layout type 2 in the activity's AdConfig, and
 * TwoPicImageHandler's photo mode later reads that value to choose the second entry of
 * selectedPaths. Only the template-picker mode is throttled through the shared ClickGuard
 * timestamp.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.util.ClickGuard;
import app.task.AdConfig;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity;

public final class TwoPicNavHandler implements View.OnClickListener {
    public final TwoPicTemplateActivity activity;
    /**
     * 0 leaves to the main screen, 1 opens the template picker, and any other value shows the
     * camera/gallery dialog.
     */
    public final int flashMode;

    public TwoPicNavHandler(TwoPicTemplateActivity activity, int type) {
        this.flashMode = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flashMode) {
            case 0: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.exitDialog;
                // Navigation happens only when the exit dialog exists; with it null, the click
                // does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, FirstMainActivityy.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return;
                }
                return;
            }

            case 1: {
                ComponentActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                // Ignore clicks that come within a second of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = false;
                // Example: with the last accepted click at 7000 ms, a click at 7400 gives 400 and
                // opens nothing.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = true;
                }
                if (!clickAllowed) {
                    return;
                }
                Intent intent = new Intent(activity, TemplateEventsTypeActivity.class);
                intent.putExtra("Data", "template_maker");
                // Requests two-image templates, and the result returns to the activity under
                // request code 234.
                intent.putExtra("templateImageNum", 2);
                activity.startActivityForResult(intent, 234);
                return;
            }

            default: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.cameraGalleryDialog;
                Checks.checkNotNull(dialog);
                // The dialog is shown before the layout type is stored, so a missing preferences
                // object throws after the dialog is already visible.
                dialog.show();
                AdConfig adConfig = activity.utilSharedPreferences;
                if (adConfig != null) {
                    // Type 2 makes the later photo pick use index 1 of selectedPaths.
                    adConfig.setLayoutType(2);
                    return;
                } else {
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
            }
        }
    }
}
