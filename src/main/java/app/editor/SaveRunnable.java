/*
 * Creates a media store entry for a save and reports the result to the FileSaveHelper through
 * onSaveComplete. The mode given at construction chooses an image entry (0) or a video entry (any
 * other value). On success the resolved file path and URI are reported. On any exception the
 * failure is reported with the exception's message, which may be null.
 */
package app.editor;

import android.content.ContentValues;
import android.net.Uri;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.FileSaveHelper;

import java.util.Objects;

public final class SaveRunnable implements Runnable {

    // The runnable type gets defined by this mode
    public final int mode;

    public final FileSaveHelper helper;
    public final String path;

    public SaveRunnable(
            FileSaveHelper helper,
            String path,
            int mode
    ) {
        this.mode = mode;
        this.helper = helper;
        // path is passed as is to createImageUri or createVideoUri. This class does not check it.
        this.path = path;
    }

    /**
     * Mode 0 creates the target through createImageUri, any other mode through
     * createVideoUri; the outcome is reported through onSaveComplete.
     */
    @Override
    public final void run() {
        FileSaveHelper this$0;
        String path;
        Uri imageUri;
        switch (this.mode) {
            case 0:
                this$0 = this.helper;
                path = this.path;
                Objects.requireNonNull(this$0);
                try {
                    ContentValues contentValues = new ContentValues();
                    imageUri = this$0.createImageUri(path);
                    // getPathFromUri runs inside the try, so a URI that cannot be resolved to a
                    // path is reported as a failure with its exception message.
                    this$0.onSaveComplete(true, this$0.getPathFromUri(imageUri), null, imageUri, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure report carries no path or URI. Downstream, SaveCallback shows
                    // its fallback text when this message is null.
                    this$0.onSaveComplete(false, null, e.getMessage(), null, null);
                }
                break;
            // Differs from mode 0 only in calling createVideoUri. Any mode other than 0 selects
            // video.
            default:
                this$0 = this.helper;
                path = this.path;
                Objects.requireNonNull(this$0);
                try {
                    ContentValues contentValues = new ContentValues();
                    imageUri = this$0.createVideoUri(path);
                    this$0.onSaveComplete(true, this$0.getPathFromUri(imageUri), null, imageUri, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                    this$0.onSaveComplete(false, null, e.getMessage(), null, null);
                }
                break;
        }
    }
}
