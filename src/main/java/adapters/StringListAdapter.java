/*
 * Backs a spinner over a list of strings. Both views are plain TextViews built fresh on every
 * call, and recycled views are ignored. The selected item is shown bold and centred at 16sp;
 * drop-down rows are vertically centred at 18sp with even padding. Both use the same text colour
 * resource. The item id is simply the position.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

public final class StringListAdapter extends BaseAdapter {
    public final Context context;
    
    public ArrayList<String> items;
    /**
     * Holds only the last view built by getView; every call replaces it.
     */
    public TextView textView;
    

    public StringListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Set up your drop down view for the list
        TextView dropDownTextView = new TextView(context);
        // Padding values are in pixels, so the visible spacing changes with screen density.
        dropDownTextView.setPadding(16, 16, 16, 16);
        // The single-argument setTextSize takes its value in sp.
        dropDownTextView.setTextSize(18);
        dropDownTextView.setGravity(Gravity.CENTER_VERTICAL);
        String item = items.get(position);
        dropDownTextView.setText(item);

        dropDownTextView.setTextColor(context.getResources().getColor(R.color.adapters_album_text));

        return dropDownTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Set up your view for the spinner's selected item
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // The right padding is larger than the other sides, which leaves room at the end of the
        // closed spinner.
        textView.setPadding(10, 10, 30, 10);
        textView.setTextSize(16);
        textView.setTypeface(null, Typeface.BOLD);
        String item = items.get(position);
        textView.setText(item);

        textView.setTextColor(context.getResources().getColor(R.color.adapters_album_text));

        return textView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable if items are inserted or removed.
        return position;
    }
}
