// Stand-in for Google Mobile Ads (AdMob): the ad service cannot be reached here, so no ad ever fills.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
