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
 * Binding for the camera-or-gallery dialog. It binds no variables and hands no views to its base.
 */
public final class DialogBackCameraGalleryBindingImpl extends DialogBackCameraGalleryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the title, camera and gallery views, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogBackTxt, 1);
        sViewsWithIds.put(R.id.tvDialogCamera, 2);
        sViewsWithIds.put(R.id.tvDialogGallery, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public DialogBackCameraGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots covers the root plus the three mapped views. A new mapped view needs a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogBackCameraGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes no views, so every mapped text view is cast here and then dropped.
        super(bindingComponent, root);
        // The text views are not kept; they are cast only to check their types.
        TextView tvDialogBackTxt = (TextView) bindings[1];
        TextView tvDialogCamera = (TextView) bindings[2];
        TextView tvDialogGallery = (TextView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tag the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // invalidate.
        synchronized (this) {
            // Nonzero so hasPendingBindings reports true until executeBindings runs.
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
