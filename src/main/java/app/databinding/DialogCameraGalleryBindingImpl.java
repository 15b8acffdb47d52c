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
 * Binding for dialog_camera_gallery. It binds no variables, and only the edit and gallery views
 * reach the base.
 */
public final class DialogCameraGalleryBindingImpl extends DialogCameraGalleryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvDialogBackTxt also appears in other dialog maps. Each class has its own map, so the
        // shared id never clashes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogBackTxt, 1);
        sViewsWithIds.put(R.id.tvDialogEdit, 2);
        sViewsWithIds.put(R.id.tvDialogGallery, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public DialogCameraGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the title, edit and gallery views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCameraGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the edit view and slot 3 the gallery view, matching the base parameter order.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // The title view is not kept; it is cast only to check its type.
        TextView tvDialogBackTxt = (TextView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tag the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        // invalidate.
        synchronized (this) {
            // Set nonzero so the binding counts as pending until the first executeBindings.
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
