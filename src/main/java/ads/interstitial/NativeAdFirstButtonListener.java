/*
 * Forwards a tap to the callbacks' onEdit, and a null callbacks object makes the tap a no-op.
 */
package ads.interstitial;

import android.view.View;

public final class NativeAdFirstButtonListener implements View.OnClickListener {
    public final DialogFactory.EditCallbacks listener;

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onEdit();
        }
    }

    public NativeAdFirstButtonListener(DialogFactory.EditCallbacks callbacks) {
        listener = callbacks;
    }
}
