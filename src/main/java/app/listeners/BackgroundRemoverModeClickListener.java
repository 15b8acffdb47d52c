/*
 * Handles a tap on the manual-clear button of a background remover screen, with one class serving
 * three host activities picked by mode. Mode 0 expects a BackgroundRemoverActivity, mode 1 a
 * BackgraoundRemoverClass, and any other value a BackgroundRemoverPhotoEditor. The activity and
 * the four button views are cast to the types that host uses, so a mismatched pairing fails with
 * ClassCastException on the first tap. Each branch marks the manual-clear button activated and the
 * other three not, sets an action on the host's drawView, and adjusts its panels and gesture
 * handling.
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

import java.util.Objects;

import gestures.GestureSettings;
import app.checks.Checks;

/**
 * One instance is built per wiring; all fields are final and set only in the constructor, so mode
 * and host cannot change after creation.
 */
public final class BackgroundRemoverModeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int mode;
    /**
     * Host screen; it must be the class that the chosen mode casts to.
     */
    public final AppCompatActivity activity;
    /**
     * The four tool buttons act as a one-of-four group through setActivated; they must be
     * LinearLayout for modes other than 1 and LinearLayoutCompat for mode 1.
     */
    public final ViewGroup manualClearButton;
    public final ViewGroup autoClearButton;
    public final ViewGroup pencilButton;
    public final ViewGroup zoomButton;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    BackgroundRemoverActivity removerActivity = (BackgroundRemoverActivity) activity;
                    View manualClearView = (LinearLayout) manualClearButton;
                    View autoClearView = (LinearLayout) autoClearButton;
                    View pencilView = (LinearLayout) this.pencilButton;
                    View zoomView = (LinearLayout) this.zoomButton;
                    int initialState = BackgroundRemoverActivity.initialState;
                    Objects.requireNonNull(removerActivity);
                    // When manual-clear is already activated, the tap does nothing in this mode,
                    // so repeated taps leave the zoom settings as they are.
                    if (!manualClearView.isActivated()) {
                        // In this mode the tap sets the draw view to ZOOM and hides both the
                        // settings panel and the pencil panel.
                        removerActivity.drawView.setAction(DrawView.DrawMode.ZOOM);
                        removerActivity.manualClearSettingsLayout.setVisibility(View.GONE);
                        removerActivity.pencilLayout.setVisibility(View.GONE);
                        manualClearView.setActivated(true);
                        autoClearView.setActivated(false);
                        pencilView.setActivated(false);
                        zoomView.setActivated(false);
                        // Changes the gesture view's settings object in place: panning, zooming
                        // and double tap are enabled, maximum zoom is 4, and overzoomFactor is set
                        // to 2 after enableGestures has been called.
                        GestureSettings settings = removerActivity.gestureView.settings;
                        settings.maxZoom = 4.0F;
                        settings.doubleTapZoom = -1.0F;
                        settings.panEnabled = true;
                        settings.zoomEnabled = true;
                        settings.doubleTapEnabled = true;
                        settings.enableGestures();
                        settings.overzoomFactor = 2.0F;
                    }
                    return;
                }
            case 1:
                {
                    BackgraoundRemoverClass removerClass = (BackgraoundRemoverClass) activity;
                    View manualClearView = (LinearLayoutCompat) manualClearButton;
                    View autoClearView = (LinearLayoutCompat) autoClearButton;
                    View pencilView = (LinearLayoutCompat) this.pencilButton;
                    View zoomView = (LinearLayoutCompat) this.zoomButton;
                    int initialState = BackgraoundRemoverClass.DEFAULT_MODE;
                    Checks.checkParameterNotNull(removerClass, "this$0");
                    Checks.checkParameterNotNull(manualClearView, "$manualClearButton");
                    Checks.checkParameterNotNull(autoClearView, "$autoClearButton");
                    Checks.checkParameterNotNull(pencilView, "$pencilButton");
                    Checks.checkParameterNotNull(zoomView, "$zoomButton");
                    View settingsLayout = removerClass.manualClearSettingsLayout;
                    Checks.checkNotNull(settingsLayout);
                    // Toggles the settings panel on every tap, even when manual-clear is already
                    // active. 0 is View.VISIBLE and 8 is View.GONE, so a panel left INVISIBLE (4)
                    // matches neither test and keeps its state.
                    if (settingsLayout.getVisibility() == 0) {
                        View layoutToHide = removerClass.manualClearSettingsLayout;
                        Checks.checkNotNull(layoutToHide);
                        layoutToHide.setVisibility(View.GONE);
                    } else {
                        View layoutCheck = removerClass.manualClearSettingsLayout;
                        Checks.checkNotNull(layoutCheck);
                        if (layoutCheck.getVisibility() == 8) {
                            View layoutToShow = removerClass.manualClearSettingsLayout;
                            Checks.checkNotNull(layoutToShow);
                            layoutToShow.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs only when switching into manual-clear. Worked case: the panel is
                    // VISIBLE and the button inactive, so the toggle above hides the panel and
                    // this block shows it again. The first tap therefore always ends with the
                    // panel visible, and later taps only toggle it.
                    if (!manualClearView.isActivated()) {
                        // CLEAR is stored on the host before updateBrush reads it back from
                        // brushMode, together with eraserSize and 0. The action then switches to
                        // MANUAL_CLEAR.
                        removerClass.brushMode = PorterDuff.Mode.CLEAR;
                        DrawView drawView = removerClass.drawView;
                        Checks.checkNotNull(drawView);
                        drawView.updateBrush(removerClass.eraserSize, 0, removerClass.brushMode);
                        DrawView actionView = removerClass.drawView;
                        Checks.checkNotNull(actionView);
                        actionView.setAction(DrawView.DrawMode.MANUAL_CLEAR);
                        View pencilLayoutView = removerClass.pencilLayout;
                        Checks.checkNotNull(pencilLayoutView);
                        pencilLayoutView.setVisibility(View.GONE);
                        View settingsView = removerClass.manualClearSettingsLayout;
                        Checks.checkNotNull(settingsView);
                        settingsView.setVisibility(View.VISIBLE);
                        manualClearView.setActivated(true);
                        // Each label is optional and is recoloured only when non-null: the
                        // manual-clear label gets its own colour and the other three labels share
                        // one colour.
                        TextView simpleEraserText = removerClass.simpleEraserText;
                        if (simpleEraserText != null) {
                            simpleEraserText.setTextColor(Color.parseColor("#FF528C"));
                        }
                        autoClearView.setActivated(false);
                        TextView magicEraserText = removerClass.magicEraserText;
                        if (magicEraserText != null) {
                            magicEraserText.setTextColor(Color.parseColor("#A9A9A9"));
                        }
                        pencilView.setActivated(false);
                        TextView pencilText = removerClass.pencilText;
                        if (pencilText != null) {
                            pencilText.setTextColor(Color.parseColor("#A9A9A9"));
                        }
                        TextView zoomText = removerClass.zoomText;
                        if (zoomText != null) {
                            zoomText.setTextColor(Color.parseColor("#A9A9A9"));
                        }
                        zoomView.setActivated(false);
                        removerClass.disableGestureController();
                    }
                    return;
                }
            default:
                {
                    BackgroundRemoverPhotoEditor photoEditor = (BackgroundRemoverPhotoEditor) activity;
                    View manualClearView = (LinearLayout) manualClearButton;
                    View autoClearView = (LinearLayout) autoClearButton;
                    View pencilView = (LinearLayout) this.pencilButton;
                    View zoomView = (LinearLayout) this.zoomButton;
                    int initialState = BackgroundRemoverPhotoEditor.DEFAULT_MODE;
                    Objects.requireNonNull(photoEditor);
                    // Same guard as mode 0: a tap on an already-active button changes nothing.
                    if (!manualClearView.isActivated()) {
                        // This host is switched to AUTO_CLEAR, and resetGestureController runs
                        // last, after the button states are updated.
                        photoEditor.drawView.setAction(DrawView.DrawMode.AUTO_CLEAR);
                        photoEditor.manualClearSettingsLayout.setVisibility(View.GONE);
                        photoEditor.pencilLayout.setVisibility(View.GONE);
                        manualClearView.setActivated(true);
                        autoClearView.setActivated(false);
                        pencilView.setActivated(false);
                        zoomView.setActivated(false);
                        photoEditor.resetGestureController();
                    }
                    return;
                }
        }
    }

    /**
     * Captures the host, the four buttons and the mode; nothing here checks that they match the
     * types onClick will cast to.
     */
    public BackgroundRemoverModeClickListener(AppCompatActivity activity, ViewGroup manualClearButton,
            ViewGroup autoClearButton, ViewGroup pencilButton, ViewGroup zoomButton, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.manualClearButton = manualClearButton;
        this.autoClearButton = autoClearButton;
        this.pencilButton = pencilButton;
        this.zoomButton = zoomButton;
    }
}
