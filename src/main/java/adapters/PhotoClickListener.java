/*
 * Handles the delete button of a PhotoThumbAdapter row: it reads the path at the position captured
 * at bind time and passes it to SelectPhotoActivity.removeImage, so the adapter's listener must be
 * that activity.
 */
package adapters;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {
	public final adapters.PhotoThumbAdapter adapter;
	public final int position;
	
	public PhotoClickListener(adapters.PhotoThumbAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		if (adapter.listener != null) {
			try {
				String path = adapter.paths.get(position);
				((SelectPhotoActivity) adapter.listener).removeImage(path);
			} catch (IndexOutOfBoundsException e) {
				// Ignore clicks on positions that are no longer in the list.
			}
		}
	}
}
