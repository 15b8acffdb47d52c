/*
 * Encodes one family of tile patterns as a fixed table. applyLevel switches on the inherited level
 * and issues a hard-coded run of addTile, addFill and addRow calls for that case. getVariantCount
 * reports how many cases the table holds. The constructor only forwards the level to TileLayout,
 * so the case chosen depends on the level the base class holds when applyLevel runs.
 */
package app.pattern;

public final class PatternLayoutA extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // Equals the number of cases in applyLevel, 0 through 7.
        return 8;
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        switch (level) {
            // Cases 0 and 2 both call addTile(2, 3, 2) and both end with a fill starting at 8.
            // They differ in the fractions they pass: 0.33333334f and 0.6666667f here, 0.25f and
            // 0.75f in case 2.
            case 0:
                addTile(0, 4, 1);
                addFill(0, 2, 0.33333334f);
                addTile(2, 3, 2);
                addTile(5, 3, 2);
                addFill(8, 2, 0.6666667f);
                return;
            // This is the only case with no addTile call: five fills, then addRow(2).
            case 1:
                addFill(0, 2, 0.25f);
                addFill(0, 1, 0.75f);
                addFill(1, 1, 0.25f);
                addFill(2, 2, 0.75f);
                addFill(2, 1, 0.75f);
                addRow(2);
                return;
            case 2:
                addTile(0, 3, 1);
                addFill(0, 2, 0.25f);
                addTile(2, 3, 2);
                addTile(2, 2, 1);
                addTile(3, 2, 2);
                addTile(5, 2, 1);
                addFill(8, 2, 0.75f);
                return;
            // Cases 3 and 5 open with the same three calls and both end with addTile(8, 2, 2).
            // Where case 3 has addTile(2, 4, 2), case 5 has two fills and addTile(2, 2, 1)
            // instead.
            case 3:
                addFill(0, 1, 0.25f);
                addTile(0, 2, 2);
                addFill(2, 1, 0.7f);
                addTile(2, 4, 2);
                addTile(3, 2, 1);
                addTile(4, 2, 1);
                addTile(8, 2, 2);
                return;
            // Cases 4, 6 and 7 each make nine addTile calls and no fills, and every one of those
            // calls passes 2 as the second argument.
            case 4:
                addTile(0, 2, 1);
                addTile(0, 2, 2);
                addTile(2, 2, 2);
                addTile(2, 2, 1);
                addTile(2, 2, 2);
                addTile(5, 2, 2);
                addTile(4, 2, 1);
                addTile(4, 2, 2);
                addTile(8, 2, 2);
                return;
            case 5:
                addFill(0, 1, 0.25f);
                addTile(0, 2, 2);
                addFill(2, 1, 0.7f);
                addFill(2, 2, 0.2f);
                addFill(3, 2, 0.725f);
                addTile(2, 2, 1);
                addTile(3, 2, 1);
                addTile(4, 2, 1);
                addTile(8, 2, 2);
                return;
            case 6:
                addTile(0, 2, 1);
                addTile(0, 2, 2);
                addTile(1, 2, 1);
                addTile(1, 2, 2);
                addTile(3, 2, 2);
                addTile(5, 2, 2);
                addTile(6, 2, 1);
                addTile(6, 2, 2);
                addTile(8, 2, 2);
                return;
            case 7:
                addTile(0, 2, 1);
                addTile(0, 2, 2);
                addTile(0, 2, 2);
                addTile(0, 2, 1);
                addTile(1, 2, 1);
                addTile(5, 2, 2);
                addTile(5, 2, 2);
                addTile(5, 2, 1);
                addTile(6, 2, 1);
                return;
            // A level below 0 or above 7 adds nothing.
            default:
                return;
        }
    }

    public PatternLayoutA(int level) {
        super(level);
    }
}
