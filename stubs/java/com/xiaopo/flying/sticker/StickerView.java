// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// StickerView: a layout that draws stickers over its children. One finger drags the touched
// sticker, two fingers scale and rotate it, corner icons run their events (delete, zoom, flip);
// a touch on a sticker or icon is taken from the children.
// removeAllStickers() removes every sticker, replace(s) replaces the selected sticker,
// setShowBorderAndIcons(b) shows the selection border and icons, setLocked(b) sets locked so
// stickers stay put and no border is drawn (taps are still reported),
// setOnStickerOperationListener(l) sets the field onStickerOperationListener.
// remove(s) takes one sticker off; createBitmap(scale) renders the stickers alone for saving.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Operation listener: told when a sticker's zoom ends, or it is deleted, touched down, flipped, double-tapped, added, clicked or dragged. */
    public interface OnStickerOperationListener {
        void onStickerZoomFinished(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM_WITH_TWO_FINGER = 2, ICON = 3;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    public boolean locked;
    public OnStickerOperationListener onStickerOperationListener;
    private boolean showIcons = true;
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplaced = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final float iconRadius;
    private final float touchSlop;
    private Sticker handling;
    private BitmapStickerIcon currentIcon;
    private int mode = NONE;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    private boolean moved;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 15 * density;
        touchSlop = 8 * density;
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(2 * density);
        setWillNotDraw(false);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public StickerView addSticker(Sticker sticker) {
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        stickers.add(sticker);
        handling = sticker;
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        return this;
    }

    /** Removes every sticker. */
    public void removeAllStickers() {
        stickers.clear();
        unplaced.clear();
        handling = null;
        invalidate();
    }

    /** Puts the sticker in the place of the selected one, keeping its position, scale and angle. */
    public boolean replace(Sticker sticker) {
        if (handling == null || sticker == null) return false;
        if (handling != sticker) {
            sticker.matrix.set(handling.matrix);
            stickers.set(stickers.indexOf(handling), sticker);
            unplaced.remove(handling);
            handling = sticker;
        }
        invalidate();
        return true;
    }

    /** Removes one sticker; false when it is not in this view. */
    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        unplaced.remove(sticker);
        if (handling == sticker) handling = null;
        invalidate();
        return true;
    }

    /** The stickers alone (no border or icons) on a transparent bitmap of this view's size times scale. */
    public Bitmap createBitmap(float scale) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (getWidth() * scale)), Math.max(1, (int) (getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        for (Sticker s : stickers) s.draw(canvas);
        return bitmap;
    }

    public StickerView setShowBorderAndIcons(boolean show) {
        showIcons = show;
        invalidate();
        return this;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
        return this;
    }

    /** Centres the sticker and scales it down to fit when it is larger than the view. */
    private void place(Sticker sticker) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker s : unplaced) place(s);
            unplaced.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
        if (handling == null || locked || !showIcons) return;
        float[] c = handling.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        for (BitmapStickerIcon icon : icons) {
            int i = Math.max(0, Math.min(3, icon.getPosition())) * 2;
            icon.x = c[i];
            icon.y = c[i + 1];
            icon.draw(canvas, iconRadius, borderPaint);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handling == null || locked || !showIcons) return null;
        for (BitmapStickerIcon icon : icons) {
            float dx = icon.x - x, dy = icon.y - y;
            if (dx * dx + dy * dy <= iconRadius * iconRadius * 1.5f) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /** As in the library: a touch that lands on a sticker or an icon goes to the stickers, not to the children under them. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    mode = ICON;
                    startFromCentre();
                    currentIcon.onActionDown(this, event);
                    return true;
                }
                handling = findSticker(downX, downY);
                if (handling == null) {
                    mode = NONE;
                    invalidate();
                    return false;
                }
                mode = DRAG;
                downMatrix.set(handling.matrix);
                if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(handling);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handling != null && !locked && event.getPointerCount() >= 2) {
                    mode = ZOOM_WITH_TWO_FINGER;
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    startZoom(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) moved = true;
                if (mode == ICON) {
                    currentIcon.onActionMove(this, event);
                } else if (mode == DRAG && handling != null && !locked) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handling.matrix.set(moveMatrix);
                    invalidate();
                } else if (mode == ZOOM_WITH_TWO_FINGER && handling != null && event.getPointerCount() >= 2 && oldDistance > 0) {
                    zoomTo(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM_WITH_TWO_FINGER) {
                    mode = NONE;
                    zoomFinished();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.onActionUp(this, event);
                } else if (mode == DRAG && handling != null) {
                    if (!moved) {
                        clicked(handling);
                    } else if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerDragFinished(handling);
                    }
                }
                mode = NONE;
                currentIcon = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void clicked(Sticker sticker) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = sticker == lastClicked && now - lastClickTime <= DOUBLE_TAP_TIMEOUT;
        lastClicked = doubleTap ? null : sticker;
        lastClickTime = now;
        if (onStickerOperationListener == null) return;
        onStickerOperationListener.onStickerClicked(sticker);
        if (doubleTap) onStickerOperationListener.onStickerDoubleTapped(sticker);
    }

    /** Remembers the selected sticker's centre and the touch point, for zooming with an icon. */
    private void startFromCentre() {
        float[] centre = handling.getMappedCenter();
        midX = centre[0];
        midY = centre[1];
        startZoom(midX, midY, downX, downY);
    }

    /** Remembers the selected sticker's matrix and the length and angle of the line (x0, y0)-(x1, y1). */
    private void startZoom(float x0, float y0, float x1, float y1) {
        oldDistance = distance(x0, y0, x1, y1);
        oldRotation = rotation(x0, y0, x1, y1);
        downMatrix.set(handling.matrix);
    }

    /** Scales and turns the selected sticker about (midX, midY) as the line's length and angle changed since startZoom. */
    private void zoomTo(float x0, float y0, float x1, float y1) {
        float scale = distance(x0, y0, x1, y1) / oldDistance;
        float angle = rotation(x0, y0, x1, y1) - oldRotation;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midX, midY);
        moveMatrix.postRotate(angle, midX, midY);
        handling.matrix.set(moveMatrix);
        invalidate();
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handling == null || oldDistance <= 0) return;
        zoomTo(midX, midY, event.getX(), event.getY());
    }

    void zoomFinished() {
        if (handling != null && onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished(handling);
    }

    void removeCurrentSticker() {
        Sticker removed = handling;
        if (remove(removed) && onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(removed);
    }

    void flipCurrentSticker() {
        if (handling == null) return;
        handling.matrix.preScale(-1, 1, handling.getWidth() / 2f, handling.getHeight() / 2f);
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(handling);
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float rotation(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
