/*
 * Builds the font list. The constructor counts the font files once, and each row is a plain
 * TextView created in code whose typeface FontLoader loads from the asset with the row's index.
 * Row position and font index are the same number, so a listener can map a reported index straight
 * back to fonts/font<index>.ttf.
 */
package app.colorpicker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.collage.editor.FontLoader;
import listeners.OnFontItemClickListener;

/**
 * Lists the fonts assets/fonts/font0.ttf, font1.ttf, ... (as many as stand in a row), each row a
 * sample drawn in its font, thumbSize dp high. A tap reports the row's index to the listener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    /**
     * Row height in dp; onCreateViewHolder converts it to pixels.
     */
    private final int thumbSize;
    private final Activity activity;
    private final OnFontItemClickListener listener;
    /**
     * Number of fonts found; it stays 0 when the folder can't be listed.
     */
    private int count;

    public FontAdapter(int thumbSize, Activity activity, OnFontItemClickListener listener) {
        this.thumbSize = thumbSize;
        this.activity = activity;
        this.listener = listener;
        try {
            String[] names = activity.getAssets().list("fonts");
            // count climbs while the next name exists and stops at the first gap, so font0, font1
            // and font3 give count 2 and font3 is never shown.
            List<String> fonts = names == null ? Arrays.asList() : Arrays.asList(names);
            while (fonts.contains("font" + count + ".ttf")) count++;
        } catch (IOException ignored) {
        }
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        // The dp height becomes pixels for this screen: thumbSize 60 at density 2.0 gives 120 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thumbSize,
                activity.getResources().getDisplayMetrics());
        // RecyclerView.LayoutParams are used because the parent is the RecyclerView; rows are full
        // width with a fixed height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        holder.label.setText("Abc");
        // The font index is the row position, so row 2 shows fonts/font2.ttf.
        holder.label.setTypeface(FontLoader.loadTypeface(activity, "fonts/font" + position + ".ttf"));
        // getAdapterPosition is read when the tap happens, not when the row is bound, so the
        // reported index follows the holder's current position.
        holder.label.setOnClickListener(v -> listener.onFontItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class FontHolder extends RecyclerView.ViewHolder {
        final TextView label;

        FontHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
