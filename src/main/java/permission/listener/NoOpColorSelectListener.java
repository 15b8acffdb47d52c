/*
 * Color-wheel selection handler with an empty body; a color takes effect only when ok is pressed.
 */
package permission.listener;

import com.flask.colorpicker.OnColorSelectedListener;

public final class NoOpColorSelectListener implements OnColorSelectedListener {
    @Override
    public void onColorSelected(int i) {
    }
}
