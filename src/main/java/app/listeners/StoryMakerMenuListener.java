/*
 * Routes clicks on several story maker controls to the activity, with the mode given at
 * construction picking the action. The actions are: returning from the color type panel to the
 * main buttons, opening the solid color panel, leaving the screen from the back dialog, committing
 * through the data passer from that dialog, and opening the color type panel. Every branch first
 * passes a debounce on the static ClickGuard.lastClickTime. StoryMakerPanelListener and
 * StoryMakerShapeListener use the same field, so an accepted click on any of them blocks the
 * others for a second. Apart from the activity and mode, the listener holds no state.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;

import app.task.AdConfig;
import app.util.ClickGuard;

public final class StoryMakerMenuListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 select fixed actions, and any other value opens the
     * color type panel.
     */
    public final int mode;

    public final StoryMakerActivity activity;

    @Override
    public final void onClick(View it) {
        // Each branch only acts if at least a second has passed since the last accepted click
        boolean z = false;
        switch (this.mode) {
            case 0:
                StoryMakerActivity storyMakerActivity = this.activity;
                int i = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis = System.currentTimeMillis();
                // A rejected click leaves lastClickTime unchanged. For example, if a click is
                // accepted at 10000 ms, a click at 10800 gives 800 and is dropped, and one at
                // 11000 gives 1000 and passes.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    z = true;
                }
                if (z) {
                    // The main buttons are shown before the color type panel starts sliding out.
                    // That panel is then removed from layout with GONE.
                    View optionsPanel = storyMakerActivity.lnPanelMainButton;
                    optionsPanel.setVisibility(View.VISIBLE);
                    Animation loadAnimation = AnimationUtils.loadAnimation(storyMakerActivity.getApplicationContext(), R.anim.slide_out_bottom);
                    View colorPanel = storyMakerActivity.lnPanelSelectColorType;
                    colorPanel.startAnimation(loadAnimation);
                    View colorPanel2 = storyMakerActivity.lnPanelSelectColorType;
                    colorPanel2.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                StoryMakerActivity storyMakerActivity2 = this.activity;
                int i2 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                    z = true;
                }
                if (z) {
                    View optionsPanel2 = storyMakerActivity2.lnPanelMainButton;
                    // INVISIBLE hides the main buttons but keeps their layout space, unlike the
                    // GONE used on the color type panel.
                    optionsPanel2.setVisibility(View.INVISIBLE);
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(storyMakerActivity2.getApplicationContext(), R.anim.slide_out_bottom);
                    View colorPanel3 = storyMakerActivity2.lnPanelSelectColorType;
                    colorPanel3.startAnimation(loadAnimation2);
                    // The solid color panel is shown while the color type panel slides out, so
                    // this mode swaps the type choice for the solid color controls.
                    View solidPanel = storyMakerActivity2.lnPanelSolidColorButton;
                    solidPanel.setVisibility(View.VISIBLE);
                    View colorPanel4 = storyMakerActivity2.lnPanelSelectColorType;
                    colorPanel4.setVisibility(View.GONE);
                    Log.i("gradientSolid", "Solid");
                    return;
                }
                return;
            case 2:
                StoryMakerActivity storyMakerActivity3 = this.activity;
                int i3 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                    z = true;
                }
                if (z) {
                    AdConfig shareHelper = storyMakerActivity3.shareHelper;
                    // A show count of exactly 1 is reset to 0 before leaving; any other count is
                    // left as it is.
                    if (shareHelper.getShowCount() == 1) {
                        AdConfig shareHelper2 = storyMakerActivity3.shareHelper;
                        shareHelper2.setShowCount(0);
                    }
                    Dialog dialog = storyMakerActivity3.confirmBackDialog;
                    dialog.dismiss();
                    // The back dialog is dismissed before finish so it is not left showing on a
                    // finishing activity.
                    storyMakerActivity3.finish();
                    return;
                }
                return;
            case 3:
                StoryMakerActivity storyMakerActivity4 = this.activity;
                int i4 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis4 = System.currentTimeMillis();
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4;
                    z = true;
                }
                if (z) {
                    Dialog dialog2 = storyMakerActivity4.confirmBackDialog;
                    dialog2.dismiss();
                    // Unlike mode 2, this branch stays on the screen and ends with a commit on the
                    // object returned by getDataPasser.
                    storyMakerActivity4.getDataPasser().commit();
                    return;
                }
                return;
            default:
                StoryMakerActivity storyMakerActivity5 = this.activity;
                int i5 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis5 = System.currentTimeMillis();
                if (currentTimeMillis5 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis5;
                    z = true;
                }
                if (z) {
                    // This is the reverse of mode 0: the main buttons are hidden and the color
                    // type panel is made visible before its slide-in starts, so the animation
                    // plays on a shown view.
                    View optionsPanel3 = storyMakerActivity5.lnPanelMainButton;
                    optionsPanel3.setVisibility(View.INVISIBLE);
                    View colorPanel5 = storyMakerActivity5.lnPanelSelectColorType;
                    colorPanel5.setVisibility(View.VISIBLE);
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(storyMakerActivity5.getApplicationContext(), R.anim.slide_in_bottom);
                    View colorPanel6 = storyMakerActivity5.lnPanelSelectColorType;
                    colorPanel6.startAnimation(loadAnimation3);
                    return;
                }
                return;
        }
    }

    public StoryMakerMenuListener(StoryMakerActivity storyMakerActivity, int i) {
        this.mode = i;
        this.activity = storyMakerActivity;
    }
}
