/*
 * Provides eight tile arrangements picked by the inherited variant field. buildTiles replays a
 * fixed sequence of addSplit and addBlock calls for that variant. Several cases share their
 * opening calls and differ only at the end, so editing a shared opening in one case leaves the
 * others unchanged. getVariantCount reports eight, and the constructor passes the variant to the
 * superclass.
 */
package app.pattern;

public final class TileLayoutFourth extends TileLayout {
	@Override
	public final void buildTiles() {
		// No default: variants outside 0 to 7 lead to no helper call.
		switch (variant) {
			case 0: {
				addSplit(0, 2, 0.2F);
				addSplit(1, 2, 0.76666665F);
				addBlock(1, 4, 1);
				addBlock(1, 2, 2);
				addBlock(6, 2, 2);
				addBlock(0, 8, 1);
				addBlock(3, 8, 1);
				break;
			}
			case 1: {
				addSplit(0, 1, 0.28F);
				addSplit(1, 1, 0.76666665F);
				addBlock(1, 2, 1);
				addBlock(1, 3, 2);
				addBlock(4, 3, 2);
				// Cases 1 and 2 run the same first five calls and diverge here. Case 1 ends with
				// the single addBlock(7, 15, 2), while case 2 uses addBlock(7, 8, 2) followed by
				// addBlock(0, 7, 2).
				addBlock(7, 15, 2);
				break;
			}
			case 2: {
				addSplit(0, 1, 0.28F);
				addSplit(1, 1, 0.76666665F);
				addBlock(1, 2, 1);
				addBlock(1, 3, 2);
				addBlock(4, 3, 2);
				addBlock(7, 8, 2);
				addBlock(0, 7, 2);
				break;
			}
			case 3: {
				addBlock(0, 2, 2);
				addBlock(0, 3, 1);
				addSplit(0, 2, 0.36666667F);
				addSplit(3, 2, 0.6333333F);
				addSplit(5, 2, 0.36666667F);
				addSplit(2, 2, 0.36666667F);
				addBlock(2, 5, 1);
				addBlock(2, 2, 2);
				addBlock(12, 2, 2);
				addBlock(8, 2, 2);
				addBlock(4, 8, 1);
				break;
			}
			case 4: {
				addBlock(0, 2, 1);
				addSplit(0, 2, 0.36666667F);
				addBlock(0, 2, 1);
				addBlock(0, 2, 2);
				addBlock(3, 2, 2);
				addSplit(2, 2, 0.5F);
				addBlock(2, 2, 1);
				addBlock(3, 3, 1);
				addBlock(3, 2, 2);
				addBlock(10, 2, 1);
				addBlock(9, 2, 2);
				addBlock(5, 2, 2);
				addBlock(12, 5, 2);
				addBlock(17, 5, 2);
				break;
			}
			case 5: {
				addSplit(0, 1, 0.2F);
				addSplit(1, 1, 0.76666665F);
				addSplit(1, 2, 0.2F);
				addSplit(2, 2, 0.73333335F);
				addBlock(2, 2, 1);
				addBlock(0, 9, 2);
				addBlock(13, 9, 2);
				break;
			}
			case 6: {
				addSplit(0, 1, 0.32F);
				addSplit(1, 1, 0.35999998F);
				addBlock(0, 3, 2);
				addSplit(0, 2, 0.59999996F);
				addBlock(1, 2, 1);
				addSplit(0, 1, 0.33333334F);
				addBlock(0, 2, 2);
				addBlock(7, 5, 2);
				addBlock(12, 3, 2);
				addBlock(14, 2, 2);
				addBlock(14, 2, 1);
				addSplit(4, 2, 0.59999996F);
				addBlock(4, 2, 1);
				addBlock(5, 3, 1);
				addBlock(19, 2, 1);
				break;
			}
			case 7: {
				// Cases 6 and 7 open with the same three calls, addSplit(0, 1, 0.32F), addSplit(1,
				// 1, 0.35999998F) and addBlock(0, 3, 2), then diverge.
				addSplit(0, 1, 0.32F);
				addSplit(1, 1, 0.35999998F);
				addBlock(0, 3, 2);
				addSplit(0, 1, 0.36666667F);
				addBlock(0, 2, 2);
				addSplit(4, 2, 0.36666667F);
				addBlock(4, 2, 1);
				addSplit(3, 2, 0.59999996F);
				addBlock(4, 3, 1);
				addBlock(10, 6, 2);
				addSplit(16, 2, 0.7F);
				addBlock(16, 2, 1);
				addBlock(17, 2, 1);
				addBlock(18, 2, 2);
				addBlock(16, 2, 2);
				break;
			}
		}
	}

	public TileLayoutFourth(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Matches the eight case labels in buildTiles.
		return 8;
	}
}
