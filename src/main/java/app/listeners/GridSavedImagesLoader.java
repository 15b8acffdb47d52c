/*
 * Logs a marker, builds a BannerAdLoader for the saved-images grid screen and stores it in
 * adLoader. It then loads a banner into that screen's adContainer and adLoadInfoLayout.
 */
package app.listeners;

import app.task.BannerAdLoader;

import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.GridSavedImages;

public final class GridSavedImagesLoader implements Runnable {
    public final GridSavedImages images;

    @Override
    public final void run() {
        Log.i("myAlbumInfo", "AdLoadAd");
        GridSavedImages images = this.images;
        images.adLoader = new BannerAdLoader(images);
        GridSavedImages images1 = this.images;
        images1.adLoader.loadBanner(images1.adContainer, images1.adLoadInfoLayout);
    }

    public GridSavedImagesLoader(GridSavedImages images) {
        this.images = images;
    }
}
