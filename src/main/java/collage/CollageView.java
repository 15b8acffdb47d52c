package collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.DragEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;

import java.util.ArrayList;
import java.util.List;

import model.ModelItem;
import views.ImageSticker;

/**
 * A template collage: the background picture (backgroundView), one masked slot per ModelItem
 * (frameViews, null where an item has no mask) and the template's frame artwork over them. The
 * screen lays it out; a tap on a slot asks the screen for a new photo, and a slot dropped on
 * another swaps their photos.
 */
public class CollageView extends RelativeLayout implements StickerView2.OnImageClickListener {
    /** The screen that owns the collage (it is asked to change a slot's or the background's photo). */
    public interface CollageListener {
    }

    public final List<ModelItem> photoItems;
    public final Bitmap frameBitmap;
    public final int templateWidth;
    public final int templateHeight;
    public int viewWidth;
    public int viewHeight;
    public float scale = 1f;
    public float ratio = 1f;
    public final ArrayList<StickerView2> frameViews = new ArrayList<>();
    public ProgressBar progressBar;
    public ImageSticker backgroundView;
    public Bitmap backgroundBitmap;
    public CollageListener listener;
    public final View.OnDragListener dragListener = (target, event) -> {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            StickerView2 dragged = (StickerView2) event.getLocalState();
            StickerView2 drop = (StickerView2) target;
            if (dragged != drop) {
                String path = dragged.photoItem.imagePath;
                dragged.setImagePath(drop.photoItem.imagePath);
                drop.setImagePath(path);
            }
        }
        return true;
    };

    public CollageView(Context context, List<ModelItem> photoItems, Bitmap frameBitmap) {
        super(context);
        this.photoItems = photoItems;
        this.frameBitmap = frameBitmap;
        this.templateWidth = frameBitmap.getWidth();
        this.templateHeight = frameBitmap.getHeight();
    }

    public void setQuickActionClickListener(CollageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onImageClick(StickerView2 view) {
        if (listener != null) ((TemplateDetailActivity) listener).openStickerPicker(view);
    }

    public Bitmap getBackgroundImage() {
        return backgroundBitmap;
    }

    public void setBackgroundImage(Bitmap bitmap) {
        backgroundBitmap = bitmap;
    }

    /** Frees the slots' photos; with all set, the background picture too. */
    public void release(boolean all) {
        for (StickerView2 view : frameViews) {
            if (view != null && view.imageBitmap != null && !view.imageBitmap.isRecycled()) {
                view.imageBitmap.recycle();
                view.imageBitmap = null;
            }
        }
        if (all && backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }
}
