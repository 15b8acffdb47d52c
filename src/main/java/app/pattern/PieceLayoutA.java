/*
 * Builds one of eight fixed arrangements by calling the inherited placeRun and placeScaled helpers
 * in a set order. The constructor passes its int to the superclass, getSize reports a constant 8,
 * and applyLayout switches on the inherited variant field to choose which call sequence runs.
 */
package app.pattern;

public final class PieceLayoutA extends app.pattern.TileLayout
{

	public PieceLayoutA(int i)
	{
		super(i);
	}

	@Override
	public final int getSize()
	{
		// Returns 8 whatever the variant is, the same as the number of cases in applyLayout.
		return 8;
	}

	@Override
	public final void applyLayout()
	{
		// Each variant builds its own fixed arrangement
		switch (variant)
		{
			// Variant values 0 through 7 each have a case; there is no default, so any other value
			// matches none and no helper is called.
			case 0:
				placeRun(0, 3, 1);
				placeRun(0, 4, 2);
				// The calls with last argument 2 start at 0, 4 and 8, each start 4 past the
				// previous one, equal to their shared second argument of 4.
				placeRun(4, 4, 2);
				placeRun(8, 4, 2);
				break;
			case 1:
				placeScaled(0, 1, 0.25f);
				placeRun(0, 4, 2);
				placeScaled(4, 1, 0.7f);
				placeScaled(4, 2, 0.25f);
				placeScaled(5, 2, 0.675f);
				placeRun(5, 2, 1);
				placeRun(8, 4, 2);
				break;
			case 2:
				placeRun(0, 3, 1);
				placeScaled(0, 2, 0.5f);
				placeRun(0, 2, 1);
				placeRun(1, 2, 2);
				placeRun(4, 4, 2);
				placeScaled(8, 2, 0.5f);
				placeRun(8, 2, 2);
				placeRun(10, 2, 1);
				break;
			case 3:
				placeRun(0, 4, 1);
				placeRun(0, 4, 2);
				placeRun(4, 2, 2);
				placeRun(6, 2, 2);
				placeRun(8, 4, 2);
				break;
			case 4:
				placeScaled(0, 1, 0.5f);
				placeRun(0, 2, 1);
				placeRun(0, 4, 2);
				placeRun(4, 4, 2);
				placeScaled(8, 2, 0.325f);
				placeRun(9, 2, 1);
				placeRun(10, 2, 2);
				break;
			case 5:
				placeScaled(0, 2, 0.25f);
				placeScaled(1, 2, 0.675f);
				placeRun(0, 3, 1);
				placeRun(2, 3, 1);
				placeRun(1, 4, 1);
				placeRun(3, 2, 2);
				placeRun(7, 2, 2);
				break;
			case 6:
				placeRun(0, 3, 1);
				placeRun(0, 4, 2);
				placeRun(4, 2, 2);
				placeRun(4, 2, 1);
				placeRun(5, 2, 1);
				placeRun(8, 4, 2);
				break;
			case 7:
				placeScaled(0, 2, 0.25f);
				placeScaled(1, 2, 0.675f);
				placeRun(0, 4, 1);
				placeRun(1, 4, 1);
				placeRun(2, 4, 1);
				break;
		}
	}
}
