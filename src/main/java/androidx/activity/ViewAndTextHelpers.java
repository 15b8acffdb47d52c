/*
 * Helpers for a collage editor fragment and two activities. They inflate and store the fragment's
 * root view, set the watermark container and find views, pick random images, fetch colours and
 * strings from resources, and build strings. inflateMView is what stores mView, while the
 * watermark lookup reads the fragment's view through getMView. Two small code tables accept
 * 1-based integers, one throwing and one returning "null" for unknown values.
 */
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

public final class ViewAndTextHelpers {
    /**
     * The container field is assigned before the lookup, so it stays set even when the null check
     * below fails; nullMessage is the message for that failure.
     */
    public static View setWaterMarkLayoutAndFindView(CollageEditorFragment collageEditorFragment, RelativeLayout relativeLayout, int viewId, String nullMessage) {
        collageEditorFragment.rlWaterMark = relativeLayout;
        View findViewById = collageEditorFragment.getMView().findViewById(viewId);
        Checks.checkNotNullExpressionValue(findViewById, nullMessage);
        return findViewById;
    }

    /**
     * Returns whatever element arrayList holds at a random index below the computed bound, typed
     * as Object.
     */
    public static Object pickRandomImage(CollageEditorFragment.ImageLoadTask imageLoadTask, int countOffset, CollageEditorFragment collageEditorFragment, ArrayList arrayList) {
        // The bound is the selected-image count minus countOffset; with 5 selected and an offset of 2 it is 3. The
        // result indexes arrayList directly, which throws IndexOutOfBoundsException if it falls
        // outside the list.
        return arrayList.get(collageEditorFragment.randomBelow(imageLoadTask.getMSelectedImages().size() - countOffset));
    }

    /**
     * The ints are written in decimal between the strings; for example "w", 3, "h" and 4 give
     * "w3h4".
     */
    public static String concat(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concat(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    public static String concat(String str, long j) {
        return str + j;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * sb is changed in place, and its whole text is returned, not just the appended part; for
     * example sb "n=" with 5 and ';' returns "n=5;".
     */
    public static String appendAndToString(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Formats the moment of the call using the formatter's own pattern and time zone.
     */
    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date());
    }

    /**
     * When viewGroup is non-null and attachToRoot is true, LayoutInflater returns viewGroup rather
     * than the new layout, so mView then holds the parent.
     */
    public static void inflateMView(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean attachToRoot, String nullMessage, CollageEditorFragment collageEditorFragment) {
        View inflate = layoutInflater.inflate(layoutId, viewGroup, attachToRoot);
        // The inflated view is checked before it is stored in mView; nullMessage labels the
        // failure.
        Checks.checkNotNullValue(inflate, nullMessage);
        collageEditorFragment.mView = inflate;
    }

    /**
     * The text view goes through Checks.requireNonNull first. The colour is then resolved against
     * the activity, so theme-dependent colours follow that activity's theme.
     */
    public static void setTextColorRes(TextView textView, ProcessPuzzleActivity processPuzzleActivity, int colorRes) {
        Checks.requireNonNull(textView);
        textView.setTextColor(ContextCompat.getColor(processPuzzleActivity, colorRes));
    }

    /**
     * The string is resolved through the activity's resources, so it follows that activity's
     * current locale and configuration.
     */
    public static void addStringRes(TemplateTypesActivity templateTypesActivity, int stringRes, ArrayList arrayList) {
        arrayList.add(templateTypesActivity.getResources().getString(stringRes));
    }

    /**
     * Only the list's size is written, not its contents; for example three items and " selected"
     * append "3 selected".
     */
    public static void appendSizeAndText(ArrayList arrayList, StringBuilder sb, String text) {
        sb.append(arrayList.size());
        sb.append(text);
    }

    /**
     * Tests the low bit, which also works for negatives in two's complement: -4 is even and -3 is
     * not.
     */
    public static boolean isEven(int i) {
        return (i & 1) == 0;
    }

    /**
     * Returns its argument unchanged for 1 to 4 and throws NullPointerException for anything else,
     * so it acts as a range check.
     */
    public static int requireOneToFour(int i) {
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
     * Only 1 and 2 are named; other values give the string "null" rather than throwing.
     */
    public static String outOfQuotaPolicyName(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        return i == 2 ? "DROP_WORK_REQUEST" : "null";
    }
}
