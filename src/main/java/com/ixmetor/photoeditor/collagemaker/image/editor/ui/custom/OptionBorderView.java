package com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the border-and-shadow dialog: a frame drawn inside the view, borderSize pixels wide.
 */
public class OptionBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderSize;

    public OptionBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setBorderSize(float size) {
        borderSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderSize <= 0) {
            return;
        }
        paint.setStrokeWidth(borderSize);
        float half = borderSize / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
