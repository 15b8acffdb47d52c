package com.ixmetor.photoeditor.collagemaker.image.editor

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.task.AdConfig
import app.util.ClickGuard
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** The device's photo library as the pickers query it: one row per photo file written here. */
class PhotoLibrary : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf("_id", "_data"))
        photos.forEachIndexed { i, f -> cursor.addRow(projection!!.map { when (it) { "_id" -> i + 1; "_data" -> f.path; "bucket_id" -> 1; "bucket_display_name" -> "Camera"; else -> f.lastModified() } }) }
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        val photos = ArrayList<File>()
    }
}

/** The pickers' photo library holds just [files] (a test may add more to [PhotoLibrary.photos] later). */
fun photoLibrary(vararg files: File) {
    PhotoLibrary.photos.clear()
    PhotoLibrary.photos.addAll(files)
    Robolectric.setupContentProvider(PhotoLibrary::class.java, MediaStore.AUTHORITY)
}

/** Robolectric's own MediaStore.Images.Media hands back a blank bitmap; this lets the platform code decode the photo. */
@Implements(MediaStore.Images.Media::class)
class RealMediaImages

val pictures: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

/** Writes [bitmap] to [file] as [format] (JPEG at quality 95), its folder made if missing. */
fun write(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): File {
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(format, if (format == Bitmap.CompressFormat.JPEG) 95 else 100, it) }
    return file
}

fun solid(width: Int, height: Int, color: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

fun photo(name: String, color: Int = Color.RED, dir: File = pictures): File = write(solid(64, 48, color), File(dir, name))

/** A photo put in the device's gallery (MediaStore) under [name] (a JPEG for a .jpg name, else a PNG), with any further [values]: its Uri and the file the store keeps it in. */
fun galleryPhoto(name: String, bitmap: Bitmap, values: ContentValues.() -> Unit = {}): Pair<Uri, String> {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val jpeg = name.endsWith(".jpg")
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
        values()
    })!!
    val path = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    write(bitmap, File(path), if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG)
    return uri to path
}

/** Runs the main looper (its clock keeping up with the time waited) until [done] holds, letting background threads finish (bounded). */
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 300) {
        idle(20)
        if (done()) return
        Thread.sleep(20)
    }
    error("timed out")
}

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A tap past the app's double-tap guard (ClickGuard drops taps within a second of the last). */
fun click(v: View) {
    ClickGuard.lastClickTime = 0
    assertTrue(v.performClick())
    idle(50)
}

// a second passes between the user's taps: the app drops taps within one second (by the
// wall clock, which Robolectric's clock does not move) of the last one it took
fun later() {
    AdConfig.lastClickTime = 0
    ClickGuard.lastClickTime = 0
    idle(1300)
}

/** A finger's tap on the middle of [v], through the window, once [v] is scrolled wholly onto the screen. */
fun tap(v: View) {
    later()
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    idle()
    val shown = Rect()
    assertTrue(v.getGlobalVisibleRect(shown) && v.height > 0 && shown.height() == v.height)
    val t = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, shown.exactCenterX(), shown.exactCenterY(), 0))
    idle(50)
}

/** The shown, non-empty texts at and under [v]. */
fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })

/** A control as a user meets it, then a finger's tap on it: it shows something (a background, an image or a text) and carries a word, its own or a label beside it. */
fun tapLabelled(v: View) {
    val name = v.resources.getResourceEntryName(v.id)
    assertTrue(name, v.background != null || (v is ImageView && v.drawable != null) || texts(v).isNotEmpty())
    val parent = v.parent as ViewGroup
    assertTrue(name, texts(v).isNotEmpty() || (0 until parent.childCount).map { parent.getChildAt(it) }.any { it is TextView && texts(it).isNotEmpty() })
    tap(v)
}

/** The row at [position] of the list, scrolled into view. */
fun row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    idle(50)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The first view of [type] under [root] (itself included) that is [ok]. */
fun <T : View> find(root: View, type: Class<T>, ok: (T) -> Boolean = { true }): T? = when {
    type.isInstance(root) && ok(type.cast(root)) -> type.cast(root)
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type, ok) }
    else -> null
}

/** Picasso's provider started, as Android does at start for the manifest's providers. */
fun startPicasso() {
    Robolectric.setupContentProvider(PicassoProvider::class.java)
}

/** As on a device: Pictures/ inside external storage (FileProvider's external-path); as on a fresh install, no app folder in it yet. */
fun picturesInExternalStorage() {
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    // FileProvider keeps its roots across tests; each test has its own storage folder
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

/** Permissions granted; Pictures/ inside external storage, as on a device. */
fun grantPhotoPermissions() {
    picturesInExternalStorage()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
