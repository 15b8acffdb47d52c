// Stand-in for Facebook Audience Network: the ad service cannot be reached here, so no ad ever fills.
package com.facebook.ads;

/** An ad handed to listener callbacks. */
public interface Ad {
}
