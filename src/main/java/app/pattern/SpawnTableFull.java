/*
 * Fills a TileLayout by replaying one of eight fixed call sequences, picked by the inherited
 * variant field when populate runs. Each sequence is a flat run of place, placeScaled and
 * placeSingle calls issued in listed order, so the arguments and their order are the whole
 * content. getSize reports 8, matching cases 0 through 7. A variant outside that range falls
 * through the switch and no calls are made. SpawnTableMid and SpawnTableShort repeat the leading
 * part of these sequences, so this class holds the longest run for each one.
 */
package app.pattern;

public final class SpawnTableFull extends TileLayout {

    /**
     * Returns the constant 8, equal to the number of cases populate handles (0 through 7).
     */
    @Override
    public final int getSize() {
        return 8;
    }

    /**
     * Every call in the chosen case runs unconditionally, so invoking populate twice issues the
     * whole sequence twice. There is no default branch, so a variant below 0 or above 7 leaves
     * this a no-op.
     */
    @Override
    public final void populate() {
        switch (variant) {
            case 0: {
                // The first few calls pass middle arguments of 4 or 5, and nearly every place call
                // after them passes 2.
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
                // 3 * .25f is the constant 0.75f, and 1 * .25f on the next line is 0.25f. Written
                // as products, they pass the same values.
                placeScaled(2, 1, 3 * .25f);
                placeScaled(16, 1, 1 * .25f);
                placeScaled(21, 1, 0.3f);
                place(24, 2, 1);

                // Every call in this block passes 2 as its last argument, while the block above
                // mostly passes 1. (9, 2, 2) and (16, 2, 2) each appear twice here, and both
                // copies are issued.
                place(28, 2, 2);
                place(0, 2, 2);
                place(18, 2, 2);
                place(16, 2, 2);
                place(13, 2, 2);
                place(26, 2, 2);
                place(9, 2, 2);
                place(11, 2, 2);
                place(21, 2, 2);
                place(17, 2, 2);
                place(19, 2, 2);
                place(2, 2, 2);
                place(29, 2, 2);
                place(9, 2, 2);
                place(39, 2, 2);
                place(16, 2, 2);

                // The sequence closes on three calls with last argument 1, so the last argument
                // does not rise steadily through the sequence.
                place(30, 2, 1);
                place(8, 2, 1);
                place(5, 2, 1);
                break;
            }
            case 1: {
                place(0, 2, 1);
                // The first argument of the next call, 3, equals 0 plus this call's middle
                // argument 3.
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
                // 4 * .0625f and the factor three calls below both come to 0.25f. 2.5f * .25f
                // further down comes to 0.625f.
                placeScaled(18, 1, 4 * .0625f);
                place(8, 2, 1);
                place(17, 2, 1);
                placeScaled(14, 1, 4 * .0625f);
                placeScaled(1, 1, 0.7f);
                placeScaled(1, 1, 2.5f * .25f);
                place(1, 2, 1);
                // Short's case 1 ends on the call just above this one, and Mid's ends on place(12,
                // 2, 1) in the next block. Every call after that runs only in this table.
                placeScaled(3, 1, 0.725f);

                place(26, 2, 2);
                place(10, 2, 2);
                place(17, 2, 2);
                place(33, 2, 2);
                place(23, 2, 2);
                placeScaled(3, 1, 0.725f);
                place(12, 2, 1);
                place(3, 2, 1);
                place(21, 2, 2);
                place(39, 2, 2);
                place(13, 2, 2);
                place(37, 2, 1);
                place(27, 2, 1);
                place(40, 2, 1);
                place(4, 2, 1);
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
                // placeSingle takes one value, 5 and then 15, where place and placeScaled each
                // take three.
                placeSingle(5);
                placeSingle(15);
                place(17, 3, 1);
                place(17, 2, 1);
                // Two separate calls share arguments 7 and 1 and differ only in factor: 0.75f,
                // then 0.70f.
                placeScaled(7, 1, .75f);
                placeScaled(7, 1, .70f);
                place(7, 2, 1);
                place(26, 2, 1);
                placeScaled(0, 1, .70f);
                place(10, 2, 1);
                place(11, 2, 1);

                // Mid's case 2 goes on to the second place(11, 2, 1) below, so place(24, 2, 1),
                // placeScaled(4, 1, 0.55f) and the final block are issued only here.
                place(17, 2, 1);
                place(33, 2, 1);
                place(0, 2, 1);
                place(11, 2, 1);
                placeScaled(1, 1, 0.725f);
                place(23, 2, 1);
                placeScaled(29, 1, 0.3f);
                place(11, 2, 1);
                place(24, 2, 1);
                placeScaled(4, 1, 0.55f);

                place(2, 2, 1);
                place(39, 2, 1);
                place(2, 2, 2);
                place(25, 2, 2);
                place(7, 2, 2);
                place(1, 2, 1);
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
                // 3 * .125f is 0.375f and 4 * .125f is 0.5f, alongside the 3 * .25f = 0.75f a few
                // calls earlier.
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
                place(18, 2, 1);
                place(17, 2, 1);
                place(24, 2, 1);
                place(12, 2, 1);

                place(34, 2, 2);
                // placeScaled(2, 1, .7f) is made twice, with placeScaled(3, 1, .7f) between the
                // two calls.
                placeScaled(2, 1, .7f);
                placeScaled(3, 1, .7f);
                placeScaled(2, 1, .7f);
                place(11, 2, 1);

                // Short's case 3 ends at the place(18, 2, 1) above, and Mid's at the place(11, 2,
                // 1) just before this line. The eight calls from here run only in this table.
                place(3, 2, 1);
                place(27, 2, 1);
                place(37, 2, 2);
                place(36, 2, 2);
                place(13, 2, 2);
                place(2, 2, 2);
                place(21, 2, 2);
                place(6, 2, 1);
                break;
            }
            case 4: {
                place(0, 2, 1);
                // place(6, 6, 2) starts at 6, which is 0 plus this call's middle argument 6.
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
                place(15, 2, 1);

                place(1, 2, 1);
                place(11, 2, 1);
                place(23, 2, 1);
                placeScaled(24, 1, .25f);
                place(13, 2, 1);

                place(18, 2, 2);
                placeScaled(23, 1, .25f);

                // Mid's case 4 ends at placeScaled(23, 1, .25f) just above, and Short's at the
                // second place(22, 2, 1) further up. This last block of eight calls is unique to
                // this table.
                place(25, 2, 1);
                placeScaled(30, 1, .375f);
                place(41, 2, 2);
                placeScaled(22, 1, .375f);
                place(22, 2, 1);
                place(40, 2, 1);
                place(2, 2, 2);
                place(8, 2, 2);
                break;
            }
            case 5: {
                // Each first argument of the calls ending in 2 is the running total of the middle
                // arguments before it: 0, 5, 10 and so on up to 45. The final middle argument 4
                // brings the total to 49, and the single call ending in 1 passes 10. Mid keeps
                // this shape under case 6, and Short keeps it under case 5.
                place(0, 10, 1);
                place(0, 5, 2);
                place(5, 5, 2);
                place(10, 5, 2);
                place(15, 5, 2);
                place(20, 5, 2);
                place(25, 5, 2);
                place(30, 5, 2);
                place(35, 5, 2);
                place(40, 5, 2);
                place(45, 4, 2);
                break;
            }
            case 6: {
                // Opens with four placeScaled pairs, each passing 0.25f (written 1 * .25f) and
                // then 0.7f. Mid holds this sequence under case 5, not 6.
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

                // Short's case 6 ends with place(12, 2, 1) just above, and Mid's case 5 ends with
                // place(25, 2, 1) in the next block. The rest is issued only here.
                place(13, 2, 2);
                place(17, 2, 2);
                place(27, 2, 2);
                place(15, 2, 1);
                place(22, 2, 1);
                place(22, 2, 2);

                place(17, 2, 2);
                place(25, 2, 1);
                place(25, 2, 2);
                place(11, 2, 1);
                place(17, 2, 2);
                place(30, 2, 2);

                place(11, 2, 2);
                place(38, 2, 2);
                place(16, 2, 2);
                place(39, 2, 2);
                break;
            }
            case 7: {
                // Four placeScaled pairs alternate 0.25f and 0.675f. The first pair passes 1 as
                // its second argument, and the other three pass 2 with first arguments 0/1, 3/4
                // and 6/7.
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
                place(26, 2, 2);
                place(7, 2, 2);
                place(24, 2, 2);
                place(12, 2, 2);
                place(23, 2, 2);
                place(16, 2, 1);
                place(22, 2, 1);
                place(16, 2, 2);
                // Mid's case 7 ends on the place(16, 2, 2) just above, and Short's ends earlier at
                // place(9, 2, 2). The eight calls from here run only in this table, and (24, 2, 2)
                // appears here for the third time in this case.
                place(25, 2, 2);
                place(20, 2, 2);
                place(24, 2, 2);
                place(22, 2, 1);
                place(22, 2, 2);
                place(15, 2, 2);
                place(15, 2, 1);
                place(29, 2, 1);
                break;
            }
        }
    }

    /**
     * Hands t to TileLayout unchanged. This class never assigns variant itself, though populate
     * reads it.
     */
    public SpawnTableFull(int t) {
        super(t);
    }
}
