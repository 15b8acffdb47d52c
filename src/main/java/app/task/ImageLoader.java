package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures by path: shown in an image view (loaded off the main thread by Glide), or decoded at
 * full size from an "assets://dir/file" path or a file path (null when it can't be read).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    public static Bitmap load(Context context, String path) {
        if (path == null) return null;
        if (!path.startsWith("assets://")) return BitmapFactory.decodeFile(path);
        try (InputStream in = context.getAssets().open(path.substring("assets://".length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
