/*
 * Click handler whose mode picks one of two jobs. For modes 0 to 8, it throttles clicks through
 * the static ClickGuard.lastClickTime, which every such listener shares. On an accepted click it
 * either swaps a newly built CollageEditorFragment into the StoryMakerActivity's fragmentContainer
 * or, while the activity's adShown is set, shows a toast instead. For other modes, it records the
 * clicked swatch position in a ColorSwatchAdapter, refreshes the adapter and passes the position
 * to the adapter's listener. The fields are fixed at construction, so one instance always does the
 * same job.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.collage.editor.UiUtils;
import app.collage.ui.CollageEditorFragment;
import adapters.ColorSwatchAdapter;
import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;
import app.collage.dialog.DialogHolder;
import app.util.ClickGuard;

/**
 * Routes clicks from several sources through one class, chosen by mode. Modes 0 to 8 expect owner
 * to be a StoryMakerActivity and target a DialogHolder. Any other mode expects a
 * ColorSwatchAdapter and its SwatchHolder. A wrong pairing throws ClassCastException on the
 * first click, not at construction.
 */
public final class ModeClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. Values 0 to 8 select a shape case; any other value, negative ones
     * included, selects the swatch branch.
     */
    public final int mode;
    /**
     * Typed as Object so one class can carry either owner type. Each click casts it anew to the
     * type its mode expects.
     */
    public final Object owner;
    /**
     * This is either the DialogHolder whose fragment field receives each new editor fragment, or
     * the SwatchHolder whose adapter position becomes the selection.
     */
    public final Object target;

    /**
     * Each shape mode differs only in the button id, the activity index and the log text. Mode to
     * (shapesSelection, setActivityIndex): 0→(0,1), 1→(14,8), 2→(27,12), 3→(30,15), 4→(2,19),
     * 5→(12,23), 6→(8,26), 7→(15,30), 8→(9,34). The two numbers follow different orders, so keep
     * each pair together when editing.
     */
    public void onClick(View view) {
        // Cases 1 to 8 use this as a flag: 1 when the click passes the one-second guard, 0 when it
        // does not. Each case assigns it before reading it.
        int someOther;
        switch (mode) {
            case 0: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                // Only the long result is used, as the timestamp compared with the last accepted
                // click.
                long str = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                boolean clickAllowed;
                // Guard example: with the last accepted click at 5000, a click at 5600 gives 600,
                // which is below 1000, so it is dropped and 5000 stays stored. A click at 6000
                // gives exactly 1000 and passes, because the test is >=, and 6000 becomes the new
                // reference.
                if (str - ClickGuard.lastClickTime >= 1000L) {
                    // Only accepted clicks move the reference time, so rapid tapping cannot keep
                    // extending the blocked window.
                    ClickGuard.lastClickTime = str;
                    clickAllowed = true;
                } else {
                    clickAllowed = false;
                }

                if (clickAllowed) {
                    // While adShown is set, the fragment is left as it is and only a toast
                    // appears. The click has still used up its guard slot, so another tap within
                    // 1000 ms is ignored too.
                    if(!activity.adShown){
                        // Selection 0 goes to the activity ahead of the fragment swap; this case
                        // pairs it with activity index 1.
                        activity.shapesSelection(0);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        // A new fragment is created on every accepted click; an earlier one is
                        // never reused.
                        CollageEditorFragment rr = new CollageEditorFragment();
                        // The holder ends up pointing at the fragment just created, replacing any
                        // earlier one, so code reading holder.fragment sees the one being
                        // committed.
                        holder.fragment = rr;
                        // The index is set before the transaction, so the fragment already carries
                        // it when it is attached.
                        rr.setActivityIndex(1);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // replace removes the fragments currently in fragmentContainer before
                        // adding this one, so repeated accepted clicks do not stack editors.
                        transaction.replace(R.id.fragmentContainer, (Fragment)holder.fragment);
                        // commit schedules the transaction on the main thread rather than running
                        // it at once.
                        transaction.commit();
                    }else {
                        Toast.makeText(activity, (CharSequence)"Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                // Each case returns directly, so no case falls into the next.
                return;
            }
            case 1: {

                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                // This is the same guard as mode 0, with the result held in someOther as 1 or 0
                // instead of a boolean.
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                // All modes share the one stored time. Tapping mode 0 and then mode 1 within 1000
                // ms drops the second tap, even though it is a different shape.
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    // The log text names activity index 8, not selection number 14. Mode 0 writes
                    // no log line at all.
                    Log.i("buttonClicked", "shape 8 clicked");
                    if (!activity.adShown) {
                        // Selection 14 pairs with activity index 8 below.
                        activity.shapesSelection(14);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(8);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 2: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                // A click 999 ms after the last accepted one fails this test; at 1000 ms it
                // passes.
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    // The logged number, 12, matches the activity index; the selection is 27.
                    Log.i("buttonClicked", "shape 12 clicked");
                    if (!activity.adShown) {
                        activity.shapesSelection(27);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(12);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 3: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    // The logged 15 matches the activity index. shapesSelection gets 30, which is
                    // the number mode 7 uses as its activity index.
                    Log.i("buttonClicked", "shape 15 clicked");
                    if (!activity.adShown) {
                        activity.shapesSelection(30);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(15);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 4: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    // A rejected click leaves the view and the fragment untouched and writes no
                    // log.
                    someOther = 0;
                }

                if (someOther != 0) {
                    Log.i("buttonClicked", "shape 19 clicked");
                    if (!activity.adShown) {
                        // Selection 2 pairs with activity index 19 below.
                        activity.shapesSelection(2);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(19);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 5: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    Log.i("buttonClicked", "shape 23 clicked");
                    if (!activity.adShown) {
                        // Selection 12 pairs with activity index 23 below.
                        activity.shapesSelection(12);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(23);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 6: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    Log.i("buttonClicked", "shape 26 clicked");
                    if (!activity.adShown) {
                        // Mode 6 passes 8, the value mode 1 uses as its activity index, and sets
                        // activity index 26.
                        activity.shapesSelection(8);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(26);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 7: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    Log.i("buttonClicked", "shape 30 clicked");
                    if (!activity.adShown) {
                        // Selection 15 and index 30 are the reverse of mode 3, which uses 30 and
                        // 15. Keep them straight when editing either case.
                        activity.shapesSelection(15);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        rr.setActivityIndex(30);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 8: {
                StoryMakerActivity ownerActivity = (StoryMakerActivity) this.owner;
                StoryMakerActivity activity = ownerActivity;

                DialogHolder targetHolder = (DialogHolder) this.target;
                DialogHolder holder = targetHolder;

                int defaultShape = StoryMakerActivity.DEFAULT_INDEX;
                long now = UiUtils.nowMillis(activity, "this$0", holder, "$fragment");
                if (now - ClickGuard.lastClickTime >= 1000L) {
                    ClickGuard.lastClickTime = now;
                    someOther = 1;
                } else {
                    someOther = 0;
                }

                if (someOther != 0) {
                    Log.i("buttonClicked", "shape 34 clicked");
                    if (!activity.adShown) {
                        activity.shapesSelection(9);
                        CollageEditorFragment.Companion companion = CollageEditorFragment.FACTORY;
                        CollageEditorFragment rr = new CollageEditorFragment();
                        holder.fragment = rr;
                        // 34 is the highest activity index among the shape modes; it pairs with
                        // selection 9.
                        rr.setActivityIndex(34);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, (Fragment) holder.fragment);
                        transaction.commit();
                    } else {
                        Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            default: {
                // Reached for any mode outside 0 to 8. Here owner is the adapter and target is the
                // row holder.
                ColorSwatchAdapter adapter = (ColorSwatchAdapter) this.owner;
                ColorSwatchAdapter.SwatchHolder itemHolder = (ColorSwatchAdapter.SwatchHolder) this.target;
                Checks.checkParameterNotNull(adapter, "this$0");
                Checks.checkParameterNotNull(itemHolder, "this$1");
                // The position is read on each click, not stored at construction, so the listener
                // follows the row if it moves.
                adapter.selectedPosition = itemHolder.getAdapterPosition();
                // The whole list is notified, not just the two changed rows. selectedPosition is
                // already set when the callback below reads it.
                adapter.notifyDataSetChanged();
                ColorSwatchAdapter.OnItemClickListener callback = adapter.listener;
                // With no listener set, the selection still changes and the list still refreshes;
                // only the callback is skipped.
                if (callback != null) {
                    callback.onItemClick(adapter.selectedPosition);
                }
                return;
            }
        }
    }

    /**
     * Stores the arguments as given. Their types are not checked until a click casts them.
     */
    public ModeClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
}
