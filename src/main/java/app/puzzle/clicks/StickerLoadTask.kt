/*
 * Loads the sticker asset list off the main thread, then replaces the activity's pending items
 * with it and installs a StickerBgAdapter on the sticker grid, with a progress bar shown
 * meanwhile.
 */
package app.puzzle.clicks

import adapters.StickerBgAdapter
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import models.ImageItem

class StickerLoadTask(val activity: ProcessPuzzleActivity, val progressBar: ProgressBar?) : AsyncTask<Void?, Void?, List<ImageItem?>?>() {
    val showProgress = true
    val type = "sticker"

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void?): List<ImageItem>? {
        return ProcessPuzzleActivity.listAssetImages(activity, type)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressBar!!.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(imageLocation: List<ImageItem?>?) {
        super.onPostExecute(imageLocation)
        // showProgress is a constant true, so this block always runs.
        if (showProgress) {
            progressBar!!.visibility = View.GONE
            val total = ArrayList<String>()
            // The list is cleared before the null check, so a null result leaves it empty and the
            // grid keeps its previous adapter.
            activity.pendingItems.clear()

            if (imageLocation != null) {
                activity.pendingItems.addAll(imageLocation)

                for (AllImages in imageLocation) {
                    total.add(AllImages!!.imagePath!!)
                }
                Log.i("imagelistSize", "list Size : " + activity.pendingItems.size)
                // The adapter is stored in a static field on EditImageActivity, so it outlives
                // this task and is shared with that class.
                EditImageActivity.stickerAndBgAdapter = StickerBgAdapter(
                    activity, activity.pendingItems, total, activity
                )
                activity.stickerGrid!!.adapter = EditImageActivity.stickerAndBgAdapter
            }
        }
    }
}
