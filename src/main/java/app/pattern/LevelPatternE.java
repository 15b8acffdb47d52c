/*
 * Builds one of eight fixed tile layouts by replaying a hard-coded list of splitTileAt,
 * splitTileEvenly and transformTile calls, chosen by the level passed up to TileLayout. applyLevel
 * switches on that inherited level and runs the matching case from top to bottom. Cases 0 to 5 and
 * 7 are mixed runs of 36 to 47 calls, and case 6 is an 11-call regular pattern of even splits.
 * LevelPatternF0 and LevelPatternG0 hold their own written-out copies of the opening calls of
 * cases 0 to 5 and 7, so edits here do not carry over to them.
 */
package app.pattern;

/**
 * 关卡布局变体 E（8 个）。
 */
public final class LevelPatternE extends TileLayout {

    /**
     * applyLevel switches on the level handed to TileLayout here, and only 0 to 7 select a case.
     */
    public LevelPatternE(int level) {
        super(level);
    }

    /**
     * 8 matches case labels 0 to 7, so any level at or above it takes the empty default.
     */
    @Override
    public int getVariantCount() {
        return 8;
    }

    /**
     * Each case starts at index 0, and later lines name indices as high as 45, so the lines rely
     * on the calls above them having run first. Editing one line can shift what every later index
     * in that case refers to.
     */
    @Override
    public void applyLevel() {
        switch (level) {
            // Eight splitTileAt calls alternating 0.25f and 0.675f come first, with second
            // argument 1 on the first pair and 2 on the other three pairs. The first 32 of the 43
            // calls also form LevelPatternF0 case 5, and the first 24 form LevelPatternG0 case 5.
            case 0: {
                splitTileAt(0, 1, 0.25f);
                splitTileAt(1, 1, 0.675f);
                splitTileAt(0, 2, 0.25f);
                splitTileAt(1, 2, 0.675f);
                splitTileAt(3, 2, 0.25f);
                splitTileAt(4, 2, 0.675f);
                splitTileAt(6, 2, 0.25f);
                splitTileAt(7, 2, 0.675f);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(8, 2, 1);
                splitTileEvenly(10, 2, 1);
                splitTileEvenly(6, 2, 1);
                splitTileEvenly(6, 2, 2);
                // transformTile on 1 and then 15 sits between the split runs, at the same point as
                // in LevelPatternF0 case 5 and LevelPatternG0 case 5.
                transformTile(1);
                transformTile(15);
                splitTileEvenly(9, 2, 1);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(14, 2, 2);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(24, 2, 2);
                splitTileEvenly(4, 2, 2);
                splitTileEvenly(27, 2, 2);
                splitTileEvenly(0, 2, 2);
                splitTileEvenly(23, 2, 2);
                splitTileEvenly(9, 2, 2);
                splitTileEvenly(26, 2, 2);
                splitTileEvenly(7, 2, 2);
                splitTileEvenly(24, 2, 2);
                splitTileEvenly(12, 2, 2);
                splitTileEvenly(23, 2, 2);
                splitTileEvenly(16, 2, 1);
                // LevelPatternF0 case 5 stops one line above, so these last 11 calls exist only in
                // this class.
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(16, 2, 2);
                splitTileEvenly(25, 2, 2);
                splitTileEvenly(20, 2, 2);
                splitTileEvenly(24, 2, 2);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(22, 2, 2);
                splitTileEvenly(15, 2, 2);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(29, 2, 1);
                splitTileEvenly(16, 2, 1);
                break;
            }
            // After splitTileEvenly(0, 5, 2), each of indices 0 to 4 gets its own splitTileEvenly,
            // one for each unit of that first count 5, with counts 4, 5, 2, 5 and 4. The first 25
            // calls form LevelPatternF0 case 6, and the first 17 form LevelPatternG0 case 6.
            case 1: {
                splitTileEvenly(0, 5, 2);
                splitTileEvenly(0, 4, 1);
                splitTileEvenly(1, 5, 1);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(3, 5, 1);
                splitTileEvenly(4, 4, 1);
                splitTileEvenly(7, 2, 1);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(8, 2, 1);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(22, 2, 1);
                // These are the only uneven splits in this case: 0.75f, 0.25f and 0.3f on indices
                // 2, 16 and 21, each with second argument 1.
                splitTileAt(2, 1, 0.75f);
                splitTileAt(16, 1, 0.25f);
                splitTileAt(21, 1, 0.3f);
                splitTileEvenly(24, 2, 1);
                splitTileEvenly(28, 2, 2);
                splitTileEvenly(0, 2, 2);
                splitTileEvenly(18, 2, 2);
                splitTileEvenly(16, 2, 2);
                splitTileEvenly(13, 2, 2);
                splitTileEvenly(26, 2, 2);
                splitTileEvenly(9, 2, 2);
                splitTileEvenly(11, 2, 2);
                splitTileEvenly(21, 2, 2);
                // LevelPatternF0 case 6 ends at the call above, so the 11 calls from here on
                // appear only here.
                splitTileEvenly(17, 2, 2);
                splitTileEvenly(19, 2, 2);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(29, 2, 2);
                splitTileEvenly(9, 2, 2);
                splitTileEvenly(39, 2, 2);
                splitTileEvenly(16, 2, 2);
                splitTileEvenly(30, 2, 1);
                splitTileEvenly(8, 2, 1);
                splitTileEvenly(5, 2, 1);
                splitTileEvenly(17, 2, 1);
                break;
            }
            // splitTileEvenly(0, 3, 2) and (3, 3, 2) start at 0 and at that first count 3. With 47
            // calls this is the longest case. LevelPatternF0 case 7 repeats its first 36 calls and
            // LevelPatternG0 case 7 its first 28.
            case 2: {
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(0, 3, 2);
                splitTileEvenly(3, 3, 2);
                splitTileEvenly(0, 2, 2);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(3, 2, 2);
                splitTileEvenly(4, 2, 1);
                splitTileEvenly(8, 2, 2);
                splitTileEvenly(9, 2, 1);
                splitTileEvenly(11, 2, 2);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(10, 2, 1);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(6, 2, 1);
                splitTileEvenly(4, 2, 1);
                splitTileEvenly(9, 2, 1);
                splitTileEvenly(17, 2, 1);
                splitTileEvenly(19, 2, 1);
                splitTileEvenly(13, 2, 1);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(8, 2, 2);
                splitTileEvenly(15, 2, 2);
                splitTileAt(18, 1, 0.25f);
                splitTileEvenly(8, 2, 1);
                splitTileEvenly(17, 2, 1);
                splitTileAt(14, 1, 0.25f);
                // Index 1 gets two splitTileAt calls in a row, 0.7f then 0.625f. LevelPatternG0
                // case 7 stops after the 0.7f one.
                splitTileAt(1, 1, 0.7f);
                splitTileAt(1, 1, 0.625f);
                splitTileEvenly(1, 2, 1);
                splitTileAt(3, 1, 0.725f);
                splitTileEvenly(26, 2, 2);
                splitTileEvenly(10, 2, 2);
                splitTileEvenly(17, 2, 2);
                splitTileEvenly(33, 2, 2);
                splitTileEvenly(23, 2, 2);
                // LevelPatternF0 case 7 ends one line above, leaving 11 calls that only this class
                // makes.
                splitTileAt(3, 1, 0.725f);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(3, 2, 1);
                splitTileEvenly(21, 2, 2);
                splitTileEvenly(39, 2, 2);
                splitTileEvenly(13, 2, 2);
                splitTileEvenly(37, 2, 1);
                splitTileEvenly(27, 2, 1);
                splitTileEvenly(40, 2, 1);
                splitTileEvenly(4, 2, 1);
                splitTileEvenly(18, 2, 1);
                break;
            }
            // The opening pair, 0.35f and 0.525f, passes second argument 2, and every later
            // splitTileAt in this case passes 1. The first 29 calls form LevelPatternF0 case 0,
            // and the first 21 form LevelPatternG0 case 0.
            case 3: {
                splitTileAt(0, 2, 0.35f);
                splitTileAt(1, 2, 0.525f);
                splitTileEvenly(0, 2, 2);
                splitTileEvenly(3, 2, 2);
                splitTileAt(0, 1, 0.275f);
                splitTileAt(5, 1, 0.425f);
                splitTileEvenly(1, 3, 1);
                splitTileAt(2, 1, 0.225f);
                splitTileAt(5, 1, 0.45f);
                splitTileEvenly(3, 3, 1);
                splitTileAt(4, 1, 0.275f);
                splitTileAt(7, 1, 0.4f);
                // transformTile on 5 and 15 follows twelve split calls and comes before the splits
                // on index 17.
                transformTile(5);
                transformTile(15);
                splitTileEvenly(17, 3, 1);
                splitTileEvenly(17, 2, 1);
                splitTileAt(7, 1, 0.75f);
                splitTileAt(7, 1, 0.7f);
                splitTileEvenly(7, 2, 1);
                splitTileEvenly(26, 2, 1);
                splitTileAt(0, 1, 0.7f);
                splitTileEvenly(10, 2, 1);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(17, 2, 1);
                splitTileEvenly(33, 2, 1);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(11, 2, 1);
                splitTileAt(1, 1, 0.725f);
                splitTileEvenly(23, 2, 1);
                // LevelPatternF0 case 0 ends at splitTileEvenly(23, 2, 1) above, so the final 11
                // calls belong to this class alone.
                splitTileAt(29, 1, 0.3f);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(24, 2, 1);
                splitTileAt(4, 1, 0.55f);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(39, 2, 1);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(25, 2, 2);
                splitTileEvenly(7, 2, 2);
                splitTileEvenly(1, 2, 1);
                splitTileEvenly(42, 2, 1);
                break;
            }
            // Ten splitTileAt and three splitTileEvenly calls come before transformTile on 0 and
            // 16, and the first two splits pass second argument 2. The first 30 of the 41 calls
            // form LevelPatternF0 case 1, and the first 22 form LevelPatternG0 case 1.
            case 4: {
                splitTileAt(0, 2, 0.425f);
                splitTileAt(1, 2, 0.3f);
                splitTileEvenly(1, 3, 1);
                splitTileAt(0, 1, 0.25f);
                splitTileEvenly(3, 2, 2);
                splitTileAt(2, 1, 0.75f);
                splitTileAt(3, 1, 0.675f);
                splitTileAt(4, 1, 0.425f);
                splitTileEvenly(2, 2, 2);
                splitTileAt(2, 1, 0.375f);
                splitTileAt(6, 1, 0.5f);
                splitTileAt(3, 1, 0.425f);
                splitTileAt(10, 1, 0.425f);
                transformTile(0);
                transformTile(16);
                splitTileEvenly(8, 3, 1);
                splitTileEvenly(9, 2, 1);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(14, 2, 2);
                splitTileEvenly(19, 2, 2);
                splitTileAt(21, 1, 0.425f);
                splitTileEvenly(10, 2, 1);
                splitTileEvenly(18, 2, 1);
                splitTileEvenly(17, 2, 1);
                splitTileEvenly(24, 2, 1);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(34, 2, 2);
                // A 0.7f splitTileAt is applied to index 2, then 3, then 2 again. LevelPatternF0
                // case 1 keeps only the first two, so the 11 calls from the third one down appear
                // only here.
                splitTileAt(2, 1, 0.7f);
                splitTileAt(3, 1, 0.7f);
                splitTileAt(2, 1, 0.7f);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(3, 2, 1);
                splitTileEvenly(27, 2, 1);
                splitTileEvenly(37, 2, 2);
                splitTileEvenly(36, 2, 2);
                splitTileEvenly(13, 2, 2);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(21, 2, 2);
                splitTileEvenly(6, 2, 1);
                splitTileEvenly(29, 2, 2);
                break;
            }
            // splitTileEvenly(0, 6, 2) and (6, 6, 2) start at 0 and at that first count 6, as case
            // 2 does with 3. The first 29 calls form LevelPatternF0 case 2, and the first 21 form
            // LevelPatternG0 case 2.
            case 5: {
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(0, 6, 2);
                splitTileEvenly(6, 6, 2);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(4, 2, 1);
                splitTileEvenly(10, 2, 1);
                splitTileEvenly(0, 2, 1);
                splitTileEvenly(7, 2, 1);
                splitTileEvenly(4, 2, 1);
                splitTileEvenly(9, 2, 1);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(3, 2, 1);
                splitTileEvenly(3, 2, 1);
                splitTileEvenly(21, 3, 1);
                splitTileEvenly(10, 2, 1);
                splitTileAt(18, 1, 0.75f);
                splitTileEvenly(18, 2, 1);
                splitTileEvenly(2, 2, 1);
                splitTileEvenly(26, 2, 1);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(27, 2, 1);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(1, 2, 1);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(23, 2, 1);
                splitTileAt(24, 1, 0.25f);
                splitTileEvenly(13, 2, 1);
                // LevelPatternF0 case 2 ends at splitTileEvenly(13, 2, 1) above, leaving 11 calls
                // that only this class makes.
                splitTileEvenly(18, 2, 2);
                splitTileAt(23, 1, 0.25f);
                splitTileEvenly(25, 2, 1);
                splitTileAt(30, 1, 0.375f);
                splitTileEvenly(41, 2, 2);
                splitTileAt(22, 1, 0.375f);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(40, 2, 1);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(8, 2, 2);
                splitTileEvenly(1, 2, 1);
                break;
            }
            // This case has no uneven splits: splitTileEvenly(0, 10, 1) runs first, then ten
            // count-5 calls with third argument 2, whose start indices 0, 5, ..., 45 each step by
            // that count 5. LevelPatternF0 case 4 and LevelPatternG0 case 3 use the same shape
            // with first counts of 8 and 7.
            case 6: {
                splitTileEvenly(0, 10, 1);
                splitTileEvenly(0, 5, 2);
                splitTileEvenly(5, 5, 2);
                splitTileEvenly(10, 5, 2);
                splitTileEvenly(15, 5, 2);
                splitTileEvenly(20, 5, 2);
                splitTileEvenly(25, 5, 2);
                splitTileEvenly(30, 5, 2);
                splitTileEvenly(35, 5, 2);
                splitTileEvenly(40, 5, 2);
                splitTileEvenly(45, 5, 2);
                break;
            }
            // Like case 0, this case opens with eight alternating splitTileAt calls, here 0.25f
            // and 0.7f. The second argument is 2 on the first pair and 1 on the other three. The
            // first 29 of the 40 calls form LevelPatternF0 case 3, and the first 21 form
            // LevelPatternG0 case 4.
            case 7: {
                splitTileAt(0, 2, 0.25f);
                splitTileAt(1, 2, 0.7f);
                splitTileAt(0, 1, 0.25f);
                splitTileAt(3, 1, 0.7f);
                splitTileAt(2, 1, 0.25f);
                splitTileAt(4, 1, 0.7f);
                splitTileAt(1, 1, 0.25f);
                splitTileAt(4, 1, 0.7f);
                // transformTile runs on 4, then after two even splits it runs on 0 and 18.
                transformTile(4);
                splitTileEvenly(6, 2, 1);
                splitTileEvenly(3, 2, 1);
                transformTile(0);
                transformTile(18);
                splitTileEvenly(3, 2, 1);
                splitTileEvenly(17, 2, 1);
                splitTileEvenly(3, 2, 2);
                splitTileEvenly(24, 2, 2);
                splitTileEvenly(18, 2, 2);
                splitTileEvenly(7, 2, 2);
                splitTileEvenly(15, 2, 2);
                splitTileEvenly(2, 2, 2);
                splitTileEvenly(20, 2, 1);
                splitTileEvenly(12, 2, 1);
                splitTileEvenly(13, 2, 2);
                splitTileEvenly(17, 2, 2);
                splitTileEvenly(27, 2, 2);
                splitTileEvenly(15, 2, 1);
                splitTileEvenly(22, 2, 1);
                splitTileEvenly(22, 2, 2);
                // LevelPatternF0 case 3 stops one line above, so the last 11 calls are only in
                // this class.
                splitTileEvenly(17, 2, 2);
                splitTileEvenly(25, 2, 1);
                splitTileEvenly(25, 2, 2);
                splitTileEvenly(11, 2, 1);
                splitTileEvenly(17, 2, 2);
                splitTileEvenly(30, 2, 2);
                splitTileEvenly(11, 2, 2);
                splitTileEvenly(38, 2, 2);
                splitTileEvenly(16, 2, 2);
                splitTileEvenly(39, 2, 2);
                splitTileEvenly(34, 2, 2);

                break;
            }
            // Negative levels and levels of 8 or more end up here and apply nothing.
            default:
                break;
        }
    }
}
