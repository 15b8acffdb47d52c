package android.support.v4.media.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

import app.collage.ui.CollageEditorFragment;

import java.util.ArrayList;

/**
 * App helpers the shrinker left under this package name: the photo pickers' first cell and the
 * shape editor's view lookups.
 */
public final class PickerAndShapeEditorHelpers {
    /** A new list holding first, e.g. the "camera" cell of a photo grid. */
    public static ArrayList<String> newListWith(String first) {
        ArrayList<String> list = new ArrayList<>();
        list.add(first);
        return list;
    }

    /** Keeps the progress layout, then looks up the next view of the shape layout. */
    public static View keepProgressLayoutAndFindView(CollageEditorFragment fragment, LinearLayout progressLayout, int id, String msg) {
        fragment.lnProgress = progressLayout;
        View view = fragment.mView.findViewById(id);
        if (view == null) throw new NullPointerException(msg);
        return view;
    }

    public static StickerView setDeleteEventAndGetStickerView(BitmapStickerIcon icon, CollageEditorFragment fragment) {
        icon.setIconEvent(new com.xiaopo.flying.sticker.DeleteIconEvent());
        return fragment.stickerView;
    }

    /** Logs the slot index and decodes the photo just chosen for it (the fragment's imgFile). */
    public static Bitmap logIndexAndDecodeChosenPhoto(String str, int index, String tag, CollageEditorFragment fragment) {
        Log.i(tag, str + index);
        return BitmapFactory.decodeFile(fragment.imgFile.getAbsolutePath());
    }
}
