package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.task.AssetHelper;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import listeners.ImagePickListener;
import models.ImageItem;

/**
 * Shows sticker thumbnails with a selection marker. The row count comes from originalList, but
 * every row reads its data from images at the same index, so the two lists must line up and images
 * must be at least as long. Each bind decodes the thumbnail from the app's assets and scales it to
 * 150x150. Tapping the icon resolves the item to a File, either copied out of the assets into
 * editorPath by AssetHelper or taken as a plain path. It then flips the item's selected flag and
 * reports the change to the ImagePickListener.
 */
public final class StickerAdapter extends ArrayAdapter<String> {

    /**
     * getView overwrites this field on every call, so it always points to the most recently bound
     * row. The click handler therefore uses its own captured copy instead of this field.
     */
    public StickerViewHolder holder;
    public LayoutInflater inflater;
    public List<ImageItem> images;
    public ImagePickListener listener;
    public Context context;

    public StickerAdapter(Context context, List<ImageItem> listImages, List<String> originalList, ImagePickListener listener) {
        super(context, R.layout.item_sticker_bg, originalList);
        inflater = LayoutInflater.from(context);
        this.images = listImages;
        this.listener = listener;
        this.context = context;

        // Both numbers in the log are taken from the same list, because images was just set to
        // listImages.
        Log.i("myImagesList", "listImages : " + images.size() + " : original list : " + listImages.size());

    }



    @Override
    public View getView(final int position,  View view, ViewGroup parent) {
        holder = null;
        if (view == null) {
            holder = new StickerViewHolder();
            view = inflater.inflate(R.layout.item_sticker_bg, parent, false);
            holder.iconView = (ImageView) view.findViewById(R.id.ivIcon);
            holder.selectorView = (ImageView) view.findViewById(R.id.ivIconSelector);
            view.setTag(holder);
        } else {
            holder = (StickerViewHolder) view.getTag();
        }

        // getItem reads originalList, while the path reads images, at the same index.
        Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + images.get(position).path);

        try {
            // Load the thumbnail image from assets using the path directly
            InputStream inputStream = context.getAssets().open(images.get(position).path.substring(9));
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // The stream is closed only after decoding finishes. If open throws, the catch below
            // handles it and no bitmap is set.
            inputStream.close();
            if (bitmap != null) {
                // Stretches to a fixed 150x150 without keeping the aspect ratio. The false turns
                // off filtering for a cheaper scale.
                Bitmap croppedBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);
                holder.iconView.setImageBitmap(croppedBitmap);
            }
        } catch (IOException e) {
            Log.e("MyException", "Error loading image from assets: " + e.getMessage());
        }
        // Both branches set the marker because rows are reused. INVISIBLE keeps the marker's space
        // in the layout, unlike GONE.
        if (images.get(position).selected) {
            holder.selectorView.setVisibility(View.VISIBLE);
        }else {
            holder.selectorView.setVisibility(View.INVISIBLE);
        }
        // A final local copy is needed so the anonymous listener keeps this row's holder after the
        // holder field moves on to later rows.
        final StickerViewHolder rowHolder = holder;
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imagePath = images.get(position).path;
                File file = null;
                if (imagePath.startsWith("assets://")) {
                    String assetPath = imagePath.substring(9);
                    file = AssetHelper.assetToFile(context, editorPath, assetPath);
                } else {
                    file = new File(imagePath);
                }
                // If the asset copy produces no file, the tap does nothing: the flag, the marker
                // and the listener are all left alone.
                if (file == null) {
                    return;
                }
                // Flips the stored flag and the clicked row's marker, then reports the change with
                // the resolved file's absolute path.
                if(images.get(position).selected){
                    images.get(position).selected = false;
                    rowHolder.selectorView.setVisibility(View.INVISIBLE);
                    if (listener != null) {
                        listener.onImageDeselected(position, images.get(position), file.getAbsolutePath());
                    }
                }else {
                    images.get(position).selected = true;
                    rowHolder.selectorView.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onImageSelected(position, images.get(position), file.getAbsolutePath());
                    }
                }
            }
        });

        return view;
    }

    /**
     * Built when each adapter is created, from whatever AssetHelper.rootPath holds at that moment.
     */
    public final String editorPath = AssetHelper.rootPath.concat("/assets/editor");

    public final class StickerViewHolder {
        public ImageView selectorView;
        public ImageView iconView;
    }
}
