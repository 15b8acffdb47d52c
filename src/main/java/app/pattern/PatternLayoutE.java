/*
 * Encodes an eight-case tile pattern table, much larger per case than its sibling layouts.
 * applyLevel reads the inherited level and runs that case's hard-coded addTile, addFill and addRow
 * calls in the listed order; a level outside 0 to 7 runs none. getVariantCount reports the case
 * count. The constructor does nothing beyond passing the level to TileLayout.
 */
package app.pattern;

public final class PatternLayoutE extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // This matches cases 0 to 7 in applyLevel.
        return 8;
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        // Cases vary widely in length, from nine calls in case 3 to thirty-five in case 6.
        switch (level) {
            case 0:
                // This case makes twenty-nine calls. After the first thirteen fills and tiles come
                // addRow(0) and then addRow(16), followed by the remaining tiles and fills.
                addFill(0, 2, 0.425f);
                addFill(1, 2, 0.3f);
                addTile(1, 3, 1);
                addFill(0, 1, 0.25f);
                addTile(3, 2, 2);
                addFill(2, 1, 0.75f);
                addFill(3, 1, 0.675f);
                addFill(4, 1, 0.425f);
                addTile(2, 2, 2);
                addFill(2, 1, 0.375f);
                addFill(6, 1, 0.5f);
                addFill(3, 1, 0.425f);
                addFill(10, 1, 0.425f);
                addRow(0);
                addRow(16);
                addTile(8, 3, 1);
                addTile(9, 2, 1);
                addTile(22, 2, 1);
                addTile(12, 2, 1);
                addTile(14, 2, 2);
                addTile(19, 2, 2);
                addFill(21, 1, 0.425f);
                addTile(10, 2, 1);
                addTile(18, 2, 1);
                addTile(17, 2, 1);
                addTile(24, 2, 1);
                addTile(12, 2, 1);
                addTile(34, 2, 2);
                addFill(2, 1, 0.7f);
                return;
            case 1:
                // Nearly every call is addTile with 2 as the second argument and 1 as the third.
                // The exceptions are the tiles at 0 and 6 that pass 6 and 2, addTile(21, 3, 1),
                // and two fills.
                addTile(0, 2, 1);
                addTile(0, 6, 2);
                addTile(6, 6, 2);
                addTile(0, 2, 1);
                addTile(4, 2, 1);
                addTile(10, 2, 1);
                addTile(0, 2, 1);
                addTile(7, 2, 1);
                addTile(4, 2, 1);
                addTile(9, 2, 1);
                addTile(15, 2, 1);
                addTile(2, 2, 1);
                addTile(3, 2, 1);
                addTile(3, 2, 1);
                addTile(21, 3, 1);
                addTile(10, 2, 1);
                addFill(18, 1, 0.75f);
                addTile(18, 2, 1);
                addTile(2, 2, 1);
                addTile(26, 2, 1);
                addTile(22, 2, 1);
                addTile(27, 2, 1);
                addTile(22, 2, 1);
                addTile(15, 2, 1);
                addTile(1, 2, 1);
                addTile(11, 2, 1);
                addTile(23, 2, 1);
                addFill(24, 1, 0.25f);
                return;
            case 2:
                // This case opens with eight fills whose fractions alternate between 0.25f and
                // 0.7f; the first two take 2 as the second argument and the rest take 1. It is the
                // only case that calls addRow three times: at 4, then 0 and 18.
                addFill(0, 2, 0.25f);
                addFill(1, 2, 0.7f);
                addFill(0, 1, 0.25f);
                addFill(3, 1, 0.7f);
                addFill(2, 1, 0.25f);
                addFill(4, 1, 0.7f);
                addFill(1, 1, 0.25f);
                addFill(4, 1, 0.7f);
                addRow(4);
                addTile(6, 2, 1);
                addTile(3, 2, 1);
                addRow(0);
                addRow(18);
                addTile(3, 2, 1);
                addTile(17, 2, 1);
                addTile(3, 2, 2);
                addTile(24, 2, 2);
                addTile(18, 2, 2);
                addTile(7, 2, 2);
                addTile(15, 2, 2);
                addTile(2, 2, 2);
                addTile(20, 2, 1);
                addTile(12, 2, 1);
                addTile(13, 2, 2);
                addTile(17, 2, 2);
                addTile(27, 2, 2);
                addTile(15, 2, 1);
                addTile(22, 2, 1);
                return;
            case 3:
                // This is the shortest case. After addTile(0, 8, 1), seven tiles take 5 as the
                // second argument at starts 0, 5, 10 and so on up to 30, each start 5 past the
                // previous one. A final tile at 35 takes 3.
                addTile(0, 8, 1);
                addTile(0, 5, 2);
                addTile(5, 5, 2);
                addTile(10, 5, 2);
                addTile(15, 5, 2);
                addTile(20, 5, 2);
                addTile(25, 5, 2);
                addTile(30, 5, 2);
                addTile(35, 3, 2);
                return;
            case 4:
                // Eight fills alternate between 0.25f and 0.675f: the first pair takes 1 as the
                // second argument, and the next three pairs take 2, at starts 0 and 1, 3 and 4,
                // and 6 and 7. After addRow(1) and addRow(15), every tile except the first two
                // passes 2 as the third argument.
                addFill(0, 1, 0.25f);
                addFill(1, 1, 0.675f);
                addFill(0, 2, 0.25f);
                addFill(1, 2, 0.675f);
                addFill(3, 2, 0.25f);
                addFill(4, 2, 0.675f);
                addFill(6, 2, 0.25f);
                addFill(7, 2, 0.675f);
                addTile(0, 2, 1);
                addTile(2, 2, 1);
                addTile(8, 2, 1);
                addTile(10, 2, 1);
                addTile(6, 2, 1);
                addTile(6, 2, 2);
                addRow(1);
                addRow(15);
                addTile(9, 2, 1);
                addTile(12, 2, 1);
                addTile(14, 2, 2);
                addTile(2, 2, 2);
                addTile(24, 2, 2);
                addTile(4, 2, 2);
                addTile(27, 2, 2);
                addTile(0, 2, 2);
                addTile(23, 2, 2);
                addTile(9, 2, 2);
                addTile(26, 2, 2);
                addTile(7, 2, 2);
                addTile(24, 2, 2);
                addTile(12, 2, 2);
                addTile(23, 2, 2);
                return;
            case 5:
                // This case has no addRow. Three fills, at 2, 16 and 21, sit among the tiles, and
                // the last eight tiles all pass 2 as the third argument.
                addTile(0, 5, 2);
                addTile(0, 4, 1);
                addTile(1, 5, 1);
                addTile(2, 2, 1);
                addTile(3, 5, 1);
                addTile(4, 4, 1);
                addTile(7, 2, 1);
                addTile(12, 2, 1);
                addTile(8, 2, 1);
                addTile(15, 2, 1);
                addTile(0, 2, 1);
                addTile(22, 2, 1);
                addFill(2, 1, 0.75f);
                addFill(16, 1, 0.25f);
                addFill(21, 1, 0.3f);
                addTile(24, 2, 1);
                addTile(28, 2, 2);
                addTile(0, 2, 2);
                addTile(18, 2, 2);
                addTile(16, 2, 2);
                addTile(13, 2, 2);
                addTile(26, 2, 2);
                addTile(9, 2, 2);
                addTile(11, 2, 2);
                return;
            case 6:
                // This is the longest case at thirty-five calls. The first twenty-three are all
                // addTile, and its five fills appear only after them.
                addTile(0, 2, 1);
                addTile(0, 3, 2);
                addTile(3, 3, 2);
                addTile(0, 2, 2);
                addTile(0, 2, 1);
                addTile(2, 2, 1);
                addTile(3, 2, 2);
                addTile(4, 2, 1);
                addTile(8, 2, 2);
                addTile(9, 2, 1);
                addTile(11, 2, 2);
                addTile(11, 2, 1);
                addTile(10, 2, 1);
                addTile(0, 2, 1);
                addTile(6, 2, 1);
                addTile(4, 2, 1);
                addTile(9, 2, 1);
                addTile(17, 2, 1);
                addTile(19, 2, 1);
                addTile(13, 2, 1);
                addTile(15, 2, 1);
                addTile(8, 2, 2);
                addTile(15, 2, 2);
                addFill(18, 1, 0.25f);
                addTile(8, 2, 1);
                addTile(17, 2, 1);
                addFill(14, 1, 0.25f);
                addFill(1, 1, 0.7f);
                addFill(1, 1, 0.625f);
                addTile(1, 2, 1);
                addFill(3, 1, 0.725f);
                addTile(26, 2, 2);
                addTile(10, 2, 2);
                addTile(17, 2, 2);
                addTile(33, 2, 2);
                return;
            case 7:
                // Twelve calls come before addRow(5) and addRow(15). After those, every call
                // except four fills is addTile with 1 as the third argument.
                addFill(0, 2, 0.35f);
                addFill(1, 2, 0.525f);
                addTile(0, 2, 2);
                addTile(3, 2, 2);
                addFill(0, 1, 0.275f);
                addFill(5, 1, 0.425f);
                addTile(1, 3, 1);
                addFill(2, 1, 0.225f);
                addFill(5, 1, 0.45f);
                addTile(3, 3, 1);
                addFill(4, 1, 0.275f);
                addFill(7, 1, 0.4f);
                addRow(5);
                addRow(15);
                addTile(17, 3, 1);
                addTile(17, 2, 1);
                addFill(7, 1, 0.75f);
                addFill(7, 1, 0.7f);
                addTile(7, 2, 1);
                addTile(26, 2, 1);
                addFill(0, 1, 0.7f);
                addTile(10, 2, 1);
                addTile(11, 2, 1);
                addTile(17, 2, 1);
                addTile(33, 2, 1);
                addTile(0, 2, 1);
                addTile(11, 2, 1);
                addFill(1, 1, 0.725f);
                return;
            default:
                // Any level outside 0 to 7 adds nothing.
                return;
        }
    }

    public PatternLayoutE(int level) {
        super(level);
    }
}
