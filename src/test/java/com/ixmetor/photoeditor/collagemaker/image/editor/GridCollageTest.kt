/*
 * Robolectric tests, with native graphics, of the grid collage flow: picking photos, laying them
 * out in the puzzle editor, editing pieces, borders, backgrounds and stickers, and saving. Before
 * each test three 60x60 JPEGs, red, green and blue on their left halves and black on the right, go
 * into MediaStore and are put into two albums by updating their bucket columns. Editor tests start
 * ProcessPuzzleActivity with those paths and check results by rendering views to bitmaps; tone
 * names the colour shown at a point of one puzzle area, so layouts, flips, rotations and
 * replacements show as which colour appears where. The picker's choices live in the static
 * SelectPhotoActivity.selectedImages, which pick reads before each tap.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.flask.colorpicker.ColorPickerView
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.SelectPhotoCollageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout.ProcessPuzzleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.DownloadedPackageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity
import com.xiaopo.flying.puzzle.PuzzleView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GridCollageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Paths of the red, green and blue photos in that order; a test may swap one for a missing
     * file before the editor is built.
     */
    private lateinit var photos: List<String>
    /**
     * MediaStore uris in the same order as photos; uris[2], the blue photo, serves as the gallery
     * replacement.
     */
    private val uris = ArrayList<Uri>()

    @Before
    fun photos() {
        ClickGuard.lastClickTime = 0 // one shared guard: taps of other tests don't hold these back
        grantPhotoPermissions()
        // MediaStore holds two albums: "Camera" (red, green) and "Shots" (blue)
        photos = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, c ->
            val (uri, path) = galleryPhoto("p$i.jpg", photo(c))
            uris.add(uri)
            // The first two photos get bucket 1 named Camera, the third bucket 2 named Shots,
            // which is how the picker's album spinner groups them.
            app.contentResolver.update(uri, ContentValues().apply {
                put("bucket_id", if (i < 2) "1" else "2"); put("bucket_display_name", if (i < 2) "Camera" else "Shots")
            }, null, null)
            path
        }
    }

    // left half in the colour, right half black
    private fun photo(c: Int) = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply {
        // The clip limits drawColor to x from 0 to 30, the left half; tone's samples at 0.25 and
        // 0.75 of an area's width therefore hit the colour and the black half, which is what makes
        // flips visible.
        eraseColor(Color.BLACK); Canvas(this).apply { clipRect(0, 0, 30, 60); drawColor(c) }
    }

    // the home tile's picker intent (FirstMainActivityy.openFeature(4))
    private fun picker() = Robolectric.buildActivity(SelectPhotoActivity::class.java,
        Intent(app, SelectPhotoActivity::class.java).putExtra("methodType", 2).putExtra("collagePuzzle", true)).setup()

    private fun grid(act: Activity) = act.findViewById<GridView>(R.id.gridView)

    private fun pick(act: Activity, position: Int) {
        // The count before the tap tells the wait below which label text marks this pick as done.
        val n = SelectPhotoActivity.selectedImages!!.size
        grid(act).performItemClick(null, position, position.toLong())
        // the count label is set after the photo is added, so it shows the pick is done
        waitFor { act.findViewById<TextView>(R.id.imageCountView).text.toString() == " (${n + 1}" }
    }

    @Test
    fun pickPhotosFromAlbumsThenNextOpensTheEditor() {
        val act = picker().get()
        waitFor { grid(act).adapter != null }
        val spinner = act.findViewById<Spinner>(R.id.spinner)
        // The spinner lists each album plus Recent; comparing as a set leaves their order open.
        assertEquals(setOf("Camera", "Shots", "Recent"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }.toSet())
        // "Recent": the camera tile and all three photos
        assertEquals(4, grid(act).adapter.count)
        // Finds which of the first two entries is Shots.
        val shots = (0 until 2).first { spinner.adapter.getItem(it) == "Shots" }
        spinner.setSelection(shots)
        // Shots holds two items, with the blue photo at position 1.
        waitFor { grid(act).adapter.count == 2 }
        assertEquals(photos[2], grid(act).adapter.getItem(1))
        pick(act, 1)
        val next = act.findViewById<TextView>(R.id.tbSaveOrShare)
        // Next shows once a single photo is picked.
        assertEquals(View.VISIBLE, next.visibility)
        // Entry 2 is expected to be Recent, whose four items come back.
        spinner.setSelection(2)
        waitFor { grid(act).adapter.count == 4 }
        pick(act, 2)
        pick(act, 3)
        // The two labels join to " (count/limit) ": three picks out of a limit of 50.
        assertEquals(" (3/50) ", act.findViewById<TextView>(R.id.imageCountView).text.toString() + act.findViewById<TextView>(R.id.imageCountViewSecond).text)
        // unselect with the thumbnail's delete button
        val thumbs = act.findViewById<RecyclerView>(R.id.selectedImageRecyclerView)
        // The thumbnail strip shows one row per pick.
        waitFor { thumbs.childCount == 3 }
        // Deleting the first thumbnail drops the count to 2 at once, with no wait.
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteView).performClick()
        assertEquals(" (2", act.findViewById<TextView>(R.id.imageCountView).text.toString())
        next.performClick()
        val started = shadowOf(act).nextStartedActivity
        assertEquals(ProcessPuzzleActivity::class.java.name, started.component!!.className)
        // Only the two remaining paths reach the editor.
        assertEquals(2, started.getStringArrayListExtra("photo_path")!!.size)
    }

    @Test
    fun pickerRefusesNextWithoutPhotosAndPicksPastTheLimit() {
        val act = picker().get()
        waitFor { grid(act).adapter != null }
        act.findViewById<TextView>(R.id.tbSaveOrShare).performClick()
        // With nothing picked, Next gives a toast and starts nothing.
        assertEquals("No Photo Found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(act).nextStartedActivity)
        // Fifty picks of the same grid item, each one counted, fill the limit.
        repeat(50) { pick(act, 1) }
        // A 51st tap is refused: a toast appears and the count stays at 50.
        grid(act).performItemClick(null, 2, 2)
        waitFor { true }
        assertEquals("You need 50 photos", ShadowToast.getTextOfLatestToast())
        assertEquals(50, SelectPhotoActivity.selectedImages!!.size)
    }

    // as SelectPhotoActivity's Next starts it
    private fun editor() = startPicasso().let {
        // startPicasso runs first; the photos list is copied into an ArrayList for the photo_path
        // extra.
        Robolectric.buildActivity(ProcessPuzzleActivity::class.java,
        Intent(app, ProcessPuzzleActivity::class.java).putExtra("conditionFromActivity", "CollageImage")
            .putExtra("photo_path", ArrayList(photos))).setup() }

    /**
     * Renders a view at its current size into a fresh ARGB bitmap.
     */
    private fun shot(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    private fun pixel(v: View, x: Int, y: Int) = shot(v).getPixel(x, y)

    // the photo shown at (fx, fy) of area k: 'R', 'G', 'B', or 'K' for the black half, '-' for none
    private fun tone(p: PuzzleView, k: Int, fx: Float = 0.25f, fy: Float = 0.5f): Char {
        val a = p.puzzleLayout.getArea(k)
        // Area bounds are fractions of the puzzle view, so they are scaled by its width and
        // height; an area spanning 0.5 to 1.0 across, sampled at fx 0.25, is read at 0.625 of the
        // view width.
        val c = pixel(p, ((a.left + a.width() * fx) * p.width).toInt(), ((a.top + a.height() * fy) * p.height).toInt())
        val rgb = listOf(Color.red(c), Color.green(c), Color.blue(c))
        // A mostly transparent pixel reads as none, all channels under 60 as black, otherwise the
        // strongest channel names the colour, so JPEG noise such as (250, 8, 3) still reads as R.
        return if (Color.alpha(c) < 128) '-' else if (rgb.max() < 60) 'K' else "RGB"[rgb.indexOf(rgb.max())]
    }

    /**
     * The set of colours across all areas, without regard to which area holds which.
     */
    private fun tones(p: PuzzleView) = (0 until p.puzzleLayout.areaCount).map { tone(p, it) }.toSet()

    @Test
    fun editorFillsThePuzzleAndItsToolsChangeIt() {
        val act = editor().get()
        val puzzle = act.puzzleView
        // Each of the three photos shows in some area.
        waitFor { tones(puzzle) == setOf('R', 'G', 'B') }
        // another layout from the strip: the photos are laid out again in its areas
        val first = puzzle.puzzleLayout
        act.templateRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Compared by identity: the layout object must be replaced and the photos shown again in
        // it.
        waitFor { puzzle.puzzleLayout !== first && tones(puzzle) == setOf('R', 'G', 'B') }
        // The first area's right edge moves, so the new layout really differs from the old one.
        assertNotEquals(first.getArea(0).right, puzzle.puzzleLayout.getArea(0).right)
        // Reference corner pixel, taken before the margin changes.
        val corner = pixel(puzzle, 2, 2)
        act.marginTabText.performClick()
        act.paddingSeekBar.progress = 100
        // Full padding leaves the corner transparent, read as 0.
        assertEquals(0, pixel(puzzle, 2, 2))
        act.paddingSeekBar.progress = 0
        act.cornerSeekBar.progress = 100
        // Full corner rounding does the same; with both back at 0 the corner returns to the
        // reference.
        assertEquals(0, pixel(puzzle, 2, 2))
        act.cornerSeekBar.progress = 0
        assertEquals(corner, pixel(puzzle, 2, 2))
        act.borderThicknessSeekBar.progress = 100
        // A full border makes the pixel at (2, 50) white.
        assertEquals(Color.WHITE, pixel(puzzle, 2, 50))
        act.borderTabText.performClick()
        waitFor { act.colorRecycler.childCount > 0 }
        act.colorRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first swatch recolours the border to exactly that value.
        assertEquals(Color.parseColor("#98A647"), pixel(puzzle, 2, 50))
        // background colour from the picker, then a background picture
        act.bgColorButton.performClick()
        val wheel = find(act.colorPicker.window!!.decorView, ColorPickerView::class.java)!!
        // Down and up at (5, 5) choose a colour on the wheel; the Button found in the dialog
        // confirms it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        find(act.colorPicker.window!!.decorView, Button::class.java)!!.performClick()
        // The chosen colour becomes the zoom layout's ColorDrawable background.
        assertEquals(wheel.selectedColor, (act.zoomLayout.background as ColorDrawable).color)
        act.bgImageButton.performClick()
        waitFor { act.bgGrid.adapter != null }
        // Builds item 1's view straight from the adapter and taps its icon, so the grid need not
        // be laid out.
        act.bgGrid.adapter.getView(1, null, act.bgGrid).findViewById<View>(R.id.ivIcon).performClick()
        // A background picture replaces the colour as a BitmapDrawable.
        assertNotNull((act.zoomLayout.background as BitmapDrawable).bitmap)
    }

    @Test
    fun editorLaysOutThePhotosThatLoadWhenOneIsMissing() {
        // The third path names a file that does not exist in the cache folder.
        photos = listOf(photos[0], photos[1], File(app.cacheDir, "gone.jpg").path)
        val puzzle = editor().get().puzzleView
        // The two photos that do load still show; what the third area holds is not checked.
        waitFor { tones(puzzle).containsAll(setOf('R', 'G')) }
    }

    @Test
    fun editorAddsAndDeletesStickersAndAddsText() {
        val act = editor().get()
        val stickers = act.stickerView
        // Horizontal centre of the sticker view, also used as the y coordinate.
        val middle = stickers.width / 2
        act.stickerButton.performClick()
        waitFor { act.stickerGrid.adapter != null }
        act.stickerGrid.adapter.getView(0, null, act.stickerGrid).findViewById<View>(R.id.ivIcon).performClick()
        act.stickerSheetDone.performClick()
        // A non-transparent pixel at the middle shows the sticker was added.
        assertNotEquals(0, pixel(stickers, middle, middle))
        // the sticker (64 px, centred) is deleted by its icon at the top left corner
        val corner = middle - 32f
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corner, corner, 0))
        stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, corner, corner, 0))
        // After the tap on the icon the middle is transparent again.
        assertEquals(0, pixel(stickers, middle, middle))
        // text: the text screen's result comes back under request 3 and becomes the text sticker
        act.textButton.performClick()
        val request = shadowOf(act).nextStartedActivityForResult
        // The text screen is started for a result under request code 3.
        assertEquals(3, request.requestCode)
        val text = Robolectric.buildActivity(FontColorTextForMirrorActivity::class.java, request.intent).setup().get()
        text.previewText.setText("Hi")
        text.findViewById<View>(R.id.done_textEd).performClick()
        val before = shot(act.textStickerView)
        shadowOf(act).receiveResult(request.intent, shadowOf(text).resultCode, shadowOf(text).resultIntent)
        val after = shot(act.textStickerView)
        // The text layer must change and must not be blank; a new bitmap of the same size and
        // config is all zeros, so sameAs with it detects an empty layer.
        assertFalse(before.sameAs(after) || after.sameAs(Bitmap.createBitmap(after.width, after.height, after.config!!)))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun editorTurnsFlipsAndReplacesTheSelectedPiece() {
        val act = editor().get()
        val puzzle = act.puzzleView
        waitFor { tones(puzzle) == setOf('R', 'G', 'B') }
        // Picks an area that is not blue, so replacing it with the blue photo later is visible.
        val k = (0 until puzzle.puzzleLayout.areaCount).first { tone(puzzle, it) != 'B' }
        val c = tone(puzzle, k)
        val a = puzzle.puzzleLayout.getArea(k)
        // Area centre in view pixels; a tap there selects that piece.
        val x = (a.left + a.right) / 2 * puzzle.width
        val y = (a.top + a.bottom) / 2 * puzzle.height
        puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        puzzle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        // Selecting a piece shows the customization panel.
        assertEquals(View.VISIBLE, act.imageCustomizationPanel.visibility)
        // the panel's buttons, each seen with its word and tapped by a finger
        tapLabelled(act.horizontalFlipPanel)
        // After a horizontal flip the left quarter is black and the right quarter holds colour c.
        assertEquals("K$c", "${tone(puzzle, k, 0.25f)}${tone(puzzle, k, 0.75f)}")
        // A second flip puts the piece back.
        tapLabelled(act.horizontalFlipPanel)
        tapLabelled(act.rotatePanel)
        // After rotation the colour is on top and black below, sampled at a quarter and three
        // quarters of the height.
        assertEquals("${c}K", "${tone(puzzle, k, 0.5f, 0.25f)}${tone(puzzle, k, 0.5f, 0.75f)}")
        tapLabelled(act.verticalFlipPanel)
        // A vertical flip then swaps them.
        assertEquals("K$c", "${tone(puzzle, k, 0.5f, 0.25f)}${tone(puzzle, k, 0.5f, 0.75f)}")
        // replace from the gallery (the blue photo), then from the camera (a red one)
        tapLabelled(act.replacePanel)
        act.galleryText.performClick()
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK to 1000, pick.intent.action to pick.requestCode)
        // Returns the blue photo's uri as the picked data.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uris[2]))
        assertEquals('B', tone(puzzle, k))
        act.replacePanel.performClick()
        act.cameraText.performClick()
        val capture = shadowOf(act).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE to 1, capture.intent.action to capture.requestCode)
        // The red photo is written as JPEG to the path the activity chose before a result with no
        // data intent arrives, so the image is read from that path.
        write(photo(Color.RED), File(act.cameraImagePath), Bitmap.CompressFormat.JPEG)
        shadowOf(act).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertEquals('R', tone(puzzle, k))
        // Close puts the editor's tools back
        tapLabelled(act.closePanelLayout)
        // Close hides the panel again.
        assertEquals(View.GONE, act.imageCustomizationPanel.visibility)
    }

    @Test
    fun saveWritesThePngAndOpensShareThenBackConfirmsAndLeaves() {
        val act = editor().get()
        waitFor { tones(act.puzzleView) == setOf('R', 'G', 'B') }
        // padding and a picked background colour: the saved margins hold the colour
        act.paddingSeekBar.progress = 100
        act.bgColorButton.performClick()
        idle()
        val wheel = find(act.colorPicker.window!!.decorView, ColorPickerView::class.java)!!
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        find(act.colorPicker.window!!.decorView, Button::class.java)!!.performClick()
        act.saveOrShareText.performClick()
        var share: Intent? = null
        // Keeps the started intent as soon as one is queued, since nextStartedActivity removes it
        // from the queue.
        waitFor { shadowOf(act).nextStartedActivity?.also { share = it } != null }
        assertEquals(SaveAndShareActivity::class.java.name, share!!.component!!.className)
        val saved = File(share!!.getStringExtra("imageFilePath")!!)
        assertEquals(File(pictures, "PhotoCollage"), saved.parentFile)
        val png = BitmapFactory.decodeFile(saved.path)
        // The PNG has the main frame's size, and its pixel at (10, 10) matches a fresh rendering
        // of the frame.
        assertEquals(act.mainFrame.width to act.mainFrame.height, png.width to png.height)
        assertEquals(shot(act.mainFrame).getPixel(10, 10), png.getPixel(10, 10))
        // The corner, inside the padding margin, holds the picked background colour.
        assertEquals(Color.parseColor("#FFBFBF"), png.getPixel(2, 2))
        act.onBackPressed()
        // Back first asks for confirmation; Back now then finishes the editor.
        assertTrue(act.confirmBackDialog.isShowing)
        act.backNowText.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun otherPickersWorkWhenStartedWithTheirExtras() {
        val collage = Robolectric.buildActivity(SelectPhotoCollageActivity::class.java,
            Intent(app, SelectPhotoCollageActivity::class.java).putExtra("isMaxImageCount", false)).setup().get()
        waitFor { grid(collage).adapter != null }
        grid(collage).performItemClick(null, 1, 1)
        grid(collage).performItemClick(null, 2, 2)
        assertEquals(" (2/10) ", collage.findViewById<TextView>(R.id.imageCountView).text.toString() + collage.findViewById<TextView>(R.id.imageCountViewSecond).text)
        collage.findViewById<View>(R.id.tbSaveOrShare).performClick()
        val editor = shadowOf(collage).nextStartedActivity
        assertEquals(ProcessPuzzleActivity::class.java.name, editor.component!!.className)
        assertEquals(2, editor.getStringArrayListExtra("photo_path")!!.size)

        // Clears the shared click guard again before the second screen's taps.
        ClickGuard.lastClickTime = 0
        val packages = Robolectric.buildActivity(DownloadedPackageActivity::class.java,
            Intent(app, DownloadedPackageActivity::class.java).putExtra("packageType", "sticker")).setup().get()
        // The grid is found by type in the window and counts as ready once it holds three
        // stickers.
        waitFor { find(packages.window.decorView, GridView::class.java)?.adapter?.count == 3 }
        val stickers = find(packages.window.decorView, GridView::class.java)!!
        stickers.performItemClick(null, 0, 0)
        stickers.performItemClick(null, 2, 2)
        packages.findViewById<View>(R.id.tbSaveOrShare).performClick()
        // Done finishes the screen with RESULT_OK.
        assertTrue(packages.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(packages).resultCode)
        // The selected assets come back as asset uris in tap order, positions 0 and 2 giving st_1
        // and st_3.
        assertEquals(listOf("assets://sticker/st_1.png", "assets://sticker/st_3.png"),
            shadowOf(packages).resultIntent.getSerializableExtra("selectedImages"))
    }
}
