// Replacement for com.github.QuadFlask:colorpicker (not served by the registry).
// ColorPickerDialogBuilder: an AlertDialog around a ColorPickerView. applyDefaults()/initView()
// make the picker (pickerView/colorPickerView); setPositiveButton gives the selected colour to a
// ColorPickerClickListener; dialogBuilder takes any other buttons; build()/create() make the dialog.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public ColorPickerView pickerView;
    public ColorPickerView colorPickerView;
    private final Context context;

    public ColorPickerDialogBuilder(Context context) {
        this.context = context;
        dialogBuilder = new AlertDialog.Builder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder applyDefaults() {
        if (pickerView == null) {
            pickerView = new ColorPickerView(context);
            colorPickerView = pickerView;
        }
        return this;
    }

    public ColorPickerDialogBuilder initView() {
        return applyDefaults();
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        applyDefaults();
        dialogBuilder.setPositiveButton(text, (dialog, which) -> listener.onColorPicked(pickerView.getSelectedColor()));
        return this;
    }

    public AlertDialog build() {
        applyDefaults();
        dialogBuilder.setView(pickerView);
        return dialogBuilder.create();
    }

    public AlertDialog create() {
        return build();
    }
}
