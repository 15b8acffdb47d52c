/*
 * Handles two free-style editor clicks chosen by the action code. Code 0 only dismisses the back
 * dialog when one exists. Any other code, if the shared one-second click guard accepts it, locks
 * the sticker view and saves the sticker image. Unlike DialogClickListener, the save here does not
 * depend on any dialog being present.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FreeStyleActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.util.ClickGuard;
import app.checks.Checks;

public final class FreeStyleClickListener implements View.OnClickListener {

   /**
    * 0 selects the dismiss-only branch, and every other value selects the guarded save.
    */
   public final int action;

   public final FreeStyleActivity activity;

   public FreeStyleClickListener(FreeStyleActivity freeStyleActivity, int i) {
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
            if (dialog != null) {
               dialog.dismiss();
            }
            return;
         default:
            FreeStyleActivity freeStyleActivity2 = this.activity;
            int i2 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity2, "this$0");
            // ignore clicks that come within a second of the last accepted one
            long currentTimeMillis = System.currentTimeMillis();
            boolean clickAllowed;
            // The guard time is static and shared with the other listeners. A dropped click does
            // not move it, so repeated fast taps cannot stretch the wait beyond one second from
            // the last accepted click.
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
               ClickGuard.lastClickTime = currentTimeMillis;
               clickAllowed = true;
            } else {
               clickAllowed = false;
            }
            if (clickAllowed) {
               StickerView stickerView = freeStyleActivity2.stickerView;
               Checks.checkNotNull(stickerView);
               // The lock is applied before saveStickerImage is called, and it stays set after
               // this handler returns.
               stickerView.setLocked(true);
               freeStyleActivity2.saveStickerImage();
               return;
            }
            return;
      }
   }
}
