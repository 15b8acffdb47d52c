/*
 * Robolectric tests drive the mirror feature from photo pick to saved PNG. A picked photo or
 * camera shot opens the mirror screen, and each of the 15 presets lays out and flips the two image
 * views. The tests also check that frames, stickers and text land over the photo, and that saving
 * writes a PNG and opens the share screen. The last three tests build the four-colour 800 px photo
 * with quarters, write it, and open MirrorModuleActivity on its path through openMirror. Views are
 * checked by sampling four pixels with seen. Because of the order of those samples, a left-right
 * flip or a half turn is just a reordering of the untransformed colours.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.flask.colorpicker.ColorPickerView
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SelectImageForMirrorActivity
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
class MirrorTest {
    /**
     * Application that every Intent in these tests is built against.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() = grantPhotoPermissions()

    /** An 800 px square photo whose quarters are red, blue (top) and green, yellow (bottom). */
    private fun photo(name: String) = write(quarters(), File(pictures, name))

    /**
     * Paints the whole bitmap red, then fills the other three 400 px quarters with blue, green and
     * yellow. A fresh Canvas is made for the green and yellow quarters because a clip stays in
     * force on a Canvas, so reusing the first one would keep drawing inside the top-right clip.
     * With four distinct colours, any flip or turn moves a sampled colour.
     */
    private fun quarters(): Bitmap {
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.RED)
            clipRect(400, 0, 800, 400); drawColor(Color.BLUE)
        }
        Canvas(bitmap).apply { clipRect(0, 400, 400, 800); drawColor(Color.GREEN) }
        Canvas(bitmap).apply { clipRect(400, 400, 800, 800); drawColor(Color.YELLOW) }
        return bitmap
    }

    /**
     * Sends a DOWN and, 20 ms later, an UP at the centre of row. row.left and row.top are relative
     * to the list, so the point is already in the coordinates that dispatchTouchEvent on the list
     * expects.
     */
    private fun tap(list: RecyclerView, row: View) {
        idle(400) // not a double tap
        val t = SystemClock.uptimeMillis()
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        idle(50)
    }

    /** Colours at four points of the view, as the user sees it (with its flip and turn) or not. */
    private fun seen(v: View, transformed: Boolean): List<Int> {
        // The bitmap has the view's size. When transformed is set, the view's own transform matrix
        // is applied before drawing, so flips and rotations set on the view show up in the pixels.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        if (transformed) c.concat(v.matrix)
        v.draw(c)
        // The two x values sit symmetrically about the centre: for a 500 px wide view they are 187
        // and 312 (499 - 187), so a left-right mirror swaps them exactly. The y values pair up the
        // same way. Results come row by row: top-left, top-right, bottom-left, bottom-right.
        val xs = listOf(v.width * 3 / 8, v.width - 1 - v.width * 3 / 8)
        val ys = listOf(v.height / 4, v.height - 1 - v.height / 4)
        return ys.flatMap { y -> xs.map { x -> b.getPixel(x, y) } }
    }

    /**
     * Opens the mirror screen with the same two extras the picker is checked to send in the first
     * test. It waits on the template list's adapter before returning, so preset taps have rows to
     * hit.
     */
    private fun openMirror(path: String) = Robolectric.buildActivity(MirrorModuleActivity::class.java,
        Intent(app, MirrorModuleActivity::class.java).putExtra("mirrorImageUri", path).putExtra("isGallery", true)
    ).setup().get().also { a -> waitFor { a.templateRecycler.adapter != null } }

    @Test
    fun pickedPhotoOrCameraShotOpensTheMirror() {
        // a photo in the device's library
        val (_, picked) = galleryPhoto("picked.png", quarters())
        // the home screen's mirror tile
        val picker = Robolectric.buildActivity(SelectImageForMirrorActivity::class.java,
            Intent(app, SelectImageForMirrorActivity::class.java).putExtra("imageCount", 1).putExtra("methodType", 2)).setup().get()
        val grid = picker.findViewById<GridView>(R.id.gridView)
        waitFor { grid.adapter != null }
        ClickGuard.lastClickTime = 0
        // Position 1 is the first library photo; position 0 is the camera cell used below.
        grid.performItemClick(null, 1, 1)
        // nextStartedActivity takes the intent off the shadow's queue, so the later camera checks
        // see only their own intents.
        val mirror = shadowOf(picker).nextStartedActivity
        assertEquals(MirrorModuleActivity::class.java.name, mirror.component!!.className)
        assertEquals(picked, mirror.getStringExtra("mirrorImageUri"))
        assertTrue(mirror.getBooleanExtra("isGallery", false))

        // the camera cell: the shot is written where the camera was told, then the mirror opens on it
        ClickGuard.lastClickTime = 0
        grid.performItemClick(null, 0, 0)
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The shot is written under cameraImagePath's file name in the pictures folder, so the
        // full-path match further down also checks that cameraImagePath points into that folder.
        // The file exists before the result arrives.
        val shot = photo(File(picker.cameraImagePath).name)
        // An empty result Intent is passed, so the mirror screen can only learn the shot from the
        // path the picker gave the camera.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val fromCamera = shadowOf(picker).nextStartedActivity
        assertEquals(MirrorModuleActivity::class.java.name, fromCamera.component!!.className)
        assertEquals(shot.path, fromCamera.getStringExtra("mirrorImageUri"))
    }

    @Test
    fun photoIsCompressedAndEachPresetMirrorsIt() {
        val a = openMirror(photo("mirror.png").path)
        // compressed to 500 px; the double image is two copies side by side
        assertEquals(500, a.originalBitmap.width)
        assertEquals(1000, a.mirroredBitmap.width)
        // n: as taken, m: mirrored left to right, r: turned upside down (first view, second view)
        val looks = "nn mm nr nm mn nn mm nr rn nn mm nm mn nr rn".split(" ")
        // Worked example: preset 3 has the look "nm", so the first view must show the photo
        // unchanged and the second its left-right mirror.
        for (preset in 0 until 15) {
            tap(a.templateRecycler, row(a.templateRecycler, preset))
            val first = a.firstImageView
            val second = a.secondImageView
            // Presets 0 to 2 give the image layout orientation 0 and all later ones 1. Presets 0
            // to 8 show the 500 px photo in the first view, and 9 to 14 show the 1000 px double
            // image.
            assertEquals("preset $preset", if (preset < 3) 0 else 1, a.imageLayout.orientation)
            assertEquals("preset $preset", if (preset < 9) 500 else 1000, (first.drawable as BitmapDrawable).bitmap.width)
            for ((view, look) in listOf(first to looks[preset][0], second to looks[preset][1])) {
                val plain = seen(view, false)
                // The expected colours are the untransformed samples reordered: 'm' swaps the
                // columns, while 'r' reverses the list, which swaps both rows and columns as a
                // half turn does.
                val expected = when (look) {
                    'm' -> listOf(plain[1], plain[0], plain[3], plain[2])
                    'r' -> plain.reversed()
                    else -> plain
                }
                assertEquals("preset $preset", expected, seen(view, true))
                // If the sampled corners shared a colour, a missing flip could still match the
                // expected order, so distinct corners are required for the check to mean anything.
                assertTrue("preset $preset", plain[0] != plain[1] && plain[0] != plain[2])
            }
        }
    }

    @Test
    fun framesStickersAndTextGoOverThePhoto() {
        val a = openMirror(photo("mirror.png").path)
        click(a.findViewById(R.id.lnFrames))
        assertEquals(View.VISIBLE, a.frameContainer.visibility)
        // Each of the 11 frame rows sets the container background. Its corner pixel must equal the
        // corner pixel of the drawable decoded straight from frameResIds at the same index.
        for (frame in 0 until 11) {
            click(row(a.frameRecycler, frame))
            val shown = (a.frameContainer.background as BitmapDrawable).bitmap.getPixel(0, 0)
            assertEquals("frame $frame", BitmapFactory.decodeResource(a.resources, a.frameResIds[frame]).getPixel(0, 0), shown)
        }

        // sticker sheet: a sticker from assets/sticker goes onto the photo
        click(a.findViewById(R.id.lnSticker))
        waitFor { a.stickerGrid.adapter != null }
        // The grid gets an explicit 600 px layout so that it creates child views; otherwise the
        // first child clicked below would not exist.
        a.stickerGrid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        a.stickerGrid.layout(0, 0, 600, 600)
        val sticker = BitmapFactory.decodeStream(a.assets.open("sticker/st_1.png")).getPixel(0, 0)
        // Before any sticker is picked, no pixel (every fourth one) along the middle row of
        // stickerView1 may match the sticker's corner colour. The match found after Done therefore
        // shows the sticker was added.
        assertTrue(a.stickerView1.createBitmap(1f).let { b -> (0 until b.width step 4).none { x -> b.getPixel(x, b.height / 2) == sticker } })
        click(a.stickerGrid.getChildAt(0).findViewById(R.id.ivIcon))
        click(a.stickerSheet.findViewById(R.id.ivBtSheetDone)!!)
        val stickers = a.stickerView1.createBitmap(1f)
        assertTrue((0 until stickers.width).any { x -> stickers.getPixel(x, stickers.height / 2) == sticker })

        // text: typed, coloured and in a font on the text screen; Done brings it back as a sticker
        click(a.findViewById(R.id.lnText))
        val textRequest = shadowOf(a).nextStartedActivityForResult
        val text = Robolectric.buildActivity(FontColorTextForMirrorActivity::class.java, textRequest.intent).setup().get()
        text.findViewById<EditText>(R.id.typetxt_edt).setText("Mirror")
        val colours = text.findViewById<ColorPickerView>(R.id.color_picker_view)
        val t = SystemClock.uptimeMillis()
        // A lone UP at (2, 2) lands on the colour picker. The test then reads whatever colour it
        // selected instead of assuming a fixed one.
        colours.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2f, 2f, 0))
        click(text.findViewById(R.id.fontSelect))
        // Font row 1 must come back as fonts/font1.ttf.
        click(row(text.findViewById(R.id.font_recycler), 1))
        click(text.findViewById(R.id.done_textEd))
        val result = shadowOf(text).resultIntent
        assertEquals("Mirror", result.getStringExtra("textOriginal"))
        assertEquals(colours.selectedColor, result.getIntExtra("textFontColor", 0))
        assertEquals("fonts/font1.ttf", result.getStringExtra("textFontTypePath"))
        // The text screen's result is handed to the mirror screen by hand, which must then draw
        // the text in the picked colour somewhere in stickerViewTxt.
        shadowOf(a).receiveResult(textRequest.intent, Activity.RESULT_OK, result)
        val words = a.stickerViewTxt.createBitmap(1f)
        assertTrue((0 until words.height).any { y -> (0 until words.width).any { x -> words.getPixel(x, y) == colours.selectedColor } })
    }

    @Test
    fun saveWritesThePngAndOpensSaveAndShare() {
        val a = openMirror(photo("mirror.png").path)
        // a preset with the photo on top and its mirror below, and frame 2 over them
        tap(a.templateRecycler, row(a.templateRecycler, 3))
        click(a.findViewById(R.id.lnFrames))
        // Frame row 1 is the frame whose corner colour is checked as the border below.
        click(row(a.frameRecycler, 1))
        click(a.saveOrShareButton)
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(SaveAndShareActivity::class.java.name, next.component!!.className)
        val saved = File(next.getStringExtra("imageFilePath")!!)
        assertEquals(File(pictures, "PhotoCollage"), saved.parentFile)
        assertTrue(saved.name.endsWith(".png"))
        val png = BitmapFactory.decodeFile(saved.path)
        val layout = a.findViewById<View>(R.id.downloadable_layout)
        assertEquals(layout.width, png.width)
        // both halves show through the frame: the photo as shown on top, mirrored left to right below
        val x = a.firstImageView.width * 3 / 8
        val y = a.firstImageView.height / 4
        val top = listOf(png.getPixel(x, y), png.getPixel(png.width - 1 - x, y))
        assertEquals(seen(a.firstImageView, true).take(2), top)
        val h = a.firstImageView.height
        // The second view starts h pixels down. Its samples are taken at the same offsets with
        // left and right swapped, so equality means the bottom half is the top half mirrored.
        assertEquals(top, listOf(png.getPixel(png.width - 1 - x, h + y), png.getPixel(x, h + y)))
        // with the frame's border around them
        val border = BitmapFactory.decodeResource(a.resources, a.frameResIds[1]).getPixel(0, 0)
        // Point (4, 4) and the right edge at the seam between the halves both lie on the frame, so
        // they must show the frame's corner colour.
        assertEquals(listOf(border, border), listOf(png.getPixel(4, 4), png.getPixel(png.width - 5, h)))
    }
}
