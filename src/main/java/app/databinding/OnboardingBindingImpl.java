/*
 * Concrete binding for an onboarding layout with thirty-five indexed views. The static map assigns
 * each view id a slot, and the public constructor has ViewDataBinding.mapBindings fill a bindings
 * array from the inflated root. The private constructor then hands twenty-five of those views to
 * HomeBindingBase, casts nine more only to check their types, and keeps the root FrameLayout. With
 * no variables or observables, a single dirty bit drives the cycle: construction and invalidateAll
 * set it and request a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.NoScrollViewPager;

public final class OnboardingBindingImpl extends HomeBindingBase {

    /**
     * Holds thirty-four ids in slots 1 to 34; slot 0 is the root, which is not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnHowToUseScreen, 1);
        sViewsWithIds.put(R.id.lnOnBoardingScreenMainLayout, 2);
        sViewsWithIds.put(R.id.ivSkip, 3);
        sViewsWithIds.put(R.id.vp_slider, 4);
        sViewsWithIds.put(R.id.lnDotBtn, 5);
        sViewsWithIds.put(R.id.InfoDots, 6);
        sViewsWithIds.put(R.id.tvOnBoardh1, 7);
        sViewsWithIds.put(R.id.tvOnBoardh2, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
        sViewsWithIds.put(R.id.rlPrivacyTermyy, 10);
        sViewsWithIds.put(R.id.tvWelcomeyy, 11);
        sViewsWithIds.put(R.id.tvToyy, 12);
        sViewsWithIds.put(R.id.tvBelowToCollageyy, 13);
        sViewsWithIds.put(R.id.lnPrivacyTermPanelyy, 14);
        sViewsWithIds.put(R.id.ckPrivacyCheckyy, 15);
        sViewsWithIds.put(R.id.tvTermsPolicyyy, 16);
        sViewsWithIds.put(R.id.btnAcceptPrivacyyy, 17);
        sViewsWithIds.put(R.id.rlPrivacyTerm, 18);
        sViewsWithIds.put(R.id.tvWelcome, 19);
        sViewsWithIds.put(R.id.tvTo, 20);
        sViewsWithIds.put(R.id.tvBelowToCollage, 21);
        sViewsWithIds.put(R.id.lnPrivacyTermPanel, 22);
        sViewsWithIds.put(R.id.ckPrivacyCheck, 23);
        sViewsWithIds.put(R.id.tvTermsPolicy, 24);
        sViewsWithIds.put(R.id.tvTermsServices, 25);
        sViewsWithIds.put(R.id.tvAndPrivacy, 26);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 27);
        sViewsWithIds.put(R.id.btnAcceptPrivacy, 28);
        sViewsWithIds.put(R.id.lnNativeAd, 29);
        sViewsWithIds.put(R.id.lnPoster, 30);
        sViewsWithIds.put(R.id.adFbAdmobAndLdTextInfoPanel, 31);
        sViewsWithIds.put(R.id.fmLoadAdTextPanel, 32);
        sViewsWithIds.put(R.id.adViewAdmobContainer, 33);
        sViewsWithIds.put(R.id.adViewFBContainer, 34);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length, one slot for the root plus the thirty-four mapped ids; a mapped
        // view that mapBindings does not find leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBindingBase's constructor order, not slot order: for example, the
        // first is slot 6 (InfoDots) and the last is slot 4 (vp_slider), so any change to the slot
        // map needs these indices updated to match.
        super(bindingComponent, root,
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[31],
                (FrameLayout) bindings[33],
                (FrameLayout) bindings[34],
                (TextView) bindings[28],
                (CheckBox) bindings[23],
                (FrameLayout) bindings[32],
                (TextView) bindings[3],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[30],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[10],
                (TextView) bindings[26],
                (TextView) bindings[21],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[27],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (NoScrollViewPager) bindings[4]);
        // Views the base binding does not keep are cast only to check their types.
        TextView btnAcceptPrivacyyy = (TextView) bindings[17];
        CheckBox ckPrivacyCheckyy = (CheckBox) bindings[15];
        LinearLayout lnNativeAd = (LinearLayout) bindings[29];
        LinearLayout lnPrivacyTermPanel = (LinearLayout) bindings[22];
        LinearLayout lnPrivacyTermPanelyy = (LinearLayout) bindings[14];
        TextView tvBelowToCollageyy = (TextView) bindings[13];
        TextView tvTermsPolicyyy = (TextView) bindings[16];
        TextView tvToyy = (TextView) bindings[12];
        TextView tvWelcomeyy = (TextView) bindings[11];
        // Slot 0 is the root itself; its plain tag is cleared, and the binding is then stored
        // under the separate keyed tag below.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tag the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // invalidate.
        synchronized (this) {
            // The field initializer sets -1 before this body runs, so this line leaves exactly bit
            // 1 set, and requestRebind then schedules a pass that sees pending work.
            mDirtyFlags = 0x1L;
        }
        // request rebind.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            return (mDirtyFlags != 0x0L);
        }
    }

    /** Dirty flags, cleared by {@link #executeBindings()} and read by {@link #hasPendingBindings()}.*/
    public long mDirtyFlags = -1L;

    /**
     * Marks everything dirty, as the constructor does, so the next pass binds it all again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the same single bit as the constructor, so a full invalidation and the initial
            // state look identical.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will reach executeBindings and clear the bit.
        requestRebind();
    }

    /**
     * The layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells callers that the variable id was not accepted, whatever the id.
        return false;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind.
        return false;
    }
}
