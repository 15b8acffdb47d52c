package com.ixmetor.photoeditor.collagemaker.image.editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.collage.ui.CollageEditorFragment
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StoryMakerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var photos: List<String>

    @Before
    fun photos() {
        grantPhotoPermissions()
        // three photos in the device's gallery (MediaStore), each a plain colour
        photos = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, c ->
            galleryPhoto("p$i.jpg", solid(400, 300, c)) { put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Camera") }.second
        }
    }

    private fun tint(bmp: Bitmap) = bmp.getPixel(bmp.width / 2, bmp.height / 2).let { listOf(Color.red(it), Color.green(it), Color.blue(it)).map { c -> c > 128 } }

    @Test
    fun pickPhotosThenNextCompressesAndOpensStoryMaker() {
        val home = Robolectric.buildActivity(FirstMainActivityy::class.java).setup().get()
        later()
        home.findViewById<View>(R.id.btnStoryMaker).performClick()
        val tile = shadowOf(home).nextStartedActivity
        assertEquals(CollageTemplateActivity::class.java.name, tile.component!!.className)
        val act = Robolectric.buildActivity(CollageTemplateActivity::class.java, tile).setup().get()
        val grid = act.findViewById<GridView>(R.id.gridView)
        waitFor { grid.adapter != null && grid.adapter.count == 4 }
        for (position in 1..3) {
            later()
            grid.performItemClick(null, position, position.toLong())
        }
        assertEquals("/10)", act.findViewById<TextView>(R.id.imageCountViewSecond).text.toString())
        // the first pick is taken back with its thumbnail's delete button
        val thumbs = act.findViewById<RecyclerView>(R.id.selectedImageRecyclerView)
        thumbs.measure(0, 0); thumbs.layout(0, 0, 1000, 200)
        later()
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteView).performClick()
        assertEquals("(2", act.findViewById<TextView>(R.id.imageCountView).text.toString())
        later()
        act.findViewById<TextView>(R.id.tbSaveOrShare).performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(act).nextStartedActivity; started != null }
        assertEquals(StoryMakerActivity::class.java.name, started!!.component!!.className)
        val list = started!!.getStringArrayListExtra("stock_list")!!
        assertEquals(2, list.size)
        // each photo compressed to fit 200 x 200, in the order picked
        list.forEachIndexed { i, p ->
            val bmp = BitmapFactory.decodeFile(p)
            assertEquals(listOf(200, 150), listOf(bmp.width, bmp.height))
            assertEquals(tint(BitmapFactory.decodeFile(grid.adapter.getItem(i + 2) as String)), tint(bmp))
        }
        assertTrue(act.isFinishing)
    }

    // the story maker as the picker opens it
    private fun story() = Robolectric.buildActivity(StoryMakerActivity::class.java,
        Intent(app, StoryMakerActivity::class.java).putStringArrayListExtra("stock_list", ArrayList(photos))).setup().get()

    private fun fragment(act: StoryMakerActivity) = act.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CollageEditorFragment

    private fun slot(f: CollageEditorFragment, n: Int) =
        f.mView.findViewById<ImageView>(f.resources.getIdentifier("iv$n", "id", app.packageName))

    // the photos load 1.5 s after the shape is shown
    private fun filled(act: StoryMakerActivity, slots: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        waitFor { fragment(act).firstTime == false }
        val f = fragment(act)
        for (n in listOf(1, 2, 3, slots)) assertTrue("iv$n", slot(f, n).drawable != null)
        assertEquals(null, f.mView.findViewById<View>(f.resources.getIdentifier("iv${slots + 1}", "id", app.packageName)))
    }

    @Test
    fun shapeButtonsShowTheirShapeFilledWithThePhotos() {
        val act = story()
        filled(act, 194)
        // one button of each of the four listener classes; shapes 3 and 22 stand in a FrameLayout
        for ((button, slots) in listOf(1 to 162, 2 to 147, 3 to 260, 22 to 211)) {
            later()
            act.findViewById<View>(act.resources.getIdentifier("btnShape$button", "id", app.packageName)).performClick()
            filled(act, slots)
        }
    }

    @Test
    fun backgroundsTextAndWatermark() {
        val act = story()
        filled(act, 194)
        val f = fragment(act)
        // background -> solid colours -> the second swatch; then background -> gradients -> the third
        for (id in listOf(R.id.lnBackground, R.id.lnShowColorPanel, R.id.ivS2, R.id.ivCloseColorPanel)) { later(); act.findViewById<View>(id).performClick() }
        assertEquals(Color.parseColor("#D50000"), (f.zmLayout.background as ColorDrawable).color)
        for (id in listOf(R.id.lnBackground, R.id.lnShowGradientPanel)) { later(); act.findViewById<View>(id).performClick() }
        assertEquals(View.VISIBLE, act.lnPanelGradientColorsButton.visibility)
        later()
        act.findViewById<View>(R.id.ivG3).performClick()
        assertEquals(R.drawable.gr_3, shadowOf(f.zmLayout.background).createdFromResId)
        // text: the text screen's result goes on a new sticker; a double tap on it edits it
        later()
        act.findViewById<View>(R.id.lnText).performClick()
        write(act, "Hello")
        val sticker = f.sticker
        assertEquals("Hello", sticker.text)
        val centre = floatArrayOf(sticker.width / 2f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
        repeat(2) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                f.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, centre[0], centre[1], 0))
        }
        write(act, "Bye")
        assertEquals("Bye", sticker.text)
        // the watermark stays: removing it asks billing, which answers unpaid
        assertEquals(View.VISIBLE, f.frame_watermark.visibility)
        f.rlWaterMark.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvDialogRemoveAd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
        assertEquals(View.VISIBLE, f.frame_watermark.visibility)
    }

    @Test
    fun saveWritesThePngAndOpensSaveAndShare() {
        val act = story()
        filled(act, 194)
        later()
        act.findViewById<View>(R.id.tbSaveOrShare).performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(act).nextStartedActivity; started != null }
        assertEquals(SaveAndShareActivity::class.java.name, started!!.component!!.className)
        val png = File(started!!.getStringExtra("imageFilePath")!!)
        assertEquals(File(pictures, "PhotoCollage"), png.parentFile)
        val bmp = BitmapFactory.decodeFile(png.path)
        val shown = fragment(act).lnFullLayout
        assertEquals(listOf(shown.width, shown.height), listOf(bmp.width, bmp.height))
    }

    // runs the text screen the story maker started and hands its result back
    private fun write(act: StoryMakerActivity, text: String) {
        val request = shadowOf(act).nextStartedActivityForResult
        assertEquals(AddTextItemActivity::class.java.name, request.intent.component!!.className)
        val textAct = Robolectric.buildActivity(AddTextItemActivity::class.java, request.intent).setup().get()
        textAct.findViewById<EditText>(R.id.editText).setText(text)
        later()
        textAct.findViewById<View>(R.id.tbSaveOrShare).performClick()
        shadowOf(act).receiveResult(request.intent, shadowOf(textAct).resultCode, shadowOf(textAct).resultIntent)
    }
}
