/*
 * Picks one short TileLayout setup per variant: a 4-way cut, a cross at 0.5f, or a line at a third
 * or two thirds followed by a 3-way cut, with the default branch repeating case 0.
 */
package app.pattern;

public final class CornerPattern extends TileLayout {

  public CornerPattern(int i) {
    super(i);
  }

  @Override
  public final int size() {
    return 8;
  }

  @Override
  public final void apply() {
    // Each variant builds its own arrangement of lines and splits.
    switch (variant) {
      case 0:
        cutEqualParts(0, 4, 1);
        break;
      case 1:
        cutEqualParts(0, 4, 2);
        break;
      case 2:
        addCross(0, 0.5f, 0.5f);
        break;
      case 3:
        // 0.33333334f and 0.6666667f are the float values nearest 1/3 and 2/3; cases 4 to 6 vary
        // this case by switching the fraction and swapping the argument values 1 and 2.
        addLine(0, 1, 0.33333334f);
        cutEqualParts(0, 3, 2);
        break;
      case 4:
        addLine(0, 1, 0.6666667f);
        cutEqualParts(1, 3, 2);
        break;
      case 5:
        addLine(0, 2, 0.33333334f);
        cutEqualParts(0, 3, 1);
        break;
      case 6:
        addLine(0, 2, 0.6666667f);
        cutEqualParts(1, 3, 1);
        break;
      case 7:
        addLine(0, 2, 0.5f);
        addLine(1, 1, 0.6666667f);
        addLine(1, 1, 0.33333334f);
        break;
      default:
        cutEqualParts(0, 4, 1);
        break;
    }
  }

}
