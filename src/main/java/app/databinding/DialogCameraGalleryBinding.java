/*
 * Abstract binding for the dialog_camera_gallery layout that holds its edit and gallery text
 * views. The static inflate creates it unattached through the data binding library with the
 * default component.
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

public abstract class DialogCameraGalleryBinding extends ViewDataBinding {

    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView galleryText;

    /**
     * editText comes before galleryText, and both share a type, so swapped arguments would compile
     * but wire the wrong views; 0 tells the base that no observable fields are tracked.
     */
    public DialogCameraGalleryBinding(Object bindingComponent, View root, TextView editText, TextView galleryText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.galleryText = galleryText;
    }

    @NonNull
    public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component, if the app set one.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (DialogCameraGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_camera_gallery, null, false, component);
    }
}
