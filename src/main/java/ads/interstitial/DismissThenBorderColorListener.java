/*
 * Closes the dialog and then reports onBorderColor to the optional edit callback. The callback
 * therefore always runs with the dialog already dismissed, and a null callback still closes it.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class DismissThenBorderColorListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogFactory.EditCallbacks callback;

    public DismissThenBorderColorListener(final Dialog dialog, final DialogFactory.EditCallbacks callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onBorderColor();
        }
    }
}
