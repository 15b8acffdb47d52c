/*
 * Routes clicks from the puzzle collage editor to eight numbered actions plus a default, selected
 * by the constructor's index. These actions cover saving, opening the camera/gallery chooser,
 * switching tabs, showing the background sheet, launching the text activity and picking an image
 * from the gallery. All state lives on the ProcessPuzzleActivity, and several branches set
 * selectedTab and then call selectToolButton with the same number, keeping the two in step. The
 * save branches share ClickGuard's static timestamp with the sibling listeners, so saves from any
 * of them are throttled together.
 */
package app.puzzle.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.google.android.material.snackbar.Snackbar;

import com.xiaopo.flying.puzzle.PuzzleView;
import app.util.ClickGuard;

// Handles clicks on ProcessPuzzleActivity views; the action index selects what a click does.
public final class PuzzleMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProcessPuzzleActivity activity;
    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean enabled = true;
        switch (action) {
            case 0: {
                ProcessPuzzleActivity activity = this.activity;
                // Ignore repeated clicks within a second
                long now = System.currentTimeMillis();
                // The comparison is against the last accepted click recorded by any ClickGuard
                // user, not just this button, and a rejected click does not move the timestamp.
                boolean allowClick = now - ClickGuard.lastClickTime >= 1000L;
                if (allowClick) {
                    ClickGuard.lastClickTime = now;
                } else {
                    enabled = false;
                }
                if (enabled) activity.saveCollageImage(false);
                return;
            }
            case 1: {
                ProcessPuzzleActivity activity = this.activity;
                PuzzleView puzzleView = activity.puzzleView;
                // The camera/gallery chooser opens only while a piece is selected; otherwise a
                // short Snackbar anchored on the puzzle view is shown.
                if (puzzleView.hasSelectedPiece()) {
                    Dialog dialog = activity.cameraGalleryDialog;
                    dialog.show();
                    return;
                }
                PuzzleView anchor = activity.puzzleView;
                Snackbar.make(anchor, "Select the image first", -1).show();
                return;
            }
            case 2: {
                ProcessPuzzleActivity activity = this.activity;
                activity.selectTopTab(1);
                return;
            }
            case 3: {
                ProcessPuzzleActivity activity = this.activity;
                // The field and the selectToolButton argument are kept equal. Unlike case 5, this
                // branch shows bgSheet without a null check.
                activity.selectedTab = 5;
                activity.selectToolButton(5);
                Dialog bgSheet = activity.bgSheet;
                bgSheet.show();
                return;
            }
            case 4: {
                ProcessPuzzleActivity activity = this.activity;
                activity.selectedTab = 3;
                activity.selectToolButton(3);
                Intent intent = new Intent(activity, FontColorTextForMirrorActivity.class);
                // The text activity's result comes back through the activity's onActivityResult
                // under textRequestCode. Case 6 launches the same activity without touching the
                // tab selection.
                activity.startActivityForResult(intent, activity.textRequestCode);
                return;
            }
            case 5: {
                ProcessPuzzleActivity activity = this.activity;
                Dialog bgSheet = activity.bgSheet;
                if (bgSheet != null) {
                    bgSheet.show();
                    return;
                }
                return;
            }
            case 6: {
                ProcessPuzzleActivity activity = this.activity;
                Intent intent = new Intent(activity, FontColorTextForMirrorActivity.class);
                activity.startActivityForResult(intent, activity.textRequestCode);
                return;
            }
            case 7: {
                ProcessPuzzleActivity activity = this.activity;
                Dialog confirmDialog = activity.confirmBackDialog;
                // Acts only when the confirm-back dialog exists and is showing; a null or hidden
                // dialog makes the click a no-op.
                if (confirmDialog == null || !confirmDialog.isShowing()) {
                    return;
                }
                Dialog backDialog = activity.confirmBackDialog;
                // The dialog is dismissed before the guard runs, so a click inside the one-second
                // window still closes it but skips the save.
                backDialog.dismiss();
                // Ignore repeated clicks within a second
                long now = System.currentTimeMillis();
                boolean allowClick = now - ClickGuard.lastClickTime >= 1000L;
                if (allowClick) {
                    ClickGuard.lastClickTime = now;
                } else {
                    enabled = false;
                }
                if (enabled) activity.saveCollageImage(false);
                return;
            }
            default: {
                ProcessPuzzleActivity activity = this.activity;
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                activity.startActivityForResult(intent, activity.pickImageRequest);
                Dialog dialog = activity.cameraGalleryDialog;
                dialog.dismiss();
                return;
            }
        }
    }

    public PuzzleMenuClickListener(ProcessPuzzleActivity processPuzzleActivity, int action) {
        this.action = action;
        this.activity = processPuzzleActivity;
    }
}
