// Stand-in for Google User Messaging Platform (consent): the consent service cannot be reached here, and no consent is required.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
