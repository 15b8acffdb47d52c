package app.pattern;

import com.xiaopo.flying.puzzle.StraightPuzzleLayout;

/**
 * Base of the straight grid layouts in this package. The number given to the constructor picks
 * one of the class's variants; each family reads it under its own field name and names its hooks
 * and cuts in its own way, so all those names are kept here. Direction 1 is a horizontal line,
 * 2 a vertical one.
 */
public abstract class TileLayout extends StraightPuzzleLayout {
    protected int variant, level, variantIndex, stageIndex;

    public TileLayout(int theme) {
        variant = level = variantIndex = stageIndex = theme;
    }

    /** How many variants the class offers. */
    public int getThemeCount() {
        return Math.max(Math.max(Math.max(size(), getVariantCount()), Math.max(getGridSize(), getLength())),
                Math.max(getSize(), getSlotCount()));
    }

    @Override
    public final void layout() {
        apply();
        applyLevel();
        applyPatterns();
        fill();
        applyLayout();
        populate();
        populateStage();
        buildTiles();
    }

    /** Forgets the built cells, so they are cut again on next use. */
    public void reset() {
        clearAreas();
    }

    public void setProgress(float progress) {
    }

    // Variant counts and cut hooks under each family's name; a class overrides one pair.
    public int size() { return 0; }
    public int getVariantCount() { return 0; }
    public int getGridSize() { return 0; }
    public int getLength() { return 0; }
    public int getSize() { return 0; }
    public int getSlotCount() { return 0; }
    public void apply() {}
    public void applyLevel() {}
    public void applyPatterns() {}
    public void fill() {}
    public void applyLayout() {}
    public void populate() {}
    public void populateStage() {}
    public void buildTiles() {}

    // A line across the cell at a ratio of its height (direction 1) or width (direction 2).
    protected void splitTileAt(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void placeFraction(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void placeNote(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void addFill(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void placeScaled(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void addWeighted(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void addOffset(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }
    protected void addSplit(int pos, int dir, float ratio) { addLine(pos, dir, ratio); }

    // The cell cut into equal parts by lines of one direction.
    protected void cutEqualParts(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void splitTileEvenly(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void placeBlock(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void placeSpan(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void addTile(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void placeRun(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void addSpan(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void place(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void addSegment(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }
    protected void addBlock(int pos, int parts, int dir) { cutAreaEqualPart(pos, parts, dir); }

    /** The cell cut by hLines horizontal and vLines vertical equally spaced lines. */
    protected void addEqualSplits(int pos, int hLines, int vLines) { cutAreaGrid(pos, hLines, vLines); }

    // The cell cut into a centre and four cells wound round it.
    protected void splitArea(int pos) { cutSpiral(pos); }
    protected void transformTile(int pos) { cutSpiral(pos); }
    protected void placeSingle(int pos) { cutSpiral(pos); }
    protected void placeMarker(int pos) { cutSpiral(pos); }
    protected void addRow(int pos) { cutSpiral(pos); }
    protected void addMarker(int pos) { cutSpiral(pos); }
    protected void adjust(int pos) { cutSpiral(pos); }

    // The cell cut into four at a height ratio and a width ratio.
    protected void splitTileAtPoint(int pos, float hRatio, float vRatio) { addCross(pos, hRatio, vRatio); }
    protected void addPair(int pos, float hRatio, float vRatio) { addCross(pos, hRatio, vRatio); }
}
