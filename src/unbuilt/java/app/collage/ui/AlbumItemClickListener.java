package app.collage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryPickerFragment.AlbumLoadTask loadTask;
    public final ArrayList names;

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

        // Clicks do nothing without a GalleryHost.
        if (loadTask.picker.host != null) {
            // names has "camera" at index 0, so position 0 selects that string rather than a file
            // path.
            loadTask.picker.host.onImageSelected((String) names.get(position));
        }
    }


    public AlbumItemClickListener(GalleryPickerFragment.AlbumLoadTask loadTask, ArrayList names) {
        this.loadTask = loadTask;
        this.names = names;
    }
}
