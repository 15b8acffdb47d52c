/*
 * Drives the two-image template screen's photo pick, collage save and gesture-dialog close,
 * selected by the int passed in. The photo path reads the layout type from the activity's
 * AdConfig, which TwoPicNavHandler sets before showing the camera/gallery dialog. It turns that
 * type into an index into selectedPaths and starts ImageProcessingActivity for a result. The save
 * path matches TwoPicActionHandler's but first closes the exit dialog, and both the photo and save
 * modes are throttled through the static ClickGuard timestamp shared with the other handlers.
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

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity;
import com.xiaopo.flying.sticker.StickerView;

import norvania.photoeditor.ui.activity.ImageProcessingActivity;

import java.io.File;

public final class TwoPicImageHandler implements View.OnClickListener {
    public final TwoPicTemplateActivity activity;
    /**
     * 0 opens the chosen photo, 1 closes the exit dialog and saves, and any other value closes the
     * gesture dialog.
     */
    public final int screenId;

    public TwoPicImageHandler(TwoPicTemplateActivity twoPicTemplateActivity, int type) {
        this.screenId = type;
        this.activity = twoPicTemplateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.screenId) {
            case 0: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                // Ignore clicks that come within a second of the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = false;
                // With the last accepted click at 10000 ms, a click at 10500 is dropped (500 <
                // 1000) and leaves the timestamp unchanged.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = true;
                }
                if (!clickAllowed) {
                    return;
                }
                // The dialog is dismissed only for accepted clicks, so a dropped click leaves the
                // camera/gallery dialog open.
                Dialog dialog = activity.cameraGalleryDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                StringBuilder resultLog = new StringBuilder("resultant : ");
                resultLog.append(activity.imagePath1);
                Log.d("myPhoto", resultLog.toString());
                AdConfig adConfig = activity.utilSharedPreferences;
                if (adConfig == null) {
                    // The click aborts when the preferences field is unset, and throw null raises
                    // a NullPointerException should the helper return.
                    Checks.throwNotInitialized("mUtilSharedPreferences");
                    throw null;
                }
                int layoutType = adConfig.getLayoutType();
                // currentIndex records the slot being edited. Value 1 maps to selectedPaths index
                // 0 and value 2 to index 1, while other values keep the previous imageUri.
                activity.currentIndex = layoutType;
                if (layoutType == 1) {
                    activity.imageUri = Uri.fromFile(new File(activity.selectedPaths.get(0)));
                } else if (layoutType == 2) {
                    activity.imageUri = Uri.fromFile(new File(activity.selectedPaths.get(1)));
                }
                StringBuilder uriLog = new StringBuilder("");
                uriLog.append(activity.imageUri);
                uriLog.append(" : camera Image : ");
                uriLog.append(activity.currentIndex);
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
                // The processed image returns to the activity under galleryRequestCode.
                activity.startActivityForResult(intent, activity.galleryRequestCode);
                return;
            }

            case 1: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.exitDialog;
                // The exit dialog is closed before the time check, so a dropped click still
                // removes it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean clickAllowed = false;
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    clickAllowed = true;
                }
                if (!clickAllowed) {
                    return;
                }
                // Both images must be loaded before the text stickers are locked and
                // saveCollageImage runs.
                if (activity.hasImage1 && activity.hasImage2) {
                    StickerView stickerView = activity.stickerViewTxt;
                    if (stickerView == null) {
                        Checks.throwNotInitialized("stickerViewTxt");
                        throw null;
                    }
                    stickerView.setLocked(true);
                    activity.saveCollageImage();
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                TwoPicTemplateActivity activity = this.activity;
                int defaultPosition = TwoPicTemplateActivity.defaultPosition;
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.gestureDialog;
                // gestureDialog must exist, and this is the close action for the dialog that
                // TwoPicActionHandler's default mode shows.
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
        }
    }
}
