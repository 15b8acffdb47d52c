/*
 * Handles a click on one DrawableAdapter row. It stores the row's position as the adapter's
 * selection and redraws all rows so the tick moves. It then passes the position to the adapter's
 * listener.
 */
package adapters;

import android.util.Log;
import android.view.View;

public final class DrawableClickListener implements View.OnClickListener {
    public final DrawableAdapter holder;
    public final int position;

    public DrawableClickListener(DrawableAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int _position = position;
        DrawableAdapter holder = this.holder;

        holder.selectedPosition = _position;
        holder.notifyDataSetChanged(); // Refresh the adapter to update tick visibility
        // The selection and the refresh above happen even when no listener is set; only the log
        // and the callback depend on it.
        if (holder.listener != null) {
            Log.i("colorPosInfo", "postion " + ": "+ _position);

            holder.listener.onItemSelected(_position);
        }

    }
}
