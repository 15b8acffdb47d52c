/*
 * Switches the background remover's tools by the mode given at construction: mode 0 selects the
 * pencil on a BackgroundRemoverActivity, mode 1 selects zoom on a BackgraoundRemoverClass, and any
 * other mode selects the manual eraser on a BackgroundRemoverPhotoEditor. Each branch casts the
 * untyped owner and button fields to the classes its screen uses and sets the draw view's action.
 * It shows the matching settings panel, activates the clicked button and deactivates the other
 * three passed in. Tapping an already active tool only toggles its panel in mode 0 and the default
 * mode, and does nothing in mode 1.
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

import gestures.GestureImageView;
import gestures.GestureSettings;

public final class ToolButtonClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed Object because its class depends on mode: it is the remover screen in mode 0 and the
     * default mode, but the clicked button in mode 1; a mismatched pairing throws
     * ClassCastException on click.
     */
    public final Object owner;
    /**
     * The clicked button in mode 0 and the default mode, the remover screen in mode 1.
     */
    public final Object button;
    public final ViewGroup manualClearButton;
    public final ViewGroup autoClearButton;
    public final ViewGroup pencilButton;

    public ToolButtonClickListener(Object owner, Object button, ViewGroup manualClearButton, ViewGroup autoClearButton, ViewGroup pencilButton, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.button = button;
        this.manualClearButton = manualClearButton;
        this.autoClearButton = autoClearButton;
        this.pencilButton = pencilButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                BackgroundRemoverActivity remover = (BackgroundRemoverActivity) this.owner;
                LinearLayout clickedButton = (LinearLayout) this.button;
                LinearLayout manualButton = (LinearLayout) manualClearButton;
                LinearLayout autoButton = (LinearLayout) autoClearButton;
                LinearLayout pencilButtonRef = (LinearLayout) pencilButton;
                // Toggles the pencil panel on every tap; an INVISIBLE panel matches neither check
                // and is left as it is.
                if (remover.pencilLayout.getVisibility() == View.VISIBLE) {
                    remover.pencilLayout.setVisibility(View.GONE);
                } else if (remover.pencilLayout.getVisibility() == View.GONE) {
                    remover.pencilLayout.setVisibility(View.VISIBLE);
                }
                // Example: with the pencil inactive and the panel GONE, the toggle shows it and
                // this branch shows it again; tapped again while active, the toggle hides it and
                // this branch is skipped, so a second tap closes the panel.
                if (!clickedButton.isActivated()) {
                    // SRC_IN is used with the stored strokeColor and pencilStrokeSize, the same
                    // values BrushSizeListener passes after a colour pick.
                    remover.clearMode = PorterDuff.Mode.SRC_IN;
                    remover.drawView.updateBrush(remover.pencilStrokeSize, remover.strokeColor, remover.clearMode);
                    remover.drawView.setAction(DrawView.DrawMode.MANUAL_CLEAR);
                    remover.pencilLayout.setVisibility(View.VISIBLE);
                    remover.manualClearSettingsLayout.setVisibility(View.GONE);
                    // The clicked button is activated and the three other passed buttons are
                    // cleared, so the toolbar shows one active tool.
                    manualButton.setActivated(false);
                    autoButton.setActivated(false);
                    clickedButton.setActivated(true);
                    pencilButtonRef.setActivated(false);
                    remover.resetEditorState();
                    return;
                }
                return;
            case 1:
                LinearLayoutCompat button2 = (LinearLayoutCompat) owner;
                BackgraoundRemoverClass remover2 = (BackgraoundRemoverClass) this.button;
                LinearLayoutCompat manualButton2 = (LinearLayoutCompat) manualClearButton;
                LinearLayoutCompat autoButton2 = (LinearLayoutCompat) autoClearButton;
                LinearLayoutCompat pencilButtonRef2 = (LinearLayoutCompat) pencilButton;
                int defaultMode = BackgraoundRemoverClass.DEFAULT_MODE;
                // There is no panel toggle here: a tap on the active zoom button changes nothing.
                if (!button2.isActivated()) {
                    DrawView view2 = remover2.drawView;
                    view2.setAction(DrawView.DrawMode.ZOOM);
                    View view3 = remover2.manualClearSettingsLayout;
                    view3.setVisibility(View.GONE);
                    View view4 = remover2.pencilLayout;
                    view4.setVisibility(View.GONE);
                    button2.setActivated(true);
                    TextView textView = remover2.zoomText;
                    // Each label is optional and checked on its own, so a missing text view only
                    // skips its colour.
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#FF528C"));
                    }
                    manualButton2.setActivated(false);
                    TextView textView2 = remover2.simpleEraserText;
                    if (textView2 != null) {
                        textView2.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    autoButton2.setActivated(false);
                    TextView textView3 = remover2.magicEraserText;
                    if (textView3 != null) {
                        textView3.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    pencilButtonRef2.setActivated(false);
                    TextView textView4 = remover2.pencilText;
                    if (textView4 != null) {
                        textView4.setTextColor(Color.parseColor("#A9A9A9"));
                    }
                    GestureImageView imageView = remover2.gestureView;
                    if (imageView != null) {
                        GestureSettings settings = imageView.settings;
                            if (settings != null) {
                                // Zoom is capped at 4 with panning, zoom and double tap all turned
                                // on.
                                settings.maxZoom = 4.0f;
                                settings.doubleTapZoom = -1.0f;
                                settings.panEnabled = true;
                                settings.zoomEnabled = true;
                                settings.doubleTapEnabled = true;
                                // overzoomFactor is assigned after enableGestures() runs, so it
                                // is applied on the next touch. Keep this order.
                                settings.enableGestures();
                                settings.overzoomFactor = 2.0f;
                            }
                    }
                    return;
                }
                return;
            default:
                BackgroundRemoverPhotoEditor remover3 = (BackgroundRemoverPhotoEditor) owner;
                LinearLayout button3 = (LinearLayout) this.button;
                LinearLayout manualButton3 = (LinearLayout) manualClearButton;
                LinearLayout autoButton3 = (LinearLayout) autoClearButton;
                LinearLayout pencilButtonRef3 = (LinearLayout) pencilButton;
                // Same toggle as mode 0, but on the manual eraser settings panel.
                if (remover3.manualClearSettingsLayout.getVisibility() == View.VISIBLE) {
                    remover3.manualClearSettingsLayout.setVisibility(View.GONE);
                } else if (remover3.manualClearSettingsLayout.getVisibility() == View.GONE) {
                    remover3.manualClearSettingsLayout.setVisibility(View.VISIBLE);
                }
                if (!button3.isActivated()) {
                    // PorterDuff CLEAR sets covered pixels to transparent regardless of source
                    // colour; the brush gets eraserStrokeWidth and colour 0.
                    remover3.eraseMode = PorterDuff.Mode.CLEAR;
                    remover3.drawView.updateBrush(remover3.eraserStrokeWidth, 0, remover3.eraseMode);
                    remover3.drawView.setAction(DrawView.DrawMode.MANUAL_CLEAR);
                    remover3.pencilLayout.setVisibility(View.GONE);
                    remover3.manualClearSettingsLayout.setVisibility(View.VISIBLE);
                    button3.setActivated(true);
                    manualButton3.setActivated(false);
                    autoButton3.setActivated(false);
                    pencilButtonRef3.setActivated(false);
                    // This branch ends by resetting the gesture controller, where mode 0 calls
                    // resetEditorState instead.
                    remover3.resetGestureController();
                    return;
                }
                return;
        }
    }
}
