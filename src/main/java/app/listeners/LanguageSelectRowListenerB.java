/*
 * Click listener for another four rows of the language picker, with the row chosen by index. Each
 * tap stores a language code in currentLanguage and calls resetLanguageSelection. Only then does
 * it give one row the selected background and check that row's radio button, so the highlight is
 * the last style applied. Index 0 picks "pt", 1 picks "th", 2 picks "es", and any other value
 * picks "fa".
 */
package app.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.LanguageSelectActivity;

import app.checks.Checks;

public final class LanguageSelectRowListenerB implements View.OnClickListener {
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
                    // Example: index 0 stores "pt" and marks layoutEleventh and radioEleventh. Row
                    // names do not follow the switch order, so each case names its own pair.
                    activity.currentLanguage = "pt";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutEleventh.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioEleventh.setChecked(true);
                    return;
                }
            case 1:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "th";
                    activity.resetLanguageSelection();
                    // Index 1 marks the twelfth row; the layout and radio of one row are always
                    // set together.
                    activity.getBinding().layoutTwelfth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioTwelfth.setChecked(true);
                    return;
                }
            case 2:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "es";
                    activity.resetLanguageSelection();
                    activity.getBinding().layoutFifteenth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioFifteenth.setChecked(true);
                    return;
                }
            default:
                {
                    LanguageSelectActivity activity = this.activity;
                    int initialState = LanguageSelectActivity.INITIAL_STATE;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.currentLanguage = "fa";
                    activity.resetLanguageSelection();
                    // Every index outside 0 to 2, including negative ones, ends here and selects
                    // the eighth row.
                    activity.getBinding().layoutEighth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                    activity.getBinding().radioEighth.setChecked(true);
                    return;
                }
        }
    }

    /**
     * Stores the activity and index; one instance per row, so each row's choice is fixed at
     * creation.
     */
    public LanguageSelectRowListenerB(LanguageSelectActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
