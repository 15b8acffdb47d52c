// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// ColorPickerClickListener: the colour dialog's positive button hands it the selected colour.
package com.flask.colorpicker.builder;

public interface ColorPickerClickListener {
    void onColorPicked(int color);
}
