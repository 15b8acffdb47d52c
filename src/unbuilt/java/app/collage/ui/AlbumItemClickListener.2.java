package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Passes the clicked grid path to the host, so position 0 passes the "camera" entry. Nothing
 * happens when the activity is not a PickerItemListener.
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbumLoadTask loader;
    public final ArrayList items;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i,
                                  long j) {
        PickerItemListener host = loader.fragment.host;
        if (host != null) {
            host.onImageSelected((String) this.items.get(i));
        }
    }

    public AlbumItemClickListener(AlbumLoadTask loader, ArrayList items) {
        this.loader = loader;
        this.items = items;
    }
}
