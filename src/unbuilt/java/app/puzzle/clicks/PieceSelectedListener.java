/*
 * When the puzzle view reports a selected piece, this listener marks the activity as having a
 * selection, shows the image panel and hides the controls layout. It then briefly shows the
 * piece's index in a snackbar.
 */
package app.puzzle.clicks;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import puzzle.PuzzleView;

public final class PieceSelectedListener implements PuzzleView.OnPieceSelectedListener {

    @Override
    public final void onPieceSelected(int index) {

        Objects.requireNonNull(activity);
        activity.hasSelectedPiece = true;
        activity.imagePanel.setVisibility(View.VISIBLE);
        // INVISIBLE hides the controls but keeps their space, so the layout does not shift.
        activity.controlsLayout.setVisibility(View.INVISIBLE);
        Snackbar.make(activity.puzzleView, "Piece " + index + " selected", -1).show();
    }
    public final ProcessActivity activity;

    public PieceSelectedListener(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
