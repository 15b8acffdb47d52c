package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.listeners.SplashScreenClickListener;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

/**
 * App click handler that the shrinker placed under an SDK package: one class for several screens'
 * clicks, the case chosen by the number given with the target.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public e_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 7:
                // Onboarding "Privacy Policy" link: opens the policy page as the terms link does.
                new SplashScreenClickListener((SplashScreen) target, 1).onClick(view);
                break;
            default:
                break;
        }
    }
}
