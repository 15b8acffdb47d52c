// Stand-in for Facebook Audience Network: the ad service cannot be reached here, so no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that shows nothing; loading fills nothing and, with no listener set, reports nothing. */
public final class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    /** Nothing is held, so there is nothing to release. */
    public void destroy() {
    }
}
