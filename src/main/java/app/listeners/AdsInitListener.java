/*
 * Listener for the end of Google Mobile Ads initialization. Its only call on the status it
 * receives is a parameter check, so completing initialization starts no further work.
 */
package app.listeners;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    /**
     * One shared instance serves everywhere, since the class has no instance fields and holds no
     * state between callbacks.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    public void onInitializationComplete(InitializationStatus it) {
        FirstMainActivityy.Companion companion = FirstMainActivityy.Companion;
        Checks.checkParameterNotNull(it, "it");
    }

    public AdsInitListener() {

    }
}
