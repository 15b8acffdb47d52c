/*
 * Builds one of eight shorter stage layouts, chosen by the stageIndex passed to the constructor.
 * It does this by making fixed sequences of inherited addSegment, addOffset and addMarker calls in
 * source order. Six of the eight stages are the opening run of calls of a stage in StageLayoutA
 * and StageLayoutC; stages 4 and 5 match neither.
 */
package app.pattern;

public final class StageLayoutB extends TileLayout 
{
    /**
     * Forwards the index to TileLayout as stageIndex with no check here. Values outside 0 to 7 end
     * in the empty default branch.
     */
    public StageLayoutB(int stageIndex) 
    {
        super(stageIndex);
    }
    
    /**
     * The constant 8 equals the number of case labels, 0 through 7, in populateStage.
     */
    @Override
    public final int getSlotCount()
    {
        return 8;
    }
    
    /**
     * Runs only the case for stageIndex, and each case breaks before the next, so stages never
     * mix.
     */
    @Override
    public final void populateStage()
    {
        switch(this.stageIndex)
        {
            // These twelve calls open StageLayoutA stage 3 and StageLayoutC stage 2.
            case 0:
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
                
                break;
                
            // These twelve calls open StageLayoutA stage 4 and StageLayoutC stage 3.
            case 1:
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
                
                break;
                
            // These thirteen calls open StageLayoutA stage 5 and StageLayoutC stage 4.
            case 2:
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
                break;
                
            // These six calls open StageLayoutA stage 6 and StageLayoutC stage 5.
            case 3:
                this.addSegment(0, 2, 1);
                
                this.addSegment(0, 6, 2);
                this.addSegment(6, 6, 2);
                    
                this.addSegment(0, 2, 1);
                
                this.addSegment(4, 2, 1);
                
                this.addSegment(10, 2, 1);
                
                break;
                      
            // This stage has no match in the other two classes. Its segments with second argument
            // 6 start at 0 and 1, both with third argument 1.
            case 4:
                
                this.addSegment(0, 2, 2);
                this.addSegment(0, 6, 1);

                this.addSegment(1, 6, 1);
                    
                this.addSegment(2, 2, 2);
                    
                this.addSegment(11, 2, 2);
                    
                this.addSegment(8, 2, 2);
                
                break;
                
            // This stage also has no match elsewhere. Offsets and segments are interleaved, and
            // both offset pairs at 0/3 and 2/5 use 0.25 and 0.7.
            case 5:
                this.addOffset(0, 2, 0.375f);
                this.addOffset(1, 2, 0.425f);

                this.addOffset(0, 1, 0.25f);
                this.addOffset(3, 1, 0.7f);

                this.addSegment(3, 2, 1);

                this.addSegment(3, 2, 2);

                this.addSegment(5, 2, 2);

                this.addSegment(1, 3, 1);

                this.addOffset(2, 1, 0.25f);
                this.addOffset(5, 1, 0.7f);

                this.addSegment(5, 2, 1);

                this.addSegment(5, 2, 2);

                this.addSegment(10, 2, 2);
                
                break;
                
            // These eleven calls open StageLayoutA stage 7 and StageLayoutC stage 7.
            case 6:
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
                
                break;
                
            // These fourteen calls open StageLayoutA stage 1 and StageLayoutC stage 0.
            case 7:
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
                
                break;

            // An index with no case produces a stage with no calls at all.
            default:
                break;
        }
    }
}
