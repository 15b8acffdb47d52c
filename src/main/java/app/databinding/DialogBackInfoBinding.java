/*
 * Abstract binding for the dialog_back_info layout that holds four text views passed in by a
 * concrete subclass. Its static inflate builds one through the data binding library, using the
 * app's default binding component and no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public abstract class DialogBackInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView nowText;

    @NonNull
    public final TextView saveText;

    /**
     * Arguments come in the order cancel, now, save, back, which differs from the field order, so
     * a subclass must pass its views in exactly this order.
     */
    public DialogBackInfoBinding(Object bindingComponent, View rootView, TextView cancelText, TextView nowText, TextView saveText, TextView backText) {
        super(bindingComponent, rootView, 0);
        this.cancelText = cancelText;
        this.nowText = nowText;
        this.saveText = saveText;
        this.backText = backText;
    }

    @NonNull
    public static DialogBackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component, if the app set one.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null parent with attach set to false returns a detached root that the caller must
        // place itself.
        return (DialogBackInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_back_info, null, false, component);
    }
}
