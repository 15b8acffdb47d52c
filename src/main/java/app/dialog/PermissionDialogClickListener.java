/*
 * Handles a click on a permission dialog built by PermissionHelper; kind selects the action. Kind
 * 0 dismisses the dialog and asks again for every permission in pendingRequests through
 * singlePermissionLauncher. Every other kind dismisses the dialog and opens this app's system
 * details screen, where the user can grant the permissions by hand. Both branches dismiss before
 * they launch, so the dialog is gone by the time the next screen or prompt appears.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.checks.Checks;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public PermissionDialogClickListener(PermissionHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final PermissionHelper owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0 :{
                PermissionHelper permissionHelper = owner;
                Checks.checkNotNullParameter(permissionHelper, "this$0");
                dialog.dismiss();
                // toArray(new String[0]) returns a String[] sized to the list; an empty
                // pendingRequests launches with an empty array.
                permissionHelper.singlePermissionLauncher.launch((String[]) permissionHelper.pendingRequests.toArray(new String[0]));
                break;
            }
            default:{
                PermissionHelper permissionHelper = owner;

                Checks.checkNotNullParameter(permissionHelper, "this$0");
                dialog.dismiss();
                Intent i = new Intent();
                i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI scopes the details screen to this app, not to the general app
                // list.
                Uri uri = Uri.fromParts("package", permissionHelper.activity.getPackageName(), null);
                Checks.checkNotNullExpressionValue(uri, "fromParts(\"package\", activity.packageName, null)");
                i.setData(uri);
                permissionHelper.activity.startActivity(i);
                break;
            }
        }
    }
}
