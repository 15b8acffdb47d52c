package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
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
import com.otaliastudios.zoom.ZoomLayout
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryMakerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE)

    @Before
    fun photos() {
        grantPhotoPermissions()
        // three photos in the device's gallery (MediaStore), each a plain colour
        colours.forEachIndexed { i, c ->
            galleryPhoto("p$i.jpg", solid(400, 300, c)) { put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Camera") }
        }
    }

    private fun tint(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it > 128 }

    private fun tint(bmp: Bitmap) = tint(bmp.getPixel(bmp.width / 2, bmp.height / 2))

    // home -> Story Maker tile -> the picker, with the three photos picked
    private fun pick(): CollageTemplateActivity {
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
        return act
    }

    // the top bar's Next / Save on [act]: the screen it opens, of class [next]
    private fun tbSaveOrShare(act: Activity, next: Class<*>): Intent {
        later()
        // only the screen this tap opens: the text screens opened before stay out of the wait below
        shadowOf(act).clearNextStartedActivities()
        act.findViewById<View>(R.id.tbSaveOrShare).performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(act).nextStartedActivity; started != null }
        assertEquals(next.name, started!!.component!!.className)
        return started!!
    }

    // Next: the story maker opened with the picks
    private fun next(act: CollageTemplateActivity) = tbSaveOrShare(act, StoryMakerActivity::class.java)

    @Test
    fun pickPhotosThenNextCompressesAndOpensStoryMaker() {
        val act = pick()
        val grid = act.findViewById<GridView>(R.id.gridView)
        assertEquals("/10)", act.findViewById<TextView>(R.id.imageCountViewSecond).text.toString())
        // the first pick is taken back with its thumbnail's delete button
        val thumbs = act.findViewById<RecyclerView>(R.id.selectedImageRecyclerView)
        thumbs.measure(0, 0); thumbs.layout(0, 0, 1000, 200)
        later()
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteView).performClick()
        assertEquals("(2", act.findViewById<TextView>(R.id.imageCountView).text.toString())
        val list = next(act).getStringArrayListExtra("stock_list")!!
        assertEquals(2, list.size)
        // each photo compressed to fit 200 x 200, in the order picked
        list.forEachIndexed { i, p ->
            val bmp = BitmapFactory.decodeFile(p)
            assertEquals(listOf(200, 150), listOf(bmp.width, bmp.height))
            assertEquals(tint(BitmapFactory.decodeFile(grid.adapter.getItem(i + 2) as String)), tint(bmp))
        }
        assertTrue(act.isFinishing)
    }

    // the story maker as the picker opens it, with the user's three photos (the screens started on the way forgotten)
    private fun story() = Robolectric.buildActivity(StoryMakerActivity::class.java, next(pick())).setup().get().also { shadowOf(it).clearNextStartedActivities() }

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

    // the screen as the user sees it
    private fun screen(act: StoryMakerActivity) = act.window.decorView.let { root ->
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    private fun zoom(f: CollageEditorFragment) = f.mView.findViewById<ZoomLayout>(R.id.zmLayout)

    // the pixel at (x, y) of the zoom layout in [image], a drawing of [whole] (the screen or the saved story)
    private fun pixel(image: Bitmap, whole: View, f: CollageEditorFragment, x: Float, y: Float): Int {
        val (w, z) = listOf(whole, zoom(f)).map { IntArray(2).apply { it.getLocationInWindow(this) } }
        return image.getPixel(z[0] - w[0] + x.toInt(), z[1] - w[1] + y.toInt())
    }

    // the first three slots hold the user's three photos, one each: each slot's middle, where the
    // zoom layout draws it (zoomed to fit), shows its photo's colour
    private fun photosShown(f: CollageEditorFragment, image: Bitmap, whole: View) {
        val shown = (1..3).map { n ->
            val v = slot(f, n)
            val (c, s) = listOf(zoom(f).getChildAt(0), v).map { IntArray(2).apply { it.getLocationInWindow(this) } }
            val p = floatArrayOf(s[0] - c[0] + v.width / 2f, s[1] - c[1] + v.height / 2f).also { zoom(f).engine.matrix.mapPoints(it) }
            tint(pixel(image, whole, f, p[0], p[1])).also { assertEquals("iv$n", tint((v.drawable as BitmapDrawable).bitmap), it) }
        }
        assertEquals(colours.map { tint(it) }.toSet(), shown.toSet())
    }

    // Save: the story's PNG in Pictures/PhotoCollage, handed to the save-and-share screen
    private fun save(act: StoryMakerActivity): Bitmap {
        val png = File(tbSaveOrShare(act, SaveAndShareActivity::class.java).getStringExtra("imageFilePath")!!)
        assertEquals(File(pictures, "PhotoCollage"), png.parentFile)
        val bmp = BitmapFactory.decodeFile(png.path)
        val shown = fragment(act).lnFullLayout
        assertEquals(listOf(shown.width, shown.height), listOf(bmp.width, bmp.height))
        return bmp
    }

    // a finger on the middle of the view [id], where it lies on the screen, once it is seen to show something and carry its word
    private fun tap(act: StoryMakerActivity, id: Int) = tapLabelled(act.findViewById<View>(id))

    @Test
    fun shapeButtonsShowTheirShapeFilledWithThePhotos() {
        val act = story()
        // the first shape, then one button of each of the four listener classes; shapes 3 and 22 stand in a FrameLayout
        for ((button, slots) in listOf(null to 194, 1 to 162, 2 to 147, 3 to 260, 22 to 211)) {
            button?.let { later(); act.findViewById<View>(act.resources.getIdentifier("btnShape$it", "id", app.packageName)).performClick() }
            filled(act, slots)
            // the photos show on screen and in the saved story
            val f = fragment(act)
            photosShown(f, screen(act), act.window.decorView)
            photosShown(f, save(act), f.lnFullLayout)
        }
    }

    @Test
    fun backgroundsTextAndWatermark() {
        val act = story()
        filled(act, 194)
        val f = fragment(act)
        // the background shows beside the shape, around the photos
        val around = { image: Bitmap, whole: View -> pixel(image, whole, f, 1f, zoom(f).height / 2f) }
        // background -> solid colours -> the second swatch; then background -> gradients -> the third
        for (id in listOf(R.id.lnBackground, R.id.lnShowColorPanel, R.id.ivS2, R.id.ivCloseColorPanel)) tap(act, id)
        assertEquals(Color.parseColor("#D50000"), (f.zmLayout.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#D50000"), around(screen(act), act.window.decorView))
        for (id in listOf(R.id.lnBackground, R.id.lnShowGradientPanel)) tap(act, id)
        assertEquals(View.VISIBLE, act.lnPanelGradientColorsButton.visibility)
        tap(act, R.id.ivG3)
        val gradient = BitmapFactory.decodeResource(act.resources, R.drawable.gr_3).getPixel(0, 0)
        assertEquals(gradient, around(screen(act), act.window.decorView))
        photosShown(f, screen(act), act.window.decorView)
        // text (the gradients closed): the text screen's result goes on a new sticker; a double tap on it edits it
        for (id in listOf(R.id.ivCloseColorGradientPanel, R.id.lnText)) tap(act, id)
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
        // the saved story has the gradient around the photos
        val saved = save(act)
        assertEquals(gradient, around(saved, f.lnFullLayout))
        photosShown(f, saved, f.lnFullLayout)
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
