/*
 * Closes the clicked dialog, choosing the close call by kind: kinds 0 and 1 dismiss it, and kind
 * 2, kind 3 and every other value cancel it. The five static instances cover kinds 0 to 4 and hold
 * no other state, so callers can share them as button listeners instead of building new ones.
 * Cancelling differs from dismissing only in that the dialog's OnCancelListener, if one is set, is
 * called first.
 */
package app.dialog;

import android.content.DialogInterface;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

import app.checks.Checks;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public DialogCloseListener(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 both only dismiss, so DISMISS_ONLY and DISMISS_ONLY_SECOND behave the same.
     */
    public static final DialogCloseListener DISMISS_ONLY = new DialogCloseListener(0);
    public static final DialogCloseListener DISMISS_ONLY_SECOND = new DialogCloseListener(1);
    public static final DialogCloseListener CANCEL_ON_CLICK = new DialogCloseListener(2);
    /**
     * Kinds 2, 3 and 4 all end in dialog.cancel(); only kinds 3 and 4 pass the dialog to Checks
     * first.
     */
    public static final DialogCloseListener CANCEL_WITH_DIALOG_CHECK = new DialogCloseListener(3);
    public static final DialogCloseListener CANCEL_SPLASH = new DialogCloseListener(4);

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (kind){
            case 0:{
                dialog.dismiss();
                break;
            }
            case 1:{
                dialog.dismiss();
                break;
            }
            case 2:{
                    FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                    // cancel() runs the dialog's OnCancelListener, if one is set, and then
                    // dismisses it.
                    dialog.cancel();
                    break;
                }
            case 3: {
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;

                Checks.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
            }
            // Reached by kind 4 (CANCEL_SPLASH) and by any value outside 0 to 3.
            default: {
                SplashScreen.Companion companion = SplashScreen.Companion;
                Checks.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();

                break;
            }
        }
    }
}
