/*
 * Relays a color the user has selected in the picker to ColorPickerFragment's listener, pairing
 * with the color-changed callback so that both picker events reach the same place.
 */
package app.colorpicker;

import com.flask.colorpicker.ColorPickerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves exactly like ColorPickerCallbackA; only the implemented interface differs. The listener
 * is optional and hideKeyboard always runs.
 */
public final class ColorPickerCallbackB implements com.flask.colorpicker.OnColorSelectedListener {
    public final ColorPickerFragment outer;
    public final ColorPickerView colorPickerView;
    @Override
    public final void onColorSelected(int color) {
        ColorPickerFragment fragment = this.outer;
        ColorPickerView pickerView = this.colorPickerView;
        int defaultCode = ColorPickerFragment.DEFAULT_INDEX;
        // Null captures are rejected before the listener is looked up, so nothing is forwarded for
        // a half-built callback.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pickerView, "$colorPickerView");
        TextEditListener listener = fragment.getListener();
        if (listener != null) {
            listener.onColorSelected(color);
        }
        fragment.hideKeyboard(pickerView);
    }

    /**
     * The fragment supplies the listener and the keyboard handling, and the view is passed to
     * hideKeyboard on every selection.
     */
    public ColorPickerCallbackB( ColorPickerFragment pickerFragment, ColorPickerView colorPickerView) {
        this.outer = pickerFragment;
        this.colorPickerView = colorPickerView;
    }
}
