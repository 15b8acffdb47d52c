/*
 * Loads image items for a folder off the main thread through the activity's getAssetImages, then
 * fills one of EditImageActivity's shared static lists and sets a new adapter on a grid.
 * onPreExecute shows the progress bar and onPostExecute hides it. isPrimary true fills emojiItems
 * and the sticker grid; false fills stickerItems and the emoji grid.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import adapters.StickerAdapter2
import adapters.StickerBgAdapter
import models.ImageItem

/**
 * Loads an image list in the background and binds it to the sticker grid
 * (primary) or the emoji grid.
 */
class ImageListLoadTask(
    private val progressBar: ProgressBar,
    private val isPrimary: Boolean,
    private val activity: EditImageActivity,
    private val folder: String
) : AsyncTask<Void, Void, List<ImageItem>?>() {

    override fun doInBackground(vararg params: Void): List<ImageItem>? {
        // Both branches make the same call, so isPrimary matters only in onPostExecute.
        return if (isPrimary) {
            activity.getAssetImages(folder)
        } else {
            activity.getAssetImages(folder)
        }
    }

    override fun onPostExecute(result: List<ImageItem>?) {
        super.onPostExecute(result)
        if (isPrimary) {
            progressBar.visibility = View.GONE
            var listPath: ArrayList<String>
            // The list is cleared even when result is null, leaving it empty while the grid keeps
            // its old adapter.
            EditImageActivity.emojiItems.clear()
            if (result != null) {
                val act = activity
                EditImageActivity.emojiItems.addAll(result)
                listPath = ArrayList()
                for (i in result) {
                    // A null path on any item throws here, after the shared list was already
                    // filled.
                    listPath.add(i.path!!)
                }
                Log.i("imagelistSize", "list Size : " + EditImageActivity.emojiItems.size)
                EditImageActivity.stickerAndBgAdapter = StickerBgAdapter(act, EditImageActivity.emojiItems, listPath, act)
                // stickerGrid must already be set on the activity, or the !! throws.
                act.stickerGrid!!.setAdapter(EditImageActivity.stickerAndBgAdapter)
            }
        }
        else {
            progressBar.visibility = View.GONE
            var listPath: ArrayList<String>
            EditImageActivity.stickerItems.clear()
            if (result != null) {
                val act = activity
                EditImageActivity.stickerItems.addAll(result)
                listPath = ArrayList()
                for (i in result) {
                    listPath.add(i.path!!)
                }
                Log.i("imagelistSize", "list Size : " + EditImageActivity.stickerItems.size)
                EditImageActivity.mEmojiAdapter = StickerAdapter2(act, EditImageActivity.stickerItems, listPath, act)
                // The adapter is also kept in a static field, so other readers of mEmojiAdapter
                // see this new instance.
                act.emojiGrid!!.setAdapter(EditImageActivity.mEmojiAdapter)
            }
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressBar.visibility = View.VISIBLE
    }
}
