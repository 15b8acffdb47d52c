package transform;

import android.content.ClipData;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The touches of a collage cell: a tap calls the cell's click, a long press starts a drag of the
 * cell (to swap photos) while it shows a photo, one finger moves and two fingers zoom the photo
 * through the cell's transformer.
 */
public final class PhotoGestures {
    public interface Cell {
        void onTap();

        boolean hasPhoto();

        ImageTransformer transformer();
    }

    private final GestureDetector gestures;
    private final ScaleGestureDetector zoom;

    public <V extends View & Cell> PhotoGestures(final V cell) {
        gestures = new GestureDetector(cell.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                cell.onTap();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (cell.hasPhoto()) {
                    cell.startDrag(ClipData.newPlainText("photo", ""), new View.DragShadowBuilder(cell), cell, 0);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                cell.transformer().translate(-dx, -dy);
                cell.invalidate();
                return true;
            }
        });
        zoom = new ScaleGestureDetector(cell.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                cell.transformer().zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                cell.invalidate();
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        zoom.onTouchEvent(event);
        if (!zoom.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }
}
