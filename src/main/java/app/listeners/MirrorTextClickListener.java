/*
 * Handles two mirror-screen clicks by mode: mode 0 opens FontColorTextForMirrorActivity for a
 * result under the activity's textRequestCode, and any other mode closes the exit dialog and saves
 * the screen through the same capture that MirrorSaveClickListener uses. The save path shares the
 * one-second ClickGuard window with the other listeners, so a recent accepted click in any of them
 * blocks it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.util.ClickGuard;

public final class MirrorTextClickListener implements View.OnClickListener {
    /**
     * 0 opens the text editor; any other value saves.
     */
    public final int mode;
    public final MirrorModuleActivity activity;

    public MirrorTextClickListener(MirrorModuleActivity mirrorModuleActivity, int mode) {
        this.mode = mode;
        this.activity = mirrorModuleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                MirrorModuleActivity mirrorModuleActivity = this.activity;
                int defaultMode = MirrorModuleActivity.DEFAULT_MODE;
                // Started for a result rather than plainly, so the outcome returns to this
                // activity tagged with textRequestCode.
                mirrorModuleActivity.startActivityForResult(new Intent(mirrorModuleActivity, FontColorTextForMirrorActivity.class), mirrorModuleActivity.textRequestCode);
                return;
            default:
                MirrorModuleActivity mirrorModuleActivity2 = this.activity;
                int defaultMode2 = MirrorModuleActivity.DEFAULT_MODE;
                Dialog dialog = mirrorModuleActivity2.exitDialog;
                // The dialog is dismissed before the click check, so even a click dropped by the
                // one-second window still closes it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean allowed = false;
                // ignore clicks that follow the previous one within a second
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    allowed = true;
                }
                // A dropped click leaves lastClickTime unchanged; with the last accepted click at
                // 5,000 ms, one at 5,999 is ignored and one at 6,000 proceeds.
                if (!allowed) {
                    return;
                }
                // Same capture as the save button: setLocked(true) on both sticker views, the cache
                // destroyed and rebuilt, then the layout image passed to saveImage.
                StickerView stickerView = mirrorModuleActivity2.stickerViewTxt;
                stickerView.setLocked(true);
                StickerView stickerView2 = mirrorModuleActivity2.stickerView1;
                stickerView2.setLocked(true);
                View findViewById = mirrorModuleActivity2.findViewById(R.id.downloadable_layout);
                ((ConstraintLayout) findViewById).destroyDrawingCache();
                View findViewById2 = mirrorModuleActivity2.findViewById(R.id.downloadable_layout);
                ((ConstraintLayout) findViewById2).buildDrawingCache();
                View findViewById3 = mirrorModuleActivity2.findViewById(R.id.downloadable_layout);
                Bitmap createBitmap = Bitmap.createBitmap(((ConstraintLayout) findViewById3).getDrawingCache());
                // The sticker views stay locked after saving; nothing in this listener unlocks
                // them.
                mirrorModuleActivity2.saveImage(createBitmap);
                return;
        }
    }
}
