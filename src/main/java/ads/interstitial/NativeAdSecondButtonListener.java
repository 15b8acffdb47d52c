/*
 * Forwards a tap to the callbacks' onAlterBackground, and a null callbacks object makes the tap a
 * no-op.
 */
package ads.interstitial;

import android.view.View;

public final class NativeAdSecondButtonListener implements View.OnClickListener {
    public final DialogFactory.EditCallbacks listener;

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onAlterBackground();
        }
    }

    public NativeAdSecondButtonListener(DialogFactory.EditCallbacks callbacks) {
        listener = callbacks;
    }
}
