/*
 * Maps shadow seek bar progress to a whole-number shadow size and pushes it live to the preview
 * view while the user drags.
 */
package ads.interstitial;

import android.widget.SeekBar;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionShadowView;

public final class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final float maxSize;
    public final OptionShadowView shadowView;

    public ShadowSeekBarListener(final float maxSize, final OptionShadowView shadowView) {
        this.maxSize = maxSize;
        this.shadowView = shadowView;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress is read as a percent of maxSize and truncated to int, so maxSize 12 gives 6 at
        // progress 50 and 5 at progress 45 (5.4 truncated). Unlike the border preview, fractional
        // sizes are dropped. fromUser is ignored.
        final int size = (int) (this.maxSize * (progress / 100.0F));
        this.shadowView.setShadowSize(size);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
