/*
 * Encodes an eight-case tile pattern table. applyLevel picks a case by the inherited level and
 * issues its fixed addTile, addFill and addRow calls in order. getVariantCount reports the case
 * count, and the constructor only forwards the level to TileLayout.
 */
package app.pattern;

public final class PatternLayoutC extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // This matches cases 0 to 7 in applyLevel.
        return 8;
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        switch (level) {
            // Six fills with 2 as the second argument come in pairs, at starts 0 and 1, 3 and 4,
            // and 6 and 7. They sit between a tile at 0 and a tile at 9.
            case 0:
                addTile(0, 4, 1);
                addFill(0, 2, 0.275f);
                addFill(1, 2, 0.425f);
                addFill(3, 2, 0.35f);
                addFill(4, 2, 0.525f);
                addFill(6, 2, 0.3f);
                addFill(7, 2, 0.4f);
                addTile(9, 4, 2);
                return;
            case 1:
                addFill(0, 2, 0.25f);
                addFill(1, 2, 0.65f);
                addTile(0, 4, 1);
                addTile(2, 4, 1);
                addFill(1, 1, 0.25f);
                addTile(1, 2, 2);
                addFill(5, 1, 0.675f);
                addTile(11, 2, 2);
                return;
            case 2:
                // The tile starts 1 and 6 differ by 5, the second argument both calls share. Case
                // 5 repeats this with starts 3 and 8.
                addTile(0, 3, 1);
                addTile(1, 5, 2);
                addTile(6, 5, 2);
                addFill(0, 2, 0.2f);
                addFill(1, 2, 0.75f);
                return;
            case 3:
                // This case makes only addTile calls. After the tile at 0, the starts 1, 4 and 7
                // step by 3, which is the second argument of the first two of those calls.
                addTile(0, 4, 1);
                addTile(1, 3, 2);
                addTile(4, 3, 2);
                addTile(7, 6, 2);
                return;
            case 4:
                addFill(0, 2, 0.5f);
                addTile(1, 4, 1);
                addTile(1, 2, 2);
                addTile(3, 2, 2);
                addTile(5, 2, 2);
                addTile(7, 2, 2);
                addFill(0, 1, 0.65f);
                addTile(7, 2, 1);
                addTile(7, 2, 2);
                addTile(11, 2, 2);
                return;
            case 5:
                addFill(0, 1, 0.5f);
                addFill(0, 2, 0.75f);
                addTile(1, 2, 1);
                addTile(3, 2, 1);
                addTile(3, 5, 2);
                addTile(8, 5, 2);
                return;
            case 6:
                addTile(0, 5, 2);
                addFill(0, 1, 0.275f);
                addFill(5, 1, 0.65f);
                addTile(1, 2, 1);
                addFill(2, 1, 0.325f);
                addFill(6, 1, 0.525f);
                addTile(3, 2, 1);
                addFill(4, 1, 0.275f);
                addFill(6, 1, 0.65f);
                return;
            case 7:
                // This is the only case with no addTile call: eight fills, then addRow(4).
                addFill(0, 2, 0.25f);
                addFill(1, 1, 0.25f);
                addFill(0, 1, 0.25f);
                addFill(2, 1, 0.7f);
                addFill(3, 2, 0.675f);
                addFill(1, 2, 0.675f);
                addFill(4, 1, 0.675f);
                addFill(5, 1, 0.675f);
                addRow(4);
                return;
            default:
                return;
        }
    }

    public PatternLayoutC(int level) {
        super(level);
    }
}
