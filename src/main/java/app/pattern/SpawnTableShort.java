/*
 * Holds the shortest of the three call tables: for each variant 0 through 7, populate replays a
 * fixed list of place, placeScaled and placeSingle calls in order. Each case except 5 is the
 * opening run of the same-numbered case in SpawnTableFull. Case 5 is the evenly stepped pattern
 * cut to a total of 33. getSize reports 8, and a variant outside 0 to 7 makes no calls.
 */
package app.pattern;

public final class SpawnTableShort extends TileLayout {

    /**
     * Returns 8, matching cases 0 through 7 below.
     */
    @Override
    public final int getSize() {
        return 8;
    }

    /**
     * There is no default branch, so an out-of-range variant leaves populate without effect. Each
     * call runs once per invocation.
     */
    @Override
    public final void populate() {
        switch (variant) {
            case 0: {
                // Matches Full's case 0 through place(18, 2, 2). Mid and Full keep going past that
                // call.
                place(0, 5, 2);
                place(0, 4, 1);
                place(1, 5, 1);
                place(2, 2, 1);
                place(3, 5, 1);
                place(4, 4, 1);
                place(7, 2, 1);
                place(12, 2, 1);
                place(8, 2, 1);
                place(15, 2, 1);
                place(0, 2, 1);
                place(22, 2, 1);
                // 3 * .25f is 0.75f and 1 * .25f is 0.25f.
                placeScaled(2, 1, 3 * .25f);
                placeScaled(16, 1, 1 * .25f);
                placeScaled(21, 1, 0.3f);
                place(24, 2, 1);

                place(28, 2, 2);
                place(0, 2, 2);
                place(18, 2, 2);

                break;
            }
            case 1: {
                place(0, 2, 1);
                // The next call's first argument, 3, equals 0 plus this call's middle argument 3.
                place(0, 3, 2);
                place(3, 3, 2);
                place(0, 2, 2);
                place(0, 2, 1);
                place(2, 2, 1);
                place(3, 2, 2);
                place(4, 2, 1);
                place(8, 2, 2);
                place(9, 2, 1);
                place(11, 2, 2);
                place(11, 2, 1);
                place(10, 2, 1);
                place(0, 2, 1);
                place(6, 2, 1);
                place(4, 2, 1);
                place(9, 2, 1);
                place(17, 2, 1);
                place(19, 2, 1);
                place(13, 2, 1);
                place(15, 2, 1);
                place(8, 2, 2);
                place(15, 2, 2);
                // 4 * .0625f gives 0.25f, as does the factor in placeScaled(14, ...). 2.5f * .25f
                // gives 0.625f.
                placeScaled(18, 1, 4 * .0625f);
                place(8, 2, 1);
                place(17, 2, 1);
                placeScaled(14, 1, 4 * .0625f);
                placeScaled(1, 1, 0.7f);
                placeScaled(1, 1, 2.5f * .25f);
                // Case 1 stops here, before the placeScaled(3, 1, 0.725f) that Mid and Full issue
                // next.
                place(1, 2, 1);
                break;
            }
            case 2: {
                placeScaled(0, 2, 0.35f);
                placeScaled(1, 2, 0.525f);
                place(0, 2, 2);
                place(3, 2, 2);
                placeScaled(0, 1, 0.275f);
                placeScaled(5, 1, 0.425f);
                place(1, 3, 1);
                placeScaled(2, 1, 0.225f);
                placeScaled(5, 1, 0.45f);
                place(3, 3, 1);
                placeScaled(4, 1, 0.275f);
                placeScaled(7, 1, 0.4f);
                // placeSingle receives one value, 5 and then 15, where place and placeScaled take
                // three.
                placeSingle(5);
                placeSingle(15);
                place(17, 3, 1);
                place(17, 2, 1);
                // Two placeScaled calls share the arguments 7 and 1 and differ only in factor:
                // 0.75f, then 0.70f.
                placeScaled(7, 1, .75f);
                placeScaled(7, 1, .70f);
                place(7, 2, 1);
                place(26, 2, 1);
                placeScaled(0, 1, .70f);
                place(10, 2, 1);
                place(11, 2, 1);
                break;
            }
            case 3: {
                placeScaled(0, 2, 0.425f);
                placeScaled(1, 2, 0.3f);
                place(1, 3, 1);
                placeScaled(0, 1, 1 * .25f);
                place(3, 2, 2);
                placeScaled(2, 1, 3 * .25f);
                placeScaled(3, 1, 0.675f);
                placeScaled(4, 1, 0.425f);
                place(2, 2, 2);
                // 3 * .125f is 0.375f and 4 * .125f is 0.5f.
                placeScaled(2, 1, 3 * .125f);
                placeScaled(6, 1, 4 * .125f);
                placeScaled(3, 1, 0.425f);
                placeScaled(10, 1, 0.425f);
                placeSingle(0);
                placeSingle(16);
                place(8, 3, 1);
                place(9, 2, 1);
                place(22, 2, 1);
                place(12, 2, 1);
                place(14, 2, 2);
                place(19, 2, 2);
                placeScaled(21, 1, 0.425f);
                place(10, 2, 1);
                // Case 3 stops at place(18, 2, 1), and the longer tables continue with place(17,
                // 2, 1).
                place(18, 2, 1);

                break;
            }
            case 4: {
                place(0, 2, 1);
                // place(6, 6, 2) begins at 6, which is 0 plus this call's middle argument.
                // place(0, 2, 1) is issued three times in this case, and place(3, 2, 1) twice in a
                // row.
                place(0, 6, 2);
                place(6, 6, 2);
                place(0, 2, 1);
                place(4, 2, 1);
                place(10, 2, 1);
                place(0, 2, 1);
                place(7, 2, 1);
                place(4, 2, 1);
                place(9, 2, 1);
                place(15, 2, 1);
                place(2, 2, 1);
                place(3, 2, 1);
                place(3, 2, 1);
                place(21, 3, 1);

                place(10, 2, 1);
                placeScaled(18, 1, .75f);
                place(18, 2, 1);

                place(2, 2, 1);
                place(26, 2, 1);
                place(22, 2, 1);
                place(27, 2, 1);
                place(22, 2, 1);

                break;
            }
            case 5: {
                // Stepped like Full's case 5 but shorter: the calls ending in 2 start at 0, 5, up
                // to 25, the running totals of the middle argument 5. The last of them, place(30,
                // 3, 2), passes only 3, for a total of 33. The single call ending in 1 passes 7.
                place(0, 7, 1);
                place(0, 5, 2);
                place(5, 5, 2);
                place(10, 5, 2);
                place(15, 5, 2);
                place(20, 5, 2);
                place(25, 5, 2);
                place(30, 3, 2);
                break;
            }
            case 6: {
                // Four placeScaled pairs, each 0.25f then 0.7f, open this case. Mid holds the same
                // opening under case 5.
                placeScaled(0, 2, 1 * .25f);
                placeScaled(1, 2, 0.7f);
                placeScaled(0, 1, 1 * .25f);
                placeScaled(3, 1, 0.7f);
                placeScaled(2, 1, 1 * .25f);
                placeScaled(4, 1, 0.7f);
                placeScaled(1, 1, 1 * .25f);
                placeScaled(4, 1, 0.7f);
                placeSingle(4);
                place(6, 2, 1);
                place(3, 2, 1);
                placeSingle(0);
                placeSingle(18);
                place(3, 2, 1);
                place(17, 2, 1);
                place(3, 2, 2);
                place(24, 2, 2);
                place(18, 2, 2);
                place(7, 2, 2);
                place(15, 2, 2);
                place(2, 2, 2);
                place(20, 2, 1);
                place(12, 2, 1);
                break;
            }
            case 7: {
                // Alternates 0.25f and 0.675f in four placeScaled pairs. The first pair passes 1
                // as its second argument, and the others pass 2 with first arguments 0/1, 3/4 and
                // 6/7.
                placeScaled(0, 1, 1 * .25f);
                placeScaled(1, 1, 0.675f);
                placeScaled(0, 2, 1 * .25f);
                placeScaled(1, 2, 0.675f);
                placeScaled(3, 2, 1 * .25f);
                placeScaled(4, 2, 0.675f);
                placeScaled(6, 2, 1 * .25f);
                placeScaled(7, 2, 0.675f);
                place(0, 2, 1);
                place(2, 2, 1);
                place(8, 2, 1);
                place(10, 2, 1);
                place(6, 2, 1);
                place(6, 2, 2);
                placeSingle(1);
                placeSingle(15);
                place(9, 2, 1);
                place(12, 2, 1);
                place(14, 2, 2);
                place(2, 2, 2);
                place(24, 2, 2);
                place(4, 2, 2);
                place(27, 2, 2);
                place(0, 2, 2);
                place(23, 2, 2);
                place(9, 2, 2);
                // Case 7 ends on place(9, 2, 2), while Mid and Full continue past this point.
                break;
            }
        }
    }

    /**
     * Passes t unchanged to TileLayout.
     */
    public SpawnTableShort(int t) {
        super(t);
    }
}
