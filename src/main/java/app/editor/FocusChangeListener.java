package app.editor;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity;

import app.checks.Checks;

/**
 * Hides the keyboard when a view loses focus; mode picks which activity type owner is cast to.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final androidx.appcompat.app.AppCompatActivity owner;
    public final int mode;

    public FocusChangeListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch(mode) {
            case 0:
                // Mode 0 needs owner to be a FontColorTextForMirrorActivity; a mismatch throws
                // ClassCastException on the first focus change, not at construction.
                FontColorTextForMirrorActivity this$0 = (FontColorTextForMirrorActivity) this.owner;
                int constInt = FontColorTextForMirrorActivity.INITIAL_VALUE;
                Checks.checkParameterNotNull(this$0, "this$0");
                // the view lost focus, so hide the keyboard
                if (!hasFocus) {
                    Checks.checkExpressionNotNull(view, "v");
                    this$0.hideKeyboard(view);
                }
                break;
            default:
                // Any mode other than 0 needs a FontColorTextForMirrorActivity owner, or this cast
                // throws.
                FontColorTextForMirrorActivity this1 = (FontColorTextForMirrorActivity) this.owner;
                int constInt1 = FontColorTextForMirrorActivity.INITIAL_VALUE;
                Checks.checkParameterNotNull(this1, "this$0");
                // the view lost focus, so hide the keyboard
                if (!hasFocus) {
                    Checks.checkExpressionNotNull(view, "v");
                    this1.hideKeyboard(view);
                }
                break;
        }
    }
}
