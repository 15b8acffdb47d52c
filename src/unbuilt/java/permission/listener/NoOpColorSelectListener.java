package permission.listener;

import colorselect.ColorSelectListener;

/**
 * Ignores live wheel selection. A new instance is made for each dialog.
 */
public final class NoOpColorSelectListener implements ColorSelectListener {
    @Override
    public void onColorSelected(int i) {
    }
}
