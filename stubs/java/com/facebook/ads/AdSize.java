// Stand-in for Facebook Audience Network: the ad service cannot be reached here, so no ad ever fills.
package com.facebook.ads;

public final class AdSize {
    /** Medium rectangle, 250 dp high. */
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();

    private AdSize() {
    }
}
