/*
 * Encodes an eight-case pattern table built only from addTile and addFill calls. applyLevel
 * switches on the inherited level and issues that case's fixed sequence, and getVariantCount
 * reports the case count. The constructor simply passes the level to TileLayout.
 */
package app.pattern;

public final class PatternLayoutF extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // This matches cases 0 to 7 in applyLevel.
        return 8;
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        switch (level) {
            // This case makes four addTile calls and nothing else, passing 2 as the third argument
            // once and 1 three times.
            case 0:
                addTile(0, 3, 2);
                addTile(0, 4, 1);
                addTile(1, 3, 1);
                addTile(2, 4, 1);
                return;
            case 1:
                addFill(0, 1, 0.55f);
                addTile(0, 3, 2);
                addFill(0, 1, 0.275f);
                addFill(1, 1, 0.575f);
                addFill(2, 1, 0.425f);
                addTile(6, 2, 1);
                addTile(6, 2, 2);
                addTile(8, 3, 2);
                return;
            case 2:
                // After the opening tiles, tiles with 2 as the second argument alternate with
                // fills at starts 1, 2 and 3. Those fills' fractions rise by 0.1, from 0.3f to
                // 0.5f.
                addTile(0, 4, 2);
                addTile(0, 2, 1);
                addFill(1, 1, 0.3f);
                addTile(4, 2, 1);
                addFill(2, 1, 0.4f);
                addTile(5, 2, 1);
                addFill(3, 1, 0.5f);
                addTile(7, 2, 1);
                return;
            case 3:
                addFill(0, 2, 0.575f);
                addTile(0, 2, 2);
                addTile(0, 3, 1);
                addFill(1, 1, 0.25f);
                addFill(3, 1, 0.275f);
                addFill(5, 1, 0.75f);
                addFill(5, 1, 0.45f);
                addTile(2, 2, 1);
                addTile(6, 2, 1);
                return;
            case 4:
                // The three fills with 1 as the second argument rise by 0.05: 0.375f, 0.425f and
                // 0.475f, at starts 0, 1 and 2.
                addFill(0, 2, 0.575f);
                addTile(0, 2, 2);
                addFill(0, 1, 0.375f);
                addTile(0, 2, 1);
                addTile(4, 2, 1);
                addFill(1, 1, 0.425f);
                addTile(5, 2, 1);
                addFill(2, 1, 0.475f);
                addTile(2, 3, 1);
                return;
            case 5:
                addFill(0, 1, 0.625f);
                addTile(1, 2, 2);
                addFill(0, 2, 0.25f);
                addFill(1, 2, 0.625f);
                addTile(0, 2, 1);
                addTile(2, 2, 1);
                addFill(1, 1, 0.4f);
                addTile(3, 2, 1);
                addTile(3, 2, 2);
                addTile(7, 2, 2);
                return;
            case 6:
                // Cases 6 and 7 both open with addTile(0, 4, 1). In each, every later start equals
                // the previous start plus the previous second argument: 0, 2, 5, 8 here and 0, 3,
                // 6, 9 in case 7.
                addTile(0, 4, 1);
                addTile(0, 2, 2);
                addTile(2, 3, 2);
                addTile(5, 3, 2);
                addTile(8, 3, 2);
                return;
            case 7:
                addTile(0, 4, 1);
                addTile(0, 3, 2);
                addTile(3, 3, 2);
                addTile(6, 3, 2);
                addTile(9, 2, 2);
                return;
            default:
                // Any other level adds nothing.
                return;
        }
    }

    public PatternLayoutF(int level) {
        super(level);
    }
}
