/*
 * Supplies the editor's tool strip with one row per editing tool, each showing a localized title
 * and an icon. The constructor fills the item list in a fixed order, and that order is the order
 * the rows appear on screen. RecyclerView calls onCreateViewHolder to inflate a row and wire its
 * click handling, then calls onBindViewHolder to copy an item's title and icon into it. The stored
 * listener is the hook through which a chosen ToolType is reported.
 */
package tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.util.ArrayList;

public final class ToolsAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tool type chosen by the user.
     */
    public OnToolSelectedListener listener;
    /**
     * Position in this list is the adapter position, so bind and click handling index into it
     * directly.
     */
    public ArrayList<ToolItem> items = new ArrayList<>();

    /**
     * Pairs the text shown in a row with its drawable and the tool it stands for.
     */
    public final class ToolItem {
        public String title;
        public int iconRes;
        public ToolType type;

        public ToolItem(String title, int iconRes, ToolType type) {
            this.title = title;
            this.iconRes = iconRes;
            this.type = type;
        }
    }

    public interface OnToolSelectedListener {
        void onToolSelected(ToolType type);
    }

    /**
     * The context is used only to resolve the title strings here, so titles follow the locale
     * active at construction.
     */
    public ToolsAdapter(OnToolSelectedListener listener, Context context) {
        this.listener = listener;
        // Nine tools are added here. CROP is third, so it binds at position 2.
        items.add(new ToolItem(context.getString(R.string.adjust_tool), R.drawable.icon_adjust, ToolType.ADJUST));
        items.add(new ToolItem(context.getString(R.string.filter), R.drawable.ic_filter, ToolType.FILTER));
        items.add(new ToolItem(context.getString(R.string.crop), R.drawable.ic_croppy, ToolType.CROP));
        items.add(new ToolItem(context.getString(R.string.text), R.drawable.ic_texty, ToolType.TEXT));
        items.add(new ToolItem(context.getString(R.string.label_sticker), R.drawable.ic_groupstickers_new, ToolType.STICKER));
        items.add(new ToolItem(context.getString(R.string.emoji), R.drawable.ic_sticker, ToolType.EMOJI));
        items.add(new ToolItem(context.getString(R.string.brush_settings), R.drawable.ic_draw, ToolType.SHAPE));
        items.add(new ToolItem(context.getString(R.string.remover_bg), R.drawable.bgremovericon, ToolType.REMOVE_BG));
        items.add(new ToolItem(context.getString(R.string.eraser), R.drawable.ic_grouperaser_new, ToolType.ERASER));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder returning only ToolViewHolder instances.
        ToolViewHolder holder = (ToolViewHolder)viewHolder;
        ToolItem item = this.items.get(position);
        holder.title.setText(item.title);
        holder.icon.setImageResource(item.iconRes);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for the last argument keeps the row detached so RecyclerView can attach it
        // itself, while the parent still supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_editing_tools, viewGroup, false);
        return new ToolViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the icon and title views of one row so that binding avoids repeated lookups.
     */
    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ToolViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgToolIcon);
            this.title = view.findViewById(R.id.txtTool);
            ConstraintLayout clrChangeLayout = view.findViewById(R.id.clrChangeLayout);
            // The whole row is the click target, not only the icon or the text.
            view.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ToolSelectOrUndoClickListener(this, 1));
        }
    }
}
