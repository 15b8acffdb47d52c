/*
 * Shows the puzzleLayouts list as square previews; the highlighted one is the layout that is
 * selectedItem by identity. A tap reads the holder's current position, stores that layout as
 * selectedItem, rebinds every row so the highlight moves, then calls onItemSelected with the
 * layout and that position.
 */
package puzzleadapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.Area;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of grid layouts under the collage: each item draws its layout's cells; a tap marks it
 * selected and hands the layout and its position (its theme id) to onItemSelected.
 */
public final class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.Holder> {

    public interface OnItemSelected {
        void onItemSelected(PuzzleLayout layout, int theme);
    }

    public List<PuzzleLayout> puzzleLayouts = new ArrayList<>();
    public PuzzleLayout selectedItem;
    public OnItemSelected onItemSelected;
    public final Context context;
    public final int theme;

    public LayoutAdapter(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;

        Holder(ImageView preview) {
            super(preview);
            this.preview = preview;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A 64 dp square per item with a tenth of it as padding; at density 3 that is 192 px with
        // 19 px padding.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        ImageView preview = new ImageView(context);
        preview.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int pad = size / 10;
        preview.setPadding(pad, pad, pad, pad);
        return new Holder(preview);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PuzzleLayout layout = puzzleLayouts.get(position);
        // A new 96 px preview is drawn on every bind, including the rebinding after each tap.
        holder.preview.setImageBitmap(preview(layout, 96));
        holder.preview.setBackgroundColor(layout == selectedItem ? Color.parseColor("#E91E63") : Color.TRANSPARENT);
        holder.preview.setOnClickListener(v -> {
            // Read at tap time, since rows may have moved since binding; NO_POSITION means the row
            // has left the list, so the tap is ignored.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            selectedItem = puzzleLayouts.get(at);
            notifyDataSetChanged();
            if (onItemSelected != null) onItemSelected.onItemSelected(selectedItem, at);
        });
    }

    @Override
    public int getItemCount() {
        return puzzleLayouts == null ? 0 : puzzleLayouts.size();
    }

    /** The layout's cells drawn as grey tiles with white gaps on a square bitmap. */
    private static Bitmap preview(PuzzleLayout layout, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.parseColor("#9E9E9E"));
        for (int i = 0; i < layout.getAreaCount(); i++) {
            Area a = layout.getArea(i);
            // Area edges are fractions of the layout scaled to the bitmap and pulled in 1 px per
            // side: an area from 0 to 0.5 on 96 px spans 1 to 47, so touching cells are 2 px
            // apart.
            canvas.drawRect(a.left * size + 1, a.top * size + 1, a.right * size - 1, a.bottom * size - 1, fill);
        }
        return bitmap;
    }
}
