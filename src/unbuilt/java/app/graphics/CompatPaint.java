/*
 * Paint variant whose constructors can preset flags and a PorterDuff transfer mode. It passes
 * alpha through AlphaUtils.clamp before applying it and ignores text locale changes.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import util.AlphaUtils;

public final class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the alpha is written into the top byte of the color directly.
            int color = getColor();
            // The mask 16777215, which is 0xFFFFFF, keeps the red, green and blue bytes. The
            // clamped alpha, shifted left by 24, becomes the top byte.
            setColor((AlphaUtils.clamp(alpha) << 24) | (16777215 & color));
        } else {
            super.setAlpha(AlphaUtils.clamp(alpha));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList localeList) {
        // Text locales are deliberately ignored.
    }
}
