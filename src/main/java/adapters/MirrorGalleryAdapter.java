/*
 * Shows image paths in the mirror editor's gallery layout. It reuses recycled cells through a
 * holder kept in the view tag and loads each cell's path through ImageLoader.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.task.ImageLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

public final class MirrorGalleryAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;

    public MirrorGalleryAdapter(Context context, List<String> imagePaths) {
        super(context, R.layout.item_gallery_photo_mirror_editor, imagePaths);
        inflater = LayoutInflater.from(context);
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {

        MirrorGalleryViewHolder holder;
        // Inflation and the findViewById lookup run only for new cells; recycled cells get their
        // holder back from the tag.
        if (view == null) {
            holder = new MirrorGalleryViewHolder();
            view = inflater.inflate(R.layout.item_gallery_photo_mirror_editor, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            view.setTag(holder);
        } else {
            holder = (MirrorGalleryViewHolder) view.getTag();
        }
        // Runs on every bind, including recycled cells, so each cell is pointed at its current
        // path.
        ImageLoader.load(this.getContext(), holder.imageView, getItem(position));

        return view;
    }

    public final class MirrorGalleryViewHolder {
        public ImageView imageView;
    }
}
