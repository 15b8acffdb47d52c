/*
 * Handles three buttons of the two-image template screen by mode: saving the collage once both
 * images are in place, closing the exit dialog, or showing the gesture dialog with an animation.
 * State lives in the wrapped TwoPicTemplateActivity. The save path shares the static ClickGuard
 * timestamp with the other click handlers, so rapid clicks across them are throttled together.
 */
package app.collage.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

public final class TwoPicActionHandler implements View.OnClickListener {
    public final TwoPicTemplateActivity activity;
    /**
     * 0 saves, 1 closes the exit dialog, and any other value shows the gesture dialog.
     */
    public final int screenType;

    public TwoPicActionHandler(TwoPicTemplateActivity twoPicTemplateActivity, int type) {
        this.screenType = type;
        this.activity = twoPicTemplateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.screenType) {
            case 0: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                // Ignore clicks that come within a second of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = false;
                // Example: with the last accepted click at 2000 ms, a click at 2999 gives 999,
                // which is under 1000, so the save is skipped; a click at 3000 runs it.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = true;
                }
                if (!clickAllowed) {
                    return;
                }
                // Both image flags must be true; with either one missing the user gets a prompt
                // and nothing is saved.
                if (activity.hasImage1 && activity.hasImage2) {
                    StickerView stickerView = activity.stickerViewTxt;
                    if (stickerView == null) {
                        Checks.throwNotInitialized("stickerViewTxt");
                        throw null;
                    }
                    // The text sticker layer is locked before saveCollageImage is called.
                    stickerView.setLocked(true);
                    activity.saveCollageImage();
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                return;
            }

            case 1: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.exitDialog;
                // This path has no time check, and it does nothing when no exit dialog was
                // created.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }

            default: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                View gestureView = activity.gestureView;
                // The animation is skipped when the gesture view is absent, but the dialog is
                // still shown, which requires gestureDialog to be non-null.
                if (gestureView != null) {
                    gestureView.startAnimation(activity.slideInAnimation);
                }
                Dialog dialog = activity.gestureDialog;
                Checks.checkNotNull(dialog);
                dialog.show();
                return;
            }
        }
    }

}
