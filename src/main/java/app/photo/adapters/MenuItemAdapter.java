/*
 * Fills a menu list with MenuItem2 rows in one of two styles fixed at construction: a bottom menu
 * or a top-bar menu, each with its own layout. getView reuses or inflates a row and caches its
 * views in a MenuViewHolder. It then picks the label colors, the icon and the tint from the item's
 * selected flag. For the bottom menu, the static ImageProcessingActivity.effectsMode also shapes
 * these choices. Only bottom-menu rows get a click handler, which passes the row position to
 * clickListener.
 */
package app.photo.adapters;

import app.task.ImageLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;

import java.util.List;

import listener.MenuClickListener;

import model.MenuItem2;

public final class MenuItemAdapter extends ArrayAdapter<MenuItem2> {

    /**
     * Set once in the constructor, it decides both which layout a new row inflates and which
     * branch binds it, so all rows from one adapter share one style.
     */
    public boolean bottomMenu = false;
    /**
     * selectedTextColor and normalTextColor are recomputed on each getView call, so they follow
     * effectsMode as it stands at bind time rather than at construction.
     */
    public int selectedTextColor;
    public int normalTextColor;

    public LayoutInflater inflater;

    /**
     * Left null by the constructor; it must be assigned before rows are bound, because the click
     * handler is attached only when it is non-null at bind time.
     */
    public MenuClickListener clickListener;

    public boolean highlighted = false;

    public MenuItemAdapter(Context context, List<MenuItem2> menuItems, boolean bottomMenu) {
        super(context, R.layout.photo_editor_item_bottom_menu, menuItems);
        this.inflater = LayoutInflater.from(context);
        this.bottomMenu = bottomMenu;
        AnimationUtils.loadAnimation(getContext(), R.anim.photo_editor_shaking);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;

        MenuItem2 item = getItem(position);

        // Which holder fields get filled depends on the style: bottom rows get layout but no
        // selectedMark, and top-bar rows get selectedMark but no layout. Each branch below touches
        // only the fields its own style set.
        if (convertView == null) {
            holder = new MenuViewHolder();
            if (bottomMenu) {
                convertView = inflater.inflate(R.layout.photo_editor_item_bottom_menu, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.normalLayout);
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnailView);
                holder.nameText = (TextView) convertView.findViewById(R.id.nameView);
            } else {
                convertView = inflater.inflate(R.layout.photo_editor_item_topbar_menu, parent, false);
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnailView);
                holder.selectedMark = convertView.findViewById(R.id.selectedView);
                holder.nameText = (TextView) convertView.findViewById(R.id.nameView);
            }
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        // Effects mode gives the bottom menu a black label background and the effects color pair.
        // Otherwise the background is made transparent, so a reused row does not keep the black
        // from an earlier effects bind.
        if (bottomMenu) {
            if (ImageProcessingActivity.effectsMode) {
                holder.nameText.setBackgroundColor(Color.parseColor("#000000"));
                selectedTextColor = getContext().getResources().getColor(R.color.photo_editor_selected_text_effects);
                normalTextColor = getContext().getResources().getColor(R.color.photo_editor_normal_text_effects);
            } else {
                holder.nameText.setBackgroundColor(Color.TRANSPARENT);
                selectedTextColor = getContext().getResources().getColor(R.color.photo_editor_selected_text_main_topbar);
                normalTextColor = getContext().getResources().getColor(R.color.ImageProcessingActivityTxtColor);
            }
        } else {
            selectedTextColor = getContext().getResources().getColor(R.color.photo_editor_selected_text_main_topbar);
            normalTextColor = getContext().getResources().getColor(R.color.photo_editor_normal_text_main_topbar);

        }

        if (!bottomMenu) {

            holder.nameText.setText(item.title);
            // A selected top-bar item shows its selectedIcon tinted with the same red as its
            // label; SRC_ATOP paints the color only over the image's opaque pixels, keeping its
            // shape.
            if (item.selected) {

                holder.nameText.setTextColor(Color.parseColor("#f92127"));
                holder.selectedMark.setVisibility(View.GONE);

                ImageLoader.load(getContext(), holder.thumbnail, item.selectedIcon);

                int colorFilter = Color.parseColor("#f92127");
                holder.thumbnail.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
            } else {
                holder.nameText.setTextColor(getContext().getResources().getColor(R.color.ImageProcessingActivityTxtColor));
                holder.selectedMark.setVisibility(View.GONE);

                ImageLoader.load(getContext(), holder.thumbnail, item.icon);

                int colorFilter = getContext().getResources().getColor(R.color.ImageProcessingActivityIconColor);
                holder.thumbnail.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
            }
        } else {

            // A null title marks a blank slot: the row's layout is hidden rather than removed, so
            // the slot still takes up its position in the list.
            if (item.title == null) {
                Log.i("mInfoView", "cleaned");
                holder.layout.setVisibility(View.GONE);
            } else {
                // In effects mode the thumbnail is stretched to fill its view, and any tint left
                // on this recycled view by an earlier bind is removed.
                if (ImageProcessingActivity.effectsMode) {
                    holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.thumbnail.clearColorFilter();
                }
                holder.layout.setVisibility(View.VISIBLE);
                holder.nameText.setText(item.title);
                if (item.selected) {
                    holder.nameText.setTextColor(selectedTextColor);
                    if (ImageProcessingActivity.effectsMode) {
                        String selectedIcon = item.selectedIcon;
                        // A missing or empty selectedIcon falls back to the normal icon; for
                        // example, a selectedIcon of "" loads item.icon instead.
                        if (selectedIcon != null && selectedIcon.length() > 0) {
                            ImageLoader.load(getContext(), holder.thumbnail, item.selectedIcon);

                        } else {
                            ImageLoader.load(getContext(), holder.thumbnail, item.icon);
                        }
                    } else {
                        // Outside effects mode, both icon choices get the selected tint color, so
                        // the selected state shows even when only the normal icon is given.
                        String selectedIcon = item.selectedIcon;
                        if (selectedIcon != null && selectedIcon.length() > 0) {
                            ImageLoader.load(getContext(), holder.thumbnail, item.selectedIcon);
                            int colorFilter = holder.thumbnail.getContext().getResources().getColor(R.color.photo_editor_selected_text_main_topbar);
                            holder.thumbnail.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);

                        } else {
                            ImageLoader.load(getContext(), holder.thumbnail, item.icon);
                            int colorFilter = holder.thumbnail.getContext().getResources().getColor(R.color.photo_editor_selected_text_main_topbar);
                            holder.thumbnail.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                } else {
                    if (ImageProcessingActivity.effectsMode) {
                        holder.nameText.setTextColor(normalTextColor);
                        ImageLoader.load(getContext(), holder.thumbnail, item.icon);
                    } else {
                        holder.nameText.setTextColor(normalTextColor);
                        ImageLoader.load(getContext(), holder.thumbnail, item.icon);
                        int colorFilter = holder.thumbnail.getContext().getResources().getColor(R.color.ImageProcessingActivityIconColor);
                        holder.thumbnail.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
            // The handler captures this call's position, and a reused row gets a new listener on
            // each bind, so a click reports the position the row now holds.
            if (clickListener != null) {
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onMenuItemClick(position);
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Fields that belong to the other style stay null in rows of this style.
     */
    public final class MenuViewHolder {

        public LinearLayout layout;

        public ImageView thumbnail;
        public TextView nameText;
        public View selectedMark;
    }
}
