/*
 * Commits the border and shadow dialog. On OK it turns each seek bar's percent progress into a
 * size against that bar's maximum, dismisses the dialog, and reports both sizes to the optional
 * callback.
 */
package ads.interstitial;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

public final class BorderShadowOkListener implements View.OnClickListener {
    public final float borderSize;
    public final SeekBar borderSeekBar;
    public final float shadowSize;
    public final SeekBar shadowSeekBar;
    public final Dialog dialog;
    public final DialogFactory.BorderShadowCallbacks callback;

    public BorderShadowOkListener(
            final float borderSize,
            final SeekBar borderSeekBar,
            final float shadowSize,
            final SeekBar shadowSeekBar,
            final Dialog dialog,
            final DialogFactory.BorderShadowCallbacks callback) {
        this.borderSize = borderSize;
        this.borderSeekBar = borderSeekBar;
        this.shadowSize = shadowSize;
        this.shadowSeekBar = shadowSeekBar;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        // Border size stays a float while shadow size is truncated to int, matching the live
        // ShadowSeekBarListener preview. For example, a maximum of 15.0 at progress 33 gives a
        // border of 4.95 but a shadow of 4.
        final float finalBorderSize = this.borderSize * (this.borderSeekBar.getProgress() / 100.0F);
        final int finalShadowSize =
                (int) (this.shadowSize * (this.shadowSeekBar.getProgress() / 100.0F));

        // Sizes are read before dismissing and the callback runs afterwards, so it is invoked with
        // the dialog already closed.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onBorderChanged(finalBorderSize);
            this.callback.onShadowChanged(finalShadowSize);
        }
    }
}
