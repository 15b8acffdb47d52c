/*
 * Builds a Drawable that fills its bounds with white and draws light-grey squares in alternate
 * cells. The squares are placed from the bounds' top-left corner.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The checkerboard shown behind the eraser canvas, so erased (transparent) parts can be seen. */
public final class BackgroundDrawableFactory {
    /**
     * Edge length of one checker cell, in pixels.
     */
    private static final int SIZE = 20;

    private BackgroundDrawableFactory() {
    }

    public static Drawable create() {
        return new Drawable() {
            private final Paint paint = new Paint();

            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                canvas.drawColor(Color.WHITE);
                paint.setColor(Color.LTGRAY);
                for (int y = b.top; y < b.bottom; y += SIZE) {
                    // Odd rows start one cell further right and the step is two cells. With SIZE
                    // 20, row 0 has squares at x = 0, 40, 80 and row 1 at x = 20, 60, 100,
                    // measured from the left edge.
                    for (int x = b.left + ((y - b.top) / SIZE % 2) * SIZE; x < b.right; x += 2 * SIZE) {
                        // Cells are clipped to the bounds, so the last row and column may be
                        // partial.
                        canvas.drawRect(x, y, Math.min(x + SIZE, b.right), Math.min(y + SIZE, b.bottom), paint);
                    }
                }
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Reported as opaque because draw covers the whole bounds with white first.
                return PixelFormat.OPAQUE;
            }
        };
    }
}
