/*
 * Dispatches clicks from the puzzle collage editor screen to one of eight behaviours, chosen by
 * the action index fixed at construction, so one class can serve several buttons with one instance
 * per index. Every branch reads and writes fields of the ProcessPuzzleActivity passed in, such as
 * its puzzle view, dialogs, adapters and tab selection, and calls back into its methods. The
 * listener itself keeps no state beyond its two final fields. The save branch shares the static
 * ClickGuard timestamp with the other listeners in this package, so a recently accepted save from
 * any of them suppresses this one.
 */
package app.puzzle.clicks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.google.android.material.snackbar.Snackbar;

import adapters.DrawableAdapter;
import norvania.photoeditor.colorpicker.ColorPickerDialog;
import com.xiaopo.flying.puzzle.PuzzleView;
import app.util.ClickGuard;

// Handles clicks on ProcessPuzzleActivity views; the action index selects what a click does.
public final class PuzzleClickListener implements View.OnClickListener {
    /**
     * Fixed branch selector: values 0 to 6 pick a case, and any other value, including negatives,
     * falls to the branch that hides the seek bar layout.
     */
    public final int action;
    public final ProcessPuzzleActivity activity;
    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Starts true and is cleared only by the one-second guard in case 5; the other branches
        // never read it.
        boolean enabled = true;
        switch (action) {
            case 0: {
                ProcessPuzzleActivity activity = this.activity;
                // A fresh adapter is built from the activity's colorDrawables on every click, with
                // the activity also passed as the third argument, and is then attached to
                // colorRecycler.
                activity.colorAdapter = new DrawableAdapter(activity, activity.colorDrawables, activity);
                RecyclerView recyclerView = activity.colorRecycler;
                recyclerView.setAdapter(activity.colorAdapter);
                activity.selectedTab = 4;
                activity.selectToolButton(4);
                activity.useColorBackground = false;
                // The picker dialog is created lazily once and reused, and the activity is wired
                // as its listener only at creation. Its color is reset from borderColor on every
                // open, so a reopened picker starts at the current border color.
                if (activity.colorPicker == null) {
                    activity.colorPicker = new ColorPickerDialog(activity, activity.borderColor);
                    ColorPickerDialog colorPickerDialog = activity.colorPicker;
                    colorPickerDialog.listener = activity;
                }
                ColorPickerDialog picker = activity.colorPicker;
                picker.setColor(activity.borderColor);
                Dialog dialog = activity.colorPicker;
                // Skips calling show on a dialog that is already visible, for example after a
                // quick double tap.
                if (!dialog.isShowing()) {
                    Dialog pickerDialog = activity.colorPicker;
                    pickerDialog.show();
                }
                return;
            }
            case 1: {
                ProcessPuzzleActivity activity = this.activity;
                PuzzleView puzzleView = activity.puzzleView;
                // The horizontal flip needs a selected piece. Without one, a short Snackbar is
                // shown instead (-1 is Snackbar.LENGTH_SHORT).
                if (puzzleView.hasSelectedPiece()) {
                    PuzzleView selected = activity.puzzleView;
                    selected.flipHorizontal();
                    return;
                }
                PuzzleView anchor = activity.puzzleView;
                Snackbar.make(anchor, "Select the image first", -1).show();
                return;
            }
            case 2: {
                ProcessPuzzleActivity activity = this.activity;
                activity.selectTopTab(3);
                return;
            }
            case 3: {
                ProcessPuzzleActivity activity = this.activity;
                activity.selectedTab = 1;
                activity.selectToolButton(1);
                View horizontalScroll = activity.hideHorizontalScroll;
                horizontalScroll.setVisibility(View.VISIBLE);
                View templates = activity.templateLayout;
                templates.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                ProcessPuzzleActivity activity = this.activity;
                Dialog bgSheet = activity.bgSheet;
                // Dismissal is skipped when the background sheet was never created.
                if (bgSheet != null) {
                    bgSheet.dismiss();
                    return;
                }
                return;
            }
            case 5: {
                ProcessPuzzleActivity activity = this.activity;
                // Ignore repeated clicks within a second
                long now = System.currentTimeMillis();
                // Worked example: if the last accepted click was at 10000 ms, a click at 10600 ms
                // gives 600 < 1000 and is dropped, and the timestamp stays at 10000. A click at
                // 11000 ms passes and moves the timestamp to 11000.
                boolean allowClick = now - ClickGuard.lastClickTime >= 1000L;
                if (allowClick) {
                    ClickGuard.lastClickTime = now;
                } else {
                    enabled = false;
                }
                if (enabled) {
                    // Saves, then closes the share/save dialog if one exists; when the guard
                    // rejects the click, neither step happens.
                    activity.saveCollageImage(false);
                    Dialog dialog = activity.shareSaveDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                ProcessPuzzleActivity activity = this.activity;
                activity.finish();
                return;
            }
            default: {
                ProcessPuzzleActivity activity = this.activity;
                // Reached for any action outside 0 to 6.
                View seekBar = activity.seekBarLayout;
                seekBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    public PuzzleClickListener(ProcessPuzzleActivity processPuzzleActivity, int action) {
        this.action = action;
        this.activity = processPuzzleActivity;
    }
}
