/*
 * Handles clicks on the mirror screen by mode. Mode 0 switches the bottom panel to the frame list
 * and marks the frame tab as selected, the reverse of MirrorMenuClickListener's mode 0. Any other
 * mode just closes the exit dialog and stays on this screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;

import androidx.core.content.ContextCompat;

public final class MirrorModuleClickListener implements View.OnClickListener {
    /**
     * 0 selects the frame tab; any other value dismisses the exit dialog.
     */
    public final int mode;
    public final MirrorModuleActivity activity;

    public MirrorModuleClickListener(MirrorModuleActivity mirrorModuleActivity, int mode) {
        this.mode = mode;
        this.activity = mirrorModuleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                MirrorModuleActivity mirrorModuleActivity = this.activity;
                int defaultMode = MirrorModuleActivity.DEFAULT_MODE;
                // The frame list and its container both become visible while the template list
                // goes away, keeping one panel on screen.
                View view2 = mirrorModuleActivity.templateRecycler;
                view2.setVisibility(View.GONE);
                View view3 = mirrorModuleActivity.frameRecycler;
                view3.setVisibility(View.VISIBLE);
                View view4 = mirrorModuleActivity.frameContainer;
                view4.setVisibility(View.VISIBLE);
                int selectedColor = ContextCompat.getColor(mirrorModuleActivity, R.color.colorSelectedLanguage);
                View view5 = mirrorModuleActivity.frameIcon;
                view5.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
                TextView textView = mirrorModuleActivity.frameLabel;
                textView.setTextColor(mirrorModuleActivity.getResources().getColor(R.color.MirrorScrSelectColor));
                // The mirror tab is dimmed, using the same colour for its icon tint and its label.
                int unselectedColor = ContextCompat.getColor(mirrorModuleActivity, R.color.GeneralScrIconcolorSecond);
                View view6 = mirrorModuleActivity.mirrorIcon;
                view6.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
                TextView textView2 = mirrorModuleActivity.mirrorLabel;
                textView2.setTextColor(mirrorModuleActivity.getResources().getColor(R.color.GeneralScrIconcolorSecond));
                return;
            default:
                MirrorModuleActivity mirrorModuleActivity2 = this.activity;
                int defaultMode2 = MirrorModuleActivity.DEFAULT_MODE;
                Dialog dialog = mirrorModuleActivity2.exitDialog;
                // Unlike the menu listener's exit path, no activity is started, so cancelling
                // leaves the user here; a missing dialog is ignored.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
