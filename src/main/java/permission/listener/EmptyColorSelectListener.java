/*
 * Shared color-select handler whose callback only reads BackgraoundRemoverClass.DEFAULT_MODE into
 * a local and ignores the picked color.
 */
package permission.listener;

import com.flask.colorpicker.OnColorSelectedListener;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;

public final class EmptyColorSelectListener implements OnColorSelectedListener {
    /**
     * One shared instance, used for live wheel selection in the picker.
     */
    public static final EmptyColorSelectListener INSTANCE = new EmptyColorSelectListener();

    @Override
    public void onColorSelected(int color) {
        int i = BackgraoundRemoverClass.DEFAULT_MODE;
    }
}
