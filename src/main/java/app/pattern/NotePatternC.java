/*
 * Chooses one of six short placements by the inherited variant field, with getLength fixed at 6;
 * any variant outside 0 to 5, negatives included, falls to the default, which makes the same
 * single call as case 0.
 */
package app.pattern;

public final class NotePatternC extends TileLayout {
  public NotePatternC(int v) {
    super(v);
  }

  @Override
  public final int getLength() {
    return 6;
  }

  @Override
  public final void fill() {
    switch (this.variant) {
      case 0:
        placeSpan(0, 3, 1);
        break;
      case 1:
        placeSpan(0, 3, 2);
        break;
      case 2:
        // Cases 2 and 4 make the same two calls in opposite order.
        placeNote(0, 1, 0.5f);
        placeNote(0, 2, 0.5f);
        break;
      case 3:
        placeNote(0, 1, 0.5f);
        placeNote(1, 2, 0.5f);
        break;
      case 4:
        placeNote(0, 2, 0.5f);
        placeNote(0, 1, 0.5f);
        break;
      case 5:
        placeNote(0, 2, 0.5f);
        placeNote(1, 1, 0.5f);
        break;
      default:
        placeSpan(0, 3, 1);
        break;
    }
  }
}
