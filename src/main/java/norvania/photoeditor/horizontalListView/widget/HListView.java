/*
 * Keeps one horizontal LinearLayout inside the scroll view and mirrors the adapter into it.
 * setAdapter registers an observer, and each data change reruns fill, which updates the row in
 * place.
 */
package norvania.photoeditor.horizontalListView.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that shows its adapter's rows side by side and scrolls sideways; a tap reports the row's
 * position.
 */
public class HListView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LinearLayout row;
    private ListAdapter adapter;
    private OnItemClickListener listener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    /**
     * The adapter must not be null, since it is registered at once; the old adapter's observer is
     * removed so it stops refilling this row.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Scrolls just far enough that the row at position is fully shown. */
    public void smoothScrollToPosition(int position) {
        View child = row.getChildAt(position);
        if (child == null) {
            return;
        }
        // Example: scrollX 100, width 300, child from 350 to 450; 450 > 400, so it scrolls to 450
        // - 300 = 150, putting the child's right edge at the view's.
        if (child.getLeft() < getScrollX()) {
            smoothScrollTo(child.getLeft(), 0);
        } else if (child.getRight() > getScrollX() + getWidth()) {
            smoothScrollTo(child.getRight() - getWidth(), 0);
        }
    }

    private void fill() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = row.getChildAt(i);
            // The child now at i is offered for reuse; only a different returned view replaces it,
            // at the same index.
            View view = adapter.getView(i, old, row);
            if (view != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                row.addView(view, i);
            }
            final int position = i;
            // Rebound on every fill, so a reused view reports its current index.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
        // Drops children left from a longer earlier list; an empty adapter clears the row.
        while (row.getChildCount() > count) {
            row.removeViewAt(count);
        }
    }
}
