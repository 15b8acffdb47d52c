/*
 * Builds one of eight fixed, longer arrangements of notes, spans and markers, selected by the
 * inherited variant field when fill runs. Most cases begin with the exact call sequence of a
 * NotePatternA case and then append more calls: variant 0 extends A's 1, 1 extends 2, 2 extends 3,
 * 4 extends 5, 5 extends 6, 6 extends 7 and 7 extends 0, while case 3 widens A's case 4 stepping.
 * NotePatternD holds these same sequences with the last one or two calls left off. getLength still
 * reports 8, and a variant outside 0 to 7 places nothing because the switch has no default.
 */
package app.pattern;

public final class NotePatternB extends TileLayout {
  /**
   * v is handed to TileLayout unchanged, and this class does no range check of its own.
   */
  public NotePatternB(int v) {
    super(v);
  }

  @Override
  public final int getLength() {
    return 8;
  }

  @Override
  public final void fill() {
    switch (this.variant) {
      case 0:
        // From here through placeSpan(10, 2, 1), this case matches NotePatternA case 1 call for
        // call; the calls after that appear only here and in NotePatternD case 7, which stops
        // before the final placeSpan(25, 2, 2).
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

        placeSpan(11, 2, 1);
        placeSpan(17, 2, 1);
        placeSpan(33, 2, 1);
        placeSpan(0, 2, 1);
        placeSpan(11, 2, 1);
        placeNote(1, 1, 0.725f);
        placeSpan(23, 2, 1);
        placeNote(29, 1, 0.3f);

        placeSpan(11, 2, 1);
        placeSpan(24, 2, 1);
        placeNote(4, 1, 0.55f);
        placeSpan(2, 2, 1);
        placeSpan(39, 2, 1);

        placeSpan(2, 2, 2);
        placeSpan(25, 2, 2);
        break;
      case 1:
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

        // The calls from here on are not in NotePatternA case 2; NotePatternD case 1 copies them
        // up to placeSpan(36, 2, 2) and leaves off the last two.
        placeSpan(18, 2, 1);
        placeSpan(17, 2, 1);
        placeSpan(24, 2, 1);
        placeSpan(12, 2, 1);
        placeSpan(34, 2, 2);

        placeNote(2, 1, 0.7f);
        placeNote(3, 1, 0.7f);
        placeNote(2, 1, 0.7f);
        placeSpan(11, 2, 1);
        placeSpan(3, 2, 1);
        placeSpan(27, 2, 1);

        placeSpan(37, 2, 2);
        placeSpan(36, 2, 2);
        placeSpan(13, 2, 2);
        placeSpan(2, 2, 2);
        break;
      case 2:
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
        // From this point the case goes past NotePatternA case 3, whose last two calls are the
        // ones just above; NotePatternD case 0 repeats everything here except the closing
        // placeSpan(40, 2, 1).
        placeSpan(22, 2, 1);
        placeSpan(15, 2, 1);
        placeSpan(1, 2, 1);
        placeSpan(11, 2, 1);
        placeSpan(23, 2, 1);

        placeNote(24, 1, 0.25f);
        placeSpan(13, 2, 1);
        placeSpan(18, 2, 2);
        placeNote(23, 1, 0.25f);
        placeSpan(25, 2, 1);

        placeNote(30, 1, 0.375f);
        placeSpan(41, 2, 2);
        placeNote(22, 1, 0.375f);
        placeSpan(22, 2, 1);
        placeSpan(40, 2, 1);
        break;
      case 3:
        // Nine spans follow at starts 0 through 40 in steps of 5, the shared second argument, so
        // the closing call at 45 begins where 40 + 5 lands; this first call uses 10 where
        // NotePatternA case 4 uses 7 for its six-span version.
        placeSpan(0, 10, 1);
        placeSpan(0, 5, 2);
        placeSpan(5, 5, 2);
        placeSpan(10, 5, 2);
        placeSpan(15, 5, 2);
        placeSpan(20, 5, 2);
        placeSpan(25, 5, 2);
        placeSpan(30, 5, 2);
        placeSpan(35, 5, 2);
        placeSpan(40, 5, 2);

        placeSpan(45, 2, 2);
        break;
      case 4:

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

        // From here the case extends NotePatternA case 5, which ends with the placeSpan(20, 2, 1)
        // above; NotePatternD case 3 keeps all of this except the final placeSpan(38, 2, 2).
        placeSpan(12, 2, 1);
        placeSpan(13, 2, 2);
        placeSpan(17, 2, 2);
        placeSpan(27, 2, 2);
        placeSpan(15, 2, 1);

        placeSpan(22, 2, 1);
        placeSpan(22, 2, 2);
        placeSpan(17, 2, 2);
        placeSpan(25, 2, 1);
        placeSpan(25, 2, 2);

        placeSpan(11, 2, 1);
        placeSpan(17, 2, 2);
        placeSpan(30, 2, 2);
        placeSpan(11, 2, 2);
        placeSpan(38, 2, 2);
        break;
      case 5:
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

        // The extension past NotePatternA case 6 starts here; NotePatternD case 4 ends one call
        // earlier than this case, without placeSpan(15, 2, 2).
        placeSpan(9, 2, 2);
        placeSpan(26, 2, 2);
        placeSpan(7, 2, 2);
        placeSpan(24, 2, 2);
        placeSpan(12, 2, 2);
        placeSpan(23, 2, 2);
        placeSpan(16, 2, 1);
        placeSpan(22, 2, 1);
        placeSpan(16, 2, 2);
        placeSpan(25, 2, 2);
        placeSpan(20, 2, 2);
        placeSpan(24, 2, 2);
        placeSpan(22, 2, 1);
        placeSpan(22, 2, 2);
        placeSpan(15, 2, 2);
        break;
      case 6:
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

        // The calls from here are absent from NotePatternA case 7, whose sequence ends at
        // placeSpan(0, 2, 2); NotePatternD case 5 drops only the closing placeSpan(30, 2, 1).
        placeSpan(18, 2, 2);
        placeSpan(16, 2, 2);

        placeSpan(13, 2, 2);
        placeSpan(26, 2, 2);
        placeSpan(9, 2, 2);
        placeSpan(11, 2, 2);
        placeSpan(21, 2, 2);

        placeSpan(17, 2, 2);
        placeSpan(19, 2, 2);
        placeSpan(2, 2, 2);
        placeSpan(29, 2, 2);
        placeSpan(9, 2, 2);
        placeSpan(39, 2, 2);
        placeSpan(16, 2, 2);
        placeSpan(30, 2, 1);
        break;
      case 7:
        placeSpan(0, 2, 1);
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

        // NotePatternA case 0 stops just before this call; NotePatternD case 6 carries the rest
        // except the last placeSpan(27, 2, 1).
        placeSpan(1, 2, 1);
        placeNote(3, 1, 0.725f);
        placeSpan(26, 2, 2);
        placeSpan(10, 2, 2);
        placeSpan(17, 2, 2);

        placeSpan(33, 2, 2);
        placeSpan(23, 2, 2);
        placeNote(3, 1, 0.725f);
        placeSpan(12, 2, 1);
        placeSpan(3, 2, 1);


        placeSpan(21, 2, 2);
        placeSpan(39, 2, 2);
        placeSpan(13, 2, 2);

        placeSpan(37, 2, 1);
        placeSpan(27, 2, 1);
        break;
    }
  }
}
