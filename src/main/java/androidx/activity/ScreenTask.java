/*
 * Runs one of several deferred screen actions picked by an integer. The actions are: clearing
 * Glide's disk cache for an album grid; resetting an app-specific image folder and compressing the
 * first chosen photo for a puzzle collage; leaving the splash screen for the next activity and
 * showing an interstitial; or loading an adaptive banner into an edit screen. Each action reads
 * fields that the target screen must have set before the task runs. A missing required field
 * raises an exception rather than being skipped.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivityAdListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;

import ads.interstitial.InterstitialManager;

import app.task.BannerAdLoader;

import app.checks.Checks;

import app.codec.DirectoryDeleter;

import app.collage.ui.AlbumGridFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Runnable whose work is chosen by taskId. Each case casts target to the type that case needs, so
 * pairing taskId with an object of another type fails with ClassCastException when the task runs,
 * not when it is built. Only the app's cases (6, 8, 10 and 13) do work; the other selectors, SDK
 * internals or tasks that no caller posts, return at once.
 */
public final class ScreenTask implements Runnable {
    // Selects which task run() performs.
    public final int taskId;
    /**
     * Target object for run(); its required type depends on taskId.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 16:
            case 15:
            case 14:
                return;
            case 13:
                AlbumGridFragment this$0 = (AlbumGridFragment) this.target;
                int themeOnlineFragment = AlbumGridFragment.defaultPosition;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Glide requires clearDiskCache to run on a background thread, so this case only
                // works when the task is executed off the main thread.
                com.bumptech.glide.Glide.get(this$0.getActivity()).clearDiskCache();
                return;
            case 12:
            case 11:
                return;
            case 10:
                ProcessPuzzleActivity puzzleActivity = (ProcessPuzzleActivity) this.target;
                int puzzleOutputLayout = ProcessPuzzleActivity.defaultZero;
                Checks.checkNotNullParameter(puzzleActivity, "this$0");
                // Installs a VM policy with no detections enabled, which turns off StrictMode VM
                // checks for the whole process from this point on.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // getExternalFilesDir(null) can return null when external storage is unavailable;
                // File then treats "images" as a relative path.
                puzzleActivity.collageFolder = new File(puzzleActivity.getExternalFilesDir(null), "images");
                File file = puzzleActivity.collageFolder;
                // Both branches aim to leave an empty images folder: a missing folder is created,
                // and an existing one is deleted with its contents and then created again.
                if (!file.exists()) {
                    File file2 = puzzleActivity.collageFolder;
                    Checks.checkNotNull(file2);
                    file2.mkdirs();
                    Log.i("myImageFile", "App-specific folder created");
                } else {
                    // Clear out an existing folder and create it again empty.
                    File file3 = puzzleActivity.collageFolder;
                    Checks.checkNotNull(file3);
                    String path = file3.getPath();
                    File file4 = new File(path);
                    if (file4.exists()) {
                        try {
                            // A failed delete is only printed. The folder may then still exist, so
                            // the mkdirs step below is skipped and any leftover files stay in
                            // place.
                            DirectoryDeleter.deleteDirectory(file4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i("myImageFile", "Folder Deleted");
                    }
                    File file5 = puzzleActivity.collageFolder;
                    Checks.checkNotNull(file5);
                    if (!file5.exists()) {
                        File file6 = puzzleActivity.collageFolder;
                        Checks.checkNotNull(file6);
                        file6.mkdirs();
                        Log.i("myImageFile", "Folder Created Again");
                    }
                }
                ArrayList<String> arrayList = puzzleActivity.photoPaths;
                Checks.checkNotNull(arrayList);
                // Only the first selected photo is compressed; an empty photoPaths list throws
                // IndexOutOfBoundsException here.
                puzzleActivity.compressImage(new File(arrayList.get(0)));
                return;
            case 9:
                return;
            case 8:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Checks.checkNotNullParameter(splashActivity, "this$0");
                // Both the progress dialog and the next intent must be set before this case runs.
                // If either is null, an uninitialized-property error is thrown and no later step
                // runs.
                Dialog dialog = splashActivity.getProgressDialog();
                if (dialog == null) {
                    Checks.throwUninitializedProperty("dialog");
                    throw null;
                }
                // Order matters: the dialog is dismissed, the next screen is started, the splash
                // activity finishes, and only then is the interstitial requested with that
                // finishing activity as context.
                dialog.dismiss();
                Intent intent = splashActivity.getNextIntent();
                if (intent == null) {
                    Checks.throwUninitializedProperty("mIntent");
                    throw null;
                }
                splashActivity.startActivity(intent);
                splashActivity.finish();
                InterstitialManager.showAd(splashActivity, new SplashActivityAdListener(splashActivity));
                return;
            case 7:
                return;
            case 6:
                EditImageActivity editActivity = (EditImageActivity) this.target;
                Checks.checkNotNullParameter(editActivity, "this$0");
                // adManager is checked first, then the banner container, then the ad-load info
                // view; a missing one throws before loadBanner is reached.
                BannerAdLoader bannerAdLoader3 = editActivity.adManager;
                Checks.checkNotNull(bannerAdLoader3);
                FrameLayout frameLayout4 = editActivity.frAdaptivebanner;
                if (frameLayout4 == null) {
                    Checks.throwUninitializedProperty("frAdaptivebanner");
                    throw null;
                }
                LinearLayout linearLayout4 = editActivity.adLoadInfoView;
                if (linearLayout4 != null) {
                    bannerAdLoader3.loadBanner(frameLayout4, linearLayout4);
                    return;
                } else {
                    Checks.throwUninitializedProperty("lnAdLoadInfo");
                    throw null;
                }
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
            default:
                // Selector 0, every unlisted selector and negative values all do nothing.
                return;
        }
    }

    public ScreenTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }
}
