/*
 * Handles taps on the one-photo template's back, gesture and camera/gallery dialogs, choosing the
 * branch from the action code given at construction. Branch 0 closes the back dialog and starts
 * FirstMainActivityy with fixed intent flags. Branch 1 only closes the gesture dialog. Any other
 * value sends the selected photo on to ImageProcessingActivity. That last branch depends on state
 * kept on the activity (imageSelected, imagePath, imagePaths, imageUri and the image slot in
 * mUtilSharedPreferences) and shares the one-second AdConfig.lastClickTime gate with the other
 * click handlers.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity;

import app.task.AdConfig;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;


import java.io.File;

public final class OnePicSaveClickHandler implements View.OnClickListener {
    public final int action;
    public final OnePicTemplateActivity activity;

    public OnePicSaveClickHandler(OnePicTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.backDialog;
                // With no back dialog the tap does nothing at all, including no navigation.
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, FirstMainActivityy.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog editDialog = activity.gestureDialog;
                Checks.checkNotNull(editDialog);
                editDialog.dismiss();
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    Dialog dialog = activity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    // Without a selected photo the dialog is still dismissed, and only a toast is
                    // shown.
                    if (activity.imageSelected) {
                        Log.i("myPhoto", "resultant : " + activity.imagePath);
                        AdConfig preferences = activity.mUtilSharedPreferences;
                        if (preferences == null) {
                            Checks.throwNotInitialized("mUtilSharedPreferences");
                            throw null;
                        }
                        // The stored slot is copied into imagePos. For slot 1 the Uri is rebuilt
                        // from the first entry of imagePaths, which throws
                        // IndexOutOfBoundsException if that list is empty. For any other slot, the
                        // imageUri already on the activity is sent unchanged.
                        if ((activity.imagePos = preferences.getImageSlot()) == 1) {
                            activity.imageUri = Uri.fromFile(new File(activity.imagePaths.get(0)));
                        }
                        Log.i("myUriPath",
                                new StringBuilder("").append(activity.imageUri).append(" : camera Image : ")
                                .append(activity.imagePos).toString());
                        Intent intent = new Intent(activity, ImageProcessingActivity.class);
                        intent.putExtra("imageUri", activity.imageUri);
                        // The result comes back under PICK_IMAGE_REQUEST_CODE, not under the slot
                        // number.
                        activity.startActivityForResult(intent, activity.PICK_IMAGE_REQUEST_CODE);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Please Select Photo ...", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
