package app.collage.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ads.interstitial.BitmapLoader;
import model.ModelItem;
import transform.ImageTransformer;
import transform.PhotoGestures;

/**
 * One cell of a frame collage: the photo of its ModelItem, inset by space and rounded by corner.
 * imageMatrix places the photo on screen and scaleMatrix in the saved picture (viewWidth x
 * viewHeight times outputScale). A tap calls the click listener, a long press starts a drag (to
 * swap photos with another cell), one finger moves and two fingers zoom the photo.
 */
public class CollageImageView extends View implements PhotoGestures.Cell {
    public interface OnImageClickListener {
        void onImageClick(CollageImageView view);
    }

    public float viewWidth;
    public float viewHeight;
    public float outputScale = 1f;
    public float space;
    public float corner;
    public int backgroundColor = -1;
    public Bitmap bitmap;
    public final Matrix imageMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    public ImageTransformer transformer = new ImageTransformer();
    public ModelItem photoItem;
    public Region region = new Region();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clipPath = new Path();
    private OnImageClickListener onImageClickListener;
    private RelativeLayout.LayoutParams originalLayoutParams;
    private final PhotoGestures gestures;

    public CollageImageView(Context context, ModelItem photoItem) {
        super(context);
        this.photoItem = photoItem;
        if (photoItem.imagePath != null && photoItem.imagePath.length() > 0) {
            bitmap = BitmapLoader.decodeSampledFile(photoItem.imagePath);
        }
        gestures = new PhotoGestures(this);
    }

    public ModelItem getPhotoItem() {
        return photoItem;
    }

    public Bitmap getImage() {
        return bitmap;
    }

    public void setImage(Bitmap image) {
        bitmap = image;
    }

    /** Shows the photo at path in this cell (the ModelItem keeps the path). */
    public void setImagePath(String path) {
        recycleImages();
        photoItem.imagePath = path;
        bitmap = path == null || path.length() == 0 ? null : BitmapLoader.decodeSampledFile(path);
        applyMatrices();
        invalidate();
    }

    /** Refits the current photo to the cell after it changed. */
    public void refreshImage() {
        applyMatrices();
        invalidate();
    }

    /** Fits the photo to the cell on screen and in the saved picture; with no path left the cell is emptied. */
    public void applyMatrices() {
        if (photoItem.imagePath == null) bitmap = null;
        imageMatrix.reset();
        scaleMatrix.reset();
        if (bitmap != null) {
            imageMatrix.set(BitmapLoader.createFitMatrix(viewWidth, viewHeight, bitmap.getWidth(), bitmap.getHeight()));
            scaleMatrix.set(BitmapLoader.createFitMatrix(viewWidth * outputScale, viewHeight * outputScale, bitmap.getWidth(), bitmap.getHeight()));
        }
    }

    public void applyCornerSpace(float space, float corner) {
        this.space = space;
        this.corner = corner;
        RectF rect = new RectF(space / 2f, space / 2f, viewWidth - space / 2f, viewHeight - space / 2f);
        clipPath.reset();
        clipPath.addRoundRect(rect, corner, corner, Path.Direction.CW);
        region.setPath(clipPath, new Region(0, 0, Math.max(1, (int) viewWidth), Math.max(1, (int) viewHeight)));
        invalidate();
    }

    /** Draws the cell into the saved picture's canvas (already moved to the cell's corner). */
    public void drawContent(Canvas canvas) {
        Path scaled = new Path();
        Matrix toOutput = new Matrix();
        toOutput.setScale(outputScale, outputScale);
        clipPath.transform(toOutput, scaled);
        canvas.save();
        canvas.clipPath(scaled);
        if (bitmap != null && !bitmap.isRecycled()) canvas.drawBitmap(bitmap, scaleMatrix, paint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, imageMatrix, paint);
        } else {
            canvas.drawColor(0x33000000);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    public void onTap() {
        if (onImageClickListener != null) onImageClickListener.onImageClick(this);
    }

    @Override
    public boolean hasPhoto() {
        return bitmap != null;
    }

    @Override
    public ImageTransformer transformer() {
        return transformer;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        originalLayoutParams = new RelativeLayout.LayoutParams(params);
    }

    public void recycleImages() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
    }
}
