/*
 * Builds the editor's dialogs. Each factory inflates a layout, wraps it in a full-screen
 * translucent Dialog without background dimming, and attaches small listener objects that hold the
 * caller's callback and, where needed, the dialog itself. Listeners such as CameraClickListener
 * and BorderShadowOkListener test the callback for null before forwarding, so callers may pass
 * null there. The nested interfaces are the contracts callers implement to learn which option the
 * user picked. Only createAlertDialog and showRestrictDialog show their dialog; the other
 * factories return it for the caller to show.
 */
package ads.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import app.collage.ui.StickerMenuCallbacks;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionBorderView;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionShadowView;

@SuppressLint("InflateParams")
public final class DialogFactory {
    /**
     * Builds a bottom-anchored add-image menu whose options forward to the callback; the caller
     * must show it. The sticker option is hidden when the callback is a StickerMenuCallbacks.
     */
    public static Dialog createAddImageDialog(
            final Context context,
            final AddImageCallbacks callback) {
        Log.i("dialogInfo", "Dialog ssshownfalse");
        final View addImageView =
                LayoutInflater.from(context).inflate(R.layout.dialog_add_image, null);
        final Dialog dialog =
                new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The window attributes are changed on the dialog's own window so it fills the screen and
        // sits at the bottom. Clearing FLAG_DIM_BEHIND keeps the content behind it undimmed.
        final WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(addImageView);

        // Camera, gallery, sticker and text clicks only call the callback and leave the dialog
        // open. The two background options also receive the dialog, and the cancel option receives
        // it alone.
        addImageView.findViewById(R.id.cameraView)
                .setOnClickListener(new CameraClickListener(callback));
        addImageView.findViewById(R.id.galleryView)
                .setOnClickListener(new GalleryClickListener(callback));
        final View stickerView = addImageView.findViewById(R.id.stickerView);
        stickerView.setOnClickListener(new StickerClickListener(callback));
        addImageView.findViewById(R.id.textView)
                .setOnClickListener(new TextClickListener(callback));
        addImageView.findViewById(R.id.alterBackgroundView)
                .setOnClickListener(new AlterBackgroundClickListener(dialog, callback)
                );
        addImageView.findViewById(R.id.alterBackgroundColorView)
                .setOnClickListener(new AlterBackgroundColorClickListener(dialog, callback, context));
        addImageView.findViewById(R.id.cancelView)
                .setOnClickListener(new DismissDialogCancelListener(dialog));
        // The option is set to GONE so it also takes no space in the layout.
        if (callback != null && callback instanceof StickerMenuCallbacks) {
            stickerView.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Builds the border and shadow dialog. Two seek bars preview sizes live on their views, and OK
     * commits the chosen values through BorderShadowOkListener. Cancel, a tap outside, or a tap on
     * the root view dismisses the dialog without reporting anything.
     */
    @SuppressLint("NewApi")
    public static Dialog createBorderShadowDialog(
            final Context context,
            final BorderShadowCallbacks callback) {
        final View optionsView =
                LayoutInflater.from(context).inflate(R.layout.dialog_border_shadow, null);
        final Dialog dialog =
                new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        final WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(optionsView);
        dialog.setCanceledOnTouchOutside(true);

        // The same maximum goes to the live preview listener and to the OK listener, so the
        // preview and the committed size share one scale.
        final float maxBorderSize = context.getResources().getDimension(R.dimen.max_border_size);

        final OptionBorderView borderView = optionsView.findViewById(R.id.borderView);
        final SeekBar borderSeekBar = optionsView.findViewById(R.id.borderSeekBar);
        borderSeekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(maxBorderSize, borderView));

        final SeekBar shadowSeekBar = optionsView.findViewById(R.id.shadowSeekBar);
        final OptionShadowView shadowView = optionsView.findViewById(R.id.shadowView);

        final float maxShadowSize = context.getResources().getDimension(R.dimen.max_shadow_size);
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(maxShadowSize, shadowView));

        // The shadow drawable bounds depend on the border view's laid-out size, so they are set on
        // the first layout pass rather than here.
        borderView.getViewTreeObserver().addOnGlobalLayoutListener(new BorderShadowLayoutListener(context, borderView, shadowView));

        optionsView.findViewById(R.id.cancelView)
                .setOnClickListener(new DismissDialogCancelListener(dialog));

        optionsView.findViewById(R.id.okView)
                .setOnClickListener(new BorderShadowOkListener(maxBorderSize, borderSeekBar, maxShadowSize, shadowSeekBar, dialog, callback));

        // A click on the root view dismisses the dialog without calling the callback.
        optionsView.setOnClickListener(new DismissDialogOnTapListener(dialog));
        return dialog;
    }

    /**
     * Builds the image edit menu, which the caller must show. type chooses which options appear: 2
     * hides edit and border colour, 3 hides alter background, and any other value shows all of
     * them.
     */
    public static Dialog createEditImageDialog(
            final Context context,
            final EditCallbacks callback,
            final int type) {
        final View editImageView =
                LayoutInflater.from(context).inflate(R.layout.dialog_edit_image, null);
        final Dialog dialog =
                new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        final WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(editImageView);
        // Back press or cancel() is routed to EditCancelListener.
        dialog.setOnCancelListener(new EditCancelListener(callback));

        editImageView.findViewById(R.id.removeView)
                .setOnClickListener(new NativeAdCloseListener(callback));

        final View alterBackgroundView =
                editImageView.findViewById(R.id.alterBackgroundView);
        alterBackgroundView.setOnClickListener(new NativeAdSecondButtonListener(callback));

        editImageView.findViewById(R.id.borderShadowView)
                .setOnClickListener(new BorderShadowClickListener(callback));

        editImageView.findViewById(R.id.cancelView)
                .setOnClickListener(new NativeAdDismissClickListener(dialog, callback));

        final View editView = editImageView.findViewById(R.id.editView);
        editView.setOnClickListener(new NativeAdFirstButtonListener(callback));

        final View borderColorView = editImageView.findViewById(R.id.borderColorView);
        borderColorView.setOnClickListener(new NativeAdInfoClickListener(callback));

        if (type == 2) {
            editView.setVisibility(View.GONE);
            borderColorView.setVisibility(View.GONE);
        } else if (type == 3) {
            alterBackgroundView.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Builds a full-screen dialog for the animated gesture layout that closes on back or on any
     * click on its root view.
     */
    public static Dialog createGestureDialog(final Context context) {
        final View gestureView =
                LayoutInflater.from(context).inflate(R.layout.dialog_gesture_animated, null);
        final Dialog dialog =
                new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        final WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setContentView(gestureView);
        dialog.setCancelable(true);
        gestureView.setOnClickListener(new DismissDialogOnClickListener(dialog));
        return dialog;
    }

    /**
     * Looks up the title and message string resources, then builds and shows a non-cancelable OK
     * and Cancel alert only while the activity is not finishing. Otherwise it returns null without
     * showing anything.
     */
    public static Dialog createAlertDialog(
            final Context context,
            final int title,
            final int message,
            final AlertCallbacks callback) {
        final String button1String = context.getResources().getString(title);
        final String button2String = context.getResources().getString(message);

        Dialog alert = null;
        // The cast requires context to be an Activity, since any other Context throws
        // ClassCastException. Skipping the dialog for a finishing activity is why the result may
        // be null.
        if (((Activity) context).isFinishing() == false) {
            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            // Because the dialog is not cancelable, back does not close it and the user must pick
            // a button.
            builder.setTitle(button1String)
                    .setMessage(button2String)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new AlertPositiveListener(callback))
                    .setNegativeButton(android.R.string.cancel, new AlertNegativeListener(callback));

            alert = builder.create();
            alert.show();
        }
        return alert;
    }

    /**
     * Shows a non-cancelable dialog from restrict_dialog whose OK and Cancel buttons each report
     * to the callback before dismissing; nothing is returned.
     */
    public static void showRestrictDialog(Context context, RestrictCallbacks callback) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.restrict_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.dialog_text);

        TextView ok = dialog.findViewById(R.id.dialog_ok_button);
        TextView cancel = dialog.findViewById(R.id.dialog_cancel_button);

        ok.setOnClickListener(new RestrictOkListener(callback, dialog));
        cancel.setOnClickListener(new RestrictCancelListener(callback, dialog));

        dialog.show();
    }

    /**
     * Add-image menu choices. Camera, gallery, sticker and text are called while the dialog is
     * still open.
     */
    public interface AddImageCallbacks {
        void onCamera();

        void onGallery();

        void onSticker();

        void onText();

        void onAlterBackground();

        void onAlterBackgroundColor();
    }

    /**
     * Edit-menu choices. onCancel is also reached when back cancels the dialog, through
     * EditCancelListener.
     */
    public interface EditCallbacks {
        void onEdit();

        void onCancel();

        void onAlterBackground();

        void onBorderShadow();

        void onRemove();

        void onBorderColor();
    }

    /**
     * Alert buttons: onPositive comes from OK and onNegative from Cancel, the latter just before
     * the dialog is cancelled.
     */
    public interface AlertCallbacks {
        void onPositive();

        void onNegative();
    }

    /**
     * Sizes chosen in the border and shadow dialog. Shadow values arrive already truncated to
     * whole numbers, even though the parameter is typed float.
     */
    public interface BorderShadowCallbacks {
        void onBorderChanged(float size);

        void onShadowChanged(float size);
    }

    /**
     * Restrict dialog buttons; each method is called before the dialog is dismissed.
     */
    public interface RestrictCallbacks {
        void onOk();

        void onCancel();
    }
}
