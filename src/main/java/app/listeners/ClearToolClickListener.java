/*
 * Handles clicks on three more tool buttons in the background-removal screens. listenerType 0
 * selects auto-clear in BackgroundRemoverActivity, 1 selects the pencil in
 * BackgraoundRemoverClass, and any other value selects zoom in BackgroundRemoverPhotoEditor. Every
 * branch sets the DrawView action, hides the panels that don't belong to the tool, activates
 * selectedButton and deactivates the other three. Types 0 and default do nothing if selectedButton
 * is already activated. Type 1 runs on every click, so repeated clicks toggle the pencil panel.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView;

import gestures.GestureSettings;
import app.checks.Checks;

import java.util.Objects;

public final class ClearToolClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; activity must be an instance of the class that branch casts it
     * to.
     */
    public final int listenerType;
    public final AppCompatActivity activity;
    /**
     * The button that becomes activated; the three other buttons are only ever deactivated.
     */
    public final ViewGroup selectedButton;
    public final ViewGroup firstOtherButton;
    public final ViewGroup secondOtherButton;
    public final ViewGroup thirdOtherButton;

    public ClearToolClickListener(AppCompatActivity appCompatActivity, ViewGroup viewGroup, ViewGroup viewGroup2, ViewGroup viewGroup3, ViewGroup viewGroup4, int i) {
        this.listenerType = i;
        this.activity = appCompatActivity;
        this.selectedButton = viewGroup;
        this.firstOtherButton = viewGroup2;
        this.secondOtherButton = viewGroup3;
        this.thirdOtherButton = viewGroup4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                BackgroundRemoverActivity backgroundRemoverActivity = (BackgroundRemoverActivity) this.activity;
                LinearLayout linearLayout = (LinearLayout) this.selectedButton;
                LinearLayout linearLayout2 = (LinearLayout) this.firstOtherButton;
                LinearLayout linearLayout3 = (LinearLayout) this.secondOtherButton;
                LinearLayout linearLayout4 = (LinearLayout) this.thirdOtherButton;
                int i = BackgroundRemoverActivity.initialState;
                // Throws NullPointerException before any state changes if no activity was
                // supplied.
                Objects.requireNonNull(backgroundRemoverActivity);
                // A second click on the active auto-clear tool is a no-op. Unlike the manual tool,
                // this path neither toggles a panel nor updates the paint.
                if (!linearLayout.isActivated()) {
                    backgroundRemoverActivity.drawView.setAction(DrawView.DrawMode.AUTO_CLEAR);
                    backgroundRemoverActivity.manualClearSettingsLayout.setVisibility(View.GONE);
                    backgroundRemoverActivity.pencilLayout.setVisibility(View.GONE);
                    linearLayout.setActivated(true);
                    linearLayout2.setActivated(false);
                    linearLayout3.setActivated(false);
                    linearLayout4.setActivated(false);
                    // Called last, once the draw mode, panels and button states are in place.
                    backgroundRemoverActivity.resetEditorState();
                }
                return;
            // Pencil branch: no activation check, so the paint, panels and labels are re-applied
            // on every click.
            case 1:
                BackgraoundRemoverClass backgraoundRemoverClass = (BackgraoundRemoverClass) this.activity;
                LinearLayoutCompat pencilButton = (LinearLayoutCompat) this.selectedButton;
                LinearLayoutCompat manualClearButton = (LinearLayoutCompat) this.firstOtherButton;
                LinearLayoutCompat autoClearButton = (LinearLayoutCompat) this.secondOtherButton;
                LinearLayoutCompat zoomButton = (LinearLayoutCompat) this.thirdOtherButton;
                int i2 = BackgraoundRemoverClass.DEFAULT_MODE;
                Checks.checkParameterIsNotNull(backgraoundRemoverClass, "this$0");
                Checks.checkParameterIsNotNull(pencilButton, "$pencilButton");
                Checks.checkParameterIsNotNull(manualClearButton, "$manualClearButton");
                Checks.checkParameterIsNotNull(autoClearButton, "$autoClearButton");
                Checks.checkParameterIsNotNull(zoomButton, "$zoomButton");
                // Toggles the pencil settings between visible and gone
                View pencilLayout = backgraoundRemoverClass.pencilLayout;
                // The boxed visibility is compared with ==. This matches because Integer.valueOf
                // returns cached objects for small values such as 0 and 8. A null pencilLayout
                // yields null, and neither branch changes anything.
                if ((pencilLayout != null ? Integer.valueOf(pencilLayout.getVisibility()) : null) == Integer.valueOf(0)) {
                    View visiblePencilLayout = backgraoundRemoverClass.pencilLayout;
                    if (visiblePencilLayout != null) {
                        visiblePencilLayout.setVisibility(View.GONE);
                    }
                } else {
                    View currentPencilLayout = backgraoundRemoverClass.pencilLayout;
                    if ((currentPencilLayout != null ? Integer.valueOf(currentPencilLayout.getVisibility()) : null) == Integer.valueOf(8)) {
                        View hiddenPencilLayout = backgraoundRemoverClass.pencilLayout;
                        if (hiddenPencilLayout != null) {
                            hiddenPencilLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                DrawView drawView = backgraoundRemoverClass.drawView;
                Checks.checkNotNull(drawView);
                drawView.setAction(DrawView.DrawMode.MANUAL_CLEAR);
                // brushMode must be assigned before updatePaint, which is passed the field's
                // current value.
                backgraoundRemoverClass.brushMode = PorterDuff.Mode.SRC_IN;
                DrawView drawView2 = backgraoundRemoverClass.drawView;
                Checks.checkNotNull(drawView2);
                // Width and colour come from the screen's pencilSize and brushColor fields, so the
                // pencil keeps whatever size and colour were last chosen there.
                drawView2.updatePaint(backgraoundRemoverClass.pencilSize, backgraoundRemoverClass.brushColor, backgraoundRemoverClass.brushMode);
                View pencilLayout2 = backgraoundRemoverClass.pencilLayout;
                // Only turns a panel that is not gone into a visible one, so the toggle above
                // decides the result. A gone panel becomes visible and stays visible, and a
                // visible panel becomes gone and stays gone. An invisible (4) panel ends up
                // visible.
                if (pencilLayout2 != null && pencilLayout2.getVisibility() != 8) {
                    pencilLayout2.setVisibility(View.VISIBLE);
                }
                View manualClearSettingsLayout = backgraoundRemoverClass.manualClearSettingsLayout;
                if (manualClearSettingsLayout != null) {
                    manualClearSettingsLayout.setVisibility(View.GONE);
                }
                pencilButton.setActivated(true);
                manualClearButton.setActivated(false);
                autoClearButton.setActivated(false);
                // Only the pencil label is highlighted with #FF528C. The other labels get #A9A9A9,
                // and each change is skipped if its TextView is null.
                TextView autoClearText = backgraoundRemoverClass.magicEraserText;
                if (autoClearText != null) {
                    autoClearText.setTextColor(Color.parseColor("#A9A9A9"));
                }
                TextView manualClearText = backgraoundRemoverClass.simpleEraserText;
                if (manualClearText != null) {
                    manualClearText.setTextColor(Color.parseColor("#A9A9A9"));
                }
                TextView pencilText = backgraoundRemoverClass.pencilText;
                if (pencilText != null) {
                    pencilText.setTextColor(Color.parseColor("#FF528C"));
                }
                zoomButton.setActivated(false);
                TextView zoomText = backgraoundRemoverClass.zoomText;
                if (zoomText != null) {
                    zoomText.setTextColor(Color.parseColor("#A9A9A9"));
                }
                // Runs on every pencil click, even when the pencil was already selected.
                backgraoundRemoverClass.disableGestureController();
                return;
            // Any type other than 0 or 1 selects zoom on BackgroundRemoverPhotoEditor, and only
            // when the zoom button is not yet activated.
            default:
                BackgroundRemoverPhotoEditor backgroundRemoverPhotoEditor = (BackgroundRemoverPhotoEditor) this.activity;
                LinearLayout linearLayout5 = (LinearLayout) this.selectedButton;
                LinearLayout linearLayout6 = (LinearLayout) this.firstOtherButton;
                LinearLayout linearLayout7 = (LinearLayout) this.secondOtherButton;
                LinearLayout linearLayout8 = (LinearLayout) this.thirdOtherButton;
                int i3 = BackgroundRemoverPhotoEditor.DEFAULT_MODE;
                Objects.requireNonNull(backgroundRemoverPhotoEditor);
                if (!linearLayout5.isActivated()) {
                    // Both settings panels are hidden, because neither erasing nor pencil options
                    // apply while zooming.
                    backgroundRemoverPhotoEditor.drawView.setAction(DrawView.DrawMode.ZOOM);
                    backgroundRemoverPhotoEditor.manualClearSettingsLayout.setVisibility(View.GONE);
                    backgroundRemoverPhotoEditor.pencilLayout.setVisibility(View.GONE);
                    linearLayout5.setActivated(true);
                    linearLayout6.setActivated(false);
                    linearLayout7.setActivated(false);
                    linearLayout8.setActivated(false);
                    // The gesture settings are changed in place: maximum zoom 4, double-tap zoom
                    // -1, and pan, pinch zoom and double tap all enabled.
                    GestureSettings gestureSettings = backgroundRemoverPhotoEditor.gestureView.settings;
                    gestureSettings.maxZoom = 4.0F;
                    gestureSettings.doubleTapZoom = -1.0F;
                    gestureSettings.panEnabled = true;
                    gestureSettings.zoomEnabled = true;
                    gestureSettings.doubleTapEnabled = true;
                    // overzoomFactor is assigned only after update() has returned. Anything
                    // update() derives from overzoomFactor therefore uses the earlier value.
                    gestureSettings.update();
                    gestureSettings.overzoomFactor = 2.0F;
                }
                return;
        }
    }
}
