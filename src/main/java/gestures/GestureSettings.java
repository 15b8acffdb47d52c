/*
 * Mirrors six gesture-views Settings values as public fields. The constructor copies the library's
 * current values, so fields left unchanged keep them. update() writes all six back in one chain,
 * and GestureImageView calls it before each touch dispatch. Changes to the fields therefore take
 * effect on the next touch, or at once through enableGestures.
 */
package gestures;

import com.alexvasilkov.gestures.Settings;

/** Zoom settings of a {@link GestureImageView}, set as fields and applied to gesture-views' Settings. */
public class GestureSettings {
    public float maxZoom;
    public float doubleTapZoom;
    public float overzoomFactor;
    public boolean panEnabled;
    public boolean zoomEnabled;
    public boolean doubleTapEnabled;
    private final Settings target;

    GestureSettings(Settings target) {
        this.target = target;
        maxZoom = target.getMaxZoom();
        doubleTapZoom = target.getDoubleTapZoom();
        overzoomFactor = target.getOverzoomFactor();
        panEnabled = target.isPanEnabled();
        zoomEnabled = target.isZoomEnabled();
        doubleTapEnabled = target.isDoubleTapEnabled();
    }

    public void enableGestures() {
        update();
    }

    /**
     * Writes every field each time, so a value set directly on the Settings object is overwritten
     * by the field's value.
     */
    public void update() {
        target.setMaxZoom(maxZoom).setDoubleTapZoom(doubleTapZoom).setOverzoomFactor(overzoomFactor)
                .setPanEnabled(panEnabled).setZoomEnabled(zoomEnabled).setDoubleTapEnabled(doubleTapEnabled);
    }
}
