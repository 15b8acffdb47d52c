/*
 * Click handler for the level-3 rating choice. It shows the rate_3 icon and the ok label on the
 * FirstMainActivityy rating views, writes 3 into the shared IntHolder, and passes that level to
 * startRateBlink. It follows the same order as the other rating listeners.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import refs.IntHolder;

public final class RateOkClickListener implements View.OnClickListener {
    public final ImageView rateIcon;
    public final FirstMainActivityy activity;
    public final IntHolder rateLevel;

    public void onClick(View view) {
        View iconView = (View)this.rateIcon;
        FirstMainActivityy mainActivity = this.activity;
        IntHolder level = this.rateLevel;
        FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
        Checks.checkParameterNotNull(iconView, "$rateIcon");
        Checks.checkParameterNotNull(mainActivity, "this$0");
        Checks.checkParameterNotNull(level, "$rateLevel");
        iconView.setBackgroundResource(R.drawable.rate_3);
        mainActivity.getTvRateText().setText((CharSequence)mainActivity.getResources().getString(R.string.drawer_ok));
        // This overwrites any level a previous click stored; the holder keeps only the latest
        // choice.
        level.value = 3;
        mainActivity.startRateBlink(level.value);
    }

    public RateOkClickListener(ImageView rateIcon, FirstMainActivityy activity, IntHolder rateLevel) {
        this.rateIcon = rateIcon;
        this.activity = activity;
        this.rateLevel = rateLevel;
    }
}
