/*
 * Passes the path at the tapped grid position to the owning fragment's picker callback, doing
 * nothing when no callback is set.
 */
package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class AlbumItemClickListener2 implements AdapterView.OnItemClickListener {

    public final ImagePickerFragment2.ImageLoadTask task;
    public final ArrayList paths;

    public AlbumItemClickListener2(ImagePickerFragment2.ImageLoadTask task, ArrayList arrayList1) {
        this.task = task;
        this.paths = arrayList1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PickerItemListener callback = this.task.owner.callback;
        if (callback != null) {
            // With the list ImageLoadTask builds, position 0 is "camera", so that string is passed
            // for the first cell.
            callback.onImageSelected((String) this.paths.get(position));
        }
    }
}
