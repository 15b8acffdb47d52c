// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// a view that lays its pieces out in its PuzzleLayout's areas and draws each bitmap centre-cropped
// into its area, with piece padding, corner radius, border and divider lines. A tap selects the
// piece under the finger; a drag pans the photo inside its area, or, released over another piece,
// swaps the two. The selected piece can be replaced, turned and flipped.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(int position);
    }

    /** Whether the divider lines between areas are drawn (set by setNeedDrawLine). */
    public boolean needDrawLine;
    public boolean linesVisible;

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzlePiece handlingPiece;
    private OnPieceSelectedListener listener;
    private boolean touchEnable = true, needDrawOuterLine;
    private int lineColor = Color.WHITE, selectedLineColor = Color.RED, borderColor = Color.WHITE;
    private float lineSize = 4f, piecePadding, pieceRadian, borderWidth;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Path clip = new Path();
    private int downIndex = -1;
    private float downX, downY, lastX, lastY;
    private boolean dragged;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        handlingPiece = null;
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Adds a piece for the next empty area; pieces beyond the layout's areas are dropped. */
    public void addPiece(Bitmap bitmap) {
        if (bitmap != null && puzzleLayout != null && pieces.size() < puzzleLayout.getAreaCount()) {
            pieces.add(new PuzzlePiece(bitmap));
            invalidate();
        }
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap b : bitmaps) addPiece(b);
    }

    /** Replaces the selected piece's photo. */
    public void replace(Bitmap bitmap, String path) {
        // The path argument is ignored in this stub, unlike the library's PuzzleView, which keeps
        // the path with the replaced piece.
        if (handlingPiece != null && bitmap != null) {
            handlingPiece.set(bitmap);
            invalidate();
        }
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    public boolean hasSelectedPiece() {
        return handlingPiece != null;
    }

    public boolean isPieceSelected() {
        return handlingPiece != null;
    }

    /** Turns the selected piece by a quarter turn clockwise. */
    public void rotateSelectedPiece() {
        if (handlingPiece == null) return;
        handlingPiece.degrees = (handlingPiece.degrees + 90) % 360;
        invalidate();
    }

    public void flipHorizontal() {
        if (handlingPiece == null) return;
        handlingPiece.flipH = !handlingPiece.flipH;
        invalidate();
    }

    public void flipVertical() {
        if (handlingPiece == null) return;
        handlingPiece.flipV = !handlingPiece.flipV;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener l) {
        listener = l;
    }

    public void setTouchEnable(boolean enable) {
        touchEnable = enable;
    }

    public void setNeedDrawLine(boolean need) {
        needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        needDrawOuterLine = need;
        invalidate();
    }

    public void setLineSize(int size) {
        lineSize = size;
        invalidate();
    }

    public void setLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedLineColor = color;
        invalidate();
    }

    /** Kept for callers; lines between areas are not moved by touch here. */
    public void setHandleBarColor(int color) {
    }

    /** Kept for callers; lines between areas are not moved by touch here. */
    public void setCanMoveLine(boolean can) {
    }

    /** Kept for callers; changes are drawn at once, without animation. */
    public void setAnimateDuration(int duration) {
    }

    /** Corner radius of every piece, in pixels. */
    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        invalidate();
    }

    /** Gap kept round every piece inside its area, in pixels. */
    public void setPiecePadding(float padding) {
        piecePadding = padding;
        invalidate();
    }

    public void setBorderStrokeWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    private RectF areaRect(int index) {
        Area a = puzzleLayout.getArea(index);
        float l = getPaddingLeft(), t = getPaddingTop();
        float cw = getWidth() - l - getPaddingRight(), ch = getHeight() - t - getPaddingBottom();
        return new RectF(l + a.left * cw, t + a.top * ch, l + a.right * cw, t + a.bottom * ch);
    }

    private int indexAt(float x, float y) {
        for (int k = 0; k < pieces.size(); k++) {
            if (areaRect(k).contains(x, y)) return k;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        for (int k = 0; k < pieces.size(); k++) {
            PuzzlePiece p = pieces.get(k);
            RectF r = areaRect(k);
            r.inset(piecePadding, piecePadding);
            if (r.width() <= 0 || r.height() <= 0) continue;
            drawPiece(canvas, p, r);
            if (borderWidth > 0) {
                linePaint.setColor(borderColor);
                linePaint.setStrokeWidth(borderWidth);
                RectF b = new RectF(r);
                b.inset(borderWidth / 2, borderWidth / 2);
                canvas.drawRoundRect(b, pieceRadian, pieceRadian, linePaint);
            }
            if (p == handlingPiece) {
                linePaint.setColor(selectedLineColor);
                linePaint.setStrokeWidth(lineSize);
                canvas.drawRoundRect(r, pieceRadian, pieceRadian, linePaint);
            }
        }
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine || linesVisible) {
            for (int k = 0; k < puzzleLayout.getAreaCount(); k++) canvas.drawRect(areaRect(k), linePaint);
        }
        if (needDrawOuterLine) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), linePaint);
        }
    }

    /** Draws the photo turned and flipped, scaled to cover r, and clipped to r's rounded corners. */
    private void drawPiece(Canvas canvas, PuzzlePiece p, RectF r) {
        float bw = p.bitmap.getWidth(), bh = p.bitmap.getHeight();
        boolean turned = p.degrees % 180 != 0;
        float pw = turned ? bh : bw, ph = turned ? bw : bh;
        float scale = Math.max(r.width() / pw, r.height() / ph);
        float maxX = (pw * scale - r.width()) / 2, maxY = (ph * scale - r.height()) / 2;
        p.offsetX = Math.max(-maxX, Math.min(maxX, p.offsetX));
        p.offsetY = Math.max(-maxY, Math.min(maxY, p.offsetY));
        matrix.reset();
        matrix.postTranslate(-bw / 2, -bh / 2);
        matrix.postRotate(p.degrees);
        matrix.postScale(p.flipH ? -scale : scale, p.flipV ? -scale : scale);
        matrix.postTranslate(r.centerX() + p.offsetX, r.centerY() + p.offsetY);
        clip.reset();
        clip.addRoundRect(r, pieceRadian, pieceRadian, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawBitmap(p.bitmap, matrix, bitmapPaint);
        canvas.restore();
    }

    /**
     * A second finger only re-anchors the pan in this stub, unlike the library's PuzzleView, which
     * also zooms the touched piece with a two-finger pinch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnable || puzzleLayout == null) return super.onTouchEvent(e);
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = indexAt(x, y);
                downX = lastX = x;
                downY = lastY = y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged && downIndex >= 0 && areaRect(downIndex).contains(x, y)) {
                    PuzzlePiece p = pieces.get(downIndex);
                    p.offsetX += x - lastX;
                    p.offsetY += y - lastY;
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(remaining);
                lastY = e.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
                int upIndex = indexAt(x, y);
                if (!dragged) {
                    select(downIndex);
                } else if (downIndex >= 0 && upIndex >= 0 && upIndex != downIndex) {
                    Collections.swap(pieces, downIndex, upIndex);
                    select(upIndex);
                }
                downIndex = -1;
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private void select(int index) {
        handlingPiece = index >= 0 ? pieces.get(index) : null;
        if (handlingPiece != null && listener != null) listener.onPieceSelected(index);
        invalidate();
    }
}
