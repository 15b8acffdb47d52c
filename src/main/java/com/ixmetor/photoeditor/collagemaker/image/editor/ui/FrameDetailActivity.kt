/*
 * Drives a collage editing screen: it builds a CollageLayout from a TemplateItem, centres it in
 * frameContainer with the sticker overlay on top, and lets the user change spacing, corner radius,
 * aspect ratio, background colour or image, and the photo in each cell. Tab taps set
 * selectedLayout, highlight one tab through updateTabSelection and switch the bottom panel through
 * showPanel, and most of them share one one-second throttle in ClickGuard. State flows through
 * space, corner, backgroundColor, backGroundImage and backUri: each rebuild, the export in
 * captureCollageBitmap and onSaveInstanceState read them, and onCreate restores them before any
 * collage is built. A restored Bundle is held until the first buildLayout or applyLayoutRatio call
 * uses it, and finish recycles the bitmaps this activity holds.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import app.collage.editor.UiUtils
import app.util.ClickGuard
import app.task.AdConfig
import ads.interstitial.BitmapLoader
import app.task.CaptureHelper
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.ViewAndTextHelpers
import androidx.activity.StickerAndLogHelpers
import androidx.recyclerview.widget.RecyclerView
import actions.FrameDetailRunnable
import actions.FrameListLoadTask
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import compat.DrawableResources as ContextColors
import adapters.BackgroundAdapter
import adapters.StickerAdapter
import norvania.photoeditor.colorpicker.ColorPickerDialog
import ads.interstitial.LayoutUtils
import banners.AudienceBannerLoader
import app.collage.frame.CollageLayout
import app.collage.frame.CollageImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import models.ImageItem as AssetImage
import models.TemplateItem
import stickers.PhotoSticker
import com.xiaopo.flying.sticker.Sticker

/**
 * The activity itself implements the image, background, quick-action and colour listeners, so the
 * adapters, CollageLayout and the colour dialog call straight back into it.
 */
class FrameDetailActivity : BaseCollageActivity(), listeners.ImagePickListener, listeners.BackgroundActionListener,
    CollageLayout.QuickActionListener, ColorPickerDialog.OnColorChangedListener {
    /**
     * Holds the Bundle from onCreate until a collage is laid out; buildLayout and applyLayoutRatio
     * restore from it once and then null it, so later rebuilds keep their fresh layout.
     */
    @JvmField var savedInstanceState: Bundle? = null
    lateinit var stickerTab: TextView
    lateinit var textTab: TextView
    lateinit var bgColorTab: TextView
    lateinit var bgImageTab: TextView
    lateinit var seekTab: TextView
    lateinit var sizeTab: TextView
    lateinit var btnSquare: TextView
    lateinit var btnFit: TextView
    lateinit var btnGoldenRatio: TextView
    lateinit var collageTab: TextView

    lateinit var stickerIndicator: View
    lateinit var textIndicator: View
    lateinit var bgColorIndicator: View
    lateinit var bgImageIndicator: View
    lateinit var seekIndicator: View
    lateinit var sizeIndicator: View
    lateinit var collageIndicator: View
    lateinit var layoutPanel: LinearLayout
    lateinit var seekbarPanel: LinearLayout
    lateinit var rvTemplate: RecyclerView
    /**
     * Set by buildLayout; applyLayoutRatio dereferences it with !!, so it needs an earlier
     * buildLayout call.
     */
    @JvmField var templates: TemplateItem? = null
    @JvmField var adConfig: AdConfig? = null
    @JvmField var nativeAdLoader: AudienceBannerLoader? = null
    lateinit var cameraGalleryDialog: Dialog
    @JvmField var fontReg: Typeface? = null
    @JvmField var fontSbold: Typeface? = null
    lateinit var cameraTV: TextView
    lateinit var galleryTV: TextView
    lateinit var headerTV: TextView
    lateinit var belowHeaderTV: TextView

    @JvmField var captureHelper: CaptureHelper? = null
    lateinit var adContainer: FrameLayout
    lateinit var adInfoLayout: LinearLayout
    lateinit var loadingPB: ProgressBar
    lateinit var bgLoadingPB: ProgressBar
    /**
     * Entries whose selected flag onBackgroundSelected and onBackgroundPicked rewrite by position
     * before bgImageAdapter is told to redraw.
     */
    @JvmField var backgroundImages: ArrayList<AssetImage> = ArrayList()
    lateinit var bgImageAdapter: BackgroundAdapter
    lateinit var loadingGrid: GridView
    lateinit var bgImageGrid: GridView
    /**
     * Cell waiting for a new picture: promptImageChange stores it, and onActivityResult for code
     * 99, onPhotoCaptured and onPhotoPicked write the chosen path into it. It is not cleared
     * afterwards, so a later result goes to the same cell.
     */
    @JvmField var photoViewPendingChange: CollageImageView? = null
    lateinit var loadingDoneIV: ImageView
    /**
     * Replaced by a new instance on every buildLayout or applyLayoutRatio call and null before the
     * first one, which is why the seek bar listeners check it.
     */
    @JvmField var collageView: CollageLayout? = null
    lateinit var bgImageDoneIV: ImageView

    lateinit var seekSpacing: ViewGroup
    lateinit var spaceSeeker: SeekBar
    /**
     * Gap between cells in pixels, shared by the spacing bar, both layout builders and saved
     * state; it starts at defaultSpacePx.
     */
    @JvmField var space = defaultSpacePx
    lateinit var stickerSheet: BottomSheetDialog
    lateinit var cornerBar: SeekBar
    /**
     * Corner radius in pixels, set from cornerBar and passed together with space to
     * updateCornerSpace and layoutItems.
     */
    @JvmField var corner = 0f
    /**
     * Opaque white as an ARGB int; used whenever backGroundImage is null or recycled, both on
     * screen and in the exported bitmap.
     */
    @JvmField var backgroundColor = -0x1
    lateinit var bgImageSheet: BottomSheetDialog
    /**
     * Decoded background bitmap; each replacement recycles the previous one first, and a recycled
     * bitmap is treated the same as none.
     */
    @JvmField var backGroundImage: Bitmap? = null
    /**
     * Source of backGroundImage, saved under mBackgroundUri so that onCreate can decode the image
     * again after the activity is recreated.
     */
    @JvmField var backUri: Uri? = null
    /**
     * Created on the first colour request and then reused, with its colour reset to
     * backgroundColor before each show.
     */
    @JvmField var colorPickerDialog: ColorPickerDialog? = null

    /**
     * Tab number last chosen (1 to 7, as listed at updateTabSelection); onCreate and onResume
     * re-apply it so the highlight is restored when the screen returns.
     */
    @JvmField var selectedLayout = 1

    init {
        ArrayList<Any>()
    }

    companion object {
        /**
         * Static, so every instance of this activity shares it; onImageSelected and
         * onImageDeselected dereference it with !! and need it set beforehand.
         */
        @JvmField var stickerAdapter: StickerAdapter? = null
        /**
         * These three values are computed once, when the companion is first initialised, from
         * MyApplication.instance, so that instance must exist before this class is first used.
         * maxSpacePx and maxCornerPx are the pixel values reached at progress 300 on the spacing
         * bar and 200 on the corner bar.
         */
        @JvmField val maxSpacePx: Float = LayoutUtils.dpToPx(MyApplication.instance, 30f)
        @JvmField val maxCornerPx: Float = LayoutUtils.dpToPx(MyApplication.instance, 60f)
        @JvmField val defaultSpacePx: Float = LayoutUtils.dpToPx(MyApplication.instance, 2f)
        /**
         * Static list indexed by adapter position; onImageDeselected writes the deselected item
         * back into its slot, so that position must be within its size.
         */
        @JvmField var allImages = ArrayList<AssetImage>()

        @JvmStatic
        fun getStickerList(activity: FrameDetailActivity, assetsFolder: String?): List<AssetImage> {
            Log.i("assetInfo", "assetImages : $assetsFolder")
            val assets: MutableList<AssetImage> = ArrayList()
            if (assetsFolder != null && assetsFolder.isNotEmpty()) {
                val mngr = activity.assets
                val files: Array<String>?
                try {
                    // AssetManager.list can return null, which is treated like an empty folder.
                    files = mngr.list(assetsFolder)
                    if (files != null) {
                        for (file in files) {
                            val img = AssetImage()
                            img.path = ("assets://$assetsFolder/$file")
                            img.selected = false
                            Log.i("assetFolder", "assetInfo : ${img.path}")
                            assetsFolder.equals("sticker")
                            assets.add(img)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return assets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored before any view setup so that buildLayout, which runs later, sees the
        // saved spacing, corner, colour and background bitmap instead of the defaults.
        if (savedInstanceState != null) {

            space = savedInstanceState.getFloat("mSpace")
            corner = savedInstanceState.getFloat("mCorner")
            backgroundColor = savedInstanceState.getInt("mBackgroundColor")

            // The Uri is read as a generic Parcelable and cast; a missing key gives null, and then
            // no bitmap is decoded and backgroundColor is used.
            val uri = savedInstanceState.getParcelable<Parcelable>("mBackgroundUri") as Uri?
            backUri = uri
            // Kept for buildLayout, which passes it to CollageLayout.restoreState once the cells
            // exist.
            this.savedInstanceState = savedInstanceState
            if (uri != null) {
                backGroundImage = BitmapLoader.decodeSampledUri(this, uri)
            }
            Log.i("imagesScenario","onCreate")
        }
        // The back arrow and title are set only when the theme provides an action bar.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = resources.getString(R.string.collage_txt)
        }
        Log.i("collInfo","Collage Loaded")

        // Makes the background colour and background image entries in toolsPanel visible on this
        // screen.
        toolsPanel.findViewById<View>(R.id.dividerTextView).visibility = View.VISIBLE
        toolsPanel.findViewById<View>(R.id.alterBackgroundView).visibility = View.VISIBLE
        toolsPanel.findViewById<View>(R.id.dividerBackgroundPhotoView).visibility = View.VISIBLE
        toolsPanel.findViewById<View>(R.id.alterBackgroundColorView).visibility = View.VISIBLE

        seekSpacing = findViewById(R.id.spaceLayout)
        spaceSeeker = findViewById(R.id.spaceBar)

        // Every tab and indicator must be looked up before updateTabSelection runs, because it
        // styles all of them and an uninitialised lateinit property throws.
        stickerTab = findViewById<TextView>(R.id.btnSticker)
        bgImageTab = findViewById<TextView>(R.id.btnBackGroundImage)
        bgColorTab = findViewById<TextView>(R.id.btnBgColor)
        textTab = findViewById<TextView>(R.id.btnText)
        rvTemplate = findViewById(R.id.templateView)
        seekTab = findViewById<TextView>(R.id.btnSeekControls)
        sizeTab = findViewById<TextView>(R.id.btnLayoutRatio)
        btnFit =  findViewById<TextView>(R.id.btnFit)
        btnSquare = findViewById<TextView>(R.id.btnSquare)
        btnGoldenRatio = findViewById<TextView>(R.id.btnGoldenRatio)
        layoutPanel = findViewById<LinearLayout>(R.id.lnLayoutRatioPanel)
        collageTab = findViewById<TextView>(R.id.btnCollage)
        seekbarPanel = findViewById<LinearLayout>(R.id.lnSeekBarPanel)

        stickerIndicator = findViewById<View>(R.id.viewBtnSticker)
        textIndicator = findViewById<View>(R.id.viewBtnText)
        bgColorIndicator = findViewById<View>(R.id.viewBgColor)
        bgImageIndicator = findViewById<View>(R.id.viewBackGroundImage)
        seekIndicator = findViewById<View>(R.id.viewSeekControls)
        sizeIndicator = findViewById<View>(R.id.viewLayoutRatio)
        collageIndicator = findViewById<View>(R.id.viewBtnCollage)
        //method for selection handling
        updateTabSelection(selectedLayout)
        // AdConfig is created and initialised before the ad branch below, which reads premium
        // state, ad enablement and the network choice from it.
        adConfig = AdConfig(this)
        adConfig!!.init()
        Typeface.createFromAsset(this.assets, "fonts/" + "Montserrat-Light.ttf")
        fontReg =
            Typeface.createFromAsset(this.assets, "fonts/" + "Montserrat-Regular.ttf")
        fontSbold =
            Typeface.createFromAsset(this.assets, "fonts/" + "Montserrat-SemiBold.ttf")

        // One camera-or-gallery dialog is built here and reused; its camera and gallery click
        // listeners are attached later, in buildLayout.
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog.window)
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog)
        cameraTV = cameraGalleryDialog.findViewById(R.id.tvDialogCamera)
        galleryTV = cameraGalleryDialog.findViewById(R.id.tvDialogGallery)
        headerTV = cameraGalleryDialog.findViewById(R.id.tvDialogHeader)
        belowHeaderTV = cameraGalleryDialog.findViewById(R.id.tvDialogBelowHeader)
        headerTV.typeface = fontSbold
        belowHeaderTV.typeface = fontReg

        adContainer = findViewById(R.id.adViewContainer)
        adInfoLayout = findViewById(R.id.lnAdLoadInfo)

        // setCancelable(false) below means back and outside taps do not close this sheet, so the
        // done icon listener set later is how it closes.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val loadedSheet = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet.setContentView(loadedSheet)
        loadingGrid = loadedSheet.findViewById(R.id.gridView)
        loadingPB = loadedSheet.findViewById(R.id.progressBar)
        loadingDoneIV = loadedSheet.findViewById(R.id.ivBtSheetDone)
        stickerSheet.setCancelable(false)
        // Runs on the thread pool instead of AsyncTask's default serial executor, so this load and
        // the background load below can proceed at the same time; the two tasks differ in the
        // flag, progress bar and asset folder they receive.
        FrameListLoadTask(this, true, loadingPB, "sticker").executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOfNulls<Void>(0)
        )

        bgImageSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)

        val loadBGSheet = LayoutInflater.from(this).inflate(R.layout.btm_sheet_bg, null)
        bgImageSheet.setContentView(loadBGSheet)

        bgImageGrid = loadBGSheet.findViewById(R.id.gridView)
        bgLoadingPB = loadBGSheet.findViewById(R.id.progressBar)
        bgImageDoneIV = loadBGSheet.findViewById(R.id.ivBtSheetDone)
        bgImageSheet.setCancelable(false)
        FrameListLoadTask(this, false, bgLoadingPB, "background").executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOfNulls<Void>(0)
        )

        // Ads appear only when the premium state is 0 and ads are enabled; network 1 posts
        // FrameDetailRunnable to the container, network 2 initialises Audience Network and loads a
        // banner, and any other value or no active connection hides the container.
        when {
            adConfig!!.getPremiumState() == 0 && adConfig!!.isAdsEnabled() -> {
                if (adConfig!!.getAdNetwork() == 1L) {
                    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connMgr.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        // Posting defers the runnable to the main thread's queue, so it runs after
                        // onCreate has returned.
                        adContainer.post(FrameDetailRunnable(this))
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else if (adConfig!!.getAdNetwork() == 2L) {
                    val connMgr =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connMgr.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        AudienceNetworkAds.initialize(this)
                        // The null check keeps one loader per activity, so a second pass through
                        // this code does not start another banner load.
                        if (nativeAdLoader == null) {
                            nativeAdLoader = AudienceBannerLoader(this)
                            nativeAdLoader!!.loadAd(adContainer)
                        }
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            }
            else -> {
                adContainer.visibility = View.GONE
            }
        }

        // The done icons are the only close actions given to the two non-cancelable sheets.
        loadingDoneIV.setOnClickListener { stickerSheet.dismiss() }
        bgImageDoneIV.setOnClickListener { bgImageSheet.dismiss() }
        collageTab.setOnClickListener {
            // ignore taps that follow the previous one within a second
            val now = System.currentTimeMillis()
            if (now - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = now
                showPanel(2)
                // The collage tab is tab 1 and shows panel 2, the template list.
                selectedLayout = 1
                updateTabSelection(1)
            }
        }
        // Ratio buttons rebuild the collage: 0 square, 1 keeps the container's own size, 2 golden
        // ratio. These taps are not throttled.
        btnSquare.setOnClickListener {
            applyLayoutRatio(0)
        }
        btnFit.setOnClickListener {
            applyLayoutRatio(1)
        }
        btnGoldenRatio.setOnClickListener {
            applyLayoutRatio(2)
        }

        textTab.setOnClickListener {
            // ClickGuard.lastClickTime is shared by every throttled control, so a tap on one tab
            // also blocks the others and the spacing bar for a second.
            val now = System.currentTimeMillis()
            if (now - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = now
                // The static textModeEnabled flag is set before the text screen starts under
                // request code 10000; the highlight then goes to the collage tab (1) with the
                // template panel, not to the text tab.
                BaseCollageActivity.textModeEnabled = true
                val i = Intent(
                    this@FrameDetailActivity,
                    AddTextItemActivity::class.java
                )
                startActivityForResult(i, 10000)
                selectedLayout = 1
                showPanel(2)
                updateTabSelection(selectedLayout)
            }
        }

        sizeTab.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = now
                // The size tab is tab 7 and shows panel 3, the ratio buttons.
                showPanel(3)
                selectedLayout = 7
                updateTabSelection(7)
            }
        }
        bgColorTab.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = now
                // The colour dialog is shared with pickBackgroundColor; the isShowing check avoids
                // calling show on a dialog that is already open.
                if (colorPickerDialog == null) {
                    colorPickerDialog = ColorPickerDialog(this, backgroundColor)
                    colorPickerDialog!!.listener = this
                }
                colorPickerDialog!!.setColor(backgroundColor)
                if (!colorPickerDialog!!.isShowing) {
                    colorPickerDialog!!.show()
                }
                selectedLayout = 4
                updateTabSelection(4)
            }
        }

        seekTab.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = now
                // The spacing tab is tab 6 and shows panel 1, the spacing and corner bars.
                showPanel(1)
                selectedLayout = 6
                updateTabSelection(6)
            }
        }
        // The two sheet tabs are not throttled and leave the collage tab highlighted, since only a
        // sheet opens over the screen.
        bgImageTab.setOnClickListener {
            bgImageSheet.show()
            selectedLayout = 1
            updateTabSelection(1)
        }
        stickerTab.setOnClickListener {
            stickerSheet.show()
            selectedLayout = 1
            updateTabSelection(1)
        }

        spaceSeeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                val now = System.currentTimeMillis()
                if (now - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = now
                    // Progress 300 maps to maxSpacePx, so with maxSpacePx = 90, progress 150 gives
                    // 45 px. Changes within 1000 ms of the last accepted one, or of any tap on a
                    // tab sharing ClickTimer, are ignored until the drag ends, when the final
                    // position is applied.
                    space = maxSpacePx * seekBar.progress / 300f
                    if (collageView != null) {
                        collageView!!.updateCornerSpace(space, corner)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Applying the value on release means the final position is used even when the last
            // onProgressChanged calls fell inside the throttle window.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                space = maxSpacePx * seekBar.progress / 300f
                if (collageView != null) {
                    collageView!!.updateCornerSpace(space, corner)
                }
            }
        }
        )
        cornerBar = findViewById<SeekBar>(R.id.cornerBar)
        cornerBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Corner changes are not throttled and apply at once; progress 200 gives
                // maxCornerPx, so progress 50 gives a quarter of it, and space is passed along
                // unchanged.
                corner = maxCornerPx * seekBar.progress / 200f
                if (collageView != null) {
                    collageView!!.updateCornerSpace(space, corner)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // The guide appears only on the first visit; commit writes the flag synchronously before
        // returning.
        if (preferences.getBoolean("guideCreateFrame", true)) {
            showGuide()
            preferences.edit().putBoolean("guideCreateFrame", false).commit()
        }
    }

    /**
     * The views looked up in onCreate must all exist in this layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_frame_detail
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Styles exactly one tab as selected (selected colour, bold, indicator visible) and resets the
     * other six: 1 collage, 2 sticker, 3 text, 4 background colour, 5 background image, 6 spacing
     * controls, 7 size. Any other number leaves every tab as it was. Hidden indicators use
     * INVISIBLE, so they keep their space and the labels do not shift.
     */
    fun updateTabSelection(tab: Int) {
        when (tab) {
            1 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                collageTab.setTypeface(null, Typeface.BOLD)
                collageIndicator.visibility = View.VISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            2 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                stickerTab.setTypeface(null, Typeface.BOLD)
                stickerIndicator.visibility = View.VISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            3 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                textTab.setTypeface(null, Typeface.BOLD)
                textIndicator.visibility = View.VISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            4 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                bgColorTab.setTypeface(null, Typeface.BOLD)
                bgColorIndicator.visibility = View.VISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            5 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                bgImageTab.setTypeface(null, Typeface.BOLD)
                bgImageIndicator.visibility = View.VISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            6 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                seekTab.setTypeface(null, Typeface.BOLD)
                seekIndicator.visibility = View.VISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                sizeTab.setTypeface(null, Typeface.NORMAL)
                sizeIndicator.visibility = View.INVISIBLE
            }
            7 -> {
                collageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                sizeTab.setTextColor(ContextColors.ColorApi.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                sizeTab.setTypeface(null, Typeface.BOLD)
                sizeIndicator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows one bottom panel and hides the other two: 1 spacing and corner bars, 2 template list,
     * 3 ratio buttons; any other value changes nothing. Hidden panels are INVISIBLE, so they still
     * take up room in the layout.
     */
    fun showPanel(panelId: Int) {
        when (panelId) {
            1 -> {
                seekbarPanel.visibility = View.VISIBLE
                layoutPanel.visibility = View.INVISIBLE
                rvTemplate.visibility = View.INVISIBLE
            }
            2 -> {
                seekbarPanel.visibility = View.INVISIBLE
                layoutPanel.visibility = View.INVISIBLE
                rvTemplate.visibility = View.VISIBLE
            }
            3 -> {
                seekbarPanel.visibility = View.INVISIBLE
                layoutPanel.visibility = View.VISIBLE
                rvTemplate.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds a new collage for the template: applies the background, fits the container size to
     * mLayoutRatio, lays out the cells, restores saved state once, mounts the collage under the
     * sticker overlay, syncs both seek bars and wires the camera and gallery actions of the
     * dialog.
     */
    override fun buildLayout(template: TemplateItem) {
        templates = template
        Log.i("buildScreen", "build Screen Called with template size : ${templates!!.photoItems.size}")
        collageView = CollageLayout(this, templates!!.photoItems)
        collageView!!.setQuickActionClickListener(this)
        // A background bitmap takes priority over backgroundColor; a recycled one is skipped
        // because drawing a recycled bitmap throws.
        if (backGroundImage != null && !backGroundImage!!.isRecycled) {
            frameContainer.background = BitmapDrawable(resources, backGroundImage)
            Log.i("bgBuild", "bgImage : $backGroundImage")
        } else {
            frameContainer.setBackgroundColor(backgroundColor)
        }
        // get layout width height and adjust it with different ratios
        var imgWidth = frameContainer.width
        var imgHeight = frameContainer.height
        var ratioLog = ""
        ratioLog += ""
        ratioLog += mLayoutRatio
        Log.i("mLayoutRatio", ratioLog)
        // Ratio 0 trims the longer side to make a square, ratio 2 fits a golden rectangle inside
        // the container, and any other value keeps the container size; 1080 x 1500 becomes 1080 x
        // 1080 for ratio 0.
        when (mLayoutRatio) {
            0 -> // 1:1
                if (imgWidth > imgHeight) {
                    imgWidth = imgHeight
                } else {
                    imgHeight = imgWidth
                }
            2 -> // Golden ratio
                if (imgWidth <= imgHeight) {
                    if (imgWidth * 1.61803398875 >= imgHeight) {
                        imgWidth = (imgHeight / 1.61803398875).toInt()
                    } else {
                        imgHeight = (imgWidth * 1.61803398875).toInt()
                    }
                } else if (imgHeight <= imgWidth) {
                    if (imgHeight * 1.61803398875 >= imgWidth) {
                        imgHeight = (imgWidth / 1.61803398875).toInt()
                    } else {
                        imgWidth = (imgHeight * 1.61803398875).toInt()
                    }
                }
        }
        // cropRatio is computed from the final width and height and is used again by
        // stickerView.createBitmap in captureCollageBitmap, so the export follows the most recent
        // build.
        cropRatio = LayoutUtils.calculateOutputScale(imgWidth, imgHeight)
        collageView!!.layoutItems(imgWidth, imgHeight, cropRatio, space, corner)
        // The restore runs after layoutItems, on cells that now exist; nulling the field stops
        // later rebuilds from restoring old positions.
        if (savedInstanceState != null) {
            collageView!!.restoreState(savedInstanceState!!)
            savedInstanceState = null
            Log.i("imagesScenario","restoreInstance")
        }
        // The collage and the sticker overlay get the same centred params, so the stickers cover
        // exactly the collage area.
        val collageLayoutParams: RelativeLayout.LayoutParams = StickerAndLogHelpers.newLayoutParamsWithRule(imgWidth, imgHeight, RelativeLayout.CENTER_IN_PARENT)
        // removeAllViews drops the previous collage; the overlay is added after the collage, so it
        // is drawn on top of it.
        frameContainer.removeAllViews()
        frameContainer.addView(collageView, collageLayoutParams)
        // add sticker overlay
        frameContainer.removeView(stickerView)
        frameContainer.addView(stickerView, collageLayoutParams)

        // The bars are set back from the stored pixels with the inverse of the listener formulas:
        // space 45 with maxSpacePx 90 gives 45 * 300 / 90 = 150. When the value changes,
        // setProgress fires onProgressChanged, which recomputes corner, and space unless the
        // throttle blocks it, from the truncated progress.
        spaceSeeker.progress = (space * 300 / maxSpacePx).toInt()
        cornerBar.progress = (corner * 200 / maxCornerPx).toInt()
        // These listeners are replaced on every build; each click is throttled and closes the
        // dialog before doing anything else.
        cameraTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = now
                    if (cameraTV != null) {
                        cameraGalleryDialog.dismiss()
                    }
                    val builder =
                        StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    // The pattern uses dots rather than colons in the time, so the formatted date
                    // can go into a file name.
                    val format = SimpleDateFormat("dd-MM-yyyy HH.mm.ss")
                    val date = ViewAndTextHelpers.formatNow(format)

                    // The photo goes to a PhotoCollage folder under the public Pictures directory;
                    // mkdirs just returns false when the folder already exists.
                    val cameraSaveDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/" + "PhotoCollage"
                    Log.i("ImageSaving", "ImageSaving" + date.replace(" ", ""))
                    val dir = File(cameraSaveDir)
                    dir.mkdirs()
                    val imagePath = ViewAndTextHelpers.concat("Collage-", date, ".png")
                    val newFile = File(dir, imagePath)
                    val parentFile = newFile.parentFile!!
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    // cameraImageUri keeps the target file's Uri after this listener returns, and
                    // EXTRA_OUTPUT asks the camera app to write the full-size photo there. Request
                    // code 9970 is not handled in this class's onActivityResult, so its result
                    // goes to the superclass.
                    cameraImageUri = Uri.fromFile(newFile)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                    Log.i("myPhoto", "" + cameraImageUri)
                    startActivityForResult(intent, 9970)
                }
            }

        })
        // The gallery button uses the same throttle and dismissal as the camera button, then calls
        // pickFromGallery.
        galleryTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = now
                    if (cameraTV != null) {
                        cameraGalleryDialog.dismiss()
                    }
                    pickFromGallery()
                }
            }
        })
    }

    /**
     * Rebuilds the collage for one ratio by the same steps as buildLayout, except that ratioType
     * is used in place of mLayoutRatio, mLayoutRatio itself is left as it was, and the dialog
     * listeners are not touched. templates must already be set by buildLayout.
     */
    fun applyLayoutRatio(ratioType: Int) {
        collageView = CollageLayout(this, templates!!.photoItems)
        collageView!!.setQuickActionClickListener(this)
        if (backGroundImage != null && !backGroundImage!!.isRecycled) {
            frameContainer.background = BitmapDrawable(resources, backGroundImage)
        } else {
            frameContainer.setBackgroundColor(backgroundColor)
        }

        var width = frameContainer.width
        var height = frameContainer.height
        when (ratioType) {
            // Ratio 1 matches neither branch, so the container's full size is kept.
            0 -> if (width > height) width = height else height = width
            2 -> if (width <= height) {
                if (width * 1.61803398875 >= height) {
                    width = (height / 1.61803398875).toInt()
                } else {
                    height = (width * 1.61803398875).toInt()
                }
            } else if (height <= width) {
                if (height * 1.61803398875 >= width) {
                    height = (width / 1.61803398875).toInt()
                } else {
                    width = (height * 1.61803398875).toInt()
                }
            }
        }

        cropRatio = LayoutUtils.calculateOutputScale(width, height)
        collageView!!.layoutItems(width, height, cropRatio, space, corner)

        if (savedInstanceState != null) {
            collageView!!.restoreState(savedInstanceState!!)
            savedInstanceState = null
        }

        val lp: RelativeLayout.LayoutParams = StickerAndLogHelpers.newLayoutParamsWithRule(width, height, RelativeLayout.CENTER_IN_PARENT)
        frameContainer.removeAllViews()
        frameContainer.addView(collageView, lp)
        frameContainer.removeView(stickerView)
        frameContainer.addView(stickerView, lp)

        spaceSeeker.progress = (space * 300 / maxSpacePx).toInt()
        cornerBar.progress = (corner * 200 / maxCornerPx).toInt()
    }

    /**
     * Exports the final image: a canvas the size of the collage export is filled with the
     * background bitmap or backgroundColor, then the collage and the sticker overlay at cropRatio
     * are drawn from the top-left corner. Both intermediate bitmaps are recycled after drawing,
     * and an OutOfMemoryError reaches the caller.
     */
    override fun captureCollageBitmap(): Bitmap {
        try {
            val collageBitmap = collageView!!.exportBitmap()
            val finalBitmap = Bitmap.createBitmap(
                    collageBitmap.width,
                    collageBitmap.height,
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(finalBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (backGroundImage != null && !backGroundImage!!.isRecycled) {
                // The source rect covers the whole background and the destination the whole
                // output, so a 500 x 500 background on a 1000 x 800 export is stretched to 1000 x
                // 800 without keeping its aspect.
                canvas.drawBitmap(backGroundImage!!,
                        Rect(0, 0, backGroundImage!!.width, backGroundImage!!.height),
                        Rect(0, 0, finalBitmap.width, finalBitmap.height), paint)
            } else {
                canvas.drawColor(backgroundColor)
            }
            canvas.drawBitmap(collageBitmap, 0f, 0f, paint)
            collageBitmap.recycle()
            val overlayBmp = stickerView.createBitmap(cropRatio)
            canvas.drawBitmap(overlayBmp, 0f, 0f, paint)
            overlayBmp.recycle()
            System.gc()
            return finalBitmap
        } catch (e: OutOfMemoryError) {
            throw e
        }
    }

    /**
     * Turns the chosen path into a one-element array of file Uris and passes it to addImages; a
     * null path reaches File(null), which throws NullPointerException.
     */
    override fun onImageSelected(position: Int, item: AssetImage?, path: String?) {
        StickerAndLogHelpers.logInfo("Selected : ", position, "selectedImageInfo")
        stickerAdapter!!.notifyDataSetChanged()
        val paths = ArrayList<String?>()
        paths.add(path)
        Log.i("myAllPaths", "ImageSelected : " + paths[0])
        if (paths.size > 0) {
            val size = paths.size
            val uris = arrayOfNulls<Uri>(size)
            for (index in 0 until size) {
                uris[index] = Uri.fromFile(File(paths[index]))
            }
            Log.i("selectedImageInfo", "" + uris)
            addImages(uris)
        }
    }

    /**
     * Writes item back into allImages at position, then removes each sticker whose image Uri
     * matches path.
     */
    override fun onImageDeselected(position: Int, item: AssetImage, path: String?) {
        StickerAndLogHelpers.logInfo("De selected : ", position, "selectedImageInfo")
        allImages[position] = item
        val list = imageItems
        var index = 0
        // the list is re-measured each pass because removing an entity may shrink it
        while (index < list.size) {
            // Every element of imageItems must be a PhotoSticker, and the same element is then
            // removed as a Sticker. Any other type throws ClassCastException here.
            val entity = list[index] as PhotoSticker
            Log.i("imageAllPath", "" + entity.imageUri + " : the path passed : " + path)
            if (entity.imageUri.toString().startsWith("file://")) {
                val filePath = entity.imageUri.toString().substring(7)
                Log.i("imageAllPath", "substring : $filePath : the path passed : $path")
                if (filePath == path) {
                    stickerView.remove(imageItems[index] as Sticker)
                }
            } else if (entity.imageUri.toString() == path) {
                stickerView.remove(imageItems[index] as Sticker)
            }
            index++
        }
        stickerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Above API level 30 the gallery opens at once; on older versions the camera or gallery dialog
     * is shown. The target cell is remembered in both cases.
     */
    fun promptImageChange(photoView: CollageImageView?) {
        Log.i("infoChange", "Change")
        if (Build.VERSION.SDK_INT > 30) {
            pickFromGallery()
        } else {
            cameraGalleryDialog.show()
        }
        photoViewPendingChange = photoView
    }

    /**
     * Code 99 expects a "selectedImages" string list and puts its first entry into the pending
     * cell; data is dereferenced with !!, so RESULT_OK with no Intent throws. Code 1 clears
     * backUri and passes it to onPhotoCaptured. Every other request, including 9970 and 10000
     * started here, goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            val shotImages = data!!.getStringArrayListExtra("selectedImages")
            if (photoViewPendingChange != null && shotImages != null && shotImages.isNotEmpty()) {
                photoViewPendingChange!!.setImagePath(shotImages[0])
            }
        } else if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            Log.i("myPhoto", "resultant : null")
            backUri = null
            backGroundImage = BitmapLoader.decodeSampledUri(this, null)
            Log.i("frameDetail", "activityResult backUri : $backUri")
            onPhotoCaptured(backUri)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Replaces the background with the image at path and marks position as the only selected
     * entry; the old bitmap is recycled before the new one is decoded, so the two are not held at
     * once.
     */
    override fun onBackgroundSelected(position: Int, item: AssetImage?, path: String?) {
        Log.i("bgImageSelection", "Selected")
        if (backGroundImage != null && !backGroundImage!!.isRecycled) {
            backGroundImage!!.recycle()
            backGroundImage = null
            System.gc()
        }
        val paths = arrayListOf<Any?>(path)
        if (paths.size > 0) {
            // A null path fails this cast and throws before any decoding.
            val uri = Uri.fromFile(File(paths[0] as String))
            backUri = uri
            Log.i("resultbg", "bguri From Dialog : $uri")
            backGroundImage = BitmapLoader.decodeSampledUri(this, uri)
            frameContainer.background = BitmapDrawable(resources, backGroundImage)
        }
        // Clearing every flag first leaves one selected entry; a position outside backgroundImages
        // throws IndexOutOfBoundsException.
        for (i in 0 until backgroundImages.size) {
            backgroundImages[i].selected = false
            backgroundImages[i] = backgroundImages[i]
        }
        backgroundImages[position].selected = true
        backgroundImages[position] = backgroundImages[position]
        bgImageAdapter.notifyDataSetChanged()
    }

    /**
     * Marks position as selected without clearing the others, so several entries can appear
     * selected until onBackgroundSelected resets them.
     */
    override fun onBackgroundPicked(position: Int, item: AssetImage?, path: String?) {
        Log.i("bgImageSelection", "DeSelected")
        backgroundImages[position].selected = true
        backgroundImages[position] = backgroundImages[position]
        bgImageAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the same recycle-then-decode order as onBackgroundSelected; backUri is updated so the
     * choice is kept by onSaveInstanceState.
     */
    override fun onBackgroundPicked(bgUri: Uri?) {
        Log.i("resultbg", "BgUri : $bgUri")
        recycleBackground()
        backUri = bgUri
        backGroundImage = BitmapLoader.decodeSampledUri(this, bgUri)
        frameContainer.background = BitmapDrawable(resources, backGroundImage)
    }

    /**
     * Both handlers resolve the Uri to a path through StoragePaths and give it to the pending
     * cell; with no pending cell nothing happens.
     */
    override fun onPhotoCaptured(uri: Uri?) {
        photoViewPendingChange?.setImagePath(StoragePaths.getPath(this@FrameDetailActivity, uri))
    }

    override fun onPhotoPicked(uri: Uri?) {
        photoViewPendingChange?.setImagePath(StoragePaths.getPath(this@FrameDetailActivity, uri))
    }

    /**
     * Dropping the reference leaves backGroundImage null, which every reader treats as "use
     * backgroundColor"; a second call does nothing because of the checks.
     */
    fun recycleBackground() {
        if (backGroundImage != null && !backGroundImage!!.isRecycled) {
            backGroundImage!!.recycle()
            backGroundImage = null
            System.gc()
        }
    }

    /**
     * A chosen colour removes the background bitmap, so the colour shows both on screen and in
     * captureCollageBitmap; the highlight returns to the collage tab.
     */
    override fun onColorChanged(color: Int) {
        recycleBackground()
        backgroundColor = color
        frameContainer.setBackgroundColor(color)
        updateTabSelection(1)
    }

    /**
     * Same shared dialog as the background colour tab, but with no throttle and no tab change.
     */
    override fun pickBackgroundColor() {
        if (colorPickerDialog == null) {
            colorPickerDialog = ColorPickerDialog(this, backgroundColor)
            colorPickerDialog!!.listener = this
        }
        colorPickerDialog!!.setColor(backgroundColor)
        if (!colorPickerDialog!!.isShowing) {
            colorPickerDialog!!.show()
        }
    }

    /**
     * Re-applies the highlight for selectedLayout each time the screen comes back to the front.
     */
    public override fun onResume() {
        super.onResume()
        updateTabSelection(selectedLayout)
    }

    /**
     * Recycles the background and every cell's images before the activity finishes; photoViews is
     * cast to ArrayList<CollageImageView>, so any other list type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun finish() {
        Log.i("imagesScenario","finishCalled")
        recycleBackground()
        collageView?.let { view ->
            for (photoView in view.photoViews as ArrayList<CollageImageView>) {
                photoView.recycleImages()
            }
            System.gc()
        }
        super.finish()
    }

    /**
     * Saves the screen values under the keys onCreate reads, then each cell's image and scale
     * matrices (nine floats each), size, output scale, corner, space and colour under keys ending
     * in that cell's photo item id, so id 3 uses mImageMatrix_3. Two cells with the same id would
     * overwrite each other's entries.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mSpace", space)
        outState.putFloat("mCorner", corner)
        outState.putInt("mBackgroundColor", backgroundColor)
        // backUri may be null; the Bundle then holds null and onCreate skips decoding.
        outState.putParcelable("mBackgroundUri", backUri)
        Log.i("imagesScenario","onSaveInstanceState")

        collageView?.let { view ->
            val photoViews = view.photoViews
            if (photoViews != null) {
                for (photoView in photoViews as ArrayList<CollageImageView>) {
                    val i = photoView.photoItem.id
                    val matrixVal = FloatArray(9)
                    photoView.imageMatrix.getValues(matrixVal)
                    outState.putFloatArray("mImageMatrix_$i", matrixVal)
                    val scaleMatrixVal = FloatArray(9)
                    photoView.scaleMatrix.getValues(scaleMatrixVal)
                    outState.putFloatArray("mScaleMatrix_$i", scaleMatrixVal)
                    outState.putFloat("mViewWidth_$i", photoView.viewWidth)
                    outState.putFloat("mViewHeight_$i", photoView.viewHeight)
                    outState.putFloat("mOutputScale_$i", photoView.outputScale)
                    outState.putFloat("mCorner_$i", photoView.corner)
                    outState.putFloat("mSpace_$i", photoView.space)
                    outState.putInt("mBackgroundColor_$i", photoView.backgroundColor)
                }
            }
        }
    }

}
