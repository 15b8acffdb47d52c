package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;
import app.collage.ui.CollageEditorFragment;
import android.content.Intent;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

/**
 * App click handlers that the shrinker merged into one class under an SDK-like name; the int
 * given with the owner picks the handler.
 */
public final class UndoDismissOrSkipClickListener implements View.OnClickListener {
    private final Object owner;
    private final int which;

    public UndoDismissOrSkipClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 1: // eraser screen: undo
                ((BackgroundRemoverActivity) owner).drawView.undo();
                break;
            case 2: // saved-photo detail: close the details dialog
                ((DetailSavedPhotoActivity) owner).dialogDetail.dismiss();
                break;
            case 6: {
                CollageEditorFragment fragment = (CollageEditorFragment) owner;
                fragment.getDialog().dismiss();
                fragment.dataPasser.showVideoOrRemoveAd(2);
                return;
            }
            case 5: {
                // Onboarding "Skip": leave the pages for the home screen.
                SplashScreen screen = (SplashScreen) owner;
                screen.startActivity(new Intent(screen, FirstMainActivityy.class));
                screen.finish();
                break;
            }
            default:
                break;
        }
    }
}
