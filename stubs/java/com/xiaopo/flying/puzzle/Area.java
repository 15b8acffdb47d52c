// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// one rectangular cell of a puzzle layout, in unit coordinates (0..1 of the view's width/height).
package com.xiaopo.flying.puzzle;

public class Area {
    public final float left, top, right, bottom;

    public Area(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
