/*
 * Handles clicks from two views of the free-style editor, with the branch chosen by the action
 * code given at construction. Action 0 closes the back dialog and then, if the shared one-second
 * click guard lets the click through, locks the sticker view and saves the sticker image. Every
 * other code only closes the sticker sheet. Both paths take their dialog from the activity and do
 * nothing when that dialog is null.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FreeStyleActivity;
import com.xiaopo.flying.sticker.StickerView;



import app.util.ClickGuard;
import app.checks.Checks;

public final class DialogClickListener implements View.OnClickListener {

   /**
    * Selects the branch in onClick: 0 runs the back-dialog save path, and any other value closes
    * the sticker sheet.
    */
   public final int action;

   public final FreeStyleActivity activity;

   public DialogClickListener(FreeStyleActivity freeStyleActivity, int i) {
      this.action = i;
      this.activity = freeStyleActivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            FreeStyleActivity freeStyleActivity = this.activity;
            int i = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity, "this$0");
            Dialog dialog = freeStyleActivity.backDialog;
            // A null backDialog skips both the dismiss and the save, so the save only happens
            // through a back dialog that exists.
            if (dialog != null) {
               dialog.dismiss();
               // ignore clicks that come within a second of the last accepted one
               long currentTimeMillis = System.currentTimeMillis();
               boolean clickAllowed;
               // ClickGuard.lastClickTime is static and shared with the other listeners, so a
               // click accepted anywhere blocks this one. For example, if the last click was
               // accepted at 10,000 ms, a click at 10,600 is dropped and leaves the time
               // unchanged, while one at 11,000 passes.
               if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                  ClickGuard.lastClickTime = currentTimeMillis;
                  clickAllowed = true;
               } else {
                  clickAllowed = false;
               }
               if (clickAllowed) {
                  StickerView stickerView = freeStyleActivity.stickerView;
                  Checks.checkNotNull(stickerView);
                  // The view is locked before saveStickerImage runs, and nothing in this listener
                  // unlocks it again.
                  stickerView.setLocked(true);
                  freeStyleActivity.saveStickerImage();
                  return;
               }
               return;
            }
            return;
         default:
            FreeStyleActivity freeStyleActivity2 = this.activity;
            int i2 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity2, "this$0");
            Dialog optionsDialog = freeStyleActivity2.stickerSheet;
            if (optionsDialog != null) {
               optionsDialog.dismiss();
               return;
            }
            return;
      }
   }
}
