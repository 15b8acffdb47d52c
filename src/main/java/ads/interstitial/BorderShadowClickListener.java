/*
 * Click handler that forwards a tap to the edit callback's border-shadow action, doing nothing
 * when no callback was given.
 */
package ads.interstitial;

import android.view.View;

public final class BorderShadowClickListener implements View.OnClickListener {
    public final DialogFactory.EditCallbacks callback;

    public BorderShadowClickListener(final DialogFactory.EditCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        if (this.callback != null) {
            this.callback.onBorderShadow();
        }
    }
}
