package consent;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView;

/**
 * OK handler of a colour dialog (app code; the name is not about consent). Kind 2: the pencil
 * colour of BackgraoundRemoverClass, which is stored and applied with the current pencil size and
 * brush mode.
 */
public final class ConsentUpdateCallback implements ColorPickerClickListener {
    public final Object owner;
    public final int kind;

    public ConsentUpdateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onColorPicked(int color) {
        if (kind == 2) {
            BackgraoundRemoverClass editor = (BackgraoundRemoverClass) owner;
            editor.brushColor = color;
            DrawView drawView = editor.drawView;
            if (drawView != null) {
                drawView.updatePaint(editor.pencilSize, color, editor.brushMode);
            }
        }
    }
}
