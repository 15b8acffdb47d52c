/*
 * Picker dialog dismiss callback with an empty body; dismissal triggers nothing.
 */
package actions;

import picker.PickerDialog;

public final class TemplateDismissListener implements PickerDialog.DismissCallback {
    @Override
    public final void onDismiss() {
    }
}
