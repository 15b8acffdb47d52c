/*
 * Runnable that closes the FirstMainActivityy progress dialog and then calls
 * showAdmobAdThenOpenFeature on the same activity. The mode field picks a switch branch, but case
 * 3 and the default run the same steps, so the value of mode does not change behavior.
 */
package app.listeners;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;

public final class DismissAndSetupRunnable implements Runnable {
    /**
     * Only 3 has its own case; any other value falls to default.
     */
    public final int mode;
    public final FirstMainActivityy activity;

    public void run() {
        switch (mode)
        {
            case 3:
                FirstMainActivityy mainActivity = this.activity;
                FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
                Checks.checkParameterNotNull(mainActivity, "this$0");
                // The progress dialog is dismissed before showAdmobAdThenOpenFeature, so the dialog
                // does not cover the interstitial or the next screen.
                mainActivity.getProgressDialog().dismiss();
                mainActivity.showAdmobAdThenOpenFeature();
                break;
            // These are the same steps as case 3. A change made to one branch is not applied to
            // the other.
            default:
                mainActivity = this.activity;
                companion = FirstMainActivityy.Companion;
                Checks.checkParameterNotNull(mainActivity, "this$0");
                mainActivity.getProgressDialog().dismiss();
                mainActivity.showAdmobAdThenOpenFeature();
        }
    }

    public DismissAndSetupRunnable(FirstMainActivityy activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
