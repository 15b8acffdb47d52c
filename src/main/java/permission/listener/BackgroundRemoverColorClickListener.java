/*
 * Opens a color-wheel picker dialog for the background remover editor. Only the positive button
 * acts on the editor: TextColorChangeListener applies the chosen color to the drawing paint. Live
 * wheel selection and cancel leave the editor unchanged.
 */
package permission.listener;

import android.view.View;

import app.listeners.NoOpDialogClickListener;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;

public final class BackgroundRemoverColorClickListener implements View.OnClickListener {
    public final BackgroundRemoverPhotoEditor editor;

    public BackgroundRemoverColorClickListener(BackgroundRemoverPhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // A new builder, and so a new dialog, is made on every click.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(editor);
        builder.setTitle("Choose Text Color");
        builder.applyDefaults();
        ColorWheelRenderer renderer = new ColorWheelRenderer(2);
        builder.pickerView.setRenderer(renderer);
        builder.pickerView.setDensity(12);
        NoOpColorSelectListener noOpColorSelectListener = new NoOpColorSelectListener();
        builder.pickerView.addColorSelectListener(noOpColorSelectListener);
        builder.setPositiveButton("ok", new TextColorChangeListener(editor));
        NoOpDialogClickListener cancelListener = new NoOpDialogClickListener();
        builder.dialogBuilder.setNegativeButton("cancel", cancelListener);
        // build() runs only after the renderer, listeners and buttons are all set.
        builder.build().show();
    }
}
