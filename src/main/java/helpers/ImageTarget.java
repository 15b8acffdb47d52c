package helpers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded resource to onImageReady; a cleared load needs no work.
 */
public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onImageReady(Object resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onImageReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
