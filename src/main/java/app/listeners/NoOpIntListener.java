package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Lets an OnColorSelectedListener be supplied wherever received values should have no effect.
 */
public final class NoOpIntListener implements OnColorSelectedListener {
    // Ignores every value it receives.
    @Override
    public final void onColorSelected(int value) {
    }
}
