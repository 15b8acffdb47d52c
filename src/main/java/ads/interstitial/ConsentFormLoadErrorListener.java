/*
 * Shared stateless listener that logs a consent form error under the ConsentManager tag with a
 * load-error prefix. A null FormError logs nothing.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormLoadErrorListener implements ConsentForm.OnConsentFormDismissedListener {
    public static final ConsentFormLoadErrorListener INSTANCE = new ConsentFormLoadErrorListener();

    @Override
    public void onConsentFormDismissed(final FormError formError) {
        if (formError != null) {
            Log.e("ConsentManager", "Form load error: " + formError.getMessage());
        }
    }
}
