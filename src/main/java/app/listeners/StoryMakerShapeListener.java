/*
 * Handles the shape choices of the story maker: one class serves nine controls, picked by the mode
 * given at construction. An accepted click passes a shape number to the activity and builds a
 * fresh CollageEditorFragment with an activity index. It then stores that fragment in the shared
 * DialogHolder and swaps it into the activity's fragmentContainer. Clicks are filtered by the
 * one-second ClickGuard timestamp shared with the other story maker listeners. While the
 * activity's adShown flag is set, a toast appears instead. The activity, holder and mode are fixed
 * at construction, so each control needs its own instance.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;

import app.util.ClickGuard;
import app.collage.ui.CollageEditorFragment;
import app.collage.dialog.DialogHolder;

public final class StoryMakerShapeListener implements View.OnClickListener {
    /**
     * 0 to 7 select the explicit branches; any other value, negative included, goes to the default
     * branch.
     */
    public final int mode;

    public final StoryMakerActivity activity;

    /**
     * Holder that receives each fragment this listener creates. The same object can be passed to
     * several listeners, so it ends up pointing at the fragment from the latest accepted click of
     * any of them.
     */
    public final DialogHolder fragment;

    @Override
    public final void onClick(View it) {
        // Each branch only acts if at least a second has passed since the last accepted click
        boolean z = false;
        // Mode maps to the shapesSelection argument and then the activity index: 0→19/2,
        // 1→25/5, 2→13/9, 3→28/13, 4→31/16, 5→16/20, 6→6/24, 7→23/27. Any other mode uses 17/31.
        switch (this.mode) {
            case 0:
                StoryMakerActivity storyMakerActivity = this.activity;
                DialogHolder fragmentRef = this.fragment;
                int i3 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis = System.currentTimeMillis();
                // A rejected click returns at once, with no toast, no log and no fragment change.
                // A click that passes here updates lastClickTime even when adShown then blocks it,
                // so the next click still waits a full second.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    z = true;
                }
                if (z) {
                    // While adShown is set, nothing is replaced and the toast is shown instead.
                    // This listener only reads the flag and never changes it.
                    if (!storyMakerActivity.adShown) {
                        // The activity gets the shape number before the fragment exists, so
                        // whatever shapesSelection does runs ahead of the new fragment being set
                        // up.
                        storyMakerActivity.shapesSelection(19);
                        CollageEditorFragment.Factory factory = CollageEditorFragment.FACTORY;
                        // A new fragment is built on every accepted click rather than reusing the
                        // one already in the holder.
                        CollageEditorFragment collageEditorFragment = new CollageEditorFragment();
                        fragmentRef.fragment = collageEditorFragment;
                        // The index is set before the fragment is placed in the container, so it
                        // is already in place when the transaction runs.
                        collageEditorFragment.setActivityIndex(2);
                        FragmentTransaction beginTransaction = storyMakerActivity.getSupportFragmentManager().beginTransaction();
                        // The new fragment takes the place of the one in fragmentContainer.
                        beginTransaction.replace(R.id.fragmentContainer, (Fragment) fragmentRef.fragment);
                        // commit schedules the transaction instead of running it at once, and it
                        // throws IllegalStateException if the activity has already saved its
                        // state.
                        beginTransaction.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                StoryMakerActivity storyMakerActivity2 = this.activity;
                DialogHolder fragmentRef2 = this.fragment;
                int i4 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                    z = true;
                }
                if (z) {
                    if (!storyMakerActivity2.adShown) {
                        // Mode 1 follows mode 0 step for step: only the shape number 25 and index
                        // 5 differ, and like mode 0 it writes no log line.
                        storyMakerActivity2.shapesSelection(25);
                        CollageEditorFragment.Factory factory2 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment2 = new CollageEditorFragment();
                        fragmentRef2.fragment = collageEditorFragment2;
                        collageEditorFragment2.setActivityIndex(5);
                        FragmentTransaction beginTransaction2 = storyMakerActivity2.getSupportFragmentManager().beginTransaction();
                        beginTransaction2.replace(R.id.fragmentContainer, (Fragment) fragmentRef2.fragment);
                        beginTransaction2.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity2, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                StoryMakerActivity storyMakerActivity3 = this.activity;
                DialogHolder fragmentRef3 = this.fragment;
                int i5 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                    z = true;
                }
                if (z) {
                    // From mode 2 on, each branch logs a buttonClicked line whose shape number
                    // equals the activity index it sets, here 9. The log comes before the adShown
                    // check, so it is written even when the toast is shown.
                    Log.i("buttonClicked", "shape 9 clicked");
                    if (!storyMakerActivity3.adShown) {
                        storyMakerActivity3.shapesSelection(13);
                        CollageEditorFragment.Factory factory3 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment3 = new CollageEditorFragment();
                        fragmentRef3.fragment = collageEditorFragment3;
                        collageEditorFragment3.setActivityIndex(9);
                        FragmentTransaction beginTransaction3 = storyMakerActivity3.getSupportFragmentManager().beginTransaction();
                        beginTransaction3.replace(R.id.fragmentContainer, (Fragment) fragmentRef3.fragment);
                        beginTransaction3.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity3, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 3:
                StoryMakerActivity storyMakerActivity4 = this.activity;
                DialogHolder fragmentRef4 = this.fragment;
                int i6 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis4 = System.currentTimeMillis();
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4;
                    z = true;
                }
                if (z) {
                    // Mode 3 pairs shape number 28 with index 13, the value its log line names.
                    Log.i("buttonClicked", "shape 13 clicked");
                    if (!storyMakerActivity4.adShown) {
                        storyMakerActivity4.shapesSelection(28);
                        CollageEditorFragment.Factory factory4 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment4 = new CollageEditorFragment();
                        fragmentRef4.fragment = collageEditorFragment4;
                        collageEditorFragment4.setActivityIndex(13);
                        FragmentTransaction beginTransaction4 = storyMakerActivity4.getSupportFragmentManager().beginTransaction();
                        beginTransaction4.replace(R.id.fragmentContainer, (Fragment) fragmentRef4.fragment);
                        beginTransaction4.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity4, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 4:
                StoryMakerActivity storyMakerActivity5 = this.activity;
                DialogHolder fragmentRef5 = this.fragment;
                int i7 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis5 = System.currentTimeMillis();
                if (currentTimeMillis5 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis5;
                    z = true;
                }
                if (z) {
                    // Mode 4 logs 16 and sets index 16, while shapesSelection gets 31, the same
                    // number the default branch uses as its index.
                    Log.i("buttonClicked", "shape 16 clicked");
                    if (!storyMakerActivity5.adShown) {
                        storyMakerActivity5.shapesSelection(31);
                        CollageEditorFragment.Factory factory5 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment5 = new CollageEditorFragment();
                        fragmentRef5.fragment = collageEditorFragment5;
                        collageEditorFragment5.setActivityIndex(16);
                        FragmentTransaction beginTransaction5 = storyMakerActivity5.getSupportFragmentManager().beginTransaction();
                        beginTransaction5.replace(R.id.fragmentContainer, (Fragment) fragmentRef5.fragment);
                        beginTransaction5.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity5, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 5:
                StoryMakerActivity storyMakerActivity6 = this.activity;
                DialogHolder fragmentRef6 = this.fragment;
                int i8 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis6 = System.currentTimeMillis();
                if (currentTimeMillis6 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis6;
                    z = true;
                }
                if (z) {
                    // Mode 5 passes 16 to shapesSelection, the value mode 4 uses as its index. The
                    // two calls take separate numbers, so check both when editing a branch.
                    Log.i("buttonClicked", "shape 20 clicked");
                    if (!storyMakerActivity6.adShown) {
                        storyMakerActivity6.shapesSelection(16);
                        CollageEditorFragment.Factory factory6 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment6 = new CollageEditorFragment();
                        fragmentRef6.fragment = collageEditorFragment6;
                        collageEditorFragment6.setActivityIndex(20);
                        FragmentTransaction beginTransaction6 = storyMakerActivity6.getSupportFragmentManager().beginTransaction();
                        beginTransaction6.replace(R.id.fragmentContainer, (Fragment) fragmentRef6.fragment);
                        beginTransaction6.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity6, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                StoryMakerActivity storyMakerActivity7 = this.activity;
                DialogHolder fragmentRef7 = this.fragment;
                int i9 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis7 = System.currentTimeMillis();
                if (currentTimeMillis7 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis7;
                    z = true;
                }
                if (z) {
                    Log.i("buttonClicked", "shape 24 clicked");
                    if (!storyMakerActivity7.adShown) {
                        // Mode 6 passes the smallest shape number of all branches, 6, and sets
                        // index 24.
                        storyMakerActivity7.shapesSelection(6);
                        CollageEditorFragment.Factory factory7 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment7 = new CollageEditorFragment();
                        fragmentRef7.fragment = collageEditorFragment7;
                        collageEditorFragment7.setActivityIndex(24);
                        FragmentTransaction beginTransaction7 = storyMakerActivity7.getSupportFragmentManager().beginTransaction();
                        beginTransaction7.replace(R.id.fragmentContainer, (Fragment) fragmentRef7.fragment);
                        beginTransaction7.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity7, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 7:
                StoryMakerActivity storyMakerActivity8 = this.activity;
                DialogHolder fragmentRef8 = this.fragment;
                int i10 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis8 = System.currentTimeMillis();
                if (currentTimeMillis8 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis8;
                    z = true;
                }
                if (z) {
                    Log.i("buttonClicked", "shape 27 clicked");
                    if (!storyMakerActivity8.adShown) {
                        // Mode 7 is the last explicit case. A new shape needs its own case,
                        // because any mode above 7 reaches the default branch.
                        storyMakerActivity8.shapesSelection(23);
                        CollageEditorFragment.Factory factory8 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment8 = new CollageEditorFragment();
                        fragmentRef8.fragment = collageEditorFragment8;
                        collageEditorFragment8.setActivityIndex(27);
                        FragmentTransaction beginTransaction8 = storyMakerActivity8.getSupportFragmentManager().beginTransaction();
                        beginTransaction8.replace(R.id.fragmentContainer, (Fragment) fragmentRef8.fragment);
                        beginTransaction8.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity8, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                StoryMakerActivity storyMakerActivity9 = this.activity;
                DialogHolder fragmentRef9 = this.fragment;
                int i11 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis9 = System.currentTimeMillis();
                if (currentTimeMillis9 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis9;
                    z = true;
                }
                if (z) {
                    // The default branch serves every mode outside 0 to 7 and pairs shape number
                    // 17 with index 31. A wrong mode at construction lands here without failing.
                    Log.i("buttonClicked", "shape 31 clicked");
                    if (!storyMakerActivity9.adShown) {
                        storyMakerActivity9.shapesSelection(17);
                        CollageEditorFragment.Factory factory9 = CollageEditorFragment.FACTORY;
                        CollageEditorFragment collageEditorFragment9 = new CollageEditorFragment();
                        fragmentRef9.fragment = collageEditorFragment9;
                        collageEditorFragment9.setActivityIndex(31);
                        FragmentTransaction beginTransaction9 = storyMakerActivity9.getSupportFragmentManager().beginTransaction();
                        beginTransaction9.replace(R.id.fragmentContainer, (Fragment) fragmentRef9.fragment);
                        // replace removes whatever fragments fragmentContainer held, so each
                        // accepted click leaves only the newly built CollageEditorFragment there.
                        beginTransaction9.commit();
                        return;
                    }
                    Toast.makeText(storyMakerActivity9, "Image already in process", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    public StoryMakerShapeListener(StoryMakerActivity storyMakerActivity, DialogHolder fragmentRef, int i) {
        // No check is made on the arguments. A null activity or holder fails only on the first
        // accepted click that uses it.
        this.mode = i;
        this.activity = storyMakerActivity;
        this.fragment = fragmentRef;
    }
}
