/*
 * Routes clicks on a three-image template screen to one of three actions, chosen by the int given
 * at construction: opening the chosen photo for processing, saving the finished collage, or
 * opening the template picker. Each action reads and writes fields of the owning
 * ThreePicTemplateActivity, so the handler works only while that activity's dialogs, path list,
 * preferences and sticker view are set up. All three branches share ClickGuard.lastClickTime, a
 * static timestamp that the two-image handlers also use, so one accepted click suppresses clicks
 * on any of them for a second.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.task.AdConfig;
import app.util.ClickGuard;
import app.checks.Checks;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;

import java.io.File;

/**
 * One instance serves one button, and the mode value picks the same branch on every click.
 */
public final class ThreePicClickHandler implements View.OnClickListener {
    public final ThreePicTemplateActivity activity;
    /**
     * 0 opens the selected photo, 1 saves the collage, and any other value opens the template
     * picker.
     */
    public final int flashMode;

    public ThreePicClickHandler(ThreePicTemplateActivity threePicTemplateActivity, int type) {
        this.flashMode = type;
        this.activity = threePicTemplateActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickAllowed = 0;
        switch (this.flashMode) {
            case 0: {
                ThreePicTemplateActivity activity = this.activity;
                int defaultValue = ThreePicTemplateActivity.defaultValue;
                Checks.checkNotNullParameter(activity, "this$0");
                // Ignore clicks that come within a second of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with the last accepted click at 5000 ms, a click at 5800 gives 800 and
                // is dropped, while one at 6000 gives 1000, is accepted and moves the timestamp to
                // 6000.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = 1;
                }
                if (clickAllowed != 0) {
                    // The camera/gallery dialog must exist here, and it is closed only after the
                    // click passes the time check.
                    Dialog dialog = activity.cameraGalleryDialog;
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    StringBuilder resultLog = new StringBuilder("resultant : ");
                    resultLog.append(activity.imgPaths1);
                    Log.d("myPhoto", resultLog.toString());
                    AdConfig adConfig = activity.sharedPrefs;
                    if (adConfig == null) {
                        // If the preferences field was never assigned, the click stops here, and
                        // throw null raises a NullPointerException should the helper return.
                        Checks.throwNotInitialized("mUtilSharedPreferences");
                        throw null;
                    }
                    // The stored layout type also serves as the slot number, so 1 picks the first
                    // path and 2 the second, while any other value leaves imageUri as it was
                    // before this click.
                    int layoutType = adConfig.getLayoutType();
                    activity.currentImageSlot = layoutType;
                    if (layoutType == 1) {
                        // Expects imagePaths to hold an entry at index 0, or at index 1 for slot
                        // 2.
                        activity.imageUri = Uri.fromFile(new File(activity.imagePaths.get(0)));
                    } else if (layoutType == 2) {
                        activity.imageUri = Uri.fromFile(new File(activity.imagePaths.get(1)));
                    }
                    StringBuilder uriLog = new StringBuilder("");
                    uriLog.append(activity.imageUri);
                    uriLog.append(" : camera Image : ");
                    uriLog.append(activity.currentImageSlot);
                    Log.i("myUriPath", uriLog.toString());
                    StringBuilder imageUriLog = new StringBuilder("");
                    imageUriLog.append(activity.imageUri);
                    Log.i("myImageUri", imageUriLog.toString());
                    if (String.valueOf(activity.imageUri).equals("file:///.")) {
                        Toast.makeText(activity, "Please Select Photo ...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(activity, ImageProcessingActivity.class);
                    intent.putExtra("imageUri", activity.imageUri);
                    // The result comes back to the activity under its galleryRequestCode, with
                    // currentImageSlot recording which slot was being edited.
                    activity.startActivityForResult(intent, activity.galleryRequestCode);
                    return;
                }
                return;
            }

            case 1: {
                ThreePicTemplateActivity activity = this.activity;
                int defaultValue = ThreePicTemplateActivity.defaultValue;
                Checks.checkNotNullParameter(activity, "this$0");
                // The back dialog is closed before the time check, so even a click dropped as too
                // quick still dismisses it.
                Dialog dialog = activity.backDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = 1;
                }
                if (clickAllowed != 0) {
                    // Saving needs both flags set; otherwise the user is prompted to select an
                    // image and nothing is saved.
                    if (activity.flag1 && activity.flag2) {
                        StickerView stickerView = activity.textStickerView;
                        if (stickerView == null) {
                            Checks.throwNotInitialized("stickerViewTxt");
                            throw null;
                        }
                        // The text sticker layer is locked before saveBackgroundCollage runs.
                        stickerView.setLocked(true);
                        activity.saveBackgroundCollage();
                        return;
                    }
                    Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }

            default: {
                ComponentActivity activity = this.activity;
                int defaultValue = ThreePicTemplateActivity.defaultValue;
                Checks.checkNotNullParameter(activity, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = 1;
                }
                if (clickAllowed != 0) {
                    // Asks the template picker for three-image templates, and the answer returns
                    // to the activity under request code 234.
                    Intent intent = new Intent(activity, TemplateEventsTypeActivity.class);
                    intent.putExtra("Data", "template_maker");
                    intent.putExtra("templateImageNum", 3);
                    activity.startActivityForResult(intent, 234);
                    return;
                }
                return;
            }
        }
    }
}
