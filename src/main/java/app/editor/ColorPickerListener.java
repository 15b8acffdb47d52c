/*
 * Forwards a confirmed color selection from a ColorPickerView to the activity's text color
 * listener, then hides the keyboard using the picker view. It runs the same steps as the change
 * listener, but for the selection callback.
 */
package app.editor;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.flask.colorpicker.ColorPickerView;

import app.checks.Checks;
import app.colorpicker.TextEditListener;
import com.flask.colorpicker.OnColorSelectedListener;

public final class ColorPickerListener implements OnColorSelectedListener {

    public final EditImageActivity activity;
    public final ColorPickerView colorPickerView;

    public ColorPickerListener(EditImageActivity activity, ColorPickerView colorPickerView) {
        this.activity = activity;
        this.colorPickerView = colorPickerView;
    }

    /**
     * Called when a Color is selected by the User
     *
     * @param color current selected color
     */
    @Override
    public final void onColorSelected(int color) {
        EditImageActivity this$0 = this.activity;
        ColorPickerView colorPickerView = this.colorPickerView;
        EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
        Checks.checkParameterNotNull(this$0, "this$0");
        Checks.checkParameterNotNull(colorPickerView, "$colorPickerView");
        // A null fontChangeListener skips only the color hand-off. hideKeyboard below still runs,
        // so choosing a color always dismisses the keyboard.
        TextEditListener textEditListener = this$0.fontChangeListener;
        if (textEditListener != null) {
            textEditListener.onColorSelected(color);
        }
        this$0.hideKeyboard(colorPickerView);
    }
}
