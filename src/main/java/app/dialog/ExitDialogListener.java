/*
 * Closes the clicked dialog: kind 0 dismisses it, and every other kind cancels it, which also runs
 * any OnCancelListener. DISMISS_ONLY is built with kind 1, so its click cancels the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public static final ExitDialogListener DISMISS_ONLY = new ExitDialogListener(1);

    public ExitDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:{
                dialog.dismiss();
                break;
            }

            default:{
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                dialog.cancel();
                break;
            }

        }

    }
}
