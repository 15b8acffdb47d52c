/*
 * Holds eight tile arrangements selected by the inherited variant field. buildTiles replays one
 * fixed list of addBlock, addSplit and adjust calls for that variant, with the float split
 * arguments lying between 0.25F and 0.7F. The constructor forwards the variant index to the
 * superclass, and getVariantCount reports eight.
 */
package app.pattern;

public final class TileLayoutFifth extends TileLayout {
	@Override
	public final void buildTiles() {
		// Only values 0 to 7 have a case and there is no default, so any other variant leaves
		// buildTiles without a single call.
		switch (variant) {
			case 0: {
				addSplit(0, 1, 0.25F);
				addSplit(1, 1, 0.675F);
				addBlock(0, 4, 2);
				addBlock(5, 4, 2);
				addSplit(4, 2, 0.25F);
				addBlock(4, 4, 1);
				// Variant 0 is the only case in this class that calls adjust, and it does so after
				// all six of its adds.
				adjust(5);
				break;
			}
			case 1: {
				addBlock(0, 2, 1);
				addBlock(0, 4, 2);
				addBlock(4, 2, 1);
				addBlock(4, 5, 2);
				addBlock(9, 4, 2);
				addSplit(0, 1, 0.425F);
				addSplit(1, 1, 0.675F);
				addSplit(2, 1, 0.425F);
				addSplit(3, 1, 0.675F);
				break;
			}
			case 2: {
				addSplit(0, 1, 0.35F);
				addBlock(1, 4, 1);
				addBlock(1, 4, 2);
				addBlock(5, 4, 2);
				addBlock(9, 4, 2);
				addBlock(13, 4, 2);
				break;
			}
			case 3: {
				addSplit(0, 1, 0.25F);
				addSplit(1, 1, 0.7F);
				addBlock(0, 5, 2);
				addBlock(5, 3, 2);
				addBlock(5, 3, 1);
				addBlock(7, 3, 1);
				addBlock(12, 5, 2);
				break;
			}
			case 4: {
				addBlock(0, 3, 1);
				addBlock(0, 3, 2);
				addBlock(0, 2, 1);
				addBlock(1, 2, 2);
				addBlock(3, 2, 1);
				addBlock(6, 3, 2);
				addBlock(9, 3, 2);
				addBlock(6, 2, 2);
				addBlock(9, 2, 2);
				addBlock(11, 2, 1);
				addBlock(12, 2, 2);
				addBlock(14, 2, 1);
				break;
			}
			case 5: {
				addBlock(0, 4, 2);
				addBlock(0, 5, 1);
				addBlock(3, 4, 1);
				addSplit(1, 1, 0.25F);
				addSplit(5, 1, 0.7F);
				addSplit(5, 1, 0.275F);
				addSplit(2, 1, 0.25F);
				addSplit(6, 1, 0.7F);
				addSplit(6, 1, 0.7F);
				break;
			}
			case 6: {
				addBlock(0, 4, 1);
				addBlock(0, 5, 2);
				addBlock(7, 4, 2);
				addSplit(5, 2, 0.25F);
				addSplit(6, 2, 0.675F);
				addSplit(6, 2, 0.675F);
				addSplit(9, 2, 0.25F);
				addSplit(10, 2, 0.675F);
				addSplit(10, 2, 0.3F);
				break;
			}
			case 7: {
				addBlock(0, 5, 2);
				addSplit(0, 1, 0.55F);
				addBlock(5, 2, 1);
				addSplit(1, 1, 0.275F);
				addSplit(5, 1, 0.55F);
				addSplit(2, 1, 0.325F);
				addSplit(6, 1, 0.6F);
				addSplit(3, 1, 0.375F);
				addSplit(7, 1, 0.65F);
				addSplit(0, 1, 0.25F);
				addBlock(4, 4, 1);
				break;
			}
		}
	}

	public TileLayoutFifth(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Equals the count of case labels in buildTiles, 0 through 7.
		return 8;
	}
}
