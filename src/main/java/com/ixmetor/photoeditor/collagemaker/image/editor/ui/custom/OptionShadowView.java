package com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the border-and-shadow dialog: a shadow shadowSize pixels wide cast around the
 * drawable bounds (the border preview's place inside this view).
 */
public class OptionShadowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawableBounds = new Rect();
    private int shadowSize;

    public OptionShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
    }

    public void setShadowSize(int size) {
        shadowSize = size;
        invalidate();
    }

    public void setDrawableBounds(Rect bounds) {
        drawableBounds.set(bounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shadowSize <= 0 || drawableBounds.isEmpty()) {
            return;
        }
        paint.setShadowLayer(shadowSize, 0, 0, Color.DKGRAY);
        canvas.drawRect(drawableBounds, paint);
    }
}
