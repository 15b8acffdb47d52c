package androidx.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.collage.ui.CollageEditorFragment;

import app.checks.Checks;

public final class q_2 {
    /**
     * Looks up within the host activity's package; requireActivity throws IllegalStateException if
     * the fragment is detached. A name with no match returns 0.
     */
    public static int f(CollageEditorFragment collageEditorFragment, Resources resources, String str, String str2) {
        return resources.getIdentifier(str, str2, collageEditorFragment.requireActivity().getPackageName());
    }

    public static View g(CollageEditorFragment collageEditorFragment, FrameLayout frameLayout, int i, String str) {
        collageEditorFragment.frameBg = frameLayout;
        View findViewById = collageEditorFragment.getMView().findViewById(i);
        Checks.checkNotNullExpressionValue(findViewById, str);
        return findViewById;
    }

    public static String j(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Only zero is treated as the missing case and raises NullPointerException; any other value
     * returns without effect.
     */
    public static void k(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Checks.createNullMessage(str));
            Checks.sanitizeStackTrace(nullPointerException, Checks.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * "a", '=', "b" appends "a=b".
     */
    public static void m(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * Codes 1 and 3 open with '{', and 2 and 4 with '['. c(int) gives the matching closer for the
     * same code. Other values throw NullPointerException.
     */
    public static char b(int i) {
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

    public static char c(int i) {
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
     * Shares the 1 to 9 numbering with n(int), but here 9 is "in" rather than "CONTAINS". Unlisted
     * values throw instead of returning "null".
     */
    public static String d(int i) {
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
     * Shift, scale, then offset: f = 5, f2 = 1, f3 = 2, f4 = 10 gives 18.
     */
    public static float e(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static String n(int i) {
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
     * Only 1 to 6 are named; any other value yields the text "null".
     */
    public static String o(int i) {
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
