/*
 * Supplies eight fixed tile arrangements chosen by the inherited variant field. buildTiles replays
 * one hard-coded list of addBlock and addSplit calls for that variant, in the order written.
 * getVariantCount reports how many variants buildTiles handles. The constructor only forwards the
 * variant index to the superclass.
 */
package app.pattern;

public final class TileLayoutEighth extends TileLayout {
	@Override
	public final void buildTiles() {
		// Variants 0 to 7 each have a case and there is no default, so any other value reaches no
		// helper call and buildTiles adds nothing.
		switch (variant) {
			case 0: {
				addBlock(0, 3, 1);
				addBlock(0, 3, 2);
				addBlock(3, 3, 2);
				addBlock(6, 3, 2);
				addBlock(1, 2, 2);
				addBlock(3, 2, 1);
				addBlock(5, 2, 2);
				addBlock(7, 2, 1);
				addBlock(8, 2, 2);
				addBlock(11, 2, 1);
				addBlock(12, 2, 2);
				break;
			}
			case 1: {
				addBlock(0, 4, 1);
				addBlock(0, 6, 2);
				addBlock(6, 2, 2);
				addBlock(8, 2, 2);
				addBlock(10, 6, 2);
				break;
			}
			case 2: {
				addSplit(0, 2, 0.65F);
				addBlock(0, 4, 1);
				addSplit(0, 2, 0.65F);
				addSplit(4, 2, 0.3F);
				addBlock(6, 3, 2);
				addBlock(2, 5, 1);
				addSplit(5, 2, 0.6F);
				addSplit(9, 2, 0.6F);
				addSplit(14, 2, 0.6F);
				break;
			}
			case 3: {
				addBlock(0, 4, 1);
				addBlock(0, 4, 2);
				addBlock(4, 4, 2);
				addBlock(8, 4, 2);
				addBlock(12, 4, 2);
				break;
			}
			case 4: {
				addBlock(0, 5, 2);
				addBlock(0, 4, 1);
				addSplit(1, 1, 0.575F);
				addBlock(7, 2, 1);
				addBlock(2, 2, 1);
				addBlock(2, 2, 1);
				addSplit(3, 1, 0.375F);
				addSplit(7, 1, 0.375F);
				addSplit(4, 1, 0.375F);
				addSplit(8, 1, 0.375F);
				break;
			}
			case 5: {
				addBlock(0, 5, 1);
				addSplit(0, 2, 0.4F);
				addSplit(1, 2, 0.4F);
				addSplit(3, 2, 0.275F);
				addSplit(4, 2, 0.45F);
				addSplit(6, 2, 0.275F);
				addSplit(7, 2, 0.45F);
				addBlock(9, 2, 2);
				addSplit(11, 2, 0.2F);
				addSplit(12, 2, 0.25F);
				addSplit(13, 2, 0.325F);
				addBlock(8, 2, 2);
				break;
			}
			case 6: {
				addBlock(0, 2, 1);
				addBlock(0, 6, 2);
				addBlock(6, 6, 2);
				addBlock(1, 2, 1);
				addBlock(4, 2, 1);
				addBlock(9, 2, 1);
				addBlock(12, 2, 1);
				break;
			}
			case 7: {
				addBlock(0, 2, 1);
				addBlock(0, 2, 1);
				addBlock(0, 4, 2);
				addBlock(4, 4, 2);
				addBlock(8, 2, 2);
				addBlock(9, 2, 1);
				addBlock(9, 2, 2);
				addBlock(11, 2, 2);
				addSplit(8, 1, 0.7F);
				addBlock(8, 2, 2);
				addBlock(14, 2, 2);
				break;
			}
		}
	}

	public TileLayoutEighth(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Matches the eight case labels in buildTiles; raising it without adding a case would
		// expose a variant that builds nothing.
		return 8;
	}
}
