/*
 * Taps on list rows become item clicks: the gesture detector recognises a single tap from the
 * touch stream, and the row under the touch point supplies the adapter position sent to the
 * listener.
 */
package ads.interstitial;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MirrorFrameAdapter;

/**
 * Reports a tap on a row of the list it is added to, by the row's adapter position. Scrolls and
 * flings are left to the list.
 */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final MirrorFrameAdapter.OnItemClickListener listener;
    private final GestureDetector detector;

    public RecyclerItemTouchListener(Context context, MirrorFrameAdapter.OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp returns true, so detector.onTouchEvent reports true just on the up
        // event that completes a tap, and a press, scroll or fling never triggers a click.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && detector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION covers a row whose adapter position is not known yet, such as one being
            // removed or laid out.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
