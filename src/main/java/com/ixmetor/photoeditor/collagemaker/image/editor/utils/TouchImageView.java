/*
 * Keeps one user transform (pinch zoom and one-finger pan) and lays it over a centred fit of the
 * image into the view. Pinch and drag events change userMatrix through ScaleGestureDetector and
 * onTouchEvent, and each change goes through changed(), which rebuilds the image matrix and calls
 * the listener. applyMatrix builds the fit from the drawable's and the view's sizes on every call,
 * so a new drawable or a new view size keeps the user's zoom and pan. setZoom copies another
 * view's userMatrix without calling the listener, so a listener that pushes zoom into a second
 * view is not called again from that copy.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view the user zooms with two fingers and pans with one. The image is first fitted into
 * the view; the user's zoom and pan sit on top of that fit, and setZoom copies them from another
 * view so two views can move together. The listener hears of every change.
 */
public class TouchImageView extends AppCompatImageView {

    public interface ZoomListener {
        void onZoomReset();
    }

    /**
     * Bounds on the user scale read by currentScale; 1 is the plain fitted size.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Holds only the user's zoom and pan, in view coordinates; the fit into the view is never
     * stored here.
     */
    private final Matrix userMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private ZoomListener listener;
    /**
     * Last pointer position seen, so each move pans by the distance since the previous event.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                // Clamps the gesture factor so the scale after postScale stays between 1 and 4.
                // For example, at scale 3 a factor of 1.5 is cut to 4/3, giving exactly 4; at
                // scale 1 a factor of 0.8 is raised to 1.
                float factor = Math.max(MIN_SCALE / current, Math.min(MAX_SCALE / current, detector.getScaleFactor()));
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                changed();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(ZoomListener listener) {
        this.listener = listener;
    }

    /** Takes the other view's zoom and pan. */
    public void setZoom(TouchImageView other) {
        userMatrix.set(other.userMatrix);
        applyMatrix();
    }

    /**
     * Reads the x scale entry of userMatrix, which equals the zoom because only uniform postScale
     * and postTranslate change this matrix.
     */
    public float currentScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below is already current for this
        // event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch running, so a pinch does not also drag
                // the image.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    changed();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the anchor moves to the other finger: index 1 if finger 0
                // lifted, else index 0. This stops the next move from jumping by the distance
                // between the fingers.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    private void changed() {
        applyMatrix();
        if (listener != null) {
            listener.onZoomReset();
        }
    }

    /** Fits the image into the view (centred), then applies the user's zoom and pan. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        // Before layout, or without an image, there is nothing to fit, so the call does nothing.
        // onSizeChanged and setImageDrawable call it again once that state changes.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // postConcat applies the user transform after the fit, so zoom focus points and pan
        // distances are in view pixels.
        matrix.postConcat(userMatrix);
        setImageMatrix(matrix);
    }
}
