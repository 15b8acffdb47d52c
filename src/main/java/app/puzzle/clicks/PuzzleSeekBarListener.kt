/*
 * Routes seek bar progress to the puzzle screen: action 1 zooms the layout, action 2 rounds the
 * piece corners, and any other action is ignored.
 */
package app.puzzle.clicks

import android.util.Log
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.xw.repo.BubbleSeekBar

class PuzzleSeekBarListener(val activity: ProcessPuzzleActivity) : BubbleSeekBar.OnProgressChangedListener() {
    override fun onProgressChanged(seekBar: BubbleSeekBar, progress: Int) {
        when (activity.selectedAction) {
            // Example: progress 50 gives 0.5 × 1.8 + 0.7 = 1.6 as the zoom factor.
            1 -> {
                Log.i("puzzleInfo", "lineSize : $progress")

                // Maps progress 0..100 to a zoom between 0.7 and 2.5
                activity.zoomLayout!!.zoomTo(progress / 100.0f * 1.8f + 0.7f, true)
            }

            2 -> {
                Log.i("puzzleInfo", "cornerSize : $progress")
                // The raw progress value is used directly as the corner radius.
                activity.puzzleView!!.setPieceRadian(progress.toFloat())
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: BubbleSeekBar) {}
    override fun onStopTrackingTouch(seekBar: BubbleSeekBar) {}
}
