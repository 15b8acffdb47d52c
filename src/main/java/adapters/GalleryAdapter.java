/*
 * Fills a photo grid from a list of paths. Cell 0 is always a camera tile, whose icon depends on
 * the theme mode; every other cell loads its path through ImageLoader. Each cell also shows a
 * badge counting how often its path occurs in selectedPaths. The adapter keeps the caller's list
 * by reference, so calling notifyDataSetChanged after the caller edits that list updates the
 * badges.
 */
package adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.task.AdConfig;
import app.task.ImageLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GalleryAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;
    public ArrayList<String> selectedPaths;
    /**
     * Checked only when a cell is inflated, so changing it affects new cells but not cells that
     * are already built and being recycled.
     */
    public boolean fitCenter = false;

    public GalleryAdapter(Context context, List<String> imagePaths, ArrayList<String> selectedPaths) {
        super(context, R.layout.item_gallery_photo, imagePaths);
        inflater = LayoutInflater.from(context);
        this.selectedPaths = selectedPaths;
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {

        GalleryViewHolder holder;
        if (view == null) {
            holder = new GalleryViewHolder();
            view = inflater.inflate(R.layout.item_gallery_photo, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.countView = (TextView) view.findViewById(R.id.tvImageCounter);
            if (fitCenter) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            view.setTag(holder);
        } else {
            holder = (GalleryViewHolder) view.getTag();
        }

        // Position 0 ignores its item string and shows the camera icon. Theme mode 1 picks the
        // normal icon; any other value picks the dark one.
        if (position == 0) {
            AdConfig config = new AdConfig(getContext());
            if (config.getThemeMode() == 1) {
                Glide.with(getContext()).load(R.drawable.icon_camera_picker).into( holder.imageView);
            }else {
                Glide.with(getContext()).load(R.drawable.icon_camera_picker_dark).into( holder.imageView);
            }

        }else {
            // Clearing the Glide request on a recycled ImageView cancels a load still pending for
            // its earlier position, so that image cannot land in this cell.
            Glide.with(getContext()).clear(holder.imageView);
            ImageLoader.load(getContext(), holder.imageView, getItem(position));

        }
        Log.i("myImageCount", "itemCount : " + getItem(position));

        // Counts matching strings, so a path selected several times shows its count. For example,
        // with selected paths [a, b, a], cell "a" shows 2. The "" + turns a null item into the
        // text "null".
        int itemCount = Collections.frequency(selectedPaths, "" + getItem(position));
        Log.i("myImageCount", "itemCount : " + itemCount);

        // A count of zero hides the badge. Both branches set visibility because cells are reused.
        if (itemCount != 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(itemCount+"");
        }else {
            holder.countView.setVisibility(View.GONE);
        }

        return view;
    }

    public final class GalleryViewHolder {
        public ImageView imageView;
        public TextView countView;
    }
}
