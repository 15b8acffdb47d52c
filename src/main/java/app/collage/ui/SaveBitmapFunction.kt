/*
 * Writes a bitmap as a PNG into Pictures/PhotoCollage and returns the written file, or null when
 * the save fails. SaveToStorageContinuation runs it on Dispatchers.IO through withContext, then
 * hands the path to startSaveAndShare. The steps run in order: create the folder, remove an older
 * file of the same name together with its media store row, compress, then ask the media scanner to
 * index the new file.
 */
package app.collage.ui

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SaveBitmapFunction(
    private val fragment: CollageEditorFragment,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(coroutineScope: CoroutineScope): File? {
        var file: File? = null
        try {
            // Names have one-second resolution, so two saves within the same second get the same
            // name; the exists branch below handles that case.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault())
            val str = dateFormat.format(Date())
            val sb = StringBuilder()
            sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())
            sb.append("/PhotoCollage")
            val directory = File(sb.toString())

            if (!directory.exists()) {
                directory.mkdirs()
                Log.i("infoDirectory", "new Directory")
            }

            val fileName = "Collage-$str.png"
            val imageFile = File(directory, fileName)

            if (imageFile.exists()) {
                imageFile.delete()
                Log.i("infoDirectory", "delete file")
                try {
                    // Drop the stale media store entry of the replaced file
                    val resolver = fragment.requireActivity().contentResolver
                    // _data is the media store column holding the file path, so this removes rows
                    // pointing at that exact path.
                    resolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_data=?",
                            arrayOf(imageFile.path)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("infoDirectory", "Exception delete file")
                }
            }

            try {
                // The inner finally closes the stream even when compress throws; any failure here
                // makes the function return null.
                val out = FileOutputStream(imageFile)
                try {
                    // PNG is lossless, so the quality value of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                } finally {
                    out.close()
                }
                Log.i("infoDirectory", "Image saved successfully")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("infoDirectory", "Exception during image save")
                return null
            }

            val context = fragment.activity
            val paths = arrayOf(imageFile.path)
            val mimeTypes = arrayOf("image/png")
            // With a null callback the scan runs in the background and this returns before it
            // finishes.
            MediaScannerConnection.scanFile(context, paths, mimeTypes, null)

            return imageFile

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        // file is never assigned, so an exception or OutOfMemoryError caught above yields null.
        return file
    }
}
