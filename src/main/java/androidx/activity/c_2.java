package androidx.activity;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;

import app.task.BannerAdLoader;

/**
 * App code left under a library package name: a posted task chosen by b, run on c. Case 9 loads
 * the grid editor's banner into its ad container.
 */
public final class c_2 implements Runnable {
    public final int b;
    public final Object c;

    public c_2(Object c, int b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public void run() {
        switch (b) {
            case 9: {
                ProcessPuzzleActivity activity = (ProcessPuzzleActivity) c;
                new BannerAdLoader(activity).loadBanner(activity.adViewContainer, activity.adLoadInfoLayout);
                break;
            }
            default:
                break;
        }
    }
}
