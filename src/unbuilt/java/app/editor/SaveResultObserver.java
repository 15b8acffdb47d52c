package app.editor;

import androidx.lifecycle.t_2;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.FileSaveHelper;

/**
 * Observer whose single method a receives each emitted value; every value is expected to be a
 * SaveResult.
 */
public final class SaveResultObserver implements t_2 {

    public final FileSaveHelper helper;

    public SaveResultObserver(FileSaveHelper helper) {
        this.helper = helper;
    }

    // forwards each save result to the helper's listener, if one is set
    @Override
    public final void a(Object t) {
        FileSaveHelper this$0 = this.helper;
        // Any other value type fails this cast with ClassCastException.
        FileSaveHelper.SaveResult it = (FileSaveHelper.SaveResult) t;
        // The listener is read on each result, so one set later still gets later results; with
        // none set, the result is dropped.
        FileSaveHelper.SaveListener l = this$0.listener;
        if (l != null) {
            l.onSaveResult(it.success, it.path, it.message, it.uri);
        }
    }
}
