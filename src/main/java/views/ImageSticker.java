/*
 * Keeps one bitmap and two matrices derived from it. setImage, and setImagePath (which decodes a
 * file and reuses the last size and scale), recompute both matrices. onDraw paints only through
 * displayMatrix, and lifting a finger anywhere on the view reports a click.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import ads.interstitial.BitmapLoader;

/**
 * The full-size picture under a template's slots. It covers the view (displayMatrix) and the saved
 * picture (scaleMatrix: the view size times scale). A tap calls the click listener.
 */
public class ImageSticker extends View {
    public interface OnImageClickListener {
        void onImageClick(ImageSticker view);
    }

    public Bitmap image;
    public final Matrix displayMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnImageClickListener listener;
    private int viewWidth;
    private int viewHeight;
    private float scale = 1f;

    public ImageSticker(Context context) {
        super(context);
    }

    /**
     * Both matrices are reset before being rebuilt, so a null image leaves them as identity and
     * nothing is drawn.
     */
    public void setImage(Bitmap image, int viewWidth, int viewHeight, float scale) {
        this.image = image;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.scale = scale;
        displayMatrix.reset();
        scaleMatrix.reset();
        if (image != null) {
            displayMatrix.set(BitmapLoader.createFitMatrix(viewWidth, viewHeight, image.getWidth(), image.getHeight()));
            // The saved picture's target is the view size times scale, e.g. a 400x300 view with
            // scale 2 gives an 800x600 target.
            scaleMatrix.set(BitmapLoader.createFitMatrix(viewWidth * scale, viewHeight * scale, image.getWidth(), image.getHeight()));
        }
        invalidate();
    }

    public void setImagePath(String path) {
        // Uses the size and scale from the last setImage call, so before any setImage it works
        // with a 0x0 view and scale 1.
        setImage(path == null ? null : BitmapLoader.decodeSampledFile(path), viewWidth, viewHeight, scale);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap is skipped rather than drawn.
        if (image != null && !image.isRecycled()) canvas.drawBitmap(image, displayMatrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onImageClick(this);
        }
        // Returning true claims ACTION_DOWN, so the rest of the gesture, including the UP that
        // fires the listener, reaches this view.
        return true;
    }
}
