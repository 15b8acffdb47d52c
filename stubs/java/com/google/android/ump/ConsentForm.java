// Stand-in for Google User Messaging Platform (consent): the consent service cannot be reached here, and no consent is required.
package com.google.android.ump;

import android.app.Activity;

/** A consent form; none is ever loaded here since consent is not required. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
