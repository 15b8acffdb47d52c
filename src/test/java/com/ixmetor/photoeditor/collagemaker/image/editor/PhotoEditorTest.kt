package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.widget.GridView
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SelectPhotoEditorImageActivity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import app.util.ClickGuard
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaImages::class])
class PhotoEditorTest {

    @Test
    fun pickedPhotoOrCameraShotOpensTheEditor() {
        grantPhotoPermissions()
        val picked = photo("picked.png")
        photoLibrary(picked)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectPhotoEditorImageActivity::class.java)
            .putExtra("imageCount", 1).putExtra("methodType", 2)
        Robolectric.buildActivity(SelectPhotoEditorImageActivity::class.java, intent).setup().use { c ->
            val grid = c.get().findViewById<GridView>(R.id.gridView)
            waitFor { grid.adapter != null }
            ClickGuard.lastClickTime = 0
            grid.performItemClick(grid, 1, 1)
            val editor = shadowOf(c.get()).nextStartedActivity
            assertEquals(EditImageActivity::class.java.name, editor.component!!.className)
            assertEquals(picked.path, editor.getStringExtra("imageUri"))

            // the camera tile: the shot taken comes back as result 1
            ClickGuard.lastClickTime = 0
            grid.performItemClick(grid, 0, 0)
            val camera = shadowOf(c.get()).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            val shot = photo(File(c.get().cameraImagePath).name)
            shadowOf(c.get()).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            assertEquals(shot.path, shadowOf(c.get()).nextStartedActivity.getStringExtra("imageUri"))
        }
    }

    private fun editor(): EditImageActivity {
        grantPhotoPermissions()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val intent = Intent(app, EditImageActivity::class.java).putExtra("imageUri", photo("edit.png").path)
        return Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
    }

    /** Taps the tool row at [position] of the editor's tool bar. */
    private fun tool(a: EditImageActivity, position: Int) = click(row(a.findViewById(R.id.rvConstraintTools), position))

    /**
     * Robolectric draws no GL: the editor's GL filter layer would never hand back its pixels, so a
     * save waits forever. Hidden, the editor saves the photo as it does with no filter.
     */
    private fun withoutGlLayer(a: EditImageActivity) {
        val v = a.findViewById<PhotoEditorView>(R.id.photoEditorView)
        (0 until v.childCount).map { v.getChildAt(it) }.first { it.javaClass.simpleName == "ImageFilterView" }.visibility = View.GONE
    }

    private fun added(a: EditImageActivity) = a.findViewById<PhotoEditorView>(R.id.photoEditorView).childCount

    @Test
    fun eachToolWorksOnThePhoto() {
        val a = editor()
        // gallery: a photo picked there takes the place of the one edited
        a.findViewById<View>(R.id.imgGallery).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo("picked.png", Color.BLUE))))
        val source = (a.findViewById<PhotoEditorView>(R.id.photoEditorView).source.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(Color.BLUE, source.getPixel(0, 0))
        val views = added(a)
        // stickers and emoji: a tap in the sheet adds it on the photo; undo takes it off, redo puts it back
        tool(a, 4)
        assertTrue(a.stickerSheet!!.isShowing)
        waitFor { a.stickerGrid!!.adapter != null && a.emojiGrid!!.adapter != null }
        a.stickerGrid!!.adapter.getView(0, null, a.stickerGrid).touchables.last().performClick()
        tool(a, 5)
        a.emojiGrid!!.adapter.getView(0, null, a.emojiGrid).touchables.last().performClick()
        assertEquals(views + 2, added(a))
        a.findViewById<View>(R.id.imgUndo).performClick()
        assertEquals(views + 1, added(a))
        a.findViewById<View>(R.id.imgRedo).performClick()
        assertEquals(views + 2, added(a))

        // text: the text screen's result is written on the photo
        tool(a, 3)
        val text = shadowOf(a).nextStartedActivityForResult
        assertEquals(FontColorTextForMirrorActivity::class.java.name, text.intent.component!!.className)
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK,
            Intent().putExtra("textOriginal", "Hello").putExtra("textFontColor", Color.BLUE).putExtra("textFontTypePath", "fonts/font0.ttf"))
        assertEquals(views + 3, added(a))

        // brush and shapes: the shape sheet picks an oval; a drag on the photo draws it
        tool(a, 6)
        val sheet = a.supportFragmentManager.fragments.single()
        sheet.requireView().findViewById<RadioButton>(R.id.ovalRadioButton).performClick()
        val editorView = a.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val drawing = (0 until editorView.childCount).map { editorView.getChildAt(it) }.first { it.javaClass.simpleName == "DrawingView" }
        val t = SystemClock.uptimeMillis()
        for ((action, xy) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f))
            drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("4", a.findViewById<android.widget.TextView>(R.id.undoCount).text.toString())
        // the sheet's listener closes it
        a.dismissBottomSheet()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.supportFragmentManager.fragments.isEmpty())

        withoutGlLayer(a)
        // crop: the photo is saved first, then the crop screen opens on it
        tool(a, 2)
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(a).nextStartedActivityForResult
        assertEquals(CroppyActivity::class.java.name, crop.intent.component!!.className)

        // background remover: opens its screen on the saved photo
        tool(a, 7)
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val remover = shadowOf(a).nextStartedActivityForResult
        assertEquals(BackgroundRemoverPhotoEditor::class.java.name, remover.intent.component!!.className)
        assertEquals(4, remover.requestCode)

        // adjust: the adjust dialog opens on the saved photo; Done hands back without blocking
        tool(a, 0)
        waitFor { a.adjustDialog?.isShowing == true }
        a.adjustDialog!!.findViewById<View>(R.id.tvDone).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(a.adjustDialog!!.isShowing)
        // filter: the panel opens, a picked filter is applied after a second
        tool(a, 1)
        assertEquals(View.VISIBLE, a.filterLayoutHideShow!!.visibility)
        val filters = a.filterRecycler!!
        filters.measure(0, 0); filters.layout(0, 0, 1000, 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        filters.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, a.pendingIndex)

    }

    @Test
    fun saveWritesToPhotoCollageAndOpensSaveAndShareAndTheAlbumKeepsIt() {
        // as on a device, storage is the one folder the app's paths were made from at its start
        ShadowEnvironment.setExternalStorageDirectory(File(StoragePaths.folderPath).parentFile!!.parentFile!!.toPath())
        val a = editor()
        withoutGlLayer(a)
        ClickGuard.lastClickTime = 0
        a.findViewById<View>(R.id.imgSave).performClick()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val share = shadowOf(a).nextStartedActivity
        assertEquals(SaveAndShareActivity::class.java.name, share.component!!.className)
        val saved = File(share.getStringExtra("imageFilePath")!!)
        assertEquals("PhotoCollage", saved.parentFile!!.name)
        assertEquals(pictures, saved.parentFile!!.parentFile)
        val bitmap = android.graphics.BitmapFactory.decodeFile(saved.path)
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        // Share saves the photo the same way and opens Save & Share on it
        ClickGuard.lastClickTime = 0
        a.findViewById<View>(R.id.imgShare).performClick()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(SaveAndShareActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // the home screen comes back, twice, and after a restart: the saved picture stays in the album
        Robolectric.buildActivity(FirstMainActivityy::class.java).setup().pause().resume()
        Robolectric.buildActivity(FirstMainActivityy::class.java).setup()
        assertTrue(saved.exists())
    }
}
