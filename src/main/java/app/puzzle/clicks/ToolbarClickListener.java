/*
 * Handles clicks on the puzzle editing screen. Each instance is built with one action code, and
 * every click runs the branch for that code against the activity's shared views and flags. Codes 0
 * to 7 rotate the selected piece, switch tabs, open the border color picker, close or open the
 * sticker sheet, toggle the guide lines, show the gesture dialog or go back. Any other code
 * captures the zoom layout into the output image.
 */
package app.puzzle.clicks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.google.android.material.snackbar.Snackbar;

import norvania.photoeditor.colorpicker.ColorPickerDialog;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value outside 0 to 7 falls through to the capture
     * branch.
     */
    public final int actionId;
    public final ProcessPuzzleActivity activity;

    @Override
    public final void onClick(View view) {
        // Holds the new value for the toggles in cases 4 and 5; it stays false unless the branch
        // turns the flag on.
        boolean enabled = false;
        switch(this.actionId) {
            case 0:
                if (activity.puzzleView.isPieceSelected()) {
                    activity.puzzleView.rotateSelectedPiece();
                } else {
                    // -1 is Snackbar's short duration.
                    Snackbar.make(activity.puzzleView, "Select the image first", -1).show();
                }
                return;
            case 1:
                activity.selectTopTab(2);
                return;
            case 2:
                activity.selectedTab = 4;
                activity.selectToolButton(4);
                activity.useColorBackground = true;
                // The color picker is created once and reused afterwards
                if (activity.colorPicker == null) {
                    (activity.colorPicker = new ColorPickerDialog(activity, activity.borderColor)).listener = activity;
                }
                // The picker is reset to the current border color on every click, and show is
                // skipped if the dialog is already on screen.
                activity.colorPicker.setColor(activity.borderColor);
                if (!activity.colorPicker.isShowing()) {
                    activity.colorPicker.show();
                }
                return;
            case 3:
                activity.stickerSheet.dismiss();
                return;
            case 4: {
                Dialog dialog = activity.stickerSheet;
                if (dialog != null) {
                    dialog.show();
                }
                if (activity.ready) {
                    activity.puzzleView.setBorderColor(Color.parseColor("#000000"));
                } else {
                    activity.puzzleView.setBorderColor(-65281);
                    enabled = true;
                }
                // Flips ready on each click, so the border alternates between black and the other
                // fixed color.
                activity.ready = enabled;
                return;
            }
            case 5:
                if (activity.puzzleView.linesVisible) {
                    activity.puzzleView.linesVisible = false;
                    activity.puzzleView.invalidate();
                } else {
                    activity.puzzleView.linesVisible = true;
                    activity.puzzleView.invalidate();
                    enabled = true;
                }
                // Writes the same new value again, so the lines show and hide on alternate clicks.
                activity.puzzleView.linesVisible = enabled;
                return;
            case 6: {
                View animatedView = activity.gestureView;
                if (animatedView != null) {
                    animatedView.startAnimation(activity.slideInAnimation);
                }
                activity.gestureDialog.show();
                return;
            }
            case 7:
                activity.onBackPressed();
                return;
            default: {
                activity.zoomLayout.setDrawingCacheEnabled(true);
                activity.zoomLayout.buildDrawingCache();
                // The bitmap is made while caching is still on, because turning caching off
                // destroys the cache.
                Bitmap bitmap = Bitmap.createBitmap(activity.zoomLayout.getDrawingCache());
                activity.zoomLayout.setDrawingCacheEnabled(false);
                activity.outputImageView.setImageBitmap(bitmap);
                return;
            }
        }

    }

    public ToolbarClickListener(ProcessPuzzleActivity activity, int i) {
        super();
        this.actionId = i;
        this.activity = activity;
    }
}
