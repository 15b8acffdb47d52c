/*
 * Issues one of eight fixed call sequences to the inherited TileLayout methods, picked by variant
 * in apply. Cases 1 to 7 each start exactly as a case of BrickPattern does and stop earlier. Case
 * 0 has no counterpart there; it is BrickPatternCompact case 5 with three more cuts. The
 * constructor only forwards its int to TileLayout.
 */
package app.pattern;

public final class BrickPatternAlt extends TileLayout {

  public BrickPatternAlt(int i) {
    super(i);
  }

  @Override
  public final int size() {
    // Constant 8 whatever the variant, matching the case labels 0 to 7 below.
    return 8;
  }

  @Override
  public final void apply() {
    // Each variant builds its own arrangement of lines and splits.
    switch (variant) {
      // BrickPatternCompact case 5 is this sequence without its last three cuts: cutEqualParts(24,
      // 2, 2), cutEqualParts(1, 2, 2) and cutEqualParts(6, 2, 1).
      case 0:
        // These two addLine calls use second argument 2 with fractions 0.375f and 0.425f; the four
        // later addLine calls use 1 with fractions 0.25f and 0.7f.
        addLine(0, 2, 0.375f);
        addLine(1, 2, 0.425f);
        addLine(0, 1, 0.25f);
        addLine(3, 1, 0.7f);
        cutEqualParts(3, 2, 1);
        cutEqualParts(3, 2, 2);
        cutEqualParts(5, 2, 2);
        cutEqualParts(1, 3, 1);
        addLine(2, 1, 0.25f);
        addLine(5, 1, 0.7f);
        cutEqualParts(5, 2, 1);
        cutEqualParts(5, 2, 2);
        cutEqualParts(10, 2, 2);
        // This case's only splitArea call comes after all six of its addLine calls; the two 4-way
        // cuts that follow start at 1 and 19.
        splitArea(7);
        cutEqualParts(1, 4, 1);
        cutEqualParts(19, 4, 1);
        cutEqualParts(24, 2, 2);
        cutEqualParts(1, 2, 2);
        cutEqualParts(6, 2, 1);
        break;
      // Same calls as BrickPattern case 6 through cutEqualParts(18, 2, 2), with splitArea called
      // at 4, then 0, then 18.
      case 1:
        addLine(0, 2, 0.25f);
        addLine(1, 2, 0.7f);
        addLine(0, 1, 0.25f);
        addLine(3, 1, 0.7f);
        addLine(2, 1, 0.25f);
        addLine(4, 1, 0.7f);
        addLine(1, 1, 0.25f);
        addLine(4, 1, 0.7f);
        splitArea(4);
        cutEqualParts(6, 2, 1);
        cutEqualParts(3, 2, 1);
        splitArea(0);
        splitArea(18);
        cutEqualParts(3, 2, 1);
        cutEqualParts(17, 2, 1);
        cutEqualParts(3, 2, 2);
        cutEqualParts(24, 2, 2);
        cutEqualParts(18, 2, 2);
        break;
      // Same calls as BrickPattern case 0 through cutEqualParts(24, 2, 2); BrickPatternCompact
      // case 7 stops three cuts earlier, after cutEqualParts(12, 2, 1).
      case 2:
        addLine(0, 1, 0.25f);
        addLine(1, 1, 0.675f);
        addLine(0, 2, 0.25f);
        addLine(1, 2, 0.675f);
        addLine(3, 2, 0.25f);
        addLine(4, 2, 0.675f);
        addLine(6, 2, 0.25f);
        addLine(7, 2, 0.675f);

        // Between the addLine block and the splits, every cut is 2-way, and only the one at first
        // argument 6 uses third argument 2.
        cutEqualParts(0, 2, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(8, 2, 1);
        cutEqualParts(10, 2, 1);
        cutEqualParts(6, 2, 1);
        cutEqualParts(6, 2, 2);

        splitArea(1);
        splitArea(15);

        cutEqualParts(9, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(14, 2, 2);
        cutEqualParts(2, 2, 2);
        cutEqualParts(24, 2, 2);
        break;
      // Same calls as BrickPattern case 1 through addLine(16, 1, 0.25f); RoomPattern case 1
      // consists of the first ten cuts.
      case 3:
        cutEqualParts(0, 5, 2);
        cutEqualParts(0, 4, 1);
        cutEqualParts(1, 5, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(3, 5, 1);
        cutEqualParts(4, 4, 1);
        cutEqualParts(7, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(8, 2, 1);
        cutEqualParts(15, 2, 1);
        cutEqualParts(0, 2, 1);
        cutEqualParts(22, 2, 1);
        addLine(2, 1, 0.75f);
        addLine(16, 1, 0.25f);
        break;
      // Same calls as BrickPattern case 2 through addLine(18, 1, 0.25f) and the cutEqualParts(8,
      // 2, 1) after it; that addLine is the case's only call that is not a cut.
      case 4:
        cutEqualParts(0, 2, 1);
        cutEqualParts(0, 3, 2);
        cutEqualParts(3, 3, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(0, 2, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(3, 2, 2);
        cutEqualParts(4, 2, 1);
        cutEqualParts(8, 2, 2);
        cutEqualParts(9, 2, 1);
        cutEqualParts(11, 2, 2);
        cutEqualParts(11, 2, 1);
        cutEqualParts(10, 2, 1);
        cutEqualParts(0, 2, 1);
        cutEqualParts(6, 2, 1);
        cutEqualParts(4, 2, 1);
        cutEqualParts(9, 2, 1);
        cutEqualParts(17, 2, 1);
        cutEqualParts(19, 2, 1);
        cutEqualParts(13, 2, 1);
        cutEqualParts(15, 2, 1);
        cutEqualParts(8, 2, 2);
        cutEqualParts(15, 2, 2);
        addLine(18, 1, 0.25f);
        cutEqualParts(8, 2, 1);
        break;
      // Same calls as BrickPattern case 3 through the closing pair addLine(7, 1, 0.75f) and
      // addLine(7, 1, 0.7f), which differ only in fraction.
      case 5:
        addLine(0, 2, 0.35f);
        addLine(1, 2, 0.525f);
        cutEqualParts(0, 2, 2);
        cutEqualParts(3, 2, 2);
        addLine(0, 1, 0.275f);
        addLine(5, 1, 0.425f);
        cutEqualParts(1, 3, 1);
        addLine(2, 1, 0.225f);
        addLine(5, 1, 0.45f);
        cutEqualParts(3, 3, 1);
        addLine(4, 1, 0.275f);
        addLine(7, 1, 0.4f);
        splitArea(5);
        splitArea(15);
        cutEqualParts(17, 3, 1);
        cutEqualParts(17, 2, 1);
        addLine(7, 1, 0.75f);
        addLine(7, 1, 0.7f);
        break;
      // Same calls as BrickPattern case 4 through cutEqualParts(12, 2, 1); BrickPatternCompact
      // case 3 stops three cuts earlier, at cutEqualParts(8, 3, 1).
      case 6:
        addLine(0, 2, 0.425f);
        addLine(1, 2, 0.3f);
        cutEqualParts(1, 3, 1);
        addLine(0, 1, 0.25f);
        cutEqualParts(3, 2, 2);
        addLine(2, 1, 0.75f);
        addLine(3, 1, 0.675f);
        addLine(4, 1, 0.425f);
        cutEqualParts(2, 2, 2);
        addLine(2, 1, 0.375f);
        addLine(6, 1, 0.5f);
        addLine(3, 1, 0.425f);
        addLine(10, 1, 0.425f);
        splitArea(0);
        splitArea(16);
        cutEqualParts(8, 3, 1);
        cutEqualParts(9, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(12, 2, 1);
        break;
      // Same calls as BrickPattern case 5 through cutEqualParts(18, 2, 1); only the two 6-way cuts
      // use third argument 2.
      case 7:
        cutEqualParts(0, 2, 1);
        cutEqualParts(0, 6, 2);
        cutEqualParts(6, 6, 2);
        cutEqualParts(0, 2, 1);
        cutEqualParts(4, 2, 1);
        cutEqualParts(10, 2, 1);
        cutEqualParts(0, 2, 1);
        cutEqualParts(7, 2, 1);
        cutEqualParts(4, 2, 1);
        cutEqualParts(9, 2, 1);
        cutEqualParts(15, 2, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(3, 2, 1);
        cutEqualParts(3, 2, 1);
        cutEqualParts(21, 3, 1);
        cutEqualParts(10, 2, 1);
        addLine(18, 1, 0.75f);
        cutEqualParts(18, 2, 1);
        break;
    }
  }

}
