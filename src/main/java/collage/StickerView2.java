/*
 * Keeps a slot's photo and mask as bitmaps and draws the photo cut by the mask. The photo comes
 * from the ModelItem's imagePath at construction, or later from setImagePath or setImage, which
 * refit both image matrices. Touches go to PhotoGestures, which reaches this view through the Cell
 * methods for taps, photo state and the transformer.
 */
package collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ads.interstitial.BitmapLoader;
import app.task.ImageLoader;
import model.ModelItem;
import transform.ImageTransformer;
import transform.PhotoGestures;

/**
 * A masked slot of a template: the photo of its ModelItem cut to the shape of the item's mask.
 * The display matrices place photo and mask on screen, the output ones in the saved picture. A tap
 * calls the click listener, a long press starts a drag (to swap photos), one finger moves and two
 * fingers zoom the photo through touchHandler.
 */
public class StickerView2 extends View implements PhotoGestures.Cell {
    public interface OnImageClickListener {
        void onImageClick(StickerView2 view);
    }

    public final ModelItem photoItem;
    public Bitmap imageBitmap;
    public Bitmap maskBitmap;
    public final Matrix imageDisplayMatrix = new Matrix();
    public final Matrix imageOutputMatrix = new Matrix();
    public final Matrix maskDisplayMatrix = new Matrix();
    public final Matrix maskOutputMatrix = new Matrix();
    public float viewWidth;
    public float viewHeight;
    /**
     * Factor from view size to output size: the output matrix fits the photo into viewWidth*scale
     * by viewHeight*scale, so a 300-pixel-wide slot at scale 2 fits it into 600 pixels.
     */
    public float scale = 1f;
    public ImageTransformer touchHandler = new ImageTransformer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnImageClickListener listener;
    private RelativeLayout.LayoutParams originalLayoutParams;
    private final PhotoGestures gestures;

    public StickerView2(Context context, ModelItem photoItem) {
        super(context);
        this.photoItem = photoItem;
        // ImageLoader gives null for an unreadable mask, and onDraw then draws the photo uncut.
        maskBitmap = ImageLoader.load(context, photoItem.mask);
        // A null or empty path leaves imageBitmap null, so the slot starts as the grey
        // placeholder.
        if (photoItem.imagePath != null && photoItem.imagePath.length() > 0) {
            imageBitmap = BitmapLoader.decodeSampledFile(photoItem.imagePath);
        }
        // DST_IN keeps the photo already drawn only where the mask is opaque, scaling its alpha by
        // the mask's.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        gestures = new PhotoGestures(this);
    }

    /** Shows the photo at path in this slot, fitted to it (the ModelItem keeps the path). */
    public void setImagePath(String path) {
        // Set first so the item holds the path even when it is empty and the slot is cleared; the
        // drop swap in CollageView reads this field.
        photoItem.imagePath = path;
        setImage(path == null || path.length() == 0 ? null : BitmapLoader.decodeSampledFile(path));
    }

    public void setImage(Bitmap image) {
        imageBitmap = image;
        // Both matrices are reset so a null image leaves no old placement, and a new image is
        // fitted afresh, dropping any earlier placement in them.
        imageDisplayMatrix.reset();
        imageOutputMatrix.reset();
        if (image != null) {
            imageDisplayMatrix.set(BitmapLoader.createFitMatrix(viewWidth, viewHeight, image.getWidth(), image.getHeight()));
            imageOutputMatrix.set(BitmapLoader.createFitMatrix(viewWidth * scale, viewHeight * scale, image.getWidth(), image.getHeight()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offscreen layer lets DST_IN cut only this slot's pixels, not what lies behind the
        // view; restoreToCount then draws the combined result.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            canvas.drawBitmap(imageBitmap, imageDisplayMatrix, paint);
        } else {
            // Translucent black placeholder when there is no usable photo; the mask still shapes
            // it.
            canvas.drawColor(0x33000000);
        }
        if (maskBitmap != null) canvas.drawBitmap(maskBitmap, maskDisplayMatrix, maskPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    public void onTap() {
        if (listener != null) listener.onImageClick(this);
    }

    @Override
    public boolean hasPhoto() {
        // False after CollageView.release, which recycles and nulls the bitmap.
        return imageBitmap != null;
    }

    @Override
    public ImageTransformer transformer() {
        return touchHandler;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        // Copied, so later changes to the passed params don't alter the saved ones.
        originalLayoutParams = new RelativeLayout.LayoutParams(params);
    }
}
