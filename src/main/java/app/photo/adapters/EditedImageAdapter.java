/*
 * Binds a list of EditedImage entries to rows that each show one image. getView reuses a recycled
 * row when the list supplies one and reads its cached ImageView from the row's tag. Otherwise it
 * inflates a new row and stores an ImageViewHolder in the tag. Either way, the image at the item's
 * path is then loaded through ImageLoader.
 */
package app.photo.adapters;

import app.task.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

import edited.EditedImage;

public final class EditedImageAdapter extends ArrayAdapter<EditedImage> {

    public LayoutInflater mInflater;

    public EditedImageAdapter(Context context, List<EditedImage> imageList) {
        super(context, R.layout.photo_editor_edited_image_item, imageList);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so the lookup by id runs once here
        // and its result is cached in the tag for later binds.
        if (convertView == null) {
            viewHolder = new ImageViewHolder();
            convertView = mInflater.inflate(R.layout.photo_editor_edited_image_item, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }

        EditedImage image = getItem(position);
        ImageLoader.load(getContext(), viewHolder.imageView, image.path);

        return convertView;
    }

    /**
     * Keeps the looked-up ImageView so that reused rows skip findViewById.
     */
    public final class ImageViewHolder {
        public ImageView imageView;
    }
}
