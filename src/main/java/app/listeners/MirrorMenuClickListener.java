/*
 * Handles two kinds of click on the mirror screen, chosen by the mode given at construction. Mode
 * 0 switches the bottom panel to the template list and marks the mirror tab as selected. Any other
 * mode leaves the screen through the exit dialog and opens FirstMainActivityy in a fresh task. The
 * opposite tab switch is done by MirrorModuleClickListener's mode 0.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;

import androidx.core.content.ContextCompat;

public final class MirrorMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects the template tab; every other value takes the exit path.
     */
    public final int mode;
    public final MirrorModuleActivity activity;

    public MirrorMenuClickListener(MirrorModuleActivity mirrorModuleActivity, int mode) {
        this.mode = mode;
        this.activity = mirrorModuleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                MirrorModuleActivity mirrorModuleActivity = this.activity;
                int defaultMode = MirrorModuleActivity.DEFAULT_MODE;
                // Shows the template list and hides both the frame list and its container, so only
                // one panel is on screen.
                View view2 = mirrorModuleActivity.templateRecycler;
                view2.setVisibility(View.VISIBLE);
                View view3 = mirrorModuleActivity.frameRecycler;
                view3.setVisibility(View.GONE);
                View view4 = mirrorModuleActivity.frameContainer;
                view4.setVisibility(View.GONE);
                int selectedColor = ContextCompat.getColor(mirrorModuleActivity, R.color.colorSelectedLanguage);
                View view5 = mirrorModuleActivity.mirrorIcon;
                view5.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
                TextView textView = mirrorModuleActivity.mirrorLabel;
                textView.setTextColor(mirrorModuleActivity.getResources().getColor(R.color.MirrorScrSelectColor));
                // The frame tab gets the plain icon tint and label colour, so just one tab looks
                // selected.
                int unselectedColor = ContextCompat.getColor(mirrorModuleActivity, R.color.GeneralScrIconcolorSecond);
                View view6 = mirrorModuleActivity.frameIcon;
                view6.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
                TextView textView2 = mirrorModuleActivity.frameLabel;
                textView2.setTextColor(mirrorModuleActivity.getResources().getColor(R.color.GeneralScrIconcolorSecond));
                return;
            default:
                MirrorModuleActivity mirrorModuleActivity2 = this.activity;
                int defaultMode2 = MirrorModuleActivity.DEFAULT_MODE;
                Dialog dialog = mirrorModuleActivity2.exitDialog;
                // With no exit dialog the click does nothing at all; navigation happens only after
                // a dialog is dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(mirrorModuleActivity2, FirstMainActivityy.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    mirrorModuleActivity2.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
