/*
 * Dismiss callback that does nothing when the quick-action menu closes.
 */
package app.collage.frame;

import dialog.PickerDialog;

public final class MenuDismissListener implements PickerDialog.DismissCallback {
    @Override
    public final void onDismiss() {
    }
}
