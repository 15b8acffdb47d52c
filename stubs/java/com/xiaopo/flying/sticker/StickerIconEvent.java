// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// StickerIconEvent: what a sticker's corner icon does when it is pressed, dragged and released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView view, MotionEvent event);

    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
