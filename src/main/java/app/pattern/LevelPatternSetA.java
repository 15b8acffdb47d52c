/*
 * Runs a fixed placement script for one of eight levels, 0 through 7, on top of TileLayout. The
 * constructor hands the level to the superclass. applyPatterns later reads the inherited level
 * field and makes that level's placeFraction, placeSingle and placeBlock calls in the listed
 * sequence. The placement methods and the state they build live in TileLayout; this class only
 * picks which calls run and with what arguments. getGridSize answers 8 whatever the level.
 */
package app.pattern;

public final class LevelPatternSetA extends TileLayout {
    /**
     * The level is the only per-instance input; applyPatterns switches on the inherited
     * this.level, not on a field of its own.
     */
    public LevelPatternSetA(final int level) {
        super(level);
    }

    @Override
    public final void applyPatterns() {
        // Each level places its own fixed set of pieces
        switch (this.level) {
        // Level 0 opens with eight placeFraction calls that alternate 0.25 and 0.7 as the
        // fraction. placeBlock(3, 2, 1) appears twice, and both calls run.
        case 0:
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
            placeBlock(2, 2, 2);
            placeBlock(20, 2, 1);
            placeBlock(12, 2, 1);
            placeBlock(13, 2, 2);
            placeBlock(17, 2, 2);
            placeBlock(27, 2, 2);
            break;
        // Level 1 is stepped: after placeBlock(0, 8, 1), each call's first argument is the
        // previous one plus 5, its second argument, so the starts go 0, 5, 10, …, 30, and the last
        // reaches 30 + 5 = 35. Editing one start value breaks that chain.
        case 1:
            placeBlock(0, 8, 1);
            placeBlock(0, 5, 2);
            placeBlock(5, 5, 2);
            placeBlock(10, 5, 2);
            placeBlock(15, 5, 2);
            placeBlock(20, 5, 2);
            placeBlock(25, 5, 2);
            placeBlock(30, 5, 2);
            break;
        // In the opening placeFraction pairs, the first argument rises by one within each pair and
        // the fraction goes from 0.25 to 0.675: (0, 1), (1, 1), then (0, 2), (1, 2), (3, 2), (4,
        // 2), (6, 2), (7, 2).
        case 2:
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
            placeBlock(0, 2, 2);
            placeBlock(23, 2, 2);
            placeBlock(9, 2, 2);
            placeBlock(26, 2, 2);
            placeBlock(7, 2, 2);
            placeBlock(24, 2, 2);
            break;
        // Level 3 makes no placeSingle calls, and its three placeFraction calls come after twelve
        // placeBlock calls instead of leading.
        case 3:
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
            placeBlock(28, 2, 2);
            placeBlock(0, 2, 2);
            placeBlock(18, 2, 2);
            placeBlock(16, 2, 2);
            placeBlock(13, 2, 2);
            placeBlock(26, 2, 2);
            break;
        // Every placeBlock here has 2 or 3 as its second argument, with five placeFraction calls
        // mixed in. placeBlock(0, 2, 1) is called three times and placeBlock(9, 2, 1) twice, and
        // every repeat still runs.
        case 4:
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
            placeFraction(1, 1, 0.7f);
            placeFraction(1, 1, 0.625f);
            placeBlock(1, 2, 1);
            placeFraction(3, 1, 0.725f);
            placeBlock(26, 2, 2);
            placeBlock(10, 2, 2);
            break;
        // Level 5 has the widest fraction range in this class, from 0.225 to 0.75. It also calls
        // placeFraction(7, 1, …) three times, with 0.4, 0.75 and 0.7.
        case 5:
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
            placeFraction(0, 1, 0.7f);
            placeBlock(10, 2, 1);
            placeBlock(11, 2, 1);
            placeBlock(17, 2, 1);
            placeBlock(33, 2, 1);
            placeBlock(0, 2, 1);
            break;
        // Eleven placeFraction calls, tied with level 5 for the most in this class, plus singles
        // at 0 and 16.
        case 6:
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
            placeFraction(21, 1, 0.425f);
            placeBlock(10, 2, 1);
            placeBlock(18, 2, 1);
            placeBlock(17, 2, 1);
            placeBlock(24, 2, 1);
            placeBlock(12, 2, 1);
            break;
        // The only placeFraction here is placeFraction(18, 1, 0.75f). Every placeBlock passes 2 as
        // its second argument except the two calls with 6 and placeBlock(21, 3, 1).
        case 7:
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
            placeBlock(22, 2, 1);
            placeBlock(27, 2, 1);
            placeBlock(22, 2, 1);
            placeBlock(15, 2, 1);
            placeBlock(1, 2, 1);
            placeBlock(11, 2, 1);
            break;
        // Any level outside 0 to 7, negative ones included, lands here, and this class places
        // nothing for it.
        default:
            break;
        }
    }

    /**
     * A constant that ignores level, so all eight scripts report the same size.
     */
    @Override
    public final int getGridSize() {
        return 8;
    }
}
