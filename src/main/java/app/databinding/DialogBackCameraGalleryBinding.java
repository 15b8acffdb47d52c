/*
 * Abstract binding base for a dialog layout that keeps no view fields and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBackCameraGalleryBinding extends ViewDataBinding {

    public DialogBackCameraGalleryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
