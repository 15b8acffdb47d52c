/*
 * Shows an app-open ad when the app process returns to the foreground, if the ad settings allow
 * it. The constructor registers this object for activity callbacks, which keep currentActivity set
 * to the latest started or resumed activity, and for the process lifecycle, whose ON_START reaches
 * onStart. onStart shows the ad held in appOpenAd or, if none is held, starts a load through
 * loadAd, so a newly loaded ad waits for a later foreground start. Both methods read resources or
 * config through currentActivity, so an activity must have been recorded first.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.utils;

import app.task.AdConfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.interstitial.AppOpenAdCallback;
import ads.interstitial.InterstitialHolder;

public class AppOpenAds implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean isShowingAd = false;
    public final MyApplication application;
    /**
     * Set on every activity start and resume, and cleared when any activity is destroyed, so it
     * can be null while another activity is still alive.
     */
    public Activity currentActivity;
    public AdConfig adPrefs;
    public AppOpenAds(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        Log.i("showAfInfo",""+isAdAvailable());
        // Returns early while appOpenAd is non-null; only the success callback below sets it.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is only stored here; showing waits for the next foreground start.
                appOpenAd = ad;
                Log.i("showAfInfo","AdLoaded : "+isAdAvailable());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("showAfInfo","AdFailed : "+loadAdError);
            }

        };

        AdRequest request = new AdRequest.Builder().build();

        Log.i("showAfInfo","ad Id : "+currentActivity.getResources().getString(R.string.openAd));
        // The ad unit id comes from currentActivity's resources, so this throws if no activity is
        // current.
        AppOpenAd.load(
                application,currentActivity.getResources().getString(R.string.openAd), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        adPrefs = new AdConfig(currentActivity.getApplicationContext());
        // Nothing is shown or loaded unless the stored state is 0, ads are enabled and
        // InterstitialHolder.loaded is false.
        if (adPrefs.getAdState() == 0 && adPrefs.isAdEnabled() && !InterstitialHolder.loaded){
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(this);

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Config is read again, and the same state and enabled checks guard the load.
                adPrefs = new AdConfig(currentActivity.getApplicationContext());
                if (adPrefs.getAdState() == 0 && adPrefs.isAdEnabled())
                    loadAd();
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return (appOpenAd != null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {currentActivity = activity;}

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
}
