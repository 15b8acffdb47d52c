/*
 * Wires a collage editor fragment's layout and sticker views, builds strings and log lines, and
 * maps integer codes to paint joins and log level names. The view helper stores a container into
 * lnFullLayout before looking a view up in the fragment's view. The sticker helpers write to the
 * sticker or sticker view they are passed. They then configure and return the fragment's own
 * instance, which need not be the same object.
 */
package androidx.activity;

import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.collage.ui.CollageEditorFragment;

import com.xiaopo.flying.sticker.TextSticker;

import com.xiaopo.flying.sticker.StickerView;

import app.checks.Checks;

import java.util.HashMap;
import java.util.List;

public final class StickerAndLogHelpers {
    public static final Paint.Join toPaintJoin(int i) {
        // Codes are 1-based: 1 is MITER, 2 is ROUND and 3 is BEVEL. Zero throws
        // NullPointerException, while any other value, negatives included, returns null. For
        // example, 3 becomes i2 = 2 and gives BEVEL.
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 == 1) {
            return Paint.Join.ROUND;
        }
        if (i2 != 2) {
            return null;
        }
        return Paint.Join.BEVEL;
    }

    /**
     * lnFullLayout is assigned first, then the view is found in the fragment's view and passed
     * with nullMessage to Checks.checkNotNullExpressionValue.
     */
    public static View setFullLayoutAndFindView(CollageEditorFragment collageEditorFragment, FrameLayout frameLayout, int viewId, String nullMessage) {
        collageEditorFragment.lnFullLayout = frameLayout;
        View findViewById = collageEditorFragment.getMView().findViewById(viewId);
        Checks.checkNotNullExpressionValue(findViewById, nullMessage);
        return findViewById;
    }

    /**
     * The one-argument addRule sets the rule to TRUE, which suits parent-relative verbs such as
     * CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams newLayoutParamsWithRule(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    /**
     * The text goes to textSticker, while the colour and the return value come from the
     * fragment's sticker.
     */
    public static TextSticker setStickerTextAndColor(CollageEditorFragment collageEditorFragment, int textRes, TextSticker textSticker, int color) {
        textSticker.text = collageEditorFragment.getResources().getString(textRes);
        collageEditorFragment.getSticker().setTextColor(color);
        return collageEditorFragment.getSticker();
    }

    /**
     * Icons go to the passed stickerView, but the background colour and lock state go to the
     * fragment's sticker view, which is also the one returned.
     */
    public static StickerView setStickerIconsAndBackground(StickerView stickerView, List list, CollageEditorFragment collageEditorFragment, int color, boolean locked) {
        stickerView.setIcons(list);
        collageEditorFragment.getStickerView().setBackgroundColor(color);
        collageEditorFragment.getStickerView().setLocked(locked);
        return collageEditorFragment.getStickerView();
    }

    public static String concat(String str, int i) {
        return str + i;
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * sb keeps its contents: after i and str are appended, its full text is copied into
     * stringBuffer. A fresh builder seeded with str2 is then returned. For example, sb "a" with 3
     * and ";" puts "a3;" into stringBuffer.
     */
    public static StringBuilder appendCopyAndStartNew(StringBuilder sb, int i, String str, StringBuffer stringBuffer, String str2) {
        sb.append(i);
        sb.append(str);
        stringBuffer.append(sb.toString());
        return new StringBuilder().append(str2);
    }

    /**
     * The key is pointF itself and the value is a new PointF(x, y); put replaces any value already
     * stored under an equal key.
     */
    public static void putNewPoint(float x, float y, HashMap hashMap, PointF pointF) {
        hashMap.put(pointF, new PointF(x, y));
    }

    /**
     * The tag is the last argument; the message is prefix followed by value.
     */
    public static void logInfo(String prefix, int value, String tag) {
        Log.i(tag, prefix + value);
    }

    /**
     * Codes 1 to 7 run from NONE to VERBOSE in order of rising detail; any other value throws
     * NullPointerException.
     */
    public static String logLevelName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "FATAL";
        }
        if (i == 3) {
            return "ERROR";
        }
        if (i == 4) {
            return "WARN";
        }
        if (i == 5) {
            return "INFO";
        }
        if (i == 6) {
            return "DEBUG";
        }
        if (i == 7) {
            return "VERBOSE";
        }
        throw null;
    }
}
