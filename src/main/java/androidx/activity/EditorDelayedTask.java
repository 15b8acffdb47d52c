/*
 * Runs one deferred UI action picked by an integer. One action starts an image load from a collage
 * editor fragment if that fragment is still attached. The other dismisses an edit activity's
 * adjustment dialog if it is showing. Build the task with its target and selector, then post or
 * execute it; run() only reads those two final fields.
 */
package androidx.activity;

import android.app.Dialog;
import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;

import app.checks.Checks;

import app.collage.ui.CollageEditorFragment;

import java.util.ArrayList;

/**
 * Runnable whose work is chosen by taskId. target must have the type the chosen case casts to.
 * Only the app's cases (7 and 9) do work; the other selectors, SDK internals or tasks that no
 * caller posts, return at once.
 */
public final class EditorDelayedTask implements Runnable {
    // Selects which task run() performs.
    public final int taskId;
    /**
     * The task holds this reference until it is dropped, so a posted task keeps the fragment or
     * activity reachable until it runs.
     */
    public final Object target;

    public EditorDelayedTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 13:
            case 12:
            case 11:
            case 10:
                return;
            case 9:
                CollageEditorFragment linesEditFragment = (CollageEditorFragment) this.target;
                CollageEditorFragment.Factory factory = CollageEditorFragment.FACTORY;
                Checks.checkNotNullParameter(linesEditFragment, "this$0");
                Log.i("myThread", "Thread Executed");
                // The isAdded() check keeps requireActivity() from throwing when the fragment was
                // detached before the delayed task fired; a detached fragment simply skips the
                // load.
                if (linesEditFragment.isAdded() && linesEditFragment.requireActivity() != null) {
                    androidx.fragment.app.FragmentActivity activity = linesEditFragment.requireActivity();
                    Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The selected images reach the task only through its constructor; execute is
                    // handed a zero-length ArrayList array as its varargs.
                    linesEditFragment.new ImageLoadTask(activity, linesEditFragment.selectedImages).execute(new ArrayList[0]);
                    return;
                }
                return;
            case 8:
                return;
            case 7:
                EditImageActivity editActivity = (EditImageActivity) this.target;
                Checks.checkNotNullParameter(editActivity, "this$0");
                Dialog dialog = editActivity.adjustDialog;
                // Case 7 requires adjustDialog to have been created before the task was posted; a
                // null dialog fails this check instead of being skipped.
                Checks.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    // The field is read again before dismiss, and dismiss runs only while the
                    // dialog is showing, so an already hidden dialog is left alone.
                    Dialog dialog2 = editActivity.adjustDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            // Any selector not listed above, including negative ones, lands here and does nothing.
            default:
                return;
        }
    }
}
