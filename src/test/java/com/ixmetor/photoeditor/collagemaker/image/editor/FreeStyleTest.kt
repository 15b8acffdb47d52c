/*
 * Robolectric tests of the free-style editor screens, run with native graphics so views draw real
 * pixels that the tests read back. Each editor test starts FreeStyleActivity on a freshly written
 * red square, waits until red shows on its sticker canvas, and then drives it with synthetic
 * touches and taps. The helper area finds where an exact colour lies on the canvas, so moves,
 * pinches, added photos, stickers and text are checked by where their colour appears rather than
 * by the activity's state. Screens started for a result get their answer back through the shadow
 * activity's receiveResult, under the intent the editor itself started.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.flask.colorpicker.ColorPickerView
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FilePathUtil
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FontColorTextForStickerModuleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FreeStyleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.ImageViewActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.SelectImageForFreeStyleActivity
import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.BackgroundColorsActivity
import com.syneno.layout.collagemaker.photocollage.photogrid.piccollage.freeStyle.StickerPracticeStickerActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeStyleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() = grantPhotoPermissions()

    /**
     * A 100x100 bitmap of a single colour, so its pixels match that colour exactly, which area
     * depends on.
     */
    private fun square(color: Int) = solid(100, 100, color)

    /**
     * Writes the square under pictures with the given file name and returns that File.
     */
    private fun photo(name: String, color: Int) = write(square(color), File(pictures, name))

    /** Where the stickers in [color] lie on the canvas (empty when none). */
    private fun area(a: FreeStyleActivity, color: Int): Rect {
        // Renders the sticker canvas at scale 1f, so pixel positions line up with the view
        // coordinates that touch sends.
        val b = a.stickerView!!.createBitmap(1f)
        // Starts inverted, with left past right, so the rect stays empty until a matching pixel is
        // folded in by union.
        val r = Rect(b.width, b.height, -1, -1)
        // Only exact colour matches count, so blended edge pixels are left out; every pixel of the
        // bitmap is visited.
        for (y in 0 until b.height) for (x in 0 until b.width) if (b.getPixel(x, y) == color) r.union(x, y)
        return r
    }

    /**
     * Sends one synthetic MotionEvent; points holds x, y pairs, one per pointer, so four floats
     * make two fingers and an odd trailing value is dropped by the integer division.
     */
    private fun touch(v: View, action: Int, vararg points: Float): Boolean {
        val n = points.size / 2
        // Pointer ids follow the pair order, 0 for the first finger and 1 for the second, which is
        // the index the POINTER_DOWN and POINTER_UP bits refer to.
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1]; pressure = 1f; size = 1f } }
        val t = SystemClock.uptimeMillis()
        // Down time and event time are the same instant; the result tells whether the view handled
        // the event.
        return v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    private fun openFreeStyle(): FreeStyleActivity {
        // Starts the activity as a gallery pick, passing the red square's file path under
        // freeStyleImageUri.
        val a = Robolectric.buildActivity(FreeStyleActivity::class.java, Intent(app, FreeStyleActivity::class.java)
            .putExtra("freeStyleImageUri", photo("free.png", Color.RED).path).putExtra("isGallery", true)).setup().get()
        // The canvas counts as ready only once red pixels appear on it.
        waitFor { !area(a, Color.RED).isEmpty }
        return a
    }

    @Test
    fun pickedPhotoOpensFreeStyle() {
        // Of the pair galleryPhoto yields, only the second part, the path, is compared with the
        // started intent's extra.
        val (_, picked) = galleryPhoto("picked.png", square(Color.RED))
        // the home screen's free-style tile
        val picker = Robolectric.buildActivity(SelectImageForFreeStyleActivity::class.java,
            Intent(app, SelectImageForFreeStyleActivity::class.java).putExtra("imageCount", 1).putExtra("methodType", 2)).setup().get()
        val grid = picker.findViewById<GridView>(R.id.gridView)
        waitFor { grid.adapter != null }
        // Clears the shared click guard so this tap is not ignored as coming too soon after an
        // earlier one.
        ClickGuard.lastClickTime = 0
        grid.performItemClick(null, 1, 1)
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(FreeStyleActivity::class.java.name, next.component!!.className)
        // The picked photo's path travels on as the freeStyleImageUri extra.
        assertEquals(picked, next.getStringExtra("freeStyleImageUri"))
    }

    @Test
    fun photoMovesAndScalesAndEachToolDoesItsJob() {
        val a = openFreeStyle()
        val canvas = a.stickerView!!
        // drag the photo by (40, 20), then spread two fingers on it to twice their distance
        val at = area(a, Color.RED)
        // Centre of the red area, so the drag starts on the photo itself.
        val (cx, cy) = at.exactCenterX() to at.exactCenterY()
        touch(canvas, MotionEvent.ACTION_DOWN, cx, cy)
        touch(canvas, MotionEvent.ACTION_MOVE, cx + 40, cy + 20)
        touch(canvas, MotionEvent.ACTION_UP, cx + 40, cy + 20)
        val moved = area(a, Color.RED)
        // A drag of (40, 20) must move the photo by exactly that amount.
        assertEquals(at.left + 40, moved.left)
        assertEquals(at.top + 20, moved.top)
        val (mx, my) = moved.exactCenterX() to moved.exactCenterY()
        touch(canvas, MotionEvent.ACTION_DOWN, mx - 10, my)
        // The second finger goes down as pointer index 1, the two fingers 20 px apart around the
        // centre.
        touch(canvas, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), mx - 10, my, mx + 10, my)
        // Both fingers move out to 40 px apart, twice the starting distance.
        touch(canvas, MotionEvent.ACTION_MOVE, mx - 20, my, mx + 20, my)
        touch(canvas, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), mx - 20, my, mx + 20, my)
        touch(canvas, MotionEvent.ACTION_UP, mx - 20, my)
        // Doubling the finger distance must double the width within 0.05; a photo 60 px wide
        // should end 117 to 123 px wide.
        assertEquals(2.0, area(a, Color.RED).width() / moved.width().toDouble(), 0.05)

        // tool list: Text, Photo, Background, Emoji, Sticker
        val tools = a.findViewById<RecyclerView>(R.id.rvConstraintTools)
        click(row(tools, 0))
        // The Text tool starts the text screen for a result instead of editing on the canvas.
        assertEquals(FontColorTextForStickerModuleActivity::class.java.name, shadowOf(a).nextStartedActivityForResult.intent.component!!.className)

        click(row(tools, 1))
        assertTrue(a.cameraGalleryDialog!!.isShowing)
        click(a.cameraGalleryDialog!!.findViewById(R.id.tvDialogCamera))
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The capture is written as a magenta square at the path the activity chose, before the
        // result is delivered, so the activity finds a real image there.
        photo(File(a.pictureImagePath).name, Color.MAGENTA)
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The captured photo joins the canvas as magenta pixels.
        waitFor { !area(a, Color.MAGENTA).isEmpty }
        click(row(tools, 1))
        click(a.cameraGalleryDialog!!.findViewById(R.id.tvDialogGallery))
        assertEquals(Intent.ACTION_PICK, shadowOf(a).nextStartedActivityForResult.intent.action)

        // background, emoji and sticker sheets: the first item of each, as asset colours
        for ((tool, sheet, asset) in listOf(Triple(2, a.backgroundSheet!!, "background/bg_2.png"),
            Triple(3, a.emojiSheet!!, "emoji/emoji_1.png"), Triple(4, a.stickerSheet!!, "sticker/st_1.png"))) {
            click(row(tools, tool))
            assertTrue(asset, sheet.isShowing)
            val grid = sheet.findViewById<GridView>(R.id.gridView)!!
            waitFor { grid.adapter != null }
            // Measures and lays out the grid at 600x600 so it creates child views to tap; without
            // a layout getChildAt finds no children.
            grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 600, 600)
            // The background sheet takes its child at position 1, matched with bg_2.png; the emoji
            // and sticker sheets take position 0, matched with their _1 assets.
            click(grid.getChildAt(if (tool == 2) 1 else 0).findViewById(R.id.ivIcon))
            click(sheet.findViewById(R.id.ivBtSheetDone)!!)
            assertTrue(asset, !sheet.isShowing)
            // The asset's top-left pixel is the colour the pick must show as.
            val color = BitmapFactory.decodeStream(a.assets.open(asset)).getPixel(0, 0)
            if (tool == 2) {
                // the canvas as the user sees it: the background fills the corner
                val seen = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                // Draws the view itself as displayed, not the sticker bitmap that area scans.
                canvas.draw(Canvas(seen))
                assertEquals(color, seen.getPixel(1, 1))
            } else {
                // Emoji and sticker picks become stickers, so some canvas pixel carries the asset
                // colour.
                assertTrue(asset, !area(a, color).isEmpty)
            }
        }
    }

    @Test
    fun textComesBackAsATextSticker() {
        val a = openFreeStyle()
        click(row(a.findViewById(R.id.rvConstraintTools), 0))
        val request = shadowOf(a).nextStartedActivityForResult
        // Builds the text screen from the exact intent the editor started.
        val text = Robolectric.buildActivity(FontColorTextForStickerModuleActivity::class.java, request.intent).setup().get()
        text.findViewById<EditText>(R.id.typetxt_edt).setText("Free")
        val colours = text.findViewById<ColorPickerView>(R.id.color_picker_view)
        val t = SystemClock.uptimeMillis()
        // A single ACTION_UP at (2, 2) on the colour wheel; the expected colour is then read back
        // from selectedColor instead of being fixed.
        colours.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2f, 2f, 0))
        click(text.findViewById(R.id.fontSelect))
        // Font row 2 is expected to come back as fonts/font2.ttf.
        click(row(text.findViewById(R.id.font_recycler), 2))
        click(text.findViewById(R.id.done_textEd))
        val result = shadowOf(text).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(text).resultCode)
        assertEquals("Free", result.getStringExtra("textOriginal"))
        assertEquals(colours.selectedColor, result.getIntExtra("textColor", 0))
        assertEquals("fonts/font2.ttf", result.getStringExtra("textTypeFace"))
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result)
        // The text shows on the canvas in the chosen colour.
        assertTrue(!area(a, colours.selectedColor).isEmpty)
    }

    @Test
    fun saveWritesThePngAndShowsIt() {
        val a = openFreeStyle()
        click(a.findViewById(R.id.saveImageSticker))
        // Waits until a start is queued; peek leaves it for the next line to take.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        // the first commit's save goes to ImageViewActivity (no interstitial is ever loaded here)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, next.component!!.className)
        val saved = File(next.getStringExtra(FilePathUtil.IMAGE_URI_BUNDLE)!!)
        // The image lands in a PhotoCollage folder under pictures.
        assertEquals(File(pictures, "PhotoCollage"), saved.parentFile)
        val png = BitmapFactory.decodeFile(saved.path)
        // Saved at the canvas width, so canvas coordinates from area hold for the PNG.
        assertEquals(a.stickerView!!.width, png.width)
        val photo = area(a, Color.RED)
        // The photo's centre is red in the PNG, and the corner outside the photo is white.
        assertEquals(Color.RED, png.getPixel(photo.centerX(), photo.centerY()))
        assertEquals(Color.WHITE, png.getPixel(1, 1))
    }

    @Test
    fun backgroundAndStickerGridsReturnTheTappedPosition() {
        startPicasso()
        for (screen in listOf(BackgroundColorsActivity::class.java, StickerPracticeStickerActivity::class.java)) {
            val a = Robolectric.buildActivity(screen).setup().get()
            val grid = a.findViewById<RecyclerView>(R.id.rvEmoji)
            click(row(grid, 2))
            click(a.findViewById(R.id.emojiDoneBtn))
            assertEquals(screen.name, Activity.RESULT_OK, shadowOf(a).resultCode)
            // The tapped row's index comes back as pos; the default -1 would show that the extra
            // is missing.
            assertEquals(screen.name, 2, shadowOf(a).resultIntent.getIntExtra("pos", -1))
        }
    }
}
