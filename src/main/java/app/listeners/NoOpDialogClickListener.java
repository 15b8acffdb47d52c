/*
 * Dialog button handler with an empty onClick; the button only closes its dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
