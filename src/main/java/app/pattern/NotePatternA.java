/*
 * Builds one of eight fixed arrangements of notes, spans and markers, chosen by the inherited
 * variant field when fill runs. The constructor hands its number to TileLayout, getLength reports
 * a constant 8, and fill issues a hard-coded sequence of placeNote, placeSpan and placeMarker
 * calls for variants 0 to 7. Any other variant places nothing, because the switch has no default.
 * Each case is literal data, not computed. NotePatternB repeats these same sequences as the
 * opening of its own cases, so an edit here does not carry over there.
 */
package app.pattern;

public final class NotePatternA extends TileLayout {
  /**
   * The argument goes to the TileLayout constructor unchanged, with no range check here; if the
   * inherited variant ends up outside 0 to 7, fill places nothing.
   */
  public NotePatternA(int v) {
    super(v);
  }

  @Override
  public final int getLength() {
    return 8;
  }

  @Override
  public final void fill() {
    // Each case runs its calls in the listed order and ends with break, so no variant falls
    // through into the next.
    switch (this.variant) {
      case 0:
        placeSpan(0, 2, 1);
        // This call starts at 3, the first call's start 0 plus its second argument 3; case 3 opens
        // the same way with 0 and 6 under a 6, and case 4 steps by 5.
        placeSpan(0, 3, 2);
        placeSpan(3, 3, 2);

        placeSpan(0, 2, 2);
        placeSpan(0, 2, 1);
        placeSpan(2, 2, 1);
        placeSpan(3, 2, 2);
        placeSpan(4, 2, 1);
        placeSpan(8, 2, 2);
        placeSpan(9, 2, 1);
        placeSpan(11, 2, 2);
        placeSpan(11, 2, 1);
        placeSpan(10, 2, 1);

        placeSpan(0, 2, 1);
        placeSpan(6, 2, 1);
        placeSpan(4, 2, 1);
        placeSpan(9, 2, 1);
        placeSpan(17, 2, 1);
        placeSpan(19, 2, 1);
        placeSpan(13, 2, 1);
        placeSpan(15, 2, 1);

        placeSpan(8, 2, 2);
        placeSpan(15, 2, 2);

        placeNote(18, 1, 0.25f);
        placeSpan(8, 2, 1);
        placeSpan(17, 2, 1);
        placeNote(14, 1, 0.25f);

        placeNote(1, 1, 0.7f);
        placeNote(1, 1, 0.625f);
        break;
      case 1:
        // This is the same opening as NotePatternB case 0, which copies all of this case and then
        // adds more calls.
        placeNote(0, 2, 0.35f);
        placeNote(1, 2, 0.525f);
        placeSpan(0, 2, 2);
        placeSpan(3, 2, 2);
        placeNote(0, 1, 0.275f);
        placeNote(5, 1, 0.425f);
        placeSpan(1, 3, 1);

        placeNote(2, 1, 0.225f);
        placeNote(5, 1, 0.45f);
        placeSpan(3, 3, 1);
        placeNote(4, 1, 0.275f);
        placeNote(7, 1, 0.4f);
        placeMarker(5);
        placeMarker(15);
        placeSpan(17, 3, 1);

        placeSpan(17, 2, 1);
        placeNote(7, 1, 0.75f);
        placeNote(7, 1, 0.7f);
        placeSpan(7, 2, 1);
        placeSpan(26, 2, 1);

        placeNote(0, 1, 0.7f);
        placeSpan(10, 2, 1);
        break;
      case 2:
        placeNote(0, 2, 0.425f);
        placeNote(1, 2, 0.3f);
        placeSpan(1, 3, 1);
        placeNote(0, 1, 0.25f);
        placeSpan(3, 2, 2);

        placeNote(2, 1, 0.75f);
        placeNote(3, 1, 0.675f);
        placeNote(4, 1, 0.425f);
        placeSpan(2, 2, 2);
        placeNote(2, 1, 0.375f);

        placeNote(6, 1, 0.5f);
        placeNote(3, 1, 0.425f);
        placeNote(10, 1, 0.425f);
        placeMarker(0);
        placeMarker(16);
        placeSpan(8, 3, 1);

        placeSpan(9, 2, 1);
        placeSpan(22, 2, 1);
        placeSpan(12, 2, 1);
        placeSpan(14, 2, 2);

        placeSpan(19, 2, 2);
        placeNote(21, 1, 0.425f);
        placeSpan(10, 2, 1);
        break;
      case 3:
        placeSpan(0, 2, 1);
        placeSpan(0, 6, 2);
        placeSpan(6, 6, 2);

        placeSpan(0, 2, 1);
        placeSpan(4, 2, 1);
        placeSpan(10, 2, 1);

        placeSpan(0, 2, 1);
        placeSpan(7, 2, 1);
        placeSpan(4, 2, 1);
        placeSpan(9, 2, 1);
        placeSpan(15, 2, 1);
        placeSpan(2, 2, 1);
        placeSpan(3, 2, 1);
        placeSpan(3, 2, 1);
        placeSpan(21, 3, 1);
        placeSpan(10, 2, 1);

        placeNote(18, 1, 0.75f);
        placeSpan(18, 2, 1);
        placeSpan(2, 2, 1);
        placeSpan(26, 2, 1);
        placeSpan(22, 2, 1);
        placeSpan(27, 2, 1);
        break;
      case 4:
        // Six spans follow at starts 0, 5, 10, 15, 20 and 25, each the previous start plus the
        // shared second argument 5, and the closing call begins at 30 = 25 + 5; NotePatternB case
        // 3 uses the same stepping up to 40, with a 10 in this first call.
        placeSpan(0, 7, 1);
        placeSpan(0, 5, 2);
        placeSpan(5, 5, 2);
        placeSpan(10, 5, 2);
        placeSpan(15, 5, 2);
        placeSpan(20, 5, 2);

        placeSpan(25, 5, 2);
        placeSpan(30, 2, 2);
        break;
      case 5:
        // The notes come in pairs sharing a second argument, with third arguments alternating
        // 0.25f and 0.7f.
        placeNote(0, 2, 0.25f);
        placeNote(1, 2, 0.7f);
        placeNote(0, 1, 0.25f);
        placeNote(3, 1, 0.7f);

        placeNote(2, 1, 0.25f);
        placeNote(4, 1, 0.7f);
        placeNote(1, 1, 0.25f);
        placeNote(4, 1, 0.7f);
        placeMarker(4);
        placeSpan(6, 2, 1);

        placeSpan(3, 2, 1);
        placeMarker(0);
        placeMarker(18);

        placeSpan(3, 2, 1);
        placeSpan(17, 2, 1);
        placeSpan(3, 2, 2);

        placeSpan(24, 2, 2);
        placeSpan(18, 2, 2);
        placeSpan(7, 2, 2);

        placeSpan(15, 2, 2);
        placeSpan(2, 2, 2);
        placeSpan(20, 2, 1);
        break;
      case 6:
        placeNote(0, 1, 0.25f);
        placeNote(1, 1, 0.675f);
        placeNote(0, 2, 0.25f);
        placeNote(1, 2, 0.675f);

        placeNote(3, 2, 0.25f);
        placeNote(4, 2, 0.675f);
        placeNote(6, 2, 0.25f);
        placeNote(7, 2, 0.675f);
        placeSpan(0, 2, 1);
        placeSpan(2, 2, 1);
        placeSpan(8, 2, 1);
        placeSpan(10, 2, 1);
        placeSpan(6, 2, 1);

        placeSpan(6, 2, 2);
        placeMarker(1);
        placeMarker(15);
        placeSpan(9, 2, 1);
        placeSpan(12, 2, 1);

        placeSpan(14, 2, 2);
        placeSpan(2, 2, 2);
        placeSpan(24, 2, 2);
        placeSpan(4, 2, 2);
        placeSpan(27, 2, 2);
        placeSpan(0, 2, 2);
        placeSpan(23, 2, 2);
        break;
      case 7:
        placeSpan(0, 5, 2);
        placeSpan(0, 4, 1);
        placeSpan(1, 5, 1);
        placeSpan(2, 2, 1);
        placeSpan(3, 5, 1);
        placeSpan(4, 4, 1);
        placeSpan(7, 2, 1);

        placeSpan(12, 2, 1);
        placeSpan(8, 2, 1);
        placeSpan(15, 2, 1);
        placeSpan(0, 2, 1);
        placeSpan(22, 2, 1);
        placeNote(2, 1, 0.75f);
        placeNote(16, 1, 0.25f);

        placeNote(21, 1, 0.3f);
        placeSpan(24, 2, 1);
        placeSpan(28, 2, 2);
        placeSpan(0, 2, 2);
        break;
    }
  }
}
