/*
 * Encodes an eleven-case pattern table. applyLevel switches on the inherited level and makes fixed
 * calls to the base class's add methods, and getVariantCount reports the case count. reset and
 * setProgress are overridden with empty bodies, so this layout reacts to neither.
 */
package app.pattern;

public final class PatternLayoutB extends TileLayout {
    @Override // app.pattern.TileLayout
    public final int getVariantCount() {
        // This is one more than the highest case, 10, in applyLevel.
        return 11;
    }

    /**
     * The body is empty, so reset has no effect here. setProgress below is the same for any value
     * passed.
     */
    @Override // app.pattern.TileLayout
    public final void reset() {
    }

    @Override // app.pattern.TileLayout
    public final void setProgress(float p) {
    }

    @Override // app.pattern.TileLayout
    public final void applyLevel() {
        switch (level) {
            // Cases 0 and 1 make a single addEqualSplits call with the second and third arguments
            // swapped: 3 and 1 here, 1 and 3 in case 1.
            case 0:
                addEqualSplits(0, 3, 1);
                return;
            case 1:
                addEqualSplits(0, 1, 3);
                return;
            // Cases 2 to 5 come in pairs. Cases 2 and 4 make the same calls, but for starts 3 down
            // to 0 they pass the fractions 0.8, 0.6, 0.4, 0.2 and 0.2, 0.4, 0.6, 0.8. Cases 3 and
            // 5 mirror each other the same way, with 2 as each fill's second argument and 1 as the
            // tile's third.
            case 2:
                addTile(0, 4, 2);
                addFill(3, 1, 0.8f);
                addFill(2, 1, 0.6f);
                addFill(1, 1, 0.4f);
                addFill(0, 1, 0.2f);
                return;
            case 3:
                addTile(0, 4, 1);
                addFill(3, 2, 0.8f);
                addFill(2, 2, 0.6f);
                addFill(1, 2, 0.4f);
                addFill(0, 2, 0.2f);
                return;
            case 4:
                addTile(0, 4, 2);
                addFill(3, 1, 0.2f);
                addFill(2, 1, 0.4f);
                addFill(1, 1, 0.6f);
                addFill(0, 1, 0.8f);
                return;
            case 5:
                addTile(0, 4, 1);
                addFill(3, 2, 0.2f);
                addFill(2, 2, 0.4f);
                addFill(1, 2, 0.6f);
                addFill(0, 2, 0.8f);
                return;
            // Case 7 repeats case 6 call for call in the first two arguments, with the third
            // argument swapped between 1 and 2.
            case 6:
                addTile(0, 3, 1);
                addTile(2, 3, 2);
                addTile(1, 2, 2);
                addTile(0, 3, 2);
                return;
            case 7:
                addTile(0, 3, 2);
                addTile(2, 3, 1);
                addTile(1, 2, 1);
                addTile(0, 3, 1);
                return;
            case 8:
                addFill(0, 1, 0.8f);
                addTile(1, 5, 2);
                addFill(0, 1, 0.5f);
                addFill(1, 2, 0.5f);
                return;
            case 9:
                addTile(0, 3, 1);
                addTile(2, 2, 2);
                addTile(1, 3, 2);
                addFill(0, 2, 0.75f);
                addFill(0, 2, 0.33333334f);
                return;
            // This is the only case that mixes addEqualSplits with fills.
            case 10:
                addEqualSplits(0, 2, 1);
                addFill(5, 2, 0.5f);
                addFill(4, 2, 0.5f);
                return;
            default:
                return;
        }
    }

    public PatternLayoutB(int level) {
        super(level);
    }
}
