package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivityAdListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreen;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashScreenAdListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity;

import app.task.BannerAdLoader;

import callbacks.PendingCallback;

import app.codec.DirectoryDeleter;

import app.collage.ui.AlbumGridFragment;

import ads.interstitial.InterstitialManager;

import logging.LogSender;
import logging.LogSession;
import logging.LogSessionActions;

import work.QueuedWork;

import java.io.File;
import java.util.ArrayList;

/**
 * Runnable whose work is chosen by b. Each case casts c to the type that case needs, so pairing b
 * with an object of another type fails with ClassCastException when the task runs, not when it is
 * built.
 */
public final class g_2 implements Runnable {
    // Selects which task run() performs.
    public final int b;
    /**
     * Target object for run(); its required type depends on b.
     */
    public final Object c;

    @Override
    public final void run() {
        switch (this.b) {
            case 16:
                QueuedWork.perform((QueuedWork) this.c);
                return;
            case 15:
                LogSender.sendLog((Context) this.c);
                return;
            case 14:
                LogSessionActions.process((LogSession) this.c);
                return;
            case 13:
                Fragment this$0 = (AlbumGridFragment) this.c;
                int themeOnlineFragment = AlbumGridFragment.defaultPosition;
                r3.r_2.g(this$0, "this$0");
                com.bumptech.glide.b_2.d(this$0.getActivity()).b();
                return;
            case 12:
                TwoPicTemplateActivity twoPicActivity = (TwoPicTemplateActivity) this.c;
                int twoPicDefault = TwoPicTemplateActivity.defaultValue;
                r3.r_2.g(twoPicActivity, "this$0");
                BannerAdLoader twoPicAdHelper = twoPicActivity.adHelper;
                r3.r_2.d(twoPicAdHelper);
                FrameLayout bannerContainer = twoPicActivity.bannerAdContainer;
                // This branch never completes normally: if the call above returns, throw null
                // raises a NullPointerException. Both views must be assigned before this task
                // runs.
                if (bannerContainer == null) {
                    r3.r_2.n("frAdaptivebanner");
                    throw null;
                }
                LinearLayout loadInfoLayout = twoPicActivity.adLoadInfoLayout;
                if (loadInfoLayout != null) {
                    twoPicAdHelper.loadBanner(bannerContainer, loadInfoLayout);
                    return;
                } else {
                    r3.r_2.n("lnAdLoadInfo");
                    throw null;
                }
            case 11:
                TemplateEventsTypeActivity templateActivity = (TemplateEventsTypeActivity) this.c;
                TemplateEventsTypeActivity.Companion companion2 = TemplateEventsTypeActivity.Companion;
                r3.r_2.g(templateActivity, "this$0");
                BannerAdLoader bannerAdLoader = templateActivity.adLoader;
                r3.r_2.d(bannerAdLoader);
                FrameLayout frameLayout = templateActivity.adContainer;
                if (frameLayout == null) {
                    r3.r_2.n("frAdaptivebanner");
                    throw null;
                }
                LinearLayout linearLayout = templateActivity.adLoadInfoLayout;
                if (linearLayout != null) {
                    bannerAdLoader.loadBanner(frameLayout, linearLayout);
                    return;
                } else {
                    r3.r_2.n("lnAdLoadInfo");
                    throw null;
                }
            case 10:
                ProcessPuzzleActivity puzzleActivity = (ProcessPuzzleActivity) this.c;
                int puzzleOutputLayout = ProcessPuzzleActivity.defaultZero;
                r3.r_2.g(puzzleActivity, "this$0");
                // Replaces the process-wide VM policy with one that has no checks enabled, before
                // any of the file work below.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // getExternalFilesDir can return null when storage is unavailable; the File
                // constructor then treats "images" as a relative path.
                puzzleActivity.collageFolder = new File(puzzleActivity.getExternalFilesDir(null), "images");
                File file = puzzleActivity.collageFolder;
                if (!file.exists()) {
                    File file2 = puzzleActivity.collageFolder;
                    r3.r_2.d(file2);
                    file2.mkdirs();
                    Log.i("myImageFile", "App-specific folder created");
                } else {
                    // Clear out an existing folder and create it again empty.
                    File file3 = puzzleActivity.collageFolder;
                    r3.r_2.d(file3);
                    String path = file3.getPath();
                    File file4 = new File(path);
                    if (file4.exists()) {
                        try {
                            // A failed delete is only printed, so the log line below is written
                            // either way.
                            DirectoryDeleter.deleteDirectory(file4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i("myImageFile", "Folder Deleted");
                    }
                    File file5 = puzzleActivity.collageFolder;
                    r3.r_2.d(file5);
                    // The folder is created again only if the delete removed it; a folder that
                    // survived is reused as is.
                    if (!file5.exists()) {
                        File file6 = puzzleActivity.collageFolder;
                        r3.r_2.d(file6);
                        file6.mkdirs();
                        Log.i("myImageFile", "Folder Created Again");
                    }
                }
                ArrayList<String> arrayList = puzzleActivity.photoPaths;
                r3.r_2.d(arrayList);
                // Only the first path is used. photoPaths must hold at least one entry, or get(0)
                // throws IndexOutOfBoundsException.
                puzzleActivity.compressImage(new File(arrayList.get(0)));
                return;
            case 9:
                SplashScreen splashScreen = (SplashScreen) this.c;
                SplashScreen.Companion companionSplash = SplashScreen.companion;
                r3.r_2.g(splashScreen, "this$0");
                // The dialog is dismissed and the next screen started before this activity
                // finishes. The ad is then requested with this finishing activity passed in.
                splashScreen.getDialog().dismiss();
                Context applicationContext = splashScreen.getApplicationContext();
                splashScreen.startActivity(new Intent(applicationContext, FirstMainActivityy.class));
                splashScreen.finish();
                InterstitialManager interstitialManager2 = InterstitialManager.INSTANCE;
                InterstitialManager.showAd(splashScreen, new SplashScreenAdListener(splashScreen));
                return;
            case 8:
                SplashActivity splashActivity = (SplashActivity) this.c;
                SplashActivity.Companion companion = SplashActivity.companion;
                r3.r_2.g(splashActivity, "this$0");
                // dialog and nextIntent must both be set before this runs; if either is missing,
                // the code ends in the throw below.
                Dialog dialog = splashActivity.progressDialog;
                if (dialog == null) {
                    r3.r_2.n("dialog");
                    throw null;
                }
                dialog.dismiss();
                Intent intent = splashActivity.nextIntent;
                if (intent == null) {
                    r3.r_2.n("mIntent");
                    throw null;
                }
                splashActivity.startActivity(intent);
                splashActivity.finish();
                InterstitialManager interstitialManager = InterstitialManager.INSTANCE;
                InterstitialManager.showAd(splashActivity, new SplashActivityAdListener(splashActivity));
                return;
            case 7:
                MirrorModuleActivity mirrorActivity = (MirrorModuleActivity) this.c;
                int defaultMode = MirrorModuleActivity.DEFAULT_MODE;
                r3.r_2.g(mirrorActivity, "this$0");
                BannerAdLoader bannerAdLoader2 = mirrorActivity.adManager;
                r3.r_2.d(bannerAdLoader2);
                FrameLayout frameLayout3 = mirrorActivity.adContainer;
                if (frameLayout3 == null) {
                    r3.r_2.n("frAdaptivebanner");
                    throw null;
                }
                LinearLayout linearLayout3 = mirrorActivity.adLoadInfoLayout;
                if (linearLayout3 != null) {
                    bannerAdLoader2.loadBanner(frameLayout3, linearLayout3);
                    return;
                } else {
                    r3.r_2.n("lnAdLoadInfo");
                    throw null;
                }
            case 6:
                EditImageActivity editActivity = (EditImageActivity) this.c;
                EditImageActivity.StickerAdapterHolder editCompanion = EditImageActivity.stickerAdapterHolder;
                r3.r_2.g(editActivity, "this$0");
                BannerAdLoader bannerAdLoader3 = editActivity.adManager;
                r3.r_2.d(bannerAdLoader3);
                FrameLayout frameLayout4 = editActivity.frAdaptivebanner;
                if (frameLayout4 == null) {
                    r3.r_2.n("frAdaptivebanner");
                    throw null;
                }
                LinearLayout linearLayout4 = editActivity.adLoadInfoView;
                if (linearLayout4 != null) {
                    bannerAdLoader3.loadBanner(frameLayout4, linearLayout4);
                    return;
                } else {
                    r3.r_2.n("lnAdLoadInfo");
                    throw null;
                }
            case 5:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) this.c);
                return;
            case 4:
                ((com.applovin.exoplayer2.ui.d_2) this.c).a();
                return;
            case 3:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.c);
                return;
            case 2:
                ((androidx.emoji2.text.k_2.b_2) this.c).c();
                return;
            case 1:
                Activity activity = (Activity) this.c;
                int compatValue = c0.a_2.c;
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> cls = c0.f.a;
                // From API 28, recreate() is used directly; the reflective path below only runs on
                // older releases.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Relaunch through the activity thread where possible; otherwise fall back to a plain recreate.
                if (!(c0.f.a() && c0.f.f_3 == null) && !(c0.f.e == null && c0.f.d == null)) {
                    try {
                        // Both reflected values must be non-null. If either is null, the code
                        // falls through to the plain recreate() at the end.
                        Object obj = c0.f.c.get(activity);
                        if (obj != null) {
                            Object obj2 = c0.f.b.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                c0.f.a_2 callbacks = new c0.f.a_2(activity);
                                // The callbacks are registered before the relaunch call. The same
                                // cleanup task is posted to the handler on both the success path
                                // and the failure path.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = c0.f.g;
                                handler.post(new c0.c_2(callbacks, obj));
                                try {
                                    if (c0.f.a()) {
                                        c0.f.f_3.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th) {
                                    c0.f.g.post(new c0.d_2(application, callbacks));
                                    throw th;
                                }
                                handler.post(new c0.d_2(application, callbacks));
                                return;
                            }
                        }
                    } catch (Throwable th2) {
                        // handled by the plain recreate below
                    }
                }
                // This line is also reached when the relaunch throws: the rethrow from the inner
                // catch is caught by the outer one, so a failed attempt still recreates. A
                // successful attempt returns before this line.
                activity.recreate();
                return;
            case 0:
                h_2.a((h_2) this.c);
                return;
            default:
                // Any selector outside 0 to 16 lands here, so c must then be a PendingCallback.
                PendingCallback.deliver((PendingCallback) this.c);
                return;
        }
    }

    /**
     * Arguments are the target first and the selector second. The selector must match the target's
     * type as cast in run().
     */
    public g_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }
}
