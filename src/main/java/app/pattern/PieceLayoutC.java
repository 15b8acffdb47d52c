/*
 * Holds eight fixed sequences that use only the inherited placeRun helper, each call with last
 * argument 1 or 2, one sequence per variant value. The constructor passes its int to the
 * superclass and getSize returns a constant 8. applyLayout picks the sequence with a switch on the
 * inherited variant field, and values outside 0 to 7 run nothing.
 */
package app.pattern;

public final class PieceLayoutC extends app.pattern.TileLayout
{

	public PieceLayoutC(int i)
	{
		super(i);
	}

	@Override
	public final int getSize()
	{
		// Returns a constant 8 for every variant, matching the eight cases in applyLayout.
		return 8;
	}

	@Override
	public final void applyLayout()
	{
		// Each variant builds its own fixed arrangement
		switch (variant)
		{
			// These six calls also open PieceLayoutB's case 7 and PieceLayoutD's case 2, so those
			// copies have to be edited separately.
			case 0:
				placeRun(0, 5, 2);
				placeRun(0, 4, 1);
				placeRun(1, 5, 1);
				placeRun(2, 2, 1);
				placeRun(3, 5, 1);
				placeRun(4, 4, 1);
				break;
			case 1:
				// The runs with last argument 2 start at 0, 4, 8, 12 and 16, each start 4 past the
				// previous one, equal to their shared count of 4.
				placeRun(0, 5, 1);
				placeRun(0, 4, 2);
				placeRun(4, 4, 2);
				placeRun(8, 4, 2);
				placeRun(12, 4, 2);
				placeRun(16, 4, 2);
				break;
			case 2:
				placeRun(0, 2, 2);
				placeRun(0, 3, 1);
				placeRun(1, 3, 1);
				placeRun(2, 2, 1);
				placeRun(2, 2, 2);
				placeRun(5, 2, 2);
				placeRun(7, 2, 1);
				placeRun(7, 2, 2);
				placeRun(10, 2, 2);
				placeRun(4, 2, 1);
				placeRun(4, 2, 2);
				placeRun(8, 2, 2);
				placeRun(12, 2, 1);
				placeRun(12, 2, 2);
				placeRun(16, 2, 2);
				placeRun(14, 2, 2);
				placeRun(18, 2, 2);
				break;
			case 3:
				placeRun(0, 2, 2);
				placeRun(0, 3, 1);
				placeRun(1, 3, 1);
				placeRun(2, 2, 1);
				placeRun(2, 2, 2);
				placeRun(5, 2, 2);
				placeRun(7, 2, 1);
				placeRun(7, 2, 2);
				placeRun(10, 2, 2);
				placeRun(4, 2, 1);
				placeRun(4, 2, 2);
				placeRun(8, 2, 2);
				placeRun(12, 2, 1);
				placeRun(12, 2, 2);
				placeRun(16, 2, 2);
				// Case 3 repeats the first fifteen calls of case 2 and differs only from here on.
				// Case 2 ends with starts 14 and 18, while this case ends with 17 and 16.
				placeRun(17, 2, 2);
				placeRun(16, 2, 2);
				break;
			case 4:
				placeRun(0, 4, 1);
				placeRun(0, 3, 2);
				placeRun(0, 2, 1);
				placeRun(1, 2, 2);
				placeRun(3, 2, 1);
				placeRun(6, 3, 2);
				placeRun(7, 2, 2);
				placeRun(10, 3, 2);
				placeRun(11, 2, 2);
				placeRun(14, 3, 2);
				placeRun(14, 2, 1);
				placeRun(15, 2, 2);
				placeRun(17, 2, 1);
				break;
			case 5:
				placeRun(0, 2, 1);
				placeRun(0, 6, 2);
				placeRun(6, 6, 2);
				placeRun(1, 3, 1);
				placeRun(4, 3, 1);
				placeRun(11, 3, 1);
				placeRun(14, 3, 1);
				break;
			case 6:
				placeRun(0, 2, 2);
				placeRun(0, 6, 1);
				placeRun(1, 6, 1);
				placeRun(2, 3, 2);
				placeRun(5, 3, 2);
				placeRun(12, 3, 2);
				placeRun(15, 3, 2);
				break;
			case 7:
				placeRun(0, 2, 1);
				placeRun(0, 3, 2);
				placeRun(3, 3, 2);
				placeRun(0, 2, 2);
				placeRun(1, 2, 1);
				placeRun(2, 3, 1);
				placeRun(6, 2, 2);
				placeRun(3, 2, 2);
				placeRun(3, 2, 1);
				placeRun(10, 2, 2);
				placeRun(10, 2, 1);
				placeRun(12, 3, 1);
				placeRun(12, 2, 2);
				placeRun(14, 2, 2);
				placeRun(15, 2, 1);
				break;
		}
	}
}
