// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// be.f: the shortened name (package be) the callers use for TextSticker.
package be;

import android.content.Context;

import com.xiaopo.flying.sticker.TextSticker;

public class f extends TextSticker {
    public f(Context context) {
        super(context);
    }
}
