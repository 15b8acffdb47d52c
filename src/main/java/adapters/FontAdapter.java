/*
 * Supplies a spinner with font rows: each row shows the font's name drawn in that font. The closed
 * view and the drop-down rows both come from createItemView. That method reuses a recycled row
 * through the holder kept in its tag, then sets the label's text to the item's name and its
 * typeface to the result of FontLoader for the item's path.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.collage.editor.FontLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.List;

import models.FontItem;

public final class FontAdapter extends ArrayAdapter<FontItem> {
    public LayoutInflater inflater;

    public FontAdapter(Context context, List<FontItem> fonts) {
        super(context, R.layout.item_font, fonts);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows use the same layout and binding as the closed spinner view.
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


    public View createItemView(int position, View view, ViewGroup parent) {
        FontViewHolder holder;
        FontItem item = getItem(position);

        // A row is inflated only when no recycled view is passed in. The holder is stored as the
        // tag so that findViewById runs once per row, not on every bind.
        if (view == null) {
            holder = new FontViewHolder();
            view = inflater.inflate(R.layout.item_font, parent, false);
            holder.label = (TextView) view.findViewById(R.id.fontView);
            view.setTag(holder);
        } else {
            holder = (FontViewHolder) view.getTag();
        }
        holder.label.setText(item.name);
        // The typeface is requested on every bind, because a recycled label may still carry the
        // previous font.
        holder.label.setTypeface(FontLoader.loadTypeface(getContext(), item.path));
        return view;
    }


    public final class FontViewHolder {
        public TextView label;
    }



}
