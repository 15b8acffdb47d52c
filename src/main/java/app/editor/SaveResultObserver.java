package app.editor;

import androidx.lifecycle.Observer;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.FileSaveHelper;

/**
 * Observer whose single method onChanged receives each emitted SaveResult.
 */
public final class SaveResultObserver implements Observer<FileSaveHelper.SaveResult> {

    public final FileSaveHelper helper;

    public SaveResultObserver(FileSaveHelper helper) {
        this.helper = helper;
    }

    // forwards each save result to the helper's listener, if one is set
    @Override
    public final void onChanged(FileSaveHelper.SaveResult t) {
        FileSaveHelper this$0 = this.helper;
        FileSaveHelper.SaveResult it = t;
        // The listener is read on each result, so one set later still gets later results; with
        // none set, the result is dropped.
        FileSaveHelper.SaveListener l = this$0.listener;
        if (l != null) {
            l.onSaveResult(it.success, it.path, it.message, it.uri);
        }
    }
}
