/*
 * Shows StoreProduct entries as store rows with a title, an item count, a description, a VIP badge
 * and a price label. The price label's text and background follow the product's installState.
 * getView reuses or inflates a row, caches its text views in a StoreItemHolder tag, then binds the
 * item at that position. The adapter keeps its own reference to the list it was given and uses
 * that reference to notice when the last row is bound.
 */
package app.photo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import norvania.photoeditor.ui.activity.StoreActivity;

import java.util.List;

import products.StoreProduct;

public final class StoreItemAdapter extends ArrayAdapter<StoreProduct> {

    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    /**
     * This is the same list passed to the superclass; its size identifies the last row, so it has
     * to stay in step with the adapter's contents.
     */
    public List<StoreProduct> items;

    public StoreItemAdapter(Context context, List<StoreProduct> items,
            ItemClickListener itemClickListener) {
        super(context, R.layout.photo_editor_store_item, items);
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StoreItemHolder itemHolder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photo_editor_store_item, parent, false);
            itemHolder = new StoreItemHolder();

            ImageView thumbnailView = (ImageView) convertView
                    .findViewById(R.id.thumbnailView);
            itemHolder.titleView = (TextView) convertView
                    .findViewById(R.id.titleView);
            itemHolder.permissionView = (TextView) convertView
                    .findViewById(R.id.permissionView);
            itemHolder.priceView = (TextView) convertView
                    .findViewById(R.id.priceView);
            itemHolder.itemCountView = (TextView) convertView
                    .findViewById(R.id.itemCountView);
            itemHolder.descriptionView = (TextView) convertView
                    .findViewById(R.id.descriptionView);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (StoreItemHolder) convertView.getTag();
        }

        if (itemHolder != null) {
            final StoreProduct item = getItem(position);

            // A null product leaves the row's views as they were.
            if (item != null) {
                // imageUrl must not be null, because startsWith is called on it directly.
                String url = item.imageUrl;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                }

                itemHolder.titleView.setText(item.name);

                // The count and a localized word are joined by a space; for example, a count of 12
                // gives "12 " followed by the photo_editor_item string.
                itemHolder.itemCountView
                        .setText(item.count + " " + getContext().getString(R.string.photo_editor_item));

                itemHolder.descriptionView.setText(item.description);

                // accessType must not be null. The comparison ignores case, so "vip" also shows
                // the badge.
                if (item.accessType.equalsIgnoreCase("VIP")) {
                    itemHolder.permissionView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.permissionView.setVisibility(View.GONE);
                }

                // installState 0 shows the price or the free label on the normal background, and 1
                // shows the used label. Any other value, such as 2 or -1, is shown as downloading.
                // States 1 and above share the "use" background.
                switch (item.installState) {
                    case 0:
                        // The price gets a trailing dollar sign, so a price of 2 shows "2$"; a
                        // price of zero or below shows the free label instead.
                        if (item.price > 0) {
                            itemHolder.priceView.setText(String.valueOf(item.price) + "$");
                        } else {
                            itemHolder.priceView
                                    .setText(getContext().getString(R.string.photo_editor_free));
                        }
                        itemHolder.priceView.setBackgroundResource(
                                R.drawable.photo_editor_bg_price_view_normal);
                        break;
                    case 1:
                        itemHolder.priceView.setText(getContext().getString(R.string.photo_editor_used));

                        itemHolder.priceView.setBackgroundResource(
                                R.drawable.photo_editor_bg_price_view_use);
                        break;
                    default:
                        itemHolder.priceView
                                .setText(getContext().getString(R.string.photo_editor_downloading));
                        itemHolder.priceView.setBackgroundResource(
                                R.drawable.photo_editor_bg_price_view_use);
                        break;
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ItemClickListener listener = itemClickListener;
                    }
                });

                itemHolder.priceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ItemClickListener listener = itemClickListener;
                    }
                });
            }
        }

        // This branch runs only when the last row of a list with at least two items is bound,
        // since position > 0 excludes a one-item list. activityCallback is cast to
        // StoreActivity.StoreCallback, so any other implementation throws ClassCastException here.
        if (activityCallback != null && position > 0 && position == items.size() - 1) {
            String _keyword = ((StoreActivity.StoreCallback) activityCallback).outer.keyword;
        }

        return convertView;
    }

    public final class StoreItemHolder {

        public TextView titleView;
        public TextView permissionView;
        public TextView priceView;
        public TextView itemCountView;
        public TextView descriptionView;
    }

    /**
     * Stays null until assigned, and while it is null the last-row branch in getView is skipped.
     */
    public ActivityCallback activityCallback;

    /**
     * ItemClickListener declares no methods.
     */
    public interface ItemClickListener {
    }

    public interface ActivityCallback {
    }
}
