/*
 * Forwards each color change from a ColorPickerView to the activity's text color listener, then
 * hides the keyboard using the picker view. The activity and picker are fixed at construction and
 * read on every callback.
 */
package app.editor;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.flask.colorpicker.ColorPickerView;

import app.checks.Checks;
import app.colorpicker.TextEditListener;
import com.flask.colorpicker.OnColorChangedListener;

public final class ColorChangeListener implements OnColorChangedListener {

    public final EditImageActivity activity;
    public final ColorPickerView colorPickerView;

    public ColorChangeListener(EditImageActivity activity, ColorPickerView colorPickerView) {
        this.activity = activity;
        this.colorPickerView = colorPickerView;
    }

    /**
     * Called when a Color is selected by the User
     *
     * @param color current selected color
     */
    @Override
    public final void onColorChanged(int color) {
        EditImageActivity this$0 = activity;
        ColorPickerView colorPickerView = this.colorPickerView;
        EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
        Checks.checkParameterNotNull(this$0, "this$0");
        Checks.checkParameterNotNull(colorPickerView, "$colorPickerView");
        // fontChangeListener is read on each change, so a listener set or cleared after
        // construction takes effect. When it is null, the color is dropped, but the keyboard is
        // still hidden.
        TextEditListener textEditListener = this$0.fontChangeListener;
        if (textEditListener != null) {
            textEditListener.onColorSelected(color);
        }
        this$0.hideKeyboard(colorPickerView);
    }
}
