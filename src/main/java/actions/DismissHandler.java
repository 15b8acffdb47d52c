/*
 * Implements the picker dialog's dismiss callback as a no-op.
 */
package actions;

import dialog.PickerDialog;

public final class DismissHandler implements PickerDialog.DismissCallback {
    @Override
    public final void onDismiss() {
    }
}
