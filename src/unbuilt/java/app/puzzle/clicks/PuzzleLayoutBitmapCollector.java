/*
 * Works like the photo collector, but decides whether to repeat bitmaps from the length of the
 * piece-size array rather than the number of photos. Bitmaps gather in a shared list until count
 * is reached, and then the puzzle view gets them either cycled over every area or all at once.
 */
package app.puzzle.clicks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

import java.util.List;

import imageloader.BitmapTarget;
import imageloader.ImageLoader;

public final class PuzzleLayoutBitmapCollector implements BitmapTarget {
    @Override
    public final void onLoadStarted() {

    }
    public final List bitmaps;
    public final int count;
    public final ProcessActivity activity;
    /**
     * Only its length is read, and it is compared with the layout's area count.
     */
    public final int[] pieceSizes;

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadSource loadedFrom) {
        this.bitmaps.add(bitmap);
        if (this.bitmaps.size() == this.count) {
            int i;
            int len;
            // With 3 entries and 4 areas, the cyclic path runs and the four areas get bitmaps 0,
            // 1, 2, 0.
            if(pieceSizes.length < activity.puzzleLayout.getAreaCount()) {
                i = 0;
                len = activity.puzzleLayout.getAreaCount();
                while(i < len) {
                    activity.puzzleView.addPiece((Bitmap)this.bitmaps.get(i % this.count));
                    ++i;
                }
            } else {
                activity.puzzleView.addPieces(this.bitmaps);
            }
        }
        // Removes this target from the activity's imageLoaders after every delivered bitmap.
        this.activity.imageLoaders.remove(PuzzleLayoutBitmapCollector.this);
    }

    public PuzzleLayoutBitmapCollector(ProcessActivity activity, List l, int i, int[] puzzlePiece) {

        this.activity = activity;
        this.bitmaps = l;
        this.count = i;
        this.pieceSizes = puzzlePiece;
    }
}
