package stickers;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.xiaopo.flying.sticker.DrawableSticker;

/** A picture sticker that remembers the file it shows, so a deselected picture can take its stickers off. */
public class PhotoSticker extends DrawableSticker {
    public final Uri imageUri;

    public PhotoSticker(Drawable drawable, Uri imageUri) {
        super(drawable);
        this.imageUri = imageUri;
    }
}
