// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// OnColorSelectedListener: told the colour chosen when the finger leaves a ColorPickerView.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
