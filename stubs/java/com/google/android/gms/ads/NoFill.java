// Stand-in for Google Mobile Ads (AdMob): the ad service cannot be reached here, so no ad ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Ends a load the way every load ends here: with a "no fill" error, on the main looper. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Consumer<LoadAdError> onFailure) {
        LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(error));
    }
}
