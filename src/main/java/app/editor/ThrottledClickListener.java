/*
 * Handles three click actions on the edit screen, chosen by the mode given at construction. Mode 0
 * saves after closing the back dialog, mode 1 closes the filter panel, and any other mode closes
 * the adjust dialog. Modes 0 and 1 pass through the same one-second throttle on the shared static
 * ClickGuard.lastClickTime, so a recently accepted click elsewhere can block them.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;

import app.checks.Checks;
import app.util.ClickGuard;

/**
 * Onclick Listener; modes 0 and 1 are throttled to one click per second
 */
public final class ThrottledClickListener implements View.OnClickListener {

    public final int mode;
    public final EditImageActivity activity;

    public ThrottledClickListener(EditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditImageActivity this$0;
        switch (this.mode) {
            case 0:
                this$0 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this$0, "this$0");
                Dialog dialog = this$0.backDialog;
                // When no back dialog exists, nothing happens. When it exists, it is dismissed on
                // every click, even if the throttle then blocks the save.
                if (dialog != null) {
                    dialog.dismiss();
                    long currentClick = System.currentTimeMillis();
                    if (currentClick - ClickGuard.lastClickTime >= 1000) {
                        ClickGuard.lastClickTime = currentClick;
                    } else {
                        // A zero time marks a rejected click. For example, with lastClickTime
                        // 5000, a click at 5400 is zeroed and not saved, while a click at 6000 is
                        // accepted and stored.
                        currentClick = 0;
                    }
                    boolean isClickValid = currentClick != 0;
                    if (isClickValid) {
                        this$0.saveImage();
                    }
                }

                break;

            case 1:
                this$0 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder2 = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this$0, "this$0");
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentClickTime;
                } else {
                    currentClickTime = 0;
                }
                boolean isValidClick = currentClickTime != 0;
                if (isValidClick) {
                    // The order is reversed from EditorClickListener's filter branch:
                    // showFilterPanel(false) runs before the view is set to GONE.
                    this$0.showFilterPanel(false);
                    View view1 = this$0.filterLayoutHideShow;
                    Checks.checkNotNull(view1);
                    view1.setVisibility(View.GONE);
                }

                break;

            default:
                this$0 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder3 = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this$0, "this$0");
                // The adjust dialog must exist for this mode. It is dismissed only while showing,
                // so repeated clicks do nothing once it is closed.
                Dialog progressDialog1 = this$0.adjustDialog;
                Checks.checkNotNull(progressDialog1);
                if (progressDialog1.isShowing()) {
                    Dialog dialog4 = this$0.adjustDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                }
                break;
        }
    }
}
