package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;
import app.collage.ui.CollageEditorFragment;

/**
 * App click handlers that the shrinker merged into one class under an SDK-like name; the int
 * given with the owner picks the handler.
 */
public final class RedoOrWatchVideoClickListener implements View.OnClickListener {
    private final Object owner;
    private final int which;

    public RedoOrWatchVideoClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 4: // photo-editor eraser: redo
                ((BackgroundRemoverPhotoEditor) owner).drawView.redo();
                break;
            case 5: {
                CollageEditorFragment fragment = (CollageEditorFragment) owner;
                fragment.getDialog().dismiss();
                fragment.dataPasser.showVideoOrRemoveAd(1);
                return;
            }
            default:
                break;
        }
    }
}
