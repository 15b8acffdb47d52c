package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.interstitial.FullScreenCallback;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's shared click times: a tap is handled only when enough time has passed since
 * lastClickTime (lastBackPress for back presses). An instance is also a full-screen ad callback
 * with nothing to do, and a sticker's delete icon.
 */
public class ClickGuard extends DeleteIconEvent implements FullScreenCallback {
    public static long lastClickTime;
    public static long lastBackPress;

    /** The coroutine scope of the owner's lifecycle (cancelled when it is destroyed). */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    @Override
    public void onAdShown() { }

    @Override
    public void onAdDismissed() { }

    @Override
    public void onAdFailedToShow() { }

    @Override
    public void onAdImpression() { }
}
