package app.editor;

import android.widget.RadioGroup;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.ShapeFragment;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * Maps the checked radio button in the shape panel to a shape type for the panel's listener.
 */
public final class ShapeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ShapeFragment panel;

    public ShapeRadioListener(ShapeFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(
            RadioGroup radioGroup,
            int id) {
        ShapeFragment this$0 = this.panel;

        // pick the shape type of the checked radio button, brush otherwise
        if (id == R.id.lineRadioButton) {
            this$0.listener.onEditorViewChange(ShapeType.Line.INSTANCE);
        } else if (id == R.id.ovalRadioButton) {
            this$0.listener.onEditorViewChange(ShapeType.Oval.INSTANCE);
        } else if (id == R.id.rectRadioButton) {
            this$0.listener.onEditorViewChange(ShapeType.Rectangle.INSTANCE);
        } else {
            // Any other id lands here, including -1, which RadioGroup passes when the check is
            // cleared.
            this$0.listener.onEditorViewChange(ShapeType.Brush.INSTANCE);
        }
    }
}
