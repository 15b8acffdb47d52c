/*
 * Maps border seek bar progress to a border size and pushes it live to the preview view while the
 * user drags.
 */
package ads.interstitial;

import android.widget.SeekBar;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionBorderView;

public final class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final float maxSize;
    public final OptionBorderView borderView;

    public BorderSeekBarListener(final float maxSize, final OptionBorderView borderView) {
        this.maxSize = maxSize;
        this.borderView = borderView;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress is read as a percent of maxSize, so progress 50 with maxSize 20 gives 10. This
        // assumes the bar runs from 0 to 100. fromUser is ignored, so changes made in code update
        // the preview too.
        final float size = this.maxSize * (progress / 100.0F);
        this.borderView.setBorderSize(size);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
