/*
 * Holds eight fixed call sequences for the inherited placeRun, placeScaled and placeSingle
 * helpers, chosen by a switch on the inherited variant field. The constructor passes its int to
 * the superclass and getSize returns a constant 8. Cases 1 to 7 each begin with the full sequence
 * of PieceLayoutB's cases 6, 7, 0, 1, 2, 3 and 4 respectively, then add three further calls. Case
 * 0 follows B's case 5 but widens it.
 */
package app.pattern;

public final class PieceLayoutD extends app.pattern.TileLayout
{

	public PieceLayoutD(int i)
	{
		super(i);
	}

	@Override
	public final int getSize()
	{
		// Returns a constant 8 for every variant, the same as the number of cases below.
		return 8;
	}

	@Override
	public final void applyLayout()
	{
		// Each variant builds its own fixed arrangement
		switch (variant)
		{
			// The switch has no default, so variant values outside 0 to 7 match no case and no
			// helper runs.
			case 0:
				// PieceLayoutB's case 5 opens with a count of 8 here, and this case uses 9.
				placeRun(0, 9, 1);
				placeRun(0, 5, 2);
				placeRun(5, 5, 2);
				placeRun(10, 5, 2);
				placeRun(15, 5, 2);
				placeRun(20, 5, 2);
				placeRun(25, 5, 2);
				placeRun(30, 5, 2);
				placeRun(35, 5, 2);
				// The earlier starts go 0, 5 and so on up to 35, each equal to the previous one
				// plus the shared count of 5. This last run starts at 40, which is 35 + 5, but
				// uses a count of 3.
				placeRun(40, 3, 2);
				break;
			case 1:
				placeScaled(0, 1, 0.25f);
				placeScaled(1, 1, 0.675f);
				placeScaled(0, 2, 0.25f);
				placeScaled(1, 2, 0.675f);
				placeScaled(3, 2, 0.25f);
				placeScaled(4, 2, 0.675f);
				placeScaled(6, 2, 0.25f);
				placeScaled(7, 2, 0.675f);
				placeRun(0, 2, 1);
				placeRun(2, 2, 1);
				placeRun(8, 2, 1);
				placeRun(10, 2, 1);
				placeRun(6, 2, 1);
				placeRun(6, 2, 2);
				placeSingle(1);
				placeSingle(15);
				placeRun(9, 2, 1);
				placeRun(12, 2, 1);
				placeRun(14, 2, 2);
				placeRun(2, 2, 2);
				placeRun(24, 2, 2);
				placeRun(4, 2, 2);
				placeRun(27, 2, 2);
				placeRun(0, 2, 2);
				placeRun(23, 2, 2);
				placeRun(9, 2, 2);
				placeRun(26, 2, 2);
				placeRun(7, 2, 2);
				placeRun(24, 2, 2);
				placeRun(12, 2, 2);
				placeRun(23, 2, 2);
				placeRun(16, 2, 1);
				placeRun(22, 2, 1);
				// The 33 calls above repeat PieceLayoutB's case 6 call for call, and these three
				// are what this case adds.
				placeRun(16, 2, 2);
				placeRun(25, 2, 2);
				placeRun(20, 2, 2);
				break;
			case 2:
				placeRun(0, 5, 2);
				placeRun(0, 4, 1);
				placeRun(1, 5, 1);
				placeRun(2, 2, 1);
				placeRun(3, 5, 1);
				placeRun(4, 4, 1);
				placeRun(7, 2, 1);
				placeRun(12, 2, 1);
				placeRun(8, 2, 1);
				placeRun(15, 2, 1);
				placeRun(0, 2, 1);
				placeRun(22, 2, 1);
				placeScaled(2, 1, 0.75f);
				placeScaled(16, 1, 0.25f);
				placeScaled(21, 1, 0.3f);
				placeRun(24, 2, 1);
				placeRun(28, 2, 2);
				placeRun(0, 2, 2);
				placeRun(18, 2, 2);
				placeRun(16, 2, 2);
				placeRun(13, 2, 2);
				placeRun(26, 2, 2);
				placeRun(9, 2, 2);
				placeRun(11, 2, 2);
				placeRun(21, 2, 2);
				placeRun(17, 2, 2);
				// These three follow the 26 calls copied from PieceLayoutB's case 7.
				placeRun(19, 2, 2);
				placeRun(2, 2, 2);
				placeRun(29, 2, 2);
				break;
			case 3:
				placeRun(0, 2, 1);
				placeRun(0, 3, 2);
				placeRun(3, 3, 2);
				placeRun(0, 2, 2);
				placeRun(0, 2, 1);
				placeRun(2, 2, 1);
				placeRun(3, 2, 2);
				placeRun(4, 2, 1);
				placeRun(8, 2, 2);
				placeRun(9, 2, 1);
				placeRun(11, 2, 2);
				placeRun(11, 2, 1);
				placeRun(10, 2, 1);
				placeRun(0, 2, 1);
				placeRun(6, 2, 1);
				placeRun(4, 2, 1);
				placeRun(9, 2, 1);
				placeRun(17, 2, 1);
				placeRun(19, 2, 1);
				placeRun(13, 2, 1);
				placeRun(15, 2, 1);
				placeRun(8, 2, 2);
				placeRun(15, 2, 2);
				placeScaled(18, 1, 0.25f);
				placeRun(8, 2, 1);
				placeRun(17, 2, 1);
				placeScaled(14, 1, 0.25f);
				placeScaled(1, 1, 0.7f);
				placeScaled(1, 1, 0.625f);
				placeRun(1, 2, 1);
				placeScaled(3, 1, 0.725f);
				placeRun(26, 2, 2);
				placeRun(10, 2, 2);
				placeRun(17, 2, 2);
				placeRun(33, 2, 2);
				placeRun(23, 2, 2);
				placeScaled(3, 1, 0.725f);
				// The 37 calls above match PieceLayoutB's case 0 in order, and these three are
				// added.
				placeRun(12, 2, 1);
				placeRun(3, 2, 1);
				placeRun(21, 2, 2);
				break;
			case 4:
				placeScaled(0, 2, 0.35f);
				placeScaled(1, 2, 0.525f);
				placeRun(0, 2, 2);
				placeRun(3, 2, 2);
				placeScaled(0, 1, 0.275f);
				placeScaled(5, 1, 0.425f);
				placeRun(1, 3, 1);
				placeScaled(2, 1, 0.225f);
				placeScaled(5, 1, 0.45f);
				placeRun(3, 3, 1);
				placeScaled(4, 1, 0.275f);
				placeScaled(7, 1, 0.4f);
				placeSingle(5);
				placeSingle(15);
				placeRun(17, 3, 1);
				placeRun(17, 2, 1);
				placeScaled(7, 1, 0.75f);
				placeScaled(7, 1, 0.7f);
				placeRun(7, 2, 1);
				placeRun(26, 2, 1);
				placeScaled(0, 1, 0.7f);
				placeRun(10, 2, 1);
				placeRun(11, 2, 1);
				placeRun(17, 2, 1);
				placeRun(33, 2, 1);
				placeRun(0, 2, 1);
				placeRun(11, 2, 1);
				placeScaled(1, 1, 0.725f);
				placeRun(23, 2, 1);
				placeScaled(29, 1, 0.3f);
				// These three follow the 30 calls shared with PieceLayoutB's case 1. They end with
				// the only 0.55 factor in these layouts.
				placeRun(11, 2, 1);
				placeRun(24, 2, 1);
				placeScaled(4, 1, 0.55f);
				break;
			case 5:
				placeScaled(0, 2, 0.425f);
				placeScaled(1, 2, 0.3f);
				placeRun(1, 3, 1);
				placeScaled(0, 1, 0.25f);
				placeRun(3, 2, 2);
				placeScaled(2, 1, 0.75f);
				placeScaled(3, 1, 0.675f);
				placeScaled(4, 1, 0.425f);
				placeRun(2, 2, 2);
				placeScaled(2, 1, 0.375f);
				placeScaled(6, 1, 0.5f);
				placeScaled(3, 1, 0.425f);
				placeScaled(10, 1, 0.425f);
				placeSingle(0);
				placeSingle(16);
				placeRun(8, 3, 1);
				placeRun(9, 2, 1);
				placeRun(22, 2, 1);
				placeRun(12, 2, 1);
				placeRun(14, 2, 2);
				placeRun(19, 2, 2);
				placeScaled(21, 1, 0.425f);
				placeRun(10, 2, 1);
				placeRun(18, 2, 1);
				placeRun(17, 2, 1);
				placeRun(24, 2, 1);
				placeRun(12, 2, 1);
				placeRun(34, 2, 2);
				placeScaled(2, 1, 0.7f);
				placeScaled(3, 1, 0.7f);
				placeScaled(2, 1, 0.7f);
				// These three follow the 31 calls shared with PieceLayoutB's case 2.
				placeRun(11, 2, 1);
				placeRun(3, 2, 1);
				placeRun(27, 2, 1);
				break;
			case 6:
				placeRun(0, 2, 1);
				placeRun(0, 6, 2);
				placeRun(6, 6, 2);
				placeRun(0, 2, 1);
				placeRun(4, 2, 1);
				placeRun(10, 2, 1);
				placeRun(0, 2, 1);
				placeRun(7, 2, 1);
				placeRun(4, 2, 1);
				placeRun(9, 2, 1);
				placeRun(15, 2, 1);
				placeRun(2, 2, 1);
				placeRun(3, 2, 1);
				placeRun(3, 2, 1);
				placeRun(21, 3, 1);
				placeRun(10, 2, 1);
				placeScaled(18, 1, 0.75f);
				placeRun(18, 2, 1);
				placeRun(2, 2, 1);
				placeRun(26, 2, 1);
				placeRun(22, 2, 1);
				placeRun(27, 2, 1);
				placeRun(22, 2, 1);
				placeRun(15, 2, 1);
				placeRun(1, 2, 1);
				placeRun(11, 2, 1);
				placeRun(23, 2, 1);
				placeScaled(24, 1, 0.25f);
				placeRun(13, 2, 1);
				placeRun(18, 2, 2);
				// These three follow the 30 calls shared with PieceLayoutB's case 3: a placeScaled
				// at 0.25, a run, and a placeScaled at 0.375.
				placeScaled(23, 1, 0.25f);
				placeRun(25, 2, 1);
				placeScaled(30, 1, 0.375f);
				break;
			case 7:
				placeScaled(0, 2, 0.25f);
				placeScaled(1, 2, 0.7f);
				placeScaled(0, 1, 0.25f);
				placeScaled(3, 1, 0.7f);
				placeScaled(2, 1, 0.25f);
				placeScaled(4, 1, 0.7f);
				placeScaled(1, 1, 0.25f);
				placeScaled(4, 1, 0.7f);
				placeSingle(4);
				placeRun(6, 2, 1);
				placeRun(3, 2, 1);
				placeSingle(0);
				placeSingle(18);
				placeRun(3, 2, 1);
				placeRun(17, 2, 1);
				placeRun(3, 2, 2);
				placeRun(24, 2, 2);
				placeRun(18, 2, 2);
				placeRun(7, 2, 2);
				placeRun(15, 2, 2);
				placeRun(2, 2, 2);
				placeRun(20, 2, 1);
				placeRun(12, 2, 1);
				placeRun(13, 2, 2);
				placeRun(17, 2, 2);
				placeRun(27, 2, 2);
				placeRun(15, 2, 1);
				placeRun(22, 2, 1);
				placeRun(22, 2, 2);
				placeRun(17, 2, 2);
				// These three follow the 30 calls shared with PieceLayoutB's case 4. This call and
				// the next share start 25 and count 2 and differ only in the last argument.
				placeRun(25, 2, 1);
				placeRun(25, 2, 2);
				placeRun(11, 2, 1);
				break;
		}
	}
}
