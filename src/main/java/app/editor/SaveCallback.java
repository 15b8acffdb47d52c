/*
 * Receives the outcome of creating a save target. On success it has the photo editor write the
 * edited image to the given path, and on failure it stops the progress display and reports a
 * message. The index given at construction is passed on with the image URI to the callback that
 * handles the finished write.
 */
package app.editor;

import android.net.Uri;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.FileSaveHelper;

import app.checks.Checks;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.SaveAndOpenEditorCallback;

public final class SaveCallback implements FileSaveHelper.SaveListener {

    public final EditImageActivity activity;
    public final int index;

    public SaveCallback(EditImageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSaveResult(
            boolean success,
            String path,
            String message,
            Uri imageUri
    ) {
        EditImageActivity this$0 = this.activity;
        int index = this.index;
        EditImageActivity.StickerAdapterHolder stickerAdapterHolder = EditImageActivity.stickerAdapterHolder;
        Checks.checkParameterNotNull(this$0, "this$0");

        // success means only that the target path and URI were obtained. The image itself is
        // written by saveAsFile below.
        if (success) {
            // Imagem salva com sucesso
            SaveSettings.Builder builder = new SaveSettings.Builder();
            // With these settings, saving keeps transparency and clears the editor's added views
            // once the save is done.
            builder.isTransparencyEnabled = true;
            builder.isClearViewsEnabled = true;
            SaveSettings options = builder.build();

            PhotoEditor editController = this$0.editController;
            Checks.checkNotNull(editController);
            Checks.checkNotNull(path);
            // The outcome of the write goes to SaveAndOpenEditorCallback, together with the URI
            // and index from this callback.
            editController.saveAsFile(
                    path,
                    options,
                    new SaveAndOpenEditorCallback(this$0, imageUri, index)
            );

        } else {
            // Erro ao salvar
            this$0.dismissProgress();

            // A failure with no message still shows text to the user, using this fixed fallback.
            if (message == null) message = "Failed to save image";
            Checks.checkNotNull(message);
            this$0.showMessage(message);
        }
    }
}
