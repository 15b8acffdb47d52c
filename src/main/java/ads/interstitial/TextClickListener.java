/*
 * Forwards a click on the text option to the optional add-image callback's onText and leaves the
 * dialog open; a null callback ignores the click.
 */
package ads.interstitial;

import android.view.View;

public final class TextClickListener implements View.OnClickListener {
    public final DialogFactory.AddImageCallbacks callback;

    public TextClickListener(final DialogFactory.AddImageCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        if (this.callback != null) {
            this.callback.onText();
        }
    }
}
