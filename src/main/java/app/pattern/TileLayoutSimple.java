/*
 * Offers six basic arrangements: one addSplit at 0.5F in either direction, addPair(0, 0.5F, 0.5F),
 * or addEqualSplits with last arguments (2, 1), (1, 2) or (2, 2).
 */
package app.pattern;

public final class TileLayoutSimple extends TileLayout {
	@Override
	public final void buildTiles() {
		switch (variant) {
			case 0: {
				addSplit(0, 1, 0.5F);
				break;
			}
			case 1: {
				addSplit(0, 2, 0.5F);
				break;
			}
			case 2: {
				addPair(0, 0.5F, 0.5F);
				break;
			}
			case 3: {
				addEqualSplits(0, 2, 1);
				break;
			}
			case 4: {
				addEqualSplits(0, 1, 2);
				break;
			}
			case 5: {
				addEqualSplits(0, 2, 2);
				break;
			}
			// Out-of-range variants fall back to case 0's single split.
			default: {
				addSplit(0, 1, 0.5F);
			}
		}
	}

	public TileLayoutSimple(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		return 6;
	}
}
