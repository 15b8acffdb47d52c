/*
 * Dismisses its dialog and then, if callbacks were given, reports onCancel.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class NativeAdDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogFactory.EditCallbacks listener;

    public NativeAdDismissClickListener(Dialog dialog, DialogFactory.EditCallbacks callbacks) {
        this.dialog = dialog;
        listener = callbacks;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so onCancel runs after the dialog has already been told
        // to close.
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
