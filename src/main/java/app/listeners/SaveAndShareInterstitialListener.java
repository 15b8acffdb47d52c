/*
 * Receives Facebook interstitial ad events for a SaveAndShareActivity. Most callbacks only log,
 * and dismissal decides where the user goes next. If the activity's pendingGallery is 1, it
 * finishes the activity and opens GridSavedImages with two int extras. Otherwise it clears the
 * activity's facebookInterstitialAd and starts FirstMainActivityy.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.GridSavedImages;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class SaveAndShareInterstitialListener implements InterstitialAdListener {

    public final SaveAndShareActivity activity;

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
        Log.i("facebooInterstitial", "Interstitial ad clicked!");
    }

    public void onInterstitialDismissed(Ad ad) {
        // Any value other than 1, including 0 or a negative number, takes the home path.
        if (activity.pendingGallery != 1) {
            Log.i("facebooInterstitial", "Interstitial ad dismissed.");
            // The ad reference is cleared only on this path; the gallery path leaves it set.
            activity.facebookInterstitialAd = null;
            Intent mainIntent = new Intent(activity, FirstMainActivityy.class);
            mainIntent.addFlags(268468224);
            activity.startActivity(mainIntent);

        } else {
            // finish() is requested before the gallery starts. The activity can still start the
            // intent, because finishing takes effect after this callback returns.
            activity.finish();
            Intent galleryIntent = new Intent(activity, GridSavedImages.class);
            // The key strings imageCount and methodType must match what the receiving screen
            // reads.
            galleryIntent.putExtra("imageCount", 1);
            galleryIntent.putExtra("methodType", 2);
            activity.startActivity(galleryIntent);
            Log.i("buttonClicked", "GalleryButton");
        }
    }

    /**
     * A load failure is only logged. Nothing here retries or navigates, so the user stays on the
     * current screen.
     */
    public void onError(Ad ad, AdError error) {
        Log.i("facebooInterstitial", "Interstitial ad failed to load: " + error.getErrorMessage());
    }

    public void onAdLoaded(Ad ad) {
        Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.i("facebooInterstitial", "Interstitial ad impression logged!");
    }

    public SaveAndShareInterstitialListener(SaveAndShareActivity activity) {
        this.activity = activity;
    }
}
