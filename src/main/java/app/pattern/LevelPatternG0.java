/*
 * Builds one of eight tile layouts from a fixed call list per level. Every case except 3 is the
 * opening part of a LevelPatternF0 case with that case's last eight calls dropped. Case numbers
 * follow LevelPatternF0 except that 3 and 4 are swapped: case 3 here is the even-split grid, and
 * case 4 matches LevelPatternF0 case 3. The lists are written out again in this class, so editing
 * LevelPatternF0 or LevelPatternE leaves them unchanged.
 */
package app.pattern;

/**
 * 关卡布局变体 G0（8 个）。
 */
public final class LevelPatternG0 extends TileLayout {

    /**
     * applyLevel switches on the level handed to TileLayout here, and values 0 to 7 select a case.
     */
    public LevelPatternG0(int level) {
        super(level);
    }

    /**
     * 8 matches case labels 0 to 7.
     */
    @Override
    public int getVariantCount() {
        return 8;
    }

    /**
     * Each case starts at index 0 and runs in written order, so later lines rely on the calls
     * above them having run.
     */
    @Override
    public void applyLevel() {
        switch (level) {
            // Holds the first 21 calls of LevelPatternE case 3, where the two transformTile calls
            // come after twelve splits.
            case 0: {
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
                transformTile(5);
                transformTile(15);
                splitTileEvenly(17, 3, 1);
                splitTileEvenly(17, 2, 1);
                splitTileAt(7, 1, 0.75f);
                splitTileAt(7, 1, 0.7f);
                splitTileEvenly(7, 2, 1);
                splitTileEvenly(26, 2, 1);
                splitTileAt(0, 1, 0.7f);

                break;
            }
            // Holds the first 22 calls of LevelPatternE case 4. transformTile on 0 and 16 follows
            // ten splitTileAt and three splitTileEvenly calls.
            case 1: {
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

                break;
            }
            // Holds the first 21 calls of LevelPatternE case 5. splitTileEvenly(0, 6, 2) and (6,
            // 6, 2) start at 0 and at the first count 6.
            case 2: {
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

                break;
            }
            // splitTileEvenly(0, 7, 1) runs first, then six count-5 calls start at 0, 5, 10, 15,
            // 20 and 25, each 5 past the one before. LevelPatternE case 6 and LevelPatternF0 case
            // 4 use first counts of 10 and 8.
            case 3: {
                splitTileEvenly(0, 7, 1);
                splitTileEvenly(0, 5, 2);
                splitTileEvenly(5, 5, 2);
                splitTileEvenly(10, 5, 2);
                splitTileEvenly(15, 5, 2);
                splitTileEvenly(20, 5, 2);
                splitTileEvenly(25, 5, 2);

                break;
            }
            // Holds the first 21 calls of LevelPatternE case 7. The same sequence is case 3 in
            // LevelPatternF0, so level numbers differ between the two classes here.
            case 4: {
                splitTileAt(0, 2, 0.25f);
                splitTileAt(1, 2, 0.7f);
                splitTileAt(0, 1, 0.25f);
                splitTileAt(3, 1, 0.7f);
                splitTileAt(2, 1, 0.25f);
                splitTileAt(4, 1, 0.7f);
                splitTileAt(1, 1, 0.25f);
                splitTileAt(4, 1, 0.7f);
                // transformTile runs on 4 before the two even splits, and on 0 and 18 after them.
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
                break;
            }
            // Holds the first 24 calls of LevelPatternE case 0: eight splitTileAt calls
            // alternating 0.25f and 0.675f come before the even splits and transformTile on 1 and
            // 15.
            case 5: {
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
                break;
            }
            // Holds the first 17 calls of LevelPatternE case 1, including its three uneven splits
            // at 0.75f, 0.25f and 0.3f.
            case 6: {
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
                splitTileAt(2, 1, 0.75f);
                splitTileAt(16, 1, 0.25f);
                splitTileAt(21, 1, 0.3f);
                splitTileEvenly(24, 2, 1);
                splitTileEvenly(28, 2, 2);

                break;
            }
            // Holds the first 28 calls of LevelPatternE case 2. It ends at the 0.7f split on index
            // 1, not the 0.625f split that follows it there.
            case 7: {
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
                splitTileAt(1, 1, 0.7f);
                break;
            }
            // Levels outside 0 to 7 apply nothing.
            default:
                break;
        }
    }
}
