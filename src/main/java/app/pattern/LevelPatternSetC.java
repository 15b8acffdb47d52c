/*
 * Runs a third eight-level placement script, built mostly from shortened openings of
 * LevelPatternSetA's levels in a new order. Levels 0, 1, 3, 4, 5, 6 and 7 here begin exactly like
 * that class's levels 6, 7, 0, 2, 3, 4 and 5 and stop partway. Level 2 is a sequence of its own.
 * The constructor passes the level to TileLayout, applyPatterns runs the one case matching the
 * inherited level field, any other level places nothing, and getGridSize returns 8.
 */
package app.pattern;

public final class LevelPatternSetC extends TileLayout {
    public LevelPatternSetC(final int level) {
        super(level);
    }

    /**
     * Level n here is generally not level n of LevelPatternSetA, and the two copies are
     * independent: editing a level there leaves its shortened copy here unchanged.
     */
    @Override
    public final void applyPatterns() {
        // Each level places its own fixed set of pieces
        switch (this.level) {
        // The first 21 calls of LevelPatternSetA level 6, ending at placeBlock(19, 2, 2).
        case 0:
            placeFraction(0, 2, 0.425f);
            placeFraction(1, 2, 0.3f);
            placeBlock(1, 3, 1);
            placeFraction(0, 1, 0.25f);
            placeBlock(3, 2, 2);
            placeFraction(2, 1, 0.75f);
            placeFraction(3, 1, 0.675f);
            placeFraction(4, 1, 0.425f);
            placeBlock(2, 2, 2);
            placeFraction(2, 1, 0.375f);
            placeFraction(6, 1, 0.5f);
            placeFraction(3, 1, 0.425f);
            placeFraction(10, 1, 0.425f);
            placeSingle(0);
            placeSingle(16);
            placeBlock(8, 3, 1);
            placeBlock(9, 2, 1);
            placeBlock(22, 2, 1);
            placeBlock(12, 2, 1);
            placeBlock(14, 2, 2);
            placeBlock(19, 2, 2);
            break;
        // The first 20 calls of LevelPatternSetA level 7, stopping after placeBlock(26, 2, 1).
        case 1:
            placeBlock(0, 2, 1);
            placeBlock(0, 6, 2);
            placeBlock(6, 6, 2);
            placeBlock(0, 2, 1);
            placeBlock(4, 2, 1);
            placeBlock(10, 2, 1);
            placeBlock(0, 2, 1);
            placeBlock(7, 2, 1);
            placeBlock(4, 2, 1);
            placeBlock(9, 2, 1);
            placeBlock(15, 2, 1);
            placeBlock(2, 2, 1);
            placeBlock(3, 2, 1);
            placeBlock(3, 2, 1);
            placeBlock(21, 3, 1);
            placeBlock(10, 2, 1);
            placeFraction(18, 1, 0.75f);
            placeBlock(18, 2, 1);
            placeBlock(2, 2, 1);
            placeBlock(26, 2, 1);
            break;
        // Matches no level of the other two sets. It opens with fractions 0.375 and 0.425 on
        // second argument 2 and is the only case anywhere here with placeSingle(7).
        case 2:
            placeFraction(0, 2, 0.375f);
            placeFraction(1, 2, 0.425f);
            placeFraction(0, 1, 0.25f);
            placeFraction(3, 1, 0.7f);
            placeBlock(3, 2, 1);
            placeBlock(3, 2, 2);
            placeBlock(5, 2, 2);
            placeBlock(1, 3, 1);
            placeFraction(2, 1, 0.25f);
            placeFraction(5, 1, 0.7f);
            placeBlock(5, 2, 1);
            placeBlock(5, 2, 2);
            placeBlock(10, 2, 2);
            placeSingle(7);
            placeBlock(1, 4, 1);
            placeBlock(19, 4, 1);
            placeBlock(24, 2, 2);
            placeBlock(1, 2, 2);
            placeBlock(6, 2, 1);
            placeBlock(19, 2, 1);
            placeBlock(17, 2, 1);
            break;
        // LevelPatternSetA level 0 cut after its twentieth call, placeBlock(15, 2, 2).
        case 3:
            placeFraction(0, 2, 0.25f);
            placeFraction(1, 2, 0.7f);
            placeFraction(0, 1, 0.25f);
            placeFraction(3, 1, 0.7f);
            placeFraction(2, 1, 0.25f);
            placeFraction(4, 1, 0.7f);
            placeFraction(1, 1, 0.25f);
            placeFraction(4, 1, 0.7f);
            placeSingle(4);
            placeBlock(6, 2, 1);
            placeBlock(3, 2, 1);
            placeSingle(0);
            placeSingle(18);
            placeBlock(3, 2, 1);
            placeBlock(17, 2, 1);
            placeBlock(3, 2, 2);
            placeBlock(24, 2, 2);
            placeBlock(18, 2, 2);
            placeBlock(7, 2, 2);
            placeBlock(15, 2, 2);
            break;
        // The first 23 calls of LevelPatternSetA level 2, ending at placeBlock(27, 2, 2).
        case 4:
            placeFraction(0, 1, 0.25f);
            placeFraction(1, 1, 0.675f);
            placeFraction(0, 2, 0.25f);
            placeFraction(1, 2, 0.675f);
            placeFraction(3, 2, 0.25f);
            placeFraction(4, 2, 0.675f);
            placeFraction(6, 2, 0.25f);
            placeFraction(7, 2, 0.675f);
            placeBlock(0, 2, 1);
            placeBlock(2, 2, 1);
            placeBlock(8, 2, 1);
            placeBlock(10, 2, 1);
            placeBlock(6, 2, 1);
            placeBlock(6, 2, 2);
            placeSingle(1);
            placeSingle(15);
            placeBlock(9, 2, 1);
            placeBlock(12, 2, 1);
            placeBlock(14, 2, 2);
            placeBlock(2, 2, 2);
            placeBlock(24, 2, 2);
            placeBlock(4, 2, 2);
            placeBlock(27, 2, 2);
            break;
        // LevelPatternSetA level 3 up to placeBlock(24, 2, 1). Cutting there drops every call of
        // that level with 2 as third argument except the opening placeBlock(0, 5, 2).
        case 5:
            placeBlock(0, 5, 2);
            placeBlock(0, 4, 1);
            placeBlock(1, 5, 1);
            placeBlock(2, 2, 1);
            placeBlock(3, 5, 1);
            placeBlock(4, 4, 1);
            placeBlock(7, 2, 1);
            placeBlock(12, 2, 1);
            placeBlock(8, 2, 1);
            placeBlock(15, 2, 1);
            placeBlock(0, 2, 1);
            placeBlock(22, 2, 1);
            placeFraction(2, 1, 0.75f);
            placeFraction(16, 1, 0.25f);
            placeFraction(21, 1, 0.3f);
            placeBlock(24, 2, 1);
            break;
        // LevelPatternSetA level 4 through placeFraction(14, 1, 0.25f), its 27th call. The three
        // placeBlock(0, 2, 1) calls and the other repeats stay in and all run.
        case 6:
            placeBlock(0, 2, 1);
            placeBlock(0, 3, 2);
            placeBlock(3, 3, 2);
            placeBlock(0, 2, 2);
            placeBlock(0, 2, 1);
            placeBlock(2, 2, 1);
            placeBlock(3, 2, 2);
            placeBlock(4, 2, 1);
            placeBlock(8, 2, 2);
            placeBlock(9, 2, 1);
            placeBlock(11, 2, 2);
            placeBlock(11, 2, 1);
            placeBlock(10, 2, 1);
            placeBlock(0, 2, 1);
            placeBlock(6, 2, 1);
            placeBlock(4, 2, 1);
            placeBlock(9, 2, 1);
            placeBlock(17, 2, 1);
            placeBlock(19, 2, 1);
            placeBlock(13, 2, 1);
            placeBlock(15, 2, 1);
            placeBlock(8, 2, 2);
            placeBlock(15, 2, 2);
            placeFraction(18, 1, 0.25f);
            placeBlock(8, 2, 1);
            placeBlock(17, 2, 1);
            placeFraction(14, 1, 0.25f);
            break;
        // LevelPatternSetA level 5 through placeBlock(26, 2, 1), twenty calls in all.
        case 7:
            placeFraction(0, 2, 0.35f);
            placeFraction(1, 2, 0.525f);
            placeBlock(0, 2, 2);
            placeBlock(3, 2, 2);
            placeFraction(0, 1, 0.275f);
            placeFraction(5, 1, 0.425f);
            placeBlock(1, 3, 1);
            placeFraction(2, 1, 0.225f);
            placeFraction(5, 1, 0.45f);
            placeBlock(3, 3, 1);
            placeFraction(4, 1, 0.275f);
            placeFraction(7, 1, 0.4f);
            placeSingle(5);
            placeSingle(15);
            placeBlock(17, 3, 1);
            placeBlock(17, 2, 1);
            placeFraction(7, 1, 0.75f);
            placeFraction(7, 1, 0.7f);
            placeBlock(7, 2, 1);
            placeBlock(26, 2, 1);
            break;
        // Levels outside 0 to 7 fall through here with no placements.
        default:
            break;
        }
    }

    /**
     * The same constant 8 as the other two sets, for every level.
     */
    @Override
    public final int getGridSize() {
        return 8;
    }
}
