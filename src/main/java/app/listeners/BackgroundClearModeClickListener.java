/*
 * Switches the background-removal screens between erasing tools when a tool button is clicked,
 * with listenerType choosing which screen and tool the click belongs to. Type 0 drives
 * BackgroundRemoverActivity, type 1 drives BackgraoundRemoverClass, and any other value drives
 * BackgroundRemoverPhotoEditor. The two Object fields swap roles between the screen and the
 * clicked button depending on that type. Each branch sets the DrawView action, shows or hides the
 * settings panels, and marks the clicked button activated and the other three not. It then resets
 * or disables gesture handling on the owning screen.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView;

import app.checks.Checks;

public final class BackgroundClearModeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or anything else. The runtime types of the other fields
     * must match what that branch casts them to, or onClick throws ClassCastException.
     */
    public final int listenerType;
    /**
     * For type 1 this is the auto-clear button; for every other type it is the screen the branch
     * casts it to.
     */
    public final Object activityOrButton;
    /**
     * Holds the clicked tool button for type 0 and the default branch, and the
     * BackgraoundRemoverClass screen for type 1.
     */
    public final Object buttonOrActivity;
    /**
     * The three remaining tool buttons; every branch only clears their activated state and never
     * sets it.
     */
    public final ViewGroup firstOtherButton;
    public final ViewGroup secondOtherButton;
    public final ViewGroup thirdOtherButton;

    public BackgroundClearModeClickListener(Object obj, Object obj2, ViewGroup viewGroup, ViewGroup viewGroup2, ViewGroup viewGroup3, int i) {
        this.listenerType = i;
        this.activityOrButton = obj;
        this.buttonOrActivity = obj2;
        this.firstOtherButton = viewGroup;
        this.secondOtherButton = viewGroup2;
        this.thirdOtherButton = viewGroup3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used by type 0 and the default branch; type 1 uses AUTO_CLEAR instead.
        DrawView.DrawMode drawMode = DrawView.DrawMode.MANUAL_CLEAR;
        switch (this.listenerType) {
            case 0:
                BackgroundRemoverActivity backgroundRemoverActivity = (BackgroundRemoverActivity) this.activityOrButton;
                LinearLayout linearLayout5 = (LinearLayout) this.buttonOrActivity;
                LinearLayout linearLayout6 = (LinearLayout) this.firstOtherButton;
                LinearLayout linearLayout7 = (LinearLayout) this.secondOtherButton;
                LinearLayout linearLayout8 = (LinearLayout) this.thirdOtherButton;
                // Toggles the settings panel on every click: visible (0) becomes gone, gone (8)
                // becomes visible, and invisible (4) is left as is. Combined with the block below,
                // a click on the already-active button only toggles the panel, while a click on an
                // inactive one always ends with the panel visible.
                if (backgroundRemoverActivity.manualClearSettingsLayout.getVisibility() == 0) {
                    backgroundRemoverActivity.manualClearSettingsLayout.setVisibility(View.GONE);
                } else if (backgroundRemoverActivity.manualClearSettingsLayout.getVisibility() == 8) {
                    backgroundRemoverActivity.manualClearSettingsLayout.setVisibility(View.VISIBLE);
                }
                // Runs only when switching from another tool. PorterDuff CLEAR with color 0 makes
                // strokes remove pixels from the bitmap instead of painting over them.
                if (!linearLayout5.isActivated()) {
                    backgroundRemoverActivity.clearMode = PorterDuff.Mode.CLEAR;
                    backgroundRemoverActivity.drawView.updatePaint(backgroundRemoverActivity.strokeSize, 0, backgroundRemoverActivity.clearMode);
                    backgroundRemoverActivity.drawView.setAction(drawMode);
                    backgroundRemoverActivity.pencilLayout.setVisibility(View.GONE);
                    // Forced visible after the toggle above, so switching to this tool shows the
                    // panel even if the toggle just hid it.
                    backgroundRemoverActivity.manualClearSettingsLayout.setVisibility(View.VISIBLE);
                    linearLayout5.setActivated(true);
                    linearLayout6.setActivated(false);
                    linearLayout7.setActivated(false);
                    linearLayout8.setActivated(false);
                    backgroundRemoverActivity.resetEditorState();
                    return;
                }
                return;
            // Auto-clear for BackgraoundRemoverClass. Here the button sits in activityOrButton and
            // the screen in buttonOrActivity, the reverse of the other two branches.
            case 1:
                LinearLayoutCompat autoClearButton = (LinearLayoutCompat) this.activityOrButton;
                BackgraoundRemoverClass backgraoundRemoverClass = (BackgraoundRemoverClass) this.buttonOrActivity;
                LinearLayoutCompat manualClearButton = (LinearLayoutCompat) this.firstOtherButton;
                LinearLayoutCompat pencilButton = (LinearLayoutCompat) this.secondOtherButton;
                LinearLayoutCompat zoomButton = (LinearLayoutCompat) this.thirdOtherButton;
                int i = BackgraoundRemoverClass.DEFAULT_MODE;
                Checks.checkParameterIsNotNull(autoClearButton, "$autoClearButton");
                Checks.checkParameterIsNotNull(backgraoundRemoverClass, "this$0");
                Checks.checkParameterIsNotNull(manualClearButton, "$manualClearButton");
                Checks.checkParameterIsNotNull(pencilButton, "$pencilButton");
                Checks.checkParameterIsNotNull(zoomButton, "$zoomButton");
                // Does nothing when auto-clear is already active. Unlike the manual branches, the
                // paint is not updated, and both panels are hidden rather than toggled.
                if (!autoClearButton.isActivated()) {
                    DrawView drawView = backgraoundRemoverClass.drawView;
                    Checks.checkNotNull(drawView);
                    drawView.setAction(DrawView.DrawMode.AUTO_CLEAR);
                    View manualClearSettingsLayout = backgraoundRemoverClass.manualClearSettingsLayout;
                    Checks.checkNotNull(manualClearSettingsLayout);
                    manualClearSettingsLayout.setVisibility(View.GONE);
                    View pencilLayout = backgraoundRemoverClass.pencilLayout;
                    Checks.checkNotNull(pencilLayout);
                    pencilLayout.setVisibility(View.GONE);
                    autoClearButton.setActivated(true);
                    // Each label may be null, and its colour change is skipped when it is. The
                    // auto-clear label gets #FF528C and the other three labels get #A9A9A9.
                    TextView autoClearText = backgraoundRemoverClass.magicEraserText;
                    if (autoClearText != null) {
                        autoClearText.setTextColor(Color.parseColor("#FF528C"));
                    }
                    TextView manualClearText = backgraoundRemoverClass.simpleEraserText;
                    if (manualClearText != null) {
                        manualClearText.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    manualClearButton.setActivated(false);
                    pencilButton.setActivated(false);
                    TextView pencilText = backgraoundRemoverClass.pencilText;
                    if (pencilText != null) {
                        pencilText.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    TextView zoomText = backgraoundRemoverClass.zoomText;
                    if (zoomText != null) {
                        zoomText.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    zoomButton.setActivated(false);
                    // Called only when auto-clear was newly selected, after the buttons and labels
                    // are updated.
                    backgraoundRemoverClass.disableGestureController();
                }
                return;
            // Any type other than 0 or 1 lands here. SRC_IN with strokeColor draws the stroke only
            // where the bitmap already has pixels, using pencilStrokeWidth as the width.
            default:
                BackgroundRemoverPhotoEditor backgroundRemoverPhotoEditor = (BackgroundRemoverPhotoEditor) this.activityOrButton;
                LinearLayout linearLayout = (LinearLayout) this.buttonOrActivity;
                LinearLayout linearLayout2 = (LinearLayout) this.firstOtherButton;
                LinearLayout linearLayout3 = (LinearLayout) this.secondOtherButton;
                LinearLayout linearLayout4 = (LinearLayout) this.thirdOtherButton;
                // Same visibility toggle as type 0, but on the pencil panel. For an inactive
                // button the block below then forces the pencil panel visible and hides the
                // manual-clear panel.
                if (backgroundRemoverPhotoEditor.pencilLayout.getVisibility() == 0) {
                    backgroundRemoverPhotoEditor.pencilLayout.setVisibility(View.GONE);
                } else if (backgroundRemoverPhotoEditor.pencilLayout.getVisibility() == 8) {
                    backgroundRemoverPhotoEditor.pencilLayout.setVisibility(View.VISIBLE);
                }
                if (!linearLayout.isActivated()) {
                    backgroundRemoverPhotoEditor.eraseMode = PorterDuff.Mode.SRC_IN;
                    backgroundRemoverPhotoEditor.drawView.updatePaint(backgroundRemoverPhotoEditor.pencilStrokeWidth, backgroundRemoverPhotoEditor.strokeColor, backgroundRemoverPhotoEditor.eraseMode);
                    backgroundRemoverPhotoEditor.drawView.setAction(drawMode);
                    backgroundRemoverPhotoEditor.pencilLayout.setVisibility(View.VISIBLE);
                    backgroundRemoverPhotoEditor.manualClearSettingsLayout.setVisibility(View.GONE);
                    // The activation calls come in a different order than in type 0, but the
                    // result is the same: only the clicked button, linearLayout, stays activated.
                    linearLayout2.setActivated(false);
                    linearLayout3.setActivated(false);
                    linearLayout.setActivated(true);
                    linearLayout4.setActivated(false);
                    // Runs only on a switch to this tool, after the draw mode, panels and buttons
                    // are set.
                    backgroundRemoverPhotoEditor.resetGestureController();
                    return;
                }
                return;
        }
    }
}
