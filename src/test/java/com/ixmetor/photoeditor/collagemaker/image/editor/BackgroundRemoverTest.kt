/*
 * Robolectric tests of the background remover: picking and cropping a photo, the eraser tools,
 * placing the cut-out over backgrounds and saving, the photo-editor variant, and the cut-out
 * eraser that returns a result. Each test builds its activity, drives it with clicks and with
 * synthetic gestures from touch, and checks pixels read from a view's drawing cache or from the
 * saved PNG. The fixture photo has a green left half and a red right half, so cleared, painted and
 * untouched spots can be told apart. Native graphics mode gives bitmaps real pixel data, which
 * these pixel asserts need.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import app.util.ClickGuard
import com.flask.colorpicker.ColorPickerView
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.AddingBgToRemoverImagesActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SelectImageForBackgroundRemoverActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.AddingBgToRemoverPhotoEditorImagesActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import org.junit.Assert.assertEquals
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaImages::class])
class BackgroundRemoverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val green = Color.rgb(0, 180, 0)
    private val red = Color.rgb(200, 0, 0)

    /**
     * Runs before each test: permissions and the photo library are set up before any screen is
     * built.
     */
    @Before
    fun setUp() {
        grantPhotoPermissions()
        photoLibrary()
    }

    /** A 64x32 PNG: left half green, right half red (or all [fill]). */
    private fun photo(dir: File, name: String, fill: Int? = null): File {
        // With no fill, every pixel starts red and the next line turns columns 0 to 31 green. For
        // example, pixel (10, 5) ends green and (40, 5) ends red.
        val bitmap = solid(64, 32, fill ?: red)
        if (fill == null) for (x in 0 until 32) for (y in 0 until 32) bitmap.setPixel(x, y, green)
        return write(bitmap, File(dir, name))
    }

    /**
     * Time at which the last synthetic gesture ended; it is shared by every touch call in a test.
     */
    private var clock = 0L

    /** One finger down at the first point, through the others, up at the last; events 50 ms apart. */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        // A new gesture never starts before the previous one ended, so back-to-back gestures such
        // as a double tap get increasing event times.
        val t = maxOf(clock, SystemClock.uptimeMillis())
        // A two-point call on one spot is a tap. With a single point only ACTION_DOWN is sent,
        // because the 0 branch matches first.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // All events share down time t, and each later point is 50 ms after the one before.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, action, x, y, 0))
        }
        // A three-point gesture whose last event is at t+100 leaves clock at t+150, so the next
        // gesture starts at least 50 ms later.
        clock = t + points.size * 50L
    }

    /**
     * Selecting a photo must first launch the cropper (request 1050). Only the cropper's result
     * may open the eraser, with a smaller image.
     */
    @Test
    fun pickedPhotoIsCroppedAndOpensTheEraser() {
        val picked = photo(pictures, "picked.png")
        // The photo is added to the library before the picker is built, so the picker's grid lists
        // it.
        PhotoLibrary.photos.add(picked)
        val start = Intent(app, SelectImageForBackgroundRemoverActivity::class.java).putExtra("imageCount", 1).putExtra("methodType", 2)
        Robolectric.buildActivity(SelectImageForBackgroundRemoverActivity::class.java, start).setup().use { c ->
            val grid = c.get().findViewById<GridView>(R.id.gridView)
            // The grid gets its adapter later, not during setup, so the test waits for it before
            // clicking.
            waitFor { grid.adapter != null }
            ClickGuard.lastClickTime = 0
            grid.performItemClick(grid, 1, 1)
            val crop = shadowOf(c.get()).nextStartedActivityForResult
            assertEquals(1050, crop.requestCode)
            // Runs the cropper from the very intent the picker sent, presses its Apply button and
            // keeps the result intent it set.
            val cropped = Robolectric.buildActivity(CroppyActivity::class.java, crop.intent).setup().use { cc ->
                find(cc.get().window.decorView, Button::class.java) { it.text == "Apply" }!!.performClick()
                shadowOf(cc.get()).resultIntent
            }
            // Hands the cropper's result back to the picker as RESULT_OK; that is what makes the
            // picker start the eraser.
            shadowOf(c.get()).receiveResult(crop.intent, Activity.RESULT_OK, cropped)
            val eraser = shadowOf(c.get()).nextStartedActivity
            assertEquals(BackgroundRemoverActivity::class.java.name, eraser.component!!.className)
            val image = File(Uri.parse(eraser.getStringExtra("imageUri")).path!!).inputStream().use { BitmapFactory.decodeStream(it) }
            // 1 until 64 means 1 to 63, so the cropped image must be smaller than 64x32 in both
            // sides but not empty.
            assertTrue(image.width in 1 until 64 && image.height in 1 until 32)
        }
    }

    /**
     * One eraser session in a fixed order. Each step's asserts rely on the changes made before it,
     * and the undo and redo checks depend on that order of changes.
     */
    @Test
    fun eraserToolsChangeThePhotoAndNextSavesTheCutOut() {
        val file = photo(app.cacheDir, "cropped.png")
        val start = Intent(app, BackgroundRemoverActivity::class.java).putExtra("imageUri", Uri.fromFile(file).toString())
        Robolectric.buildActivity(BackgroundRemoverActivity::class.java, start).setup().use { c ->
            val a = c.get()
            // Touches go to the gesture view, while the resulting pixels are read back from
            // drawView.
            val canvas = a.gestureView
            // the photo (5 px a pixel) lies centred in the canvas, whose height changes with the tool panels
            fun y(d: Int) = a.drawView.height / 2f + d
            fun px(x: Int, y: Float) = a.drawView.drawingCache.getPixel(x, y.toInt())
            // The starting colour under x 210 is checked first, so the next asserts show the
            // stroke made the change.
            assertEquals(red, px(210, y(0)))
            // manual erase: the stroke clears what it passes over
            touch(canvas, 200f to y(0), 210f to y(0), 220f to y(0))
            // Alpha 0 means the pixel was cleared. 30 px below the stroke the photo is untouched,
            // so the default brush is narrower than that.
            assertEquals(0, Color.alpha(px(210, y(0))))
            assertEquals(red, px(210, y(30)))
            // brush size: a wider brush clears farther from the stroke
            a.strokeBar.progress = 60
            // Setting progress in code does not fire onStopTrackingTouch, so the test calls the
            // listener itself to apply the new size.
            shadowOf(a.strokeBar).onSeekBarChangeListener.onStopTrackingTouch(a.strokeBar)
            touch(canvas, 260f to y(-40), 261f to y(-40))
            // This point lies 20 px from the stroke at y(-40), which the default brush above did
            // not reach at 30 px.
            assertEquals(0, Color.alpha(px(260, y(-20))))
            // magic wand: every pixel of the tapped colour is cleared, off the main thread
            a.findViewById<View>(R.id.auto_clear_button).performClick()
            touch(canvas, 40f to y(0), 40f to y(0))
            // The wand result arrives later, so the test polls the pixel instead of asserting at
            // once.
            waitFor { Color.alpha(px(40, y(0))) == 0 }
            assertEquals(View.GONE, a.loadingModal.visibility)
            // A second green point away from the tap is cleared too, while the red half at x 300
            // stays.
            assertEquals(0, Color.alpha(px(100, y(50))))
            assertEquals(red, px(300, y(50)))
            // undo and redo step through the changes
            a.findViewById<View>(R.id.undo).performClick()
            // The first undo reverts the wand, which was the latest change. The second reverts the
            // wide stroke, so its pixel is red again.
            assertEquals(green, px(40, y(0)))
            a.findViewById<View>(R.id.undo).performClick()
            assertEquals(red, px(260, y(-20)))
            a.findViewById<View>(R.id.redo).performClick()
            a.findViewById<View>(R.id.redo).performClick()
            // Two redos reapply the stroke and then the wand, so the wand's clearing is back.
            assertEquals(0, Color.alpha(px(40, y(0))))
            // pencil: paints the colour chosen in the colour dialog
            a.findViewById<View>(R.id.pencil_button).performClick()
            a.findViewById<View>(R.id.buttonColor).performClick()
            // Idling lets the colour dialog be shown, so it can be found as the latest dialog.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val picker = find(dialog.window!!.decorView, ColorPickerView::class.java)!!
            // Taps the picker near its corner. The painted pixel is later compared with the
            // picker's own selectedColor, so the test does not depend on which colour that spot
            // gives.
            touch(picker, 1f to 1f, 1f to 1f)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            touch(canvas, 280f to y(40), 290f to y(40), 300f to y(40))
            assertEquals(picker.selectedColor, px(290, y(40)))
            // zoom: the gesture container takes the touches (a double tap zooms in), the photo is left alone
            a.findViewById<View>(R.id.zoom_button).performClick()
            // The second tap starts 50 ms after the first ended, because touch advances clock, so
            // the two make a double tap.
            touch(canvas, 180f to y(0), 180f to y(0))
            touch(canvas, 180f to y(0), 180f to y(0))
            // One second of looper time lets the zoom settle before its state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(a.gestureView.controller.state.zoom > 1f)
            // The pixel at the tapped spot is unchanged, so taps in zoom mode did not paint or
            // erase.
            assertEquals(red, px(180, y(0)))
            // Next saves the cut-out and opens the background screen with it
            ClickGuard.lastClickTime = 0
            // homeButton is the Next action. The short idle afterwards runs the work it posts, and
            // only then is the next activity started.
            a.homeButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val next = shadowOf(a).nextStartedActivity
            assertEquals(AddingBgToRemoverImagesActivity::class.java.name, next.component!!.className)
            // imageFilePath is a name inside the app's files folder, not a full path.
            val saved = File(a.filesDir, next.getStringExtra("imageFilePath")!!).inputStream().use { BitmapFactory.decodeStream(it) }
            // The saved PNG keeps the same pixel grid as drawView, so the wand clear, the stroke
            // clear and the pencil colour are found at the same coordinates, and a red spot no
            // tool touched stays opaque red.
            assertEquals(0, Color.alpha(saved.getPixel(40, y(0).toInt())))
            assertEquals(0, Color.alpha(saved.getPixel(210, y(0).toInt())))
            assertEquals(picker.selectedColor, saved.getPixel(290, y(40).toInt()))
            assertEquals(red, saved.getPixel(300, y(65).toInt()))
        }
    }

    /**
     * The cut-out's left half is transparent, so whatever background is chosen must show through
     * it. Its right half must stay red over every background and in the saved file.
     */
    @Test
    fun cutOutLiesOverTheChosenBackgroundAndIsSaved() {
        // the cut-out: 40x40, left half cleared, right half red
        val cutOut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(red); for (x in 0 until 20) for (y in 0 until 40) setPixel(x, y, 0) }
        // The screen takes the cut-out as a file name in the app's private files folder, written
        // here before the activity is built.
        app.openFileOutput("bitmap1.png", 0).use { cutOut.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val start = Intent(app, AddingBgToRemoverImagesActivity::class.java).putExtra("imageFilePath", "bitmap1.png").putExtra("fromEditor", "photoEditor")
        Robolectric.buildActivity(AddingBgToRemoverImagesActivity::class.java, start).setup().use { c ->
            val a = c.get()
            // The cache is destroyed and rebuilt on each call, so each shot shows the frame as it
            // is now, not a stale capture.
            val frame = { a.frameMain.run { destroyDrawingCache(); buildDrawingCache(); drawingCache } }
            val cx = a.frameMain.width / 2
            val cy = a.frameMain.height / 2
            // Compares only the red, green and blue bytes (shifts 16, 8, 0) and allows a
            // difference under 4 in each. Alpha is ignored, and small colour shifts from drawing
            // pass.
            fun near(a: Int, b: Int) = listOf(16, 8, 0).all { Math.abs((a shr it and 255) - (b shr it and 255)) < 4 }
            fun assertOver(background: Int, shot: Bitmap = frame()) {
                // The corner and a point 10 px left of centre must show the background, through
                // the cut-out's cleared half. The point 10 px right of centre must be exactly red.
                assertTrue(near(background, shot.getPixel(2, 2)) && near(background, shot.getPixel(cx - 10, cy)))
                assertEquals(red, shot.getPixel(cx + 10, cy))
            }
            // A background drawable's expected colour is taken from its top-left pixel.
            fun colourOf(drawable: Int) = BitmapFactory.decodeResource(a.resources, drawable).getPixel(0, 0)
            click(a.findViewById(R.id.ivBackgroundBg))
            click(a.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
            assertOver(colourOf(R.drawable.bg_remover_1))
            click(a.findViewById(R.id.ivCloseBgPanel))
            click(a.findViewById(R.id.ivColorsBg))
            click(a.findViewById(R.id.lnShowColorPanel))
            click(a.findViewById(R.id.ivS3))
            assertOver(Color.BLACK)
            click(a.findViewById(R.id.ivCloseColorPanel))
            click(a.findViewById(R.id.ivColorsBg))
            click(a.findViewById(R.id.lnShowGradientPanel))
            click(a.findViewById(R.id.ivG1))
            assertOver(colourOf(R.drawable.gr_1))
            // a gallery photo, picked in the template picker
            val blue = photo(pictures, "blue.png", Color.BLUE)
            PhotoLibrary.photos.add(blue)
            click(a.findViewById(R.id.ivGallery))
            val pick = shadowOf(a).nextStartedActivityForResult
            // The gallery button opens the template picker for result 234, with Data
            // template_maker.
            assertEquals(234, pick.requestCode)
            assertEquals("template_maker", pick.intent.getStringExtra("Data"))
            val picked = Robolectric.buildActivity(CollageTemplateActivity::class.java, pick.intent).setup().use { p ->
                val grid = p.get().findViewById<GridView>(R.id.gridView)
                waitFor { grid.adapter != null }
                ClickGuard.lastClickTime = 0
                grid.performItemClick(grid, 1, 1)
                click(p.get().findViewById(R.id.tbSaveOrShare))
                // The picker finishes after its save. The result intent is read only once
                // isFinishing is true.
                waitFor { p.get().isFinishing }
                shadowOf(p.get()).resultIntent
            }
            // Feeding the picker's result back is what sets the blue photo as the background.
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked)
            assertOver(Color.BLUE)
            // save: a PNG in Pictures/PhotoCollage, then the share screen
            click(a.findViewById(R.id.tbSaveOrShare))
            waitFor { a.isFinishing }
            val share = shadowOf(a).nextStartedActivity
            assertEquals(SaveAndShareActivity::class.java.name, share.component!!.className)
            val saved = File(share.getStringExtra("imageFilePath")!!)
            // The saved file must sit in a PhotoCollage folder under the test's Pictures folder,
            // and it must show the same layering as the screen.
            assertEquals(File(pictures, "PhotoCollage"), saved.parentFile)
            assertOver(Color.BLUE, saved.inputStream().use { BitmapFactory.decodeStream(it) })
        }
    }

    @Test
    fun photoEditorEraserGoesBackIntoTheEditor() {
        // the editor hands over its saved photo by its MediaStore Uri
        val uri = Uri.parse("content://media/external/images/media/7")
        val file = photo(app.cacheDir, "Temp.png")
        shadowOf(app.contentResolver).registerInputStream(uri, file.inputStream())
        val start = Intent(app, BackgroundRemoverPhotoEditor::class.java).putExtra("imageUri", uri.toString())
        val cutOut = Robolectric.buildActivity(BackgroundRemoverPhotoEditor::class.java, start).setup().use { c ->
            val a = c.get()
            val canvas = a.gestureView!!
            fun y(d: Int) = a.drawView!!.height / 2f + d
            fun px(x: Int, y: Float) = a.drawView!!.drawingCache.getPixel(x, y.toInt())
            a.findViewById<View>(R.id.auto_clear_button).performClick()
            touch(canvas, 40f to y(0), 40f to y(0))
            // The wand runs first and the stroke after it, so one undo reverts only the stroke and
            // leaves the wand's clearing.
            waitFor { Color.alpha(px(40, y(0))) == 0 }
            a.findViewById<View>(R.id.manual_clear_button).performClick()
            touch(canvas, 200f to y(0), 210f to y(0), 220f to y(0))
            assertEquals(0, Color.alpha(px(210, y(0))))
            a.findViewById<View>(R.id.undo).performClick()
            assertEquals(red, px(210, y(0)))
            a.findViewById<View>(R.id.redo).performClick()
            assertEquals(0, Color.alpha(px(210, y(0))))
            click(a.findViewById(R.id.tb_home))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Leaving through tb_home finishes this screen and starts the background screen, which
            // gets a file name in private storage.
            assertTrue(a.isFinishing)
            val next = shadowOf(a).nextStartedActivity
            val png = app.openFileInput(next.getStringExtra("imageFilePath")).use { BitmapFactory.decodeStream(it) }
            // Alphas at x 40, 210 and 300 on the centre row: cleared by the wand, cleared by the
            // stroke, and untouched.
            assertEquals(listOf(0, 0, 255), listOf(40, 210, 300).map { Color.alpha(png.getPixel(it, y(0).toInt())) })
            // The intent is returned out of the use block so the next screen can be built from it
            // after this activity is closed.
            next
        }
        assertEquals(AddingBgToRemoverPhotoEditorImagesActivity::class.java.name, cutOut.component!!.className)
        // The background screen is built from the eraser's own outgoing intent, so it reads the
        // cut-out the eraser saved.
        Robolectric.buildActivity(AddingBgToRemoverPhotoEditorImagesActivity::class.java, cutOut).setup().use { c ->
            val a = c.get()
            click(a.findViewById(R.id.ivColorsBg))
            click(a.findViewById(R.id.lnShowColorPanel))
            click(a.findViewById(R.id.ivS3))
            click(a.findViewById(R.id.tbSaveOrShare))
            val editor = shadowOf(a).nextStartedActivity
            assertEquals(EditImageActivity::class.java.name, editor.component!!.className)
            // Here imageUri carries a plain file path, inside a folder named Temp.
            val saved = File(editor.getStringExtra("imageUri")!!)
            assertEquals("Temp", saved.parentFile!!.name)
            val shot = saved.inputStream().use { BitmapFactory.decodeStream(it) }
            // the cut-out, fitted and centred, lies over the black background
            val cx = shot.width / 2
            val cy = shot.height / 2
            assertEquals(listOf(Color.BLACK, Color.BLACK, red), listOf(shot.getPixel(2, 2), shot.getPixel(cx - 40, cy), shot.getPixel(cx + 80, cy)))
        }
    }

    /**
     * This variant erases with its default tool before any tool button is pressed. It returns the
     * cut-out to its caller as a result Uri instead of starting another screen.
     */
    @Test
    fun cutOutEraserUndoesRedoesAndReturnsTheCutOut() {
        val file = photo(app.cacheDir, "photo.png")
        // photo_path is passed as a Uri extra, not as a string.
        val start = Intent(app, BackgraoundRemoverClass::class.java).putExtra("conditionFromActivity", "bgremover").putExtra("photo_path", Uri.fromFile(file))
        Robolectric.buildActivity(BackgraoundRemoverClass::class.java, start).setup().use { c ->
            val a = c.get()
            val canvas = a.gestureView!!
            fun y(d: Int) = a.drawView!!.height / 2f + d
            fun px(x: Int, y: Float) = a.drawView!!.drawingCache.getPixel(x, y.toInt())
            touch(canvas, 200f to y(0), 210f to y(0), 220f to y(0))
            assertEquals(0, Color.alpha(px(210, y(0))))
            a.findViewById<View>(R.id.undo).performClick()
            assertEquals(red, px(210, y(0)))
            a.findViewById<View>(R.id.redo).performClick()
            assertEquals(0, Color.alpha(px(210, y(0))))
            a.findViewById<View>(R.id.auto_clear_button).performClick()
            touch(canvas, 40f to y(0), 40f to y(0))
            waitFor { Color.alpha(px(40, y(0))) == 0 }
            // done must finish the activity with RESULT_OK. The result's data Uri is then read
            // through the content resolver.
            a.findViewById<View>(R.id.done).performClick()
            assertTrue(a.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
            val cutOut = app.contentResolver.openInputStream(shadowOf(a).resultIntent.data!!)!!.use { BitmapFactory.decodeStream(it) }
            // The same alpha pattern as in the editor test: wand and stroke areas cleared, the red
            // half kept.
            assertEquals(listOf(0, 0, 255), listOf(40, 210, 300).map { Color.alpha(cutOut.getPixel(it, y(0).toInt())) })
        }
    }
}
