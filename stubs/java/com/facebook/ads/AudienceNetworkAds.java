// Stand-in for Facebook Audience Network: the ad service cannot be reached here, so no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: there is no network to reach. */
    public static void initialize(Context context) {
    }
}
