// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// one photo of a puzzle, drawn centre-cropped into its area, with its own turn, flips and pan.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    Bitmap bitmap;
    int degrees;
    boolean flipH, flipV;
    float offsetX, offsetY;

    PuzzlePiece(Bitmap bitmap) {
        set(bitmap);
    }

    void set(Bitmap bitmap) {
        this.bitmap = bitmap;
        offsetX = offsetY = 0f;
    }
}
