/*
 * On click, renders the zoom layout into its drawing cache, makes a bitmap from it and shows that
 * bitmap in the activity's output cache image. The bitmap is taken before caching is switched off,
 * because disabling caching discards the cache.
 */
package app.puzzle.clicks;

import android.graphics.Bitmap;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

public final class CaptureClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    @Override
    public final void onClick(View v) {
        activity.zoomLayout.setDrawingCacheEnabled(true);
        activity.zoomLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(activity.zoomLayout.getDrawingCache());
        activity.zoomLayout.setDrawingCacheEnabled(false);
        activity.outputCacheImage.setImageBitmap(bitmap);
    }

    public CaptureClickListener(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
