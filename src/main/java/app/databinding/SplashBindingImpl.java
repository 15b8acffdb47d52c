package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public final class SplashBindingImpl extends SplashBindingBase {
    /**
     * Maps view id to slot index; slot 0 is the root and carries no entry.
     */
    public static final @Nullable SparseIntArray splashViewIds = new SparseIntArray();

    static {
        splashViewIds.put(R.id.lnSplashScreen, 1);
        splashViewIds.put(R.id.imageView5, 2);
        splashViewIds.put(R.id.tvSplashScreenText, 3);
        // the adContainers called from Splash
        splashViewIds.put(R.id.lnNativeAdSplashPanel, 4);
        splashViewIds.put(R.id.lnPosterSplashPanel, 5);
        splashViewIds.put(R.id.adFbAdmobAndLdTextInfoPanelSplashPanel, 6);
        splashViewIds.put(R.id.fmLoadAdTextPanelSplashPanel, 7);
        splashViewIds.put(R.id.adViewAdmobContainerSplashPanel, 8);
        splashViewIds.put(R.id.adViewFBContainerSplashPanel, 9);
        splashViewIds.put(R.id.rlGetStarted, 10);
        splashViewIds.put(R.id.progressBar, 11);
        splashViewIds.put(R.id.tvProgressInitialized, 12);
        splashViewIds.put(R.id.btnGetStarted, 13);
        splashViewIds.put(R.id.tvContainAds, 14);
    }

    /**
     * Non-zero means a rebind is pending; -1 sets every bit.
     */
    public long dnum = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent component, @NonNull View adView) {
        // 15 slots: the highest listed slot is 14, plus the root at 0.
        this(component, adView, ViewDataBinding.mapBindings(component, adView, 15, null, splashViewIds));
    }

    // the views found in the layout, indexed by their binding slot
    private SplashBindingImpl(DataBindingComponent component, View adView, Object[] bindings) {
        // Casts throw ClassCastException if a slot holds another view type; slot 0 must be a
        // ConstraintLayout.
        super(component, adView, (FrameLayout) bindings[6], (FrameLayout) bindings[8], (FrameLayout) bindings[9], (Button) bindings[13], (FrameLayout) bindings[7], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (ProgressBar) bindings[11], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[3]);
        // rootLayout is assigned by the super call, so this line must follow it.
        rootLayout.setTag(null);
        adView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dnum = 1L;
        }

        // dnum is already 1 here, so hasPendingBindings() returns true during requestRebind().
        requestRebind();
    }

    /**
     * Clears to 0 under the same lock the constructor and hasPendingBindings() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dnum = 0L;
        }
    }

    /**
     * True for any non-zero value, including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dnum != 0L;
        }
    }

    /**
     * Marks everything dirty, as the constructor does, so the next pass binds it all again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dnum = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
