/*
 * Encodes an eight-case pattern table for TileLayout. applyLevel switches on the inherited level
 * and makes a fixed run of addTile, addFill and addRow calls. getVariantCount reports how many
 * cases exist, and the constructor only hands the level to the base class. A level outside 0 to 7
 * reaches the default branch and adds nothing.
 */
package app.pattern;

public final class PatternLayoutD extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // This matches the eight cases, 0 to 7, in applyLevel.
        return 8;
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        switch (level) {
            // This is the only case that calls addRow, twice in mid-sequence: first with 2, then
            // with 1.
            case 0:
                addTile(0, 2, 1);
                addTile(0, 2, 2);
                addTile(2, 2, 2);
                addRow(2);
                addRow(1);
                addTile(0, 2, 1);
                addTile(0, 2, 2);
                addTile(6, 2, 2);
                addTile(11, 2, 2);
                addTile(11, 2, 1);
                addTile(12, 2, 1);
                return;
            // Cases 1, 2 and 3 all begin with addFill(0, 1, 0.25f) and then addFill(1, 1, 0.675f)
            // before their own calls.
            case 1:
                addFill(0, 1, 0.25f);
                addFill(1, 1, 0.675f);
                addFill(0, 2, 0.2f);
                addFill(1, 2, 0.225f);
                addFill(2, 2, 0.25f);
                addTile(4, 3, 2);
                addTile(4, 3, 1);
                addTile(6, 3, 1);
                addTile(5, 2, 1);
                addTile(5, 2, 2);
                addTile(10, 2, 2);
                addFill(14, 2, 0.5f);
                addTile(15, 3, 2);
                return;
            // The fills at 5 and 6 reuse the fractions 0.25f and 0.675f from the opening pair.
            case 2:
                addFill(0, 1, 0.25f);
                addFill(1, 1, 0.675f);
                addTile(0, 5, 2);
                addTile(6, 5, 2);
                addFill(5, 2, 0.25f);
                addFill(6, 2, 0.675f);
                addTile(5, 3, 1);
                addTile(7, 3, 1);
                addTile(6, 2, 1);
                return;
            // Three tiles at 6, 3 and 8 share 4 as the second argument. The closing fills at 7 and
            // 8 again reuse 0.25f and 0.675f, as case 2 does.
            case 3:
                addFill(0, 1, 0.25f);
                addFill(1, 1, 0.675f);
                addTile(0, 3, 2);
                addTile(3, 3, 1);
                addTile(6, 4, 2);
                addTile(3, 4, 2);
                addTile(8, 4, 2);
                addFill(7, 2, 0.25f);
                addFill(8, 2, 0.675f);
                return;
            case 4:
                // Three addTile calls pass 4 as the second argument and 1 as the third, at starts
                // 0, 4 and 1 in that order.
                addTile(0, 5, 2);
                addTile(0, 4, 1);
                addTile(4, 4, 1);
                addTile(1, 4, 1);
                addFill(2, 1, 0.25f);
                addFill(7, 1, 0.675f);
                addTile(3, 2, 1);
                addTile(3, 2, 1);
                return;
            case 5:
                // This case opens with the 0.25f and 0.675f pair, here with 2 as the second
                // argument. It then alternates fills at 0.5f with tiles.
                addFill(0, 2, 0.25f);
                addFill(1, 2, 0.675f);
                addFill(0, 1, 0.5f);
                addTile(3, 2, 1);
                addFill(2, 1, 0.5f);
                addTile(2, 2, 1);
                addFill(1, 1, 0.25f);
                addFill(3, 1, 0.7f);
                addTile(8, 4, 2);
                addTile(1, 3, 2);
                addTile(5, 3, 2);
                addTile(5, 2, 1);
                addTile(7, 2, 1);
                return;
            case 6:
                addFill(0, 2, 0.45f);
                addFill(1, 2, 0.3f);
                addFill(2, 2, 0.55f);
                addTile(3, 4, 1);
                addFill(2, 1, 0.2f);
                addFill(4, 1, 0.55f);
                addTile(7, 2, 1);
                addTile(1, 4, 1);
                addFill(0, 1, 0.55f);
                addFill(9, 1, 0.35f);
                addTile(9, 2, 2);
                addTile(12, 2, 2);
                addTile(2, 2, 2);
                return;
            case 7:
                // This is the longest case at sixteen calls, and the only one to pass 0.23333333f.
                addFill(0, 2, 0.175f);
                addFill(1, 2, 0.3f);
                addFill(2, 2, 0.625f);
                addFill(0, 1, 0.25f);
                addFill(4, 1, 0.25f);
                addFill(5, 1, 0.23333333f);
                addTile(6, 2, 1);
                addFill(1, 1, 0.75f);
                addTile(1, 2, 1);
                addTile(8, 2, 2);
                addFill(2, 1, 0.25f);
                addFill(5, 1, 0.675f);
                addTile(2, 2, 2);
                addTile(4, 3, 1);
                addFill(4, 1, 0.6f);
                addTile(5, 2, 2);
                return;
            default:
                return;
        }
    }

    public PatternLayoutD(int level) {
        super(level);
    }
}
