/*
 * Provides nine tile arrangements selected by the inherited variant field. buildTiles runs one
 * fixed list of addSplit, addBlock, addPair and addEqualSplits calls per variant, and
 * getVariantCount reports nine.
 */
package app.pattern;

public final class TileLayoutThird extends TileLayout {
	@Override
	public final void buildTiles() {
		// Only 0 to 8 have cases and there is no default, so any other variant produces no calls.
		switch (variant) {
			case 0: {
				addSplit(0, 1, 0.5F);
				addBlock(1, 4, 2);
				addBlock(0, 3, 2);
				break;
			}
			case 1: {
				// Variant 1 mirrors variant 0: the same three calls, with 1 and 2 exchanged in
				// addSplit's second argument and addBlock's last argument.
				addSplit(0, 2, 0.5F);
				addBlock(1, 4, 1);
				addBlock(0, 3, 1);
				break;
			}
			case 2: {
				addSplit(0, 1, 0.5F);
				addEqualSplits(1, 1, 2);
				break;
			}
			case 3: {
				addSplit(0, 1, 0.6666667F);
				addBlock(1, 3, 2);
				addPair(0, 0.5F, 0.5F);
				break;
			}
			case 4: {
				addBlock(0, 3, 2);
				addBlock(2, 3, 1);
				addBlock(0, 3, 1);
				break;
			}
			case 5: {
				addSplit(0, 1, 0.6666667F);
				addSplit(1, 2, 0.75F);
				addSplit(0, 1, 0.5F);
				addSplit(1, 2, 0.4F);
				addBlock(0, 3, 2);
				break;
			}
			case 6: {
				// Variant 6 mirrors variant 5 in the same way: every 1 and 2 in those argument
				// positions is swapped.
				addSplit(0, 2, 0.6666667F);
				addSplit(1, 1, 0.75F);
				addSplit(0, 2, 0.5F);
				addSplit(1, 1, 0.4F);
				addBlock(0, 3, 1);
				break;
			}
			case 7: {
				addSplit(0, 2, 0.25F);
				addSplit(1, 2, 0.6666667F);
				addSplit(2, 1, 0.5F);
				addSplit(1, 1, 0.75F);
				addSplit(1, 1, 0.33333334F);
				addSplit(0, 1, 0.5F);
				break;
			}
			case 8: {
				addSplit(0, 1, 0.25F);
				addSplit(1, 1, 0.6666667F);
				addBlock(2, 3, 2);
				addBlock(0, 3, 2);
				break;
			}
		}
	}

	public TileLayoutThird(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Matches the nine case labels 0 through 8.
		return 9;
	}
}
