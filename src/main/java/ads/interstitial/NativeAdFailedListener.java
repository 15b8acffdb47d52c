/*
 * Turns a failed ad load into a text message for the load callback.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    public final AdLoadListener callback;

    public NativeAdFailedListener(AdLoadListener adLoadListener) {
        callback = adLoadListener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The callback must not be null, and the error reaches it as its toString text.
        callback.onAdFailed(loadAdError.toString());
    }
}
