/*
 * Click listener that only dismisses its dialog. The factories attach it to cancel buttons, so no
 * callback is told that the user backed out.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogCancelListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
