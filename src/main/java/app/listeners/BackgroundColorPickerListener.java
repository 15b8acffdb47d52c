/*
 * Opens a color wheel picker dialog over the background remover screen each time its view is
 * clicked. onClick builds the dialog with the library's builder and sets the title and button
 * labels from string resources. It attaches a selection listener to the picker view, wires the OK
 * button to a BrushSizeListener for the same activity and the cancel button to
 * NoOpDialogClickListener, then shows the dialog. Nothing is kept between clicks, so every click
 * builds a new dialog.
 */
package app.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import permission.listener.NoOpColorSelectListener;

public final class BackgroundColorPickerListener implements View.OnClickListener {
    public final BackgroundRemoverActivity activity;

    @Override
    public final void onClick(View view) {
        BackgroundRemoverActivity backgroundRemoverActivity = this.activity;
        ColorPickerDialogBuilder colorPickerBuilder = new ColorPickerDialogBuilder(backgroundRemoverActivity);
        colorPickerBuilder.setTitle(backgroundRemoverActivity.getResources().getString(R.string.choose_text_color));
        // The renderer, density and selection listener below are set directly on the builder's
        // colorPickerView after initView, not through builder methods.
        colorPickerBuilder.initView();
        ColorWheelRenderer renderer = new ColorWheelRenderer(2);
        colorPickerBuilder.colorPickerView.setRenderer(renderer);
        colorPickerBuilder.colorPickerView.setDensity(12);
        NoOpColorSelectListener colorSelectionListener = new NoOpColorSelectListener();
        colorPickerBuilder.colorPickerView.addColorSelectionListener(colorSelectionListener);
        colorPickerBuilder.setPositiveButton(backgroundRemoverActivity.getResources().getString(R.string.ok), new BrushSizeListener(backgroundRemoverActivity));
        // Only the OK button works with the activity. Cancel is set on the wrapped dialogBuilder
        // with a listener whose onClick is empty, so cancelling just closes the dialog.
        colorPickerBuilder.dialogBuilder.setNegativeButton(backgroundRemoverActivity.getResources().getString(R.string.cancel_string), new NoOpDialogClickListener());
        colorPickerBuilder.create().show();
    }

    public BackgroundColorPickerListener(BackgroundRemoverActivity activity) {
        this.activity = activity;
    }
}
