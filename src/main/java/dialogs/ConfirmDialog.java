package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A yes/no dialog with a title and a message; the callback hears which button was pressed.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    public static void show(Activity activity, int titleRes, int messageRes, final ConfirmCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
