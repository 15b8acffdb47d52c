package callbacks;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import puzzleadapters.LayoutAdapter;
import utils.LayoutFactory;

/**
 * A layout picked in the grid editor's strip: the collage is rebuilt with that layout's piece count
 * and theme, the corners reset, and the photos put back once the new layout is applied.
 */
public final class LayoutSelectedCallback implements LayoutAdapter.OnItemSelected {
    public final ProcessPuzzleActivity activity;
    public final int id;

    public LayoutSelectedCallback(ProcessPuzzleActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onItemSelected(PuzzleLayout layout, int theme) {
        // Only straight layouts exist, which the editor calls type 1.
        activity.setImageType(1);
        activity.setPieceSize(layout.getAreaCount());
        activity.puzzleLayout = LayoutFactory.getPuzzleLayout(activity.getImageType(), activity.getPieceSize(), theme);
        activity.puzzleView.setPuzzleLayout(activity.puzzleLayout);
        activity.puzzleView.setPieceRadian(1f);
        activity.puzzleView.post(activity::loadPhotos);
    }
}
