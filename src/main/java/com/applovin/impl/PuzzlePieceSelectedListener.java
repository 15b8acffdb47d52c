package com.applovin.impl;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * App code left under an SDK package name: the grid editor's piece listener. A selected piece
 * marks the selection and shows the photo panel (replace, rotate, flip) in place of the controls.
 */
public final class PuzzlePieceSelectedListener implements PuzzleView.OnPieceSelectedListener {
    public final ProcessPuzzleActivity activity;

    public PuzzlePieceSelectedListener(ProcessPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPieceSelected(int position) {
        activity.setPieceSelected(true);
        activity.imageCustomizationPanel.setVisibility(View.VISIBLE);
        activity.controlsLayout.setVisibility(View.INVISIBLE);
    }
}
