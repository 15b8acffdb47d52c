package app.collage.editor;

import android.content.Context;
import android.graphics.Typeface;

import ads.interstitial.InterstitialCallback;

/**
 * Loads a font by the path the pickers hand on: "assets://fonts/x.ttf" or "fonts/x.ttf" from the
 * app's assets, an absolute path from storage, null for the default. An instance is also an
 * interstitial load callback with nothing to do.
 */
public class FontLoader implements InterstitialCallback {
    private static final String ASSETS = "assets://";

    public static Typeface loadTypeface(Context context, String path) {
        if (path == null || path.isEmpty()) return Typeface.DEFAULT;
        if (path.startsWith("/")) return Typeface.createFromFile(path);
        if (path.startsWith(ASSETS)) path = path.substring(ASSETS.length());
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    public static Typeface load(Context context, String path) {
        return loadTypeface(context, path);
    }

    @Override
    public void onAdLoaded() { }

    @Override
    public void onAdFailed(String error) { }
}
