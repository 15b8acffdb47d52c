/*
 * Handles two buttons on the splash screen, picked by index: 0 accepts the privacy terms and any
 * other value opens the privacy policy in a browser. Both paths share the static
 * ClickGuard.lastClickTime, so a tap on either button within one second of the last accepted tap
 * on any guarded control is dropped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.task.AdConfig;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;

import app.checks.Checks;
import app.util.ClickGuard;

public final class SplashScreenClickListener implements View.OnClickListener {
    public final int index;
    public final SplashScreen screen;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        int allowed = 0;
        switch (index) {
            case 0:
                {
                    SplashScreen screen = this.screen;
                    SplashScreen.Companion companion = SplashScreen.Companion;
                    Checks.checkParameterNotNull(screen, "this$0");
                    // ignore clicks that come within one second of the previous one
                    long currentTimeMillis = System.currentTimeMillis();
                    int accepted;
                    // Example: an accepted tap at 5000 ms sets lastClickTime. A tap at 5600 is
                    // dropped (600 < 1000) and leaves the time unchanged, so a tap at 6000 is
                    // accepted.
                    if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                        ClickGuard.lastClickTime = currentTimeMillis;
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        // Acceptance requires the checkbox; with the box unchecked the tap only
                        // shows a toast and leaves the panels unchanged.
                        if (screen.getBinding().agreeCheckBox.isChecked()) {
                            AdConfig prefs = screen.utilSharedPreferences;
                            // The preference helper is a screen field; if it is still null, the
                            // code throws instead of saving.
                            if (prefs == null) {
                                Checks.throwUninitializedProperty("utilSharedPreferences");
                                throw null;
                            }
                            // commit writes synchronously, so privacyTerms is stored before the
                            // panels change.
                            prefs.editor.putBoolean("privacyTerms", true);
                            prefs.editor.commit();
                            // Hides the second and third panels and shows lnPanelSecond, moving
                            // the splash screen on to its next step.
                            View view1 = screen.getBinding().rlPanelSecond;
                            Checks.checkNotNull(view1);
                            view1.setVisibility(View.GONE);
                            View view2 = screen.getBinding().rlPanelThird;
                            Checks.checkNotNull(view2);
                            view2.setVisibility(View.GONE);
                            screen.getBinding().lnPanelSecond.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(screen, "Please checked the privacy ...", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            default:
                {
                    SplashScreen screen = this.screen;
                    SplashScreen.Companion companion = SplashScreen.Companion;
                    Checks.checkParameterNotNull(screen, "this$0");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same one-second rule as index 0, here with the flag declared before the
                    // switch.
                    if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                        ClickGuard.lastClickTime = currentTimeMillis;
                        allowed = 1;
                    }
                    if (allowed != 0) {
                        try {
                            // The VIEW intent is tried once. If startActivity throws, the catch
                            // builds an identical intent and tries again, and only a second
                            // failure shows the enable-browser dialog.
                            Uri uri = Uri.parse("https://photoeditor.example/privacy-policy/");
                            Checks.checkExpressionNotNull(uri, "parse(\"https://photoeditor.example/privacy-policy/\")");
                            screen.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (Exception e) {
                            Uri uri = Uri.parse("https://photoeditor.example/privacy-policy/");
                            Checks.checkExpressionNotNull(uri, "parse(\"https://photoeditor.example/privacy-policy/\")");
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            try {
                                screen.startActivity(intent);
                            } catch (Exception e2) {
                                screen.showEnableBrowserDialog();
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Index and screen are fixed at creation; one instance per button.
     */
    public SplashScreenClickListener(SplashScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }
}
