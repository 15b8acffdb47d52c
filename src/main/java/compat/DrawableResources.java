/*
 * Loads drawables and colours by resource id through ContextCompat. Each nested class is another
 * name for the same two calls, so callers that use different names all get the same lookup. There
 * is no state and no caching here.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawables and colours of the app's resources, by id (ContextCompat under the callers' names). */
public final class DrawableResources {
    private DrawableResources() {
    }

    /**
     * get and getDrawable, like the resolve methods of Loader and DrawableResolver, all return
     * ContextCompat.getDrawable for the id.
     */
    public static final class Drawables {
        public static Drawable get(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class Loader {
        public static Drawable resolve(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class DrawableResolver {
        public static Drawable resolve(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /**
     * Colors and ColorApi both return ContextCompat.getColor for the id as a packed colour int.
     */
    public static final class Colors {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorApi {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
