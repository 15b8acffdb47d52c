/*
 * Collects small static helpers used across the collage editor: building intents and strings,
 * creating maps and point lists, changing views on a CollageEditorFragment, and turning int codes
 * into fixed names. None of them keeps state of its own. Each works only on its arguments and, for
 * the view helpers, on the views the fragment returns.
 */
package app.collage.editor;

import app.checks.Checks;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

import analytics.FirebaseAnalyticsController;

import app.collage.ui.CollageEditorFragment;

import app.collage.dialog.DialogHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UiUtils {
    /**
     * The result does not depend on the arguments; they only go to Checks.checkNotNullParameter before the clock is
     * read.
     */
    public static long nowMillis(StoryMakerActivity activity, String activityName, DialogHolder holder, String adInstance) {
        Checks.checkNotNullParameter(activity, activityName);
        Checks.checkNotNullParameter(holder, adInstance);
        return System.currentTimeMillis();
    }

    /**
     * Builds an explicit intent for activityClass with a single int extra; the activity serves
     * only as the intent's context.
     */
    public static Intent createIntentWithIntExtra(FirstMainActivityy activity, Class<?> activityClass, String name, int value) {
        Intent result = new Intent(activity, activityClass);
        result.putExtra(name, value);
        return result;
    }

    /**
     * Logs one analytics event from the three strings before looking up viewId in the fragment's
     * view. A null loader fails the check before anything is logged.
     */
    public static View trackAndFindView(FirebaseAnalyticsController loader, String adKey, String adUnitId, String adNetwork, CollageEditorFragment fragment, int viewId) {
        Checks.checkNotNull(loader);
        loader.logEvent(adKey, adUnitId, adNetwork);
        return fragment.getMView().findViewById(viewId);
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * The builder is changed in place, so the returned string holds whatever the builder already
     * contained, followed by text and ch.
     */
    public static String appendCharAndGet(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * For example, the arguments "a", 1, "b", 2, "c" give a StringBuilder holding a1b2c.
     */
    public static StringBuilder buildMixedString(String prefix, int i1, String mid, int i2, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(i1).append(mid).append(i2).append(suffix);
        return builder;
    }

    public static StringBuilder buildLongString(String prefix, long first, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(first).append(suffix);
        return builder;
    }

    public static HashMap singletonHashMap(String str, String value) {
        HashMap map = new HashMap();
        map.put(str, value);
        return map;
    }

    /**
     * Each call returns a new empty map whose access methods are synchronized on the returned
     * wrapper.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * The source is copied first, so later changes to src do not show in the result, and the
     * result itself rejects any change.
     */
    public static Map unmodifiableCopy(HashMap src) {
        return Collections.unmodifiableMap(new HashMap((Map) src));
    }

    public static void addPointToList(float x, float y, ArrayList target) {
        target.add(new PointF(x, y));
    }

    public static void setWindowBackgroundColor(int color, Window w) {
        w.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Adds the fragment's current sticker to the view, then applies the three visibility values to
     * the background frame, the progress layout and the progress bar, in that order.
     */
    public static void updateStickerAndVisibility(CollageEditorFragment fragment, StickerView view, int bgVisibility, int progressVisibility, int progressBarVisibility) {
        view.addSticker(fragment.getSticker());
        fragment.getFrameBg().setVisibility(bgVisibility);
        fragment.getLnProgress().setVisibility(progressVisibility);
        fragment.getMProgressBar().setVisibility(progressBarVisibility);
    }

    /**
     * StringsKt.equals treats two nulls as equal, so a missing extra matches only a null value.
     * With ignoreCase true, "ABC" matches "abc".
     */
    public static boolean checkIntentExtra(OnePicTemplateActivity activity, String key, String value, boolean ignoreCase) {
        Intent intent = activity.getIntent();
        Checks.checkNotNull(intent);
        return kotlin.text.StringsKt.equals(intent.getStringExtra(key), value, ignoreCase);
    }

    /**
     * Stores the file on the fragment, then reports whether the file read back from the fragment
     * exists on disk.
     */
    public static boolean setOutputFileAndCheck(CollageEditorFragment fragment, File file) {
        fragment.setImgFile(file);
        return fragment.getImgFile().exists();
    }

    /**
     * Codes 1 to 5 map to names, so 4 gives REGISTERED. Any other value, including 0 and negative
     * numbers, gives the literal text null.
     */
    public static String registrationStateName(int state) {
        if (state == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (state == 2) {
            return "NOT_GENERATED";
        }
        if (state == 3) {
            return "UNREGISTERED";
        }
        if (state == 4) {
            return "REGISTERED";
        }
        return state == 5 ? "REGISTER_ERROR" : "null";
    }

    /**
     * Codes 1 to 8 map to names in order, so 6 gives TOP. Anything outside 1 to 8 gives the
     * literal text null.
     */
    public static String anchorSideName(int side) {
        return side == 1 ? "UNKNOWN" : side == 2 ? "HORIZONTAL_DIMENSION" : side == 3 ? "VERTICAL_DIMENSION" : side == 4 ? "LEFT" : side == 5 ? "RIGHT" : side == 6 ? "TOP" : side == 7 ? "BOTTOM" : side == 8 ? "BASELINE" : "null";
    }
}
