package dialogs;

import android.content.DialogInterface;

/**
 * Owner of a permission dialog's second button (app.listeners.PermissionDialogClickListener, any
 * mode but 0): the click only closes the dialog, as the home screen's own "Cancel" does.
 */
public class DialogHandler {
    public static void handleClick(DialogHandler handler, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
