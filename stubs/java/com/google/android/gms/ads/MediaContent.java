// Stand-in for Google Mobile Ads (AdMob): the ad service cannot be reached here, so no ad ever fills.
package com.google.android.gms.ads;

/** The media of a loaded native ad; none exists here since no ad fills. */
public interface MediaContent {
    VideoController getVideoController();
}
