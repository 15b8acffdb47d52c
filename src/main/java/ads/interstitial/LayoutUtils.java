package ads.interstitial;

import android.content.Context;

/** Sizes for the collage screens: dp to pixels, and the scale from a collage's view size to the saved picture's. */
public final class LayoutUtils {
    /** Long side of a saved collage, in pixels. */
    public static final int OUTPUT_SIZE = 1080;

    private LayoutUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The factor that makes the longer side of width x height OUTPUT_SIZE pixels (1 for an empty size). */
    public static float calculateOutputScale(int width, int height) {
        int longSide = Math.max(width, height);
        return longSide > 0 ? OUTPUT_SIZE / (float) longSide : 1f;
    }
}
