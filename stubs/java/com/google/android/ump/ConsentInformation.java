// Stand-in for Google User Messaging Platform (consent): the consent service cannot be reached here, and no consent is required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Consent state: not required, so ads may be requested without a form. */
public final class ConsentInformation {
    public static final int NOT_REQUIRED = 1;

    ConsentInformation() {
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    /** Every update succeeds on the main looper; nothing needs asking. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
