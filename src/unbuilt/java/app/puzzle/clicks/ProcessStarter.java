/*
 * Creates a new banner ad loader for the activity, stores it in adHandler, and asks it to load a
 * banner into the ad container using the info layout.
 */
package app.puzzle.clicks;

import app.task.BannerAdLoader;
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;

public final class ProcessStarter implements Runnable {

    public final ProcessActivity activity;

    @Override
    public final void run() {
        activity.adHandler = new BannerAdLoader(activity);
        activity.adHandler.loadBanner(activity.adViewContainer,activity.adLoadInfoLayout);
    }

    public ProcessStarter(ProcessActivity activity) {
        this.activity = activity;
    }
}
