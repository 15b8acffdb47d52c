package com.applovin.impl.mediation.debugger.ui.testmode;

import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

/**
 * App click handler that the shrinker placed under an SDK package: one class for several screens'
 * clicks, the case chosen by the number given with the target.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public b_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 5: {
                // Onboarding "Skip": leave the pages for the home screen.
                SplashScreen screen = (SplashScreen) target;
                screen.startActivity(new Intent(screen, FirstMainActivityy.class));
                screen.finish();
                break;
            }
            default:
                break;
        }
    }
}
