/*
 * Click listener whose clicks have no effect. The four shared instances differ only in index,
 * which picks a switch branch. Every branch at most reads a static constant into a local variable
 * and does nothing with it, so the view and all state stay as they were.
 */
package app.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity;
import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.BackgroundColorsActivity;
import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.StickerPracticeStickerActivity;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 have their own case; 3 and any other value fall to default.
     */
    public final int index;

    /**
     * Prebuilt with indexes 0 to 3, so callers can share these rather than allocate new listeners.
     */
    public static final NoOpClickListener DETAIL_SAVED_INSTANCE =
            new NoOpClickListener(0);
    public static final NoOpClickListener BACKGROUND_COLORS_INSTANCE =
            new NoOpClickListener(1);
    public static final NoOpClickListener STICKER_EMOJI_INSTANCE =
            new NoOpClickListener(2);
    public static final NoOpClickListener STICKER_STICKER_INSTANCE =
            new NoOpClickListener(3);

    public NoOpClickListener(int index) {
        this.index = index;
    }

    public void onClick(View view) {
        switch (index) {
            case 0:
                int initialValue = DetailSavedPhotoActivity.INITIAL_VALUE;
                // Intentionally do not do anything
                break;
            case 1:
                int colorRowType = BackgroundColorsActivity.INITIAL_FLAG;
                break;
            case 2:
                break;
            default:
                int stickerRowType = StickerPracticeStickerActivity.INITIAL_FLAG;
                break;
        }
    }
}
