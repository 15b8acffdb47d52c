package callback;

import android.view.View;

/**
 * Click listener a binding sets on each clickable view of its layout. It hands the click back to
 * the binding together with the id it was created with, so one binding method serves every view.
 */
public final class ClickCallback implements View.OnClickListener {

    public final Listener mListener;
    public final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
