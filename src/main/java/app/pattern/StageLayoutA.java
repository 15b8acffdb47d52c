/*
 * Builds one of eight fixed stage layouts by making a hard-coded sequence of inherited addSegment,
 * addOffset and addMarker calls. The stage is picked by the stageIndex given to the constructor
 * and held in TileLayout. populateStage runs only the case for that index, and the calls inside a
 * case run in source order, so the base class receives them in exactly that sequence. getSlotCount
 * reports 8, the number of cases, 0 through 7. Any other index reaches the default branch and adds
 * nothing.
 */
package app.pattern;

public final class StageLayoutA extends TileLayout
{
    /**
     * Hands the index to TileLayout, which exposes it as stageIndex. This constructor does no
     * range check of its own; populateStage sends a value outside 0 to 7 to its empty default
     * branch.
     */
    public StageLayoutA(final int stageIndex)
    {
        super(stageIndex);
    }
    
    /**
     * Returns the constant 8, which equals the number of case labels, 0 through 7, that
     * populateStage handles.
     */
    @Override
    public final int getSlotCount()
    {
        return 8;
    }
    
    /**
     * Each case ends in break, so a stage never falls through into the next stage's calls.
     */
    @Override
    public final void populateStage()
    {
        switch(this.stageIndex)
        {
            // Stage 0 uses only addSegment: one call with second argument 7, then seven calls with
            // second argument 5 and third argument 2. Their first arguments step by that same 5:
            // 0, 5, 10, 15, 20, 25, 30.
            case 0:
                this.addSegment(0, 7, 1);
                this.addSegment(0, 5, 2);

                this.addSegment(5, 5, 2);
                this.addSegment(10, 5, 2);
                this.addSegment(15, 5, 2);
                this.addSegment(20, 5, 2);
                this.addSegment(25, 5, 2);
                // StageLayoutC stage 6 makes the same eight calls except that its last one passes
                // 4 as the second argument.
                this.addSegment(30, 5, 2);
                
                break;
                
            // The first fourteen calls, through addSegment(6, 2, 2), are all of StageLayoutB stage
            // 7. The eight offsets alternate 0.25 and 0.675 in pairs with first arguments 0/1,
            // 0/1, 3/4 and 6/7.
            case 1:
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
                
                // Markers 1 and 15 come after the opening offsets and segments, so the base class
                // receives them between those calls and the segment pairs that follow.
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

                this.addSegment(26, 2, 2);
                // Every call before this one matches StageLayoutC stage 0, and this closing call
                // is the only addition.
                this.addSegment(7, 2, 2);
                
                break;
                
            // The first six segments use first arguments 0 to 4 with second arguments 5, 4, 5, 2,
            // 5 and 4. Every later addSegment in this stage passes 2.
            case 2:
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
                
                // The calls before this last one are StageLayoutC stage 1.
                this.addSegment(13, 2, 2);
                
                break;
                
            // The first twelve calls, through addSegment(11, 2, 1), are all of StageLayoutB stage
            // 0.
            case 3:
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
                
                // Both offsets pass 1 and 1 as their first two arguments, with 0.7 and then 0.625.
                // Both calls run, in this order.
                this.addOffset(1, 1, 0.7f);
                this.addOffset(1, 1, 0.625f);
                
                this.addSegment(1, 2, 1);
                
                this.addOffset(3, 1, 0.725f);
                
                // Only this final call sets this stage apart from StageLayoutC stage 2.
                this.addSegment(26, 2, 2);
                
                break;
                
            // The first twelve calls, through addOffset(7, 1, 0.4f), are all of StageLayoutB stage
            // 1.
            case 4:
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
                
                this.addOffset(7, 1, 0.75f);
                
                this.addOffset(7, 1, 0.7f);
                
                this.addSegment(7, 2, 1);
                
                this.addSegment(26, 2, 1);
                
                this.addOffset(0, 1, 0.7f);
                
                this.addSegment(10, 2, 1);
                
                this.addSegment(11, 2, 1);
                
                this.addSegment(17, 2, 1);
                // At 33, this is the largest first argument passed in this file, and it is the one
                // call beyond StageLayoutC stage 3.
                this.addSegment(33, 2, 1);
                
                break;
                
            // The first thirteen calls, through addOffset(10, 1, 0.425f), are all of StageLayoutB
            // stage 2.
            case 5:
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
                
                // This is the one call beyond StageLayoutC stage 4.
                this.addSegment(24, 2, 1);
                
                break;
                
            // The first six calls are all of StageLayoutB stage 3. Its two segments with second
            // argument 6 start at 0 and at 6.
            case 6:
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
                
                // The same call is made twice in a row, and both calls are passed on.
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
                
                // This is the one call beyond StageLayoutC stage 5.
                this.addSegment(1, 2, 1);
                
                break;
                
            // The first eleven calls (eight offsets alternating 0.25 and 0.7, marker 4 and two
            // segments) are all of StageLayoutB stage 6.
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
                
                // This is the one call beyond StageLayoutC stage 7.
                this.addSegment(17, 2, 2);
                
                break;

            // Any other index, negative ones included, leaves the stage without calls.
            default:
                break;
        }
    }
}
