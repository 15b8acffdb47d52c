/*
 * Builds one of eight stage layouts from fixed, in-order sequences of inherited addSegment,
 * addOffset and addMarker calls, selected by the stageIndex stored through the constructor. Stages
 * 0 to 5 repeat StageLayoutA stages 1 to 6 call for call, less each of those stages' final call,
 * and stage 7 is StageLayoutA stage 7 less its last call. Stage 6 equals StageLayoutA stage 0
 * except that its last segment passes 4 instead of 5. Editing a shared stretch of calls in one
 * class leaves the others unchanged.
 */
package app.pattern;

public final class StageLayoutC extends TileLayout
{
    /**
     * Passes the index on to TileLayout unchecked. populateStage treats anything outside 0 to 7 as
     * an empty stage.
     */
    public StageLayoutC(final int stageIndex)
    {
        super(stageIndex);
    }
    
    /**
     * Returns 8, the count of case labels, 0 through 7, in populateStage.
     */
    @Override
    public final int getSlotCount() 
    {
        return 8;
    }

    /**
     * Only the case for stageIndex runs. The break at the end of each case keeps it from falling
     * into the next.
     */
    @Override
    public final void populateStage() 
    {
        switch(this.stageIndex)
        {
            // The first fourteen calls, through addSegment(6, 2, 2), are StageLayoutB stage 7; the
            // rest follow StageLayoutA stage 1.
            case 0:
                this.addOffset(0, 1, 0.25f);
                this.addOffset(1, 1, 0.675f);
                this.addOffset(0, 2, 0.25f);
                this.addOffset(1, 2, 0.675f);

                this.addOffset(3, 2, 0.25f);
                this.addOffset(4, 2, 0.675f);
                this.addOffset(6, 2, 0.25f);
                this.addOffset(7, 2, 0.675f);

                this.addSegment(0, 2, 1);
                this.addSegment(2, 2, 1);
                this.addSegment(8, 2, 1);
                this.addSegment(10, 2, 1);

                this.addSegment(6, 2, 1);
                this.addSegment(6, 2, 2);
                
                // Markers 1 and 15 come between the opening block and the segment pairs after it,
                // so moving them changes where they fall in the call sequence.
                this.addMarker(1);
                this.addMarker(15);

                this.addSegment(9, 2, 1);
                this.addSegment(12, 2, 1);

                this.addSegment(14, 2, 2);
                this.addSegment(2, 2, 2);

                this.addSegment(24, 2, 2);
                this.addSegment(4, 2, 2);

                this.addSegment(27, 2, 2);
                this.addSegment(0, 2, 2);
                
                this.addSegment(23, 2, 2);
                this.addSegment(9, 2, 2);

                // This stage ends here, one call before StageLayoutA stage 1 does.
                this.addSegment(26, 2, 2);
                
                break;
                
            case 1:
                // The opening six segments use first arguments 0 to 4 with second arguments 5, 4,
                // 5, 2, 5 and 4. All later segments pass 2.
                this.addSegment(0, 5, 2);
                this.addSegment(0, 4, 1);
                this.addSegment(1, 5, 1);
                
                this.addSegment(2, 2, 1);
                this.addSegment(3, 5, 1);
                this.addSegment(4, 4, 1);

                this.addSegment(7, 2, 1);
                this.addSegment(12, 2, 1);
                this.addSegment(8, 2, 1);
                this.addSegment(15, 2, 1);

                this.addSegment(0, 2, 1);
                this.addSegment(22, 2, 1);

                this.addOffset(2, 1, 0.75f);
                this.addOffset(16, 1, 0.25f);
                this.addOffset(21, 1, 0.3f);
                
                this.addSegment(24, 2, 1);
                
                this.addSegment(28, 2, 2);
                this.addSegment(0, 2, 2);
                this.addSegment(18, 2, 2);
                this.addSegment(16, 2, 2);
                
                break;
                
            case 2:
                // The first twelve calls, through addSegment(11, 2, 1), are StageLayoutB stage 0.
                this.addSegment(0, 2, 1);
                
                this.addSegment(0, 3, 2);
                this.addSegment(3, 3, 2);
                     
                this.addSegment(0, 2, 2);
                
                this.addSegment(0, 2, 1);
                
                this.addSegment(2, 2, 1);
                this.addSegment(3, 2, 2);
                
                this.addSegment(4, 2, 1);
                this.addSegment(8, 2, 2);
                
                this.addSegment(9, 2, 1);
                this.addSegment(11, 2, 2);
                
                this.addSegment(11, 2, 1);
                this.addSegment(10, 2, 1);
                
                this.addSegment(0, 2, 1);
                this.addSegment(6, 2, 1);
                
                this.addSegment(4, 2, 1);
                this.addSegment(9, 2, 1);
                
                this.addSegment(17, 2, 1);
                this.addSegment(19, 2, 1);
                
                this.addSegment(13, 2, 1);
                this.addSegment(15, 2, 1);
                
                this.addSegment(8, 2, 2);
                this.addSegment(15, 2, 2);
                
                this.addOffset(18, 1, 0.25f);
                
                this.addSegment(8, 2, 1);
                this.addSegment(17, 2, 1);
                
                this.addOffset(14, 1, 0.25f);
                
                // Both calls pass 1 and 1 first, with floats 0.7 then 0.625, and both are made in
                // that order.
                this.addOffset(1, 1, 0.7f);
                this.addOffset(1, 1, 0.625f);
                
                this.addSegment(1, 2, 1);
                
                this.addOffset(3, 1, 0.725f);
                
                break;
                
            // The first twelve calls, through addOffset(7, 1, 0.4f), are StageLayoutB stage 1.
            case 3:
                this.addOffset(0, 2, 0.35f);
                this.addOffset(1, 2, 0.525f);
                
                this.addSegment(0, 2, 2);
                this.addSegment(3, 2, 2);
                
                this.addOffset(0, 1, 0.275f);
                this.addOffset(5, 1, 0.425f);
                this.addSegment(1, 3, 1);
                
                this.addOffset(2, 1, 0.225f);
                this.addOffset(5, 1, 0.45f);
                this.addSegment(3, 3, 1);
                
                this.addOffset(4, 1, 0.275f);
                this.addOffset(7, 1, 0.4f);
                
                this.addMarker(5);
                this.addMarker(15);
                
                this.addSegment(17, 3, 1);
                
                this.addSegment(17, 2, 1);
                
                // Two offsets both pass 7 and 1, with 0.75 and then 0.7, and both calls are made.
                this.addOffset(7, 1, 0.75f);
                
                this.addOffset(7, 1, 0.7f);
                
                this.addSegment(7, 2, 1);
                
                this.addSegment(26, 2, 1);
                
                this.addOffset(0, 1, 0.7f);
                
                this.addSegment(10, 2, 1);
                
                this.addSegment(11, 2, 1);
                
                this.addSegment(17, 2, 1);
                break;
                
            // The first thirteen calls, through addOffset(10, 1, 0.425f), are StageLayoutB stage
            // 2; markers 0 and 16 come next.
            case 4:
                this.addOffset(0, 2, 0.425f);
                this.addOffset(1, 2, 0.3f);
                this.addSegment(1, 3, 1);
                
                this.addOffset(0, 1, 0.25f);
                this.addSegment(3, 2, 2);
                
                this.addOffset(2, 1, 0.75f);
                this.addOffset(3, 1, 0.675f);
                this.addOffset(4, 1, 0.425f);
                this.addSegment(2, 2, 2);
                
                this.addOffset(2, 1, 0.375f);
                this.addOffset(6, 1, 0.5f);
                this.addOffset(3, 1, 0.425f);
                this.addOffset(10, 1, 0.425f);
                
                this.addMarker(0);
                this.addMarker(16);
                
                this.addSegment(8, 3, 1);
                this.addSegment(9, 2, 1);
                this.addSegment(22, 2, 1);
                
                this.addSegment(12, 2, 1);
                this.addSegment(14, 2, 2);
                this.addSegment(19, 2, 2);
                
                this.addOffset(21, 1, 0.425f);
                
                this.addSegment(10, 2, 1);
                
                this.addSegment(18, 2, 1);
                this.addSegment(17, 2, 1);
                break;
                
            // The first six calls are StageLayoutB stage 3. Its two segments with second argument
            // 6 start at 0 and 6.
            case 5:
                this.addSegment(0, 2, 1);
                
                this.addSegment(0, 6, 2);
                this.addSegment(6, 6, 2);
                    
                this.addSegment(0, 2, 1);
                
                this.addSegment(4, 2, 1);
                
                this.addSegment(10, 2, 1);
                
                this.addSegment(0, 2, 1);
                this.addSegment(7, 2, 1);
                
                this.addSegment(4, 2, 1);
                this.addSegment(9, 2, 1);
                
                this.addSegment(15, 2, 1);
                this.addSegment(2, 2, 1);
                
                // Identical consecutive calls, and both are passed on.
                this.addSegment(3, 2, 1);
                this.addSegment(3, 2, 1);
                
                this.addSegment(21, 3, 1);
                
                this.addSegment(10, 2, 1);
                
                this.addOffset(18, 1, 0.75f);
                
                this.addSegment(18, 2, 1);
                
                this.addSegment(2, 2, 1);
                
                this.addSegment(26, 2, 1);
                
                this.addSegment(22, 2, 1);
                this.addSegment(27, 2, 1);
                
                this.addSegment(22, 2, 1);
                
                this.addSegment(15, 2, 1);
                break;
                
            // After one segment with second argument 7, seven segments with third argument 2 start
            // at 0, 5, 10, 15, 20, 25 and 30. The first six pass 5 as the second argument, and the
            // last passes 4.
            case 6:
                this.addSegment(0, 7, 1);
                this.addSegment(0, 5, 2);

                this.addSegment(5, 5, 2);
                this.addSegment(10, 5, 2);
                this.addSegment(15, 5, 2);
                this.addSegment(20, 5, 2);
                this.addSegment(25, 5, 2);
                this.addSegment(30, 4, 2);
                
                break;
                
            // The first eleven calls (eight offsets alternating 0.25 and 0.7, marker 4 and two
            // segments) are StageLayoutB stage 6.
            case 7:
                this.addOffset(0, 2, 0.25f);
                this.addOffset(1, 2, 0.7f);

                this.addOffset(0, 1, 0.25f);
                this.addOffset(3, 1, 0.7f);

                this.addOffset(2, 1, 0.25f);
                this.addOffset(4, 1, 0.7f);

                this.addOffset(1, 1, 0.25f);
                this.addOffset(4, 1, 0.7f);
                
                this.addMarker(4);
                
                this.addSegment(6, 2, 1);
                
                this.addSegment(3, 2, 1);
                
                // Markers 0 and 18 follow the earlier marker 4, so this stage makes three marker
                // calls in all.
                this.addMarker(0);
                this.addMarker(18);
                
                this.addSegment(3, 2, 1);
                this.addSegment(17, 2, 1);
                
                this.addSegment(3, 2, 2);
                this.addSegment(24, 2, 2);
                this.addSegment(18, 2, 2);
                this.addSegment(7, 2, 2);
                this.addSegment(15, 2, 2);
                
                this.addSegment(2, 2, 2);
                this.addSegment(20, 2, 1);
                this.addSegment(12, 2, 1);
                
                this.addSegment(13, 2, 2);
                break;

            // Any index without a case, negative ones included, makes no calls.
            default:
                break;
        }
    }
}
