/*
 * Forwards a tap to the callbacks' onBorderColor, and a null callbacks object makes the tap a
 * no-op.
 */
package ads.interstitial;

import android.view.View;

public final class NativeAdInfoClickListener implements View.OnClickListener {
    public final DialogFactory.EditCallbacks listener;

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onBorderColor();
        }
    }

    public NativeAdInfoClickListener(DialogFactory.EditCallbacks callbacks) {
        listener = callbacks;
    }
}
