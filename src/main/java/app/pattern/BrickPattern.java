/*
 * Drives the inherited TileLayout through one of eight fixed call sequences, chosen by the
 * inherited variant field in apply. Each sequence is a hard-coded run of addLine, cutEqualParts
 * and splitArea calls with literal arguments. The constructor only forwards its int to TileLayout.
 * Several cases open with the same calls as cases in BrickPatternAlt, BrickPatternCompact and
 * RoomPattern, but each file holds its own literals, so editing one file leaves the others as they
 * are.
 */
package app.pattern;

public final class BrickPattern extends TileLayout {

  public BrickPattern(int i) {
    super(i);
  }

  @Override
  public final int size() {
    // Constant 8 whatever the variant, equal to the number of case labels (0 to 7) in apply.
    return 8;
  }

  @Override
  public final void apply() {
    // Each variant builds its own arrangement of lines and splits.
    switch (variant) {
      // BrickPatternCompact case 7 repeats this case through cutEqualParts(12, 2, 1), and
      // BrickPatternAlt case 2 repeats it through the first cutEqualParts(24, 2, 2).
      case 0:
        // Four addLine pairs, each moving from 0.25f to 0.675f: the first pair uses second
        // argument 1 and the other three use 2, with first arguments 0 and 1, 0 and 1, 3 and 4,
        // then 6 and 7.
        addLine(0, 1, 0.25f);
        addLine(1, 1, 0.675f);
        addLine(0, 2, 0.25f);
        addLine(1, 2, 0.675f);
        addLine(3, 2, 0.25f);
        addLine(4, 2, 0.675f);
        addLine(6, 2, 0.25f);
        addLine(7, 2, 0.675f);

        cutEqualParts(0, 2, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(8, 2, 1);
        cutEqualParts(10, 2, 1);
        cutEqualParts(6, 2, 1);
        cutEqualParts(6, 2, 2);

        // Cases 0, 3 and 4 each call splitArea twice, case 6 calls it three times, and cases 1, 2,
        // 5 and 7 never call it.
        splitArea(1);
        splitArea(15);

        cutEqualParts(9, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(14, 2, 2);
        cutEqualParts(2, 2, 2);
        cutEqualParts(24, 2, 2);
        cutEqualParts(4, 2, 2);
        cutEqualParts(27, 2, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(23, 2, 2);
        cutEqualParts(9, 2, 2);
        cutEqualParts(26, 2, 2);
        cutEqualParts(7, 2, 2);
        cutEqualParts(24, 2, 2);
        cutEqualParts(12, 2, 2);
        cutEqualParts(23, 2, 2);
        cutEqualParts(16, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(16, 2, 2);
        cutEqualParts(25, 2, 2);
        break;
      // The first ten calls are also the whole of RoomPattern case 1; BrickPatternAlt case 3
      // follows this case through addLine(16, 1, 0.25f).
      case 1:
        // The first six cuts use counts 5, 4, 5, 2, 5 and 4, and every later cut uses 2. Apart
        // from this opening call, third arguments are 1 up to cutEqualParts(24, 2, 1) and 2 for
        // the twelve calls after it.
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
        addLine(21, 1, 0.3f);
        cutEqualParts(24, 2, 1);
        cutEqualParts(28, 2, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(18, 2, 2);
        cutEqualParts(16, 2, 2);
        cutEqualParts(13, 2, 2);
        cutEqualParts(26, 2, 2);
        cutEqualParts(9, 2, 2);
        cutEqualParts(11, 2, 2);
        cutEqualParts(21, 2, 2);
        cutEqualParts(17, 2, 2);
        cutEqualParts(19, 2, 2);
        cutEqualParts(2, 2, 2);
        break;
      // BrickPatternAlt case 4 follows this case through addLine(18, 1, 0.25f) and the cut after
      // it, BrickPatternCompact case 1 through the second cutEqualParts(8, 2, 2), and RoomPattern
      // case 7 for only the first four calls.
      case 2:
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
        cutEqualParts(17, 2, 1);
        addLine(14, 1, 0.25f);
        addLine(1, 1, 0.7f);
        addLine(1, 1, 0.625f);
        cutEqualParts(1, 2, 1);
        addLine(3, 1, 0.725f);
        cutEqualParts(26, 2, 2);
        cutEqualParts(10, 2, 2);
        cutEqualParts(17, 2, 2);
        cutEqualParts(33, 2, 2);
        cutEqualParts(23, 2, 2);
        addLine(3, 1, 0.725f);
        cutEqualParts(12, 2, 1);
        cutEqualParts(3, 2, 1);
        break;
      // BrickPatternAlt case 5 follows this case through addLine(7, 1, 0.7f), and
      // BrickPatternCompact case 2 through cutEqualParts(17, 3, 1).
      case 3:
        // Fractions in this case range from 0.225f to 0.75f; only the first two addLine calls use
        // second argument 2.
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
        cutEqualParts(7, 2, 1);
        cutEqualParts(26, 2, 1);
        addLine(0, 1, 0.7f);
        cutEqualParts(10, 2, 1);
        cutEqualParts(11, 2, 1);
        cutEqualParts(17, 2, 1);
        cutEqualParts(33, 2, 1);
        cutEqualParts(0, 2, 1);
        cutEqualParts(11, 2, 1);
        addLine(1, 1, 0.725f);
        cutEqualParts(23, 2, 1);
        addLine(29, 1, 0.3f);
        cutEqualParts(11, 2, 1);
        cutEqualParts(24, 2, 1);
        break;
      // BrickPatternAlt case 6 follows this case through cutEqualParts(12, 2, 1), and
      // BrickPatternCompact case 3 through cutEqualParts(8, 3, 1).
      case 4:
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
        // The second split here uses 16, where cases 0 and 3 use 15 and case 6 uses 18.
        splitArea(0);
        splitArea(16);
        cutEqualParts(8, 3, 1);
        cutEqualParts(9, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(14, 2, 2);
        cutEqualParts(19, 2, 2);
        addLine(21, 1, 0.425f);
        cutEqualParts(10, 2, 1);
        cutEqualParts(18, 2, 1);
        cutEqualParts(17, 2, 1);
        cutEqualParts(24, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(34, 2, 2);
        addLine(2, 1, 0.7f);
        addLine(3, 1, 0.7f);
        addLine(2, 1, 0.7f);
        cutEqualParts(11, 2, 1);
        cutEqualParts(3, 2, 1);
        break;
      // BrickPatternAlt case 7 follows this case through cutEqualParts(18, 2, 1) and
      // BrickPatternCompact case 4 through cutEqualParts(21, 3, 1); RoomPattern case 5 shares the
      // first three calls.
      case 5:
        cutEqualParts(0, 2, 1);
        // The two 6-way cuts start at 0 and 6, a step equal to their count. Apart from them and
        // the 3-way cut at 21, every cut here is 2-way, and only these two and cutEqualParts(18,
        // 2, 2) use third argument 2.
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
        cutEqualParts(2, 2, 1);
        cutEqualParts(26, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(27, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(15, 2, 1);
        cutEqualParts(1, 2, 1);
        cutEqualParts(11, 2, 1);
        cutEqualParts(23, 2, 1);
        addLine(24, 1, 0.25f);
        cutEqualParts(13, 2, 1);
        cutEqualParts(18, 2, 2);
        addLine(23, 1, 0.25f);
        cutEqualParts(25, 2, 1);
        break;
      // BrickPatternAlt case 1 follows this case through cutEqualParts(18, 2, 2), and
      // BrickPatternCompact case 6 through cutEqualParts(17, 2, 1).
      case 6:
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
        cutEqualParts(7, 2, 2);
        cutEqualParts(15, 2, 2);
        cutEqualParts(2, 2, 2);
        cutEqualParts(20, 2, 1);
        cutEqualParts(12, 2, 1);
        cutEqualParts(13, 2, 2);
        cutEqualParts(17, 2, 2);
        cutEqualParts(27, 2, 2);
        cutEqualParts(15, 2, 1);
        cutEqualParts(22, 2, 1);
        cutEqualParts(22, 2, 2);
        cutEqualParts(17, 2, 2);
        cutEqualParts(25, 2, 1);
        cutEqualParts(25, 2, 2);
        break;
      // No case in BrickPatternAlt or BrickPatternCompact opens this way. A 9-way cut with third
      // argument 1 is followed by eight 5-way cuts at first arguments 0, 5, 10 up to 35, stepping
      // by their count of 5, then a 2-way cut at 40.
      case 7:
        cutEqualParts(0, 9, 1);
        cutEqualParts(0, 5, 2);
        cutEqualParts(5, 5, 2);
        cutEqualParts(10, 5, 2);
        cutEqualParts(15, 5, 2);
        cutEqualParts(20, 5, 2);
        cutEqualParts(25, 5, 2);
        cutEqualParts(30, 5, 2);
        cutEqualParts(35, 5, 2);
        cutEqualParts(40, 2, 2);
        break;
    }
  }

}
