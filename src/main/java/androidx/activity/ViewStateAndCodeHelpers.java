/*
 * Static helpers for UI code. They map a view's visibility to numbered states and names, fetch
 * views and windows behind non-null checks, and update a text sticker's alignment. They also join
 * strings and translate small integer codes (1 to 5) into strings, sizes and flags. The code
 * translators throw NullPointerException for any value outside their listed codes. stateName and
 * channelConstantName instead return the text "null".
 */
package androidx.activity;

import android.app.Dialog;
import android.graphics.PointF;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.xiaopo.flying.sticker.StickerView;

import app.checks.Checks;

import app.collage.ui.CollageEditorFragment;

import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewStateAndCodeHelpers {

    /**
     * A visible view with alpha exactly 0 counts as state 4, the same as an invisible view.
     * Otherwise the state follows getVisibility(), so a GONE view with alpha 0 still gives 3.
     */
    public static int stateOfView(View view) {
        return view.getAlpha() == 0.0f && view.getVisibility() == 0 ? 4 : stateOfVisibility(view.getVisibility());
    }

    /**
     * Visibility to state, for states 2 to 4: VISIBLE (0) gives 2, INVISIBLE (4) gives 4, GONE (8) gives
     * 3. Any other visibility throws IllegalArgumentException.
     */
    public static int stateOfVisibility(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(StickerAndLogHelpers.concat("Unknown visibility ", i));
    }

    /**
     * Looks up the child whose id equals the fragment's currentIndex; nullMessage is the label
     * handed to the non-null check when no such view exists.
     */
    public static View findViewByCurrentIndex(CollageEditorFragment collageEditorFragment, View view, String nullMessage) {
        View viewFindViewById = view.findViewById(collageEditorFragment.currentIndex);
        Checks.checkNotNullExpressionValue(viewFindViewById, nullMessage);
        return viewFindViewById;
    }

    /**
     * As a side effect, stores progressBar on the fragment before searching the fragment's root
     * view for viewId.
     */
    public static View setProgressBarAndFindView(CollageEditorFragment collageEditorFragment, ProgressBar progressBar, int viewId, String nullMessage) {
        collageEditorFragment.mProgressBar = progressBar;
        View viewFindViewById = collageEditorFragment.getMView().findViewById(viewId);
        Checks.checkNotNullExpressionValue(viewFindViewById, nullMessage);
        return viewFindViewById;
    }

    /**
     * Checks the dialog first and then its window, so a dialog without a window fails here rather
     * than at the caller's first use of the window.
     */
    public static Window requireWindow(Dialog dialog) {
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        return window;
    }

    /**
     * The resize is applied to the fragment's getSticker(), which may be a different object from
     * textSticker. The method returns the fragment's sticker view.
     */
    public static StickerView setStickerAlignment(TextSticker textSticker, Layout.Alignment alignment, CollageEditorFragment collageEditorFragment) {
        textSticker.alignment = alignment;
        collageEditorFragment.getSticker().resizeText();
        return collageEditorFragment.getStickerView();
    }

    /**
     * For example, concat("a", 3, "b") returns "a3b".
     */
    public static String concat(String str, long value, String str2) {
        return str + value + str2;
    }

    public static StringBuilder concatToBuilder(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /**
     * Adds the point (x, y) to the list and returns a new empty map that has no tie to the list.
     */
    public static HashMap addPointAndNewMap(float x, float y, ArrayList arrayList) {
        arrayList.add(new PointF(x, y));
        return new HashMap();
    }

    /**
     * The rule's anchor id is the hash of the suffix starting at i. For example, str "ab" with i 1
     * anchors to "b".hashCode(), which is 98. An i beyond the string's length throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleAnchoredToSuffixHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int rule) {
        layoutParams.addRule(rule, str.substring(i).hashCode());
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Cycles the codes 1 to 3, then 3 to 2, then 2 to 1; any other input throws
     * NullPointerException through throw null.
     */
    public static int rotateCodeDown(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        throw null;
    }

    /**
     * Accepts only codes 1 to 3; for example, 2 gives "mobile".
     */
    public static String deviceTypeName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i == 3) {
            return "other";
        }
        throw null;
    }

    /**
     * Code 3 gives -1 to mean no size. size96Or512OrNone differs from this method only for code 2.
     */
    public static int size96Or384OrNone(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 384;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * Returns true for codes 4 and 5 and false for 1 to 3; any other input throws.
     */
    public static boolean isCodeFourOrFive(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Shifts codes 1 to 5 down by one into a long; for example, 3 gives 2L.
     */
    public static long codeMinusOne(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i != 5) {
            throw null;
        }
        return 4L;
    }

    /**
     * Lowercase counterpart of channelConstantName, but this method throws for codes other than 1
     * and 2 instead of returning "null".
     */
    public static String channelName(int i) {
        if (i == 1) {
            return "iam";
        }
        if (i != 2) {
            throw null;
        }
        return "notification";
    }

    /**
     * Accepts three codes only; for example, 2 gives "browser".
     */
    public static String urlTargetName(int i) {
        if (i == 1) {
            return "webview";
        }
        if (i == 2) {
            return "browser";
        }
        if (i != 3) {
            throw null;
        }
        return "replacement";
    }

    public static int size96Or512OrNone(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 512;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * Division truncates before i4 is added: multiplyDivideAdd(7, 3, 2, 1) is 21 / 2 + 1 = 11. An i3 of 0 throws
     * ArithmeticException, and i * i2 can overflow int.
     */
    public static int multiplyDivideAdd(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Names for the states of stateOfView(). Unknown codes give the string "null" rather than throwing.
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    /**
     * Code 1 gives "IAM" and 2 gives "NOTIFICATION"; anything else gives the literal string
     * "null".
     */
    public static String channelConstantName(int i) {
        if (i == 1) {
            return "IAM";
        }
        return i == 2 ? "NOTIFICATION" : "null";
    }
}
