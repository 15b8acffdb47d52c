/*
 * Keeps the two image views of the mirror screen at matching zoom when one of them reports a
 * reset; the mode given at construction sets which view follows which.
 */
package app.listeners;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TouchImageView;

public final class MirrorZoomListener implements TouchImageView.ZoomListener {
    /**
     * 0 makes the second view follow the first; any other value makes the first follow the second.
     */
    public final int mode;

    public final MirrorModuleActivity activity;

    @Override
    public final void onZoomReset() {
        // Keeps the two mirrored image views at the same zoom
        switch (this.mode) {
            // Same effect as MirrorModuleListener.onZoomReset.
            case 0:
                MirrorModuleActivity mirrorModuleActivity = this.activity;
                TouchImageView secondImageView = mirrorModuleActivity.secondImageView;
                secondImageView.setZoom(mirrorModuleActivity.firstImageView);
                return;
            // Any non-zero mode lands here, not just 1.
            default:
                MirrorModuleActivity mirrorModuleActivity2 = this.activity;
                TouchImageView firstImageView = mirrorModuleActivity2.firstImageView;
                firstImageView.setZoom(mirrorModuleActivity2.secondImageView);
                return;
        }
    }

    public MirrorZoomListener(MirrorModuleActivity mirrorModuleActivity, int i) {
        this.mode = i;
        this.activity = mirrorModuleActivity;
    }
}
