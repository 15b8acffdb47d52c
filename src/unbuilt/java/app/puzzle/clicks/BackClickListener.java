/*
 * Forwards every click on its view to the activity's back handling, so the button behaves like the
 * system back key.
 */
package app.puzzle.clicks;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public BackClickListener(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
