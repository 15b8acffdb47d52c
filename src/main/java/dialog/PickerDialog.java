/*
 * Shows a popup menu of option rows over an anchor view. addOption appends one row per
 * TemplateOption and fixes its position at that moment. A tap reports that position and the
 * option's id to actionListener, which handles dismissal. selectOption marks rows by the same
 * index. show records the anchor, and closing the popup reaches dismissCallback through the
 * popup's own dismiss listener.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A quick-action menu shown over the view it was opened for (anchorView): one row per option
 * (icon and title), in a row (orientation 0) or a column (1). A tap tells actionListener the
 * option's position and id; the listener decides whether to dismiss.
 */
public class PickerDialog {
    public interface ActionListener {
        void onMenuItemClick(int position, int button);
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public ActionListener actionListener;
    public View anchorView;
    private final Context context;
    private final LinearLayout container;
    private final PopupWindow popup;
    private final List<TemplateOption> options = new ArrayList<>();
    private DismissCallback dismissCallback;

    public PickerDialog(Context context, int orientation) {
        this.context = context;
        container = new LinearLayout(context);
        // Orientation 1 stacks rows vertically; any other value lays them in a row.
        container.setOrientation(orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        container.setBackgroundColor(Color.DKGRAY);
        // The popup is focusable and sizes itself to its rows.
        popup = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(() -> {
            if (dismissCallback != null) dismissCallback.onDismiss();
        });
    }

    public void addOption(TemplateOption option) {
        // Taken before the add, so the position equals the row's child index in container, which
        // selectOption relies on.
        final int position = options.size();
        options.add(option);
        TextView row = new TextView(context);
        row.setText(option.title);
        row.setTextColor(Color.WHITE);
        row.setGravity(Gravity.CENTER);
        // An 8dp padding in pixels; at density 2 that is 16px on each side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablesWithIntrinsicBounds(null, option.icon, null, null);
        row.setOnClickListener(v -> {
            // A null actionListener makes taps do nothing; the popup stays open either way.
            if (actionListener != null) actionListener.onMenuItemClick(position, option.id);
        });
        container.addView(row);
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    /** Marks the chosen row (the others are shown unselected). */
    public void selectOption(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == position);
        }
    }

    public void show(View anchor) {
        anchorView = anchor;
        // Lifts the popup by half the anchor's height, so its top sits at the anchor's vertical
        // middle. A 100px anchor puts it 50px above the anchor's bottom edge.
        popup.showAsDropDown(anchor, 0, -anchor.getHeight() / 2);
    }

    public void dismiss() {
        // Dismissing fires the popup's dismiss listener, so dismissCallback runs here as well.
        popup.dismiss();
    }
}
