/*
 * Click handler for the level-1 and level-5 rating choices in FirstMainActivityy. Mode 0 sets the
 * icon to rate_1, the label to the awful text and the shared level to 1. Any other mode sets
 * rate_5, the outstanding text and level 5. In both cases the new level is passed to
 * startRateBlink. The IntHolder carries the choice back to whoever holds the same holder.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import refs.IntHolder;

public final class RateClickListener implements View.OnClickListener {

    /**
     * 0 selects the level-1 branch; every other value selects level 5.
     */
    public final int mode;
    public final ImageView rateIcon;
    public final FirstMainActivityy activity;
    /**
     * A shared mutable holder, so the chosen level stays readable outside this listener after the
     * click.
     */
    public final IntHolder rateLevel;

    public void onClick(View view) {
        switch (mode){
            case 0:
                // Mode 0 treats the icon as a plain View; setBackgroundResource is a View method,
                // so nothing specific to ImageView is needed.
                View iconView = (View) this.rateIcon;
                FirstMainActivityy mainActivity = this.activity;
                IntHolder level = this.rateLevel;
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                Checks.checkParameterNotNull(iconView, "$rateIcon");
                Checks.checkParameterNotNull(mainActivity, "this$0");
                Checks.checkParameterNotNull(level, "$rateLevel");
                iconView.setBackgroundResource(R.drawable.rate_1);
                mainActivity.getTvRateText().setText((CharSequence) mainActivity.getResources().getString(R.string.drawer_awful));
                // The level is written to the holder first and then passed on from it, so the
                // stored value and the blinked value always agree.
                level.value = 1;
                mainActivity.startRateBlink(level.value);
                break;
            default:
                ImageView iconImage = (ImageView) this.rateIcon;
                mainActivity = this.activity;
                level = this.rateLevel;
                FirstMainActivityy.Companion defaultCompanion = FirstMainActivityy.Companion;
                Checks.checkParameterNotNull(iconImage, "$rateIcon");
                Checks.checkParameterNotNull(mainActivity, "this$0");
                Checks.checkParameterNotNull(level, "$rateLevel");
                iconImage.setBackgroundResource(R.drawable.rate_5);
                mainActivity.getTvRateText().setText((CharSequence) mainActivity.getResources().getString(R.string.drawer_outstanding));
                level.value = 5;
                mainActivity.startRateBlink(level.value);
        }
    }

    public RateClickListener(ImageView rateIcon, FirstMainActivityy activity, IntHolder rateLevel, int mode) {
        this.mode = mode;
        this.rateIcon = rateIcon;
        this.activity = activity;
        this.rateLevel = rateLevel;
    }
}
