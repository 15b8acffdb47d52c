package com.ixmetor.photoeditor.collagemaker.image.editor

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GridCollageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var photos: List<String>

    @Before
    fun photos() {
        ClickGuard.lastClickTime = 0 // one shared guard: taps of other tests don't hold these back
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // MediaStore holds two albums: "Camera" (red, green) and "Shots" (blue)
        photos = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, c ->
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_display_name", "p$i.jpg"); put("mime_type", "image/jpeg")
            })!!
            app.contentResolver.update(uri, ContentValues().apply {
                put("bucket_id", if (i < 2) "1" else "2"); put("bucket_display_name", if (i < 2) "Camera" else "Shots")
            }, null, null)
            app.contentResolver.openOutputStream(uri)!!.use {
                Bitmap.createBitmap(40 + 20 * i, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            app.contentResolver.query(uri, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        }
    }

    private fun waitFor(cond: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    // the home tile's picker intent (FirstMainActivityy.openFeature(4))
    private fun picker() = Robolectric.buildActivity(SelectPhotoActivity::class.java,
        Intent(app, SelectPhotoActivity::class.java).putExtra("methodType", 2).putExtra("collagePuzzle", true)).setup()

    private fun grid(act: Activity) = act.findViewById<GridView>(R.id.gridView)

    private fun pick(act: Activity, position: Int) {
        val n = SelectPhotoActivity.selectedImages!!.size
        val g = grid(act)
        g.performItemClick(null, position, position.toLong())
        waitFor { SelectPhotoActivity.selectedImages!!.size == n + 1 }
    }

    @Test
    fun pickPhotosFromAlbumsThenNextOpensTheEditor() {
        val act = picker().get()
        waitFor { grid(act).adapter != null }
        val spinner = act.findViewById<Spinner>(R.id.spinner)
        assertEquals(setOf("Camera", "Shots", "Recent"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }.toSet())
        // "Recent": the camera tile and all three photos
        assertEquals(4, grid(act).adapter.count)
        val shots = (0 until 2).first { spinner.adapter.getItem(it) == "Shots" }
        spinner.setSelection(shots)
        waitFor { grid(act).adapter.count == 2 }
        assertEquals(photos[2], grid(act).adapter.getItem(1))
        pick(act, 1)
        val next = act.findViewById<TextView>(R.id.tbSaveOrShare)
        assertEquals(View.VISIBLE, next.visibility)
        spinner.setSelection(2)
        waitFor { grid(act).adapter.count == 4 }
        pick(act, 2)
        pick(act, 3)
        assertEquals(" (3/50) ", act.findViewById<TextView>(R.id.imageCountView).text.toString() + act.findViewById<TextView>(R.id.imageCountViewSecond).text)
        // unselect with the thumbnail's delete button
        val thumbs = act.findViewById<RecyclerView>(R.id.selectedImageRecyclerView)
        thumbs.measure(0, 0); thumbs.layout(0, 0, 1000, 200)
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteView).performClick()
        assertEquals(" (2", act.findViewById<TextView>(R.id.imageCountView).text.toString())
        next.performClick()
        val started = shadowOf(act).nextStartedActivity
        assertEquals(ProcessPuzzleActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getStringArrayListExtra("photo_path")!!.size)
    }

    @Test
    fun pickerRefusesNextWithoutPhotosAndPicksPastTheLimit() {
        val act = picker().get()
        waitFor { grid(act).adapter != null }
        act.findViewById<TextView>(R.id.tbSaveOrShare).performClick()
        assertEquals("No Photo Found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(act).nextStartedActivity)
        repeat(50) { pick(act, 1) }
        grid(act).performItemClick(null, 2, 2)
        waitFor { true }
        assertEquals("You need 50 photos", ShadowToast.getTextOfLatestToast())
        assertEquals(50, SelectPhotoActivity.selectedImages!!.size)
    }
}
