/*
 * Closes the dialog and then reports onCamera to the optional add-image callback. The callback
 * therefore always runs with the dialog already dismissed, and a null callback still closes it.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class DismissThenCameraListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogFactory.AddImageCallbacks callback;

    public DismissThenCameraListener(final Dialog dialog, final DialogFactory.AddImageCallbacks callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onCamera();
        }
    }
}
