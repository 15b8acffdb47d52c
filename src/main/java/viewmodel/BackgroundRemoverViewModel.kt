package viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * View model of the cut-out eraser screen (BackgraoundRemoverClass).
 */
class BackgroundRemoverViewModel : ViewModel() {
    /** Writes the cut-out as a PNG, keeping its transparency, into the cache folder and returns its Uri. */
    fun saveCutout(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "cutout_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
