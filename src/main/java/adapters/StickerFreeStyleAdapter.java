/*
 * Shows the same kind of asset sticker grid as StickerAdapter but draws no selection marker, so
 * selection lives only in each ImageItem's flag and the listener calls. The row count comes from
 * originalList and row data from images at the same index. Each bind decodes the asset thumbnail
 * to 150x150. A tap resolves the item to a File, flips its selected flag, and reports the change
 * with the file's absolute path.
 */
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

public final class StickerFreeStyleAdapter extends ArrayAdapter<String> {

    public StickerFreeStyleViewHolder holder;
    public LayoutInflater inflater;
    public List<ImageItem> images;
    public ImagePickListener listener;
    public Context context;

    public StickerFreeStyleAdapter(Context context, List<ImageItem> listImages, List<String> originalList, ImagePickListener listener) {
        // The layout passed to the superclass is used only by ArrayAdapter's own getView, which is
        // overridden here; rows are actually inflated from item_sticker_free_style_bg.
        super(context, R.layout.item_sticker_bg, originalList);
        inflater = LayoutInflater.from(context);
        this.images = listImages;
        this.listener = listener;
        this.context = context;

        Log.i("myImagesList", "listImages : " + images.size() + " : original list : " + listImages.size());

    }



    @Override
    public View getView(final int position,  View view, ViewGroup parent) {
        holder = null;
        if (view == null) {
            holder = new StickerFreeStyleViewHolder();
            view = inflater.inflate(R.layout.item_sticker_free_style_bg, parent, false);
            holder.iconView = (ImageView) view.findViewById(R.id.ivIcon);
            view.setTag(holder);
        } else {
            holder = (StickerFreeStyleViewHolder) view.getTag();
        }

        // getItem reads originalList, while the path reads images, at the same index.
        Log.i("myImagesList", "ImagePath : " + getItem(position) + " : : : " + images.get(position).path);

        // Clears the recycled row first, so a thumbnail that fails to load does not leave the
        // previous sticker showing.
        holder.iconView.setImageBitmap(null);
        try {
            // Load the thumbnail image from assets using the path directly
            InputStream inputStream = context.getAssets().open(images.get(position).path.substring(9));
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            if (bitmap != null) {
                // A fixed 150x150 without filtering, whatever the source's aspect ratio.
                Bitmap croppedBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, false);
                holder.iconView.setImageBitmap(croppedBitmap);
            }
        } catch (IOException e) {
            // On failure the row is left without a bitmap.
            Log.e("MyException", "Error loading image from assets: " + e.getMessage());
        }
        // The handler captures the bound position. It reads the item again when clicked, so it
        // sees the flag's current value.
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
                // If the asset copy fails, the tap leaves the flag unchanged and does not notify
                // the listener.
                if (file == null) {
                    return;
                }
                // Only the data flag changes here. This row has no marker, so the listener is the
                // only visible effect.
                if(images.get(position).selected){
                    images.get(position).selected = false;
                    if (listener != null) {
                        listener.onImageDeselected(position, images.get(position), file.getAbsolutePath());
                    }
                }else {
                    images.get(position).selected = true;
                    if (listener != null) {
                        listener.onImageSelected(position, images.get(position), file.getAbsolutePath());
                    }
                }
            }
        });

        return view;
    }

    /**
     * Fixed for each adapter when it is created, from AssetHelper.rootPath at that time.
     */
    public final String editorPath = AssetHelper.rootPath.concat("/assets/editor");

    public final class StickerFreeStyleViewHolder {
        public ImageView iconView;
    }
}
