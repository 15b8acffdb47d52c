package app.editor;

import android.widget.RadioGroup;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.ShapePanel;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import app.shapes.ShapeType;

/**
 * Maps the checked radio button in the shape panel to a stroke style on the panel's activity.
 */
public final class ShapeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ShapePanel panel;

    public ShapeRadioListener(ShapePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(
            RadioGroup radioGroup,
            int id) {
        ShapePanel this$0 = this.panel;

        // pick the shape type of the checked radio button, brush otherwise
        if (id == R.id.lineRadioButton) {
            this$0.activity.onStrokeStyleChanged(ShapeType.LINE);
        } else if (id == R.id.ovalRadioButton) {
            this$0.activity.onStrokeStyleChanged(ShapeType.OVAL);
        } else if (id == R.id.rectRadioButton) {
            this$0.activity.onStrokeStyleChanged(ShapeType.RECTANGLE);
        } else {
            // Any other id lands here, including -1, which RadioGroup passes when the check is
            // cleared.
            this$0.activity.onStrokeStyleChanged(ShapeType.BRUSH);
        }
    }
}
