package app.listeners

import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity
import adapters.StickerBgAdapter
import models.ImageItem
import java.io.IOException

class AssetImageLoadTask(
    private val progressBar: ProgressBar,
    private val activity: MirrorModuleActivity,
    private val folder: String
) : AsyncTask<Void, Void, Any?>() {

    private val showProgress: Boolean = true

    override fun onPreExecute() {
        super.onPreExecute()
        progressBar.visibility = View.VISIBLE
    }

    override fun doInBackground(vararg params: Void): Any? {
        Log.i("assetInfo", "assetImages : $folder")

        val selectedImages = ArrayList<ImageItem>()
        // An empty folder name skips the listing, so the grid still gets an adapter, but one with
        // no items.
        if (folder.isNotEmpty()) {
            val assetManager = activity.assets
            try {
                assetManager.list(folder)?.forEach { name ->
                    val item = ImageItem()
                    item.path = "assets://$folder/$name"
                    item.isSelected = false
                    Log.i("assetFolder", "assetInfo : ${item.path}")
                    folder == activity.stickerTag
                    selectedImages.add(item)
                }
            } catch (e: IOException) {
                // Only list() can throw here, before any item is added, so a failed listing yields
                // an empty list.
                e.printStackTrace()
            }
        }
        return selectedImages
    }

    override fun onPostExecute(result: Any?) {
        val imagePaths = result as List<ImageItem>?
        super.onPostExecute(imagePaths)

        if (showProgress) {
            progressBar.visibility = View.GONE
            val isHolder = EditImageActivity
            val emojiItems = EditImageActivity.emojiItems
            // Clearing first makes the shared list hold only this folder's items, with nothing
            // left from an earlier load.
            emojiItems.clear()

            if (imagePaths != null) {
                emojiItems.addAll(imagePaths)

                // These plain path strings are in the same order as emojiItems, so position n in
                // both refers to the same asset.
                val stringPaths = imagePaths.mapTo(ArrayList()) { it.path }

                Log.i("imagelistSize", "list Size : " + emojiItems.size)

                isHolder.stickerAndBgAdapter =
                    StickerBgAdapter(activity, emojiItems, stringPaths, activity)
                activity.stickerGrid!!.setAdapter(isHolder.stickerAndBgAdapter)
            }
        }
    }
}
