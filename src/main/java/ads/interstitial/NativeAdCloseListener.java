/*
 * Forwards a tap to the edit callbacks' onRemove, and does nothing when no callbacks object was
 * supplied.
 */
package ads.interstitial;

import android.view.View;

public final class NativeAdCloseListener implements View.OnClickListener {
    public final DialogFactory.EditCallbacks listener;

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onRemove();
        }
    }

    public NativeAdCloseListener(DialogFactory.EditCallbacks callbacks) {
        listener = callbacks;
    }
}
