/*
 * Click handler that closes its dialog and then, when a callback is present, asks it to alter the
 * background colour.
 */
package ads.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class AlterBackgroundColorClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogFactory.AddImageCallbacks callback;
    public final Context context;

    public AlterBackgroundColorClickListener(final Dialog dialog, final DialogFactory.AddImageCallbacks callback, final Context context) {
        this.dialog = dialog;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(final View view) {
        // Dismissal comes first and happens whatever the callback, so the dialog closes even when
        // none was given.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onAlterBackgroundColor();
        }
    }
}
