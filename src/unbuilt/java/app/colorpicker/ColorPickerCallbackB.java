package app.colorpicker;

import com.flask.colorpicker.ColorPickerView;

import r3.r_2;

/**
 * Behaves exactly like ColorPickerCallbackA; only the implemented interface differs. The listener
 * is optional and afterColorPicked always runs.
 */
public final class ColorPickerCallbackB implements h6.c_2 {
    public final ColorPickerFragment outer;
    public final ColorPickerView colorPickerView;
    @Override
    public final void a(int color) {
        ColorPickerFragment fragment = this.outer;
        ColorPickerView pickerView = this.colorPickerView;
        int defaultCode = ColorPickerFragment.defaultCode;
        r_2.g(fragment, "this$0");
        r_2.g(pickerView, "$colorPickerView");
        ColorListener listener = fragment.colorListener;
        if (listener != null) {
            listener.onColorPicked(color);
        }
        fragment.afterColorPicked(pickerView);
    }

    public ColorPickerCallbackB( ColorPickerFragment pickerFragment, ColorPickerView colorPickerView) {
        this.outer = pickerFragment;
        this.colorPickerView = colorPickerView;
    }
}
