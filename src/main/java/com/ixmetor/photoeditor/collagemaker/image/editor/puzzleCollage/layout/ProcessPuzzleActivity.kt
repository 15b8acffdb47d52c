/*
 * Hosts the puzzle collage editor. It reads a list of photo paths from the intent, builds a
 * PuzzleLayout from the layout type, piece count and theme, and fills a PuzzleView once the photos
 * are compressed and loaded. Compression goes one file at a time through compressImage; loadPhotos
 * then hands each compressed path to Picasso, and the PuzzleLoadTarget instances pass all bitmaps
 * to the view once every load has succeeded or failed. Tabs switch between templates, margins,
 * borders, backgrounds, stickers and text, and seek bars map their progress onto padding, corner
 * radius, border width and zoom. Saving captures the main frame as a PNG in a background task and
 * opens SaveAndShareActivity with the file path, sometimes after an interstitial.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout

import adapters.BackgroundAdapter
import adapters.DrawableAdapter
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.LayoutSelectedCallback
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.otaliastudios.zoom.ZoomLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView
import com.xiaopo.flying.puzzle.SquarePuzzleView
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import com.xw.repo.BubbleSeekBar
import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import compressor.ImageCompressor
import compressor.CompressionConfig
import compressor.FileSource
import norvania.photoeditor.colorpicker.ColorPickerDialog
import norvania.photoeditor.colorpicker.ColorPickerDialog.ColorPickerListener
import network.NetworkChecker
import app.puzzle.clicks.AdLogListener
import app.puzzle.clicks.SaveListener
import handlers.PuzzleBitmapCallback
import app.puzzle.clicks.PuzzleClickListener
import app.puzzle.clicks.PuzzleImageLoadTask
import app.puzzle.clicks.PuzzleMenuClickListener
import app.puzzle.clicks.PuzzleSeekBarListener
import app.puzzle.clicks.PuzzleToolClickListener
import app.puzzle.clicks.StickerLoadTask
import app.puzzle.clicks.ToolbarClickListener
import app.task.AdConfig
import ads.interstitial.BitmapLoader
import app.util.ClickGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import listeners.BackgroundActionListener
import listeners.ImagePickListener
import models.ImageItem
import banners.AudienceBannerLoader
import puzzleadapters.LayoutAdapter
import utils.LayoutFactory
import app.collage.editor.UiUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

/**
 * Implements several adapter and dialog callbacks itself, so adapters, dialogs and buttons report
 * back through the overrides below: onItemSelected, onImageSelected, onBackgroundSelected,
 * onColorSelected and onClick. Most widget fields are lateinit and bound in onCreate, so any
 * method that touches a widget may run only after onCreate has bound it.
 */
class ProcessPuzzleActivity : AppCompatActivity(), DrawableAdapter.OnDrawableSelectedListener, View.OnClickListener,
    ImagePickListener, BackgroundActionListener,
    ColorPickerListener {

    /**
     * Tool tab highlighted at start. onCreate passes it to selectToolButton, where the values 1 to
     * 7 each pick one of the bottom tool buttons.
     */
    @JvmField var selectedTab = 1
    /**
     * Top tab shown at start, passed to selectTopTab: 1 is the template strip, 2 the margin
     * controls, 3 the border controls.
     */
    var subTab = 1
    /**
     * Layout family passed to LayoutFactory.getPuzzleLayout. onCreate reads it from the intent's
     * "type" extra; only the default depends on the photo count, 0 for up to 3 photos and 1 for
     * more.
     */
    var imageType: Int = 0
    /**
     * Theme index from the "theme_id" extra, default 0. It is used both for the starting layout
     * and for the template adapter.
     */
    var themeId: Int = 0
    lateinit var zoomLayout: ZoomLayout
    lateinit var outputImageView: ImageView
    lateinit var mainLayout: LinearLayout
    /**
     * Number of pieces asked of LayoutFactory. It comes from the "piece_size" extra with the photo
     * count as default, so 4 photos and no extra give 4.
     */
    var pieceSize: Int = 0
    lateinit var puzzleLayout: PuzzleLayout
    lateinit var puzzleView: PuzzleView
    lateinit var degreeSeekBar: BubbleSeekBar
    lateinit var stickerButton: TextView
    lateinit var textButton: TextView
    lateinit var bgColorButton: TextView
    lateinit var bgImageButton: TextView
    lateinit var seekControlsButton: TextView
    lateinit var layoutRatioButton: TextView
    lateinit var collageButton: TextView
    lateinit var zoomSeekBar: SeekBar
    lateinit var paddingSeekBar: SeekBar
    lateinit var cornerSeekBar: SeekBar
    /**
     * Last color from the color picker. onColorSelected applies it to the piece borders only when
     * useColorBackground is false.
     */
    @JvmField var borderColor = Color.WHITE
    lateinit var borderThicknessSeekBar: SeekBar
    lateinit var borderValueText: TextView
    lateinit var paddingValueText: TextView
    lateinit var zoomValueText: TextView
    lateinit var cornerValueText: TextView
    lateinit var stickerSheet: BottomSheetDialog
    lateinit var bgSheet: BottomSheetDialog
    lateinit var stickerGrid: GridView
    lateinit var stickerProgress: ProgressBar
    lateinit var stickerSheetDone: ImageView
    lateinit var stickerView: StickerView
    lateinit var textSticker: TextSticker
    lateinit var textStickerView: StickerView
    /**
     * Request code matched in onActivityResult for the text editor result. Unlike the two photo
     * codes, this result is handled outside the RESULT_OK check, as long as data is present.
     */
    @JvmField var textRequestCode: Int = 3
    lateinit var bgGridAdapter: BackgroundAdapter
    lateinit var bgGrid: GridView
    lateinit var bgDoneButton: ImageView
    lateinit var bgProgress: ProgressBar
    /**
     * Bitmap behind the zoom layout when a background image is picked. onBackgroundSelected
     * recycles the old one before decoding the next, so at most one is held at a time.
     */
    var backgroundBitmap: Bitmap? = null
    /**
     * Items of the background grid. onBackgroundSelected leaves exactly one of them selected, and
     * the position it receives must index into this list.
     */
    val bgImageItems = ArrayList<ImageItem>()
    /**
     * Routes onColorSelected: true paints the zoom layout background with the picked color, false
     * sets the piece border color instead.
     */
    @JvmField var useColorBackground = true
    lateinit var colorAdapter: DrawableAdapter
    lateinit var colorPicker: ColorPickerDialog
    lateinit var colorRecycler: RecyclerView
    lateinit var bgColorLayout: LinearLayout
    /**
     * Swatch drawables for the color row. onCreate adds ten, in the same order as the ten entries
     * of colorHexes that onItemSelected reads by the same position.
     */
    @JvmField var colorDrawables = ArrayList<Drawable?>()
    /**
     * Absolute paths of compressed photos, in the order the compressions finished. compressImage
     * appends to it and loadPhotos reads at most getAreaCount() of them from the start.
     */
    val compressedPaths: ArrayList<String>? = ArrayList()
    lateinit var stickerLayout: LinearLayout
    /**
     * Coroutine scope on the main dispatcher with its own Job. onDestroy cancels it, so any
     * coroutine launched in it stops with the activity.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())
    lateinit var hideHorizontalScroll: HorizontalScrollView
    lateinit var textFontColorLayout: LinearLayout
    /**
     * Border colors picked by position in onItemSelected; position 2 gives "#A7DB7F". The list
     * must stay as long as colorDrawables, since the color row shows one swatch per drawable and
     * passes that swatch's position.
     */
    var colorHexes = arrayOf(
        "#98A647", "#EBD896", "#A7DB7F", "#8AD9C1", "#7EAFDD",
        "#514FBF", "#794AB5", "#FF92AC", "#D9D9D9", "#3DA05F"
    )
    lateinit var borderDoneButton: ImageView
    lateinit var bgPhotoLayout: LinearLayout
    /**
     * Output folder for compressed copies. compressImage reads it with !!, so it must be set
     * before the first compression starts.
     */
    @JvmField var collageFolder: File? = null
    lateinit var borderCloseButton: ImageView
    lateinit var borderColorLayout: LinearLayout
    /**
     * Holds every Picasso target started by loadPhotos. Picasso keeps only weak references to
     * Target objects, so without this list a target could be collected before its bitmap arrives
     * and the puzzle would not fill.
     */
    val bitmapTasks = ArrayList<Any>()
    /**
     * Failed Picasso loads in the current loadPhotos round. All PuzzleLoadTarget instances share
     * it through the activity, and loadPhotos resets it to 0 before starting a round.
     */
    var failedLoadCount = 0
    lateinit var borderToggleLayout: LinearLayout
    lateinit var templateLayout: LinearLayout
    var pendingItems = ArrayList<ImageItem?>()
    private var actionBar: ActionBar? = null
    /**
     * Number of photos handled so far, which is also the index in photoPaths of the next
     * file to compress. A failed compression advances it too, using the original file.
     */
    var compressedCount: Int = 0
    lateinit var saveOrShareText: TextView
    lateinit var cameraGalleryDialog: Dialog
    lateinit var shareYesText: TextView
    lateinit var shareNoText: TextView
    lateinit var backNowText: TextView
    lateinit var notNowText: TextView
    lateinit var backSaveText: TextView
    /**
     * Last saved collage file. onPostExecute sets it before any ad is shown, because the
     * interstitial dismissal handler reads it to open the share screen.
     */
    var savedFile: File? = null
    lateinit var slideInAnimation: Animation
    lateinit var infoButton: ImageView
    lateinit var colorPickerBorderView: ImageView
    lateinit var gestureDialog: Dialog
    lateinit var gestureView: View
    /**
     * Gate for the rotate and flip buttons in onClick: it must already be true for them to act,
     * since onClick itself never turns it from false to true.
     */
    var pieceSelected = false
    /**
     * Request code for a gallery pick that replaces the piece the puzzle view is handling.
     */
    @JvmField val pickImageRequest = 1000
    lateinit var cameraText: TextView
    lateinit var galleryText: TextView
    @JvmField var ready = false
    var waiting = false
    /**
     * Path of the camera capture, resolved through StoragePaths when the cameraRequest result
     * arrives in onActivityResult.
     */
    @JvmField var cameraImagePath: String = ""
    @JvmField val cameraRequest: Int = 1
    lateinit var confirmBackDialog: Dialog
    lateinit var shareSaveDialog: Dialog
    lateinit var collageTabText: TextView
    lateinit var marginTabText: TextView
    lateinit var borderTabText: TextView
    lateinit var marginsLayout: LinearLayout
    lateinit var bordersLayout: LinearLayout
    lateinit var controlsLayout: LinearLayout
    /**
     * Last piece tool used: 1 after the border button, 2 after the corner button. A second corner
     * tap while it is 2 and the angle seek bar is visible only hides the seek bar.
     */
    var selectedAction = 0
    lateinit var seekBarLayout: ConstraintLayout
    /**
     * Photo paths from the "photo_path" extra. onCreate dereferences it with !! and reads index 0,
     * so the intent must carry at least one path.
     */
    @JvmField var photoPaths: ArrayList<String>? = null
    lateinit var templateRecycler: RecyclerView
    lateinit var templateAdapter: LayoutAdapter
    lateinit var mainFrame: FrameLayout
    lateinit var imageCustomizationPanel: RelativeLayout
    lateinit var closePanelLayout: ConstraintLayout
    lateinit var replacePanel: LinearLayout
    lateinit var rotatePanel: LinearLayout
    lateinit var horizontalFlipPanel: LinearLayout
    lateinit var verticalFlipPanel: LinearLayout
    lateinit var adViewContainer: FrameLayout
    lateinit var frameLottieLayout: LinearLayout
    lateinit var adLoadInfoLayout: LinearLayout
    /**
     * Ad and premium settings, loaded in onCreate. Premium status 0 with ads enabled turns on the
     * interstitial and banner setup, and the interstitial type and frequency decide what
     * saveCollageImage does after a save.
     */
    lateinit var appPrefs: AdConfig
    /**
     * Audience Network interstitial used when the interstitial type is 2. loadInterstitialAd
     * replaces it with a new object on each call, and onDestroy destroys it.
     */
    var interstitialAd: InterstitialAd? = null
    lateinit var adHolder: FrameLayout
    /**
     * Banner loader for banner type 2. It is created only while null, so a repeat of that branch
     * does not start a second load.
     */
    var nativeAdLoader: AudienceBannerLoader? = null

    /**
     * Underline views under the bottom tool buttons. selectToolButton makes one visible and sets
     * the other six to INVISIBLE, which keeps their space so the row does not shift.
     */
    lateinit var viewBtnSticker: View
    lateinit var viewBtnText: View
    lateinit var viewBtnBgColor: View
    lateinit var viewBtnBackgroundImage: View
    lateinit var viewBtnSeekControls: View
    lateinit var viewBtnLayoutRatio: View
    lateinit var viewBtnCollage: View

    companion object {
        const val defaultZero = 0

        @JvmStatic
        fun listAssetImages(context: ProcessPuzzleActivity, directory: String?): List<ImageItem> {

            Log.i("assetInfo", "assetImages : $directory")
            val result = ArrayList<ImageItem>()
            if (directory != null && directory.isNotEmpty()) {
                val manager = context.assets
                try {
                    val files = manager.list(directory)
                    if (files != null) {
                        for (file in files) {
                            val item = ImageItem()
                            item.path = "assets://$directory/$file"
                            item.selected = false
                            Log.i("assetFolder", "assetInfo : ${item.path}")
                            if (directory == "sticker") {
                                result.add(item)
                            } else {
                                result.add(item)
                            }
                        }
                    }
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
            return result
        }
    }

    /**
     * Shows one of three panels under the top tabs and moves the highlighted background and the
     * contrasting text color to its tab: 1 templates, 2 margins, 3 borders. Each branch sets all
     * three panels and all three tabs, so the result does not depend on which tab was shown
     * before; any other value changes nothing.
     */
    fun selectTopTab(tab: Int) {
        when(tab) {
            1 -> {
                templateRecycler.visibility = android.view.View.VISIBLE
                marginsLayout.visibility = android.view.View.GONE
                bordersLayout.visibility = android.view.View.GONE
                collageTabText.setBackgroundResource(R.drawable.bg_tabs_collage)
                marginTabText.setBackgroundResource(R.drawable.layout_bg)
                borderTabText.setBackgroundResource(R.drawable.layout_bg)
                collageTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrBGcolor))
                marginTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
                borderTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
            }
            2 -> {

                marginsLayout.visibility = android.view.View.VISIBLE
                templateRecycler.visibility = android.view.View.GONE
                bordersLayout.visibility = android.view.View.GONE
                collageTabText.setBackgroundResource(R.drawable.layout_bg)
                marginTabText.setBackgroundResource(R.drawable.bg_tabs_collage)
                borderTabText.setBackgroundResource(R.drawable.layout_bg)
                collageTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
                marginTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrBGcolor))
                borderTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
            }
            3 -> {

                bordersLayout.visibility = android.view.View.VISIBLE
                templateRecycler.visibility = android.view.View.GONE
                marginsLayout.visibility = android.view.View.GONE
                collageTabText.setBackgroundResource(R.drawable.layout_bg)
                marginTabText.setBackgroundResource(R.drawable.layout_bg)
                borderTabText.setBackgroundResource(R.drawable.bg_tabs_collage)
                collageTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
                marginTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrTxtcolor))
                borderTabText.setTextColor(this@ProcessPuzzleActivity.resources.getColor(R.color.GeneralScrBGcolor))
            }
        }
    }

    /**
     * Starts one Picasso load per compressed path, up to the layout's area count, and lets the
     * PuzzleLoadTarget instances add the bitmaps to the puzzle view once every load has reported.
     * Each call builds a fresh bitmap list shared by all targets of that round, and each target
     * goes into bitmapTasks to stay reachable while loading.
     */
    fun loadPhotos() {
        Log.i("puzzleItem", "Load Photo called")
        if (compressedPaths == null) {
            Toast.makeText(this, "Load photo method start but failed", Toast.LENGTH_SHORT).show()
            val bitmaps2 = ArrayList<Bitmap>()
            val resources = IntArray(0)
            val loopLimit =
                if (puzzleLayout.getAreaCount() < 0) puzzleLayout.getAreaCount() else 0
            for (i in 0 until loopLimit) {
                val bitmapTarget = PuzzleBitmapCallback(bitmaps2, loopLimit, resources, this)
                val bitmapRequest = Picasso.get().load(resources[i]).config(Bitmap.Config.RGB_565)
                bitmapRequest.into(bitmapTarget)
                bitmapTasks.add(bitmapTarget)
            }
            return
        }
        val bitmapList = ArrayList<Bitmap>()
        // Reset before any load starts, because every target compares its list size plus this
        // count with the expected total.
        failedLoadCount = 0
        // Loads no more files than puzzleLayout.getAreaCount(). For example, 5 compressed paths with getAreaCount() = 4
        // load only the first 4.
        val paths = if (compressedPaths.size > puzzleLayout.getAreaCount()) {
            puzzleLayout.getAreaCount()
        } else {
            compressedPaths.size
        }
        for (i in 0 until paths){
            Log.i("myImagePathInfo", "${compressedPaths[i]}")
            val filePath = compressedPaths[i]
            // A missing file is only logged; the load is still started rather than skipped, so the
            // number of started loads stays equal to the count each target waits for.
            if (!File(filePath).exists()) {
                Log.i("PicassoError", "File does not exist")
            }
            val imageFile = File(compressedPaths[i])
            // Every target gets the same list and the same expected count. Whichever target
            // reports last, loaded or failed, is the one that hands the list to the puzzle view.
            val bitmapTarget = PuzzleLoadTarget(bitmapList, paths, this)
            bitmapTasks.add(bitmapTarget)
            Picasso.get().load(Uri.fromFile(imageFile)).into(bitmapTarget)
        }
    }

    /**
     * Highlights one bottom tool button by value: 1 collage, 2 sticker, 3 text, 4 background
     * color, 5 background image, 6 seek controls, 7 layout ratio. The chosen button gets the
     * selected color, bold type and a visible underline; the other six get the unselected color,
     * normal type and an INVISIBLE underline. Values outside 1 to 7 leave the row as it was.
     */
    fun selectToolButton(tool: Int) {
        // Color resource ids, turned into color ints by ContextCompat.getColor for each button
        // below.
        val selectedColor = R.color.FrameAndTempScrButtonStyleSelectedColor
        val unselectedColor = R.color.FrameAndTempScrButtonStyleUnSelectedColor
        when (tool) {
            1 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnCollage.visibility = android.view.View.VISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            2 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnSticker.visibility = android.view.View.VISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            3 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnText.visibility = android.view.View.VISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            4 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnBgColor.visibility = android.view.View.VISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            5 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnBackgroundImage.visibility = android.view.View.VISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            6 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnSeekControls.visibility = android.view.View.VISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnLayoutRatio.visibility = android.view.View.INVISIBLE
            }
            7 -> {

                collageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                collageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnCollage.visibility = android.view.View.INVISIBLE

                stickerButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                stickerButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSticker.visibility = android.view.View.INVISIBLE

                textButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                textButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnText.visibility = android.view.View.INVISIBLE

                bgColorButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgColorButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBgColor.visibility = android.view.View.INVISIBLE

                bgImageButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                bgImageButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnBackgroundImage.visibility = android.view.View.INVISIBLE

                seekControlsButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, unselectedColor))
                seekControlsButton.setTypeface(null, android.graphics.Typeface.NORMAL)
                viewBtnSeekControls.visibility = android.view.View.INVISIBLE

                layoutRatioButton.setTextColor(ContextCompat.getColor(this@ProcessPuzzleActivity, selectedColor))
                layoutRatioButton.setTypeface(null, android.graphics.Typeface.BOLD)
                viewBtnLayoutRatio.visibility = android.view.View.VISIBLE
            }
        }

    }

    /**
     * Binds the views, sets up ads, dialogs, adapters and bottom sheets, builds the puzzle layout
     * from the intent and wires every control. Order matters in places: puzzleLayout must exist
     * before puzzleView.setPuzzleLayout, and the tool and top tabs are selected only after all the
     * views they touch are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_new)
        // Creates the analytics instance for this context; the returned object is not kept.
        FirebaseAnalytics.getInstance(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The up arrow and the title are set only when the toolbar actually became the support
        // action bar.
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.setTitle(resources.getString(R.string.save_text))
        }

        Log.i("screenInfo", "Puzzle class called")

        saveOrShareText = toolbar.findViewById(R.id.tbSaveOrShare)
        infoButton = findViewById(R.id.btnInfoView)
        colorPickerBorderView = findViewById(R.id.ivColorPickerBorder)
        adViewContainer = findViewById(R.id.adViewContainer)
        frameLottieLayout = findViewById(R.id.lnFrameLottie)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        marginsLayout = findViewById(R.id.lnMargins)
        bordersLayout = findViewById(R.id.lnBorders)
        mainFrame = findViewById(R.id.mainFrame)
        saveOrShareText.text = resources.getString(R.string.save_text)
        stickerButton = this@ProcessPuzzleActivity.findViewById(R.id.btnSticker)
        bgImageButton = this@ProcessPuzzleActivity.findViewById(R.id.btnBackGroundImage)
        bgColorButton = this@ProcessPuzzleActivity.findViewById(R.id.btnBgColor)
        textButton = this@ProcessPuzzleActivity.findViewById(R.id.btnText)
        seekControlsButton = this@ProcessPuzzleActivity.findViewById(R.id.btnSeekControls)
        layoutRatioButton = this@ProcessPuzzleActivity.findViewById(R.id.btnLayoutRatio)
        val fitBtn = this@ProcessPuzzleActivity.findViewById<TextView>(R.id.btnFit)
        val squareBtn = this@ProcessPuzzleActivity.findViewById<TextView>(R.id.btnSquare)
        val goldenRatioBtn = this@ProcessPuzzleActivity.findViewById<TextView>(R.id.btnGoldenRatio)
        collageButton = this@ProcessPuzzleActivity.findViewById(R.id.btnCollage)
        viewBtnSticker = findViewById(R.id.viewBtnSticker)
        viewBtnText = findViewById(R.id.viewBtnText)
        viewBtnBgColor = findViewById(R.id.viewBgColor)
        viewBtnBackgroundImage = findViewById(R.id.viewBackGroundImage)
        viewBtnSeekControls = findViewById(R.id.viewSeekControls)
        viewBtnLayoutRatio = findViewById(R.id.viewLayoutRatio)
        viewBtnCollage = findViewById(R.id.viewBtnCollage)

        imageCustomizationPanel = findViewById(R.id.rlImageCustomizationPanel)
        closePanelLayout = findViewById(R.id.lnCloseBsPanel)
        replacePanel = findViewById(R.id.lnPanelImgReplace)
        rotatePanel = findViewById(R.id.lnPanelImgRotate)
        horizontalFlipPanel = findViewById(R.id.lnPanelImgHorizon)
        verticalFlipPanel = findViewById(R.id.lnPanelImgVertical)
        controlsLayout = findViewById(R.id.rlControls)
        collageTabText = findViewById(R.id.tvCollageTab)
        marginTabText = findViewById(R.id.tvMarginTab)
        borderTabText = findViewById(R.id.tvBorderTab)

        val width = resources.displayMetrics.widthPixels

        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        zoomLayout = findViewById(R.id.zmLayout)
        paddingSeekBar = findViewById(R.id.skPadding)
        cornerSeekBar = findViewById(R.id.skCorner)
        zoomSeekBar = findViewById(R.id.skZoom)
        borderValueText = findViewById(R.id.tvSkBorder)
        paddingValueText = findViewById(R.id.tvSkPadding)
        cornerValueText = findViewById(R.id.tvSkCorner)
        zoomValueText = findViewById(R.id.tvSkZoom)
        borderThicknessSeekBar = findViewById(R.id.skBorderThikness)
        outputImageView = findViewById(R.id.ivOutputCacheImage)

        mainLayout = findViewById(R.id.lnMainLayout)
        adHolder = findViewById(R.id.adholder)
        bgColorLayout = findViewById(R.id.lnBgColor)
        bgPhotoLayout = findViewById(R.id.lnTBackgroundPhoto)
        textFontColorLayout = findViewById(R.id.lnTextFontColor)
        stickerLayout = findViewById(R.id.lnSticker)
        borderColorLayout = findViewById(R.id.lnBorderColor)
        borderToggleLayout = findViewById(R.id.lnBorderToggle)
        // Set before the zoom listener is attached further down, so no zoomTo call happens here;
        // progress 0 matches a scale of 1.0 in that listener.
        zoomSeekBar.progress = 0


        appPrefs = AdConfig(this)
        appPrefs.loadPreferences()
        // Interstitial setup runs only for non-premium users with ads enabled. Type 1 preloads
        // through InterstitialManager with the current connection state, type 2 initialises
        // Audience Network and loads its own interstitial; other types load nothing.
        if (appPrefs.getPremiumStatus() == 0) {

            if (appPrefs.isAdEnabled()) {

                if (appPrefs.getInterstitialType() == 1L) {
                    val interstitialAdid =
                        resources.getString(R.string.interstitialAdForAllApp)
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // True only with an active network that reports itself connected; a null
                    // network info counts as offline.
                    val isConnected: Boolean =
                        if (networkInfo != null && networkInfo.isConnected) true else false
                    InterstitialManager.loadAd(
                        this,
                        interstitialAdid,
                        isConnected,
                        AdLogListener()
                    )
                } else if (appPrefs.getInterstitialType() == 2L) {
                    AudienceNetworkAds.initialize(this@ProcessPuzzleActivity)
                    loadInterstitialAd()
                }
            }
        }

        // Banner setup follows the same premium and ads checks as the interstitial. Type 1 posts
        // the banner task and type 2 starts the Audience Network loader, both only when online;
        // without ads the container is hidden so it takes no space.
        if (appPrefs.getPremiumStatus() == 0) {
            if (appPrefs.isAdEnabled()) {
                if (appPrefs.getBannerType() == 1L) {
                    if (NetworkChecker.isOnline(this)) {
                        // Posted to the container's queue, so the banner task runs after onCreate
                        // has returned rather than in the middle of it.
                        adViewContainer.post(androidx.activity.PuzzleBannerTask(this, 9))
                    }
                } else if (appPrefs.getBannerType() == 2L) {
                    if (NetworkChecker.isOnline(this)) {
                        AudienceNetworkAds.initialize(this@ProcessPuzzleActivity)
                        if (nativeAdLoader == null) {
                            nativeAdLoader =
                                AudienceBannerLoader(this)
                            nativeAdLoader!!.loadAd(adViewContainer)
                        }
                    }
                }
            } else {
                adViewContainer.visibility = View.GONE
            }
        } else {
            adViewContainer.visibility = View.GONE
        }

        gestureDialog = DialogFactory.createGestureDialog(this)
        gestureView = gestureDialog.findViewById(R.id.dialogGesture)
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        // The "photo_path" extra replaces this empty list, so the extra must be present for the !!
        // reads further down.
        photoPaths = ArrayList()
        photoPaths = intent.getStringArrayListExtra("photo_path")
        colorRecycler = findViewById(R.id.rvColors)
        colorRecycler.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Ten swatches in the same order as colorHexes, because a tap on position n colors the
        // borders with colorHexes[n].
        colorDrawables.add(getDrawable(R.drawable.br_clr_1))
        colorDrawables.add(getDrawable(R.drawable.br_clr_2))
        colorDrawables.add(getDrawable(R.drawable.br_clr_3))
        colorDrawables.add(getDrawable(R.drawable.br_clr_4))
        colorDrawables.add(getDrawable(R.drawable.br_clr_5))
        colorDrawables.add(getDrawable(R.drawable.br_clr_6))
        colorDrawables.add(getDrawable(R.drawable.br_clr_7))
        colorDrawables.add(getDrawable(R.drawable.br_clr_8))
        colorDrawables.add(getDrawable(R.drawable.br_clr_9))
        colorDrawables.add(getDrawable(R.drawable.br_clr_10))
        // The activity is passed as the listener, so a swatch tap arrives in onItemSelected.
        colorAdapter = DrawableAdapter(this@ProcessPuzzleActivity, colorDrawables, this)
        colorRecycler.setAdapter(colorAdapter)

        // share image dialog
        shareSaveDialog = Dialog(this)
        // Dialog asking whether to share the image; its yes and no labels are wired to listeners
        // below.
        shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareSaveDialog.setCancelable(true)
        shareSaveDialog.setContentView(R.layout.share_save_image_dialog)
        shareYesText = shareSaveDialog.findViewById(R.id.tvShareImageYes)
        shareNoText = shareSaveDialog.findViewById(R.id.tvShareImageNo)

        // Confirmation shown by the back button and the toolbar up item instead of leaving at
        // once; its window background is made transparent so only the dialog layout shows.
        confirmBackDialog = Dialog(this)
        confirmBackDialog.setCancelable(true)
        confirmBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(Color.TRANSPARENT, confirmBackDialog.window!!)
        confirmBackDialog.setContentView(R.layout.confirm_back_dialog)
        backNowText = confirmBackDialog.findViewById(R.id.tvDialogBackNow)
        notNowText = confirmBackDialog.findViewById(R.id.tvDialogNotNow)
        backSaveText = confirmBackDialog.findViewById(R.id.tvDialogBackSave)

        // Several controls share one listener class and differ only in the integer code passed
        // along with the activity, so the pair of class and code is what selects the action of
        // each control.
        saveOrShareText.setOnClickListener(PuzzleMenuClickListener(this, 0))
        shareYesText.setOnClickListener(PuzzleToolClickListener(this, 2))
        shareNoText.setOnClickListener(PuzzleClickListener(this, 5))
        backNowText.setOnClickListener(PuzzleClickListener(this, 6))
        notNowText.setOnClickListener(PuzzleToolClickListener(this, 6))
        backSaveText.setOnClickListener(PuzzleMenuClickListener(this, 7))
        infoButton.setOnClickListener(ToolbarClickListener(this, 6))

        // photos selected on the collage screen
        for (i in photoPaths!!.indices) {
            Log.i("selectedImageUri", "${photoPaths!![i]}")
        }


        // more than 3 photos use the second layout type
        if (photoPaths!!.size <= 3) {
            // A "type" extra in the intent overrides this; the photo count only picks the default.
            imageType = intent.getIntExtra("type", 0)
            Log.i("imageInfo", "type : 0")
        } else {
            imageType = intent.getIntExtra("type", 1)
            Log.i("imageInfo", "type : 1")
        }


        // Defaults to the photo count when the intent has no "piece_size" extra.
        pieceSize =
            intent.getIntExtra("piece_size", photoPaths!!.size)

        // Reads index 0, so at least one photo path is required here.
        Log.d("piece_size", "onCreate: " + photoPaths!![0])
        themeId = intent.getIntExtra("theme_id", 0)
        Log.i("imageInfo", "themeId : $themeId")
        // Builds the starting layout from type, piece count and theme; it must exist before
        // puzzleView.setPuzzleLayout below.
        puzzleLayout = LayoutFactory.getPuzzleLayout(imageType, pieceSize, themeId)
        templateAdapter = LayoutAdapter(
            this@ProcessPuzzleActivity,
            themeId
        )
        templateRecycler = findViewById(R.id.layoutRecyclerView)
        templateRecycler.layoutManager =
            LinearLayoutManager(
                this@ProcessPuzzleActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        templateRecycler.adapter = templateAdapter
        // The templates offered depend only on the photo count, not on the layout type or the
        // theme, and no template is marked selected at start.
        templateAdapter.puzzleLayouts = LayoutFactory.getPuzzleLayouts(photoPaths!!.size)
        templateAdapter.selectedItem = null
        templateAdapter.notifyDataSetChanged()
        Log.d("BITMAP_SAIZE", "onCreate: " + photoPaths!!.size)
        // Template taps come back through LayoutSelectedCallback with this activity and code 3.
        templateAdapter.onItemSelected = LayoutSelectedCallback(this, 3)
        hideHorizontalScroll = findViewById(R.id.hidehorizontal)
        templateLayout = findViewById(R.id.rvlayout)
        borderDoneButton = findViewById(R.id.borderDoneBtn)
        borderCloseButton = findViewById(R.id.borderCloseBtn)
        seekBarLayout = findViewById(R.id.conslaypoutseekbar)
        val backButtonView = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_back) as ImageView
        backButtonView.setOnClickListener(ToolbarClickListener(this, 7))
        borderDoneButton.setOnClickListener(PuzzleClickListener(this, 7))
        borderCloseButton.setOnClickListener(PuzzleToolClickListener(this, 8))

        puzzleView = findViewById<View>(R.id.puzzle_view) as PuzzleView
        degreeSeekBar = findViewById(R.id.degree_seek_bar)
        // Lines are not drawn at start and their color is transparent; the border button later
        // toggles needDrawLine, and a selected piece is outlined in a fixed color.
        puzzleView.setPuzzleLayout(puzzleLayout)
        puzzleView.setTouchEnable(true)
        puzzleView.setNeedDrawLine(false)
        puzzleView.setNeedDrawOuterLine(false)
        puzzleView.setLineSize(3)
        puzzleView.setLineColor(Color.TRANSPARENT)
        puzzleView.setSelectedLineColor(Color.parseColor("#EC407A"))

        // line handles are hidden for large collages
        if (photoPaths!!.size > 15) {
            // Handle color 0 is fully transparent in ARGB, which matches line dragging being
            // turned off for more than 15 photos.
            puzzleView.setHandleBarColor(0)
            puzzleView.setCanMoveLine(false)
        } else {
            puzzleView.setHandleBarColor(Color.parseColor("#E91E63"))
            puzzleView.setCanMoveLine(true)
        }

        // Piece changes animate over 300 ms, corners start at a radian of 1 and borders at width 0
        // until the seek bars change them.
        puzzleView.setAnimateDuration(300)
        puzzleView.setPieceRadian(1f)
        puzzleView.setBorderStrokeWidth(0f)
        // Piece selection events go to this listener, which receives the activity.
        puzzleView.setOnPieceSelectedListener(com.applovin.impl.PuzzlePieceSelectedListener(this))
        val replaceBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_replace) as ImageView
        val rotateBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_rotate) as ImageView
        val flipHorizontalBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_flip_horizontal) as ImageView
        val flipVerticalBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_flip_vertical) as ImageView
        val borderSetBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_border) as ImageView
        val cornerBtnClickListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_corner) as ImageView
        val layoutBtnListener = this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_layout) as ImageView

        // These seven buttons go to onClick, which switches on the view id.
        replaceBtnClickListener.setOnClickListener(this)
        layoutBtnListener.setOnClickListener(this)
        rotateBtnClickListener.setOnClickListener(this)
        flipHorizontalBtnClickListener.setOnClickListener(this)
        flipVerticalBtnClickListener.setOnClickListener(this)
        borderSetBtnClickListener.setOnClickListener(this)
        cornerBtnClickListener.setOnClickListener(this)
        (this@ProcessPuzzleActivity.findViewById<View>(R.id.btn_save) as TextView)
            .setOnClickListener(ToolbarClickListener(this, 8))
        degreeSeekBar.setOnProgressChangedListener(PuzzleSeekBarListener(this))
        templateRecycler = findViewById(R.id.layoutRecyclerView)
        stickerView = findViewById(R.id.sticker_view1)
        textStickerView = findViewById(R.id.sticker_view_txt)
        // Dialog offering camera or gallery; its two labels are wired to listeners after the
        // sheets are set up.
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(Color.TRANSPARENT, cameraGalleryDialog.window!!)
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog)
        cameraText = cameraGalleryDialog.findViewById(R.id.tvDialogCamera)
        galleryText = cameraGalleryDialog.findViewById(R.id.tvDialogGallery)
        val desText: TextView = cameraGalleryDialog.findViewById(R.id.tvDialogHeader)
        val itemText: TextView = cameraGalleryDialog.findViewById(R.id.tvDialogBelowHeader)
        // Sticker sheet. Made not cancelable, so back presses and taps outside do not dismiss it.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetViewBtSheetSticker =
            LayoutInflater.from(this@ProcessPuzzleActivity).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet.setContentView(sheetViewBtSheetSticker)
        stickerSheetDone = sheetViewBtSheetSticker.findViewById(R.id.ivBtSheetDone)
        stickerGrid = sheetViewBtSheetSticker.findViewById(R.id.gridView)
        stickerProgress = sheetViewBtSheetSticker.findViewById(R.id.progressBar)
        stickerSheet.setCancelable(false)
        // Sticker items load on the thread-pool executor with the sheet's progress bar, so this
        // load and the background-image load below can run at the same time instead of waiting in
        // line on the serial default executor.
        StickerLoadTask(this, stickerProgress).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        // Background-image sheet, also not cancelable, with its own grid, progress bar and done
        // button.
        bgSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetViewB = LayoutInflater.from(this@ProcessPuzzleActivity).inflate(R.layout.btm_sheet_bg, null)
        bgSheet.setContentView(sheetViewB)
        bgGrid = sheetViewB.findViewById(R.id.gridView)
        bgProgress = sheetViewB.findViewById(R.id.progressBar)
        bgDoneButton = sheetViewB.findViewById(R.id.ivBtSheetDone)

        bgSheet.setCancelable(false)
        PuzzleImageLoadTask(this, bgProgress).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        // Each sticker view gets its own pair of icon objects; the text view builds a second pair
        // below rather than sharing these.
        val deleteIcon = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_delete), 3)
        deleteIcon.iconEvent = ZoomIconEvent()
        val zoomIcon = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_zoom_black_24dp), 0)
        zoomIcon.iconEvent = ClickGuard()

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon))
        // Clears the image sticker view so editing starts with no stickers.
        stickerView.removeAllStickers()
        val deleteIcon1 = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_delete), 3)
        deleteIcon1.iconEvent = ZoomIconEvent()

        val zoomIcon3 = BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_zoom_black_24dp), 0)
        zoomIcon3.iconEvent = ClickGuard()

        textStickerView.setIcons(Arrays.asList(deleteIcon1, zoomIcon3))
        // The text view starts locked with a placeholder whose color 0 is fully transparent in
        // ARGB; onActivityResult unlocks it once real text arrives.
        textStickerView.setLocked(true)
        textStickerView.setShowBorderAndIcons(true)
        val text = TextSticker(this)
        text.setText(resources.getString(R.string.enter_text_here))
        text.setTextColor(0)
        text.setTextAlign(Layout.Alignment.ALIGN_CENTER)
        text.resizeText()
        textStickerView.addSticker(text)
        // Called after every tab button, underline and panel is bound, because both methods touch
        // them.
        selectToolButton(selectedTab)
        selectTopTab(subTab)

        cameraText.setOnClickListener(PuzzleToolClickListener(this, 7))
        galleryText.setOnClickListener(PuzzleMenuClickListener(this, 8))

        // Queued on the puzzle view, so the task runs after the current layout work rather than
        // inside onCreate.
        puzzleView.post(androidx.activity.ScreenTask(this, 10))
        colorPickerBorderView.setOnClickListener(PuzzleClickListener(this, 0))
        closePanelLayout.setOnClickListener(PuzzleToolClickListener(this, 0))
        replacePanel.setOnClickListener(PuzzleMenuClickListener(this, 1))
        rotatePanel.setOnClickListener(ToolbarClickListener(this, 0))
        horizontalFlipPanel.setOnClickListener(PuzzleClickListener(this, 1))
        verticalFlipPanel.setOnClickListener(PuzzleToolClickListener(this, 1))
        collageTabText.setOnClickListener(PuzzleMenuClickListener(this, 2))
        marginTabText.setOnClickListener(ToolbarClickListener(this, 1))
        borderTabText.setOnClickListener(PuzzleClickListener(this, 2))
        bgImageButton.setOnClickListener(PuzzleMenuClickListener(this, 3))
        bgColorButton.setOnClickListener(ToolbarClickListener(this, 2))
        collageButton.setOnClickListener(PuzzleClickListener(this, 3))
        stickerButton.setOnClickListener(PuzzleToolClickListener(this, 3))
        textButton.setOnClickListener(PuzzleMenuClickListener(this, 4))
        stickerSheetDone.setOnClickListener(ToolbarClickListener(this, 3))
        bgDoneButton.setOnClickListener(PuzzleClickListener(this, 4))
        val vto = mainLayout.viewTreeObserver
        // Removes itself on the first global layout pass, so its body runs only once.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val squarePuzzleView = this@ProcessPuzzleActivity.findViewById<View>(R.id.puzzle_view) as SquarePuzzleView
            }
        })
        bgColorLayout.setOnClickListener(PuzzleToolClickListener(this, 4))
        bgPhotoLayout.setOnClickListener(PuzzleMenuClickListener(this, 5))
        stickerLayout.setOnClickListener(ToolbarClickListener(this, 4))
        borderColorLayout.setOnClickListener(PuzzleToolClickListener(this, 5))

        textFontColorLayout.setOnClickListener(PuzzleMenuClickListener(this, 6))
        borderToggleLayout.setOnClickListener(ToolbarClickListener(this, 5))
        // Progress i becomes a border stroke width of i / 100 * 10, so 50 gives 5 and 100 gives
        // 10; the label shows the raw progress.
        borderThicknessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                puzzleView.setBorderStrokeWidth(i / 100f * 10f)
                borderValueText.text = "" + i
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Scale falls linearly from 1.0 at progress 0 to 0.7 at the seek bar's maximum; with a
        // maximum of 100, progress 50 gives 1.0 - 0.5 * 0.3 = 0.85. zoomTo is called with
        // animation on, and the label shows the raw progress.
        zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                var scale = 1.0f
                scale -= i / seekBar.max.toFloat() * 0.3f
                zoomLayout.zoomTo(scale, true)
                zoomValueText.text = "" + i
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Progress i becomes a piece padding of i / 100 * 10, so 30 gives 3.
        paddingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                puzzleView.setPiecePadding(i / 100f * 10f)
                paddingValueText.text = "" + i
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Progress i becomes a corner radian of i / 100 * 80, so 50 gives 40 and 100 gives 80.
        cornerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                puzzleView.setPieceRadian(i / 100f * 80f)
                cornerValueText.text = "" + i
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Stores the picked color and applies it either to the zoom layout background or to the piece
     * borders, as useColorBackground selects, then moves the tool highlight back to the collage
     * button. In the border case the swatch row also gets a new adapter over the same drawables.
     */
    override fun onColorSelected(color: Int) {
        borderColor = color
        if (useColorBackground) {
            zoomLayout.setBackgroundColor(color)
        } else {
            puzzleView.setBorderColor(borderColor)
            colorAdapter = DrawableAdapter(this@ProcessPuzzleActivity, colorDrawables, this)
            colorRecycler.adapter = colorAdapter
        }
        selectToolButton(1)
    }

    /**
     * Decodes the picked file as a sampled bitmap, sets it as the zoom layout background and marks
     * only the picked grid item as selected. bgGridAdapter is lateinit and must be set before the
     * first pick, and position must index into bgImageItems.
     */
    override fun onBackgroundSelected(position: Int, item: ImageItem, path: String) {
        Log.i("bgImageSelection", "Selected")
        // The previous background is recycled before the next one is decoded, so two large
        // backgrounds are not held at the same time.
        if (backgroundBitmap != null && !backgroundBitmap!!.isRecycled) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
            System.gc()
        }
        // A one-element list, so the size check that follows always passes.
        val resultList = arrayListOf(path)
        if (resultList.size > 0) {
            val bgUri = Uri.fromFile(File(resultList[0]))
            Log.i("resultbg", "bguri From Dialog : $bgUri")
            // Decoded through BitmapLoader's sampled decode rather than at full size.
            backgroundBitmap = BitmapLoader.decodeSampledUri(this, bgUri)
            zoomLayout.background = BitmapDrawable(resources, backgroundBitmap)
        }
        // Clears every flag first, so after the pick only the item at position is selected.
        for (i in 0 until bgImageItems.size) {
            bgImageItems[i].selected = false
            bgImageItems[i] = bgImageItems[i]
        }
        bgImageItems[position].selected = true
        bgImageItems[position] = bgImageItems[position]
        bgGridAdapter.notifyDataSetChanged()
    }

    /**
     * Handles three results. A gallery pick and a camera capture replace the piece the puzzle view
     * is handling; both need RESULT_OK and a non-null handlingPiece, otherwise nothing changes.
     * The text editor result replaces the text sticker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
                val uri = data.data
                // A null path, for example when the provider has no "_data" column, skips the
                // replacement.
                val myUri = getRealPathFromUri(this, data.data)
                Log.i("myUri", "${getRealPathFromUri(this, data.data)}")
                if (puzzleView.handlingPiece != null && myUri != null) {
                    val bmOptions = BitmapFactory.Options()
                    // inSampleSize 2 decodes at half width and half height, a quarter of the
                    // pixels; a 4000 x 3000 photo loads as 2000 x 1500.
                    bmOptions.inSampleSize = 2
                    // The path from the content provider goes through StoragePaths.resolvePath
                    // before decoding.
                    val bm = BitmapFactory.decodeFile(StoragePaths.resolvePath(this, myUri), bmOptions)
                    puzzleView.replace(bm, myUri)
                }
            }

            if (requestCode == cameraRequest && resultCode == RESULT_OK) {
                if (puzzleView.handlingPiece != null) {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 2
                    val bm = BitmapFactory.decodeFile(StoragePaths.resolvePath(this, cameraImagePath), bmOptions)
                    // Both the decoded bitmap and the path handed to replace come from the
                    // resolved camera path.
                    puzzleView.replace(bm, StoragePaths.resolvePath(this, cameraImagePath))
                }
            }

        }

        // Checked outside the RESULT_OK block: for the text result only the presence of data
        // matters.
        if (requestCode == textRequestCode && data != null) {
            Log.i("textinfo", "${data.getStringExtra("textOriginal")}")
            Log.i("textinfo", "${data.getIntExtra("textFontColor", 0)}")
            Log.i("textinfo", "${data.getStringExtra("textFontTypePath")}")
            val textOriginalStr = data.getStringExtra("textOriginal")
            val textFontColor = data.getIntExtra("textFontColor", 0)
            val textFontTypePath = data.getStringExtra("textFontTypePath")

            // An empty string takes only the removeAllStickers() call, and no new sticker is added.
            if (textOriginalStr == "") {
                textStickerView.removeAllStickers()
            } else {
                // Unlocked so the new sticker can be moved; the view starts locked from onCreate.
                if (textStickerView.locked) {
                    textStickerView.setLocked(false)
                }

                Log.i("textShared", "$textOriginalStr font path : $textFontTypePath : : $textFontColor")
                // Old stickers are removed first, so the view holds one text sticker at a time.
                textStickerView.removeAllStickers()
                textSticker = TextSticker(this@ProcessPuzzleActivity)
                textSticker.setText(textOriginalStr)
                textSticker.setTextColor(textFontColor)
                textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                Log.i("fontPath", "fontpath : $textFontTypePath")
                // The font path is read as an asset path; without one the sticker keeps its
                // default typeface.
                if (textFontTypePath != null) {
                    val typeface = Typeface.createFromAsset(assets, textFontTypePath)
                    textSticker.setTypeface(typeface)
                }
                // Called after text, color, alignment and typeface are set, so the size is worked
                // out for the final text.
                textSticker.resizeText()
                textStickerView.addSticker(textSticker)
            }
        }
    }

    /**
     * Dispatches the piece tool buttons by view id. Rotate and the two flips act only when
     * pieceSelected is already true and show a toast otherwise; border toggles line drawing and
     * its seek bars; corner sets a fixed radian and shows the angle seek bar; layout shows the
     * template strip.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_replace -> {
                if (!pieceSelected) {
                    Toast.makeText(this, "Please Select image to Replace", Toast.LENGTH_SHORT).show()

                    pieceSelected = false
                }
            }

            R.id.btn_layout -> {
                // Shows the template strip, hides the angle seek bar and clears pieceSelected, so
                // rotate and flip ask for a piece again afterwards.
                hideHorizontalScroll.visibility = View.VISIBLE
                templateLayout.visibility = View.VISIBLE
                degreeSeekBar.visibility = View.INVISIBLE
                pieceSelected = false
            }

            R.id.btn_rotate -> {
                if (pieceSelected) {
                    pieceSelected = true
                    puzzleView.rotateSelectedPiece()
                } else {
                    Toast.makeText(this, "Please Select image to Rotate", Toast.LENGTH_SHORT).show()
                    pieceSelected = false
                }
                // The seek bar panel is hidden after a rotate tap whether or not a rotation
                // happened; both flips do the same.
                seekBarLayout.visibility = View.INVISIBLE
            }

            R.id.btn_flip_horizontal -> {
                if (pieceSelected) {
                    pieceSelected = true
                    puzzleView.flipHorizontal()
                } else {
                    Toast.makeText(this, "Please Select image to Flip", Toast.LENGTH_SHORT).show()
                    pieceSelected = false
                }
                seekBarLayout.visibility = View.INVISIBLE
            }

            R.id.btn_flip_vertical -> {
                if (pieceSelected) {
                    pieceSelected = true
                    puzzleView.flipVertical()
                } else {
                    Toast.makeText(this, "Please Select image to Flip", Toast.LENGTH_SHORT).show()
                    pieceSelected = false
                }
                seekBarLayout.visibility = View.INVISIBLE
            }

            R.id.btn_border -> {
                pieceSelected = false
                // Records the border tool as the last action, so the next corner tap counts as a
                // first tap and does not just hide the seek bar.
                selectedAction = 1
                // Toggles the line flag, then reads needDrawLine after the change to decide whether the seek
                // bars are shown.
                puzzleView.setNeedDrawLine(!puzzleView.needDrawLine)
                if (puzzleView.needDrawLine) {
                    seekBarLayout.visibility = View.VISIBLE
                    degreeSeekBar.visibility = View.VISIBLE
                } else {
                    seekBarLayout.visibility = View.INVISIBLE
                }
            }

            // A second tap while corner is the last action and the angle seek bar is visible only
            // hides the seek bar and keeps the current radian. Otherwise the radian is set to 93,
            // the action is recorded as 2 and the seek bar is shown.
            R.id.btn_corner -> {
                if (selectedAction == 2) {
                    if (degreeSeekBar.visibility == View.VISIBLE) {
                        degreeSeekBar.visibility = View.INVISIBLE
                        return
                    }
                }
                puzzleView.setPieceRadian(93f)
                selectedAction = 2
                degreeSeekBar.visibility = View.VISIBLE
            }
        }
    }

    fun onImageItemLongClicked(position: Int, item: ImageItem, path: String) {
    }

    fun onImageItemClicked(position: Int, item: ImageItem, path: String) {
    }

    override fun onBackPressed() {
        // Back does not finish the activity directly; the confirmation dialog's buttons decide,
        // through the listeners wired in onCreate.
        confirmBackDialog.show()
    }

    /**
     * Captures mainFrame as a bitmap, writes it as a PNG under Pictures/PhotoCollage in a
     * background task and opens SaveAndShareActivity with the file path. Whether an interstitial
     * comes first depends on the save count in MyApplication.appTheme and on the ad settings.
     */
    fun saveCollageImage(shareImage: Boolean) {
        // Counts saves; onPostExecute compares this counter with the interstitial frequency.
        MyApplication.appTheme += 1
        // Both sticker views are locked and lose their borders and icons, so their handles are
        // left out of the captured frame.
        stickerView.setLocked(true)
        stickerView.setShowBorderAndIcons(false)
        stickerView.invalidate()
        textStickerView.setLocked(true)
        textStickerView.setShowBorderAndIcons(false)
        textStickerView.invalidate()
        val appTimeTheme = MyApplication.appTheme
        Log.i("CountInterstitial", "Process Activity ApplicationCount : ${appTimeTheme} : prefCount : ${appPrefs.getInterstitialFrequency()}")

        // onPreExecute runs on the main thread before doInBackground, so the frame is captured
        // there and only the file write happens off the main thread.
        object : AsyncTask<Void, Void, File?>() {
            var progressDialog: ProgressDialog? = null
            var errorMessage: String? = null
            var capturedBitmap: Bitmap? = null
            override fun doInBackground(vararg params: Void?): File? {
                var finalFile: File? = null
                try {
                    // The frame is captured on the main thread in onPreExecute.
                    val bitmap = capturedBitmap ?: return null
                    // Names follow the pattern Collage-DD-MM-YYYY HH.MM.SS.png, so two saves
                    // within the same second get the same name and the later write replaces the
                    // earlier file.
                    val timeStamp = SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(Date())
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage"

                    Log.i("ImageSaving", "ImageSaving" + timeStamp.replace(" ", ""))
                    val folder = File(path)
                    // Creates Pictures/PhotoCollage when needed; its result is not checked, so a
                    // folder that cannot be made shows up as the stream failing below.
                    folder.mkdirs()
                    val photoFile = "Collage-$timeStamp.png"
                    val imageFile = File(folder, photoFile)
                    try {
                        Log.i("ImageSaving", "ImageSaving try bitmap")
                        // PNG is lossless, so Bitmap.compress ignores the quality argument 0; use
                        // closes the stream even when compress throws.
                        FileOutputStream(imageFile).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
                            fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Rethrown so the outer catch records the message and no file is returned.
                        throw e
                    }
                    // Asks the media scanner to index the new PNG, so it shows up in gallery apps.
                    MediaScannerConnection.scanFile(
                        this@ProcessPuzzleActivity, arrayOf(
                            imageFile.path
                        ), arrayOf("image/png"), null
                    )
                    finalFile = imageFile
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMessage = e.message
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    errorMessage = e.message
                }
                return finalFile
            }

            // Runs on the main thread. On success it stores savedFile and decides whether an
            // interstitial comes before the share screen; on failure it shows errorMessage when
            // one was recorded, and otherwise shows nothing.
            override fun onPostExecute(f: File?) {
                super.onPostExecute(f)
                try {
                    // progressDialog is created in onPreExecute; the try keeps a failed dismiss
                    // from stopping the rest of this method.
                    progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (f != null) {
                    val finalFile = f
                    savedFile = finalFile
                    // the interstitial is shown on every n-th save, n coming from the preferences
                    if (MyApplication.appTheme % appPrefs.getInterstitialFrequency()!! == 0L || appPrefs.getInterstitialFrequency() == 1L) {
                        // Type 1: with a preloaded ad the share screen is started and then the ad
                        // is shown with a SaveListener; without one the share screen opens with a
                        // toast.
                        if (appPrefs.getInterstitialType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                val shareIntent = Intent(
                                    this@ProcessPuzzleActivity,
                                    SaveAndShareActivity::class.java
                                )
                                shareIntent.putExtra("imageFilePath", "$savedFile")
                                startActivity(shareIntent)

                                InterstitialManager.showAd(this@ProcessPuzzleActivity, SaveListener(this@ProcessPuzzleActivity))
                            } else {
                                val shareIntent = Intent(
                                    this@ProcessPuzzleActivity,
                                    SaveAndShareActivity::class.java
                                )
                                shareIntent.putExtra("imageFilePath", "${finalFile}")
                                startActivity(shareIntent)
                                Toast.makeText(
                                    this@ProcessPuzzleActivity,
                                    "Image Saved In PhotoCollage Folder",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (appPrefs.getInterstitialType() == 2L) {
                            // Type 2 shows a loaded ad and starts the next load at once; the share
                            // screen then opens from onInterstitialDismissed, which reads
                            // savedFile. Without a loaded ad the share screen opens directly.
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                loadInterstitialAd()
                            } else {
                                val shareIntent = Intent(
                                    this@ProcessPuzzleActivity,
                                    SaveAndShareActivity::class.java
                                )
                                shareIntent.putExtra("imageFilePath", "${finalFile}")
                                startActivity(shareIntent)

                                Toast.makeText(
                                    this@ProcessPuzzleActivity,
                                    "Image Saved In PhotoCollage Folder",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Any other interstitial type opens the share screen directly with a
                            // toast.
                            val shareIntent = Intent(
                                this@ProcessPuzzleActivity,
                                SaveAndShareActivity::class.java
                            )
                            shareIntent.putExtra("imageFilePath", "$finalFile")
                            startActivity(shareIntent)
                            Toast.makeText(
                                this@ProcessPuzzleActivity,
                                "Image Saved In PhotoCollage Folder",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Saves that do not hit the frequency open the share screen directly with
                        // a toast.
                        val shareIntent = Intent(
                            this@ProcessPuzzleActivity,
                            SaveAndShareActivity::class.java
                        )
                        shareIntent.putExtra("imageFilePath", "$finalFile")
                        startActivity(shareIntent)
                        Toast.makeText(
                            this@ProcessPuzzleActivity,
                            "Image Saved In PhotoCollage Folder",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (errorMessage != null) {
                    Toast.makeText(this@ProcessPuzzleActivity, errorMessage, Toast.LENGTH_LONG).show()
                }
            }

            // Copies the drawing cache into a new bitmap before the cache is turned off, so the
            // copy stays valid after the cache is released. The progress dialog is shown even when
            // the capture failed, and onPostExecute dismisses it either way.
            override fun onPreExecute() {
                super.onPreExecute()
                try {
                    mainFrame.isDrawingCacheEnabled = true
                    mainFrame.buildDrawingCache()
                    capturedBitmap = Bitmap.createBitmap(mainFrame.drawingCache)
                    mainFrame.isDrawingCacheEnabled = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMessage = e.message
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    errorMessage = e.message
                }
                progressDialog = ProgressDialog.show(
                    this@ProcessPuzzleActivity,
                    this@ProcessPuzzleActivity.getString(R.string.app_name),
                    this@ProcessPuzzleActivity.getString(R.string.saving_image_please_wait)
                )
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Creates a new interstitial object, replacing the field, and starts loading it with a
     * listener that logs each event. Only dismissal has an effect: it opens SaveAndShareActivity
     * with savedFile, so a save must set savedFile before show() is called.
     */
    fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))

        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                Log.i("facebooInterstitial", "Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // the saved image is opened once the ad is closed
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                val shareIntent = Intent(
                    this@ProcessPuzzleActivity,
                    SaveAndShareActivity::class.java
                )
                shareIntent.putExtra("imageFilePath", "$savedFile")
                startActivity(shareIntent)
                Toast.makeText(
                    this@ProcessPuzzleActivity,
                    "Image Saved In PhotoCollage Folder",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onInterstitialDisplayed(ad: Ad) {
            }
        }

        // The listener is attached through the load config built for this ad.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    /**
     * Compresses one photo into collageFolder with a 500 by 500 limit and quality 100, then either
     * compresses the next photo or loads them all into the puzzle. The calls form a chain, one
     * file at a time: with 3 photos the first success gives a size of 1 and compresses
     * photoPaths[1], the second compresses photoPaths[2], and the third reaches 3 and calls
     * loadPhotos.
     */
    fun compressImage(file: File) {
        Log.i("compressor", "called again $file")
        val imageCompressor = ImageCompressor(this, FileSource(file), null)
        val collageFolderPath = collageFolder!!.path
        imageCompressor.outputDir = collageFolderPath
        val compressionConfig = CompressionConfig()
        imageCompressor.setup(compressionConfig)
        compressionConfig.maxHeight = 500.0f
        compressionConfig.maxWidth = 500.0f
        compressionConfig.quality = 100
        compressionConfig.callback = object : ImageCompressor.CompressionListener<Any> {

            override fun onError(throwable: Throwable) {
                Log.i("compressor", "Error Called")
                // On an error the loader is hidden and the original file is used in place of the
                // compressed one, so the chain goes on.
                frameLottieLayout.visibility = View.GONE
                onSuccess(file)
            }

            override fun onSuccess(result: Any) {
                // The result is expected to be a File; any other type throws ClassCastException
                // here.
                val compressedFile = result as File
                compressedPaths!!.add(compressedFile.absolutePath)
                Log.i("myImageCompress", "on Success called")
                compressedCount += 1
                Log.i("myImageCompress", "compress : ${compressedPaths.size} : original : ${CollageTemplateActivity.selectedImages.size}")
                // images are compressed one after another until all are done
                if (compressedPaths.size < photoPaths!!.size) {
                    Log.i("myImageCompress", "called < compress : ${compressedPaths.size} : original : ${CollageTemplateActivity.selectedImages.size}")

                    // The next compression starts from inside this callback, so the files are
                    // compressed strictly one after another.
                    compressImage(File(photoPaths!![compressedCount]))
                } else {
                    // Only the completion that brings the count up to the photo count reaches this
                    // branch, so the puzzle is filled once per chain.
                    loadPhotos()
                    frameLottieLayout.visibility = View.GONE
                }
            }

            override fun onStart() {}
        }

        compressionConfig.start()
    }

    /**
     * Looks up the file path in the "_data" column of the provider's first row. contentUri must
     * not be null. A null cursor, a provider without that column or an empty result gives null.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
        val cursor: Cursor?
        val column = "_data"
        val projection = arrayOf(column)
        cursor = context.contentResolver
            .query(contentUri!!, projection, null, null, null)
        if (cursor != null) {
            try {
                val column_index = cursor.getColumnIndex(column)
                // Without the column or without a row there is no path to read.
                if (column_index < 0 || !cursor.moveToFirst()) return null
                val path = cursor.getString(column_index)
                return path
            } finally {
                // Closed on every way out of the try, including the early null return.
                cursor.close()
            }
        }
        return null
    }

    /**
     * Releases the interstitial and cancels the coroutine scope before the base class tears the
     * activity down.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        interstitialAd = null
        scope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow asks for confirmation just like the back button; other items go to
        // the base class.
        return if (item.itemId == android.R.id.home) {
            confirmBackDialog.show()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Colors the piece borders with colorHexes at the tapped position; position must be 0 to 9,
     * the range of both the swatch list and colorHexes. Unlike onColorSelected, this does not
     * store the color in borderColor.
     */
    override fun onItemSelected(position: Int) {
        Log.i("colorPosInfo", "postion : $position")
        puzzleView.setBorderColor(Color.parseColor(colorHexes[position]))
    }

    /**
     * Adds the picked image as a drawable sticker decoded at full size, then unlocks the sticker
     * view and shows borders and icons so the sticker can be moved. A path that does not exist
     * adds nothing.
     */
    override fun onImageSelected(position: Int, item: ImageItem, path: String) {
        Log.i("imageSelectedInfo", "myImagePath : $path")
        val file = File(path)
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val d = BitmapDrawable(resources, bitmap)
            stickerView.addSticker(DrawableSticker(d))
            stickerView.setLocked(false)
            stickerView.setShowBorderAndIcons(true)
            stickerView.invalidate()
        }
    }

    // collects the loaded photos and hands them to the puzzle view once all have arrived
    class PuzzleLoadTarget(
        private val bitmapTargets: ArrayList<Bitmap>,
        private val loopLimit: Int,
        private val activity: ProcessPuzzleActivity
    ) : Target {

        /**
         * Adds the bitmap and checks whether this is the last report of the round, that is, loaded
         * plus failed equals loopLimit. With loopLimit 4, three loads and one failure hand three
         * bitmaps over on whichever report comes last. Bitmaps go to the view in arrival order,
         * not in path order.
         */
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            bitmapTargets.add(bitmap)
            if (bitmapTargets.size + activity.failedLoadCount == loopLimit) {
                activity.puzzleView.addPieces(bitmapTargets)
            }
        }

        /**
         * A failed load adds no bitmap but still counts towards the expected total, so the photos
         * that did load are added. If none loaded, a message is shown.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            activity.failedLoadCount += 1
            if (bitmapTargets.size + activity.failedLoadCount == loopLimit) {
                // When every load in the round failed, the view gets no pieces and only the
                // message is shown.
                if (bitmapTargets.isEmpty()) {
                    Toast.makeText(activity, "Photos could not be loaded", Toast.LENGTH_SHORT).show()
                } else {
                    activity.puzzleView.addPieces(bitmapTargets)
                }
            }
        }

        /**
         * No placeholder is shown while a photo loads.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }

}
