/*
 * Handles two click actions on the edit screen, chosen by the mode given at construction. Mode 0
 * hides the activity's seekbar layout, and every other mode dismisses the emoji bottom sheet. Both
 * branches read the activity field at click time, so the views must exist by the time a click
 * arrives.
 */
package app.editor;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;

import app.checks.Checks;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HideOrDismissClickListener implements View.OnClickListener {

    public final EditImageActivity activity;
    public final int mode;

    public HideOrDismissClickListener(EditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EditImageActivity activity = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(activity, "this$0");
                // This is the same seekbar view that MainMenuClickListener hides in its mode 1.
                View overlayView = activity.seekbarLayoutHideShow;
                Checks.checkNotNull(overlayView);
                overlayView.setVisibility(View.GONE);
                break;
            }
            default: {
                EditImageActivity activity = this.activity;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterNotNull(activity, "this$0");
                // Any mode other than 0 reaches here, so the emoji sheet must already be created
                // when such a listener is clicked.
                BottomSheetDialog emojiBottomSheetFragment = activity.emojiSheet;
                Checks.checkNotNull(emojiBottomSheetFragment);
                emojiBottomSheetFragment.dismiss();
                break;
            }
        }
    }
}
