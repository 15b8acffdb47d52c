/*
 * Handles the two buttons of a rate-app dialog for MainActivity; finishOnClose is fixed to true,
 * so either answer also finishes the activity.
 */
package actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.MainActivity;

import ads.interstitial.DialogFactory;

public final class RateDialogHandler implements DialogFactory.AlertCallbacks {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final boolean finishOnClose;

    public RateDialogHandler(MainActivity mainActivity, SharedPreferences sharedPreferences) {
        this.activity = mainActivity;
        this.preferences = sharedPreferences;
        this.finishOnClose = true;
    }

    @Override
    public final void onNegative() {
        if (this.finishOnClose) {
            this.activity.finish();
        }
    }

    @Override
    public final void onPositive() {
        // If no app can open the market URI, startActivity throws, the ratedApp flag is not
        // written, and the activity still finishes below.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + this.activity.getPackageName()));
            this.activity.startActivity(intent);
            // commit writes the flag synchronously, before the activity finishes.
            this.preferences.edit().putBoolean("ratedApp", true).commit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        if (this.finishOnClose) {
            this.activity.finish();
        }
    }
}
