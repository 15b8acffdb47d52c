/*
 * Sets up thirteen small tile arrangements chosen by the inherited variant field. They use
 * addEqualSplits in cases 0 and 1, and otherwise mostly addPair followed by two addSplit calls at
 * 0.5F, with pair arguments of 0.33333334F, 0.5F or 0.6666667F. getVariantCount reports thirteen.
 */
package app.pattern;

public final class TileLayoutSeventh extends TileLayout {
	@Override
	public final void buildTiles() {
		switch (variant) {
			case 0: {
				addEqualSplits(0, 2, 1);
				break;
			}
			case 1: {
				addEqualSplits(0, 1, 2);
				break;
			}
			case 2: {
				addPair(0, 0.6666667F, 0.5F);
				addSplit(3, 2, 0.5F);
				addSplit(2, 2, 0.5F);
				break;
			}
			case 3: {
				addPair(0, 0.5F, 0.6666667F);
				addSplit(3, 1, 0.5F);
				addSplit(1, 1, 0.5F);
				break;
			}
			case 4: {
				addPair(0, 0.5F, 0.33333334F);
				addSplit(2, 1, 0.5F);
				addSplit(0, 1, 0.5F);
				break;
			}
			case 5: {
				addPair(0, 0.33333334F, 0.5F);
				addSplit(1, 2, 0.5F);
				addSplit(0, 2, 0.5F);
				break;
			}
			case 6: {
				// Variants 6 and 7 use no addPair: 6 is one split at 0.8F plus addBlock(1, 5, 2),
				// and 7 is five chained splits.
				addSplit(0, 1, 0.8F);
				addBlock(1, 5, 2);
				break;
			}
			case 7: {
				addSplit(0, 1, 0.25F);
				addSplit(1, 1, 0.6666667F);
				addSplit(1, 2, 0.25F);
				addSplit(2, 2, 0.6666667F);
				addSplit(4, 2, 0.5F);
				break;
			}
			case 8: {
				addPair(0, 0.33333334F, 0.33333334F);
				addSplit(1, 2, 0.5F);
				addSplit(4, 1, 0.5F);
				break;
			}
			case 9: {
				addPair(0, 0.6666667F, 0.33333334F);
				addSplit(3, 2, 0.5F);
				addSplit(0, 1, 0.5F);
				break;
			}
			case 10: {
				addPair(0, 0.6666667F, 0.6666667F);
				addSplit(2, 2, 0.5F);
				addSplit(1, 1, 0.5F);
				break;
			}
			case 11: {
				addPair(0, 0.33333334F, 0.6666667F);
				addSplit(3, 1, 0.5F);
				addSplit(0, 2, 0.5F);
				break;
			}
			case 12: {
				addPair(0, 0.33333334F, 0.33333334F);
				addSplit(2, 1, 0.5F);
				addSplit(1, 2, 0.5F);
				break;
			}
			// Any variant outside 0 to 12, negatives included, repeats case 2's three calls, so
			// buildTiles always adds something.
			default: {
				addPair(0, 0.6666667F, 0.5F);
				addSplit(3, 2, 0.5F);
				addSplit(2, 2, 0.5F);
			}
		}
	}

	public TileLayoutSeventh(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Counts case labels 0 through 12; the default branch is not a separate variant.
		return 13;
	}
}
