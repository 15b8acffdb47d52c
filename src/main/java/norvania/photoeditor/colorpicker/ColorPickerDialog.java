package norvania.photoeditor.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.flask.colorpicker.ColorPickerView;

/**
 * The text colour dialog: a grid of colours. Each colour the finger passes over goes to
 * listener.onColorChanged; the one it is lifted on goes to listener.onColorSelected and closes
 * the dialog.
 */
public class ColorPickerDialog extends Dialog {
    public ColorPickerListener listener;
    private int color;

    public interface ColorPickerListener {
        void onColorChanged(int color);

        void onColorSelected(int color);
    }

    public ColorPickerDialog(Context context, int color) {
        super(context);
        this.color = color;
        ColorPickerView pickerView = new ColorPickerView(context);
        pickerView.s.add(picked -> {
            this.color = picked;
            if (listener != null) listener.onColorChanged(picked);
        });
        pickerView.a(picked -> {
            this.color = picked;
            if (listener != null) listener.onColorSelected(picked);
            dismiss();
        });
        setContentView(pickerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setColor(int color) {
        this.color = color;
    }
}
