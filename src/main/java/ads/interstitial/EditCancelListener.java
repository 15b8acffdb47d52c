/*
 * Runs when the edit dialog is cancelled, for example by back. It dismisses the dialog and then
 * reports onCancel to the optional edit callback.
 */
package ads.interstitial;

import android.content.DialogInterface;

public final class EditCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFactory.EditCallbacks callback;

    public EditCancelListener(final DialogFactory.EditCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        dialog.dismiss();
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
