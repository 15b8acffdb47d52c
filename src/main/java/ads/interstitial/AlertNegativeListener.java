/*
 * Handles the negative button of an alert: it reports onNegative to the optional callback and then
 * cancels the dialog, so a null callback still closes it.
 */
package ads.interstitial;

import android.content.DialogInterface;

public final class AlertNegativeListener implements DialogInterface.OnClickListener {
    public final DialogFactory.AlertCallbacks callback;

    public AlertNegativeListener(final DialogFactory.AlertCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (this.callback != null) {
            this.callback.onNegative();
        }
        // Cancel runs after the callback, so the callback is invoked while the dialog is still
        // showing.
        dialog.cancel();
    }
}
