/*
 * Routes seek bar progress by the activity's tool mode. Mode 1 maps progress to a zoom level and
 * mode 2 sets the piece corner radius; any other mode ignores the bar.
 */
package app.puzzle.clicks;

import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessActivity;
import com.xw.repo.BubbleSeekBar;

public final class PuzzleSizeSeekListener extends BubbleSeekBar.OnProgressChangedListener {
    public final ProcessActivity activity;

    @Override
    public final void onProgressChanged(BubbleSeekBar seekBar, int progress) {
        if (activity.toolMode == 1) {
            Log.i("puzzleInfo", "lineSize : " + progress);
            // Maps progress 0 to 100 onto zoom 0.7 to 2.5; for example, 50 gives 0.7 + 0.5 * 1.8 =
            // 1.6.
            activity.zoomLayout.zoomTo(0.7F + (float) progress / (float) 100 * 1.8F, true);
        } else if (activity.toolMode == 2) {
            Log.i("puzzleInfo", "cornerSize : " + progress);
            activity.puzzleView.setPieceRadian(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(BubbleSeekBar bubbleSeekBar) {

    }

    @Override
    public final void onStopTrackingTouch(BubbleSeekBar bubbleSeekBar) {

    }

    public PuzzleSizeSeekListener(ProcessActivity activity) {
        super();
        this.activity = activity;
    }
}
