/*
 * Defines eight tile arrangements chosen by the inherited variant field. buildTiles runs a fixed
 * script for that variant mixing addSplit, addBlock and single-argument adjust calls. In cases 0,
 * 3, 4, 6 and 7 the adjust calls sit between groups of adds rather than at the end, so moving one
 * changes which adds run before it. The constructor forwards the variant and getVariantCount
 * reports eight.
 */
package app.pattern;

public final class TileLayoutFirst extends TileLayout {
	@Override
	public final void buildTiles() {
		// No default branch: a variant outside 0 to 7 makes buildTiles return without calling any
		// helper.
		switch (variant) {
			case 0: {
				addSplit(0, 1, 0.25F);
				addSplit(1, 1, 0.675F);
				addSplit(0, 2, 0.25F);
				addSplit(1, 2, 0.675F);
				addSplit(3, 2, 0.25F);
				addSplit(4, 2, 0.675F);
				addSplit(6, 2, 0.25F);
				addSplit(7, 2, 0.675F);
				addBlock(0, 2, 1);
				addBlock(2, 2, 1);
				addBlock(8, 2, 1);
				addBlock(10, 2, 1);
				addBlock(6, 2, 1);
				addBlock(6, 2, 2);
				// adjust runs with 1 and then 15 after fourteen adds (eight splits, six blocks)
				// and before the last three addBlock calls of this variant.
				adjust(1);
				adjust(15);
				addBlock(9, 2, 1);
				addBlock(12, 2, 1);
				addBlock(14, 2, 2);
				break;
			}
			case 1: {
				addBlock(0, 5, 2);
				addBlock(0, 4, 1);
				addBlock(1, 5, 1);
				addBlock(2, 2, 1);
				addBlock(3, 5, 1);
				addBlock(4, 4, 1);
				addBlock(7, 2, 1);
				addBlock(12, 2, 1);
				addBlock(8, 2, 1);
				addBlock(15, 2, 1);
				addBlock(13, 2, 1);
				addBlock(19, 2, 1);
				break;
			}
			case 2: {
				addBlock(0, 2, 1);
				addBlock(0, 3, 2);
				addBlock(3, 3, 2);
				addBlock(0, 2, 2);
				addBlock(0, 2, 1);
				addBlock(2, 2, 1);
				addBlock(3, 2, 2);
				addBlock(4, 2, 1);
				addBlock(8, 2, 2);
				addBlock(9, 2, 1);
				addBlock(11, 2, 2);
				addBlock(11, 2, 1);
				addBlock(10, 2, 1);
				addBlock(0, 2, 1);
				addBlock(6, 2, 1);
				addBlock(4, 2, 1);
				addBlock(9, 2, 1);
				addBlock(17, 2, 1);
				addBlock(19, 2, 1);
				addBlock(13, 2, 1);
				addBlock(15, 2, 1);
				addBlock(8, 2, 2);
				addBlock(15, 2, 2);
				break;
			}
			case 3: {
				addSplit(0, 2, 0.35F);
				addSplit(1, 2, 0.525F);
				addBlock(0, 2, 2);
				addBlock(3, 2, 2);
				addSplit(0, 1, 0.275F);
				addSplit(5, 1, 0.425F);
				addBlock(1, 3, 1);
				addSplit(2, 1, 0.225F);
				addSplit(5, 1, 0.45F);
				addBlock(3, 3, 1);
				addSplit(4, 1, 0.275F);
				addSplit(7, 1, 0.4F);
				// Here adjust runs with 5 and then 15 after twelve adds, leaving two addBlock
				// calls with first argument 17 to follow.
				adjust(5);
				adjust(15);
				addBlock(17, 3, 1);
				addBlock(17, 2, 1);
				break;
			}
			case 4: {
				addSplit(0, 2, 0.425F);
				addSplit(1, 2, 0.3F);
				addBlock(1, 3, 1);
				addSplit(0, 1, 0.25F);
				addBlock(3, 2, 2);
				addSplit(2, 1, 0.75F);
				addSplit(3, 1, 0.675F);
				addSplit(4, 1, 0.425F);
				addBlock(2, 2, 2);
				addSplit(2, 1, 0.375F);
				addSplit(6, 1, 0.5F);
				addSplit(3, 1, 0.425F);
				addSplit(10, 1, 0.425F);
				// adjust runs with 0 and then 16 after thirteen adds; the addBlock calls starting
				// at 8 and 9 come after it.
				adjust(0);
				adjust(16);
				addBlock(8, 3, 1);
				addBlock(9, 2, 1);
				break;
			}
			case 5: {
				addBlock(0, 2, 1);
				addBlock(0, 6, 2);
				addBlock(6, 6, 2);
				addBlock(0, 2, 1);
				addBlock(4, 2, 1);
				addBlock(10, 2, 1);
				addBlock(0, 2, 1);
				addBlock(7, 2, 1);
				addBlock(4, 2, 1);
				addBlock(9, 2, 1);
				addBlock(15, 2, 1);
				addBlock(2, 2, 1);
				addBlock(3, 2, 1);
				addBlock(3, 2, 1);
				addBlock(21, 3, 1);
				addBlock(10, 2, 1);
				break;
			}
			case 6: {
				addSplit(0, 2, 0.375F);
				addSplit(1, 2, 0.425F);
				addSplit(0, 1, 0.25F);
				addSplit(3, 1, 0.7F);
				addBlock(3, 2, 1);
				addBlock(3, 2, 2);
				addBlock(5, 2, 2);
				addBlock(1, 3, 1);
				addSplit(2, 1, 0.25F);
				addSplit(5, 1, 0.7F);
				addBlock(5, 2, 1);
				addBlock(5, 2, 2);
				addBlock(10, 2, 2);
				// The single adjust(7) comes after thirteen adds, with three addBlock calls
				// following it.
				adjust(7);
				addBlock(1, 4, 1);
				addBlock(19, 4, 1);
				addBlock(24, 2, 2);
				break;
			}
			case 7: {
				addSplit(0, 2, 0.25F);
				addSplit(1, 2, 0.7F);
				addSplit(0, 1, 0.25F);
				addSplit(3, 1, 0.7F);
				addSplit(2, 1, 0.25F);
				addSplit(4, 1, 0.7F);
				addSplit(1, 1, 0.25F);
				addSplit(4, 1, 0.7F);
				// Variant 7 interleaves its steps: eight splits, adjust(4), two blocks, adjust
				// with 0 and then 18, then three more blocks.
				adjust(4);
				addBlock(6, 2, 1);
				addBlock(3, 2, 1);
				adjust(0);
				adjust(18);
				addBlock(3, 2, 1);
				addBlock(17, 2, 1);
				addBlock(3, 2, 2);
				break;
			}
		}
	}
	
	public TileLayoutFirst(int v) {
		super(v);
	}

	@Override
	public final int getVariantCount() {
		// Counts the case labels 0 through 7 in buildTiles.
		return 8;
	}
}
