// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// OnColorChangedListener: told each colour the finger passes over on a ColorPickerView.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
