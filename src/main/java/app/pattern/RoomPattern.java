/*
 * Issues one of eight fixed runs of cutEqualParts calls in apply, chosen by the inherited variant;
 * no case calls addLine or splitArea. size() returns 8, and a variant outside 0 to 7 matches no
 * case, so apply makes no calls.
 */
package app.pattern;

public final class RoomPattern extends TileLayout {

  public RoomPattern(int i) {
    super(i);
  }

  @Override
  public final int size() {
    return 8;
  }

  @Override
  public final void apply() {
    // Each variant builds its own arrangement of equal splits.
    switch (variant) {
      // A 3-way cut with third argument 1 comes first, then three 3-way cuts with third argument 2
      // at first arguments 0, 3 and 6, stepping by the count of 3; every later cut is 2-way.
      case 0:
        cutEqualParts(0, 3, 1);
        cutEqualParts(0, 3, 2);
        cutEqualParts(3, 3, 2);
        cutEqualParts(6, 3, 2);
        cutEqualParts(1, 2, 2);
        cutEqualParts(3, 2, 1);
        cutEqualParts(5, 2, 2);
        cutEqualParts(7, 2, 1);
        cutEqualParts(8, 2, 2);
        cutEqualParts(11, 2, 1);
        cutEqualParts(12, 2, 2);
        cutEqualParts(1, 2, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(14, 2, 1);
        cutEqualParts(15, 2, 1);
        cutEqualParts(9, 2, 1);
        cutEqualParts(13, 2, 1);
        cutEqualParts(19, 2, 2);
        cutEqualParts(3, 2, 2);
        break;
      // The same ten calls open BrickPattern case 1 and BrickPatternCompact case 0; here the case
      // ends after them.
      case 1:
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
        break;
      // Cases 2 and 3 share their first fifteen calls, through cutEqualParts(16, 2, 2), then
      // diverge: case 2 continues at 14 and case 3 at 17.
      case 2:
        cutEqualParts(0, 2, 2);
        cutEqualParts(0, 3, 1);
        cutEqualParts(1, 3, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(2, 2, 2);
        cutEqualParts(5, 2, 2);
        cutEqualParts(7, 2, 1);
        cutEqualParts(7, 2, 2);
        cutEqualParts(10, 2, 2);
        cutEqualParts(4, 2, 1);
        cutEqualParts(4, 2, 2);
        cutEqualParts(8, 2, 2);
        cutEqualParts(12, 2, 1);
        cutEqualParts(12, 2, 2);
        cutEqualParts(16, 2, 2);
        cutEqualParts(14, 2, 2);
        cutEqualParts(18, 2, 2);
        cutEqualParts(2, 2, 2);
        cutEqualParts(6, 2, 2);
        cutEqualParts(10, 2, 2);
        cutEqualParts(14, 2, 2);
        break;
      case 3:
        cutEqualParts(0, 2, 2);
        cutEqualParts(0, 3, 1);
        cutEqualParts(1, 3, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(2, 2, 2);
        cutEqualParts(5, 2, 2);
        cutEqualParts(7, 2, 1);
        cutEqualParts(7, 2, 2);
        cutEqualParts(10, 2, 2);
        cutEqualParts(4, 2, 1);
        cutEqualParts(4, 2, 2);
        cutEqualParts(8, 2, 2);
        cutEqualParts(12, 2, 1);
        cutEqualParts(12, 2, 2);
        cutEqualParts(16, 2, 2);
        cutEqualParts(17, 2, 2);
        cutEqualParts(16, 2, 2);
        cutEqualParts(14, 2, 2);
        cutEqualParts(16, 2, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(2, 2, 2);
        break;
      // After the opening 4-way cut, the 3-way cuts with third argument 2 start at 0, 6, 10 and
      // 14; after the first, they step by 4.
      case 4:
        cutEqualParts(0, 4, 1);
        cutEqualParts(0, 3, 2);
        cutEqualParts(0, 2, 1);
        cutEqualParts(1, 2, 2);
        cutEqualParts(3, 2, 1);
        cutEqualParts(6, 3, 2);
        cutEqualParts(7, 2, 2);
        cutEqualParts(10, 3, 2);
        cutEqualParts(11, 2, 2);
        cutEqualParts(14, 3, 2);
        cutEqualParts(14, 2, 1);
        cutEqualParts(15, 2, 2);
        cutEqualParts(17, 2, 1);
        cutEqualParts(6, 2, 2);
        cutEqualParts(11, 2, 2);
        cutEqualParts(10, 2, 2);
        cutEqualParts(16, 2, 2);
        break;
      // Shares its first three calls with BrickPattern case 5. The two 6-way cuts at 0 and 6 step
      // by their count, and the four 3-way cuts after them use first arguments 1, 4, 11 and 14.
      case 5:
        cutEqualParts(0, 2, 1);
        cutEqualParts(0, 6, 2);
        cutEqualParts(6, 6, 2);
        cutEqualParts(1, 3, 1);
        cutEqualParts(4, 3, 1);
        cutEqualParts(11, 3, 1);
        cutEqualParts(14, 3, 1);
        cutEqualParts(2, 2, 1);
        cutEqualParts(3, 2, 1);
        cutEqualParts(14, 2, 1);
        cutEqualParts(15, 2, 1);
        break;
      // Here the 6-way cuts take third argument 1, where case 5 uses 2, and the four 3-way cuts
      // after them come in pairs 3 apart: 2 and 5, then 12 and 15.
      case 6:
        cutEqualParts(0, 2, 2);
        cutEqualParts(0, 6, 1);
        cutEqualParts(1, 6, 1);
        cutEqualParts(2, 3, 2);
        cutEqualParts(5, 3, 2);
        cutEqualParts(12, 3, 2);
        cutEqualParts(15, 3, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(2, 2, 2);
        cutEqualParts(20, 2, 2);
        cutEqualParts(22, 2, 2);
        break;
      // The first four calls are also the first four of BrickPattern case 2; the two sequences
      // differ from the fifth call on.
      case 7:
        cutEqualParts(0, 2, 1);
        cutEqualParts(0, 3, 2);
        cutEqualParts(3, 3, 2);
        cutEqualParts(0, 2, 2);
        cutEqualParts(1, 2, 1);
        cutEqualParts(2, 3, 1);
        cutEqualParts(6, 2, 2);
        cutEqualParts(3, 2, 2);
        cutEqualParts(3, 2, 1);
        cutEqualParts(10, 2, 2);
        cutEqualParts(10, 2, 1);
        cutEqualParts(12, 3, 1);
        cutEqualParts(12, 2, 2);
        cutEqualParts(14, 2, 2);
        cutEqualParts(15, 2, 1);
        cutEqualParts(2, 2, 2);
        cutEqualParts(20, 2, 2);
        cutEqualParts(15, 2, 1);
        cutEqualParts(12, 2, 1);
        break;
    }
  }

}
