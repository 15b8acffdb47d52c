/*
 * Handles a dialog button click by picking an action from kind and casting target to the type that
 * action needs. Kind 0 dismisses the dialog and launches the PermissionHelper's
 * multiplePermissionLauncher with a null input. Kind 1 cancels the dialog, opens this app's system
 * details screen for a result, and shows a long toast. Any other kind calls b() on the target. The
 * target must match its kind, or the cast throws ClassCastException before the dialog is closed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;

import app.checks.Checks;

public final class ClickHandler implements DialogInterface.OnClickListener {
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (kind){
            case 0:{
                PermissionHelper permissionHelper = (PermissionHelper) target;
                Checks.checkNotNullParameter(permissionHelper,"this$0");
                dialog.dismiss();
                permissionHelper.multiplePermissionLauncher.launch(null);
                break;
            }

            case 1:{
                FirstMainActivityy firstMainActivityy = (FirstMainActivityy) target;
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                Checks.checkNotNullParameter(firstMainActivityy, "this$0");
                // Cancel rather than dismiss, so any OnCancelListener set on the dialog also runs
                // before the settings screen opens.
                dialog.cancel();
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.setData(Uri.fromParts("package", firstMainActivityy.getPackageName(), (String) null));
                // The result comes back to the activity under extraRequestCode, so the activity
                // can tell this return from the settings screen apart from its other requests.
                firstMainActivityy.startActivityForResult(i, firstMainActivityy.extraRequestCode);
                Toast.makeText(firstMainActivityy.getBaseContext(), firstMainActivityy.getResources().getString(R.string.permission_toast), Toast.LENGTH_LONG).show();
                break;
            }
            // Case 2 has no body of its own and falls into default, so kind 2 and every value
            // other than 0 or 1 take this branch.
            case 2:
                default: {
                    com.onesignal.e_2.a_2 callback = (com.onesignal.e_2.a_2) target;

                    Checks.checkNotNullParameter(callback, "$callback");
                    callback.b();
                    break;
                }

        }
    }
}
