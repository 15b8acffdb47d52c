/*
 * Handles save and gallery taps on the one-photo template, choosing the branch from the action
 * code fixed at construction. Branches 0 and 1 both lock the text sticker view and call
 * saveCollageImage when a photo is selected, and show a toast otherwise; branch 1 first closes the
 * back dialog if there is one. Any other action opens TemplateEventsTypeActivity for one template
 * image with request code 234. All three branches pass through the one-second gate in
 * AdConfig.lastClickTime, which the other click handlers share.
 */
package app.collage.editor;

import app.checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.xiaopo.flying.sticker.StickerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths;

import app.task.AdConfig;

import java.io.File;

public final class OnePicStickerClickHandler implements View.OnClickListener {
    public final int action;
    public final OnePicTemplateActivity activity;

    public OnePicStickerClickHandler(OnePicTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    if (activity.imageSelected) {
                        StickerView stickerView = activity.stickerViewTxt;
                        if (stickerView == null) {
                            Checks.throwNotInitialized("stickerViewTxt");
                            throw null;
                        }
                        // The sticker view is locked before saveCollageImage is called, and
                        // nothing in this handler unlocks it again.
                        stickerView.setLocked(true);
                        activity.saveCollageImage();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.backDialog;
                // The back dialog is closed before the one-second gate is checked. A tap that the
                // gate then drops still dismisses the dialog but saves nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    if (activity.imageSelected) {
                        StickerView stickerView = activity.stickerViewTxt;
                        if (stickerView == null) {
                            Checks.throwNotInitialized("stickerViewTxt");
                            throw null;
                        }
                        stickerView.setLocked(true);
                        activity.saveCollageImage();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Select Image ...", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                long now = System.currentTimeMillis();
                // ignore taps that come within a second of the last one
                if (now - AdConfig.lastClickTime >= 1000) {
                    AdConfig.lastClickTime = now;
                    Log.i("folderInfo", "GalleryClicked");
                    new File(StoragePaths.folderPath);
                    Intent intent = new Intent(activity, TemplateEventsTypeActivity.class);
                    intent.putExtra("Data", "template_maker");
                    // The gallery handler uses the stored slot as its request code, but this
                    // launch always uses 234 and also passes templateImageNum 1.
                    intent.putExtra("templateImageNum", 1);
                    activity.startActivityForResult(intent, 234);
                }
                return;
            }
        }
    }
}
