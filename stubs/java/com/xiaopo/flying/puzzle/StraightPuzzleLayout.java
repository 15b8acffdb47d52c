// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// a layout made of straight cuts: a line at a ratio, equal parts, a grid, a spiral and a cross.
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class StraightPuzzleLayout extends PuzzleLayout {
    /** A horizontal line: the area is split into a top and a bottom part. */
    public static final int HORIZONTAL = 1;
    /** A vertical line: the area is split into a left and a right part. */
    public static final int VERTICAL = 2;

    protected void addLine(int position, int direction, float ratio) {
        Area a = areaAt(position);
        if (a == null) return;
        List<Area> parts = new ArrayList<>();
        if (direction == HORIZONTAL) {
            float y = a.top + a.height() * ratio;
            parts.add(new Area(a.left, a.top, a.right, y));
            parts.add(new Area(a.left, y, a.right, a.bottom));
        } else {
            float x = a.left + a.width() * ratio;
            parts.add(new Area(a.left, a.top, x, a.bottom));
            parts.add(new Area(x, a.top, a.right, a.bottom));
        }
        replaceArea(position, parts);
    }

    /** Cuts the area into part equal pieces by lines of the given direction. */
    protected void cutAreaEqualPart(int position, int part, int direction) {
        if (direction == HORIZONTAL) cutAreaGrid(position, part - 1, 0);
        else cutAreaGrid(position, 0, part - 1);
    }

    /** Cuts the area by hLines equally spaced horizontal and vLines vertical lines. */
    protected void cutAreaGrid(int position, int hLines, int vLines) {
        Area a = areaAt(position);
        if (a == null) return;
        List<Area> parts = new ArrayList<>();
        float h = a.height() / (hLines + 1), w = a.width() / (vLines + 1);
        for (int r = 0; r <= hLines; r++) {
            for (int c = 0; c <= vLines; c++) {
                parts.add(new Area(a.left + c * w, a.top + r * h,
                        c == vLines ? a.right : a.left + (c + 1) * w, r == hLines ? a.bottom : a.top + (r + 1) * h));
            }
        }
        replaceArea(position, parts);
    }

    /** Cuts the area into a centre cell wound round by four cells (a pinwheel on thirds). */
    protected void cutSpiral(int position) {
        Area a = areaAt(position);
        if (a == null) return;
        float x1 = a.left + a.width() / 3, x2 = a.left + a.width() * 2 / 3;
        float y1 = a.top + a.height() / 3, y2 = a.top + a.height() * 2 / 3;
        List<Area> parts = new ArrayList<>();
        parts.add(new Area(a.left, a.top, x2, y1));
        parts.add(new Area(x2, a.top, a.right, y2));
        parts.add(new Area(x1, y2, a.right, a.bottom));
        parts.add(new Area(a.left, y1, x1, a.bottom));
        parts.add(new Area(x1, y1, x2, y2));
        replaceArea(position, parts);
    }

    /** Cuts the area into four by a horizontal line at hRatio and a vertical one at vRatio. */
    protected void addCross(int position, float hRatio, float vRatio) {
        Area a = areaAt(position);
        if (a == null) return;
        float x = a.left + a.width() * vRatio, y = a.top + a.height() * hRatio;
        List<Area> parts = new ArrayList<>();
        parts.add(new Area(a.left, a.top, x, y));
        parts.add(new Area(x, a.top, a.right, y));
        parts.add(new Area(a.left, y, x, a.bottom));
        parts.add(new Area(x, y, a.right, a.bottom));
        replaceArea(position, parts);
    }
}
