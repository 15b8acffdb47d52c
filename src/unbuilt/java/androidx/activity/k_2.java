/*
 * Routes an accepted value to one of four actions chosen by a. With 0, it calls c() on the
 * dispatcher in b when a static check passes. With 1, it passes a Configuration to the manager in
 * b only if that manager's N() returns true. With 2 or any other value, it passes b and the value
 * to static SDK ad methods.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.b0;

import com.applovin.impl.tl;

import java.util.Objects;

public final class k_2 implements n0.a_2 {
    // Selects which action accept() performs.
    public final int a;
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        if (i == 0) {
            OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.b;
            Boolean bool = (Boolean) obj;
            Objects.requireNonNull(onBackPressedDispatcher);
            if (k0.a_2.c()) {
                onBackPressedDispatcher.c();
                return;
            }
            return;
        }
        if (i == 1) {
            b0 fragmentManager = (b0) this.b;
            Configuration configuration = (Configuration) obj;
            if (fragmentManager.N()) {
                fragmentManager.h(configuration, false);
                return;
            }
            return;
        }
        if (i == 2) {
            com.applovin.impl.sdk.ad.a_2.g1((com.applovin.impl.sdk.ad.a_2) this.b, (tl) obj);
        } else {
            com.applovin.impl.sdk.ad.b_2.K((String) this.b, (tl) obj);
        }
    }
}
