/*
 * Handles the positive button of an alert by reporting onPositive to the optional callback; a null
 * callback turns the click into a no-op.
 */
package ads.interstitial;

import android.content.DialogInterface;

public final class AlertPositiveListener implements DialogInterface.OnClickListener {
    public final DialogFactory.AlertCallbacks callback;

    public AlertPositiveListener(final DialogFactory.AlertCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        if (this.callback != null) {
            this.callback.onPositive();
        }
    }
}
