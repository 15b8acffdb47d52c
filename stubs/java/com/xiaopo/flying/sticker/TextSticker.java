// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// TextSticker: a sticker that draws its text with a colour, typeface and alignment in a box sized
// to the text. resizeText() (also update/refresh) sizes the box after a change.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws its text with no background drawable, and resizeText grows the box to fit the text plus
 * padding; the library's TextSticker sits on a drawable whose size sets the sticker's, and its
 * resizeText shrinks the text size to fit those bounds instead.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private int width;
    private int height;
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(24 * density);
        paint.setColor(Color.BLACK);
        padding = (int) (8 * density);
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout.Alignment getTextAlignment() {
        return alignment;
    }

    public void setTextAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    private StaticLayout layout(int maxWidth) {
        String s = text == null ? "" : text;
        Layout.Alignment a = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
        return StaticLayout.Builder.obtain(s, 0, s.length(), paint, Math.max(1, maxWidth)).setAlignment(a).build();
    }

    /** Sizes the sticker's box to the current text, typeface and size. */
    public TextSticker resizeText() {
        StaticLayout l = layout(Integer.MAX_VALUE / 2);
        float w = 0;
        for (int i = 0; i < l.getLineCount(); i++) w = Math.max(w, l.getLineWidth(i));
        width = (int) Math.ceil(w) + 2 * padding;
        height = l.getHeight() + 2 * padding;
        return this;
    }

    public TextSticker update() {
        return resizeText();
    }

    public TextSticker refresh() {
        return resizeText();
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout l = layout(width - 2 * padding);
        canvas.save();
        canvas.concat(matrix);
        canvas.translate(padding, Math.max(padding, (height - l.getHeight()) / 2f));
        l.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
