/*
 * Cancel button of the restrict dialog. It reports onCancel to the optional callback first and
 * then dismisses, so the callback runs while the dialog is still showing.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class RestrictCancelListener implements View.OnClickListener {
    public final DialogFactory.RestrictCallbacks callback;
    public final Dialog dialog;

    public RestrictCancelListener(final DialogFactory.RestrictCallbacks callback, final Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
        this.dialog.dismiss();
    }
}
