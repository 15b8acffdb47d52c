/*
 * Click listener that dismisses its dialog and nothing else; the gesture dialog attaches it to its
 * root view so any tap closes it.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogOnClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
