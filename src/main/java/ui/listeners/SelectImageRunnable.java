/*
 * When run, creates a new banner ad loader for the image-selection activity. It then asks the
 * loader to load a banner into the activity's ad container, passing the activity's load-info
 * layout as well.
 */
package ui.listeners;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.SelectImageForFreeStyleActivity;

import app.task.BannerAdLoader;

public final class SelectImageRunnable implements Runnable {

   public final SelectImageForFreeStyleActivity activity;

   public SelectImageRunnable(SelectImageForFreeStyleActivity selectImageForFreeStyleActivity) {
      this.activity = selectImageForFreeStyleActivity;
   }

   @Override
   public final void run() {
      SelectImageForFreeStyleActivity selectImageActivity = this.activity;
      // Each run replaces the activity's previous loader, so running twice starts a second load
      // with a fresh loader.
      selectImageActivity.bannerLoader = new BannerAdLoader(selectImageActivity);
      SelectImageForFreeStyleActivity selectImageActivity2 = this.activity;
      selectImageActivity2.bannerLoader.loadBanner(selectImageActivity2.adViewContainer, selectImageActivity2.adLoadInfoLayout);
   }
}
