/*
 * Implements the picker dialog's dismiss callback with an empty body.
 */
package app.collage.ui;

import dialogs.PickerDialog;

public final class DismissListener implements PickerDialog.DismissCallback {

    @Override
    public void onDismiss() {
    }
}
