package handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

/**
 * Picasso target of one load round: every loaded bitmap joins the shared list, and once count of
 * them are in, they become the puzzle's pieces.
 */
public final class PuzzleBitmapCallback implements Target {
    private final List<Bitmap> bitmaps;
    private final int count;
    private final int[] resources;
    private final ProcessPuzzleActivity activity;

    public PuzzleBitmapCallback(List<Bitmap> bitmaps, int count, int[] resources, ProcessPuzzleActivity activity) {
        this.bitmaps = bitmaps;
        this.count = count;
        this.resources = resources;
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        bitmaps.add(bitmap);
        if (bitmaps.size() == count) {
            activity.puzzleView.addPieces(bitmaps);
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
