package app.colorpicker;

import com.flask.colorpicker.ColorPickerView;

import r3.r_2;

public final class ColorPickerCallbackA implements h6.b_2 {

    public final ColorPickerFragment outer;
    public final ColorPickerView colorPickerView;
    @Override
    public final void a(int color) {
        ColorPickerFragment fragment = this.outer;
        ColorPickerView pickerView = this.colorPickerView;
        int defaultCode = ColorPickerFragment.defaultCode;
        r_2.g(fragment, "this$0");
        r_2.g(pickerView, "$colorPickerView");
        // The listener is optional; without one the color goes nowhere. afterColorPicked runs in
        // every case, after the listener.
        ColorListener listener = fragment.colorListener;
        if (listener != null) {
            listener.onColorPicked(color);
        }
        fragment.afterColorPicked(pickerView);
    }

    public ColorPickerCallbackA(ColorPickerFragment fragment, ColorPickerView pickerView) {
        this.outer = fragment;
        this.colorPickerView = pickerView;
    }
}
