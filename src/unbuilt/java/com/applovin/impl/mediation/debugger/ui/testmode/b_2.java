package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.collage.ui.CollageEditorFragment;

/**
 * App click listener the shrinker left under this package name (not AppLovin code). Case 6 is the
 * story maker's "remove ad" button of the remove-ad dialog.
 */
public final class b_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public b_2(Object target, int which) {
        this.b = target;
        this.a = which;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 6: {
                CollageEditorFragment fragment = (CollageEditorFragment) this.b;
                fragment.getDialog().dismiss();
                fragment.dataPasser.showVideoOrRemoveAd(2);
                return;
            }
            default:
                return;
        }
    }
}
