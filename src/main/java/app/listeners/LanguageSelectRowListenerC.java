/*
 * Click listener for four more rows of the language picker, with the row chosen by index. Each tap
 * stores a language code in currentLanguage and calls resetLanguageSelection. Only then does it
 * give one row the selected background and check that row's radio button. Index 0 and any
 * unmatched index both store "de" but mark different rows, index 1 stores "en" and index 2 stores
 * "ar".
 */
package app.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.LanguageSelectActivity;

import app.checks.Checks;

public final class LanguageSelectRowListenerC implements View.OnClickListener {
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
                    // Example: index 0 stores "de" and marks layoutFourth and radioFourth. Row
                    // names do not follow the switch order, so each case names its own pair.
                    activity.currentLanguage = "de";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutFourth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioFourth.setChecked(true);
                    return;
                }
            case 1:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "en";
                    activity.resetLanguageSelection();
                    // Index 1 marks the tenth row; the layout and radio of one row are always set
                    // together.
                    activity.getBinding().layoutTenth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioTenth.setChecked(true);
                    return;
                }
            case 2:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "ar";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutFirst.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioFirst.setChecked(true);
                    return;
                }
            default:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "de";
                    activity.resetLanguageSelection();
                    // Every index outside 0 to 2 ends here and marks the second row while storing
                    // the same code as index 0.
                    activity.getBinding().layoutSecond.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioSecond.setChecked(true);
                    return;
                }
        }
    }

    /**
     * Stores the activity and index; one instance per row, so each row's choice is fixed at
     * creation.
     */
    public LanguageSelectRowListenerC(LanguageSelectActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
