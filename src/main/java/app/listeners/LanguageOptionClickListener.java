/*
 * Handles taps on the language selection screen. listenerType 0 saves the chosen language, applies
 * it as the app locale and moves on; 2 moves on without saving. Types 1, 3 and any other value
 * pick a language code and mark its row. Picking a row changes only currentLanguage and the row's
 * display, so nothing is stored or applied until a type-0 click. Both moving-on branches open
 * FirstMainActivityy once onboarding is done and SplashScreen otherwise, and the language screen
 * finishes in each case.
 */
package app.listeners;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.LanguageSelectActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

import app.task.AdConfig;
import app.checks.Checks;

import java.util.Locale;

public final class LanguageOptionClickListener implements View.OnClickListener {
    /**
     * Selects which of the five branches onClick runs for this button.
     */
    public final int listenerType;
    public final LanguageSelectActivity activity;

    public LanguageOptionClickListener(LanguageSelectActivity languageSelectActivity, int i) {
        this.listenerType = i;
        this.activity = languageSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                LanguageSelectActivity languageSelectActivity = this.activity;
                int i = LanguageSelectActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(languageSelectActivity, "this$0");
                // Holds the code set by the last row tap, for example "hi" after a type-3 click.
                String str = languageSelectActivity.currentLanguage;
                Checks.checkParameterIsNotNull(str, "languageCode");
                // Stored under "selected_language" in the private (mode 0) "MyAppPreferences"
                // file. apply() writes to disk in the background but updates the in-memory
                // preferences at once.
                languageSelectActivity.getSharedPreferences("MyAppPreferences", 0).edit().putString("selected_language", str).apply();
                // The locale is built from what getSelectedLanguage returns rather than from str
                // directly.
                String selectedLanguage = languageSelectActivity.getSelectedLanguage(languageSelectActivity);
                Locale locale = new Locale(selectedLanguage);
                Locale.setDefault(locale);
                // A fresh Configuration carrying only the new locale is pushed into the screen's
                // Resources. Strings loaded after this call resolve against it.
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                Resources resources = languageSelectActivity.getResources();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                AdConfig adConfig = languageSelectActivity.utilSharePref;
                // An unset utilSharePref ends the click with an exception. throw null makes sure
                // of that even if the helper returns normally.
                if (adConfig == null) {
                    Checks.throwUninitializedProperty("utilSharePref");
                    throw null;
                }
                // finish() follows startActivity, so the language screen is removed and Back does
                // not return to it.
                if (adConfig.isOnboardingDone()) {
                    Intent intent = new Intent(languageSelectActivity, FirstMainActivityy.class);
                    languageSelectActivity.startActivity(intent);
                    languageSelectActivity.finish();
                } else {
                    Intent intent = new Intent(languageSelectActivity, SplashScreen.class);
                    languageSelectActivity.startActivity(intent);
                    languageSelectActivity.finish();
                }
                return;
            // Sets the code to "id". resetLanguageSelection runs before the sixth row gets the
            // selected background and its radio is checked.
            case 1:
                LanguageSelectActivity languageSelectActivity2 = this.activity;
                int i2 = LanguageSelectActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(languageSelectActivity2, "this$0");
                languageSelectActivity2.currentLanguage = "id";
                languageSelectActivity2.resetLanguageSelection();
                languageSelectActivity2.getBinding().layoutSixth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                languageSelectActivity2.getBinding().radioSixth.setChecked(true);
                return;
            // Same routing as type 0 but without storing or applying currentLanguage, so the
            // locale stays as it was.
            case 2:
                LanguageSelectActivity languageSelectActivity3 = this.activity;
                int i3 = LanguageSelectActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(languageSelectActivity3, "this$0");
                AdConfig adConfig2 = languageSelectActivity3.utilSharePref;
                if (adConfig2 == null) {
                    Checks.throwUninitializedProperty("utilSharePref");
                    throw null;
                }
                if (adConfig2.isOnboardingDone()) {
                    Intent intent2 = new Intent(languageSelectActivity3, FirstMainActivityy.class);
                    languageSelectActivity3.startActivity(intent2);
                    languageSelectActivity3.finish();
                } else {
                    Intent intent2 = new Intent(languageSelectActivity3, SplashScreen.class);
                    languageSelectActivity3.startActivity(intent2);
                    languageSelectActivity3.finish();
                }
                return;
            // Sets the code to "hi" and marks the fifth row, after the same reset as the other row
            // branches.
            case 3:
                LanguageSelectActivity languageSelectActivity4 = this.activity;
                int i4 = LanguageSelectActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(languageSelectActivity4, "this$0");
                languageSelectActivity4.currentLanguage = "hi";
                languageSelectActivity4.resetLanguageSelection();
                languageSelectActivity4.getBinding().layoutFifth.setBackgroundResource(R.drawable.localization_bg_row_selected);
                languageSelectActivity4.getBinding().radioFifth.setChecked(true);
                return;
            // Any type above 3 sets the code to "it" and marks the seventh row.
            default:
                LanguageSelectActivity languageSelectActivity5 = this.activity;
                int i5 = LanguageSelectActivity.INITIAL_STATE;
                Checks.checkParameterIsNotNull(languageSelectActivity5, "this$0");
                languageSelectActivity5.currentLanguage = "it";
                languageSelectActivity5.resetLanguageSelection();
                languageSelectActivity5.getBinding().layoutSeventh.setBackgroundResource(R.drawable.localization_bg_row_selected);
                languageSelectActivity5.getBinding().radioSeventh.setChecked(true);
                return;
        }
    }
}
