// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// ColorPickerView: a grid of colour swatches, one column per hue (density columns), rows from
// pale to dark plus a grey row. Touching a swatch selects it: the listeners in
// colorChangedListeners hear every change, the listeners added with addColorSelectListener (also
// addColorSelectionListener) hear the colour chosen when the finger is lifted.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private static final float[][] SATURATION_VALUE = {{0.25f, 1f}, {0.5f, 1f}, {1f, 1f}, {1f, 0.7f}, {1f, 0.4f}};
    private static final int ROWS = SATURATION_VALUE.length + 1;

    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer = new ColorWheelRenderer(0);
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addColorSelectListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void addColorSelectionListener(OnColorSelectedListener listener) {
        addColorSelectListener(listener);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        requestLayout();
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Colour of the swatch in the given column and row. */
    private int colorAt(int column, int row) {
        if (row == ROWS - 1) {
            float v = 1f - column / (float) (density - 1);
            return Color.HSVToColor(new float[]{0f, 0f, v});
        }
        float[] sv = SATURATION_VALUE[row];
        return Color.HSVToColor(new float[]{360f * column / density, sv[0], sv[1]});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = (int) (300 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultWidth, widthMeasureSpec);
        int height = resolveSize(width * ROWS / density, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The QuadFlask library draws its swatches as circles on a colour wheel. This stub lays
        // them out as a square grid of density columns by ROWS rows, each cell size pixels wide.
        float size = Math.min(getWidth() / (float) density, getHeight() / (float) ROWS);
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < density; column++) {
                int color = colorAt(column, row);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                renderer.drawSwatch(canvas, column * size, row * size, size, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(size / 10f);
                    paint.setColor(Color.GRAY);
                    renderer.drawSwatch(canvas, column * size, row * size, size, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = Math.min(getWidth() / (float) density, getHeight() / (float) ROWS);
        if (size <= 0) return false;
        // The library picks the swatch nearest the touch anywhere in the view. This stub changes
        // colour only when the touch falls inside a grid cell, yet lifting the finger outside the
        // grid still reports the current colour.
        int column = (int) (event.getX() / size);
        int row = (int) (event.getY() / size);
        if (column >= 0 && column < density && row >= 0 && row < ROWS) {
            int color = colorAt(column, row);
            if (color != selectedColor) {
                selectedColor = color;
                for (OnColorChangedListener l : colorChangedListeners) l.onColorChanged(color);
                invalidate();
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener l : selectedListeners) l.onColorSelected(selectedColor);
        }
        return true;
    }
}
