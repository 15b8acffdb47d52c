/*
 * Handles clicks that open a shape in the collage editor from StoryMakerActivity (types 0 to 7),
 * and the click that leaves the filter view in EditImageActivity (any other type). The shape
 * branches share one pattern: a one-second debounce on the shared ClickGuard.lastClickTime, then a
 * toast if adShown is set. Otherwise they call shapesSelection, store a new CollageEditorFragment
 * with a fixed activity index in the DialogHolder, and replace fragmentContainer with it. Only the
 * two numbers and the log text differ between shape branches. The default branch closes the filter
 * panel, resets the filter to NONE and dismisses the dialog kept in the holder.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;

import app.util.ClickGuard;
import app.collage.ui.CollageEditorFragment;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import app.collage.dialog.DialogHolder;
import app.collage.editor.UiUtils;
import app.checks.Checks;

public final class ShapeOrExitClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 make onClick cast activity to StoryMakerActivity; any other value casts it to
     * EditImageActivity.
     */
    public final int listenerType;
    public final AppCompatActivity activity;
    /**
     * Shared with the screen. The shape branches overwrite its fragment with the new
     * CollageEditorFragment, and the default branch reads that same field back as a Dialog.
     */
    public final DialogHolder holder;

    public ShapeOrExitClickListener(AppCompatActivity appCompatActivity, DialogHolder dialogHolder, int i) {
        this.listenerType = i;
        this.activity = appCompatActivity;
        this.holder = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                StoryMakerActivity storyMakerActivity = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder = this.holder;
                int i = StoryMakerActivity.DEFAULT_INDEX;
                // The result is used only as the current time in milliseconds for the debounce.
                // The screen, the holder and their labels are passed along with the call.
                long nowMillis = UiUtils.nowMillis(storyMakerActivity, "this$0", dialogHolder, "$fragment");
                // Ignores clicks that come within a second of the last accepted one
                if (nowMillis - ClickGuard.lastClickTime >= 1000) {
                    // lastClickTime is static and shared by every shape branch. A click on any
                    // shape within 1000 ms of an accepted one is dropped: accepted at 5000 ms, one
                    // at 5800 ms is ignored, and one at 6000 ms passes. The stamp is set before
                    // the adShown check, so a click that only shows the toast still restarts the
                    // window.
                    ClickGuard.lastClickTime = nowMillis;
                    // While adShown is true, no fragment is created and the user only sees the
                    // toast.
                    if (!storyMakerActivity.adShown) {
                        storyMakerActivity.shapesSelection(21);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment = new CollageEditorFragment();
                        // The fragment is stored in the holder before the transaction, so the
                        // holder refers to the fragment being shown.
                        dialogHolder.fragment = fragment;
                        // Each shape case uses its own fixed pair of numbers. Type 0 passes 21 to
                        // shapesSelection and 4 as the activity index; type 1 passes 1 and 7.
                        fragment.setActivityIndex(4);
                        androidx.fragment.app.FragmentManager fragmentManager = storyMakerActivity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // replace removes whatever fragment currently fills fragmentContainer.
                        // commit() schedules the transaction to run later on the main thread
                        // rather than at once.
                        transaction.replace(R.id.fragmentContainer, (Fragment) dialogHolder.fragment);
                        transaction.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                StoryMakerActivity storyMakerActivity2 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder2 = this.holder;
                int i2 = StoryMakerActivity.DEFAULT_INDEX;
                // Same debounce, adShown check and fragment swap as type 0, differing only in its
                // numbers and the log line.
                long nowMillis2 = UiUtils.nowMillis(storyMakerActivity2, "this$0", dialogHolder2, "$fragment");
                if (nowMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis2;
                    // The logged number is the activity index passed below (7), not the
                    // shapesSelection argument (1). Case 0 logs nothing.
                    Log.i("buttonClicked", "shape 7 clicked");
                    if (!storyMakerActivity2.adShown) {
                        storyMakerActivity2.shapesSelection(1);
                        CollageEditorFragment.Companion companion2 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment2 = new CollageEditorFragment();
                        dialogHolder2.fragment = fragment2;
                        fragment2.setActivityIndex(7);
                        androidx.fragment.app.FragmentManager fragmentManager2 = storyMakerActivity2.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                        transaction2.replace(R.id.fragmentContainer, (Fragment) dialogHolder2.fragment);
                        transaction2.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity2, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 2 passes 26 to shapesSelection and 11 as the activity index, and logs "shape
            // 11".
            case 2:
                StoryMakerActivity storyMakerActivity3 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder3 = this.holder;
                int i3 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis3 = UiUtils.nowMillis(storyMakerActivity3, "this$0", dialogHolder3, "$fragment");
                if (nowMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis3;
                    Log.i("buttonClicked", "shape 11 clicked");
                    if (!storyMakerActivity3.adShown) {
                        storyMakerActivity3.shapesSelection(26);
                        CollageEditorFragment.Companion companion3 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment3 = new CollageEditorFragment();
                        dialogHolder3.fragment = fragment3;
                        fragment3.setActivityIndex(11);
                        androidx.fragment.app.FragmentManager fragmentManager3 = storyMakerActivity3.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                        transaction3.replace(R.id.fragmentContainer, (Fragment) dialogHolder3.fragment);
                        transaction3.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity3, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 3 passes 33 and 18. The two numbers are independent: 33 here is a
            // shapesSelection argument, while type 7 uses 33 as its activity index.
            case 3:
                StoryMakerActivity storyMakerActivity4 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder4 = this.holder;
                int i4 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis4 = UiUtils.nowMillis(storyMakerActivity4, "this$0", dialogHolder4, "$fragment");
                if (nowMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis4;
                    Log.i("buttonClicked", "shape 18 clicked");
                    if (!storyMakerActivity4.adShown) {
                        storyMakerActivity4.shapesSelection(33);
                        CollageEditorFragment.Companion companion4 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment4 = new CollageEditorFragment();
                        dialogHolder4.fragment = fragment4;
                        fragment4.setActivityIndex(18);
                        androidx.fragment.app.FragmentManager fragmentManager4 = storyMakerActivity4.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction4 = fragmentManager4.beginTransaction();
                        transaction4.replace(R.id.fragmentContainer, (Fragment) dialogHolder4.fragment);
                        transaction4.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity4, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 4 passes 3 to shapesSelection and 22 as the activity index.
            case 4:
                StoryMakerActivity storyMakerActivity5 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder5 = this.holder;
                int i5 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis5 = UiUtils.nowMillis(storyMakerActivity5, "this$0", dialogHolder5, "$fragment");
                if (nowMillis5 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis5;
                    Log.i("buttonClicked", "shape 22 clicked");
                    if (!storyMakerActivity5.adShown) {
                        storyMakerActivity5.shapesSelection(3);
                        CollageEditorFragment.Companion companion5 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment5 = new CollageEditorFragment();
                        dialogHolder5.fragment = fragment5;
                        fragment5.setActivityIndex(22);
                        androidx.fragment.app.FragmentManager fragmentManager5 = storyMakerActivity5.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction5 = fragmentManager5.beginTransaction();
                        transaction5.replace(R.id.fragmentContainer, (Fragment) dialogHolder5.fragment);
                        transaction5.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity5, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 5 passes 7 and 25; the log again prints the activity index, 25.
            case 5:
                StoryMakerActivity storyMakerActivity6 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder6 = this.holder;
                int i6 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis6 = UiUtils.nowMillis(storyMakerActivity6, "this$0", dialogHolder6, "$fragment");
                if (nowMillis6 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis6;
                    Log.i("buttonClicked", "shape 25 clicked");
                    if (!storyMakerActivity6.adShown) {
                        storyMakerActivity6.shapesSelection(7);
                        CollageEditorFragment.Companion companion6 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment6 = new CollageEditorFragment();
                        dialogHolder6.fragment = fragment6;
                        fragment6.setActivityIndex(25);
                        androidx.fragment.app.FragmentManager fragmentManager6 = storyMakerActivity6.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction6 = fragmentManager6.beginTransaction();
                        transaction6.replace(R.id.fragmentContainer, (Fragment) dialogHolder6.fragment);
                        transaction6.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity6, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 6 passes 24 and 29.
            case 6:
                StoryMakerActivity storyMakerActivity7 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder7 = this.holder;
                int i7 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis7 = UiUtils.nowMillis(storyMakerActivity7, "this$0", dialogHolder7, "$fragment");
                if (nowMillis7 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis7;
                    Log.i("buttonClicked", "shape 29 clicked");
                    if (!storyMakerActivity7.adShown) {
                        storyMakerActivity7.shapesSelection(24);
                        CollageEditorFragment.Companion companion7 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment7 = new CollageEditorFragment();
                        dialogHolder7.fragment = fragment7;
                        fragment7.setActivityIndex(29);
                        androidx.fragment.app.FragmentManager fragmentManager7 = storyMakerActivity7.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction7 = fragmentManager7.beginTransaction();
                        transaction7.replace(R.id.fragmentContainer, (Fragment) dialogHolder7.fragment);
                        transaction7.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity7, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Type 7 passes 4 and 33. Across types 0 to 7 the activity indexes rise as 4, 7, 11,
            // 18, 22, 25, 29, 33, while the shapesSelection arguments follow no order.
            case 7:
                StoryMakerActivity storyMakerActivity8 = (StoryMakerActivity) this.activity;
                DialogHolder dialogHolder8 = this.holder;
                int i8 = StoryMakerActivity.DEFAULT_INDEX;
                long nowMillis8 = UiUtils.nowMillis(storyMakerActivity8, "this$0", dialogHolder8, "$fragment");
                if (nowMillis8 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = nowMillis8;
                    Log.i("buttonClicked", "shape 33 clicked");
                    if (!storyMakerActivity8.adShown) {
                        storyMakerActivity8.shapesSelection(4);
                        CollageEditorFragment.Companion companion8 = CollageEditorFragment.Companion;
                        CollageEditorFragment fragment8 = new CollageEditorFragment();
                        dialogHolder8.fragment = fragment8;
                        fragment8.setActivityIndex(33);
                        androidx.fragment.app.FragmentManager fragmentManager8 = storyMakerActivity8.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction8 = fragmentManager8.beginTransaction();
                        transaction8.replace(R.id.fragmentContainer, (Fragment) dialogHolder8.fragment);
                        transaction8.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity8, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // For this path, holder.fragment must hold a Dialog, or the cast before dismiss throws
            // ClassCastException.
            default:
                // Leaves filter mode in EditImageActivity without the debounce the shape branches
                // use.
                EditImageActivity editImageActivity = (EditImageActivity) this.activity;
                DialogHolder dialogHolder9 = this.holder;
                EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                Checks.checkParameterIsNotNull(editImageActivity, "this$0");
                Checks.checkParameterIsNotNull(dialogHolder9, "$dialogExit");
                // The filter panel is closed and its container hidden before the effect is reset.
                editImageActivity.showFilterPanel(false);
                View view2 = editImageActivity.filterLayoutHideShow;
                Checks.checkNotNull(view2);
                view2.setVisibility(View.GONE);
                PhotoEditor imageModeController = editImageActivity.editController;
                Checks.checkNotNull(imageModeController);
                // Setting PhotoFilter.NONE on the editor drops the filter effect, so leaving this
                // way keeps no previewed filter.
                imageModeController.setFilterEffect(PhotoFilter.NONE);
                ((Dialog) dialogHolder9.fragment).dismiss();
                return;
        }
    }
}
