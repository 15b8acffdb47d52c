package app.task;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the picture at a file path in an image view (loaded off the main thread by Glide).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }
}
