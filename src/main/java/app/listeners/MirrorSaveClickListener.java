/*
 * Drives the sticker sheet and the save button of the mirror screen by mode: mode 0 closes the
 * sticker sheet, mode 1 opens it if it exists, and any other mode captures the downloadable_layout
 * view as a bitmap and hands it to the activity's saveImage. The save path is rate limited through
 * ClickGuard.lastClickTime, a static value shared with the other listeners that read it, so a
 * click accepted by any of them blocks saving for the next second.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;
import com.xiaopo.flying.sticker.StickerView;

import androidx.appcompat.app.AppCompatDialog;
import app.util.ClickGuard;

public final class MirrorSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final MirrorModuleActivity activity;

    public MirrorSaveClickListener(MirrorModuleActivity mirrorModuleActivity, int mode) {
        this.mode = mode;
        this.activity = mirrorModuleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                MirrorModuleActivity mirrorModuleActivity = this.activity;
                int defaultMode = MirrorModuleActivity.DEFAULT_MODE;
                AppCompatDialog optionsDialog = mirrorModuleActivity.stickerSheet;
                // This path calls dismiss without a null check, so it relies on stickerSheet
                // having been created.
                optionsDialog.dismiss();
                return;
            case 1:
                MirrorModuleActivity mirrorModuleActivity2 = this.activity;
                int defaultMode2 = MirrorModuleActivity.DEFAULT_MODE;
                Dialog dialog = mirrorModuleActivity2.stickerSheet;
                // A null sheet makes the click a no-op.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            default:
                MirrorModuleActivity mirrorModuleActivity3 = this.activity;
                int defaultMode3 = MirrorModuleActivity.DEFAULT_MODE;
                long currentTimeMillis = System.currentTimeMillis();
                boolean allowed = false;
                // ignore clicks that follow the previous one within a second
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    allowed = true;
                }
                // Example: last accepted click at 10,000 ms, this one at 10,600 gives 600 and is
                // dropped without moving the timestamp; a click at 11,000 gives exactly 1000 and
                // passes.
                if (!allowed) {
                    return;
                }
                // Both sticker views get setLocked(true) before the capture. Keep these calls ahead of the
                // drawing-cache steps.
                StickerView stickerView = mirrorModuleActivity3.stickerViewTxt;
                stickerView.setLocked(true);
                StickerView stickerView2 = mirrorModuleActivity3.stickerView1;
                stickerView2.setLocked(true);
                View findViewById = mirrorModuleActivity3.findViewById(R.id.downloadable_layout);
                ((ConstraintLayout) findViewById).destroyDrawingCache();
                View findViewById2 = mirrorModuleActivity3.findViewById(R.id.downloadable_layout);
                ((ConstraintLayout) findViewById2).buildDrawingCache();
                View findViewById3 = mirrorModuleActivity3.findViewById(R.id.downloadable_layout);
                Bitmap createBitmap = Bitmap.createBitmap(((ConstraintLayout) findViewById3).getDrawingCache());
                mirrorModuleActivity3.saveImage(createBitmap);
                return;
        }
    }
}
