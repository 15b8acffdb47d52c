/*
 * Static helpers for a collage editor fragment, plus tables that turn small integer codes into
 * text. The resource and view helpers resolve names in the host activity's package. They also
 * store a container into frameBg before looking a view up in the fragment's view. The code tables
 * map 1-based codes to bracket characters, operator names and decode stage names. Unlisted codes
 * either throw NullPointerException or give the four-character string "null", depending on the
 * method.
 */
package androidx.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.collage.ui.CollageEditorFragment;

import app.checks.Checks;

public final class ResourceAndCodeHelpers {
    /**
     * Looks the name up with getIdentifier in the package of the fragment's activity, so the
     * fragment must be attached; requireActivity throws IllegalStateException otherwise.
     * getIdentifier returns 0 when nothing matches, so a 0 result means not found.
     */
    public static int findResourceId(CollageEditorFragment collageEditorFragment, Resources resources, String name, String type) {
        return resources.getIdentifier(name, type, collageEditorFragment.requireActivity().getPackageName());
    }

    /**
     * frameBg is written before the lookup, so the field keeps the new layout even if the view is
     * missing. The view is searched in the fragment's view from getMView, not inside frameLayout.
     */
    public static View setFrameBgAndFindView(CollageEditorFragment collageEditorFragment, FrameLayout frameLayout, int viewId, String nullMessage) {
        collageEditorFragment.frameBg = frameLayout;
        View findViewById = collageEditorFragment.getMView().findViewById(viewId);
        Checks.checkNotNullExpressionValue(findViewById, nullMessage);
        return findViewById;
    }

    /**
     * Concatenation calls the fragment's toString; a null fragment or string becomes the text
     * "null".
     */
    public static String concat(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Zero counts as failure and is raised as a NullPointerException whose message is built from
     * str. Before the exception is thrown, it is passed to Checks.sanitizeStackTrace with the
     * Checks class name.
     */
    public static void requireNonZero(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Checks.createNullMessage(str));
            Checks.sanitizeStackTrace(nullPointerException, Checks.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * The three parts are appended in order with no spacing; for example "a", ':' and "b" add
     * "a:b".
     */
    public static void appendWithSeparator(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * Codes 1 and 3 open with '{', and 2 and 4 with '['. closingBracket(int) gives the matching closer for the
     * same code. Other values throw NullPointerException.
     */
    public static char openingBracket(int i) {
        if (i == 1) {
            return '{';
        }
        if (i == 2) {
            return '[';
        }
        if (i == 3) {
            return '{';
        }
        if (i == 4) {
            return '[';
        }
        throw null;
    }

    /**
     * For any accepted code n, openingBracket(n) and closingBracket(n) form a matching pair; for
     * example 2 gives '[' and ']'.
     */
    public static char closingBracket(int i) {
        if (i == 1) {
            return '}';
        }
        if (i == 2) {
            return ']';
        }
        if (i == 3) {
            return '}';
        }
        if (i == 4) {
            return ']';
        }
        throw null;
    }

    /**
     * Shares the 1 to 9 numbering with operatorName(int), but here 9 is "in" rather than "CONTAINS". Unlisted
     * values throw instead of returning "null".
     */
    public static String operatorText(int i) {
        if (i == 1) {
            return "greater";
        }
        if (i == 2) {
            return "less";
        }
        if (i == 3) {
            return "equal";
        }
        if (i == 4) {
            return "not_equal";
        }
        if (i == 5) {
            return "less_or_equal";
        }
        if (i == 6) {
            return "greater_or_equal";
        }
        if (i == 7) {
            return "exists";
        }
        if (i == 8) {
            return "not_exists";
        }
        if (i == 9) {
            return "in";
        }
        throw null;
    }

    /**
     * Shifts by f2, scales by f3, then adds f4, so the shift happens before scaling; for example f
     * 5, f2 2, f3 3 and f4 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float shiftScaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Values outside 1 to 9 return the string "null" rather than throwing, so a null check on the
     * result cannot detect an unknown code.
     */
    public static String operatorName(int i) {
        if (i == 1) {
            return "GREATER_THAN";
        }
        if (i == 2) {
            return "LESS_THAN";
        }
        if (i == 3) {
            return "EQUAL_TO";
        }
        if (i == 4) {
            return "NOT_EQUAL_TO";
        }
        if (i == 5) {
            return "LESS_THAN_OR_EQUAL_TO";
        }
        if (i == 6) {
            return "GREATER_THAN_OR_EQUAL_TO";
        }
        if (i == 7) {
            return "EXISTS";
        }
        if (i == 8) {
            return "NOT_EXISTS";
        }
        return i == 9 ? "CONTAINS" : "null";
    }

    /**
     * Codes 1 to 6 follow the stages in order from INITIALIZE to FINISHED; any other value gives
     * the string "null", not a null reference.
     */
    public static String decodeStageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        return i == 6 ? "FINISHED" : "null";
    }
}
