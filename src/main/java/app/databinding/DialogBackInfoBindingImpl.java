package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

/**
 * Binding for dialog_back_info. It binds no variables, so executeBindings has nothing to set
 * beyond the flags.
 */
public final class DialogBackInfoBindingImpl extends DialogBackInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the text views and slot 0 the root. This is why the constructor asks
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogBackTxt, 1);
        sViewsWithIds.put(R.id.tvDialogBackSave, 2);
        sViewsWithIds.put(R.id.tvDialogBackCancel, 3);
        sViewsWithIds.put(R.id.tvDialogBackNow, 4);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public DialogBackInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogBackInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base order cancel, now, save, back, so the order is 3, 4, 2,
        // 1. All four are TextViews, so a swap would compile and bind the wrong text.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tag the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // invalidate.
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // request rebind.
        requestRebind();
    }

    /**
     * Nothing is bound, so this only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            mDirtyFlags = 0x1L;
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
