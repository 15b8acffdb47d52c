// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// ColorWheelRenderer: how a ColorPickerView draws its swatches; type CIRCLE draws round swatches,
// any other type square ones.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorWheelRenderer {
    public static final int CIRCLE = 2;
    private final int type;

    public ColorWheelRenderer(int type) {
        this.type = type;
    }

    public void drawSwatch(Canvas canvas, float left, float top, float size, Paint paint) {
        if (type == CIRCLE) {
            canvas.drawCircle(left + size / 2f, top + size / 2f, size * 0.45f, paint);
        } else {
            canvas.drawRect(left + 1, top + 1, left + size - 1, top + size - 1, paint);
        }
    }
}
