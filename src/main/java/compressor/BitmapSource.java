package compressor;

import android.graphics.Bitmap;

/** A decoded image to compress. */
public class BitmapSource {
    final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
