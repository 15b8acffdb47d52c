/*
 * Shared stateless listener that logs a consent form error under the ConsentManager tag with a
 * show-error prefix. A null FormError logs nothing.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormShowErrorListener implements ConsentForm.OnConsentFormDismissedListener {
    public static final ConsentFormShowErrorListener INSTANCE = new ConsentFormShowErrorListener();

    @Override
    public void onConsentFormDismissed(final FormError formError) {
        if (formError != null) {
            Log.e("ConsentManager", "Show form error: " + formError.getMessage());
        }
    }
}
