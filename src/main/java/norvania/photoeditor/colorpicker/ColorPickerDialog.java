/*
 * Builds its layout in code: a square colour wheel, a swatch strip showing the current colour, and
 * an OK button. A wheel pick updates the stored colour and the swatch before the listener hears
 * it; OK reports the stored colour and closes the dialog.
 */
package norvania.photoeditor.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/**
 * A colour wheel in a dialog. The listener hears every colour touched on the wheel
 * (onColorChanged); on OK, a ColorPickerListener also hears the chosen one (onColorSelected).
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public interface ColorPickerListener extends OnColorChangedListener {
        void onColorSelected(int color);

        @Override
        default void onColorChanged(int color) {
        }
    }

    /**
     * Public and read at each event, so it may be set after construction; while null, no callback
     * is made.
     */
    public OnColorChangedListener listener;
    private int color;
    private final View swatch;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        color = initialColor;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 280 dp turned to pixels; at density 2 the wheel is 560 px square and the swatch below it
        // 560 / 8 = 70 px high.
        int size = (int) (280 * context.getResources().getDisplayMetrics().density);
        ColorPickerView wheel = new ColorPickerView(context);
        root.addView(wheel, new LinearLayout.LayoutParams(size, size));
        swatch = new View(context);
        swatch.setBackgroundColor(color);
        root.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size / 8));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        root.addView(ok);
        setContentView(root);
        wheel.addColorSelectListener(picked -> {
            setColor(picked);
            if (listener != null) listener.onColorChanged(picked);
        });
        ok.setOnClickListener(v -> {
            // A plain OnColorChangedListener hears nothing here; the colour sent is the last one
            // picked or set, else the initial one.
            if (listener instanceof ColorPickerListener) ((ColorPickerListener) listener).onColorSelected(color);
            dismiss();
        });
    }

    /**
     * Changes the stored colour and swatch without calling the listener.
     */
    public void setColor(int color) {
        this.color = color;
        swatch.setBackgroundColor(color);
    }
}
