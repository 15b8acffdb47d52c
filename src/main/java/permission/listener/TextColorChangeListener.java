/*
 * Handles the color picker's positive button by storing the picked color on the editor and
 * updating its DrawView paint with it.
 */
package permission.listener;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;

public final class TextColorChangeListener implements ColorPickerClickListener {
    public final BackgroundRemoverPhotoEditor editor;

    public TextColorChangeListener(BackgroundRemoverPhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onColorPicked(int i) {
        editor.strokeColor = i;
        // The editor's current stroke width and erase mode are passed unchanged, so only the color
        // changes.
        editor.drawView.updatePaint(editor.pencilStrokeWidth, i, editor.eraseMode);
    }
}
