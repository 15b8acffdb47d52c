package tasks;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.SelectPhotoCollageActivity;

import app.task.BannerAdLoader;

/** Posted on the picker's ad container: loads a banner into it. */
public final class AdRevealTask implements Runnable {
    public final SelectPhotoCollageActivity activity;

    public AdRevealTask(SelectPhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new BannerAdLoader(activity).loadBanner(activity.getAdContainer(), activity.adLoadInfoLayout);
    }
}
