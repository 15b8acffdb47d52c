/*
 * Handles four click actions of the five-photo template screen, chosen by the action number fixed
 * at construction: opening the chosen photo in the image editor, saving the collage, closing the
 * gesture dialog, and opening the camera/gallery dialog for the fourth slot. Every branch reads
 * and writes fields of the FivePicTemplateActivity it was built with. Most branches first pass a
 * one-second click guard. ClickGuard.lastClickTime is static, so a tap accepted by any listener
 * that uses it blocks taps on every other such listener for the next 1000 ms.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;

import java.io.File;

public final class FivePicTemplateActionClickListener implements View.OnClickListener {

    public final int action;
    public final FivePicTemplateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FivePicTemplateActivity fivePicTemplateActivity = this.activity;
                int defaultCode = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = true;
                // Debounce: with lastClickTime at 10000 and a tap at 10600, the gap of 600 is
                // below 1000, so the tap is dropped and the stamp stays at 10000. A tap at 11000
                // passes and moves the stamp to 11000. Rejected taps never move the stamp.
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                    clickAllowed = false;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                }
                if (clickAllowed) {
                    Dialog dialog = fivePicTemplateActivity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    Log.d("myPhoto", "resultant : " + fivePicTemplateActivity.imagePath1);
                    AdConfig adConfig = fivePicTemplateActivity.mUtilSharedPreferences;
                    if (adConfig != null) {
                        // Slot numbers 1 to 5 map to imagePaths entries 0 to 4, so 3 selects
                        // imagePaths.get(2). Any other value still becomes currentPosition but
                        // leaves imageUri as it was, so the photo chosen earlier is used.
                        int templateIndex = adConfig.getTemplateIndex();
                        fivePicTemplateActivity.currentPosition = templateIndex;
                        if (templateIndex == 1) {
                            fivePicTemplateActivity.imageUri = Uri.fromFile(new File(fivePicTemplateActivity.imagePaths.get(0)));
                        } else if (templateIndex == 2) {
                            fivePicTemplateActivity.imageUri = Uri.fromFile(new File(fivePicTemplateActivity.imagePaths.get(1)));
                        } else if (templateIndex == 3) {
                            fivePicTemplateActivity.imageUri = Uri.fromFile(new File(fivePicTemplateActivity.imagePaths.get(2)));
                        } else if (templateIndex == 4) {
                            fivePicTemplateActivity.imageUri = Uri.fromFile(new File(fivePicTemplateActivity.imagePaths.get(3)));
                        } else if (templateIndex == 5) {
                            fivePicTemplateActivity.imageUri = Uri.fromFile(new File(fivePicTemplateActivity.imagePaths.get(4)));
                        }
                        Log.w("myUriPath", "" + fivePicTemplateActivity.imageUri + " : camera Image : " + fivePicTemplateActivity.currentPosition);
                        if (String.valueOf(fivePicTemplateActivity.imageUri).equals("file:///.")) {
                            Toast.makeText(fivePicTemplateActivity, "Please Select Photo ...", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The editor gets the URI under the "imageUri" extra, and its result comes
                        // back to the activity under imageRequestCode.
                        Intent intent = new Intent(fivePicTemplateActivity, ImageProcessingActivity.class);
                        intent.putExtra("imageUri", fivePicTemplateActivity.imageUri);
                        fivePicTemplateActivity.startActivityForResult(intent, fivePicTemplateActivity.imageRequestCode);
                        return;
                    }
                    // Reached only when mUtilSharedPreferences is null. The throw null after the
                    // call stops the branch from falling through, and raises NullPointerException
                    // if the call itself returns.
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
            case 1:
                FivePicTemplateActivity fivePicTemplateActivity2 = this.activity;
                int defaultCode2 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity2, "this$0");
                // The back dialog is closed before the guard is checked, so even a tap rejected as
                // too fast still closes it.
                Dialog dialog2 = fivePicTemplateActivity2.backDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean clickAllowed2 = currentTimeMillis2 - ClickGuard.lastClickTime >= 1000;
                if (clickAllowed2) {
                    ClickGuard.lastClickTime = currentTimeMillis2;
                }
                if (clickAllowed2) {
                    // Saving needs all five hasImage flags. If any slot is still empty, a toast is
                    // shown and nothing is saved.
                    if (fivePicTemplateActivity2.hasImage1 && fivePicTemplateActivity2.hasImage2 && fivePicTemplateActivity2.hasImage3 && fivePicTemplateActivity2.hasImage4 && fivePicTemplateActivity2.hasImage5) {
                        StickerView stickerView = fivePicTemplateActivity2.stickerViewTxt;
                        if (stickerView != null) {
                            // The text sticker view is locked before saveCollage runs. A null
                            // stickerViewTxt ends in the not-initialized error instead of a save.
                            stickerView.setLocked(true);
                            fivePicTemplateActivity2.saveCollage();
                            return;
                        }
                        Checks.throwNotInitialized("stickerViewTxt");
                        throw null;
                    }
                    Toast.makeText(fivePicTemplateActivity2.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                FivePicTemplateActivity fivePicTemplateActivity3 = this.activity;
                int defaultCode3 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity3, "this$0");
                // Closing the gesture dialog skips the click guard, so it works even within a
                // second of another accepted tap.
                Dialog dialog3 = fivePicTemplateActivity3.gestureDialog;
                Checks.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
            default:
                FivePicTemplateActivity fivePicTemplateActivity4 = this.activity;
                int defaultCode4 = FivePicTemplateActivity.defaultCode;
                Checks.checkNotNullParameter(fivePicTemplateActivity4, "this$0");
                long currentTimeMillis4 = System.currentTimeMillis();
                boolean clickAllowed4 = true;
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4;
                } else {
                    clickAllowed4 = false;
                }
                if (clickAllowed4) {
                    Dialog dialog4 = fivePicTemplateActivity4.cameraGalleryDialog;
                    Checks.checkNotNull(dialog4);
                    // The dialog is shown first, then template type 4 is stored. Across these
                    // listeners, each slot button stores its own number from 1 to 5 before the
                    // shared dialog opens.
                    dialog4.show();
                    AdConfig adConfig2 = fivePicTemplateActivity4.mUtilSharedPreferences;
                    if (adConfig2 != null) {
                        adConfig2.setTemplateType(4);
                        return;
                    }
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                return;
        }
    }

    /**
     * Both fields are final, so one instance always performs the same action on the same screen.
     */
    public FivePicTemplateActionClickListener(FivePicTemplateActivity fivePicTemplateActivity, int action) {
        this.action = action;
        this.activity = fivePicTemplateActivity;
    }
}
