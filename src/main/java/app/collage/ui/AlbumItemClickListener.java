package app.collage.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity;

import java.util.ArrayList;

/**
 * Passes the clicked grid path to the host, so position 0 passes the "camera" entry. Made either
 * for GalleryPickerFragment's task or for GalleryFragment's AlbumLoadTask; nothing happens when
 * the host is missing. Made for AlbumGridFragment, it opens the tapped saved collage.
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryPickerFragment.AlbumLoadTask loadTask;
    public final AlbumLoadTask loader;
    public final ArrayList names;
    public final AlbumGridFragment albumGrid;

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (loadTask != null) {
            // Clicks do nothing without a PickerItemListener host.
            if (loadTask.picker.host != null) {
                // names has "camera" at index 0, so position 0 selects that string rather than a file
                // path.
                loadTask.picker.host.onImageSelected((String) names.get(position));
            }
            return;
        }
        if (albumGrid != null) {
            Intent intent = new Intent(albumGrid.getActivity(), DetailSavedPhotoActivity.class);
            albumGrid.startActivity(intent.putExtra("data", (String) names.get(position)));
            return;
        }
        PickerItemListener host = loader.fragment.host;
        if (host != null) {
            host.onImageSelected((String) this.names.get(position));
        }
    }


    public AlbumItemClickListener(GalleryPickerFragment.AlbumLoadTask loadTask, ArrayList names) {
        this.loadTask = loadTask;
        this.loader = null;
        this.names = names;
        this.albumGrid = null;
    }

    public AlbumItemClickListener(AlbumLoadTask loader, ArrayList items) {
        this.loadTask = null;
        this.loader = loader;
        this.names = items;
        this.albumGrid = null;
    }

    public AlbumItemClickListener(AlbumGridFragment albumGrid) {
        this.loadTask = null;
        this.loader = null;
        this.names = albumGrid.getImagePaths();
        this.albumGrid = albumGrid;
    }
}
