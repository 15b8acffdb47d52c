/*
 * Click listener for four rows of the language picker, with the row chosen by index. Each tap
 * stores a language code in the activity's currentLanguage and calls resetLanguageSelection. Only
 * then does it give one row the selected background and check that row's radio button, so the
 * highlight is the last style applied. Index 0 picks "fr", 1 picks "ja", 2 picks "en", and any
 * other value picks "tr".
 */
package app.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.LanguageSelectActivity;

import app.checks.Checks;

public final class LanguageSelectRowListenerA implements View.OnClickListener {
    /**
     * Picks the row: 0, 1, 2, or any other value for the default row.
     */
    public final int index;
    public final LanguageSelectActivity activity;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // Example: index 0 stores "fr" and marks layoutThird and radioThird. Row names
                    // do not follow the switch order, so each case names its own layout and radio
                    // pair.
                    activity.currentLanguage = "fr";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutThird.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioThird.setChecked(true);
                    return;
                }
            case 1:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "ja";
                    activity.resetLanguageSelection();
                    // Index 1 marks the ninth row; the layout and radio of one row are always set
                    // together.
                    activity.getBinding().layoutNinth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioNinth.setChecked(true);
                    return;
                }
            case 2:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "en";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutFourteenth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioFourteenth.setChecked(true);
                    return;
                }
            default:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "tr";
                    activity.resetLanguageSelection();
                    // Every index outside 0 to 2, including negative ones, ends here and selects
                    // the thirteenth row.
                    activity.getBinding().layoutThirteenth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioThirteenth.setChecked(true);
                    return;
                }
        }
    }

    /**
     * Stores the activity and index; one instance per row, so each row's choice is fixed at
     * creation.
     */
    public LanguageSelectRowListenerA(LanguageSelectActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
