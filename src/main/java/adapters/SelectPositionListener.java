/*
 * Click handler for one AdjustAdapter row: it marks the row as selectedPosition, rebinds, then
 * sends the item's value and index to the adapter's listener.
 */
package adapters;

import android.view.View;

public final class SelectPositionListener implements View.OnClickListener {
	public final int position;

	public final AdjustAdapter adapter;

	public SelectPositionListener(AdjustAdapter adjustAdapter, int i) {
		adapter = adjustAdapter;
		position = i;
	}

	@Override
	public final void onClick(View view) {
		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();
		adapter.listener.onItemSelected(adapter.items.get(position).value, position);
	}
}
