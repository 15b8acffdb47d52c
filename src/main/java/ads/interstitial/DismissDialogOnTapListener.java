/*
 * Click listener that dismisses its dialog without notifying anyone; the border and shadow dialog
 * puts it on its root view so a tap closes it.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnTapListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogOnTapListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
