/*
 * Loads one photo, shows it in two side-by-side or stacked image views, and lets the user mirror,
 * flip or rotate those views, add a frame, text and image stickers, then save and share the
 * result. onCreate wires the views, the sticker bottom sheet and the ad setup. It then hands the
 * incoming image to ImageCompressor with one of two callback objects. The chosen preset sets the
 * layout orientation and each view's scale, rotation and size. applyMirrorPreset reads
 * originalBitmap and mirroredBitmap, so createMirrorBitmap must assign them first. saveImage
 * writes a bitmap as PNG off the main thread, then routes to SaveAndShareActivity, possibly
 * through an interstitial ad.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.MirrorFrameAdapter as FrameAdapter
import adapters.MirrorTemplateAdapter as TemplateAdapter
import app.task.AdConfig
import app.task.BannerAdLoader
import billing.BillingLauncher
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import compressor.CompressionConfig
import compressor.ImageCompressor
import app.databinding.DialogBackInfoBinding
import com.xiaopo.flying.sticker.DeleteIconEvent
import app.codec.DirectoryDeleter
import compressor.BitmapSource
import compressor.FileSource
import listeners.ImagePickListener
import app.listeners.AssetImageLoadTask
import app.listeners.MirrorCompressCallback
import app.listeners.MirrorCompressFallbackCallback
import app.listeners.MirrorInterstitialAdListener
import app.listeners.MirrorMenuClickListener
import app.listeners.MirrorModuleClickListener
import app.listeners.MirrorSaveClickListener
import app.listeners.MirrorTextClickListener
import app.listeners.NoOpAdListener
import app.util.ClickGuard as NoOpInterstitialShowListener
import models.ImageItem
import models.MirrorTemplateItem as TemplateItem
import banners.AudienceBannerLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TouchImageView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MirrorModuleActivity : AppCompatActivity(), ImagePickListener, FrameAdapter.OnItemClickListener {
    /**
     * Request code matched in onActivityResult; only results carrying this code (3) rebuild the
     * text sticker.
     */
    @JvmField var textRequestCode = 3
    /**
     * Filled from displayMetrics in onCreate and used as the side length of each square view and
     * as the base for the half heights in applyMirrorPreset.
     */
    var screenWidth = 0
    val stickerTag = "sticker"

    /**
     * Fifteen template entries, assigned in onCreate; applyMirrorPreset also names fifteen
     * explicit cases, 0 through 14.
     */
    lateinit var templates: ArrayList<TemplateItem>
    @JvmField var stickerAdapter: TemplateAdapter? = null
    @JvmField var frameList: ArrayList<Int>? = null
    private var actionBar: ActionBar? = null

    /**
     * Holds the image stickers added by onImageSelected; it starts empty and its icons are set in
     * onCreate.
     */
    lateinit var stickerView1: StickerView
    lateinit var adManager: BannerAdLoader
    /**
     * The single text sticker on stickerViewTxt; onActivityResult replaces it with a new instance
     * rather than editing it.
     */
    lateinit var stickerTxt: TextSticker
    lateinit var firstImageView: TouchImageView
    lateinit var secondImageView: TouchImageView
    lateinit var imageLayout: LinearLayout
    /**
     * Bitmap decoded from the first image view in createMirrorBitmap; presets 0 to 8 draw it into
     * both views.
     */
    lateinit var originalBitmap: Bitmap
    /**
     * Mutable copy of originalBitmap, used only as the source drawn twice into mirroredBitmap.
     */
    lateinit var copiedBitmap: Bitmap
    /**
     * Double-width image built by createMirrorBitmap; presets 9 and above show it in both views.
     */
    lateinit var mirroredBitmap: Bitmap
    lateinit var saveOrShareButton: TextView
    lateinit var stickerDoneButton: ImageView
    lateinit var adLoadInfoLayout: LinearLayout
    lateinit var frAdaptivebanner: FrameLayout
    lateinit var templateRecycler: RecyclerView
    lateinit var frameRecycler: RecyclerView
    lateinit var frameContainer: LinearLayout
    lateinit var stickerGrid: GridView
    lateinit var stickerProgress: ProgressBar
    /**
     * Stored as a field before any ad is shown, so the target screen intent stays reachable on the
     * activity after saveImage returns.
     */
    lateinit var intentCall: Intent
    lateinit var dialogBackbinding: DialogBackInfoBinding
    @JvmField var exitDialog: Dialog? = null
    lateinit var stickerSheet: BottomSheetDialog
    /**
     * Created on first access only, since lazy defers construction.
     */
    val stickerHelper by lazy { BillingLauncher(this) }
    lateinit var stickerViewTxt: StickerView
    /**
     * Set inside saveImage's IO block; the main-thread code after it reads its length to decide
     * success.
     */
    lateinit var file: File
    lateinit var mirrorTab: LinearLayout
    lateinit var frameTab: LinearLayout
    lateinit var textTab: LinearLayout
    lateinit var stickerTab: LinearLayout
    lateinit var mirrorIcon: ImageView
    lateinit var mirrorLabel: TextView
    lateinit var frameIcon: ImageView
    lateinit var frameLabel: TextView
    lateinit var adConfig: AdConfig
    var bannerAd: AudienceBannerLoader? = null
    var interstitialAd: InterstitialAd? = null

    /**
     * Eleven frame backgrounds indexed by adapter position; onItemClick and the adapter listener
     * look up position here, so any position outside 0 to 10 throws.
     */
    val frameResIds = listOf(
        R.drawable.mirror_frame_1, R.drawable.mirror_frame_2, R.drawable.mirror_frame_3,
        R.drawable.mirror_frame_4, R.drawable.mirror_frame_5, R.drawable.mirror_frame_6,
        R.drawable.mirror_frame_7, R.drawable.mirror_frame_8, R.drawable.mirror_frame_9,
        R.drawable.mirror_frame_10, R.drawable.mirror_frame_11
    )
    /**
     * Eleven icons shown by the frame adapter, kept in the same order as frameResIds so each
     * icon's position picks its own frame.
     */
    val iconResIds = listOf(
        R.drawable.icon_fr_1, R.drawable.icon_fr_2, R.drawable.icon_fr_3,
        R.drawable.icon_fr_4, R.drawable.icon_fr_5, R.drawable.icon_fr_6,
        R.drawable.icon_fr_7, R.drawable.icon_fr_8, R.drawable.icon_fr_9,
        R.drawable.icon_fr_10, R.drawable.icon_fr_11
    )

    //region Activity Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every later view lookup depends on setContentView having inflated activity_mirror_module
        // first.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirror_module)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        saveOrShareButton = toolbar.findViewById(R.id.tbSaveOrShare)

        imageLayout = findViewById(R.id.layoutImages)
        mirrorTab = findViewById(R.id.lnMirror)
        frameTab = findViewById(R.id.lnFrames)
        textTab = findViewById(R.id.lnText)
        stickerTab = findViewById(R.id.lnSticker)
        frameContainer = findViewById(R.id.lnFrame)
        frameRecycler = findViewById(R.id.rvMirrorFrames)
        mirrorIcon = findViewById(R.id.ivMirror)
        mirrorLabel = findViewById(R.id.tvMirror)
        frameIcon = findViewById(R.id.ivFrame)
        frameLabel = findViewById(R.id.tvFrame)
        // Starts with the mirror tab shown as selected and the frame tab in the secondary colour.
        mirrorIcon.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.colorSelectedLanguage)
        )
        mirrorLabel.setTextColor(resources.getColor(R.color.MirrorScrSelectColor))
        frameIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.GeneralScrIconcolorSecond),
            PorterDuff.Mode.SRC_IN
        )
        frameLabel.setTextColor(resources.getColor(R.color.GeneralScrIconcolorSecond))
        // The first frame is pre-applied but the container is hidden, so no frame shows until the
        // frame tab makes it visible.
        frameContainer.setBackgroundResource(frameResIds[0])
        frameContainer.visibility = View.GONE

        stickerView1 = findViewById(R.id.sticker_view1)
        stickerViewTxt = findViewById(R.id.sticker_view_txt)

        // The sticker sheet is built once here and reused. It is not cancelable, so it closes only
        // through code such as the listener on stickerDoneButton.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetView = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet.setContentView(sheetView)

        stickerDoneButton = sheetView.findViewById(R.id.ivBtSheetDone)
        stickerGrid = sheetView.findViewById(R.id.gridView)
        stickerProgress = sheetView.findViewById(R.id.progressBar)

        stickerSheet.setCancelable(false)
        // Runs on the thread-pool executor instead of AsyncTask's default serial one, so this load
        // does not wait behind other AsyncTasks.
        AssetImageLoadTask(stickerProgress, this, stickerTag).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        val convertIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale),
            3
        ).apply { iconEvent = ZoomIconEvent() }
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_close),
            0
        ).apply { iconEvent = DeleteIconEvent() }
        // Text-sticker view gets zoom and delete icons but starts locked; onActivityResult unlocks
        // it once real text arrives.
        stickerViewTxt.setIcons(listOf(convertIcon, deleteIcon))
        stickerViewTxt.setLocked(true)
        stickerViewTxt.setShowBorderAndIcons(true)

        // The placeholder sticker uses colour 0, which is fully transparent, so the prompt text
        // exists but is not visible.
        stickerTxt = TextSticker(this).apply {
            text = this@MirrorModuleActivity.resources.getString(R.string.enter_text_here)
            setTextColor(0)
            textAlignment = Layout.Alignment.ALIGN_CENTER
            resizeText()
        }
        stickerViewTxt.addSticker(stickerTxt)

        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale),
            3
        ).apply { iconEvent = ZoomIconEvent() }
        val closeIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_close),
            0
        ).apply { iconEvent = DeleteIconEvent() }
        stickerView1.setIcons(listOf(flipIcon, closeIcon))
        // Image-sticker view starts empty; stickers appear only through onImageSelected.
        stickerView1.removeAllStickers()

        stickerDoneButton.setOnClickListener(MirrorSaveClickListener(this, 0))
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        frAdaptivebanner = findViewById(R.id.adViewContainer)
        adManager = BannerAdLoader(this)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = resources.getString(R.string.mirror_photo)
        adConfig = AdConfig(this)
        adConfig.load()

        // Ads load only when adMode is 0 and ads are enabled; any other state hides the banner
        // container. For example, adMode 1 skips both banner and interstitial.
        if (adConfig.adMode() == 0 && adConfig.isAdEnabled()) {
            // Banner type 1 loads through BannerAdLoader after layout, inside post(), so the
            // container has its size. Type 2 initializes Audience Network and creates the loader
            // once. Any other value hides the container.
            if (adConfig.bannerType().toInt() == 1) {
                frAdaptivebanner.post { adManager.loadBanner(frAdaptivebanner, adLoadInfoLayout) }
            } else if (adConfig.bannerType().toInt() == 2) {
                AudienceNetworkAds.initialize(this)
                if (bannerAd == null) {
                    bannerAd = AudienceBannerLoader(this).also { it.loadAd(frAdaptivebanner) }
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
            // Interstitial type 1 preloads through InterstitialManager with the current connection
            // state. Type 2 builds an Audience Network interstitial kept in interstitialAd, which
            // saveImage later shows and onDestroy destroys.
            if (adConfig.interstitialType().toInt() == 1) {
                Log.d("AdsInformation", "Call Admob Interstitial")
                val adId = resources.getString(R.string.interstitialAdForAllApp)
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                val isConnected = networkInfo != null && networkInfo.isConnected
                InterstitialManager.loadAd(this, adId, isConnected, NoOpAdListener())
            } else if (adConfig.interstitialType().toInt() == 2) {
                interstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))
                val adListener = MirrorInterstitialAdListener(this)
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(adListener).build())
            }
        } else {
            frAdaptivebanner.visibility = View.GONE
        }

        templates = arrayListOf(
            TemplateItem(R.drawable.mirror_1), TemplateItem(R.drawable.mirror_2), TemplateItem(R.drawable.mirror_3),
            TemplateItem(R.drawable.mirror_4), TemplateItem(R.drawable.mirror_5), TemplateItem(R.drawable.mirror_6),
            TemplateItem(R.drawable.mirror_7), TemplateItem(R.drawable.mirror_8), TemplateItem(R.drawable.mirror_9),
            TemplateItem(R.drawable.mirror_10), TemplateItem(R.drawable.mirror_11), TemplateItem(R.drawable.mirror_12),
            TemplateItem(R.drawable.mirror_13), TemplateItem(R.drawable.mirror_14), TemplateItem(R.drawable.mirror_15)
        )

        templateRecycler = findViewById(R.id.rvMirrorTemplates)
        templateRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        frameRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        // This anonymous listener, not the activity's own onItemClick, receives the adapter's
        // clicks. It does the same background change and also logs the position.
        val frameAdapter = FrameAdapter(iconResIds, this).apply {
            listener = object : FrameAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    frameContainer.setBackgroundResource(frameResIds[position])
                    Log.d("MirrorModuleActivity", "Clicked item position: $position")
                }
            }
        }
        frameRecycler.adapter = frameAdapter

        screenWidth = resources.displayMetrics.widthPixels
        imageLayout = findViewById(R.id.layoutImages)
        firstImageView = findViewById(R.id.firstImage)
        secondImageView = findViewById(R.id.secondImage)
        // Both views start as screenWidth squares, for example 1080 by 1080, until a preset
        // resizes them.
        firstImageView.layoutParams.height = screenWidth
        secondImageView.layoutParams.height = screenWidth
        firstImageView.layoutParams.width = screenWidth
        secondImageView.layoutParams.width = screenWidth

        // The four tabs share three listener classes, told apart by their second argument; the
        // sticker tab reuses the class attached to stickerDoneButton.
        mirrorTab.setOnClickListener(MirrorMenuClickListener(this, 0))
        frameTab.setOnClickListener(MirrorModuleClickListener(this, 0))
        textTab.setOnClickListener(MirrorTextClickListener(this, 0))
        stickerTab.setOnClickListener(MirrorSaveClickListener(this, 1))

        // The "mirrorImageUri" extra is read as a plain file path when "isGallery" is true and as
        // a content URI otherwise. The two branches differ only in how the image source is built
        // and which callback receives the result.
        if (intent.getBooleanExtra("isGallery", false)) {
            val file = File(intent.getStringExtra("mirrorImageUri")!!)
            Log.i("myImageFile", "called again : $file")
            // Replaces the VM policy with an empty one, so no VM-level StrictMode checks apply
            // from here on in this process.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val strFolder = StoragePaths.folderPath
            val myFolder = File(strFolder)
            // The StoragePaths folder is created if missing. If it exists, it is deleted, the path
            // is rescanned so the media index drops old entries, and then it is recreated. Each
            // entry into this screen therefore starts with an empty folder.
            if (!myFolder.exists()) {
                myFolder.mkdirs()
                Log.i("myImageFile", "Folder Made")
            } else {
                val oldFolder = File(strFolder)
                if (oldFolder.exists()) {
                    try {
                        // Any failure while deleting is swallowed, and the exists check below
                        // recreates the folder regardless.
                        DirectoryDeleter.delete(oldFolder)
                    } catch (e: Exception) {}
                    Log.i("myImageFile", "Folder Deleted")
                }
                MediaScannerConnection.scanFile(this, arrayOf(myFolder.path), arrayOf("image/jpeg"), null)
                if (!myFolder.exists()) {
                    myFolder.mkdirs()
                    Log.i("myImageFile", "Folder Made Again")
                }
            }
            Log.i("myImageFile", "the fileString : $file")
            // Compression targets at most 500 by 500 at quality 100, written under
            // Pictures/PhotoCompr. MirrorCompressCallback receives the outcome for file input.
            val imageCompressor = ImageCompressor(this, FileSource(file), null)
            imageCompressor.setDestination(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + "/PhotoCompr"
            )
            val cfg = CompressionConfig()
            imageCompressor.setConfig(cfg)
            cfg.maxWidth = 500f
            cfg.maxHeight = 500f
            cfg.quality = 100
            cfg.callback = MirrorCompressCallback(this)
            cfg.start()
        } else {
            // Content-URI input is first decoded in full on the main thread by
            // MediaStore.getBitmap. The compressor then works from that bitmap, with
            // MirrorCompressFallbackCallback receiving the outcome.
            val uri = Uri.parse(intent.getStringExtra("mirrorImageUri"))
            Log.i("myImageFile", "called again : $uri")
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val strFolder = StoragePaths.folderPath
            val myFolder = File(strFolder)
            if (!myFolder.exists()) {
                myFolder.mkdirs()
                Log.i("myImageFile", "Folder Made")
            } else {
                val oldFolder = File(strFolder)
                if (oldFolder.exists()) {
                    try {
                        DirectoryDeleter.delete(oldFolder)
                    } catch (e: Exception) {}
                    Log.i("myImageFile", "Folder Deleted")
                }
                MediaScannerConnection.scanFile(this, arrayOf(myFolder.path), arrayOf("image/jpeg"), null)
                if (!myFolder.exists()) {
                    myFolder.mkdirs()
                    Log.i("myImageFile", "Folder Made Again")
                }
            }
            Log.i("myImageFile", "the fileString : $uri")
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
            val imageCompressor = ImageCompressor(this, BitmapSource(bitmap), null)
            imageCompressor.setDestination(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + "/PhotoCompr"
            )
            val cfg = CompressionConfig()
            imageCompressor.setConfig(cfg)
            cfg.maxWidth = 500f
            cfg.maxHeight = 500f
            cfg.quality = 100
            cfg.callback = MirrorCompressFallbackCallback(this)
            cfg.start()
        }

        // The exit dialog is built once and reused by the back and home paths. It is cancelable,
        // has no title and uses a transparent window background.
        dialogBackbinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
        exitDialog = Dialog(this).apply {
            setCancelable(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView((dialogBackbinding.root))
        }

        // The dialog's three buttons reuse the tab listener classes with a second argument of 1.
        dialogBackbinding.nowText.setOnClickListener(MirrorMenuClickListener(this, 1))
        dialogBackbinding.cancelText.setOnClickListener(MirrorModuleClickListener(this, 1))
        dialogBackbinding.saveText.setOnClickListener(MirrorTextClickListener(this, 1))
        saveOrShareButton.setOnClickListener(MirrorSaveClickListener(this, 2))

        // The attached listener only logs sticker events and changes no state.
        stickerView1.onStickerOperationListener = StickerEventListener()
    }

    /**
     * Back never finishes the activity directly; it only shows the exit dialog, and that dialog's
     * buttons decide what follows.
     */
    override fun onBackPressed() {
        exitDialog?.show()
    }

    /**
     * The toolbar home item shows the same exit dialog and consumes the event. Failures from
     * show() are logged rather than thrown.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        exitDialog?.let {
            try {
                it.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Shows the exit dialog, then still returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Releases the Audience Network interstitial if one was created in onCreate.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        super.onDestroy()
    }
    //endregion

    fun saveImage(bmp: Bitmap) {
        // Shows a blocking progress dialog, writes the bitmap on Dispatchers.IO, then dismisses
        // the dialog and continues on the main thread inside lifecycleScope.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val savingProgress = ProgressDialog.show(
            this,
            getString(R.string.app_name),
            getString(R.string.saving_image_please_wait)
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The file name comes from the current time in the dd-MM-yyyy HH.mm.ss
                    // pattern, saved as Collage-<time>.png under Pictures/PhotoCollage. Two saves
                    // in the same second map to the same name.
                    val date = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault()).format(Date())
                    val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + "/PhotoCollage"
                    Log.i("ImageSaving", "ImageSaving" + date.replace(" ", ""))
                    val folder = File(folderPath)
                    folder.mkdirs()
                    val filename = "Collage-$date"
                    val file = File(folder, "$filename.png")
                    this@MirrorModuleActivity.file = file
                    // When that name is taken, the old file and its MediaStore row, matched on the
                    // _data column, are removed before writing. A failed row delete is only
                    // logged.
                    if (file.exists()) {
                        Log.i("ImageSaving", "ImageSaving file.exist")
                        file.delete()
                        try {
                            contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "_data=?",
                                arrayOf(file.path)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // PNG output is lossless, so the 100 quality value does not change the
                        // result. The stream closes through use even when compress throws.
                        FileOutputStream(file).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@withContext false
                    }
                    // Registers the new PNG with the media scanner so galleries can list it.
                    MediaScannerConnection.scanFile(
                        this@MirrorModuleActivity,
                        arrayOf(file.path),
                        arrayOf("image/png"),
                        null
                    )
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    false
                }
            }
            savingProgress.dismiss()
            // Success is judged by the file's length, not by the block's true or false. A file
            // that was never written reports length 0, which shows the error toast.
            if (file.length() == 0L) {
                Log.i("ImageSaving", "file.length()")
                Toast.makeText(this@MirrorModuleActivity, "Error saving image", Toast.LENGTH_LONG).show()
            } else {
                Log.i("ImageSaving", "else ImageSaving")
                val fileUri = Uri.fromFile(File(file.path))
                val imageFile = File(fileUri.path!!)
                val intent = Intent(this@MirrorModuleActivity, SaveAndShareActivity::class.java)
                intent.putExtra("imageFilePath", imageFile.toString())
                intent.putExtra("fromEditor", "photoEditor")
                intentCall = intent
                // Routing after a save: with adMode not 0, offline, ads disabled or an unknown
                // interstitial type, the share screen opens directly. Type 1 opens it and then
                // shows the held ad if one exists. Type 2 shows the loaded Audience Network ad
                // instead of starting intentCall here.
                if (adConfig.adMode() == 0) {
                    val activeNetwork = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    val isConnected = activeNetwork != null && activeNetwork.isConnected
                    if (!isConnected) {
                        startActivity(intentCall)
                    } else if (adConfig.isAdEnabled()) {
                        if (adConfig.interstitialType() == 1L) {
                            if (InterstitialHolder.interstitialAd == null) {
                                startActivity(intentCall)
                            } else {
                                startActivity(intentCall)
                                InterstitialManager.showAd(this@MirrorModuleActivity, NoOpInterstitialShowListener())
                            }
                        } else if (adConfig.interstitialType() == 2L) {
                            if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
                                startActivity(intentCall)
                            } else {
                                interstitialAd!!.show()
                            }
                        } else {
                            startActivity(intentCall)
                        }
                    } else {
                        startActivity(intentCall)
                    }
                } else {
                    startActivity(intentCall)
                }
                Toast.makeText(this@MirrorModuleActivity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each preset passes orientation, per-view scaleX (-1 flips horizontally), per-view rotation
     * and sizes to applyMirrorLayout. Orientation 0 is LinearLayout horizontal and 1 is vertical.
     * Presets 0 to 2 place two full squares side by side. For screenWidth 1080, presets 3 to 14
     * stack two 1080 by 540 views. Preset 9 and above show mirroredBitmap; any other value falls
     * to a horizontal half-height layout.
     */
    fun applyMirrorPreset(preset: Int) {
        when (preset) {
            0 -> applyMirrorLayout(originalBitmap, 0, 1, 1, 0, 0, screenWidth, screenWidth, screenWidth, screenWidth)
            1 -> applyMirrorLayout(originalBitmap, 0, -1, -1, 0, 0, screenWidth, screenWidth, screenWidth, screenWidth)
            2 -> applyMirrorLayout(originalBitmap, 0, 1, 1, 0, 180, screenWidth, screenWidth, screenWidth, screenWidth)
            3 -> applyMirrorLayout(originalBitmap, 1, 1, -1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            4 -> applyMirrorLayout(originalBitmap, 1, -1, 1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            5 -> applyMirrorLayout(originalBitmap, 1, 1, 1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            6 -> applyMirrorLayout(originalBitmap, 1, -1, -1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            7 -> applyMirrorLayout(originalBitmap, 1, 1, 1, 0, 180, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            8 -> applyMirrorLayout(originalBitmap, 1, 1, 1, 180, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            9 -> applyMirrorLayout(mirroredBitmap, 1, 1, 1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            10 -> applyMirrorLayout(mirroredBitmap, 1, -1, -1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            11 -> applyMirrorLayout(mirroredBitmap, 1, 1, -1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            12 -> applyMirrorLayout(mirroredBitmap, 1, -1, 1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            13 -> applyMirrorLayout(mirroredBitmap, 1, 1, 1, 0, 180, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            14 -> applyMirrorLayout(mirroredBitmap, 1, 1, 1, 180, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
            else -> applyMirrorLayout(mirroredBitmap, 0, 1, -1, 0, 0, screenWidth, screenWidth / 2, screenWidth, screenWidth / 2)
        }
    }

    /**
     * Must run before applyMirrorPreset, which reads originalBitmap and mirroredBitmap. The file
     * is loaded into both views, and the first view's drawable is then assumed to be a
     * BitmapDrawable.
     */
    fun createMirrorBitmap(myfile: File) {
        val filePath = myfile.absolutePath
        firstImageView.setImageURI(filePath.toUri())
        secondImageView.setImageURI(filePath.toUri())
        originalBitmap = (firstImageView.drawable as BitmapDrawable).bitmap
        // The copy needs a non-null config. Hardware-backed or unknown-config bitmaps would fail
        // at the !! here.
        copiedBitmap = originalBitmap.copy(originalBitmap.config!!, true)
        copiedBitmap.height = copiedBitmap.height
        copiedBitmap.width = copiedBitmap.width
        // Two copies of the image side by side
        val w = copiedBitmap.width + copiedBitmap.width
        val h = copiedBitmap.height
        Log.i("bitmapInfo", "$w height :$h")
        val config = Bitmap.Config.ARGB_8888
        val newBitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(copiedBitmap, 0f, 0f, null)
        canvas.drawBitmap(copiedBitmap, copiedBitmap.width.toFloat(), 0f, null)
        mirroredBitmap = newBitmap
    }

    /**
     * Only view properties change here; the bitmaps themselves are never transformed. The new
     * width and height values are written into the existing layoutParams objects, and the bitmap
     * is set on both views after the sizes.
     */
    fun applyMirrorLayout(
        bitmap: Bitmap, orientation: Int,
        firstScaleX: Int, secondScaleX: Int, firstRotation: Int, secondRotation: Int,
        firstWidth: Int, firstHeight: Int, secondWidth: Int, secondHeight: Int
    ) {
        imageLayout.orientation = orientation
        firstImageView.scaleX = firstScaleX.toFloat()
        secondImageView.scaleX = secondScaleX.toFloat()
        firstImageView.rotation = firstRotation.toFloat()
        secondImageView.rotation = secondRotation.toFloat()
        firstImageView.layoutParams.width = firstWidth
        firstImageView.layoutParams.height = firstHeight
        secondImageView.layoutParams.width = secondWidth
        secondImageView.layoutParams.height = secondHeight
        Log.i("imageBitmap", "The bitmap : $bitmap")
        firstImageView.setImageBitmap(bitmap)
        secondImageView.setImageBitmap(bitmap)
    }

    /**
     * Called only when this activity is registered as a frame listener. The adapter built in
     * onCreate uses its own anonymous listener instead.
     */
    override fun onItemClick(position: Int) {
        frameContainer.setBackgroundResource(frameResIds[position])
    }

    /**
     * A missing file is ignored. An existing file is decoded into a new draggable sticker, and the
     * sticker view is unlocked with border and icons shown so it can be edited.
     */
    override fun onImageSelected(id: Int, image: ImageItem, path: String) {
        Log.i("imageSelectedInfo", "myImagePath : $path")
        val file = File(path)
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val drawable = BitmapDrawable(resources, bitmap)
            stickerView1.addSticker(DrawableSticker(drawable))
            stickerView1.setLocked(false)
            stickerView1.setShowBorderAndIcons(true)
            stickerView1.invalidate()
        }
    }

    /**
     * Only an OK result for textRequestCode with data is handled. An empty "textOriginal" clears
     * the text view. Otherwise the old sticker is replaced by a new centred one in the returned
     * colour, with a font loaded from assets when a path is given.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == textRequestCode && data != null) {
            Log.i("textinfo", "" + data.getStringExtra("textOriginal") + "")
            Log.i("textinfo", "" + data.getIntExtra("textFontColor", 0) + "")
            Log.i("textinfo", "" + data.getStringExtra("textFontTypePath") + "")
            val originalText = data.getStringExtra("textOriginal")
            val textFontColor = data.getIntExtra("textFontColor", 0)
            val fontPath = data.getStringExtra("textFontTypePath")
            if (originalText.equals("", false)) {
                stickerViewTxt.removeAllStickers()
            } else {
                // The view starts locked from onCreate, so it is unlocked before the first real
                // text is added.
                if (stickerViewTxt.locked) {
                    stickerViewTxt.setLocked(false)
                }
                Log.i("textShared", originalText + " font path : " + fontPath + " : : " + textFontColor)
                stickerViewTxt.removeAllStickers()
                stickerTxt = TextSticker(this)
                stickerTxt.text = originalText
                stickerTxt.setTextColor(textFontColor)
                stickerTxt.textAlignment = Layout.Alignment.ALIGN_CENTER
                Log.i("fontPath", "fontpath : $fontPath")
                if (fontPath != null) {
                    val tf = Typeface.createFromAsset(assets, fontPath)
                    stickerTxt.setTypeface(tf)
                }
                stickerTxt.resizeText()
                stickerViewTxt.addSticker(stickerTxt)
                return
            }
        }
    }

    override fun onImageDeselected(id: Int, image: ImageItem, path: String) {}

    /**
     * Only logs each sticker operation; it changes no state and needs no reference to the
     * activity.
     */
    class StickerEventListener : StickerView.OnStickerOperationListener {
        override fun onStickerZoomFinished(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerZoomFinished")
        }

        override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
        }

        override fun onStickerTouchedDown(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerTouchedDown")
        }

        override fun onStickerFlipped(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerFlipped")
        }

        override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d(
                "stickerInfo",
                "onDoubleTapped: double tap will be with two click"
            )
        }

        override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
        }

        override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
        }

        override fun onStickerDragFinished(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDragFinished")
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
