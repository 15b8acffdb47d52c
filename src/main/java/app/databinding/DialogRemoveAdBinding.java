/*
 * Abstract binding base for the remove-ad dialog layout; it keeps no views and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRemoveAdBinding extends ViewDataBinding {

    public DialogRemoveAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
