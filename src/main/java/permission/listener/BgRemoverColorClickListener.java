/*
 * Serves two buttons of the background remover screen, chosen by type. Type 0 opens a color-wheel
 * picker whose ok button runs ConsentUpdateCallback with the argument 2 on the editor. In that
 * picker, live selection and cancel use shared listeners that do not change the editor. Any other
 * type redoes the last undone stroke on the editor's DrawView.
 */
package permission.listener;

import android.view.View;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView;

import consent.ConsentUpdateCallback;

public final class BgRemoverColorClickListener implements View.OnClickListener {
    /**
     * The type is fixed at construction: 0 opens the color picker, and any other value runs redo.
     */
    public final int type;
    public final BackgraoundRemoverClass editor;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(editor);
                // The title and button texts come from string resources.
                builder.setTitle(editor.getResources().getString(R.string.choose_text_color_text));
                builder.applyDefaults();
                ColorWheelRenderer renderer = new ColorWheelRenderer(2);
                builder.pickerView.setRenderer(renderer);
                builder.pickerView.setDensity(12);
                // Shared singletons are used here because these listeners hold no state.
                EmptyColorSelectListener colorSelectListener = EmptyColorSelectListener.INSTANCE;
                builder.pickerView.addColorSelectListener(colorSelectListener);
                builder.setPositiveButton(editor.getResources().getString(R.string.ok), new ConsentUpdateCallback(editor, 2));
                String cancelText = editor.getResources().getString(R.string.cancel_string);
                DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
                builder.dialogBuilder.setNegativeButton(cancelText, dismissListener);
                builder.build().show();
                return;
            }
            default: {
                // When drawView is null the tap is ignored.
                DrawView bgRemoverDraw = editor.drawView;
                if (bgRemoverDraw != null) {
                    bgRemoverDraw.redo();
                }
            }
        }
    }

    public BgRemoverColorClickListener(BackgraoundRemoverClass editor, int type) {
        this.type = type;
        this.editor = editor;
    }
}
