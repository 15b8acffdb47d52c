// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// BitmapStickerIcon: an icon drawn on one corner of the selected sticker; touching it runs its
// StickerIconEvent. Callers name the event iconEvent (also the field), iconListener, listener or
// iconClickListener.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * Unlike the library's BitmapStickerIcon, which extends DrawableSticker and is itself a
 * StickerIconEvent, this stub class stands alone and only forwards touches to iconEvent.
 */
public class BitmapStickerIcon {
    private final Drawable drawable;
    /** Corner: 0 left top, 1 right top, 2 left bottom, 3 right bottom. */
    private final int position;
    public StickerIconEvent iconEvent;
    float x;
    float y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getIconListener() {
        return iconEvent;
    }

    public void setIconListener(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getListener() {
        return iconEvent;
    }

    public void setListener(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getIconClickListener() {
        return iconEvent;
    }

    public void setIconClickListener(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    void draw(Canvas canvas, float radius, Paint paint) {
        int oldColor = paint.getColor();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(oldColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }

    void onActionDown(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionDown(view, event);
    }

    void onActionMove(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(view, event);
    }

    void onActionUp(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(view, event);
    }
}
