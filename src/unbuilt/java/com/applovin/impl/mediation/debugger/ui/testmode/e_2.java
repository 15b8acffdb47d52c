package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.collage.ui.CollageEditorFragment;

/**
 * App click listener the shrinker left under this package name (not AppLovin code). Case 11 is the
 * story maker's watermark: it opens the remove-ad dialog.
 */
public final class e_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public e_2(Object target, int which) {
        this.b = target;
        this.a = which;
    }

    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 11: {
                CollageEditorFragment fragment = (CollageEditorFragment) this.b;
                fragment.getDialog().show();
                return;
            }
            default:
                return;
        }
    }
}
