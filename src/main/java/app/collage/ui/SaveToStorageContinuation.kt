package app.collage.ui

import android.app.ProgressDialog
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveToStorageContinuation(
    val progressDialog: ProgressDialog,
    val fragment: CollageEditorFragment,
    val bmp: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The bitmap is written on the IO dispatcher; the result is handed back on the caller's context
        val result = withContext(Dispatchers.IO, SaveBitmapFunction(fragment, bmp))
        // Dismissed before the path is passed on, so the dialog closes whether the save worked or
        // not.
        progressDialog.dismiss()
        if (result != null) {
            fragment.dataPasser.startSaveAndShare(result.path)
        } else {
            // A null result from a failed save is passed on as an empty string, so startSaveAndShare always
            // gets a String.
            fragment.dataPasser.startSaveAndShare("")
        }
    }
}
