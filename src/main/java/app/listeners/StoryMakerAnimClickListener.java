/*
 * Handles three story-maker clicks by mode, each gated by the one-second ClickGuard window shared
 * with the other listeners. Mode 0 closes the solid colour panel with a slide-out and brings back
 * the main button panel. Mode 1 closes the share and save dialog and saves the story through the
 * activity's data passer. Any other mode logs an analytics event and slides the shapes panel in.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;

import analytics.FirebaseAnalyticsController;
import app.util.ClickGuard;

public final class StoryMakerAnimClickListener implements View.OnClickListener {
    /**
     * 0 closes the solid colour panel, 1 saves from the dialog, and any other value opens the
     * shapes panel.
     */
    public final int mode;
    public final StoryMakerActivity activity;

    public StoryMakerAnimClickListener(StoryMakerActivity storyMakerActivity, int mode) {
        this.mode = mode;
        this.activity = storyMakerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared once and set in every branch before it is read.
        boolean allowed;
        Animation animation;
        Animation animation2;
        switch (this.mode) {
            case 0:
                StoryMakerActivity storyMakerActivity = this.activity;
                int defaultMode = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks that follow the previous one within a second
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    allowed = true;
                } else {
                    allowed = false;
                }
                // A rejected click returns before any view changes and without updating
                // lastClickTime.
                if (!allowed) {
                    return;
                }
                View view2 = storyMakerActivity.lnPanelMainButton;
                view2.setVisibility(View.VISIBLE);
                // The panel is set GONE straight after its slide-out starts; a ViewGroup keeps
                // drawing a child with a running animation, so the slide still plays while layout
                // already treats the panel as gone.
                animation2 = AnimationUtils.loadAnimation(storyMakerActivity.getApplicationContext(), R.anim.slide_out_bottom);
                View view3 = storyMakerActivity.lnPanelSolidColorButton;
                view3.startAnimation(animation2);
                View view4 = storyMakerActivity.lnPanelSolidColorButton;
                view4.setVisibility(View.GONE);
                return;
            case 1:
                StoryMakerActivity storyMakerActivity2 = this.activity;
                int defaultMode2 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Each mode runs its own copy of the check; with the last accepted click at 2,000
                // ms, a save at 2,400 is dropped and one at 3,000 passes.
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                    allowed = true;
                } else {
                    allowed = false;
                }
                if (!allowed) {
                    return;
                }
                Dialog dialog = storyMakerActivity2.shareSaveDialog;
                // shareSaveDialog is dismissed without a null check, so this mode relies on it
                // existing.
                dialog.dismiss();
                storyMakerActivity2.getDataPasser().saveStory();
                return;
            default:
                StoryMakerActivity storyMakerActivity3 = this.activity;
                int defaultMode3 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                    allowed = true;
                } else {
                    allowed = false;
                }
                if (!allowed) {
                    return;
                }
                FirebaseAnalyticsController nativeAdLoader = storyMakerActivity3.adHelper;
                nativeAdLoader.logEvent("Story Maker Activity", "Story Maker ActivityShown", "Shapes Button Clicked");
                // Here the panel is made visible after its slide-in starts, the reverse order of
                // mode 0.
                animation = AnimationUtils.loadAnimation(storyMakerActivity3.getApplicationContext(), R.anim.slide_in_bottom);
                View view5 = storyMakerActivity3.lnPanelShapesButton;
                view5.startAnimation(animation);
                View view6 = storyMakerActivity3.lnPanelShapesButton;
                view6.setVisibility(View.VISIBLE);
                return;
        }
    }
}
