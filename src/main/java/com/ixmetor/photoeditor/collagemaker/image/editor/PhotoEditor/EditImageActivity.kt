/*
 * Runs a photo editing screen. It loads the image named by the "imageUri" extra, decoded at half
 * size and turned upright from its EXIF orientation, into a PhotoEditorView, and routes every edit
 * through the PhotoEditor controller built over that view. Tool taps arrive in onToolSelected and
 * button taps in onClick, and most of them share one 1000 ms guard through
 * ClickGuard.lastClickTime. Screens started from here return in onActivityResult, where each
 * result either replaces the source image or adds a text or image view. A separate full-screen
 * adjust dialog builds a GPUImageFilterGroup one filter at a time and maps its seek bar to each
 * filter's parameter. The ad setup in onCreate depends on AdConfig.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor

import adapters.AdjustAdapter
import adapters.StickerAdapter2
import adapters.StickerBgAdapter
import app.task.AdConfig
import app.task.BannerAdLoader
import adjustment.AdjustItem
import banners.AudienceBannerLoader
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseProgressActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity
import app.util.ClickGuard
import app.editor.ColorChangeListener
import app.editor.ColorPickerListener
import app.editor.EditorClickListener
import app.editor.HideOrDismissClickListener
import app.editor.MainMenuClickListener
import app.editor.SaveCallback
import app.editor.SaveRunnable
import app.editor.ThrottledClickListener
import app.listeners.NoOpAdListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.flask.colorpicker.ColorPickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.xw.repo.BubbleSeekBar
import app.databinding.DialogBackInfoBinding
import filtering.ApplyFilterRunnable
import filters.FilterListener
import filters.FilterViewAdapter
import app.colorpicker.FontAdapter
import listeners.OnFontItemClickListener
import app.colorpicker.TextEditListener
import models.ImageItem
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import jp.co.cyberagent.android.gpuimage.GPUImageView
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import listeners.AdjustSeekBarListener
import listeners.FbInterstitialListener
import listeners.ImagePickListener
import app.dialog.PermissionCallback
import tools.ToolType
import tools.ToolsAdapter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

class EditImageActivity : BaseProgressActivity(), OnPhotoEditorListener, View.OnClickListener,
    BrushPropertiesFragment.BrushPropertiesListener, ShapeFragment.ShapeListener,
    ToolsAdapter.OnToolSelectedListener, FilterListener, ImagePickListener,
    OnFontItemClickListener, TextEditListener, AdjustAdapter.AdjustListener {

    private val items: ArrayList<String> = ArrayList()
    /**
     * The shape tool (ordinal 1) creates a new builder here each time it is picked. The brush
     * callbacks and onEditorViewChange then change one property at a time and push the whole
     * builder back with setShape. Those callbacks dereference it with !!, so the shape tool must
     * have been picked before any of them run.
     */
    var shapeBuilder: ShapeBuilder? = null

    /**
     * The editor view. Its source ImageView is replaced by the gallery, camera, crop and
     * background results, and decodeOrientedBitmap fills it first in onCreate.
     */
    @JvmField
    var photoEditorView: PhotoEditorView? = null
    /**
     * Set in onCreate from the "imageUri" string extra and passed by toString to ExifInterface and
     * BitmapFactory.decodeFile, so its text must be a plain file path. A crop result replaces it
     * with the path part of the returned Uri, and startCrop then crops that path.
     */
    var imageUri: Uri? = null
    @JvmField
    var editController: PhotoEditor? = null
    /**
     * saveImage and saveTempImage set this helper's listener and then submit a SaveRunnable to its
     * executor. The listener in place when a save is submitted is the one meant to receive that
     * save's outcome.
     */
    var fileSaveHelper: FileSaveHelper? = null

    // Text related requestsaCodes
    private val textEditRequestCode: Int = 555
    /**
     * Results for 555 and for 666 are handled the same way: both add the shared companion
     * textBitmap to the editor as an image.
     */
    private val textBitmapRequestCode: Int = 666
    /**
     * onActivityResult checks request codes in an if-else chain where the first match wins. This
     * value has to stay different from 1, 4, 555, 666 and 1050, and from the 13 that skips the
     * chain.
     */
    var textRequestCode: Int = 3 // This is for add text request
    /**
     * When this request returns OK with data, the source image is replaced by imageBgRemover
     * wrapped in a BitmapDrawable.
     */
    var bgRemoverRequestCode: Int = 4 // This is for BgRemover request
    /**
     * createImageFile stores "file:" plus the absolute path of the camera target here. The result
     * branch for request 1 parses it back into a Uri to load the captured photo.
     */
    private var cameraImagePath: String? = null
    /**
     * Label above the editor. The brush, shape, eraser and filter paths write the current tool's
     * name into it.
     */
    private var toolTitleView: TextView? = null
    private var toolRecycler: RecyclerView? = null
    /**
     * showFilterPanel clones this layout's constraints, changes those of filterRecycler and
     * applies them back with a transition.
     */
    private var rootLayout: ConstraintLayout? = null
    @JvmField
    var filterRecycler: RecyclerView? = null
    private var filterCloseView: ImageView? = null
    private var filterDoneView: ImageView? = null
    /**
     * Holds the eraser seek bar. Only the eraser tool (ordinal 4) makes it visible; most other
     * tools hide it.
     */
    @JvmField
    var seekbarLayoutHideShow: ConstraintLayout? = null

    // Filters
    private lateinit var filterGroup: GPUImageFilterGroup
    /**
     * Indexes (0 to 8) of the adjust filters already in filterGroup. addFilter adds each index at
     * most once for each opening of the dialog. showAdjustDialog clears the list when it creates a
     * new group, so the two always start empty together.
     */
    private val appliedFilterIndexes = ArrayList<Int>()
    /**
     * Receives this activity as its FilterListener, so a filter tapped in the list arrives in
     * onPhotoFilterSelected.
     */
    private val filterAdapter = FilterViewAdapter(this)

    /**
     * Holds the full camera photo loaded in the result branch for request 1.
     */
    private var imageBitmap: Bitmap? = null
    var pendingUri: Uri? = null
    @JvmField
    var pendingIndex: Int = 0

    //sticker and emoji
    var stickerGrid: GridView? = null
    @JvmField
    var stickerSheet: BottomSheetDialog? = null
    /**
     * Passed to the sticker ImageListLoadTask as its key.
     */
    val stickerKey: String = "sticker"
    private var stickerProgress: ProgressBar? = null
    /**
     * Wired in onCreate to MainMenuClickListener with index 2.
     */
    private var stickerDoneView: ImageView? = null

    var emojiGrid: GridView? = null
    /**
     * Bottom sheet for emoji, built once in onCreate and shown by tool ordinal 6. It is not
     * cancelable.
     */
    @JvmField
    var emojiSheet: BottomSheetDialog? = null
    /**
     * Passed to the emoji ImageListLoadTask as its key.
     */
    val emojiKey: String = "emoji"
    private var emojiProgress: ProgressBar? = null
    /**
     * Wired in onCreate to HideOrDismissClickListener with index 1.
     */
    private var emojiDoneView: ImageView? = null

    private var fontRecycler: RecyclerView? = null
    /**
     * Cancelable sheet holding the font list, the preview text and a colour picker.
     */
    private var fontSheet: BottomSheetDialog? = null
    /**
     * Built in onCreate with colorColumns as its first argument and this activity as both of its
     * listeners.
     */
    private var fontAdapter: FontAdapter? = null
    private val colorColumns: Int = 40
    /**
     * Set to this activity in onCreate. onFontItemClick builds a font asset path and hands it to
     * this listener, so onFontSelected updates previewTxtBtm.
     */
    @JvmField
    var fontChangeListener: TextEditListener? = null
    private lateinit var previewTxtBtm: EditText

    //adjust

    @JvmField
    var adjustDialog: Dialog? = null
    /**
     * Wired by showAdjustDialog to EditorClickListener with index 2.
     */
    private var adjustDoneView: TextView? = null
    /**
     * Index of the adjust item the seek bar now drives. It follows the adjustItems order: 0
     * brightness, 1 contrast, 2 hue, 3 sharpen, 4 saturation, 5 haze, 6 shadow, 7 blur, 8
     * pixelation. addFilter and onAdjustProgressChanged use the same numbering.
     */
    var selectedAdjust = 0
    /**
     * Wired by showAdjustDialog to ThrottledClickListener with index 2.
     */
    private var adjustBackView: ImageView? = null

    /**
     * Preview inside the adjust dialog, looked up again each time the dialog opens. addFilter sets
     * filterGroup on it, and each progress change calls requestRender so the new parameter shows.
     */
    @JvmField
    var gpuImageView: GPUImageView? = null

    private lateinit var imageBgRemover: Bitmap
    /**
     * Set to shapeFragment in onCreate; dismissBottomSheet dismisses it.
     */
    private lateinit var bottomSheetFragment: BottomSheetDialogFragment

    /**
     * Adds the same key to the shared analyticsBundle on every call and logs it. analytics is set
     * in onCreate, so a call before that throws through the !!.
     */
    fun logNoSaveSheet() {
        analyticsBundle.putString("no_save_sheet", "no_save_sheet_photo_editor")
        analytics!!.logEvent("no_save_sheet", analyticsBundle)
    }

    /**
     * Set to true only by tool ordinal 0, just before its temporary save. startCrop logs it.
     */
    private var isGpuCalled: Boolean = false

    //Filter
    private lateinit var filterGPUImageBrightnessFilter: GPUImageBrightnessFilter
    /**
     * Like the brightness field above, each of these is created by addFilter the first time its
     * index is chosen after the dialog opens. onAdjustProgressChanged reads them without a check,
     * so a progress event for an index whose filter was never created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterGPUImageContrastFilter: GPUImageContrastFilter
    private lateinit var filterGPUImageHueFilter: GPUImageHueFilter
    private lateinit var filterGPUImageSharpenFilter: GPUImageSharpenFilter
    private lateinit var filterGPUImageSaturationFilter: GPUImageSaturationFilter
    private lateinit var filterGPUImageHazeFilter: GPUImageHazeFilter
    private lateinit var filterGPUImageHighlightShadowFilter: GPUImageHighlightShadowFilter
    private lateinit var filterGPUImageGaussianBlurFilter: GPUImageGaussianBlurFilter
    private lateinit var filterGPUImagePixelationFilter: GPUImagePixelationFilter

    // seekbar
    private var adjustSeekBar: SeekBar? = null
    /**
     * Horizontal list of the nine adjust items; its AdjustAdapter reports taps to onItemSelected.
     */
    private var adjustRecycler: RecyclerView? = null


    /**
     * These nine fields hold the last seek bar value for each adjust item. setAdjustSeekProgress
     * restores the value when the user switches back to an item. All of them start at 10, and
     * showAdjustDialog sets them back to 10 each time the dialog opens.
     */
    private var brightnessProgress = 10
    private var contrastProgress = 10
    private var hueProgress = 10
    private var sharpenProgress = 10
    private var saturationProgress = 10
    private var hazeProgress = 10
    private var shadowProgress = 10
    private var blurProgress = 10
    private var pixelationProgress = 10


    /**
     * Moves the seek bar to the stored value for the given index. Each branch yields the stored
     * value, since the test picks 10 exactly when the field is already 10. For example,
     * brightnessProgress 150 puts the bar at 150. An index outside 0 to 8 leaves the bar where it
     * is. If the seek bar listener reports this move through onAdjustProgressChanged while
     * ignoreProgressChange is set, that call returns early, so restoring a value does not reapply
     * the filter.
     */
    private fun setAdjustSeekProgress(position: Int) {
        when (position) {
            0 -> adjustSeekBar!!.progress = if (brightnessProgress == 10) 10 else brightnessProgress
            1 -> adjustSeekBar!!.progress = if (contrastProgress == 10) 10 else contrastProgress
            2 -> adjustSeekBar!!.progress = if (hueProgress == 10) 10 else hueProgress
            3 -> adjustSeekBar!!.progress = if (sharpenProgress == 10) 10 else sharpenProgress
            4 -> adjustSeekBar!!.progress = if (saturationProgress == 10) 10 else saturationProgress
            5 -> adjustSeekBar!!.progress = if (hazeProgress == 10) 10 else hazeProgress
            6 -> adjustSeekBar!!.progress = if (shadowProgress == 10) 10 else shadowProgress
            7 -> adjustSeekBar!!.progress = if (blurProgress == 10) 10 else blurProgress
            8 -> adjustSeekBar!!.progress = if (pixelationProgress == 10) 10 else pixelationProgress
        }
    }

    /**
     * Set by onItemSelected and cleared by the next onAdjustProgressChanged call, or by
     * onItemSelected itself once the bar has been moved.
     */
    private var ignoreProgressChange = false

    /**
     * One bundle is reused for every event, so keys put in earlier stay in it for later events.
     */
    private val analyticsBundle = Bundle()
    private var analytics: FirebaseAnalytics? = null

    // Calculate the minimum time interval between two clicks (in milliseconds)
    private val minClickIntervalMillis = 1000L
    /**
     * Uptime of the last filter tap, used only by onPhotoFilterSelected. It is separate from
     * ClickGuard.lastClickTime, so the filter list's throttle and the tool throttle do not block
     * each other.
     */
    private var lastClickTime = 0L

    /**
     * Created again on each filter tap that passes the throttle, and shown as a spinner that
     * cannot be cancelled while ApplyFilterRunnable waits to run.
     */
    var loadingDialog: ProgressDialog? = null
    /**
     * Kept so that onDestroy can remove the undo/redo refresher, which posts itself again every
     * second.
     */
    private var undoRedoHandler: Handler? = null

    /**
     * Its listener is set to this activity in onCreate, so brush opacity, colour and stroke
     * changes arrive in the onBrush callbacks.
     */
    private var propertiesFragment: BrushPropertiesFragment? = null
    /**
     * Shown by the shape tool; its choices arrive in onEditorViewChange.
     */
    private var shapeFragment: ShapeFragment? = null

    /**
     * Reused by every showFilterPanel call; clone overwrites its contents from rootLayout each
     * time.
     */
    private val constraintSet = ConstraintSet()
    @JvmField
    var filterLayoutHideShow: ConstraintLayout? = null
    /**
     * Set by showFilterPanel. onBackPressed uses it to close the filter panel before it shows the
     * back dialog.
     */
    private var filterPanelOpen = false
    /**
     * The tool with ordinal 4 replaces this bar's listener each time it is picked; progress values
     * become the eraser size.
     */
    var eraserSeekBar: BubbleSeekBar? = null

    /**
     * Wired in onCreate to MainMenuClickListener with index 1.
     */
    private var eraserCloseView: ImageView? = null
    /**
     * Wired in onCreate to HideOrDismissClickListener with index 0.
     */
    private var eraserDoneView: ImageView? = null

    /**
     * Banner container. It is hidden when the user is premium, when ads are disabled, or when the
     * banner type is neither 1 nor 2.
     */
    lateinit var frAdaptivebanner: FrameLayout
    @JvmField
    var adLoadInfoView: LinearLayout? = null
    /**
     * Created in onCreate for this activity.
     */
    @JvmField
    var adManager: BannerAdLoader? = null
    var adConfig: AdConfig? = null
    /**
     * Created and loaded at most once, guarded by the null check in onCreate, and only for banner
     * type 2.
     */
    private var bannerAd: AudienceBannerLoader? = null
    /**
     * Audience Network interstitial, created only for interstitial type 2 and destroyed in
     * onDestroy.
     */
    var interstitialAd: InterstitialAd? = null

    private lateinit var dialogBackbinding: DialogBackInfoBinding
    /**
     * Shown by a back press when no adjust dialog exists and the filter panel is closed. Its three
     * buttons are wired in onCreate.
     */
    @JvmField
    var backDialog: Dialog? = null

    /**
     * openNextScreen starts this intent, so it must be assigned before openNextScreen runs, or the
     * lateinit access throws.
     */
    lateinit var intentCall: Intent

    /**
     * Static state shared by every instance of this activity and reachable without one. Both item
     * lists, textBitmap and galleryRequestCode live here.
     */
    companion object StickerAdapterHolder {
        /**
         * Refers to the companion object itself, exposed as a static field for Java callers.
         */
        @JvmField
        val stickerAdapterHolder = this
        lateinit var stickerAndBgAdapter: StickerBgAdapter
        var mEmojiAdapter: StickerAdapter2? = null
        /**
         * Static lists, so their contents outlive one activity instance.
         */
        val stickerItems = ArrayList<ImageItem>()
        val emojiItems = ArrayList<ImageItem>()
        val logTag: String = "EditImageActivity"
        /**
         * Filled outside this class. The 555 and 666 results add it to the editor with !!, so it
         * must be set before either of those screens returns OK with data.
         */
        var textBitmap: Bitmap? = null
        /**
         * Used as the crop request code in startCrop. The result is handled by the
         * galleryRequestCode branch of onActivityResult.
         */
        var galleryRequestCode: Int = 1050
    }

    /**
     * Opens the adjust dialog with nine items in a fixed order that must match the index branches
     * of addFilter and onAdjustProgressChanged. Each opening starts over: every stored progress
     * returns to 10 and a new, empty filter group replaces the old one, so adjustments from an
     * earlier opening are not carried over.
     */
    fun showAdjustDialog() {
        val adjustItems = listOf(
            AdjustItem(
                R.drawable.adj_brightness,
                R.drawable.adj_brightness_selected,
                resources.getString(R.string.adjust_brightness)
            ),
            AdjustItem(
                R.drawable.adj_contrast,
                R.drawable.adj_contrast_selected,
                resources.getString(R.string.adjust_contrast)
            ),
            AdjustItem(
                R.drawable.adj_hue,
                R.drawable.adj_hue_selected,
                resources.getString(R.string.adjust_hue)
            ),
            AdjustItem(
                R.drawable.adj_sharpen,
                R.drawable.adj_sharpen_selected,
                resources.getString(R.string.adjust_sharpen)
            ),
            AdjustItem(
                R.drawable.adj_saturation,
                R.drawable.adj_saturation_selected,
                resources.getString(R.string.adjust_saturation)
            ),
            AdjustItem(
                R.drawable.adj_haze,
                R.drawable.adj_haze_selected,
                resources.getString(R.string.adjust_haze)
            ),
            AdjustItem(
                R.drawable.adj_shadow,
                R.drawable.adj_shadow_selected,
                resources.getString(R.string.adjust_shadow)
            ),
            AdjustItem(
                R.drawable.adj_gaussian_blur,
                R.drawable.adj_gaussian_blur_selected,
                resources.getString(R.string.adjust_blur)
            ),
            AdjustItem(
                R.drawable.adj_pixalation,
                R.drawable.adj_pixalation_selected,
                resources.getString(R.string.adjust_pixelation)
            )
        )
        // Full-screen, cancelable dialog. The views below are looked up inside it after
        // setContentView, and a fresh lookup on each opening replaces the fields.
        adjustDialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        adjustDialog!!.setCancelable(true)
        adjustDialog!!.setContentView(R.layout.adjust_screen_dialog)
        adjustDialog!!.show()
        adjustBackView = adjustDialog!!.findViewById(R.id.ivBackAdjustDialog)
        adjustDoneView = adjustDialog!!.findViewById(R.id.tvDone)
        adjustRecycler = adjustDialog!!.findViewById(R.id.rvAdjustModule)
        gpuImageView = adjustDialog!!.findViewById(R.id.gpuimageview)
        adjustSeekBar = adjustDialog!!.findViewById(R.id.seekBarAdjustModule)
        val adjustPanel = adjustDialog!!.findViewById<RelativeLayout>(R.id.rlAdjustPanel)
        adjustRecycler!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adjustRecycler!!.adapter = AdjustAdapter(this, adjustItems, this)
        // The applied list and filterGroup are reset together. If only one were reset, addFilter
        // would either skip filters the new group lacks or add duplicates.
        appliedFilterIndexes.clear()
        brightnessProgress = 10
        contrastProgress = 10
        hueProgress = 10
        sharpenProgress = 10
        saturationProgress = 10
        hazeProgress = 10
        shadowProgress = 10
        blurProgress = 10
        pixelationProgress = 10
        adjustSeekBar!!.progress = 10
        selectedAdjust = 0
        // The group must exist, and gpuImageView must already be found, before addFilter runs,
        // because addFilter adds to the group and sets it on the view. Adding brightness (index 0)
        // at once gives the first progress event a filter to drive.
        filterGroup = GPUImageFilterGroup()
        addFilter(selectedAdjust)
        setAdjustSeekProgress(selectedAdjust)
        // The seek bar listener is attached last, so the progress assignments above happen before
        // it is in place and are not sent to onAdjustProgressChanged.
        adjustDoneView!!.setOnClickListener(EditorClickListener(this, 2))
        adjustBackView!!.setOnClickListener(ThrottledClickListener(this, 2))
        adjustSeekBar!!.setOnSeekBarChangeListener(AdjustSeekBarListener(this))
    }

    /**
     * If InterstitialHolder already holds an ad, intentCall is started and this screen finishes.
     * InterstitialManager.showAd is then called in either case, with a new ClickGuard.
     */
    fun openNextScreen() {
        if (InterstitialHolder.interstitialAd != null) {
            startActivity(intentCall)
            finish()
        }
        InterstitialManager.showAd(this, ClickGuard())
    }

    /**
     * Sends the current imageUri to CroppyActivity. The request is a Parcelable under
     * "KEY_CROP_REQUEST", with request code 1050, cache storage, an empty list and the accent
     * colour as theme. imageUri must be non-null or the !! throws.
     */
    fun startCrop() {
        Log.i("myPhoto", "myPath : " + imageUri!! + " : isGpuCalled : " + isGpuCalled)
        val cropRequest = crop.CropRequest.CropRequestBuilder(
            imageUri!!,
            galleryRequestCode,
            crop.CropStorageType.CACHE,
            ArrayList(),
            crop.CropTheme(R.color.colorAccent)
        )
        val intent = Intent(this, CroppyActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_CROP_REQUEST", cropRequest)
        intent.putExtras(bundle)
        startActivityForResult(intent, cropRequest.requestCode)
    }

    fun getAssetImages(path: String?): List<ImageItem> {
        Log.i("assetInfo", "assetImages : $path")
        val imageItems = ArrayList<ImageItem>()
        if (!path.isNullOrEmpty()) {
            val assetManager = assets
            try {
                val fileNames = assetManager.list(path)
                if (fileNames != null) {
                    for (fileName in fileNames) {
                        val imageItem = ImageItem()
                        // onImageSelected strips these nine prefix characters again to open the
                        // asset, so the prefix and that substring(9) must change together.
                        imageItem.imagePath = "assets://$path/$fileName"
                        imageItem.selected = false
                        Log.i("assetFolder", "assetInfo : " + imageItem.imagePath)
                        path == stickerKey
                        imageItems.add(imageItem)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return imageItems
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {

            R.id.iv_back_share_activity -> {
                // The back button goes through the same three-step rule as the system back key.
                onBackPressed()

            }

            // Redo puts back the last undone view or brush stroke; nothing happens when none is left.
            R.id.imgRedo -> {
                editController!!.redo()
            }

            // The camera, save and tool buttons share ClickGuard.lastClickTime. A tap on any
            // of them blocks all the others for 1000 ms.
            R.id.imgCamera -> {
                // For example, a save at 0 ms followed by a camera tap at 600 ms is ignored, while
                // a camera tap at exactly 1000 ms passes because the test is >=.
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000

                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    val cameraintent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Continues only if some installed activity handles image capture, so a device
                    // without one does nothing.
                    if (cameraintent.resolveActivity(packageManager) != null) { // Create a file where the photo should go
                        var photoFile: File? = null
                        try {
                            // An IOException here leaves photoFile null, and the capture is then
                            // silently skipped.
                            photoFile = createImageFile()
                        } catch (e: IOException) {
                            Log.i("CameraImage", "IOException")
                        }
                        if (photoFile != null) {
                            val builder = StrictMode.VmPolicy.Builder()
                            StrictMode.setVmPolicy(builder.build())
                            val photoURI =
                                Uri.fromFile(photoFile)
                            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            // The result comes back as request 1; that branch loads the photo from
                            // cameraImagePath.
                            startActivityForResult(cameraintent, 1)
                        }
                    }
                }
            }

            // Undo takes back the last added view or brush stroke; nothing happens when none is left.
            R.id.imgUndo -> {
                editController!!.undo()
            }

            // The gallery's pick comes back as result 53.
            R.id.imgGallery -> {
                // MediaStore loads this pick at full size, and it replaces the source image
                // without clearing added views.
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 53)
            }

            // Share saves the photo as Save does; the Save & Share screen then shares it.
            R.id.imgSave, R.id.imgShare -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000

                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    // The call sits inside the guard, so a double tap within a second starts at
                    // most one save.
                    saveImage()
                }
            }
        }
    }

    @Throws(IOException::class)
    internal fun createImageFile(): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "PNG_" + timeStamp + "_"
        val storageDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )
        cameraImagePath = "file:" + image.absolutePath
        return image
    }

    /**
     * Logs only. The undo count is refreshed by the timer in onCreate, not here.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(
            logTag,
            "onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
    }


    /**
     * Returns a filesystem path for a Uri, or null. On Android 10 and up it queries all columns
     * and reads DATA from the first row; a null cursor, an empty cursor or a missing column gives
     * null. Below that, a content Uri is queried for DATA alone, and getColumnIndexOrThrow throws
     * IllegalArgumentException if the column is missing. A file Uri returns its path, and any
     * other scheme returns null.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        var path: String? = null

        // Handle content URI for Android 10+ (Scoped Storage)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                path = if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (columnIndex != -1) cursor.getString(columnIndex) else null
                } else {
                    null
                }
            }
        } else {
            // Handle file and content URI for older Android versions
            when (contentUri.scheme) {
                "content" -> {
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    context.contentResolver.query(contentUri, projection, null, null, null)
                        ?.use { cursor ->
                            val columnIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            path = if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
                        }
                }

                "file" -> {
                    path = contentUri.path
                }
            }
        }

        return path
    }


    fun decodeOrientedBitmap(imageUri: Uri?): Bitmap {

        val exif = ExifInterface(imageUri.toString())
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        var angle = 0
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270
        }
        val inputOptions = BitmapFactory.Options()
        inputOptions.inSampleSize = 2

        val orientedBitmap = BitmapFactory.decodeFile(imageUri.toString(), inputOptions)
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(
            orientedBitmap,
            0,
            0,
            orientedBitmap.width,
            orientedBitmap.height,
            matrix,
            true
        )


    }


    /**
     * Hides the soft keyboard for the window that holds the given view. It does nothing when the
     * input method manager is not active.
     */
    fun hideKeyboard(_v: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) inputMethodManager.hideSoftInputFromWindow(
            _v.windowToken,
            0
        )
    }

    /**
     * Saves the edited photo under "Collage-" followed by the day-month-year and
     * hour.minute.second, plus ".png". Both branches set PermissionCallback with index 1 as the
     * listener before submitting, so the outcome reaches that callback; they differ only in the
     * progress text.
     */
    fun saveImage() {
        val timer = SimpleDateFormat("dd-MM-yyyy HH.mm.ss")
        val currentTimeAndDate = timer.format(Date())
        val filename = "Collage-$currentTimeAndDate.png"

        ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

        if (FileSaveHelper.useMediaStore()) {
            showProgress(getString(R.string.saving_image_please_wait))
            fileSaveHelper!!.listener = PermissionCallback(this, 1)
            fileSaveHelper!!.executor.submit(SaveRunnable(fileSaveHelper!!, filename, 0))
        } else {
            showProgress("Saving Image")
            fileSaveHelper!!.listener = PermissionCallback(this, 1)
            fileSaveHelper!!.executor.submit(SaveRunnable(fileSaveHelper!!, filename, 0))
        }


    }

    override fun onImageSelected(
        previousItemCount: Int,
        itemSelected: ImageItem?,
        itemPositionCount: String?
    ) {
        try {
            // Open the asset as InputStream
            val inputStream =
                assets.open(itemSelected!!.imagePath!!.substring(9))

            // Decode the InputStream to a Bitmap
            val bitmap: Bitmap? = inputStream.use { BitmapFactory.decodeStream(it) }

            // Check if the Bitmap is valid

            if (bitmap != null) {
                // Load the Bitmap into the editor controller
                editController!!.addImage(bitmap)

            }
        } catch (e: IOException) {
            Log.e("MyException", "Error loading image from assets: ${e.message}")

        }
    }


    /**
     * Saves the current edit to a temporary file before tools 0, 3 and 8 continue, passing index
     * 0, 1 or 2 to SaveCallback so the callback knows which tool asked. The MediaStore path always
     * writes the fixed name "Temp.png"; the other path adds a timestamp, giving "Temp-" plus date
     * and time plus ".png".
     */
    private fun saveTempImage(index: Int) {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        if (FileSaveHelper.useMediaStore()) {
            showProgress("Please Wait")
            fileSaveHelper!!.listener = SaveCallback(this, index)
            fileSaveHelper!!.executor.submit(SaveRunnable(fileSaveHelper!!, "Temp.png", 0))


        } else {

            showProgress("Please Wait")
            val timer = SimpleDateFormat("dd-MM-yyyy HH.mm.ss")
            val currentTimeAndDate: String =
                timer.format(Date())
            val filename = "Temp-$currentTimeAndDate.png"
            this.fileSaveHelper!!.listener = SaveCallback(this, index)
            this.fileSaveHelper!!.executor.submit(SaveRunnable(fileSaveHelper!!, filename, 0))


        }
    }


    /**
     * Logs only, like onAddViewListener.
     */
    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(
            logTag,
            "onRemoveViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]"
        )
    }

    /**
     * Each brush callback changes one property of the shared shapeBuilder and then reapplies the
     * whole builder, so earlier colour, size and opacity choices persist until the shape tool
     * creates a new builder.
     */
    override fun onBrushOpacityChanged(strokeOpacity: Int) {
        shapeBuilder!!.withShapeOpacity(strokeOpacity)
        editController!!.setShape(shapeBuilder!!)
        toolTitleView!!.setText(R.string.label_brush)


    }

    /**
     * Requires shapeBuilder to be set by the shape tool first, as the opacity callback does.
     */
    override fun onBrushColorChanged(i: Int) {
        shapeBuilder!!.withShapeColor(i)
        editController!!.setShape(shapeBuilder!!)
        toolTitleView!!.setText(R.string.label_brush)
    }

    /**
     * The int width becomes the shape size as a float; for example, 12 gives 12.0f.
     */
    override fun onBrushStrokeChanged(strokeWidth: Int) {
        shapeBuilder!!.withShapeSize(strokeWidth.toFloat())
        editController!!.setShape(shapeBuilder!!)
        toolTitleView!!.setText(R.string.label_brush)


    }


    /**
     * Turns a font index into an asset path, for example 3 into "fonts/font3.ttf". It hides the
     * keyboard for the given view first, then passes the path to fontChangeListener, which is this
     * activity's onFontSelected. The empty catch absorbs the exception createFromAsset throws for
     * a missing font file, so the preview keeps its previous font.
     */
    override fun onFontItemClick(i: Int, anyRandomObject: View?) {
        if (anyRandomObject != null) {
            hideKeyboard(anyRandomObject) // Hide the keyboard
        }
        val location = "font$i"
        try {
            val font =
                "fonts/$location.ttf"
            fontChangeListener?.onFontSelected(font)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingSuperCall")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) return

        when (requestCode) {

            // Gallery pick: the full-size bitmap replaces the source image. Views added earlier
            // stay on top of it, unlike the 52 and camera branches, which clear them.
            53 -> {
                try {
                    val imageUri = data!!.data
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        imageUri
                    )
                    photoEditorView!!.source.setImageBitmap(bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()

                }
            }

            // Clears every added view, then shows the Bitmap carried in the "data" extra. Missing
            // extras throw through the !!.
            52 -> {
                editController!!.clearAllViews()
                val extras = data!!.extras
                val bitmap =
                    extras!!.get("data") as Bitmap?
                photoEditorView!!.source.setImageBitmap(bitmap)

            }
        }
        // Code 13 skips the whole chain below.
        if (requestCode != 13) {
            if (requestCode == textRequestCode) {
                if (data != null) {
                    // The text screen (FontColorTextForMirrorActivity) returns the text, its colour
                    // and font path; it is added only when the result carries data.
                    val font = data.getStringExtra("textFontTypePath")?.let { Typeface.createFromAsset(assets, it) }
                    // A missing text becomes "", a missing colour becomes 0, and a missing font
                    // path leaves the typeface null.
                    editController!!.addText(font, data.getStringExtra("textOriginal") ?: "", data.getIntExtra("textFontColor", 0))

                    Log.d("TextBitmapForEditBack", "onActivityResult: " + textBitmap)
                }
            } else if (requestCode == textEditRequestCode) {
                if (data != null) {
                    // Both 555 and 666 add the shared textBitmap; a null value throws through the
                    // !!.
                    editController!!.addImage(textBitmap!!)

                    Log.d("TextBitmapForEdit", "onActivityResult: " + textBitmap)
                }
            } else if (requestCode == textBitmapRequestCode) {
                if (data != null) {
                    editController!!.addImage(textBitmap!!)

                    Log.d("TextBitmapForEdit", "onActivityResult: " + textBitmap)
                }
            } else if (requestCode == bgRemoverRequestCode && resultCode == RESULT_OK) {
                Log.i("btImageInfo", "BgRemoverCalled")
                if (data != null) {
                    Log.i("btImageInfo", "BgRemoverCalled inside")
                    // The background-removed bitmap replaces the source image without clearing
                    // added views.
                    photoEditorView!!.source.clearFocus()
                    val bgRemovedDrawable = BitmapDrawable(resources, imageBgRemover)
                    photoEditorView!!.source.setImageDrawable(bgRemovedDrawable)

                }
            } else if (requestCode == galleryRequestCode && data != null) {
                Log.i("myPhoto", "myPhotoUri : " + data.data)
                // Keeps only the path part of the returned Uri, so a later startCrop works on the
                // cropped file.
                imageUri = Uri.parse(data.data!!.path)
                var bitmap: Bitmap? = null
                // The crop output is read through the content resolver. A failed open leaves
                // bitmap null, and setImageBitmap(null) then empties the source image.
                try {
                    if (data.data != null) bitmap = contentResolver
                        .openInputStream(data.data!!)
                        ?.use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                photoEditorView!!.source.setImageBitmap(bitmap)

                Log.i("", "")
            } else if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    try {
                        // Added views are cleared before the captured photo replaces the source.
                        // It is read from the "file:" Uri that createImageFile stored.
                        editController!!.clearAllViews()
                        imageBitmap =
                            MediaStore.Images.Media.getBitmap(
                                contentResolver,
                                Uri.parse(
                                    cameraImagePath
                                )
                            )

                        Log.d("imageBitmap", "onActivityResult: $imageBitmap")
                        photoEditorView!!.source.setImageBitmap(imageBitmap)

                    } catch (e: IOException) {
                        e.printStackTrace()


                    }
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Log.i("backPressInfo", "BackPress Called")
        if (adjustDialog != null) {
            adjustDialog!!.dismiss()
            finish()
        } else if (filterPanelOpen) {
            showFilterPanel(false)
            filterLayoutHideShow!!.visibility = View.GONE
        } else {
            if (backDialog != null) {
                backDialog!!.show()
            }
        }
    }

    /**
     * Order matters here. Views are found before they are wired. The editor is built over
     * photoEditorView before the undo/redo refresher reflects into it. The ad setup comes last,
     * because its early returns end the method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image_old)
        analytics = FirebaseAnalytics.getInstance(this)
        val toolsAdapter = ToolsAdapter(this, this)
        photoEditorView = findViewById(R.id.photoEditorView)
        toolTitleView = findViewById(R.id.txtCurrentTool)
        toolTitleView?.isSelected = true
        toolRecycler = findViewById(R.id.rvConstraintTools)
        filterRecycler = findViewById(R.id.rvFilterView)
        rootLayout = findViewById(R.id.rootView)
        eraserSeekBar = findViewById(R.id.seekbarEraser)
        seekbarLayoutHideShow = findViewById(R.id.seekbarLayoutHideShow)
        filterLayoutHideShow = findViewById(R.id.filterLayoutHideShow)
        eraserDoneView = findViewById(R.id.eraserDoneBtn)
        eraserCloseView = findViewById(R.id.eraserCloseBtn)
        filterCloseView = findViewById(R.id.filterCloseBtn)
        filterDoneView = findViewById(R.id.filterDoneBtn)
        val editorLayout = findViewById<ConstraintLayout>(R.id.conslayouteditor)
        findViewById<ImageView>(R.id.imgUndo).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgRedo).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgCamera).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgGallery).setOnClickListener(this)
        findViewById<TextView>(R.id.imgSave).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.iv_back_share_activity).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgShare).setOnClickListener(this)

        // The sticker and emoji sheets are built once and kept, so reopening them shows the same
        // grid without reloading.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val stickerSheetView = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet!!.setContentView(stickerSheetView)
        stickerDoneView = stickerSheetView.findViewById(R.id.ivBtSheetDone)
        stickerGrid = stickerSheetView.findViewById(R.id.gridView)
        stickerProgress = stickerSheetView.findViewById(R.id.progressBar)
        stickerSheet!!.setCancelable(false)
        // Runs on AsyncTask's thread pool rather than the default serial executor, so the sticker
        // and emoji lists load in parallel with each other.
        ImageListLoadTask(stickerProgress!!, true, this, stickerKey)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        emojiSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val emojiSheetView = LayoutInflater.from(this).inflate(R.layout.btm_sheet_emoji, null)
        emojiSheet!!.setContentView(emojiSheetView)
        emojiDoneView = emojiSheetView.findViewById(R.id.ivBtSheetDone)
        emojiGrid = emojiSheetView.findViewById(R.id.gridView)
        emojiProgress = emojiSheetView.findViewById(R.id.progressBar)
        emojiSheet!!.setCancelable(false)
        ImageListLoadTask(emojiProgress!!, false, this, emojiKey)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        fontSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val fontSheetView = LayoutInflater.from(this).inflate(R.layout.btm_sheet_font, null)
        fontSheet!!.setContentView(fontSheetView)
        fontRecycler = fontSheetView.findViewById(R.id.rvBtmFonts)
        previewTxtBtm = fontSheetView.findViewById(R.id.edBtmFont)
        fontSheet!!.setCancelable(true)
        // The preview starts with font0, matching index 0 in onFontItemClick.
        val typeface = Typeface.createFromAsset(assets, "fonts/font0.ttf")
        previewTxtBtm.typeface = typeface
        val colorPickerView =
            fontSheetView.findViewById<ColorPickerView>(R.id.color_picker_btm_fonts)
        fontChangeListener = this
        // Colour changes and colour selections from the picker both go to listener objects built
        // around this activity and the picker.
        colorPickerView.colorChangedListeners.add(ColorChangeListener(this, colorPickerView))
        colorPickerView.addColorSelectListener(ColorPickerListener(this, colorPickerView))
        fontChangeListener = this
        val fontLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter reports font taps to onFontItemClick through this activity.
        fontAdapter = FontAdapter(colorColumns, this, this)
        fontRecycler!!.adapter = fontAdapter
        fontRecycler!!.layoutManager = fontLayoutManager
        fontRecycler!!.setHasFixedSize(true)

        dialogBackbinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
        backDialog = Dialog(this)
        backDialog!!.setCancelable(true)
        // Feature 1 is Window.FEATURE_NO_TITLE. The colour 0 is fully transparent, so only the
        // bound layout's own background shows.
        backDialog!!.requestWindowFeature(1)
        backDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        backDialog!!.setContentView(dialogBackbinding.root)

        adLoadInfoView = findViewById(R.id.lnAdLoadInfo)
        frAdaptivebanner = findViewById(R.id.adViewContainer)
        adManager = BannerAdLoader(this)

        // The extra has to be present; Uri.parse throws on a null string, and this line is outside
        // the try.
        imageUri = Uri.parse(intent.getStringExtra("imageUri"))
        // Any failure to read or decode the image finishes the activity. finish only schedules the
        // close, so the rest of onCreate still runs.
        try {
            photoEditorView!!.source.setImageBitmap(decodeOrientedBitmap(imageUri!!))
        } catch (e: Exception) {
            finish()
        }
        Log.i("myImage", "image : $imageUri")

        propertiesFragment = BrushPropertiesFragment()
        shapeFragment = ShapeFragment()
        bottomSheetFragment = shapeFragment!!
        // Both fragments report back to this activity.
        propertiesFragment!!.listener = this
        shapeFragment!!.listener = this

        // The back dialog's three buttons use listener objects that each hold this activity and
        // index 0.
        dialogBackbinding.nowText.setOnClickListener(MainMenuClickListener(this, 0))
        dialogBackbinding.cancelText.setOnClickListener(EditorClickListener(this, 0))
        dialogBackbinding.saveText.setOnClickListener(ThrottledClickListener(this, 0))

        toolRecycler!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        toolRecycler!!.adapter = toolsAdapter
        filterRecycler!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterRecycler!!.adapter = filterAdapter

        intent.getBooleanExtra("PINCH_TEXT_SCALABLE", true)
        // The controller is built only after photoEditorView is found, and no filter effect is set
        // at the start.
        val editorBuilder = PhotoEditor.Builder(this, photoEditorView!!)
        editController = editorBuilder.build()
        editController!!.setOnPhotoEditorListener(this)
        editController!!.setFilterEffect(PhotoFilter.NONE)

        // Done and close on the eraser and filter panels each use their own listener class and
        // index.
        eraserDoneView!!.setOnClickListener(HideOrDismissClickListener(this, 0))
        eraserCloseView!!.setOnClickListener(MainMenuClickListener(this, 1))
        filterCloseView!!.setOnClickListener(EditorClickListener(this, 1))
        filterDoneView!!.setOnClickListener(ThrottledClickListener(this, 1))

        // Created before any save can be started from the tool or save buttons.
        fileSaveHelper = FileSaveHelper(this)

        // Refreshes the undo/redo counters and button icons every second
        val handler = Handler()
        undoRedoHandler = handler
        // The runnable posts itself again each time it runs. editController is created above,
        // before the first run one second later. The counts are those of the editor's view state,
        // which the library keeps private.
        val viewStateField = editController!!.javaClass.getDeclaredField("viewState")
        viewStateField.isAccessible = true
        val viewState = viewStateField.get(editController)
        // Finds a no-argument getter by name on the view state and casts its result to Int. A
        // missing getter throws NoSuchMethodException when the timer runs.
        val viewCount = { getter: String -> viewState.javaClass.getMethod(getter).invoke(viewState) as Int }
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Views are looked up on every tick. The counts are shown as text, and each icon
                // switches to its active image when its count is above zero.
                val undoCountView = findViewById<TextView>(R.id.undoCount)
                undoCountView.text = viewCount("getAddedViewsCount").toString()
                val redoCountView = findViewById<TextView>(R.id.redoCount)
                redoCountView.text = viewCount("getRedoViewsCount").toString()
                val redoCount: Int? = viewCount("getRedoViewsCount")
                if (redoCount!! > 0) {
                    findViewById<ImageView>(R.id.imgRedo).setImageResource(R.drawable.redo_btn_active)
                } else {
                    findViewById<ImageView>(R.id.imgRedo).setImageResource(R.drawable.redo_btn)
                }
                val undoCount: Int? = viewCount("getAddedViewsCount")
                if (undoCount!! > 0) {
                    findViewById<ImageView>(R.id.imgUndo).setImageResource(R.drawable.undo_btn_active)
                } else {
                    findViewById<ImageView>(R.id.imgUndo).setImageResource(R.drawable.undo_btn)
                }
                // Posting again at the end keeps the refresh at about one second per tick until
                // onDestroy removes it.
                handler.postDelayed(this, 1000L)
            }
        }, 1000L)

        // The emoji and sticker done buttons use different listener classes.
        emojiDoneView!!.setOnClickListener(HideOrDismissClickListener(this, 1))
        stickerDoneView!!.setOnClickListener(MainMenuClickListener(this, 2))

        adConfig = AdConfig(this)
        adConfig!!.load()
        // Ads run only when premiumState is 0 and ads are enabled. Banner type 1 posts a
        // ScreenTask on the container, so it runs after the container is laid out. Type 2 starts
        // Audience Network and loads a banner once. Any other type hides the container.
        if (adConfig!!.premiumState() == 0 && adConfig!!.isAdsEnabled()) {
            if (adConfig!!.bannerType().toInt() == 1) {
                frAdaptivebanner.post(androidx.activity.ScreenTask(this, 6))
            } else if (adConfig!!.bannerType().toInt() == 2) {
                AudienceNetworkAds.initialize(this)
                if (bannerAd == null) {
                    bannerAd = AudienceBannerLoader(this)
                    bannerAd!!.loadAd(frAdaptivebanner)
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
            if (adConfig!!.interstitialType().toInt() == 1) {
                Log.d("AdsInformation", "Call Admob Interstitial")
                val adUnitId = resources.getString(R.string.interstitialAdForAllApp)
                // The connected flag is true only when an active network exists and reports itself
                // connected.
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                InterstitialManager.loadAd(
                    this,
                    adUnitId,
                    activeNetworkInfo != null && activeNetworkInfo.isConnected,
                    NoOpAdListener()
                )
                // This return and the one below skip the final hide, which runs only for premium
                // users or when ads are disabled.
                return
            }
            if (adConfig!!.interstitialType().toInt() == 2) {
                val placementId = getString(R.string.fbInterstitialAd)
                val ad = InterstitialAd(this, placementId)
                interstitialAd = ad
                // The interstitial loads with FbInterstitialListener, which holds this activity.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(FbInterstitialListener(this)).build())
            }
            return
        }
        frAdaptivebanner.visibility = View.GONE
    }

    /**
     * createFromAsset throws for a missing file. The exception is caught in onFontItemClick, not
     * here.
     */
    override fun onFontSelected(path: String) {
        val typeface = Typeface.createFromAsset(assets, path)
        previewTxtBtm.typeface = typeface
    }

    /**
     * Branches on the ordinal of ToolType, so reordering its constants changes which branch runs.
     * Every branch checks and updates the shared ClickGuard time, so a tool tap also blocks the
     * camera and save buttons for a second. Tools 0, 3 and 8 save a temporary image with index 0,
     * 1 or 2. Tools 1, 2 and 4 start shape, text and eraser. Tool 5 opens filters, and tools 6 and
     * 7 open the emoji and sticker sheets.
     */
    override fun onToolSelected(toolType: ToolType) {
        when (toolType.ordinal) {
            0 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    isGpuCalled = true
                    saveTempImage(0)
                }
            }

            1 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    editController!!.setBrushDrawingMode(true)
                    // A new builder drops the colour, size and opacity chosen earlier, and the
                    // editor enters brush mode with default shape settings.
                    shapeBuilder = ShapeBuilder()
                    editController!!.setShape(shapeBuilder!!)
                    toolTitleView!!.setText(R.string.label_shape)
                    val fragment = shapeFragment
                    // Showing a fragment that is already added throws IllegalStateException, so a
                    // sheet that is already up is left alone.
                    if (fragment != null && !fragment.isAdded) {
                        fragment.show(supportFragmentManager, fragment.tag)
                    }
                }
            }

            2 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    // The result comes back under textRequestCode and becomes a text view.
                    startActivityForResult(
                        Intent(this, FontColorTextForMirrorActivity::class.java),
                        textRequestCode
                    )
                }
            }

            3 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    saveTempImage(1)
                }
            }

            4 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.VISIBLE
                    // Eraser mode starts at once with the current eraser size; the bar only
                    // changes that size.
                    editController!!.brushEraser()
                    // The listener is replaced each time the eraser tool is picked. Each progress
                    // change sets the eraser size, then turns the eraser on again as on entry.
                    eraserSeekBar!!.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener() {
                        override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int) {
                            // For example, progress 25 sets both the eraser size and brushSize to
                            // 25f.
                            val eraserSize = progress.toFloat()
                            editController!!.setBrushEraserSize(eraserSize)
                            editController!!.brushEraser()
                            editController!!.brushSize = eraserSize
                        }

                        override fun onStartTrackingTouch(bubbleSeekBar: BubbleSeekBar) {
                        }

                        override fun onStopTrackingTouch(bubbleSeekBar: BubbleSeekBar) {
                        }
                    })
                    toolTitleView!!.setText(R.string.label_eraser_mode)
                }
            }

            5 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    // The filter layout is made visible before the list slides in. onBackPressed
                    // reverses both steps.
                    filterLayoutHideShow!!.visibility = View.VISIBLE
                    toolTitleView!!.setText(R.string.label_filter)
                    showFilterPanel(true)
                    seekbarLayoutHideShow!!.visibility = View.GONE
                }
            }

            6 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    emojiSheet?.show()
                }
            }

            7 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    stickerSheet?.show()
                }
            }

            8 -> {
                val currentTime = System.currentTimeMillis()
                val isClickAllowed = currentTime - ClickGuard.lastClickTime >= 1000
                if (isClickAllowed) {
                    ClickGuard.lastClickTime = currentTime
                    Log.i("pathUri", "imagePath : $imageUri")
                    seekbarLayoutHideShow!!.visibility = View.GONE
                    saveTempImage(2)
                }
            }
        }
    }


    /**
     * Uses its own throttle based on SystemClock.uptimeMillis. The time is stored even when a tap
     * is rejected, so taps at 0, 800 and 1700 ms after one accepted tap are all rejected, and the
     * next one passes only after a gap of more than 1000 ms. A gap of exactly 1000 is rejected
     * because the test is <=. An accepted tap shows a spinner that cannot be cancelled, and
     * ApplyFilterRunnable runs one second later on this thread's looper.
     */
    override fun onPhotoFilterSelected(photoFilter: PhotoFilter, itemPositionCount: Int) {

        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime

        // Update the last click time for the next click event

        lastClickTime = currentTime

        // Check if the time elapsed is less than the minimum interval
        if (elapsedTime <= minClickIntervalMillis) {
            // If the button was clicked too quickly, ignore the click event
            return
        }

        loadingDialog = ProgressDialog(this)
        loadingDialog!!.setMessage(resources.getString(R.string.loading_text))
        loadingDialog!!.setTitle(resources.getString(R.string.please_wait_text))
        loadingDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        loadingDialog!!.show()
        loadingDialog!!.setCancelable(false)


        Handler().postDelayed(ApplyFilterRunnable(this, photoFilter, itemPositionCount), 1000)

    }

    /**
     * Records the new index, adds its filter if it is missing, and moves the bar to that item's
     * stored value with the flag set. The flag is cleared afterwards whether or not a progress
     * event consumed it.
     */
    override fun onItemSelected(item: String, position: Int) {
        Log.i("itemAdjust", "item clicked : $item : postion : $position")
        selectedAdjust = position
        ignoreProgressChange = true
        addFilter(position)
        setAdjustSeekProgress(selectedAdjust)
        ignoreProgressChange = false

    }

    /**
     * Maps the bar value to the selected filter's parameter, redraws the preview, and stores the
     * bar's current value for later restore. When the flag is set, exactly one call is swallowed
     * and the flag is cleared. The filter for filterSelected must already exist, as addFilter
     * ensures for indexes chosen through the dialog.
     */
    fun onAdjustProgressChanged(progress: Int, filterSelected: Int) {
        Log.i("adjustFilterInfo", "progress : $progress : filterSelected : $filterSelected")
        if (ignoreProgressChange) {
            ignoreProgressChange = false
            return  // Don't do anything on the initial programmatic progress change
        }
        when (filterSelected) {
            0 -> {
                // Brightness maps 0 to 200 onto -0.33 to 0.559. The starting value 10 gives about
                // -0.286, and 100 gives about 0.114.
                adjustSeekBar?.min = 0
                adjustSeekBar?.max = 200
                //range = brightness -0.33 to 0.559
                val minValue = -0.33
                val range = 0.889
                val mappedValue = (progress.toFloat() / 200) * range + minValue
                brightnessProgress = adjustSeekBar!!.progress

                val brightness = mappedValue.toFloat()
                filterGPUImageBrightnessFilter.setBrightness(brightness)
                gpuImageView?.requestRender()

                Log.i("skProgress", "else brightness : $brightness")
            }

            1 -> {
                // Contrast maps 0 to 200 onto 0.78 to 1.99; for example, 100 gives 1.385.
                adjustSeekBar?.min = 0
                adjustSeekBar?.max = 200
                //range = Contrast 0.78 to 1.99
                val minValue = 0.78
                val maxValue = 1.99
                val range = maxValue - minValue
                val mappedValue = (progress.toFloat() / 200) * range + minValue

                contrastProgress = adjustSeekBar!!.progress
                val contrast = mappedValue.toFloat()
                filterGPUImageContrastFilter.setContrast(contrast)
                gpuImageView?.requestRender()

                Log.i("skProgress", "else contrast : $contrast")
            }

            2 -> {
                // This case does not set min or max, so progress is read as degrees on whatever
                // range the bar already has; the filter takes it mod 360.
                val mappedValue = progress.toFloat()
                filterGPUImageHueFilter.setHue(mappedValue)
                gpuImageView?.requestRender()
                hueProgress = adjustSeekBar!!.progress

                Log.i("skProgress", "hue : $mappedValue")
            }

            3 -> {
                // Sharpness is progress divided by 100 on the bar's existing range, so 10 gives
                // 0.1 and 200 gives 2.0.
                val mappedValue = progress / 100.0f
                filterGPUImageSharpenFilter.setSharpness(mappedValue)
                gpuImageView?.requestRender()
                sharpenProgress = adjustSeekBar!!.progress

                Log.i("skProgress", "sharpen : $mappedValue")
            }

            4 -> {
                // Saturation is 1 plus progress divided by 100, so the starting 10 gives 1.1 and 0
                // gives 1.0.
                val mappedValue = (progress / 100.0f) + 1.0f
                filterGPUImageSaturationFilter.setSaturation(mappedValue)
                gpuImageView?.requestRender()
                saturationProgress = adjustSeekBar!!.progress

                Log.i("skProgress", "saturation : $mappedValue")
            }

            5 -> {
                // Haze distance maps 0 to 200 onto 0 to 0.53; for example, 100 gives 0.265.
                adjustSeekBar?.min = 0
                adjustSeekBar?.max = 200
                //range = hazeDistance 0.00 to 0.53
                val minValue = 0.00
                val maxValue = 0.53
                val range = maxValue - minValue
                val mappedValue = (progress.toFloat() / 200) * range + minValue

                val hazeDistance = mappedValue.toFloat()
                filterGPUImageHazeFilter.setDistance(hazeDistance)
                gpuImageView?.requestRender()
                hazeProgress = adjustSeekBar!!.progress

                Log.i("skProgress", "hazeDistance : $hazeDistance")
            }

            6 -> {
                // Shadows are progress divided by 100, so 10 gives 0.1; the range is not reset
                // here either.
                val mappedValue = progress / 100.0f
                filterGPUImageHighlightShadowFilter.setShadows(mappedValue)
                gpuImageView?.requestRender()
                shadowProgress = adjustSeekBar!!.progress
                Log.i("skProgress", "shadows : $mappedValue")
            }

            7 -> {
                // Blur size maps 0 to 200 onto 0 to 10; for example, 10 gives 0.5 and 100 gives
                // 5.0.
                adjustSeekBar?.min = 0
                adjustSeekBar?.max = 200
                //range = blurSize 0.00 to 10.0
                val minValue = 0.00
                val maxValue = 10.0
                val range = maxValue - minValue
                val mappedValue = (progress.toFloat() / 200) * range + minValue

                val blurFilter = filterGPUImageGaussianBlurFilter
                val blurSize = mappedValue.toFloat()
                blurFilter.setBlurSize(blurSize)
                gpuImageView?.requestRender()
                Log.i("skProgress", "blurSize : $blurSize")
                blurProgress = adjustSeekBar!!.progress


            }

            8 -> {
                // Pixel size maps 0 to 200 onto 1 to 14; for example, 10 gives 1.65 and 200 gives
                // 14.
                adjustSeekBar?.min = 0
                adjustSeekBar?.max = 200
                //range = pixelLevel 1.0 to 14.0

                val minValue = 1.0
                val maxValue = 14.0
                val range = maxValue - minValue
                val mappedValue = (progress.toFloat() / 200) * range + minValue

                val pixelLevel = mappedValue.toFloat()
                filterGPUImagePixelationFilter.setPixel(pixelLevel)
                gpuImageView?.requestRender()

                Log.i("skProgress", "pixelLevel : $pixelLevel")
                pixelationProgress = adjustSeekBar!!.progress


            }
        }

    }


    /**
     * For an index from 0 to 8 that is not yet in appliedFilterIndexes, creates that filter,
     * appends it to filterGroup, sets the group on gpuImageView again so the view uses the larger
     * group, and records the index. Filters run in the order they were first chosen. For example,
     * picking contrast and then hue after the opening brightness gives brightness, contrast, hue.
     * A new filter keeps the library's default parameter until the bar moves. Any other index does
     * nothing.
     */
    fun addFilter(filterSelected: Int) {
        Log.i("filterInfoData", "outside : $filterSelected")
        when (filterSelected) {
            0 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {
                    filterGPUImageBrightnessFilter = GPUImageBrightnessFilter()

                    filterGroup.addFilter(filterGPUImageBrightnessFilter)
                    gpuImageView!!.setFilter(filterGroup)

                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageBrightnessFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }
            }

            1 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {
                    filterGPUImageContrastFilter = GPUImageContrastFilter()
                    filterGroup.addFilter(filterGPUImageContrastFilter)
                    gpuImageView!!.setFilter(filterGroup)

                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageContrastFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }
            }

            2 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageHueFilter = GPUImageHueFilter()
                    filterGroup.addFilter(
                        filterGPUImageHueFilter
                    )
                    gpuImageView!!.setFilter(filterGroup)
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageHueFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            3 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageSharpenFilter = GPUImageSharpenFilter()
                    filterGroup.addFilter(
                        filterGPUImageSharpenFilter
                    )
                    gpuImageView!!.setFilter(filterGroup)
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageSharpenFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            4 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageSaturationFilter = GPUImageSaturationFilter()
                    filterGroup.addFilter(
                        filterGPUImageSaturationFilter
                    )
                    gpuImageView!!.setFilter(filterGroup)
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageSaturationFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            5 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageHazeFilter = GPUImageHazeFilter()
                    filterGroup.addFilter(filterGPUImageHazeFilter)
                    gpuImageView!!.setFilter(
                        filterGroup
                    )
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageHazeFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            6 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageHighlightShadowFilter = GPUImageHighlightShadowFilter()
                    filterGroup.addFilter(
                        filterGPUImageHighlightShadowFilter
                    )
                    gpuImageView!!.setFilter(
                        filterGroup
                    )
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageHighlightShadowFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            7 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImageGaussianBlurFilter = GPUImageGaussianBlurFilter()

                    filterGroup.addFilter(filterGPUImageGaussianBlurFilter)
                    gpuImageView!!.setFilter(
                        filterGroup
                    )
                    appliedFilterIndexes.add(filterSelected)
                    Log.i(
                        "filterInfoData",
                        "GPUImageGaussianBlurFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }

            8 -> {
                if (!appliedFilterIndexes.contains(filterSelected)) {

                    filterGPUImagePixelationFilter = GPUImagePixelationFilter()
                    filterGroup.addFilter(
                        filterGPUImagePixelationFilter
                    )
                    gpuImageView!!.setFilter(
                        filterGroup
                    )
                    appliedFilterIndexes.add(filterSelected)

                    Log.i(
                        "filterInfoData",
                        "GPUImagePixelationFilter" + " : " + filterSelected + " : listSize : " + appliedFilterIndexes.size
                    )
                }

            }
        }

    }


    /**
     * Records the panel state, then rewrites filterRecycler's horizontal constraints on a copy of
     * rootLayout's constraints. Anchors 6 and 7 are ConstraintSet.START and END. Showing ties
     * start to the parent's start and end to its end, so the list spans the parent. Hiding ties
     * its start to the parent's end and clears its end, which puts it just past the end edge. The
     * change animates over 350 ms with an anticipate-overshoot curve of tension 1.0.
     */
    fun showFilterPanel(show: Boolean) {
        filterPanelOpen = show
        constraintSet.clone(rootLayout)
        if (show) {
            constraintSet.clear(filterRecycler!!.id, 6)
            constraintSet.connect(filterRecycler!!.id, 6, ConstraintSet.PARENT_ID, 6)
            constraintSet.connect(filterRecycler!!.id, 7, ConstraintSet.PARENT_ID, 7)
        } else {
            constraintSet.connect(filterRecycler!!.id, 6, ConstraintSet.PARENT_ID, 7)
            constraintSet.clear(filterRecycler!!.id, 7)
        }
        val transition: Transition = ChangeBounds()
        transition.duration = 350
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        TransitionManager.beginDelayedTransition(rootLayout!!, transition)
        constraintSet.applyTo(rootLayout)
    }

    /**
     * Nothing happens when an item is deselected.
     */
    override fun onImageDeselected(position: Int, imageItem: ImageItem?, folder: String?) {
    }

    /**
     * Only the font sheet's preview text takes the picked colour.
     */
    override fun onColorSelected(color: Int) {
        previewTxtBtm.setTextColor(color)
    }

    /**
     * Dismisses the shape fragment, which onCreate assigned to bottomSheetFragment.
     */
    override fun dismissBottomSheet() {
        bottomSheetFragment.dismiss()
    }

    /**
     * shapeType must be non-null and shapeBuilder must exist, or the !! throws. Only the shape
     * type changes; other shape settings are kept.
     */
    override fun onEditorViewChange(shapeType: ShapeType?) {
        shapeBuilder!!.withShapeType(shapeType!!)
        editController!!.setShape(shapeBuilder!!)
    }

    /**
     * Logging only, like the stop callback below.
     */
    override fun onStartViewChangeListener(viewType: ViewType) {
        Log.d(logTag, "onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Log.d(logTag, "onStopViewChangeListener() called with: viewType = [$viewType]")
    }


    /**
     * Removing every pending callback stops the self-reposting undo/redo refresher, which would
     * otherwise keep touching this activity's views after it is destroyed.
     */
    override fun onDestroy() {
        undoRedoHandler?.removeCallbacksAndMessages(null)
        interstitialAd?.destroy()
        super.onDestroy()
    }


    /**
     * Nothing happens on a double tap.
     */
    fun onDoubleTapListner(view: View) {
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Logs the text and colour only; the text view itself is not changed here.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        Log.d(logTag, "onEditTextChangeListener() called with: text = [$text], colorCode = [$colorCode]")
    }

    /**
     * Logs the touch only; the event is not consumed or changed.
     */
    override fun onTouchSourceImage(event: MotionEvent) {
        Log.d(logTag, "onTouchView() called with: event = [$event]")
    }
}
