package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collage.ui.CollageEditorFragment;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.TemplateTypesActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;

import androidx.core.content.ContextCompat;

import app.checks.Checks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Static helpers that each bundle a few calls, so callers stay short.
 */
public final class o_2 {
    /**
     * The container field is assigned before the lookup, so it stays set even when the null check
     * below fails; str is the message for that failure.
     */
    public static View d(CollageEditorFragment collageEditorFragment, RelativeLayout relativeLayout, int i, String str) {
        collageEditorFragment.rlWaterMark = relativeLayout;
        View findViewById = collageEditorFragment.getMView().findViewById(i);
        Checks.checkNotNullExpressionValue(findViewById, str);
        return findViewById;
    }

    public static Object e(CollageEditorFragment.ImageLoadTask imageLoadTask, int i, CollageEditorFragment collageEditorFragment, ArrayList arrayList) {
        // The bound is the selected-image count minus i; with 5 selected and i = 2 it is 3. The
        // result indexes arrayList directly, which throws IndexOutOfBoundsException if it falls
        // outside the list.
        return arrayList.get(collageEditorFragment.randomBelow(imageLoadTask.getMSelectedImages().size() - i));
    }

    /**
     * Joins in argument order; "w", 3, "h", 4 gives "w3h4".
     */
    public static String f(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String g(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    public static String h(String str, long j) {
        return str + j;
    }

    public static String i(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends to the caller's builder in place; sb holding "n=" with 3 and ';' returns "n=3;".
     */
    public static String j(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String k(SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date());
    }

    public static void m(LayoutInflater layoutInflater, int i, ViewGroup viewGroup, boolean z, String str, CollageEditorFragment collageEditorFragment) {
        View inflate = layoutInflater.inflate(i, viewGroup, z);
        // The inflated view is checked before it is stored in mView; str labels the failure.
        Checks.checkNotNullValue(inflate, str);
        collageEditorFragment.mView = inflate;
    }

    public static void n(TextView textView, ProcessPuzzleActivity processPuzzleActivity, int i) {
        Checks.requireNonNull(textView);
        textView.setTextColor(ContextCompat.getColor(processPuzzleActivity, i));
    }

    public static void o(TemplateTypesActivity templateTypesActivity, int i, ArrayList arrayList) {
        arrayList.add(templateTypesActivity.getResources().getString(i));
    }

    public static void p(ArrayList arrayList, StringBuilder sb, String str) {
        sb.append(arrayList.size());
        sb.append(str);
    }

    public static boolean a(int i) {
        // True for every even value, including 0 and negative evens; -3 & 1 is 1, so -3 counts as
        // odd.
        return (i & 1) == 0;
    }

    /**
     * Only 1 to 4 are accepted and returned unchanged; any other value throws
     * NullPointerException.
     */
    public static int b(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Only 1 and 2 have names; any other value yields the text "null", not a null reference.
     */
    public static String r(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        return i == 2 ? "DROP_WORK_REQUEST" : "null";
    }
}
