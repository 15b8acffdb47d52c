/*
 * Dialog button handler whose mode chooses the action. Mode 0 cancels the dialog, opens the system
 * app-details settings screen for this app's package through startActivityForResult with the
 * activity's extraRequestCode, and shows a long toast. Any other mode passes the dialog and the
 * pressed button to DialogHandler.handleClick.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import dialogs.DialogHandler;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object owner;

    public void onClick(DialogInterface dialog, int which){
        switch (mode) {
            case 0:
                FirstMainActivityy mainActivity = (FirstMainActivityy) owner;
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                Checks.checkParameterNotNull(mainActivity, "this$0");
                // The dialog is cancelled first, so it is gone before the settings screen opens.
                dialog.cancel();
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI has the form package:<package name> with no fragment, which is the
                // form the app-details settings action takes.
                settingsIntent.setData(Uri.fromParts("package", mainActivity.getPackageName(), (String)null));
                // The result returns to the activity tagged with extraRequestCode.
                mainActivity.startActivityForResult(settingsIntent, mainActivity.extraRequestCode);
                Toast.makeText(mainActivity.getBaseContext(), (CharSequence)mainActivity.getResources().getString(R.string.permission_toast), Toast.LENGTH_LONG).show();
                break;
            default:
                // In this mode owner must be a DialogHandler. which is the button code the
                // framework passed in.
                DialogHandler.handleClick((DialogHandler) owner, dialog, which);
                break;
        }
    }

    public PermissionDialogClickListener(Object owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }
}
