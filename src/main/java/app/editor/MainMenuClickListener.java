/*
 * Handles three click actions on the edit screen, chosen by the mode given at construction. Mode 0
 * leaves the editor for the start screen, mode 1 hides the seekbar layout, and any other mode
 * dismisses the sticker bottom sheet. Each branch reads its target from the activity at click
 * time.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;

import app.checks.Checks;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for the edit screen; the mode selects the action.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final EditImageActivity activity;

    public MainMenuClickListener(EditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            // close the back dialog and return to the start screen
            case 0:
                EditImageActivity this$0 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this$0, "this$0");
                Dialog dialog = this$0.backDialog;
                // Navigation happens only when a back dialog exists. If backDialog is null, the
                // click does nothing at all.
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(this$0, FirstMainActivityy.class);
                    intent.setFlags(268468224);
                    // The new activity is started from the editor after the dialog closes. The
                    // Intent flags set above decide how the existing task is treated.
                    this$0.startActivity(intent);
                }
                break;
            // hide the overlay view
            case 1:
                EditImageActivity this1 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder1 = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this1, "this$0");
                View overlayView = this1.seekbarLayoutHideShow;
                Checks.checkNotNull(overlayView);
                overlayView.setVisibility(View.GONE);
                break;
            // dismiss the sticker sheet
            default:
                EditImageActivity this2 = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder2 = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(this2, "this$0");

                // Any mode other than 0 and 1 reaches here, so the sticker sheet must already
                // exist when such a listener is clicked.
                BottomSheetDialog stickersBottomSheetFragment = this2.stickerSheet;
                Checks.checkNotNull(stickersBottomSheetFragment);
                stickersBottomSheetFragment.dismiss();
                break;
        }
    }
}
