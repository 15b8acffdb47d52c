/*
 * Holds the asset folder, context and image map that bitmaps are stored into for a Lottie
 * drawable. Stores go through a single static lock.
 */
package app.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import i3.c_2;

import java.util.HashMap;
import java.util.Map;

import w2.m_2;

public final class ImageAssetManager {

    public static final Object LOCK = new Object();

    public final Map<String, m_2> images;
    public final String imagesFolder;
    public final Context context;
    @Nullable
    public w2.b_2 delegate;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, w2.b_2 delegate, Map<String, m_2> images) {
        // The folder always ends with '/' unless empty or null; "images" becomes "images/", and
        // "images/" is left as it is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.imagesFolder = imagesFolder;
        // Without a host View, the given map and delegate are dropped: images becomes a new empty
        // map and context is null.
        if (!(callback instanceof View)) {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = images;
        this.delegate = delegate;
    }

    public final Bitmap putBitmap(String id, @Nullable Bitmap bitmap) {
        // LOCK is static, so stores from all instances are serialized. The id must already be in
        // images; a missing id makes get return null and the assignment throws.
        synchronized (LOCK) {
            images.get(id).d = bitmap;
            return bitmap;
        }
    }
}
