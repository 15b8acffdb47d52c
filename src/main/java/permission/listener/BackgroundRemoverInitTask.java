/*
 * Creates a BannerAdLoader for the editor, keeps it in the editor's bannerAdLoader field, and
 * loads a banner into the editor's ad container.
 */
package permission.listener;

import app.task.BannerAdLoader;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;

public final class BackgroundRemoverInitTask implements Runnable {
    public final BackgroundRemoverPhotoEditor editor;

    public BackgroundRemoverInitTask(BackgroundRemoverPhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.bannerAdLoader = new BannerAdLoader(editor);
        // The loader is read back from the editor field that was just assigned.
        editor.bannerAdLoader.loadBanner(editor.adViewContainer, editor.adLoadInfoLayout);
    }
}
