/*
 * Lists template thumbnails in a horizontal RecyclerView. Each row loads its thumbnail through
 * ImageLoader, can be tinted when highlight is set, and shows a marker when its TemplateItem is
 * flagged as selected. A click on the image goes to a PreviewTemplateClickListener, which reads
 * this adapter's items and listener to switch the editor to that template.
 */
package adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.task.ImageLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

import model.TemplateItem;

public final class PreviewTemplateAdapter extends RecyclerView.Adapter<PreviewTemplateAdapter.PreviewTemplateViewHolder> {

    public ArrayList<TemplateItem> items;
    public PreviewTemplateListener listener;
    /**
     * Set once for the adapter and never reset here. The tint is never cleared on rebind, so every
     * row of one adapter is either tinted or not.
     */
    public boolean highlight;
    public PreviewTemplateAdapter(ArrayList<TemplateItem> items, PreviewTemplateListener listener, boolean highlight) {
        this.items = items;
        this.listener = listener;
        this.highlight = highlight;
    }

    @NonNull
    @Override
    public PreviewTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_template_hor, parent, false);
        PreviewTemplateViewHolder holder = new PreviewTemplateViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewTemplateViewHolder holder, int position) {
        ImageLoader.load(holder.imageView.getContext(), holder.imageView, items.get(position).thumbnail);
        if (highlight) {
            // SRC_ATOP paints the colour over the image's opaque pixels and keeps transparent
            // areas clear.
            holder.imageView.setColorFilter(holder.imageView.getContext().getResources().getColor(R.color.FrameAndTempScrTemplateIconColor), PorterDuff.Mode.SRC_ATOP);

        }
        // The marker follows the item's own flag. Both branches set it because rows are reused.
        if (items.get(position).selected) {
            holder.selectedView.setVisibility(View.VISIBLE);
        }else {
            holder.selectedView.setVisibility(View.GONE);
        }

        // The image itself takes the click. The listener keeps the bind-time position to index
        // items.
        holder.imageView.setOnClickListener( new PreviewTemplateClickListener(this, position) );

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * PreviewTemplateClickListener casts this listener to EditorActivity.
     */
    public interface PreviewTemplateListener {
        // Interface for handling clicks on preview template items
    }

    public final static class PreviewTemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;


        public View selectedView;

        public PreviewTemplateViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            selectedView = view.findViewById(R.id.selectedView);
        }
    }
}
