/*
 * Forwards each live color change from a ColorPickerView to the owning ColorPickerFragment's
 * listener, and then hides the soft keyboard through the same picker view.
 */
package app.colorpicker;

import com.flask.colorpicker.ColorPickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerCallbackA implements com.flask.colorpicker.OnColorChangedListener {

    public final ColorPickerFragment outer;
    public final ColorPickerView colorPickerView;
    @Override
    public final void onColorChanged(int color) {
        ColorPickerFragment fragment = this.outer;
        ColorPickerView pickerView = this.colorPickerView;
        int defaultCode = ColorPickerFragment.DEFAULT_INDEX;
        // Both captured references are checked before use, so a null fragment or view fails here,
        // before any listener is called.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pickerView, "$colorPickerView");
        // The listener is optional; without one the color goes nowhere. hideKeyboard runs in
        // every case, after the listener.
        TextEditListener listener = fragment.getListener();
        if (listener != null) {
            listener.onColorSelected(color);
        }
        fragment.hideKeyboard(pickerView);
    }

    /**
     * The view passed here is the one later given to hideKeyboard.
     */
    public ColorPickerCallbackA(ColorPickerFragment fragment, ColorPickerView pickerView) {
        this.outer = fragment;
        this.colorPickerView = pickerView;
    }
}
