/*
 * Handles three click actions on the edit screen, chosen by the mode given at construction: 0
 * dismisses the back dialog, 1 either asks to leave or closes the filter panel, and any other
 * value captures the GPU-filtered image into the editor's source view. Mode 1 shares the static
 * ClickGuard.lastClickTime with other listeners, so a recent accepted click elsewhere also blocks
 * it.
 */
package app.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.checks.Checks;
import app.listeners.ShapeOrExitClickListener;
import app.collage.dialog.DialogHolder;
import app.util.ClickGuard;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditorClickListener implements View.OnClickListener {

    public final int mode;
    public final EditImageActivity activity;

    public EditorClickListener(EditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The whole switch is wrapped; sneakyThrow rethrows whatever it throws unchanged.
        try {
            // Modes other than 0 and 1 all fall to default, so a mistyped mode silently becomes
            // the capture action.
            switch (this.mode) {
                // dismiss the back dialog
                case 0:
                    EditImageActivity this$0 = this.activity;
                    EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
                    Checks.checkParameterNotNull(this$0, "this$0");
                    Dialog dialog = this$0.backDialog;
                    if(dialog != null)
                        dialog.dismiss();
                    break;

                case 1:
                    EditImageActivity this1 = this.activity;
                    EditImageActivity.StickerAdapterHolder stickerAdapterHolder1 = EditImageActivity.stickerAdapterHolder;
                    Checks.checkParameterNotNull(this1, "this$0");
                    // Throttle: a click is accepted only when at least 1000 ms have passed since
                    // the last accepted one. Rejected clicks leave lastClickTime unchanged. For
                    // example, with lastClickTime 5000, a click at 5600 is ignored and one at 6000
                    // is accepted.
                    long currentTime = System.currentTimeMillis();
                    boolean isClickAllowed;
                    if (currentTime - ClickGuard.lastClickTime >= 1000) {
                        ClickGuard.lastClickTime = currentTime;
                        isClickAllowed = true;
                    } else {
                        isClickAllowed = false;
                    }
                    if (isClickAllowed) {
                        // A nonzero pendingIndex leads to a Yes/No confirmation dialog. A zero
                        // pendingIndex skips the dialog and just closes the filter panel.
                        if (this1.pendingIndex != 0) {
                            Rect localRect = new Rect();
                            this1.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
                            // The holder is created before the dialog exists so both buttons can
                            // reference it. Their handlers read holder.fragment only when clicked,
                            // by which time it holds the built dialog.
                            DialogHolder holder = new DialogHolder<>();

                            holder.fragment = new Dialog(this1);
                            AlertDialog.Builder builder = new AlertDialog.Builder(this1, R.style.CustomAlertDialog);
                            View dialogView = LayoutInflater.from(this1).inflate(R.layout.dismiss_dialog, null);
                            Checks.checkExpressionNotNull(dialogView, "from(this).inflate(R.layout.dismiss_dialog, null)");
                            dialogView.setMinimumWidth((int) (localRect.width() * 7.0F));
                            builder.setView(dialogView);
                            Button btnYes = dialogView.findViewById(R.id.btnYes);
                            Button btnNo = dialogView.findViewById(R.id.btnNo);
                            if (btnYes != null) {
                                btnYes.setOnClickListener(new ShapeOrExitClickListener(this1, holder, 8));
                            }
                            if (btnNo != null) {
                                // Dismisses whatever holder.fragment holds at click time, which is
                                // the shown dialog because it was replaced after create().
                                btnNo.setOnClickListener(v -> ((Dialog) holder.fragment).dismiss());
                            }
                            Dialog dialog2 = builder.create();

                            Checks.checkExpressionNotNull(dialog2, "builder.create()");
                            // This replaces the placeholder Dialog made above. Without this step,
                            // the Yes and No handlers would act on a dialog that was never shown.
                            holder.fragment = dialog2;
                            if (this1.pendingIndex != 0) {
                                dialog2.show();
                            }
                        } else {
                            // Both steps are needed: the panel view is set to GONE directly, and
                            // showFilterPanel(false) then updates the activity's own panel
                            // handling.
                            View panel = this1.filterLayoutHideShow;
                            Checks.checkNotNull(panel);
                            panel.setVisibility(View.GONE);
                            this1.showFilterPanel(false);
                        }
                    }
                    break;

                default:
                    EditImageActivity this2 = this.activity;
                    EditImageActivity.StickerAdapterHolder stickerAdapterHolder2 = EditImageActivity.stickerAdapterHolder;
                    Checks.checkParameterNotNull(this2, "this$0");
                    PhotoEditorView photoEditorView = this2.photoEditorView;
                    Checks.checkNotNull(photoEditorView);
                    ImageView imageView = photoEditorView.getSource();
                    GPUImageView gpuImageView = this2.gpuImageView;
                    Checks.checkNotNull(gpuImageView);
                    // capture waits until the GL thread has read the rendered pixels, so it runs
                    // off the main thread; the picture is set on the source view back on the main
                    // thread. An unmeasured view gives a zero size and throws.
                    new Thread(() -> {
                        try {
                            Bitmap bitmap = gpuImageView.capture();
                            imageView.post(() -> imageView.setImageBitmap(bitmap));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }).start();
                    // Runs EditorDelayedTask mode 7 one second later on the Handler of the
                    // clicking thread. This delay is not tied to the capture thread finishing.
                    new Handler().postDelayed(new androidx.activity.EditorDelayedTask(this2, 7), 1000L);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
