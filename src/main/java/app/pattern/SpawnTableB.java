/*
 * Fills a TileLayout with one of eight fixed call sequences, chosen by the variant index passed up
 * through the constructor. populate reads that index as the inherited variantIndex. getSize is 8
 * for every instance, and an index outside 0 to 7 makes populate add nothing. Each case is shorter
 * than its counterpart in SpawnTableA and SpawnTableC. Seven cases match the opening calls of a
 * case there under another number. Case 2 follows the same step-by-5 arithmetic with a smaller
 * count.
 */
package app.pattern;

public final class SpawnTableB extends TileLayout {
    /**
     * Holds no state; the index goes straight to TileLayout.
     */
    public SpawnTableB(final int variantIndex) {
        super(variantIndex);
    }

    @Override
    public final int getSize() {
        // Constant 8, unaffected by variantIndex, and equal to the number of cases in populate.
        return 8;
    }

    /**
     * The switch has no default, so an unknown index leaves populate with no calls. Each case
     * needs its break to keep the next case's calls from running too.
     */
    @Override
    public final void populate() {
        // One layout per variant index
        switch (variantIndex) {
            // These are the first 27 calls of SpawnTableA case 3, ending at addSpan(23, 2, 1).
            case 0:
                addSpan(0,2,1);
                // Starts at 0 and then at 0 + 6 = 6: the first argument steps by the second.
                addSpan(0,6,2);
                addSpan(6,6,2);
                addSpan(0,2,1);
                addSpan(4, 2, 1);
                addSpan(10,2,1);
                addSpan(0,2,1);
                addSpan(7, 2, 1);
                addSpan(4, 2, 1);
                addSpan(9, 2, 1);
                addSpan(15,2,1);
                addSpan(2, 2, 1);
                // Two identical addSpan(3, 2, 1) calls; both are issued.
                addSpan(3, 2, 1);
                addSpan(3, 2, 1);
                addSpan(21,3,1);
                addSpan(10,2,1);
                addWeighted(18,1,0.75F);
                addSpan(18,2,1);
                addSpan(2, 2, 1);
                addSpan(26,2,1);
                addSpan(22, 2, 1);
                addSpan(27,2,1);
                addSpan(22, 2, 1);
                addSpan(15,2,1);
                addSpan(1, 2, 1);
                addSpan(11,2,1);
                addSpan(23, 2, 1);
                break;
            // These are the first 27 calls of SpawnTableA case 5. The addWeighted floats alternate
            // between 0.25F and 0.7F.
            case 1:
                addWeighted(0,2,0.25F);
                addWeighted(1,2,0.7F);
                addWeighted(0,1,0.25F);
                addWeighted(3,1,0.7F);
                addWeighted(2,1,0.25F);
                addWeighted(4,1,0.7F);
                addWeighted(1,1,0.25F);
                addWeighted(4,1,0.7F);
                // addMarker(4) stands apart from the later pair 0 and 18, with two spans between
                // them.
                addMarker(4);
                addSpan(6,2,1);
                addSpan(3, 2, 1);
                addMarker(0);
                addMarker(18);
                addSpan(3, 2, 1);
                addSpan(17,2,1);
                addSpan(3, 2, 2);
                addSpan(24,2,2);
                addSpan(18, 2, 2);
                addSpan(7, 2, 2);
                addSpan(15,2,2);
                addSpan(2, 2, 2);
                addSpan(20, 2, 1);
                addSpan(12, 2, 1);
                addSpan(13, 2, 2);
                addSpan(17, 2, 2);
                addSpan(27, 2, 2);
                addSpan(15, 2, 1);
                break;
            // The 8 in the first call equals the number of calls after it. Seven of them start at
            // 0, 5 and on to 30, each 5 beyond the last. A final addSpan(35, 2, 2) then ends the
            // arithmetic at 35 + 2 = 37.
            case 2:
                addSpan(0,8,1);
                addSpan(0,5,2);
                addSpan(5,5,2);
                addSpan(10,5,2);
                addSpan(15,5,2);
                addSpan(20,5,2);
                addSpan(25,5,2);
                addSpan(30,5,2);
                addSpan(35,2,2);
                break;
            // These are the first 30 calls of SpawnTableA case 6; each addWeighted pair is 0.25F
            // then 0.675F.
            case 3:
                addWeighted(0,1,0.25F);
                addWeighted(1,1,0.675F);
                addWeighted(0,2,0.25F);
                addWeighted(1,2,0.675F);
                addWeighted(3,2,0.25F);
                addWeighted(4,2,0.675F);
                addWeighted(6,2,0.25F);
                addWeighted(7,2,0.675F);
                addSpan(0,2,1);
                addSpan(2, 2, 1);
                addSpan(8,2,1);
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
                addSpan(24,2,2);
                addSpan(4, 2, 2);
                addSpan(27,2,2);
                addSpan(0,2,2);
                addSpan(23, 2, 2);
                addSpan(9, 2, 2);
                addSpan(26, 2, 2);
                addSpan(7, 2, 2);
                addSpan(24,2,2);
                addSpan(12,2,2);
                break;
            // These are the first 23 calls of SpawnTableA case 7, opening with addSpan(0, 5, 2)
            // ahead of the calls whose third argument is 1.
            case 4:
                addSpan(0,5,2);
                addSpan(0,4,1);
                addSpan(1,5,1);
                addSpan(2, 2, 1);
                addSpan(3,5,1);
                addSpan(4,4,1);
                addSpan(7, 2, 1);
                addSpan(12,2,1);
                addSpan(8,2,1);
                addSpan(15,2,1);
                addSpan(0,2,1);
                addSpan(22,2,1);
                // The three addWeighted calls, at first arguments 2, 16 and 21, sit inside the
                // span run rather than at its start.
                addWeighted(2,1,0.75F);
                addWeighted(16,1,0.25F);
                addWeighted(21,1,0.3F);
                addSpan(24,2,1);
                addSpan(28,2,2);
                addSpan(0,2,2);
                addSpan(18, 2, 2);
                addSpan(16, 2, 2);
                addSpan(13, 2, 2);
                addSpan(26, 2, 2);
                addSpan(9, 2, 2);
                break;
            // These are the first 34 calls of SpawnTableA case 0.
            case 5:
                addSpan(0,2,1);
                // addSpan(3, 3, 2) starts at 0 + 3 = 3, after addSpan(0, 3, 2).
                addSpan(0,3,2);
                addSpan(3,3,2);
                addSpan(0,2,2);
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
                // 0.725F is the largest float passed to addWeighted in this case.
                addWeighted(3, 1, 0.725F);
                addSpan(26, 2, 2);
                addSpan(10, 2, 2);
                addSpan(17, 2, 2);
                break;
            // These are the first 27 calls of SpawnTableA case 1.
            case 6:
                addWeighted(0,2,0.35F);
                addWeighted(1,2,0.525F);
                addSpan(0, 2, 2);
                addSpan(3, 2, 2);
                addWeighted(0,1,0.275F);
                addWeighted(5,1,0.425F);
                addSpan(1,3,1);
                addWeighted(2,1,0.225F);
                addWeighted(5,1,0.45F);
                addSpan(3,3,1);
                addWeighted(4,1,0.275F);
                addWeighted(7,1,0.4F);
                addMarker(5);
                addMarker(15);
                addSpan(17,3,1);
                addSpan(17,2,1);
                // addWeighted with 7 and 1 is called twice in a row, at 0.75F then 0.7F; both
                // calls run.
                addWeighted(7,1,0.75F);
                addWeighted(7,1,0.7F);
                addSpan(7, 2, 1);
                addSpan(26,2,1);
                addWeighted(0,1,0.7F);
                addSpan(10, 2, 1);
                addSpan(11, 2, 1);
                addSpan(17,2,1);
                addSpan(33,2,1);
                addSpan(0, 2, 1);
                addSpan(11, 2, 1);
                break;
            // These are the first 28 calls of SpawnTableA case 2.
            case 7:
                addWeighted(0,2,0.425F);
                addWeighted(1,2,0.3F);
                addSpan(1,3,1);
                addWeighted(0,1,0.25F);
                addSpan(3, 2, 2);
                addWeighted(2,1,0.75F);
                addWeighted(3,1,0.675F);
                addWeighted(4,1,0.425F);
                addSpan(2, 2, 2);
                addWeighted(2,1,0.375F);
                addWeighted(6,1,0.5F);
                addWeighted(3,1,0.425F);
                addWeighted(10,1,0.425F);
                // Markers 0 and 16 follow the last addWeighted of the opening run.
                addMarker(0);
                addMarker(16);
                addSpan(8,3,1);
                addSpan(9, 2, 1);
                addSpan(22,2,1);
                addSpan(12,2,1);
                addSpan(14, 2, 2);
                addSpan(19, 2, 2);
                addWeighted(21,1,0.425F);
                addSpan(10, 2, 1);
                addSpan(18, 2, 1);
                addSpan(17, 2, 1);
                addSpan(24, 2, 1);
                addSpan(12, 2, 1);
                // Case 7 of SpawnTableC and case 2 of SpawnTableA continue past this point with
                // addWeighted(2, 1, 0.7F).
                addSpan(34,2,2);
                break;
        }
    }
}
