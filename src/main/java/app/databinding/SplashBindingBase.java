/*
 * Holds typed references to the splash layout's views, each handed in by a subclass: three ad
 * frames, the Get Started button, another ad frame, a poster panel, the root ConstraintLayout, a
 * progress bar and three texts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Base binding for the splash layout
public abstract class SplashBindingBase extends ViewDataBinding {
    // ad containers
    @NonNull public final FrameLayout frameFirst, frameSecond, frameThird;

    // Get Started button
    @NonNull public final Button btnGetStarted;

    @NonNull public final FrameLayout splashAdContainer;
    @NonNull public final LinearLayout lnPosterSplashPanel;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ProgressBar progressBar;

    // texts that we use
    @NonNull public final TextView tvProgressInitialized, tvContainAds, tvSplashScreenText;

    /**
     * Fields take arguments strictly by position, so a caller must pass these eleven views in
     * exactly this order.
     */
    public SplashBindingBase(Object component, View adView, FrameLayout ad1, FrameLayout adView1, FrameLayout adView2, Button getStarted, FrameLayout adContainer, LinearLayout screen, ConstraintLayout layout, ProgressBar bar, TextView progressInitialized, TextView view, TextView screenText) {
        super(component, adView, 0);

        this.frameFirst = ad1;
        this.frameSecond = adView1;
        this.frameThird = adView2;
        this.btnGetStarted = getStarted;
        this.splashAdContainer = adContainer;
        this.lnPosterSplashPanel =screen;
        // SplashBindingImpl passes slot 0 here, the layout root, and then clears that view's tag.
        this.rootLayout = layout;
        this.progressBar = bar;
        this.tvProgressInitialized = progressInitialized;
        this.tvContainAds = view;
        this.tvSplashScreenText = screenText;
    }
}
