/*
 * Offers six single-split arrangements selected by the inherited variant. Cases 0, 1 and the
 * default split at the public ratio field, and the rest at a fixed 0.33333334F or 0.6666667F.
 */
package app.pattern;

public final class TileLayoutSixth extends TileLayout {
	/**
	 * Read only by cases 0, 1 and default of buildTiles, so a new value must be set before
	 * buildTiles runs to affect that build.
	 */
	public float ratio = 0.5F;

	public TileLayoutSixth(int v) {
		super(v);
	}

	@Override
	public final void buildTiles() {
		switch (variant) {
			case 0: {
				addSplit(0, 1, ratio);
				break;
			}
			case 1: {
				addSplit(0, 2, ratio);
				break;
			}
			case 2: {
				addSplit(0, 1, 0.33333334F);
				break;
			}
			case 3: {
				addSplit(0, 1, 0.6666667F);
				break;
			}
			case 4: {
				addSplit(0, 2, 0.33333334F);
				break;
			}
			case 5: {
				addSplit(0, 2, 0.6666667F);
				break;
			}
			default: {
				addSplit(0, 1, ratio);
			}
		}
	}

	@Override
	public final int getVariantCount() {
		return 6;
	}
}
