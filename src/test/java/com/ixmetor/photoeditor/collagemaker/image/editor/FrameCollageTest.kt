/*
 * Robolectric tests of the frame and template collage screens. openCollage drives the home
 * screen's Template flow to the screen that FirstMainActivityy.Frame chooses, and addTextAndSave
 * adds a text item and saves through the options menu. The tests check that the cells and slots
 * hold the picked photos, exercise the cell menu and background tools, and compare the saved PNG's
 * size with the collage's size.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.ClickGuard
import collage.StickerView2
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.BaseCollageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FrameCollageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A blank 60x40 ARGB bitmap in the external files folder. Only its path is used, so its
     * content does not matter.
     */
    private fun photo(name: String) = write(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), File(app.getExternalFilesDir(null), name)).path

    /** Home screen: Template opens the photo picker (request 789); its result opens the collage screen Frame chooses. */
    private fun <T : BaseCollageActivity> openCollage(frame: Boolean, screen: Class<T>, vararg paths: String): T {
        // The idle on the home screen lets its delayed startup work run before the Template button
        // is pressed.
        grantPhotoPermissions()
        val home = Robolectric.buildActivity(FirstMainActivityy::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ClickGuard.lastClickTime = 0
        home.findViewById<View>(R.id.btnTemplate).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(789, picker.requestCode)
        // The static Frame flag is set before the picker's result arrives, because that result
        // starts the screen the flag chooses. It is static and stays set after a test, so each
        // test sets it itself.
        FirstMainActivityy.Frame = frame
        // The picker's answer is the list of paths under selectedImages, in the order the cells
        // are expected to take them.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectedImages", arrayListOf(*paths)))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** Text tool (request 10000) answered by the text screen, then Save: returns the written file. */
    private fun addTextAndSave(screen: BaseCollageActivity): File {
        ClickGuard.lastClickTime = 0
        screen.findViewById<View>(R.id.btnText).performClick()
        val text = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AddTextItemActivity::class.java.name, text.intent.component!!.className)
        assertEquals(10000, text.requestCode)
        shadowOf(screen).receiveResult(text.intent, Activity.RESULT_OK, Intent().putExtra("content", "Hi").putExtra("color", Color.RED))
        val menu = shadowOf(screen).optionsMenu
        // The Save item is found by its title in the options menu rather than by id, and is
        // clicked through the shadow.
        val save = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == screen.getString(R.string.save_text) }
        shadowOf(screen).clickMenuItem(save.itemId)
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(SaveAndShareActivity::class.java.name, share.component!!.className)
        return File(share.getStringExtra("imageFilePath")!!)
    }

    private fun pngSize(file: File): Pair<Int, Int> {
        // Bytes 1 to 3 of a PNG file's signature read PNG. inJustDecodeBounds then reads only the
        // size, without decoding pixels.
        assertEquals("PNG", String(file.readBytes(), 1, 3))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        return bounds.outWidth to bounds.outHeight
    }

    /**
     * A DOWN and an UP at (10, 10), 50 ms apart; the idle then runs the click handling the tap
     * posts.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Two photos fill two cells in picking order. After Square, the saved image equals the view
     * size times cropRatio, cut to whole pixels: a 720 px square with cropRatio 1.5 would give
     * 1080x1080.
     */
    @Test
    fun framePhotosFillTheCellsAndTheCollageIsSaved() {
        val a = photo("a.png")
        val b = photo("b.png")
        val fd = openCollage(true, FrameDetailActivity::class.java, a, b)
        waitFor { fd.collageView != null }
        assertEquals(listOf(a, b), fd.collageView!!.photoViews.map { it.photoItem.imagePath })
        assertTrue(fd.collageView!!.photoViews.all { it.image != null })

        fd.findViewById<View>(R.id.btnSquare).performClick()
        val square = fd.collageView!!
        assertEquals(square.width, square.height)

        val file = addTextAndSave(fd)
        assertEquals((square.width * fd.cropRatio).toInt() to (square.height * fd.cropRatio).toInt(), pngSize(file))
    }

    /**
     * The tapped cell opens a popup whose rows are keyed by their label, mapping each label to its
     * row index. That popup's rows are reused for the second tap.
     */
    @Test
    fun frameCellMenuChangesAndDeletesPhotosAndTheBackgroundImageApplies() {
        val fd = openCollage(true, FrameDetailActivity::class.java, photo("a.png"), photo("b.png"))
        waitFor { fd.collageView != null && fd.bgImageGrid.adapter != null }
        val cell = fd.collageView!!.photoViews[0]

        tap(cell)
        val menu = shadowOf(app).latestPopupWindow
        assertTrue(menu.isShowing)
        val rows = menu.contentView as ViewGroup
        val actions = (0 until rows.childCount).associateBy { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(setOf("Edit", "Change", "Delete", "Cancel"), actions.keys)
        rows.getChildAt(actions["Change"]!!).performClick()
        fd.toolsPanel.findViewById<View>(R.id.galleryPhotoView).performClick()
        val pick = shadowOf(fd).nextStartedActivityForResult
        val c = photo("c.png")
        // The picker's answer is a file Uri in the result's data, and the cell then takes that
        // file's path.
        shadowOf(fd).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(c))))
        assertEquals(c, cell.photoItem.imagePath)

        tap(cell)
        rows.getChildAt(actions["Delete"]!!).performClick()
        assertNull(cell.image)

        fd.findViewById<View>(R.id.btnBackGroundImage).performClick()
        // Builds the background grid's item at position 1 and clicks its icon. That must set both
        // backGroundImage and a bitmap background on the frame container.
        fd.bgImageGrid.adapter.getView(1, null, fd.bgImageGrid).findViewById<View>(R.id.ivIcon).performClick()
        assertNotNull(fd.backGroundImage)
        assertTrue(fd.frameContainer.background is BitmapDrawable)
    }

    /**
     * Template slots are StickerView2 views, and the first two must hold the picked photos with
     * both an image and a mask. The saved size follows viewWidth and viewHeight times scale.
     */
    @Test
    fun templateSlotsShowThePickedPhotosAndTheMaskedCollageIsSaved() {
        val a = photo("a.png")
        val b = photo("b.png")
        val td = openCollage(false, TemplateDetailActivity::class.java, a, b)
        waitFor { td.collageView != null && td.stickerGrid!!.adapter != null }
        val slots = td.collageView!!.frameViews.map { it as StickerView2 }
        assertEquals(listOf(a, b), slots.take(2).map { it.photoItem.imagePath })
        assertTrue(slots.take(2).all { it.imageBitmap != null && it.maskBitmap != null })

        td.findViewById<View>(R.id.btnSticker).performClick()
        td.stickerGrid!!.adapter.getView(0, null, td.stickerGrid).findViewById<View>(R.id.ivIcon).performClick()
        // imageItems is a static list, so this count of 1 expects no item left in it before this
        // sticker was added.
        assertEquals(1, BaseCollageActivity.imageItems.size)

        val file = addTextAndSave(td)
        val view = td.collageView!!
        assertEquals((view.viewWidth * view.scale).toInt() to (view.viewHeight * view.scale).toInt(), pngSize(file))
    }
}
