/*
 * Handles a third set of puzzle editor clicks, chosen by the action index. These include closing
 * the image customization panel, a vertical flip, save with closing of the share dialog, the
 * sticker sheet, a border color toggle, dismissing the back confirmation, camera capture and
 * hiding the seek bar. Each branch works directly on fields of the ProcessPuzzleActivity it was
 * built with, and the activity's ready flag is the only state this listener flips back and forth.
 * The camera branch writes the target path into the activity before launching the capture intent.
 * The save branch shares ClickGuard's static timestamp with the sibling listeners.
 */
package app.puzzle.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.activity.ViewAndTextHelpers;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.SimpleDateFormat;

import com.xiaopo.flying.puzzle.PuzzleView;
import app.util.ClickGuard;

// Handles clicks on ProcessPuzzleActivity views; the action index selects what a click does.
public final class PuzzleToolClickListener implements View.OnClickListener {
    public final int action;
    public final ProcessPuzzleActivity activity;
    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean enabled = true;
        switch (action) {
            case 0: {
                ProcessPuzzleActivity activity = this.activity;
                View panel = activity.imageCustomizationPanel;
                // Hiding the customization panel and showing controlsLayout swaps one view for the
                // other within a single click.
                panel.setVisibility(View.GONE);
                View controls = activity.controlsLayout;
                controls.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ProcessPuzzleActivity activity = this.activity;
                PuzzleView puzzleView = activity.puzzleView;
                // The vertical flip needs a selected piece; otherwise a short Snackbar is shown
                // (-1 is LENGTH_SHORT).
                if (puzzleView.hasSelectedPiece()) {
                    PuzzleView selected = activity.puzzleView;
                    selected.flipVertical();
                    return;
                }
                PuzzleView anchor = activity.puzzleView;
                Snackbar.make(anchor, "Select the image first", -1).show();
                return;
            }
            case 2: {
                ProcessPuzzleActivity activity = this.activity;
                // Ignore repeated clicks within a second
                long now = System.currentTimeMillis();
                boolean allowClick = now - ClickGuard.lastClickTime >= 1000L;
                if (allowClick) {
                    ClickGuard.lastClickTime = now;
                } else {
                    enabled = false;
                }
                if (enabled) {
                    // Runs only when the one-second guard accepted the click; a throttled click
                    // leaves the share/save dialog open.
                    activity.saveCollageImage(false);
                    Dialog dialog = activity.shareSaveDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ProcessPuzzleActivity activity = this.activity;
                activity.selectedTab = 2;
                activity.selectToolButton(2);
                Dialog stickerSheet = activity.stickerSheet;
                // selectedTab and the tool button are updated even when stickerSheet is null and
                // nothing is shown.
                if (stickerSheet != null) {
                    stickerSheet.show();
                    return;
                }
                return;
            }
            case 4: {
                ProcessPuzzleActivity activity = this.activity;
                // Only shows a short toast; no color is changed here.
                Toast.makeText(activity, "Bg Color Clicked", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                ProcessPuzzleActivity activity = this.activity;
                // Toggles the border color between black and magenta
                if (activity.ready) {
                    // enabled doubles as the next ready value. If ready is true, the border turns
                    // black and ready becomes false. If ready is false, the border turns magenta
                    // and ready becomes true, because enabled kept its initial true.
                    enabled = false;
                    PuzzleView puzzleView = activity.puzzleView;
                    puzzleView.setBorderColor(Color.parseColor("#000000"));
                } else {
                    PuzzleView puzzleView = activity.puzzleView;
                    puzzleView.setBorderColor(Color.MAGENTA);
                }
                activity.ready = enabled;
                return;
            }
            case 6: {
                ProcessPuzzleActivity activity = this.activity;
                Dialog confirmDialog = activity.confirmBackDialog;
                // Dismisses only a confirm-back dialog that exists and is showing; otherwise the
                // click does nothing.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    Dialog backDialog = activity.confirmBackDialog;
                    backDialog.dismiss();
                    return;
                }
                return;
            }
            case 7: {
                ProcessPuzzleActivity activity = this.activity;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // The filename is the "cameraa" prefix, the current time as yyyyMMdd_HHmmss and
                // ".jpg", so captures started within the same second produce the same name.
                String filename = ViewAndTextHelpers.concat("cameraa", ViewAndTextHelpers.formatNow(sdf), ".jpg");
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + filename;
                // The path is kept on the activity so it is still available after the camera app
                // returns and this method has finished.
                activity.cameraImagePath = path;
                File imageFile = new File(activity.cameraImagePath);
                // FileProvider maps the file to a content URI under this authority; getUriForFile
                // throws IllegalArgumentException if the Pictures directory is not covered by the
                // provider's configured paths.
                Uri outputUri = FileProvider.getUriForFile(activity, "com.ixmetor.photoeditor.collagemaker.image.editor.provider", imageFile);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app to write
                // the full-size image to that URI.
                intent.putExtra("output", outputUri);
                activity.startActivityForResult(intent, activity.cameraRequest);
                Dialog dialog = activity.cameraGalleryDialog;
                dialog.dismiss();
                return;
            }
            default: {
                ProcessPuzzleActivity activity = this.activity;
                View seekBar = activity.seekBarLayout;
                // Reached for any action outside 0 to 7, including negative values.
                seekBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    public PuzzleToolClickListener(ProcessPuzzleActivity processPuzzleActivity, int action) {
        this.action = action;
        this.activity = processPuzzleActivity;
    }
}
