/*
 * Collects bitmaps from the image loader into a shared list and, once the list reaches the
 * expected count, places them in the puzzle view. After each delivered bitmap, this target removes
 * itself from the activity's imageLoaders.
 */
package app.puzzle.clicks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

import java.util.List;

import imageloader.BitmapTarget;
import imageloader.ImageLoader;

public final class PuzzleBitmapCollector implements BitmapTarget {
    @Override
    public final void onLoadStarted() {

    }
    public final List bitmaps;
    public final int count;
    public final ProcessActivity activity;

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource loadedFrom) {
        bitmaps.add(bitmap);
        // Pieces are added only on the callback where the list size equals count exactly.
        if (bitmaps.size() == this.count) {
            // Fewer photos than layout areas: repeat the photos to fill every area
            if (activity.photoUris.size() < activity.puzzleLayout.getAreaCount()) {
                int i = 0;
                int len = activity.puzzleLayout.getAreaCount();
                while (i < len) {
                    // Reuses photos in a cycle: with 2 bitmaps and 5 areas, the indices are
                    // 0,1,0,1,0.
                    activity.puzzleView.addPiece((Bitmap) bitmaps.get(i % this.count));
                    i++;
                }
            } else {
                activity.puzzleView.addPieces(bitmaps);
            }
            Log.d("puzzleItem", "Added : " + count);
        }
        // Runs on every delivered bitmap, not only the last one.
        activity.imageLoaders.remove(PuzzleBitmapCollector.this);
    }

    public PuzzleBitmapCollector(ProcessActivity activity, List l, int i) {

        this.activity = activity;
        this.bitmaps = l;
        this.count = i;
    }

}
