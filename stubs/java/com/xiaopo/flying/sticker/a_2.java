// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// a_2: the shortened name the callers use for ZoomIconEvent.
package com.xiaopo.flying.sticker;

public class a_2 extends ZoomIconEvent {
}
