package androidx.activity;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity;

import app.task.BannerAdLoader;

/**
 * App code left under a library package name: a posted task chosen by taskId, run on target. Case
 * 9 loads the grid editor's banner into its ad container.
 */
public final class PuzzleBannerTask implements Runnable {
    public final int taskId;
    public final Object target;

    public PuzzleBannerTask(Object target, int taskId) {
        this.target = target;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 9: {
                ProcessPuzzleActivity activity = (ProcessPuzzleActivity) target;
                new BannerAdLoader(activity).loadBanner(activity.adViewContainer, activity.adLoadInfoLayout);
                break;
            }
            default:
                break;
        }
    }
}
