/*
 * Routes three free-style editor clicks by action code. Code 0 dismisses the back dialog and
 * starts the main screen activity with fixed intent flags. Code 1, when the shared one-second
 * click guard allows, opens the system image picker for a result and then closes the
 * camera/gallery dialog. Any other code dismisses the background sheet. The picker's result
 * returns to the activity tagged with its galleryRequestCode.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FreeStyleActivity;



import app.util.ClickGuard;
import app.checks.Checks;

public final class MenuClickListener implements View.OnClickListener {

   /**
    * 0 leaves for the main screen, 1 picks from the gallery, and anything else closes the
    * background sheet.
    */
   public final int action;

   public final FreeStyleActivity activity;

   public MenuClickListener(FreeStyleActivity freeStyleActivity, int i) {
      this.action = i;
      this.activity = freeStyleActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            FreeStyleActivity freeStyleActivity = this.activity;
            int i2 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity, "this$0");
            Dialog dialog = freeStyleActivity.backDialog;
            // With no back dialog the navigation is skipped as well, so this path only runs once
            // that dialog has been created.
            if (dialog != null) {
               dialog.dismiss();
               Intent backIntent = new Intent(freeStyleActivity, FirstMainActivityy.class);
               backIntent.setFlags(268468224);
               freeStyleActivity.startActivity(backIntent);
               return;
            }
            return;
         case 1:
            FreeStyleActivity freeStyleActivity2 = this.activity;
            int i3 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity2, "this$0");
            // ignore clicks that come within a second of the last accepted one
            long currentTimeMillis = System.currentTimeMillis();
            boolean clickAllowed;
            // Uses the same static timestamp as the other listeners. A click within 1000 ms of any
            // accepted one is ignored and does not update it.
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
               ClickGuard.lastClickTime = currentTimeMillis;
               clickAllowed = true;
            } else {
               clickAllowed = false;
            }
            if (clickAllowed) {
               // ACTION_PICK on the external images URI lets the user choose one picture.
               // galleryRequestCode tags the result so the activity can tell it apart from the
               // camera result, which uses pictureRequestCode.
               freeStyleActivity2.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), freeStyleActivity2.galleryRequestCode);
               Dialog dialog2 = freeStyleActivity2.cameraGalleryDialog;
               Checks.checkNotNull(dialog2);
               dialog2.dismiss();
               return;
            }
            return;
         default:
            FreeStyleActivity freeStyleActivity3 = this.activity;
            int i4 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity3, "this$0");
            Dialog optionsDialog = freeStyleActivity3.backgroundSheet;
            if (optionsDialog != null) {
               optionsDialog.dismiss();
               return;
            }
            return;
      }
   }
}
