/*
 * Is made per grid cell with the screen, the grid's adapter, the cell's position and the grid
 * type. A tap marks that position in both the adapter and the screen, then refreshes the whole
 * grid so the old highlight goes.
 */
package selection;

import android.view.View;

import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.BackgroundColorsActivity;
import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.StickerPracticeStickerActivity;

/**
 * Click on a cell of the background (type 0) or sticker (type 2) grid: the cell becomes the
 * highlighted one and the screen's pick, which Done returns as "pos".
 */
public final class GridItemClickListener implements View.OnClickListener {
    public final Object activity;
    public final int position;
    public final Object adapter;
    public final int type;

    /**
     * activity and adapter are plain Objects cast on click, so they must match the branch the type
     * picks or the cast fails.
     */
    public GridItemClickListener(Object activity, int position, Object adapter, int type) {
        this.activity = activity;
        this.position = position;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                BackgroundColorsActivity.ColorAdapter colorAdapter = (BackgroundColorsActivity.ColorAdapter) adapter;
                colorAdapter.setSelectedPosition(position);
                ((BackgroundColorsActivity) activity).setSelectedPosition(position);
                // Refreshed after both positions are set, so rebinding sees the new selection.
                colorAdapter.notifyDataSetChanged();
                return;
            }
            // Every type other than 0 takes this sticker branch.
            default: {
                StickerPracticeStickerActivity.StickerAdapter stickerAdapter = (StickerPracticeStickerActivity.StickerAdapter) adapter;
                stickerAdapter.setSelectedPosition(position);
                ((StickerPracticeStickerActivity) activity).setSelectedPosition(position);
                stickerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
