/*
 * Routes three free-style editor clicks by action code. Code 0 behaves like the back key. Code 1,
 * when the shared one-second click guard allows, builds a timestamped JPEG path in the public
 * Pictures directory and stores it on the activity as pictureImagePath. It then starts the camera
 * with a FileProvider URI for that file, so the photo is written there, and closes the
 * camera/gallery dialog. Any other code dismisses the emoji sheet.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.ViewAndTextHelpers;
import androidx.core.content.FileProvider;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FreeStyleActivity;



import java.io.File;
import java.text.SimpleDateFormat;

import app.util.ClickGuard;
import app.checks.Checks;

public final class PhotoPickerClickListener implements View.OnClickListener {

   /**
    * 0 acts as back, 1 captures with the camera, and every other value closes the emoji sheet.
    */
   public final int action;

   public final FreeStyleActivity activity;

   public PhotoPickerClickListener(FreeStyleActivity freeStyleActivity, int i) {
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
            freeStyleActivity.onBackPressed();
            return;
         case 1:
            FreeStyleActivity freeStyleActivity2 = this.activity;
            int i2 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity2, "this$0");
            // ignore clicks that come within a second of the last accepted one
            long currentTimeMillis = System.currentTimeMillis();
            boolean clickAllowed;
            // This is the same static guard the other listeners share, so a recent accepted click
            // elsewhere also blocks the camera.
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
               ClickGuard.lastClickTime = currentTimeMillis;
               clickAllowed = true;
            } else {
               clickAllowed = false;
            }
            if (clickAllowed) {
               // The name joins the prefix, the current time in yyyyMMdd_HHmmss form and .jpg.
               // Accepted clicks are at least 1000 ms apart, so while the clock moves forward two
               // captures from this button land in different seconds and get different names.
               String fileName = ViewAndTextHelpers.concat("cameraa", ViewAndTextHelpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), ".jpg");
               // Stored on the activity rather than in a local, so the path outlives this click.
               freeStyleActivity2.pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + fileName;
               String str = freeStyleActivity2.pictureImagePath;
               // The field was just set from a string concatenation, which is never null, so the
               // branch below is reached only if the field changes in between.
               if (str != null) {
                  // The authority string must match a FileProvider declared for the app, or
                  // getUriForFile throws IllegalArgumentException.
                  Uri fileUri = FileProvider.getUriForFile(freeStyleActivity2, "com.ixmetor.photoeditor.collagemaker.image.editor.provider", new File(str));
                  Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  // EXTRA_OUTPUT has the camera app write the full-size image to this URI rather
                  // than return a thumbnail in the result.
                  cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                  freeStyleActivity2.startActivityForResult(cameraIntent, freeStyleActivity2.pictureRequestCode);
                  Dialog dialog = freeStyleActivity2.cameraGalleryDialog;
                  Checks.checkNotNull(dialog);
                  dialog.dismiss();
                  return;
               }
               Checks.throwUninitialized("pictureImagePath");
               throw null;
            }
            return;
         default:
            FreeStyleActivity freeStyleActivity3 = this.activity;
            int i3 = FreeStyleActivity.defaultIndex;
            Checks.checkParameterNotNull(freeStyleActivity3, "this$0");
            Dialog optionsDialog = freeStyleActivity3.emojiSheet;
            if (optionsDialog != null) {
               optionsDialog.dismiss();
               return;
            }
            return;
      }
   }
}
