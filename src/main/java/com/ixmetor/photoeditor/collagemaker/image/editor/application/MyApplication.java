/*
 * Runs one-time process setup for the app. attachBaseContext calls ContextInstaller.install and
 * creates an AppOpenAds. onCreate then publishes the instance statically, starts the view-model
 * module, applies the stored night-mode theme, enables Crashlytics collection and configures
 * OneSignal with the app id string resource. preferences is created in onCreate and also backs
 * setAppTheme, which persists and applies a new theme.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.application;

import app.task.AdConfig;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.applovin.impl.sdk.ad.NotificationOpenedHandler;
import com.applovin.impl.sdk.ad.ForegroundNotificationHandler;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AppOpenAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;

import appcontext.ContextHolder;

import installer.ContextInstaller;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static int appTheme;
    // Interstitial tap counters read and raised by the screens that show interstitials.
    public static int m, adCounter, appCount;
    public static long applicationCount, countInterstitial;
    public AdConfig preferences;

    /**
     * Writes the mode under the key "themee" with a synchronous commit and applies it at once. The
     * value goes to setDefaultNightMode, so it must be one of AppCompatDelegate's night-mode
     * constants. Calling this before onCreate would fail because preferences would still be null.
     */
    public final void setAppTheme(int theme) {
        Log.i("applicationClassInfo", "setTeme : " + theme);
        Log.i("applicationClassInfo", "setThemeMethodCalled : " + theme);
        preferences.editor.putInt("themee", theme);
        preferences.editor.commit();
        AppCompatDelegate.setDefaultNightMode(theme);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Any exception from the install step is swallowed so that startup continues.
        try {
            ContextInstaller.install(this);
        } catch (Exception ignored) {
        }
        new AppOpenAds(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance and ContextHolder.app are set before anything later in this method runs.
        instance = this;
        new ContextHolder();
        ContextHolder.app = instance;
        viewmodel.ViewModelModule.start(this);
        preferences = new AdConfig(this);
        Log.i("applicationClassInfo", "onCreate Application called with theme : " + preferences.getTheme());
        // Reapplies the stored theme on every process start, so a mode saved through setAppTheme
        // persists across launches.
        AppCompatDelegate.setDefaultNightMode(preferences.getTheme());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        try {
            int flags = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.flags;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // OneSignal Initialization
        OneSignal.V(new ServiceCallback());
        OneSignal.g = 7;
        OneSignal.f_3 = 1;
        OneSignal.U(getString(R.string.oneSignalAppId));
        OneSignal.B(this);

        OneSignal.o = NotificationOpenedHandler.INSTANCE;
        if (OneSignal.p) {
            OneSignal.h();
        }

        OneSignal.n = ForegroundNotificationHandler.INSTANCE;
        OneSignal.a0(true);

        OneSignal.J(true);

        OneSignal.X(false);

    }
}
