/*
 * Runs a second eight-level placement script for TileLayout that mostly lengthens the scripts of
 * LevelPatternSetA. For levels 0 and 2 through 7, the calls begin exactly as that class's same
 * level does and then append further placements. Level 1 is rebuilt rather than lengthened. The
 * constructor passes the level to TileLayout, and applyPatterns switches on the inherited level
 * field and runs one case's calls in order; levels outside 0 to 7 place nothing. getGridSize still
 * returns 8, so the extra placements do not come with a larger size.
 */
package app.pattern;

public final class LevelPatternSetB extends TileLayout {
    /**
     * The level goes to TileLayout and is read back as this.level when the script runs.
     */
    public LevelPatternSetB(final int level) {
        super(level);
    }

    /**
     * These cases copy LevelPatternSetA's calls before adding their own, so editing a shared
     * stretch there does not carry over here. Each copy has to be changed on its own.
     */
    @Override
    public final void applyPatterns() {
        // Each level places its own fixed set of pieces
        switch (this.level) {
        // Level 0 repeats LevelPatternSetA level 0 call for call up to placeBlock(27, 2, 2) and
        // then adds eight placeBlock calls. Across the full list, placeBlock(17, 2, 2) occurs
        // three times, and each occurrence runs.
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
            placeBlock(15, 2, 1);
            placeBlock(22, 2, 1);
            placeBlock(22, 2, 2);
            placeBlock(17, 2, 2);
            placeBlock(25, 2, 1);
            placeBlock(25, 2, 2);
            placeBlock(11, 2, 1);
            placeBlock(17, 2, 2);
            break;
        // The opening call here passes 9 where LevelPatternSetA passes 8. The chain of first
        // arguments, each the previous plus 5, runs 0, 5, …, 35, 40, and the final call uses a
        // shorter 4, so the last reach is 40 + 4 = 44 rather than 45.
        case 1:
            placeBlock(0, 9, 1);
            placeBlock(0, 5, 2);
            placeBlock(5, 5, 2);
            placeBlock(10, 5, 2);
            placeBlock(15, 5, 2);
            placeBlock(20, 5, 2);
            placeBlock(25, 5, 2);
            placeBlock(30, 5, 2);
            placeBlock(35, 5, 2);
            placeBlock(40, 4, 2);
            break;
        // Level 2 matches LevelPatternSetA level 2 through the second placeBlock(24, 2, 2) and
        // then adds eight calls. As a result, placeBlock(24, 2, 2) is called three times.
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
            placeBlock(12, 2, 2);
            placeBlock(23, 2, 2);
            placeBlock(16, 2, 1);
            placeBlock(22, 2, 1);
            placeBlock(16, 2, 2);
            placeBlock(25, 2, 2);
            placeBlock(20, 2, 2);
            placeBlock(24, 2, 2);
            break;
        // After LevelPatternSetA level 3's closing placeBlock(26, 2, 2), eight calls are appended,
        // all with 2 as both second and third argument. placeBlock(9, 2, 2) is among them twice.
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
            placeBlock(9, 2, 2);
            placeBlock(11, 2, 2);
            placeBlock(21, 2, 2);
            placeBlock(17, 2, 2);
            placeBlock(19, 2, 2);
            placeBlock(2, 2, 2);
            placeBlock(29, 2, 2);
            placeBlock(9, 2, 2);
            break;
        // Eight calls follow LevelPatternSetA level 4's closing placeBlock(10, 2, 2). They include
        // a second placeFraction(3, 1, 0.725f) identical to an earlier one, and both run.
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
            placeBlock(17, 2, 2);
            placeBlock(33, 2, 2);
            placeBlock(23, 2, 2);
            placeFraction(3, 1, 0.725f);
            placeBlock(12, 2, 1);
            placeBlock(3, 2, 1);
            placeBlock(21, 2, 2);
            placeBlock(39, 2, 2);
            break;
        // Eight calls follow LevelPatternSetA level 5's closing placeBlock(0, 2, 1). Three of them
        // are placeFraction calls with 0.725, 0.3 and 0.55, and placeBlock(11, 2, 1) now occurs
        // three times in this level.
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
            placeBlock(11, 2, 1);
            placeFraction(1, 1, 0.725f);
            placeBlock(23, 2, 1);
            placeFraction(29, 1, 0.3f);
            placeBlock(11, 2, 1);
            placeBlock(24, 2, 1);
            placeFraction(4, 1, 0.55f);
            placeBlock(2, 2, 1);
            break;
        // Eight calls are appended to LevelPatternSetA level 6. The three new placeFraction calls
        // all use 0.7, and placeFraction(2, 1, 0.7f) is issued twice among them.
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
            placeBlock(34, 2, 2);
            placeFraction(2, 1, 0.7f);
            placeFraction(3, 1, 0.7f);
            placeFraction(2, 1, 0.7f);
            placeBlock(11, 2, 1);
            placeBlock(3, 2, 1);
            placeBlock(27, 2, 1);
            placeBlock(37, 2, 2);
            break;
        // Eight calls are appended to LevelPatternSetA level 7. They add three placeFraction
        // calls, with 0.25, 0.25 and 0.375, to a level that had only placeFraction(18, 1, 0.75f).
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
            placeBlock(23, 2, 1);
            placeFraction(24, 1, 0.25f);
            placeBlock(13, 2, 1);
            placeBlock(18, 2, 2);
            placeFraction(23, 1, 0.25f);
            placeBlock(25, 2, 1);
            placeFraction(30, 1, 0.375f);
            placeBlock(41, 2, 2);
            break;
        // Levels outside 0 to 7 reach this branch and get no placements from this class.
        default:
            break;
        }
    }

    /**
     * Stays 8 even though this class passes first arguments as high as 41, against 33 in
     * LevelPatternSetA.
     */
    @Override
    public final int getGridSize() {
        return 8;
    }
}
