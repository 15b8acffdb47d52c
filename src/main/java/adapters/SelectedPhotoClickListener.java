/*
 * Handles the delete button of a SelectedPhotoAdapter row: it looks up the path at the position
 * captured when the row was bound and passes it to the adapter's OnPhotoSelectedListener, dropping
 * clicks whose position is no longer in the list.
 */
package adapters;

import android.view.View;

public final class SelectedPhotoClickListener implements View.OnClickListener {
	public final adapters.SelectedPhotoAdapter adapter;
	public final int position;
	
	public SelectedPhotoClickListener(adapters.SelectedPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		if (adapter.listener != null) {
			try {
				String path = adapter.paths.get(position);
				adapter.listener.onPhotoSelected(path);
			} catch (IndexOutOfBoundsException e) {
				// Ignore clicks on positions that are no longer in the list.
			}
		}
	}
}
