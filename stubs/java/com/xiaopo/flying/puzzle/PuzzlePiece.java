// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// one photo of a puzzle, drawn centre-cropped into its area, with its own turn, flips and pan.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    Bitmap bitmap;
    String path;
    int degrees;
    boolean flipH, flipV;
    float offsetX, offsetY;

    PuzzlePiece(Bitmap bitmap, String path) {
        set(bitmap, path);
    }

    void set(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
        offsetX = offsetY = 0f;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }
}
