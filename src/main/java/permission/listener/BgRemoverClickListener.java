package permission.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass;
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class for two buttons. Type 0 logs a save event to Firebase, saves and returns the cut-out;
 * any other type undoes the last stroke.
 */
public final class BgRemoverClickListener implements View.OnClickListener {
    public final int type;
    public final BackgraoundRemoverClass editor;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("bg_remover_save_btn", "bg_remover_save_btn");
                FirebaseAnalytics bgRemoverSave = editor.analytics;
                bgRemoverSave.logEvent("bg_remover_save", bundle);
                // The cut-out is written as a PNG and handed back to the caller by its Uri.
                Uri saved = editor.viewModelDelegate.getValue().saveCutout(editor, editor.drawView.getDrawingCache());
                editor.setResult(Activity.RESULT_OK, new Intent().setData(saved));
                editor.finish();
                return;
            }
            default: {
                // drawView may still be null, and then undo is skipped.
                DrawView bgRemoverDraw = editor.drawView;
                if (bgRemoverDraw != null) {
                    bgRemoverDraw.undo();
                }
            }
        }
    }

    public BgRemoverClickListener(BackgraoundRemoverClass editor, int type) {
        this.type = type;
        this.editor = editor;
    }
}
