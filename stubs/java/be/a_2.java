// Replacement for com.xiaopo.flying:sticker (StickerView library; not served by the registry).
// be.a_2: the shortened name (package be) the callers use for BitmapStickerIcon.
package be;

import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.BitmapStickerIcon;

public class a_2 extends BitmapStickerIcon {
    public a_2(Drawable drawable, int position) {
        super(drawable, position);
    }
}
