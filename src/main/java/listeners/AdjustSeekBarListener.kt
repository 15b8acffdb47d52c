package listeners

import android.widget.SeekBar
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity

/** Hands each progress of the adjust bar to the editor for the adjustment picked now. */
class AdjustSeekBarListener(private val activity: EditImageActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.onAdjustProgressChanged(progress, activity.selectedAdjust)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
