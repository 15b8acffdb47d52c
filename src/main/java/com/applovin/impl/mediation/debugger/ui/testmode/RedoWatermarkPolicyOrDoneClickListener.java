package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;
import app.collage.ui.CollageEditorFragment;
import app.listeners.SplashScreenClickListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;
import android.app.Activity;
import android.content.Intent;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity;

/**
 * App click handlers that the shrinker merged into one class under an SDK-like name; the int
 * given with the owner picks the handler.
 */
public final class RedoWatermarkPolicyOrDoneClickListener implements View.OnClickListener {
    private final Object owner;
    private final int which;

    public RedoWatermarkPolicyOrDoneClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 4: // eraser screen: redo
                ((BackgroundRemoverActivity) owner).drawView.redo();
                break;
            case 11: {
                CollageEditorFragment fragment = (CollageEditorFragment) owner;
                fragment.getDialog().show();
                return;
            }
            case 7:
                // Onboarding "Privacy Policy" link: opens the policy page as the terms link does.
                new SplashScreenClickListener((SplashScreen) owner, 1).onClick(view);
                break;
            case 6: { // mirror text screen: Done returns the text, its colour and its font
                FontColorTextForMirrorActivity activity = (FontColorTextForMirrorActivity) owner;
                Intent data = new Intent();
                data.putExtra("textOriginal", activity.previewText.getText().toString());
                data.putExtra("textFontColor", (int) activity.selectedColor);
                data.putExtra("textFontTypePath", activity.fontPath);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
