/*
 * Loads the background asset list off the main thread, then fills the activity's background list,
 * marks its first entry selected and attaches a new BackgroundAdapter to the background grid, with
 * a progress bar shown in between.
 */
package app.puzzle.clicks

import adapters.BackgroundAdapter
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import models.ImageItem

class PuzzleImageLoadTask(val activity: ProcessPuzzleActivity, val progressBar: ProgressBar?) : AsyncTask<Void?, Void?, List<ImageItem>>() {
    val type = "background"

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void?): List<ImageItem> {
        ArrayList<ImageItem>()
        val imageLocation: List<ImageItem> = ProcessPuzzleActivity.listAssetImages(activity, type)
        return imageLocation
    }

    override fun onPreExecute() {
        super.onPreExecute()
        // The progress bar is required despite its nullable type; a null value throws here.
        progressBar!!.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(imageLocation: List<ImageItem>) {
        super.onPostExecute(imageLocation)
        progressBar!!.visibility = View.GONE
        val total = ArrayList<String>()
        activity.bgImageItems.clear()
        activity.bgImageItems.addAll(imageLocation)
        // Assumes at least one background asset; an empty list throws here.
        activity.bgImageItems[0].isSelected = true
        activity.bgImageItems[0] = activity.bgImageItems[0]
        // Builds a path list parallel to the items for the adapter; every item needs a non-null
        // imagePath.
        for (AllImages in imageLocation) {
            total.add(AllImages.imagePath!!)
        }
        Log.i("imagelistSize", "list Size : " + activity.bgImageItems.size)
        activity.bgGridAdapter = BackgroundAdapter(
            activity, activity.bgImageItems, total, activity
        )
        activity.bgGrid!!.adapter = activity.bgGridAdapter
    }
}
