/*
 * Hides the activity's seek bar panel with GONE, so the panel stops taking layout space; repeated
 * clicks leave it hidden.
 */
package app.puzzle.clicks;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

public final class HideBarClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    @Override
    public final void onClick(View v) {
        activity.seekBarPanel.setVisibility(View.GONE);
    }

    public HideBarClickListener(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
