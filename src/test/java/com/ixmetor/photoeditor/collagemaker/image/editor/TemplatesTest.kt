/*
 * Covers the template flow: the tabbed template grid, downloading a template from a local file
 * server, and the one-, two-, three- and five-photo editors. The editors fill their slots from the
 * gallery picker, add text, edit a photo and save to Pictures/PhotoCollage. An editor is built the
 * way the grid starts it, with its template file first copied into the app's templateDir. Each
 * child screen (picker, text screen, photo editor) is built from the intent the editor started for
 * a result, and its result is handed back with receiveResult. Drawn colours are compared channel
 * by channel within a tolerance, never exactly.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import adapters.TemplateGridAdapter
import adapters.TemplatePagerAdapter
import app.collage.ui.TemplateTypesFragment
import com.google.android.material.tabs.TabLayout
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.TemplateTypesActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.FivePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.OnePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TwoPicTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.TemplateEventsTypeActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.flask.colorpicker.ColorPickerView
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import norvania.photoeditor.ui.activity.ImageProcessingActivity
import example.cdn.TemplateFileServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode makes decoded bitmaps and StickerView.createBitmap hold real pixels, so the
 * colour checks can read them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaImages::class])
class TemplatesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so the pickers may query the gallery.
     */
    @Before
    fun permissions() = grantPhotoPermissions()

    /** Photos of the given colours, 400 x 200, put in the gallery (MediaStore) the pickers query. */
    private fun photos(vararg colors: Int): List<String> = colors.mapIndexed { i, c ->
        galleryPhoto("p$i.jpg", solid(400, 200, c)) { put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Camera") }.second
    }

    /** An editor started as the template grid starts it, its template image already downloaded. */
    private fun <T : AppCompatActivity> editor(cls: Class<T>, id: String, name: String): T {
        // The editor reads its template image from templateDir by name. The overwrite flag true
        // lets a name that is already there be copied again without an exception.
        File(TemplateFileServer.PLACEHOLDER).copyTo(File(app.getDir("templateDir", Context.MODE_PRIVATE), name), true)
        // The extras are those the grid sends; templateDownloadsFromServerThenOpensItsEditor
        // checks TemplateIdinCategory and TemplateName on the grid's own intent.
        val intent = Intent(app, cls).putExtra("Data", "fromMain").putExtra("TemplateIdinCategory", id)
            .putExtra("TemplateCategory", "Easter").putExtra("TemplateName", name)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the gallery the editor asked for with [request], taps the given grid cells and hands its answer back. */
    private fun pickFromGallery(act: AppCompatActivity, request: Int, vararg cells: Int): List<String> {
        // Pops the editor's request, so each call consumes one pick.
        val asked = shadowOf(act).nextStartedActivityForResult
        assertEquals(TemplateEventsTypeActivity::class.java.name, asked.intent.component!!.className)
        // The request code tells which target asked: 1 or 3 for a single slot's Gallery choice,
        // 234 for the editor's Gallery button.
        assertEquals(request, asked.requestCode)
        val picker = Robolectric.buildActivity(TemplateEventsTypeActivity::class.java, asked.intent).setup().get()
        val grid = picker.findViewById<GridView>(R.id.gridView)
        // The picker's grid is filled asynchronously.
        waitFor { grid.adapter != null }
        for (cell in cells) {
            later()
            grid.performItemClick(null, cell, cell.toLong())
        }
        // The picker may finish on the pick itself; if it has not, its top bar's button confirms
        // the picks.
        if (!picker.isFinishing) {
            later()
            picker.findViewById<TextView>(R.id.tbSaveOrShare).performClick()
        }
        assertTrue(picker.isFinishing)
        // Hands the picker's result back to the editor as the system would.
        shadowOf(act).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked files' paths, in tap order, so callers can decode each photo as the editor
        // got it.
        return cells.map { grid.adapter.getItem(it) as String }
    }

    /**
     * The sticker view drawn at scale 1; its centre pixel shows what fills the slot.
     */
    private fun center(sv: StickerView): Int = sv.createBitmap(1f).let { it.getPixel(it.width / 2, it.height / 2) }

    /** Width and height of what the stickers cover, across the middle of the view. */
    private fun extent(sv: StickerView): Pair<Int, Int> = sv.createBitmap(1f).let { b ->
        (0 until b.width).count { Color.alpha(b.getPixel(it, b.height / 2)) > 0 } to
            (0 until b.height).count { Color.alpha(b.getPixel(b.width / 2, it)) > 0 }
    }

    /**
     * All four events carry the same time t, so the two taps are zero milliseconds apart, inside
     * any double-tap timeout, and both land at the view's centre.
     */
    private fun doubleTap(v: View) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.width / 2f, v.height / 2f, 0))
    }

    /**
     * Each channel may differ by at most 39: red (255,0,0) is close to (230,20,10) but not to
     * (200,0,0), where red differs by 55.
     */
    private fun close(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 40 }

    /**
     * Pager fragments are indexed by tab, so page i belongs to tab i.
     */
    private fun page(act: TemplateTypesActivity, i: Int): TemplateTypesFragment =
        (act.findViewById<ViewPager>(R.id.viewPagerWord).adapter as TemplatePagerAdapter).fragments[i]

    /**
     * A page sets its grid adapter only after loading, hence the wait.
     */
    private fun grid(act: TemplateTypesActivity, i: Int): TemplateGridAdapter {
        waitFor { page(act, i).gridAdapter != null }
        return page(act, i).gridAdapter
    }

    /**
     * A holder exists only after the RecyclerView lays out the scrolled position, so the wait
     * follows the scroll.
     */
    private fun tile(act: TemplateTypesActivity, i: Int, pos: Int): TemplateGridAdapter.TemplateHolder {
        val rv = page(act, i).recyclerView
        rv.scrollToPosition(pos)
        waitFor { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos) as TemplateGridAdapter.TemplateHolder
    }

    @Test
    fun tabsPageThroughTemplateGridsWithThumbnails() {
        val act = Robolectric.buildActivity(TemplateTypesActivity::class.java).setup().get()
        // The first tab lists 98 templates, and its first tile must already have a thumbnail.
        assertEquals(98, grid(act, 0).itemCount)
        assertNotNull(tile(act, 0, 0).thumbnail.background)
        val tabs = act.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(21, tabs.tabCount)
        tabs.getTabAt(3)!!.select()
        assertEquals(3, act.findViewById<ViewPager>(R.id.viewPagerWord).currentItem)
        val birthday = grid(act, 3)
        // Template ids take the form tab_index, so tab 3 holds "3_0" to "3_5".
        assertEquals(listOf("3_0", "3_1", "3_2", "3_3", "3_4", "3_5"), birthday.items.map { it.catId })
        assertNotNull(tile(act, 3, 5).thumbnail.background)
        // A visible download layout marks a template not yet downloaded.
        assertEquals(View.VISIBLE, tile(act, 3, 5).downloadLayout.visibility)
    }

    @Test
    fun templateDownloadsFromServerThenOpensItsEditor() {
        // The server serves the placeholder image; storing its url under "templateServer" points
        // the app's downloads at it.
        val server = TemplateFileServer(File(TemplateFileServer.PLACEHOLDER))
        // The finally block stops the server even when an assertion fails.
        try {
            app.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE).edit()
                .putString("templateServer", server.url).commit()
            val act = Robolectric.buildActivity(TemplateTypesActivity::class.java).setup().get()
            act.findViewById<TabLayout>(R.id.tablayout).getTabAt(7)!!.select()
            val easter = grid(act, 7)
            // 7_1 is one the code still lists as coming soon
            assertEquals("7_1", easter.items[1].catId)
            tile(act, 7, 1).thumbnail.performClick()
            assertEquals("Coming Soon ...", ShadowToast.getTextOfLatestToast())
            // null means the coming-soon tile started no screen.
            assertNull(shadowOf(act).nextStartedActivity)

            tile(act, 7, 0).thumbnail.performClick()
            // A ProgressDialog shows while the download runs; the file is saved as easter_7_0.png
            // in templateDir.
            val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
            assertTrue(dialog.isShowing)
            val saved = File(act.getDir("templateDir", Context.MODE_PRIVATE), "easter_7_0.png")
            // The dialog closes when the download ends, and only then is the saved file checked as
            // non-empty.
            waitFor { !dialog.isShowing }
            assertTrue(saved.length() > 0)
            assertEquals(View.GONE, tile(act, 7, 0).downloadLayout.visibility)

            // a new visit finds the saved file and shows the tile as downloaded
            val again = Robolectric.buildActivity(TemplateTypesActivity::class.java).setup().get()
            again.findViewById<TabLayout>(R.id.tablayout).getTabAt(7)!!.select()
            // The new grid marks the tile downloaded from the saved file alone, without contacting
            // the server.
            assertTrue(grid(again, 7).items[0].downloaded)
            assertEquals(View.GONE, tile(again, 7, 0).downloadLayout.visibility)
            // A downloaded tile opens its editor directly, with no download dialog.
            tile(again, 7, 0).thumbnail.performClick()
            val editor = shadowOf(again).nextStartedActivity
            assertEquals(OnePicTemplateActivity::class.java.name, editor.component!!.className)
            assertEquals("7_0", editor.getStringExtra("TemplateIdinCategory"))
            assertEquals("easter_7_0.png", editor.getStringExtra("TemplateName"))
        } finally {
            server.stop()
        }
    }

    /**
     * The one-photo editor fills its slot from the gallery, takes styled text, then replaces the
     * photo with an edited one.
     */
    @Test
    fun onePhotoEditorTakesGalleryPhotoTextAndEdit() {
        photos(Color.RED)
        val act = editor(OnePicTemplateActivity::class.java, "7_0", "easter_7_0.png")
        val slot = act.findViewById<StickerView>(R.id.sticker_view1)
        // tapping the empty slot offers edit / gallery; the gallery's photo fills the slot
        later()
        // Tapping the empty slot shows a dialog that offers edit and gallery.
        act.findViewById<View>(R.id.lnAdImages1).performClick()
        val choice = ShadowDialog.getLatestDialog()
        assertTrue(choice.isShowing)
        later()
        choice.findViewById<View>(R.id.tvDialogGallery).performClick()
        // Request code 1 belongs to slot 1, and grid cell 1 holds the red photo.
        pickFromGallery(act, 1, 1)
        // The placeholder hides once the photo is placed.
        waitFor { act.findViewById<View>(R.id.lnAdImages1).visibility == View.GONE }
        assertTrue(close(Color.RED, center(slot)))
        val landscape = extent(slot)
        // The 400 x 200 photo is landscape, so its sticker covers more width than height.
        assertTrue(landscape.first > landscape.second)

        // text: typed, coloured on the wheel, in a font from the list
        later()
        act.findViewById<View>(R.id.lnTextButton).performClick()
        val asked = shadowOf(act).nextStartedActivityForResult
        // 9920 is the text screen's request code.
        assertEquals(9920, asked.requestCode)
        val text = Robolectric.buildActivity(AddTextItemActivity::class.java, asked.intent).setup().get()
        text.editText.setText("Hello")
        later()
        text.colorView.performClick()
        val wheel = find(text.colorPicker!!.window!!.decorView, ColorPickerView::class.java)!!
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The dialog's first Button is tapped.
        find(text.colorPicker!!.window!!.decorView, Button::class.java)!!.performClick()
        waitFor { text.fontSpinner.adapter != null }
        text.fontSpinner.setSelection(text.fontList.indexOfFirst { it.path == "assets://fonts/font1.ttf" })
        later()
        text.doneView.performClick()
        shadowOf(act).receiveResult(asked.intent, shadowOf(text).resultCode, shadowOf(text).resultIntent)
        assertEquals("Hello", act.stickerTxt.text)
        // Every pixel of the text sticker's view, so the text colour can be searched for.
        val drawn = act.stickerViewTxt.createBitmap(1f).let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
        assertNotEquals(Color.WHITE, text.textColor)
        assertTrue(drawn.contains(text.textColor))
        // The width must differ from a default TextSticker of the same text, which shows the
        // chosen font changed the sticker's size.
        assertNotEquals(TextSticker(act).apply { this.text = "Hello" }.resizeText().width, act.stickerTxt.width)

        // edit: a double tap on the photo, then Edit opens the photo screen; its result fills the slot
        doubleTap(slot)
        later()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogEdit).performClick()
        val edit = shadowOf(act).nextStartedActivityForResult
        assertEquals(ImageProcessingActivity::class.java.name, edit.intent.component!!.className)
        // 9990 is the photo screen's request code, and the photo goes to it as the "imageUri"
        // extra.
        assertEquals(9990, edit.requestCode)
        assertNotNull(edit.intent.getParcelableExtra<Uri>("imageUri"))
        val photo = Robolectric.buildActivity(ImageProcessingActivity::class.java, edit.intent).setup().get()
        shadowOf(photo).clickMenuItem(1) // rotate
        shadowOf(photo).clickMenuItem(2) // done
        shadowOf(act).receiveResult(edit.intent, shadowOf(photo).resultCode, shadowOf(photo).resultIntent)
        // Rotating turns the 2:1 landscape photo upright, so the slot's extent becomes taller than
        // wide.
        waitFor { extent(slot).let { it.first < it.second } }
        assertTrue(close(Color.RED, center(slot)))
    }

    /**
     * Each editor fills all its slots from one Gallery-button pick, in pick order, and saves a PNG
     * whose slot 1 shows the first photo.
     */
    @Test
    fun eachEditorFillsItsSlotsFromOneGalleryPickAndSavesTheCollage() {
        photos(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA)
        // Each Triple gives the editor class, its template id and its slot views in order.
        val editors = listOf(
            Triple(OnePicTemplateActivity::class.java, "7_0", listOf(R.id.sticker_view1)),
            Triple(TwoPicTemplateActivity::class.java, "1_2", listOf(R.id.sticker_view_1, R.id.sticker_view_2)),
            Triple(ThreePicTemplateActivity::class.java, "7_3", listOf(R.id.sticker_view_1, R.id.sticker_view_2, R.id.sticker_view_3)),
            Triple(FivePicTemplateActivity::class.java, "10_4", listOf(R.id.sticker_view_1, R.id.sticker_view_2, R.id.sticker_view_3, R.id.sticker_view_4, R.id.sticker_view_5)))
        for ((cls, id, slots) in editors) {
            val act = editor(cls, id, "t_$id.png")
            later()
            act.findViewById<View>(R.id.lnGallery).performClick()
            // peek leaves the request queued for pickFromGallery; templateImageNum must equal the
            // editor's slot count.
            assertEquals(slots.size, shadowOf(act).peekNextStartedActivityForResult().intent.getIntExtra("templateImageNum", 0))
            // Cells 1 to n, one per slot: five slots pick cells 1, 2, 3, 4, 5.
            val picked = pickFromGallery(act, 234, *IntArray(slots.size) { it + 1 })
            // Each reference colour is read from the picked file as decoded, not taken from the
            // nominal colour.
            val colors = picked.map { BitmapFactory.decodeFile(it).getPixel(0, 0) }
            // Waits until every slot's centre is opaque, meaning every photo has been placed.
            waitFor { slots.all { act.findViewById<StickerView>(it).createBitmap(1f).let { b -> Color.alpha(b.getPixel(b.width / 2, b.height / 2)) > 0 } } }
            // Slot k must show the k-th picked photo.
            slots.forEachIndexed { k, slot -> assertTrue("$id slot ${k + 1}", close(colors[k], center(act.findViewById(slot)))) }
            if (act is TwoPicTemplateActivity) {
                // text kept in the Default font: the text screen sends no font back
                later()
                act.findViewById<View>(R.id.lnTextButton).performClick()
                val asked = shadowOf(act).nextStartedActivityForResult
                val text = Robolectric.buildActivity(AddTextItemActivity::class.java, asked.intent).setup().get()
                text.editText.setText("Our Day")
                later()
                text.doneView.performClick()
                shadowOf(act).receiveResult(asked.intent, shadowOf(text).resultCode, shadowOf(text).resultIntent)
                assertEquals("Our Day", act.stickerTxt.text)
            }

            later()
            act.findViewById<View>(R.id.tbSaveOrShare).performClick()
            // peek keeps the share intent queued so the next line can read its path.
            waitFor { shadowOf(act).peekNextStartedActivity().component!!.className == SaveAndShareActivity::class.java.name }
            val saved = File(shadowOf(act).nextStartedActivity.getStringExtra("imageFilePath")!!)
            assertEquals(File(pictures, "PhotoCollage"), saved.parentFile)
            assertTrue(saved.name.endsWith(".png"))
            // the saved collage shows the first photo where slot 1 stands
            val png = BitmapFactory.decodeFile(saved.path)
            // The saved PNG is taken as a drawing of lnBackground, so slot 1's centre in the image
            // lies at its window position minus lnBackground's, plus half its size.
            val at = IntArray(2).also { act.findViewById<View>(slots[0]).getLocationInWindow(it) }
            val origin = IntArray(2).also { act.findViewById<View>(R.id.lnBackground).getLocationInWindow(it) }
            val slot1 = act.findViewById<View>(slots[0])
            assertTrue("$id saved", close(colors[0], png.getPixel(at[0] - origin[0] + slot1.width / 2, at[1] - origin[1] + slot1.height / 2)))
            // The file is removed once checked.
            saved.delete()
        }
    }

    /**
     * With ads on and an interstitial network value of 0, the five-photo editor takes two photos
     * from the Gallery button and one per slot for the other three, then saves.
     */
    @Test
    fun fivePhotoEditorTakesTwoPhotosThenEachSlotsOwnAndSavesToShareWithAdsOnAndNoKnownNetwork() {
        // ads on, and an interstitial network the code names no branch for
        app.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("showAllAds", true).putLong("adNetworkinterstitialAd", 0L).commit()
        photos(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA)
        val act = editor(FivePicTemplateActivity::class.java, "10_4", "t_10_4.png")
        later()
        act.findViewById<View>(R.id.lnGallery).performClick()
        // Cells 1 and 2 go to slots 1 and 2; the second photo's colour is kept to check slot 2.
        val second = BitmapFactory.decodeFile(pickFromGallery(act, 234, 1, 2)[1]).getPixel(0, 0)
        waitFor { close(second, center(act.findViewById(R.id.sticker_view_2))) }
        // saving takes all five slots: the other three each from its own slot
        for ((k, slot) in listOf(R.id.lnAdImages3, R.id.lnAdImages4, R.id.lnAdImages5).withIndex()) {
            later()
            act.findViewById<View>(slot).performClick()
            later()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogGallery).performClick()
            // For slots 3 to 5 the request code and the grid cell both equal the slot number.
            pickFromGallery(act, k + 3, k + 3)
            waitFor { act.findViewById<View>(slot).visibility == View.GONE }
        }
        later()
        act.findViewById<View>(R.id.tbSaveOrShare).performClick()
        // The safe calls let the wait run on while the share intent has not been queued yet.
        waitFor { shadowOf(act).peekNextStartedActivity()?.component?.className == SaveAndShareActivity::class.java.name }
    }

    /**
     * The one-photo editor for 13_4 inflates its own layout, and a single slot of the three-photo
     * editor takes a gallery photo.
     */
    @Test
    fun onePhotoScreenOpensItsOwnLayoutAndThreePhotoSlotThreeTakesAPhoto() {
        val one = editor(OnePicTemplateActivity::class.java, "13_4", "life_13_4.png")
        // sourceLayoutResId names the layout lnBackground was inflated from, which must be 13_4's
        // own.
        assertEquals(R.layout.activity_one_image_template_13_4, one.findViewById<View>(R.id.lnBackground).sourceLayoutResId)

        photos(Color.BLUE)
        val three = editor(ThreePicTemplateActivity::class.java, "7_3", "easter_7_3.png")
        later()
        three.findViewById<View>(R.id.lnAdImages3).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        later()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogGallery).performClick()
        // Request code 3 belongs to slot 3, and cell 1 holds the only photo, which is blue.
        pickFromGallery(three, 3, 1)
        waitFor { three.findViewById<View>(R.id.lnAdImages3).visibility == View.GONE }
        assertTrue(close(Color.BLUE, center(three.findViewById(R.id.sticker_view_3))))
    }
}
