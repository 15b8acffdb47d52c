/*
 * Builds one of 17 small tile layouts, each made of one to four TileLayout calls chosen by the
 * level passed to the constructor, and getVariantCount gives 17 to match case labels 0 to 16. The
 * default branch repeats case 0's single call, so any level outside that range gets the same
 * layout as level 0.
 */
package app.pattern;

/**
 * 关卡布局变体 F（17 个）。
 */
public final class LevelPatternF extends TileLayout {

    public LevelPatternF(int level) {
        super(level);
    }

    @Override
    public int getVariantCount() {
        return 17;
    }

    @Override
    public void applyLevel() {
        switch (level) {
            case 0: {
                splitTileEvenly(0, 5, 1);
                break;
            }
            case 1: {
                splitTileEvenly(0, 5, 2);
                break;
            }
            case 2: {
                splitTileAt(0, 1, 0.4f);
                splitTileAt(0, 2, 0.5f);
                splitTileEvenly(2, 3, 2);
                break;
            }
            case 3: {
                splitTileAt(0, 1, 0.6f);
                splitTileEvenly(0, 3, 2);
                splitTileAt(3, 2, 0.5f);

                break;
            }
            case 4: {
                splitTileAt(0, 2, 0.4f);
                splitTileEvenly(0, 3, 1);
                splitTileAt(1, 1, 0.5f);

                break;
            }
            case 5: {
                splitTileAt(0, 2, 0.4f);
                splitTileEvenly(1, 3, 1);
                splitTileAt(0, 1, 0.5f);


                break;
            }
            case 6: {
                splitTileAt(0, 1, 0.75f);
                splitTileEvenly(1, 4, 2);

                break;
            }
            case 7: {
                splitTileAt(0, 1, 0.25f);
                splitTileEvenly(0, 4, 2);

                break;
            }
            case 8: {
                splitTileAt(0, 2, 0.75f);
                splitTileEvenly(1, 4, 1);

                break;
            }
            case 9: {
                splitTileAt(0, 2, 0.25f);
                splitTileEvenly(0, 4, 1);

                break;
            }







            // 2f / 3f divides as float and gives about 0.6667. Written as 2 / 3 it would be
            // integer division and pass 0.
            case 10: {
                splitTileAt(0, 1, 0.25f);
                splitTileAt(1, 1, 2f / 3f);
                splitTileAt(0, 2, 0.5f);
                splitTileAt(3, 2, 0.5f);
                break;
            }
            // This case runs the same four steps as case 10 with second arguments 1 and 2 swapped,
            // except that the last call targets index 2 instead of 3.
            case 11: {
                splitTileAt(0, 2, 0.25f);
                splitTileAt(1, 2, 2f / 3f);
                splitTileAt(0, 1, 0.5f);
                splitTileAt(2, 1, 0.5f);

                break;
            }
            // Cases 12 to 15 give splitTileAtPoint each pairing of 1f/3f and 2f/3f, then run a
            // 0.5f splitTileAt on index 2, 1, 3 and 0 respectively.
            case 12: {
                splitTileAtPoint(0, 1f / 3f, 1f / 3f);
                splitTileAt(2, 1, 0.5f);
                break;
            }
            case 13: {
                splitTileAtPoint(0, 2f / 3f, 2f / 3f);
                splitTileAt(1, 1, 0.5f);
                break;
            }
            case 14: {
                splitTileAtPoint(0, 1f / 3f, 2f / 3f);
                splitTileAt(3, 1, 0.5f);
                break;
            }
            case 15: {
                splitTileAtPoint(0, 2f / 3f, 1f / 3f);
                splitTileAt(0, 1, 0.5f);
                break;
            }
            // This is the only case with no split call; it runs transformTile on index 0 alone.
            case 16: {
                transformTile(0);
                break;
            }



            // Covers negative levels and levels of 17 and above.
            default:
                splitTileEvenly(0, 5, 1);
                break;
        }
    }
}
