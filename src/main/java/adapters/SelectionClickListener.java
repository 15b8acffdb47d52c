/*
 * Moves the single selection of a MirrorFrameAdapter to the clicked row. It saves the old index,
 * stores the new one, and notifies just those two rows so only they rebind. It then reports the
 * click to the adapter's listener if one is set.
 */
package adapters;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final MirrorFrameAdapter adapter;
    public final int position;

    public SelectionClickListener(MirrorFrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MirrorFrameAdapter adapter = this.adapter;
        int _position = this.position;
        // The old index must be read before it is overwritten, so the row that loses the selection
        // is redrawn. For example, moving from 2 to 5 redraws rows 2 and 5.
        int oldPosition = adapter.selectedPosition;
        adapter.selectedPosition = _position;
        adapter.notifyItemChanged(oldPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        MirrorFrameAdapter.OnItemClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemClick(_position);
        }
    }
}
