/*
 * Follows the AsyncTask order. onPreExecute shows the collage's progress bar on the main thread,
 * and doInBackground decodes the path with BitmapLoader. onPostExecute then hides the bar and
 * hands the bitmap to backgroundView at the collage's view size and scale.
 */
package collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import ads.interstitial.BitmapLoader;

/** Decodes a template's background picture off the main thread (progress bar shown meanwhile) and shows it. */
public class BackgroundLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public final CollageView view;
    public final String path;

    public BackgroundLoadTask(CollageView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        view.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return BitmapLoader.decodeSampledFile(path);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        view.progressBar.setVisibility(View.GONE);
        // Kept here so getBackgroundImage and release(true) act on this picture.
        view.backgroundBitmap = bitmap;
        view.backgroundView.setImage(bitmap, view.viewWidth, view.viewHeight, view.scale);
    }
}
