/*
 * Handles three more story maker controls, chosen by the mode given at construction. The actions
 * are: opening the gradient color panel from the color type panel, dismissing the back
 * confirmation dialog, and closing the shapes panel back to the main buttons. Each branch passes
 * the same one-second debounce on ClickGuard.lastClickTime that StoryMakerMenuListener and
 * StoryMakerShapeListener use, so the three classes throttle one another. Every change is made on
 * views and the dialog held by the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;

import app.util.ClickGuard;

public final class StoryMakerPanelListener implements View.OnClickListener {
    /**
     * 0 opens the gradient panel, 1 dismisses the back dialog, and any other value closes the
     * shapes panel.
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
                // A click less than 1000 ms after the last accepted one, from this class or the
                // other two, returns without touching any view.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    z = true;
                }
                if (z) {
                    // This mirrors the solid branch of StoryMakerMenuListener mode 1 but shows the
                    // gradient panel instead. Both branches log under the same tag, and only the
                    // message tells them apart.
                    View optionsPanel = storyMakerActivity.lnPanelMainButton;
                    optionsPanel.setVisibility(View.INVISIBLE);
                    Animation loadAnimation = AnimationUtils.loadAnimation(storyMakerActivity.getApplicationContext(), R.anim.slide_out_bottom);
                    View colorPanel = storyMakerActivity.lnPanelSelectColorType;
                    colorPanel.startAnimation(loadAnimation);
                    View gradientPanel = storyMakerActivity.lnPanelGradientColorsButton;
                    gradientPanel.setVisibility(View.VISIBLE);
                    View colorPanel2 = storyMakerActivity.lnPanelSelectColorType;
                    colorPanel2.setVisibility(View.GONE);
                    Log.i("gradientSolid", "Gradient");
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
                    // This only dismisses the back dialog and the activity stays open, unlike
                    // StoryMakerMenuListener mode 2, which also finishes it.
                    Dialog dialog = storyMakerActivity2.confirmBackDialog;
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                StoryMakerActivity storyMakerActivity3 = this.activity;
                int i3 = StoryMakerActivity.DEFAULT_INDEX;
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis3;
                    z = true;
                }
                if (z) {
                    View optionsPanel2 = storyMakerActivity3.lnPanelMainButton;
                    // The main buttons come back first, then the shapes panel slides out and is
                    // set GONE. This is the same order StoryMakerMenuListener mode 0 uses for the
                    // color type panel.
                    optionsPanel2.setVisibility(View.VISIBLE);
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(storyMakerActivity3.getApplicationContext(), R.anim.slide_out_bottom);
                    View secondaryPanel = storyMakerActivity3.lnPanelShapesButton;
                    secondaryPanel.startAnimation(loadAnimation2);
                    View secondaryPanel2 = storyMakerActivity3.lnPanelShapesButton;
                    secondaryPanel2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    public StoryMakerPanelListener(StoryMakerActivity storyMakerActivity, int i) {
        this.mode = i;
        this.activity = storyMakerActivity;
    }
}
