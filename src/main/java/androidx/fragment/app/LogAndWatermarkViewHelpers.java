package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.collage.ui.CollageEditorFragment;

import java.util.List;

/**
 * App helpers the shrinker left under this package name: log lines and one of the shape editor's
 * view lookups.
 */
public final class LogAndWatermarkViewHelpers {
    /** Keeps the watermark frame, then looks up the next view of the shape layout. */
    public static View keepWatermarkFrameAndFindView(CollageEditorFragment fragment, FrameLayout watermarkFrame, int id, String msg) {
        fragment.frame_watermark = watermarkFrame;
        View view = fragment.mView.findViewById(id);
        if (view == null) throw new NullPointerException(msg);
        return view;
    }

    /** Appends value and logs the whole line under tag. */
    public static void appendNumberAndLog(StringBuilder sb, int value, String tag) {
        sb.append(value);
        Log.i(tag, sb.toString());
    }

    /** Appends the list and logs the whole line under tag. */
    public static void appendListAndLog(List list, StringBuilder sb, String tag) {
        sb.append(list);
        Log.i(tag, sb.toString());
    }
}
