package android.support.v4.media;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.collage.ui.CollageEditorFragment;
import compat.DrawableResources;

/**
 * App helpers the shrinker left under this package name: log lines and the shape editor's view
 * lookups.
 */
public final class LogAndShapeViewHelpers {
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /** Appends str and logs the whole line under tag. */
    public static void appendAndLog(StringBuilder sb, String str, String tag) {
        sb.append(str);
        Log.i(tag, sb.toString());
    }

    public static Drawable getDrawable(CollageEditorFragment fragment, int resId) {
        return DrawableResources.DrawableResolver.getDrawable(fragment.requireActivity(), resId);
    }

    /** Keeps the main layout, then looks up the next view of the shape layout. */
    public static View keepMainLayoutAndFindView(CollageEditorFragment fragment, LinearLayout mainLayout, int id, String msg) {
        fragment.lnMainLayout = mainLayout;
        View view = fragment.mView.findViewById(id);
        if (view == null) throw new NullPointerException(msg);
        return view;
    }

    /** Logs the slot count; the leftover slots start after the selected photos. */
    public static int logSizeAndGetSelectedCount(StringBuilder sb, int size, String tag, CollageEditorFragment.ImageLoadTask task) {
        sb.append(size);
        Log.i(tag, sb.toString());
        return task.getMSelectedImages().size();
    }
}
