// Replacement for the puzzle library com.flying.xiaopo:puzzle (not served by any registry):
// a puzzle layout is a list of areas covering the unit square, built once by layout() and kept in
// reading order (top to bottom, then left to right), so later cuts name an area by its position.
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PuzzleLayout {
    private static final float EPS = 1e-4f;
    private final List<Area> areas = new ArrayList<>();
    private boolean built;

    /** Cuts the whole area (position 0 before any cut) into the layout's cells. */
    public abstract void layout();

    private List<Area> areas() {
        if (!built) {
            built = true;
            areas.add(new Area(0f, 0f, 1f, 1f));
            layout();
        }
        return areas;
    }

    /** Drops the built areas; the next use builds them again. */
    protected void clearAreas() {
        areas.clear();
        built = false;
    }

    public int getAreaCount() {
        return areas().size();
    }

    public Area getArea(int position) {
        return areas().get(position);
    }

    /** Replaces the area at position by the given parts; ignored if there is no such area. */
    protected void replaceArea(int position, List<Area> parts) {
        if (position < 0 || position >= areas.size()) return;
        areas.remove(position);
        areas.addAll(parts);
        Collections.sort(areas, (a, b) -> Math.abs(a.top - b.top) > EPS
                ? Float.compare(a.top, b.top) : Float.compare(a.left, b.left));
    }

    protected Area areaAt(int position) {
        return position >= 0 && position < areas.size() ? areas.get(position) : null;
    }
}
