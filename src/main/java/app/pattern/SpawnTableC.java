/*
 * Fills a TileLayout with one of eight fixed call sequences selected by the variant index. The
 * constructor passes that index to TileLayout, and populate reads it back as the inherited
 * variantIndex. getSize gives 8 for every instance, and an index outside 0 to 7 runs no case.
 * Except for case 2, each case extends the SpawnTableB case of the same number and stops three
 * calls before a SpawnTableA case. The pairings are 0 with SpawnTableA case 3, 1 with 5, 3 with 6,
 * 4 with 7, 5 with 0, 6 with 1 and 7 with 2.
 */
package app.pattern;

public final class SpawnTableC extends TileLayout {
    /**
     * No state of its own; the index is handed to TileLayout.
     */
    public SpawnTableC(final int variantIndex) {
        super(variantIndex);
    }

    @Override
    public final int getSize() {
        // Constant 8, the number of cases below, unaffected by variantIndex.
        return 8;
    }

    /**
     * Without a default branch, an index such as 8 adds nothing. Each case must end with break, or
     * control would run on into the next case's calls.
     */
    @Override
    public final void populate() {
        // One layout per variant index
        switch (variantIndex) {
            // This is SpawnTableA case 3 minus its last three calls.
            case 0:
                addSpan(0, 2, 1);
                // addSpan(6, 6, 2) begins at 0 + 6 = 6, where the previous call's first argument
                // plus its second lands.
                addSpan(0, 6, 2);
                addSpan(6, 6, 2);
                addSpan(0, 2, 1);
                addSpan(4, 2, 1);
                addSpan(10, 2, 1);
                addSpan(0, 2, 1);
                addSpan(7, 2, 1);
                addSpan(4, 2, 1);
                addSpan(9, 2, 1);
                addSpan(15, 2, 1);
                addSpan(2, 2, 1);
                addSpan(3, 2, 1);
                // Repeats the call just above; both run.
                addSpan(3, 2, 1);
                addSpan(21, 3, 1);
                addSpan(10, 2, 1);
                addWeighted(18, 1, 0.75F);
                addSpan(18, 2, 1);
                addSpan(2, 2, 1);
                addSpan(26, 2, 1);
                addSpan(22, 2, 1);
                addSpan(27, 2, 1);
                addSpan(22, 2, 1);
                addSpan(15, 2, 1);
                addSpan(1, 2, 1);
                addSpan(11, 2, 1);
                addSpan(23, 2, 1);
                addWeighted(24, 1, 0.25F);
                addSpan(13, 2, 1);
                addSpan(18, 2, 2);
                addWeighted(23, 1, 0.25F);
                addSpan(25, 2, 1);
                addWeighted(30, 1, 0.375F);
                addSpan(41, 2, 2);
                // This is the last call of the case. SpawnTableA case 3 goes on with addSpan(22,
                // 2, 1), addSpan(40, 2, 1) and addSpan(2, 2, 2).
                addWeighted(22, 1, 0.375F);
                break;
            // This is SpawnTableA case 5 minus its last three calls. The four opening addWeighted
            // pairs each go 0.25F then 0.7F.
            case 1:
                addWeighted(0, 2, 0.25F);
                addWeighted(1, 2, 0.7F);
                addWeighted(0, 1, 0.25F);
                addWeighted(3, 1, 0.7F);
                addWeighted(2, 1, 0.25F);
                addWeighted(4, 1, 0.7F);
                addWeighted(1, 1, 0.25F);
                addWeighted(4, 1, 0.7F);
                addMarker(4);
                addSpan(6, 2, 1);
                addSpan(3, 2, 1);
                // Markers 0 and 18 come after addMarker(4) and two spans, in the same place as in
                // SpawnTableA case 5.
                addMarker(0);
                addMarker(18);
                addSpan(3, 2, 1);
                addSpan(17, 2, 1);
                addSpan(3, 2, 2);
                addSpan(24, 2, 2);
                addSpan(18, 2, 2);
                addSpan(7, 2, 2);
                addSpan(15, 2, 2);
                addSpan(2, 2, 2);
                addSpan(20, 2, 1);
                addSpan(12, 2, 1);
                addSpan(13, 2, 2);
                addSpan(17, 2, 2);
                addSpan(27, 2, 2);
                addSpan(15, 2, 1);
                addSpan(22, 2, 1);
                addSpan(22, 2, 2);
                addSpan(17, 2, 2);
                addSpan(25, 2, 1);
                addSpan(25, 2, 2);
                addSpan(11, 2, 1);
                addSpan(17, 2, 2);
                addSpan(30, 2, 2);
                break;
            // The 9 in the first call equals the count of calls after it. Those calls start at 0,
            // 5, 10 and on to 40, each 5 beyond the last, so the arithmetic ends at 40 + 5 = 45.
            // Unlike SpawnTableA case 4, there is no closing call with 3.
            case 2:
                addSpan(0, 9, 1);
                addSpan(0, 5, 2);
                addSpan(5, 5, 2);
                addSpan(10, 5, 2);
                addSpan(15, 5, 2);
                addSpan(20, 5, 2);
                addSpan(25, 5, 2);
                addSpan(30, 5, 2);
                addSpan(35, 5, 2);
                addSpan(40, 5, 2);
                break;
            // This is SpawnTableA case 6 minus its last three calls.
            case 3:
                addWeighted(0, 1, 0.25F);
                addWeighted(1, 1, 0.675F);
                addWeighted(0, 2, 0.25F);
                addWeighted(1, 2, 0.675F);
                addWeighted(3, 2, 0.25F);
                addWeighted(4, 2, 0.675F);
                addWeighted(6, 2, 0.25F);
                addWeighted(7, 2, 0.675F);
                addSpan(0, 2, 1);
                addSpan(2, 2, 1);
                addSpan(8, 2, 1);
                addSpan(10, 2, 1);
                addSpan(6, 2, 1);
                addSpan(6, 2, 2);
                // Markers 1 and 15 come after the first six spans.
                addMarker(1);
                addMarker(15);
                addSpan(9, 2, 1);
                addSpan(12, 2, 1);
                addSpan(14, 2, 2);
                addSpan(2, 2, 2);
                addSpan(24, 2, 2);
                addSpan(4, 2, 2);
                addSpan(27, 2, 2);
                addSpan(0, 2, 2);
                addSpan(23, 2, 2);
                addSpan(9, 2, 2);
                addSpan(26, 2, 2);
                addSpan(7, 2, 2);
                addSpan(24, 2, 2);
                addSpan(12, 2, 2);
                // addSpan(23, 2, 2) occurs here for the second time in this case, and addSpan(24,
                // 2, 2) three times overall; every repeat is issued.
                addSpan(23, 2, 2);
                addSpan(16, 2, 1);
                addSpan(22, 2, 1);
                addSpan(16, 2, 2);
                addSpan(25, 2, 2);
                addSpan(20, 2, 2);
                addSpan(24, 2, 2);
                addSpan(22, 2, 1);
                break;
            // This is SpawnTableA case 7 minus its last three calls, opening with addSpan(0, 5, 2)
            // before the calls whose third argument is 1.
            case 4:
                addSpan(0, 5, 2);
                addSpan(0, 4, 1);
                addSpan(1, 5, 1);
                addSpan(2, 2, 1);
                addSpan(3, 5, 1);
                addSpan(4, 4, 1);
                addSpan(7, 2, 1);
                addSpan(12, 2, 1);
                addSpan(8, 2, 1);
                addSpan(15, 2, 1);
                addSpan(0, 2, 1);
                addSpan(22, 2, 1);
                // Three addWeighted calls break into the span run, with floats 0.75F, 0.25F and
                // 0.3F.
                addWeighted(2, 1, 0.75F);
                addWeighted(16, 1, 0.25F);
                addWeighted(21, 1, 0.3F);
                addSpan(24, 2, 1);
                addSpan(28, 2, 2);
                addSpan(0, 2, 2);
                addSpan(18, 2, 2);
                addSpan(16, 2, 2);
                addSpan(13, 2, 2);
                addSpan(26, 2, 2);
                addSpan(9, 2, 2);
                addSpan(11, 2, 2);
                addSpan(21, 2, 2);
                addSpan(17, 2, 2);
                addSpan(19, 2, 2);
                addSpan(2, 2, 2);
                addSpan(29, 2, 2);
                // addSpan(9, 2, 2) was already issued above in this case; the repeat is not
                // skipped.
                addSpan(9, 2, 2);
                addSpan(39, 2, 2);
                break;
            // This is SpawnTableA case 0 minus its last three calls.
            case 5:
                addSpan(0, 2, 1);
                // addSpan(0, 3, 2) is followed by addSpan(3, 3, 2), whose start is 0 + 3 = 3.
                addSpan(0, 3, 2);
                addSpan(3, 3, 2);
                addSpan(0, 2, 2);
                addSpan(0, 2, 1);
                addSpan(2, 2, 1);
                addSpan(3, 2, 2);
                addSpan(4, 2, 1);
                addSpan(8, 2, 2);
                addSpan(9, 2, 1);
                addSpan(11, 2, 2);
                addSpan(11, 2, 1);
                addSpan(10, 2, 1);
                addSpan(0, 2, 1);
                addSpan(6, 2, 1);
                addSpan(4, 2, 1);
                addSpan(9, 2, 1);
                addSpan(17, 2, 1);
                addSpan(19, 2, 1);
                addSpan(13, 2, 1);
                addSpan(15, 2, 1);
                addSpan(8, 2, 2);
                addSpan(15, 2, 2);
                addWeighted(18, 1, 0.25F);
                addSpan(8, 2, 1);
                addSpan(17, 2, 1);
                addWeighted(14, 1, 0.25F);
                addWeighted(1, 1, 0.7F);
                addWeighted(1, 1, 0.625F);
                addSpan(1, 2, 1);
                addWeighted(3, 1, 0.725F);
                addSpan(26, 2, 2);
                addSpan(10, 2, 2);
                addSpan(17, 2, 2);
                addSpan(33, 2, 2);
                addSpan(23, 2, 2);
                // Same arguments as the addWeighted(3, 1, 0.725F) issued earlier in this case;
                // both calls run.
                addWeighted(3, 1, 0.725F);
                addSpan(12, 2, 1);
                addSpan(3, 2, 1);
                addSpan(21, 2, 2);
                addSpan(39, 2, 2);
                addSpan(13, 2, 2);
                break;
            // This is SpawnTableA case 1 minus its last three calls.
            case 6:
                addWeighted(0, 2, 0.35F);
                addWeighted(1, 2, 0.525F);
                addSpan(0, 2, 2);
                addSpan(3, 2, 2);
                addWeighted(0, 1, 0.275F);
                addWeighted(5, 1, 0.425F);
                addSpan(1, 3, 1);
                addWeighted(2, 1, 0.225F);
                addWeighted(5, 1, 0.45F);
                addSpan(3, 3, 1);
                addWeighted(4, 1, 0.275F);
                addWeighted(7, 1, 0.4F);
                addMarker(5);
                addMarker(15);
                addSpan(17, 3, 1);
                addSpan(17, 2, 1);
                // Two addWeighted calls on 7 and 1 run in a row, 0.75F then 0.7F; both are issued.
                addWeighted(7, 1, 0.75F);
                addWeighted(7, 1, 0.7F);
                addSpan(7, 2, 1);
                addSpan(26, 2, 1);
                addWeighted(0, 1, 0.7F);
                addSpan(10, 2, 1);
                addSpan(11, 2, 1);
                addSpan(17, 2, 1);
                addSpan(33, 2, 1);
                addSpan(0, 2, 1);
                addSpan(11, 2, 1);
                addWeighted(1, 1, 0.725F);
                addSpan(23, 2, 1);
                addWeighted(29, 1, 0.3F);
                addSpan(11, 2, 1);
                addSpan(24, 2, 1);
                addWeighted(4, 1, 0.55F);
                addSpan(2, 2, 1);
                // This is the final call of the case. SpawnTableA case 1 continues with addSpan(2,
                // 2, 2), addSpan(25, 2, 2) and addSpan(7, 2, 2).
                addSpan(39, 2, 1);
                break;
            // This is SpawnTableA case 2 minus its last three calls.
            case 7:
                addWeighted(0, 2, 0.425F);
                addWeighted(1, 2, 0.3F);
                addSpan(1, 3, 1);
                addWeighted(0, 1, 0.25F);
                addSpan(3, 2, 2);
                addWeighted(2, 1, 0.75F);
                addWeighted(3, 1, 0.675F);
                addWeighted(4, 1, 0.425F);
                addSpan(2, 2, 2);
                addWeighted(2, 1, 0.375F);
                addWeighted(6, 1, 0.5F);
                addWeighted(3, 1, 0.425F);
                addWeighted(10, 1, 0.425F);
                // Markers 0 and 16 follow the opening run of addWeighted and span calls.
                addMarker(0);
                addMarker(16);
                addSpan(8, 3, 1);
                addSpan(9, 2, 1);
                addSpan(22, 2, 1);
                addSpan(12, 2, 1);
                addSpan(14, 2, 2);
                addSpan(19, 2, 2);
                addWeighted(21, 1, 0.425F);
                addSpan(10, 2, 1);
                addSpan(18, 2, 1);
                addSpan(17, 2, 1);
                addSpan(24, 2, 1);
                addSpan(12, 2, 1);
                addSpan(34, 2, 2);
                // addWeighted(2, 1, 0.7F) is issued here and again two calls later, with
                // addWeighted(3, 1, 0.7F) between them.
                addWeighted(2, 1, 0.7F);
                addWeighted(3, 1, 0.7F);
                addWeighted(2, 1, 0.7F);
                addSpan(11, 2, 1);
                addSpan(3, 2, 1);
                addSpan(27, 2, 1);
                addSpan(37, 2, 2);
                // This is the last call of the case. SpawnTableA case 2 goes on with addSpan(13,
                // 2, 2), addSpan(2, 2, 2) and addSpan(21, 2, 2).
                addSpan(36, 2, 2);
                break;
        }
    }
}
