/*
 * Handles four story-maker clicks by mode, each behind the one-second ClickGuard window shared
 * with the other listeners. Mode 0 slides out the gradient colours panel and restores the main
 * button panel. Mode 1 logs a save event and saves the story. Mode 2 closes the share and save
 * dialog and saves. Any other mode prepares the data passer for text and opens AddTextItemActivity
 * for a result. Mode 0 mirrors StoryMakerAnimClickListener's mode 0 for a different panel, and
 * mode 2 does the same as that class's mode 1.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

import analytics.FirebaseAnalyticsController;
import app.util.ClickGuard;

public final class StoryMakerClickListener implements View.OnClickListener {
    /**
     * 0 closes the gradient panel, 1 saves with logging, 2 saves from the dialog, and any other
     * value adds text.
     */
    public final int mode;
    public final StoryMakerActivity activity;

    public StoryMakerClickListener(StoryMakerActivity storyMakerActivity, int mode) {
        this.mode = mode;
        this.activity = storyMakerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean allowed;
        Animation animation;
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
                // Rejected clicks exit before any change and leave lastClickTime as it was, so the
                // window runs from the last accepted click.
                if (!allowed) {
                    return;
                }
                View view2 = storyMakerActivity.lnPanelMainButton;
                view2.setVisibility(View.VISIBLE);
                // The gradient panel goes GONE immediately after its slide-out starts; the
                // animation still plays because a parent draws animating children regardless of
                // visibility.
                animation = AnimationUtils.loadAnimation(storyMakerActivity.getApplicationContext(), R.anim.slide_out_bottom);
                View view3 = storyMakerActivity.lnPanelGradientColorsButton;
                view3.startAnimation(animation);
                View view4 = storyMakerActivity.lnPanelGradientColorsButton;
                view4.setVisibility(View.GONE);
                return;
            case 1:
                StoryMakerActivity storyMakerActivity2 = this.activity;
                int defaultMode2 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Example: last accepted click at 8,000 ms; a save tap at 8,300 gives 300 and is
                // ignored, and one at 9,000 gives 1000 and saves.
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                    allowed = true;
                } else {
                    allowed = false;
                }
                if (!allowed) {
                    return;
                }
                FirebaseAnalyticsController nativeAdLoader = storyMakerActivity2.adHelper;
                // Only this save path logs an event; mode 2 saves without logging.
                nativeAdLoader.logEvent("StoryMakerActivity", "StoryMakerScreen", "Save_StoryMaker");
                storyMakerActivity2.getDataPasser().saveStory();
                return;
            case 2:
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
                Dialog dialog = storyMakerActivity3.shareSaveDialog;
                // No null check here: this mode depends on shareSaveDialog having been created.
                dialog.dismiss();
                storyMakerActivity3.getDataPasser().saveStory();
                return;
            default:
                StoryMakerActivity storyMakerActivity4 = this.activity;
                int defaultMode4 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis4 = System.currentTimeMillis();
                // The text path shares the same window, so a save tapped just before it can block
                // opening the text screen for up to a second.
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4;
                    allowed = true;
                } else {
                    allowed = false;
                }
                if (!allowed) {
                    return;
                }
                // prepareForText runs before the text screen opens. The result comes back under
                // pickRequestCode.
                storyMakerActivity4.getDataPasser().prepareForText();
                storyMakerActivity4.startActivityForResult(new Intent(storyMakerActivity4, AddTextItemActivity.class), storyMakerActivity4.getPickRequestCode());
                return;
        }
    }
}
