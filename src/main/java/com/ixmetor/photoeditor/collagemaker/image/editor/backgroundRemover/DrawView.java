/*
 * Draws one working bitmap through matrix, which fits it centred in the view, and maps each touch
 * back through inverse into bitmap pixels before editing it. show is the single place where the
 * working bitmap changes: it rebuilds the canvas, refreshes the undo and redo buttons and refits
 * the matrix. Manual strokes draw in place after pushUndo saves a copy, while the wand builds a
 * new bitmap on a worker and hands it back through a main-thread post, where the stacks change.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The eraser canvas of the background-remover screens. It shows the photo fitted into the view
 * and edits a mutable copy of it:
 * MANUAL_CLEAR draws the finger's path onto the photo with the paint set by updatePaint (CLEAR
 * erases, SRC_IN recolours what is left, as the pencil does); AUTO_CLEAR makes every pixel whose
 * A, R, G and B are each within TOLERANCE of the tapped pixel transparent, on a background task
 * while the loading view shows; ZOOM leaves touches to the gesture container around the view.
 * Each edit pushes the previous photo on the undo stack.
 */
public class DrawView extends View {

    public enum DrawMode { MANUAL_CLEAR, AUTO_CLEAR, ZOOM }

    /**
     * Largest allowed difference per channel on the 0 to 255 scale: against a picked red of 200,
     * red 180 or 220 can be cleared but 179 cannot, and alpha, green and blue must pass too.
     */
    static final int TOLERANCE = 20;
    /**
     * Static, so every DrawView shares one worker: wand jobs run one at a time in submission
     * order, and nothing here shuts it down.
     */
    private static final ExecutorService WAND = Executors.newSingleThreadExecutor();

    public View undoButton;
    public View redoButton;
    private View loadingModal;
    private DrawMode action = DrawMode.MANUAL_CLEAR;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Entries are full bitmap copies, about 4 MB each for a 1000 by 1000 photo at four bytes per
     * pixel.
     */
    private final ArrayDeque<Bitmap> undoStack = new ArrayDeque<>();
    private final ArrayDeque<Bitmap> redoStack = new ArrayDeque<>();
    private float strokeWidth = 15;
    private float lastX, lastY;
    private boolean wandRunning;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Under CLEAR the paint's colour has no effect; green only shows once a caller switches to
        // a mode such as SRC_IN.
        updatePaint(15, Color.GREEN, PorterDuff.Mode.CLEAR);
    }

    /** Stroke width in view pixels, colour and blend mode of the manual brush. */
    public void updatePaint(int width, int color, PorterDuff.Mode mode) {
        // Kept apart from the paint because each stroke converts it to bitmap pixels on
        // ACTION_DOWN.
        strokeWidth = width;
        paint.setColor(color);
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    public void updateBrush(int width, int color, PorterDuff.Mode mode) { updatePaint(width, color, mode); }
    public void setStrokeSettings(int width, int color, PorterDuff.Mode mode) { updatePaint(width, color, mode); }
    public void setBrush(int width, int color, PorterDuff.Mode mode) { updatePaint(width, color, mode); }
    public void updateStroke(int width, int color, PorterDuff.Mode mode) { updatePaint(width, color, mode); }

    public DrawMode getAction() {
        return action;
    }

    public void setAction(DrawMode action) {
        this.action = action;
    }

    public void setLoadingModal(View loadingModal) {
        this.loadingModal = loadingModal;
    }

    public void setBitmap(Bitmap source) {
        undoStack.clear();
        redoStack.clear();
        // The copy must be mutable ARGB_8888 for a Canvas to draw into, so edits never reach the
        // caller's bitmap; null blanks the view and makes it ignore touches.
        show(source == null ? null : source.copy(Bitmap.Config.ARGB_8888, true));
    }

    public void undo() {
        if (undoStack.isEmpty()) return;
        // No copy is made: the current bitmap object moves to the other stack and show stops
        // drawing into it; redo works the same way.
        redoStack.push(bitmap);
        show(undoStack.pop());
    }

    public void redo() {
        if (redoStack.isEmpty()) return;
        undoStack.push(bitmap);
        show(redoStack.pop());
    }

    private void show(Bitmap next) {
        bitmap = next;
        bitmapCanvas = next == null ? null : new Canvas(next);
        if (undoButton != null) undoButton.setEnabled(!undoStack.isEmpty());
        if (redoButton != null) redoButton.setEnabled(!redoStack.isEmpty());
        fit();
        invalidate();
    }

    /** Keeps the state before an edit for undo; a new edit drops what could be redone. */
    private void pushUndo() {
        // Taken before the first dab is drawn, so undo restores the photo exactly as it was before
        // the stroke.
        undoStack.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        redoStack.clear();
        if (undoButton != null) undoButton.setEnabled(true);
        if (redoButton != null) redoButton.setEnabled(false);
    }

    private void fit() {
        matrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // For a 1080 by 1920 view and a 2000 by 1000 photo, scale is min(0.54, 1.92) = 0.54,
            // so the photo is drawn 1080 by 540 with a top offset of (1920 - 540) / 2 = 690.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        matrix.invert(inverse);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view gets no more of that gesture, leaving pan
        // and zoom to the enclosing container.
        if (bitmap == null || action == DrawMode.ZOOM) return false;
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        if (action == DrawMode.AUTO_CLEAR) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) clearColourAt((int) p[0], (int) p[1]);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pushUndo();
                lastX = p[0];
                lastY = p[1];
                // matrix.mapRadius(1f) is the fit scale, so the brush looks strokeWidth wide on
                // screen: 15 view pixels at scale 0.5 become a 30 pixel line in the bitmap.
                paint.setStrokeWidth(strokeWidth / matrix.mapRadius(1f));
                bitmapCanvas.drawPoint(lastX, lastY, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                bitmapCanvas.drawLine(lastX, lastY, p[0], p[1], paint);
                lastX = p[0];
                lastY = p[1];
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, drawing continues from the finger that stays;
                // otherwise the next ACTION_MOVE, which reads pointer index 0, would draw a
                // straight jump between the fingers.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                float[] q = {event.getX(remaining), event.getY(remaining)};
                inverse.mapPoints(q);
                lastX = q[0];
                lastY = q[1];
                return true;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** The magic wand: clears the tapped colour over the whole photo off the main thread. */
    private void clearColourAt(int x, int y) {
        // Taps in the letterbox map outside the bitmap and are dropped, as are taps while a job is
        // still running.
        if (wandRunning || x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) return;
        wandRunning = true;
        final Bitmap source = bitmap;
        final int picked = source.getPixel(x, y);
        final int oldVisibility = loadingModal == null ? View.GONE : loadingModal.getVisibility();
        if (loadingModal != null) loadingModal.setVisibility(View.VISIBLE);
        final Handler main = new Handler(Looper.getMainLooper());
        WAND.execute(() -> {
            Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
            int w = result.getWidth(), h = result.getHeight();
            int[] pixels = new int[w * h];
            result.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                if (Math.abs(Color.alpha(c) - Color.alpha(picked)) <= TOLERANCE
                        && Math.abs(Color.red(c) - Color.red(picked)) <= TOLERANCE
                        && Math.abs(Color.green(c) - Color.green(picked)) <= TOLERANCE
                        && Math.abs(Color.blue(c) - Color.blue(picked)) <= TOLERANCE) {
                    pixels[i] = Color.TRANSPARENT;
                }
            }
            result.setPixels(pixels, 0, w, 0, 0, w, h);
            main.post(() -> {
                wandRunning = false;
                if (loadingModal != null) loadingModal.setVisibility(oldVisibility);
                // If undo, redo or setBitmap replaced the working bitmap during the job, the
                // result is dropped; otherwise source itself becomes the undo entry, since result
                // takes its place.
                if (bitmap != source) return;
                undoStack.push(source);
                redoStack.clear();
                show(result);
            });
        });
    }
}
