package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records what the user does on a screen to Firebase Analytics: the screen, what was shown on it,
 * and the action taken there.
 */
public final class FirebaseAnalyticsController {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsController(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String screen, String screenEvent, String action) {
        Bundle params = new Bundle();
        params.putString("screen", screen);
        params.putString("screen_event", screenEvent);
        params.putString("action", action);
        // Event names take letters, digits and underscores only.
        firebaseAnalytics.logEvent(screenEvent.replaceAll("[^A-Za-z0-9_]", "_"), params);
    }
}
