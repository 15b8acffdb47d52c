/*
 * Shows a list of drawables in a RecyclerView and marks at most one row with a tick. The adapter
 * holds the selected index, and each bound row gets a DrawableClickListener. When a row is
 * clicked, that listener writes the row's index into selectedPosition, refreshes every row, and
 * reports the index to the optional OnDrawableSelectedListener.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

public final class DrawableAdapter  extends RecyclerView.Adapter<DrawableAdapter.DrawableViewHolder> {

    public Context context;
    public List<Drawable> drawables;
    /**
     * -1 means no row is ticked, because no bound position can equal it.
     */
    public int selectedPosition = -1;

    public DrawableAdapter(Context context, List<Drawable> drawables, OnDrawableSelectedListener listener) {
        this.context = context;
        this.drawables = drawables;
        this.listener = listener;
    }

    /**
     * May be null; DrawableClickListener checks it before calling it.
     */
    public OnDrawableSelectedListener listener;

    @NonNull
    @Override
    public DrawableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawable, parent, false);
        return new DrawableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawableViewHolder holder, int position) {
        holder.drawableView.setImageDrawable(drawables.get(position));

        // Rows are recycled, so both branches must set the visibility; otherwise a reused row
        // could keep the tick from the item it showed before.
        if (position == selectedPosition) {
            holder.tickView.setVisibility(View.VISIBLE);
        } else {
            holder.tickView.setVisibility(View.GONE);
        }

        // The listener keeps the position from bind time. That stays correct because a click
        // refreshes the whole list, which rebinds every row and replaces these listeners.
        holder.itemView.setOnClickListener(new DrawableClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public interface OnDrawableSelectedListener {
        void onItemSelected(int position);
    }

    public final static class DrawableViewHolder extends RecyclerView.ViewHolder {

        public ImageView drawableView;
        public ImageView tickView;

        public DrawableViewHolder(@NonNull View itemView) {
            super(itemView);
            drawableView = itemView.findViewById(R.id.imageViewDrawable);
            tickView = itemView.findViewById(R.id.imageViewTick);
        }
    }
}
