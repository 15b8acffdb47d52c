/*
 * Shows a photo, decoded from a file in the app's private storage, as one movable and zoomable
 * sticker over a frame. The user can swap the frame's background, and the composed frame is saved
 * as a PNG before it is handed to the editor screen. onCreate does all the wiring: it binds views,
 * fills the background list, starts at most one ad path, places the sticker and installs listeners
 * that slide the option panels in and out. Four sources set the frame's background, so the last
 * one applied wins: the drawable strip, the gradient and solid-color buttons routed through
 * onFirstActivityClickHandlers, and the gallery result delivered to onActivityResult. Every tap
 * handler shares ClickGuard.lastClickTime, so a tap on any control within one second of the last
 * accepted tap anywhere is dropped. Saving locks the sticker, hides its handles, captures the
 * frame's drawing cache and writes it under Pictures/Temp; when the file is non-empty it opens
 * EditImageActivity and finishes.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover

import adapters.ColorSwatchAdapter
import app.task.AdConfig
import app.task.BannerAdLoader
import banners.AudienceBannerLoader
import analytics.FirebaseAnalyticsController
import permission.listener.AddingBgToRemoverInitTask
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.CollageTemplateActivity
import com.facebook.ads.AudienceNetworkAds
import com.xiaopo.flying.sticker.StickerView
import app.databinding.EditorActivityBinding
import app.collage.frame.ClickHandler
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.ZoomIconEvent
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import app.util.ClickGuard
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Implements ClickHandler so the data-binding layout can route the gradient and solid-color taps
 * to onFirstActivityClickHandlers, while the other controls get plain listeners in onCreate. Most
 * view fields are lateinit and assigned in onCreate, so reading them before onCreate has run
 * throws UninitializedPropertyAccessException.
 */
class AddingBgToRemoverPhotoEditorImagesActivity : AppCompatActivity(), ClickHandler {
    /**
     * Horizontal strip that shows backgroundIds through bgPickerAdapter.
     */
    lateinit var recyclerView: RecyclerView
    @JvmField
    var actionBar: ActionBar? = null

    /**
     * Drawable resource ids for the background strip, added in onCreate. Adapter position i
     * selects backgroundIds[i], so valid positions run 0 through 9 for the ten entries added
     * there.
     */
    @JvmField
    var backgroundIds = ArrayList<Int>()
    lateinit var stickerView: StickerView
    /**
     * After onCreate this holds the scaled drawable given to the sticker. onActivityResult reuses
     * the field for the picked gallery image, while the sticker keeps the drawable it was created
     * with.
     */
    var currentDrawable: Drawable? = null
    lateinit var photoFrame: LinearLayout
    lateinit var footerBgLayout: FrameLayout
    lateinit var closeColorPanelButton: ImageView
    lateinit var closeColorGradientPanelButton: ImageView
    lateinit var closeColorTypePanelButton: ImageView
    lateinit var closeBgPanelButton: ImageView
    lateinit var colorsBgButton: LinearLayout
    lateinit var galleryButton: LinearLayout
    lateinit var bgPanel: LinearLayout
    lateinit var backgroundButton: LinearLayout
    lateinit var solidColorButton: LinearLayout
    lateinit var gradientColorsButton: LinearLayout
    lateinit var mainPanelButton: LinearLayout
    lateinit var selectColorTypePanel: LinearLayout
    lateinit var showGradientPanelButton: LinearLayout
    lateinit var showColorPanelButton: LinearLayout
    lateinit var saveOrShareButton: TextView
    /**
     * Created at most once, in the second ad branch of onCreate, and only while it is still null.
     */
    var nativeAdHelper: AudienceBannerLoader? = null
    lateinit var bgPickerAdapter: ColorSwatchAdapter

    /**
     * Solid background colors: ivS1 through ivS18 map in order to indices 0 through 17. Each entry
     * is parsed by Color.parseColor only when its button is tapped, so a malformed string would
     * throw at tap time rather than here.
     */
    var colorHexes = arrayOf(
        "#616161",
        "#D50000",
        "#000000",
        "#444444",
        "#cccccc",
        "#E8EAF6",
        "#F50057",
        "#D500F9",
        "#3D5AFE",
        "#EC407A",
        "#9C27B0",
        "#9575CD",
        "#4DB6AC",
        "#1DE9B6",
        "#827717",
        "#5D4037",
        "#607D8B",
        "#00E676",
    )
    /**
     * Gradient backgrounds: ivG1 through ivG14 map in order to indices 0 through 13, so ivG5
     * selects gradientIds[4], which is R.drawable.gr_5.
     */
    var gradientIds: Array<Int> = arrayOf(
        R.drawable.gr_1, R.drawable.gr_2, R.drawable.gr_3, R.drawable.gr_4,
        R.drawable.gr_5, R.drawable.gr_6, R.drawable.gr_7, R.drawable.gr_8,
        R.drawable.gr_9, R.drawable.gr_10, R.drawable.gr_11, R.drawable.gr_12,
        R.drawable.gr_13, R.drawable.gr_14
    )

    /**
     * Last bitmap taken from a gallery result. It keeps its old value when a later result yields
     * no drawable, and the frame is then painted with that older bitmap again.
     */
    var sourceBitmap: Bitmap? = null

    lateinit var analyticsHelper: FirebaseAnalyticsController
    lateinit var adConfig: AdConfig
    @JvmField var colorPanelHelper: BannerAdLoader? = null
    lateinit var adContainer: FrameLayout
    lateinit var adLoadInfoLayout: LinearLayout

    /**
     * Applies a picture returned from the template screen as the frame background. Only the
     * request code is checked and resultCode is just logged, so a cancelled pick with request code
     * 234 still enters the try block. Any failure inside ends in the outer catch and leaves the
     * frame as it was: a null intent, a missing or empty list, or a drawable that is not a
     * BitmapDrawable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        var bitmap: Bitmap?
        ArrayList<Any>()
        Log.i("imagesPath", "" + resultCode)
        // 234 is the request code galleryButton passes to startActivityForResult; every other
        // result is ignored.
        if (requestCode != 234) {
            return
        }
        try {
            // Both non-null assertions throw NullPointerException when the intent or the keyName
            // list is missing, and the outer catch absorbs it.
            val stringExtra: ArrayList<String> = intent!!.getStringArrayListExtra("keyName")!!
            Log.i("imagesPath", "" + stringExtra.size)
            // The range 0..0 runs once with i = 0, so only the first returned path is used even
            // when the list holds more.
            for (i in 0..0) {

                Log.i("imagesPath", "pos : " + i + stringExtra[i])
                val fromFile = Uri.fromFile(File(stringExtra[i]))
                // Cleared first so a failed open leaves null here rather than the drawable from an
                // earlier result or from onCreate.
                currentDrawable = null
                try {
                    // use closes the stream after decoding. openInputStream on a file URI throws
                    // FileNotFoundException when the path does not exist, which is handled just
                    // below.
                    currentDrawable = contentResolver.openInputStream(fromFile).use {
                        Drawable.createFromStream(
                            it,
                            fromFile.toString()
                        )
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                val bitmapDrawable = currentDrawable
                // The cast expects a drawable that wraps a bitmap. Any other drawable type throws
                // ClassCastException, which the outer catch takes.
                if (bitmapDrawable != null) {
                    bitmap = (bitmapDrawable as BitmapDrawable).bitmap
                    sourceBitmap = bitmap
                }
                // Runs whether or not a new bitmap arrived. With a null sourceBitmap the frame
                // gets an empty BitmapDrawable; with an older one it shows that image again.
                val bitmapDrawable2 = BitmapDrawable(resources, sourceBitmap)
                photoFrame.background = bitmapDrawable2
            }
        } catch (e2: Exception) {
        }
    }

    /**
     * Sets up the whole screen in one pass: views, background strip, ads, the photo sticker and
     * every listener. When the photo cannot be decoded the activity finishes partway, after the ad
     * block, and none of the listeners are installed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setContentView through DataBindingUtil returns the binding. setClickHandlers(this) hands
        // this activity to the layout, so the bound views call onFirstActivityClickHandlers.
        val activityBackgroundForRemoverPhotoBinding = DataBindingUtil.setContentView<EditorActivityBinding>(
            this,
            R.layout.activity_background_for_remover_photo
        )
        activityBackgroundForRemoverPhotoBinding.setClickHandlers(this)
        analyticsHelper =
            FirebaseAnalyticsController(this@AddingBgToRemoverPhotoEditorImagesActivity)

        adConfig = AdConfig(this)

        recyclerView = findViewById(R.id.recyclerView)
        footerBgLayout = findViewById(R.id.lnFooterBg)
        stickerView = findViewById(R.id.sticker_view1)
        photoFrame = findViewById(R.id.frameMain)
        bgPanel = findViewById(R.id.lnBgPanel)
        closeBgPanelButton = findViewById(R.id.ivCloseBgPanel)
        colorsBgButton = findViewById(R.id.ivColorsBg)
        backgroundButton = findViewById(R.id.ivBackgroundBg)
        saveOrShareButton = findViewById(R.id.tbSaveOrShare)

        adContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        actionBar = supportActionBar
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal item order,
        // so the backgrounds scroll sideways.
        recyclerView.layoutManager = LinearLayoutManager(this, 0, false)
        // Order matters here: the position sent to onItemClick is used as an index into this list.
        backgroundIds.add(R.drawable.bg_remover_1)
        backgroundIds.add(R.drawable.bg_remover_2)
        backgroundIds.add(R.drawable.bg_remover_3)
        backgroundIds.add(R.drawable.bg_remover_4)
        backgroundIds.add(R.drawable.bg_remover_5)
        backgroundIds.add(R.drawable.bg_remover_6)
        backgroundIds.add(R.drawable.bg_remover_7)
        backgroundIds.add(R.drawable.bg_remover_8)
        backgroundIds.add(R.drawable.bg_remover_9)
        backgroundIds.add(R.drawable.bg_remover_10)
        // The adapter receives this same list instance, so both sides agree on the index of every
        // background.
        bgPickerAdapter = ColorSwatchAdapter(backgroundIds, this)
        recyclerView.adapter = bgPickerAdapter

        // Enables the up arrow that onOptionsItemSelected handles.
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(resources.getString(R.string.bg_remover))
        }

        val intent = intent
        // imageFilePath is passed to openFileInput, which treats it as a file name inside this
        // app's private files directory.
        val stringExtra = intent.getStringExtra("imageFilePath")
        val stringExtra2 = intent.getStringExtra("fromEditor")

        var imgUri: Uri? = null

        var bmp: Bitmap? = null
        // A null or unknown name leaves bmp null. So does a stream that does not decode, because
        // decodeStream returns null on undecodable data instead of throwing.
        try {
            val inputStream = openFileInput(stringExtra)
            bmp = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.i("imagePath", "The image path : $stringExtra : imgUri : $imgUri")

        // Hides the ad container unless one of the ad networks could be started
        var adStarted = false
        // Ads run only when adMode is 0 and ads are enabled; otherwise the else branch hides the
        // container.
        if (adConfig.adMode == 0 && adConfig.isAdEnabled) {
            // Network type 1 needs an active, connected network. The task is posted to
            // adContainer's message queue, so it runs after onCreate returns rather than inline.
            if (adConfig.networkType == 1L) {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    adContainer.post(AddingBgToRemoverInitTask(this))
                    adStarted = true
                }
            }
            // Type 2 is tried only when type 1 did not start, and it also requires a connected
            // network before the Audience Network SDK is initialized.
            if (!adStarted && adConfig.networkType == 2L) {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    AudienceNetworkAds.initialize(this)
                    // The null check keeps a single loader even if this block is reached again.
                    if (nativeAdHelper == null) {
                        nativeAdHelper = AudienceBannerLoader(this)
                        nativeAdHelper!!.loadAd(adContainer)
                    }
                    adStarted = true
                }
            }
            // GONE removes the empty container from layout, so it takes no space.
            if (!adStarted) {
                val frameLayout = adContainer
                if (frameLayout != null) {
                    frameLayout.visibility = View.GONE
                }
            }
        } else {
            val frameLayout2 = adContainer
            if (frameLayout2 != null) {
                frameLayout2.visibility = View.GONE
            }
        }

        closeColorGradientPanelButton = findViewById(R.id.ivCloseColorGradientPanel)
        closeColorPanelButton = findViewById(R.id.ivCloseColorPanel)
        val closeShapesPanelButton = findViewById<ImageView>(R.id.ivCloseShapesPanel)
        closeColorTypePanelButton = findViewById(R.id.ivCloseColorTypePanel)
        gradientColorsButton = findViewById(R.id.lnPanelGradientColorsButton)
        mainPanelButton = findViewById(R.id.lnPanelMainButton)
        val shapesPanelButton = findViewById<LinearLayout>(R.id.lnPanelShapesButton)
        solidColorButton = findViewById(R.id.lnPanelSolidColorButton)
        selectColorTypePanel = findViewById(R.id.lnPanelSelectColorType)

        showGradientPanelButton = findViewById(R.id.lnShowGradientPanel)
        showColorPanelButton = findViewById(R.id.lnShowColorPanel)

        galleryButton = findViewById(R.id.ivGallery)

        // The photo is required: without it the activity closes here, after the ad setup above has
        // already run and before any sticker or listener exists.
        if (bmp == null) {
            finish()
            return
        }
        // Passing resources lets intrinsicWidth and intrinsicHeight follow the display density.
        currentDrawable = BitmapDrawable(resources, bmp)

        val workingbitmap = (currentDrawable as BitmapDrawable).bitmap
        Log.i(
            "imageInfo",
            "width : " + (currentDrawable as BitmapDrawable).intrinsicWidth + " : height : " + (currentDrawable as BitmapDrawable).intrinsicHeight
        )
        // With a factor of 1.0f the result takes the drawable's intrinsic size unchanged, for
        // example 1080 by 1350 stays 1080 by 1350. Passing false for filter samples without
        // bilinear filtering.
        val mutableBitmap = Bitmap.createScaledBitmap(
            workingbitmap,
            (1.0f * (currentDrawable as BitmapDrawable).intrinsicWidth).roundToInt(),
            (1.0f * (currentDrawable as BitmapDrawable).intrinsicHeight).roundToInt(),
            false
        )
        // The sticker is built from this drawable, so the sticker's starting size follows the
        // scaled bitmap.
        currentDrawable = BitmapDrawable(resources, mutableBitmap)

        // Clears the view so it holds exactly one sticker, the photo added below.
        stickerView.removeAllStickers()
        stickerView.removeAllStickers()

        // One scale icon replaces the view's icon set, and ZoomIconEvent makes dragging that icon
        // zoom the sticker.
        val drawable = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale)
        val icon = StickerIcon(drawable, 3)
        icon.iconClickListener = ZoomIconEvent()
        val stickerIcons = listOf<StickerIcon>(icon)
        stickerView.setIcons(stickerIcons)
        stickerView.addSticker(DrawableSticker(currentDrawable))

        // Starts unlocked with handles shown, so the user can move and zoom the photo right away;
        // saving locks it again.
        stickerView.setLocked(false)
        stickerView.setShowBorderAndIcons(true)
        stickerView.invalidate()



        // Tapping the frame hides the sticker's handles, and onStickerClicked shows them again.
        photoFrame.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // One-second guard shared by all handlers. With lastClickTime at 5000 ms, a tap at
            // 5600 is dropped without updating the time; a tap at 6100 is accepted and becomes the
            // new mark.
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            stickerView.setShowBorderAndIcons(false)
        }

        // Opens CollageTemplateActivity for a picture, and its answer comes back through
        // onActivityResult with request code 234.
        galleryButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            val file = File(StoragePaths.folderPath)
            val intent2 = Intent(
                this@AddingBgToRemoverPhotoEditorImagesActivity,
                CollageTemplateActivity::class.java
            )
            // These extras configure the launched screen; onActivityResult later reads the chosen
            // path from the keyName list in its result.
            intent2.putExtra("Data", "template_maker")
            intent2.putExtra("templateImageNum", 1)
            this@AddingBgToRemoverPhotoEditorImagesActivity.startActivityForResult(intent2, 234)
        }

        // Slides in the panel for choosing between gradient and solid colors; the main bar stays
        // visible until one of them is chosen.
        colorsBgButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_in_bottom
            )
            selectColorTypePanel.startAnimation(loadAnimation)
            selectColorTypePanel.visibility = View.VISIBLE
        }

        // Slides in the panel that holds the drawable background strip.
        backgroundButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_in_bottom
            )
            bgPanel.startAnimation(loadAnimation)
            bgPanel.visibility = View.VISIBLE
        }



        // Saves what the frame shows, the photo sticker plus its background, as a PNG and moves on
        // to the editor. The sticker stays locked after a save, including when writing fails and
        // the screen stays open.
        saveOrShareButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            val stickerView2: StickerView = stickerView

            // The flag on stickerView is read and setLocked(true) is applied only when it is false.
            // setShowBorderAndIcons(false) then runs on every save before the frame is captured, the same call a tap
            // on the frame makes.
            if (stickerView2.locked) {
            } else {
                stickerView.setLocked(true)
            }
            stickerView.setShowBorderAndIcons(false)

            // Destroying the old cache first makes buildDrawingCache render the frame as it is
            // now, with the handles hidden and the current background, instead of reusing an
            // earlier snapshot.
            photoFrame.destroyDrawingCache()
            photoFrame.buildDrawingCache()
            val createBitmap =
                Bitmap.createBitmap(photoFrame.drawingCache)
            val bgremover =
                this@AddingBgToRemoverPhotoEditorImagesActivity
            // Logs one analytics event per save attempt, before anything is written.
            bgremover.analyticsHelper.logEvent(
                "AddingBgToRemoverImagesActivity",
                "SavingBgRemover",
                "Save_BgRemoverPhoto"
            )
            // Replaces the process VM policy with a builder that enables no checks, so no
            // StrictMode VM violations are reported from here on.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            // The timestamp has one-second resolution and contains a space, which stays in the
            // file name; only the logged string has its spaces removed.
            val str2 =
                SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(Date())
            // The target folder is Temp inside the shared Pictures directory. mkdirs does nothing
            // when the folder already exists, and its result is not checked, so a folder that
            // cannot be created surfaces as an exception when the stream opens.
            val str3 = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).toString() + "/Temp"
            val sb = StringBuilder()
            sb.append("ImageSaving")
            sb.append(str2.replace(" ".toRegex(), ""))
            Log.i("ImageSaving", sb.toString())
            val file1 = File(str3)
            file1.mkdirs()
            // The name is Collage- plus the timestamp plus .png, so two saves within the same
            // second produce the same name.
            val file = File(file1, "Collage-" + str2 + ".png")
            println(file.absolutePath)
            // A file with the same name is deleted before the new image is written, along with its
            // MediaStore row, matched on the _data column that holds its path.
            if (file.exists()) {
                Log.i("ImageSaving", "ImageSaving file.exist")
                file.delete()
                try {
                    bgremover.application.contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "_data=?", arrayOf(file.path)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // PNG is lossless and ignores the quality argument, so 0 does not lower quality. use
            // closes the stream after the flush.
            try {
                FileOutputStream(file).use { fOut ->
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 0, fOut)
                    fOut.flush()
                }


            } catch (e2: Exception) {
                // On a write failure the handler stops here: no scan and no navigation, and the
                // screen stays with the sticker locked and handles hidden.
                e2.printStackTrace()
                return@setOnClickListener
            }
            // Asks the media scanner to index the new PNG. The null listener means the code does
            // not wait for the scan to finish before moving on.
            MediaScannerConnection.scanFile(
                bgremover,
                arrayOf(file.path),
                arrayOf("image/png"),
                null as MediaScannerConnection.OnScanCompletedListener?
            )
            // A zero-length file keeps the user on this screen, with only a log line.
            if (file.length() == 0L) {
                Log.i("ImageSaving", "file.length()")
            } else {
                Log.i("ImageSaving", "else ImageSaving")
                val imageFileUri = Uri.fromFile(File(file.path))
                File(imageFileUri.path)

                val intent3 = Intent(
                    bgremover,
                    EditImageActivity::class.java
                )
                // The imageUri extra holds a plain file path string taken from the URI, not a Uri
                // object.
                intent3.putExtra("imageUri", imageFileUri.path)
                bgremover.startActivity(intent3)
                // Finishing removes this screen from the back stack, so Back from the editor does
                // not return here.
                bgremover.finish()
            }
        }

        // Hides the background strip panel and restores the main button bar, which the show-panel
        // handlers may have made invisible.
        closeBgPanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.VISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            bgPanel.startAnimation(loadAnimation)
            bgPanel.visibility = View.GONE
        }

        // Every callback only logs except onStickerClicked, which restores the handles hidden by a
        // frame tap or a save.
        stickerView.onStickerOperationListener =
            object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerAdded")
                }

                override fun onStickerZoomFinished(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerZoomFinished")
                }

                override fun onStickerDeleted(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerDeleted")
                }

                override fun onStickerTouchedDown(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerTouchedDown")
                }

                override fun onStickerFlipped(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerFlipped")
                }

                override fun onStickerDoubleTapped(sticker: Sticker?) {
                    Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                }

                override fun onStickerClicked(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerClicked")
                    stickerView.setShowBorderAndIcons(true)
                }

                override fun onStickerDragFinished(sticker: Sticker?) {
                    Log.d("stickerInfo", "onStickerDragFinished")
                }
            }

        // Installed after the adapter is attached; in the shown code it is the only writer of the
        // adapter's selectedPosition.
        bgPickerAdapter.listener = object : ColorSwatchAdapter.OnItemClickListener {
            override fun onItemClick(i: Int) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                    return
                }
                ClickGuard.lastClickTime = currentTimeMillis
                // notifyDataSetChanged rebinds every row so each can reflect the new
                // selectedPosition. The same index picks the background below: position 2 sets
                // R.drawable.bg_remover_3.
                bgPickerAdapter.selectedPosition = i
                bgPickerAdapter.notifyDataSetChanged()
                photoFrame.setBackgroundResource(backgroundIds[i])
            }
        }




        // Closes the gradient-or-solid chooser without a choice and brings back the main bar.
        closeColorTypePanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.VISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            selectColorTypePanel.startAnimation(loadAnimation)
            selectColorTypePanel.visibility = View.GONE
        }

        // Hides the gradientColorsButton panel opened by showGradientPanelButton and makes the
        // main bar visible again.
        closeColorGradientPanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.VISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            gradientColorsButton.startAnimation(loadAnimation)
            gradientColorsButton.visibility = View.GONE
        }

        // Same pattern for the solidColorButton panel, which showColorPanelButton opens.
        closeColorPanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.VISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            solidColorButton.startAnimation(loadAnimation)
            solidColorButton.visibility = View.GONE
        }
        // Moves from the chooser to the gradient swatches. The main bar becomes INVISIBLE, keeping
        // its layout space, the chooser slides out and gradientColorsButton appears; its close
        // button restores the bar.
        showGradientPanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.INVISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            selectColorTypePanel.startAnimation(loadAnimation)
            gradientColorsButton.visibility = View.VISIBLE
            selectColorTypePanel.visibility = View.GONE
            Log.i("gradientSolid", "Gradient")
        }
        // Solid-color counterpart of the gradient handler above; it reveals solidColorButton
        // instead.
        showColorPanelButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return@setOnClickListener
            }
            ClickGuard.lastClickTime = currentTimeMillis
            mainPanelButton.visibility = View.INVISIBLE
            val loadAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_out_bottom
            )
            selectColorTypePanel.startAnimation(loadAnimation)
            solidColorButton.visibility = View.VISIBLE
            selectColorTypePanel.visibility = View.GONE
            Log.i("gradientSolid", "Solid")
        }
    }


    /**
     * Entry point for taps wired in the layout through the binding; it sets the frame background
     * from gradientIds or colorHexes by view id. Each branch checks the shared one-second guard
     * with >= 1000, which is the accepting side of the < 1000 test used elsewhere. Ids not listed
     * fall through and nothing happens.
     */
    override fun onFirstActivityClickHandlers(view: View?) {
        // The non-null assertion throws if a null view is ever passed in.
        val myViewId = view!!.id
        Log.i("myViewId", "" + myViewId)
        when (myViewId) {
            // Gradient branches: ivGn uses gradientIds[n - 1], so ivG1 uses index 0, which is
            // R.drawable.gr_1.
            R.id.ivG1 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG1 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[0])
                }
            }
            R.id.ivG2 -> {
                val currentTimeMillis2 = System.currentTimeMillis()
                if (currentTimeMillis2 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis2
                    Log.i("buttonViewClicked", "ivG2 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[1])
                }
            }
            R.id.ivG3 -> {
                val currentTimeMillis3 = System.currentTimeMillis()
                if (currentTimeMillis3 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis3
                    Log.i("buttonViewClicked", "ivG3 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[2])
                }
            }
            R.id.ivG4 -> {
                val currentTimeMillis4 = System.currentTimeMillis()
                if (currentTimeMillis4 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis4
                    Log.i("buttonViewClicked", "ivG4 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[3])
                }
            }
            R.id.ivG5 -> {
                val currentTimeMillis5 = System.currentTimeMillis()
                if (currentTimeMillis5 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis5
                    Log.i("buttonViewClicked", "ivG5 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[4])
                }
            }
            R.id.ivG6 -> {
                val currentTimeMillis6 = System.currentTimeMillis()
                if (currentTimeMillis6 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis6
                    Log.i("buttonViewClicked", "ivG6 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[5])
                }
            }
            R.id.ivG7 -> {
                val currentTimeMillis7 = System.currentTimeMillis()
                if (currentTimeMillis7 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis7
                    Log.i("buttonViewClicked", "ivG7 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[6])
                }
            }
            R.id.ivG8 -> {
                val currentTimeMillis8 = System.currentTimeMillis()
                if (currentTimeMillis8 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis8
                    Log.i("buttonViewClicked", "ivG8 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[7])
                }
            }
            R.id.ivG9 -> {
                val currentTimeMillis9 = System.currentTimeMillis()
                if (currentTimeMillis9 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis9
                    Log.i("buttonViewClicked", "ivG9 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[8])
                }
            }
            R.id.ivG10 -> {
                val currentTimeMillis10 = System.currentTimeMillis()
                if (currentTimeMillis10 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis10
                    Log.i("buttonViewClicked", "ivG10 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[9])
                }
            }
            R.id.ivG11 -> {
                val currentTimeMillis11 = System.currentTimeMillis()
                if (currentTimeMillis11 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis11
                    Log.i("buttonViewClicked", "ivG11 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[10])
                }
            }
            R.id.ivG12 -> {
                val currentTimeMillis12 = System.currentTimeMillis()
                if (currentTimeMillis12 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis12
                    Log.i("buttonViewClicked", "ivG12 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[11])
                }
            }
            R.id.ivG13 -> {
                val currentTimeMillis13 = System.currentTimeMillis()
                if (currentTimeMillis13 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis13
                    Log.i("buttonViewClicked", "ivG13 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[12])
                }
            }
            R.id.ivG14 -> {
                val currentTimeMillis14 = System.currentTimeMillis()
                if (currentTimeMillis14 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis14
                    Log.i("buttonViewClicked", "ivG14 Clicked")
                    photoFrame.setBackgroundResource(gradientIds[13])
                }
            }
            // Solid branches: ivSn uses colorHexes[n - 1]. parseColor turns a #RRGGBB string into
            // an opaque ARGB int with alpha 0xFF, which replaces any drawable or gradient
            // background on the frame.
            R.id.ivS1 -> {
                val currentTimeMillis15 = System.currentTimeMillis()
                if (currentTimeMillis15 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis15
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[0]))
                }
            }
            R.id.ivS2 -> {
                val currentTimeMillis16 = System.currentTimeMillis()
                if (currentTimeMillis16 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis16
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[1]))
                }
            }
            R.id.ivS3 -> {
                val currentTimeMillis17 = System.currentTimeMillis()
                if (currentTimeMillis17 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis17
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[2]))
                }
            }
            R.id.ivS4 -> {
                val currentTimeMillis18 = System.currentTimeMillis()
                if (currentTimeMillis18 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis18
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[3]))
                }
            }
            R.id.ivS5 -> {
                val currentTimeMillis19 = System.currentTimeMillis()
                if (currentTimeMillis19 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis19
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[4]))
                }
            }
            R.id.ivS6 -> {
                val currentTimeMillis20 = System.currentTimeMillis()
                if (currentTimeMillis20 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis20
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[5]))
                }
            }
            R.id.ivS7 -> {
                val currentTimeMillis21 = System.currentTimeMillis()
                if (currentTimeMillis21 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis21
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[6]))
                }
            }
            R.id.ivS8 -> {
                val currentTimeMillis22 = System.currentTimeMillis()
                if (currentTimeMillis22 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis22
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[7]))
                }
            }
            R.id.ivS9 -> {
                val currentTimeMillis23 = System.currentTimeMillis()
                if (currentTimeMillis23 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis23
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[8]))
                }
            }
            R.id.ivS10 -> {
                val currentTimeMillis24 = System.currentTimeMillis()
                if (currentTimeMillis24 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis24
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[9]))
                }
            }
            R.id.ivS11 -> {
                val currentTimeMillis25 = System.currentTimeMillis()
                if (currentTimeMillis25 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis25
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[10]))
                }
            }
            R.id.ivS12 -> {
                val currentTimeMillis26 = System.currentTimeMillis()
                if (currentTimeMillis26 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis26
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[11]))
                }
            }
            R.id.ivS13 -> {
                val currentTimeMillis27 = System.currentTimeMillis()
                if (currentTimeMillis27 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis27
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[12]))
                }
            }
            R.id.ivS14 -> {
                val currentTimeMillis28 = System.currentTimeMillis()
                if (currentTimeMillis28 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis28
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[13]))
                }
            }
            R.id.ivS15 -> {
                val currentTimeMillis29 = System.currentTimeMillis()
                if (currentTimeMillis29 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis29
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[14]))
                }
            }
            R.id.ivS16 -> {
                val currentTimeMillis30 = System.currentTimeMillis()
                if (currentTimeMillis30 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis30
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[15]))
                }
            }
            R.id.ivS17 -> {
                val currentTimeMillis31 = System.currentTimeMillis()
                if (currentTimeMillis31 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis31
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[16]))
                }
            }
            R.id.ivS18 -> {
                val currentTimeMillis32 = System.currentTimeMillis()
                if (currentTimeMillis32 - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis32
                    photoFrame.setBackgroundColor(Color.parseColor(colorHexes[17]))
                }
            }
        }
    }


    /**
     * Handles the toolbar up arrow enabled in onCreate by closing the screen; other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            val currentTimeMillis = System.currentTimeMillis()
            // A guarded tap still returns true, so the event counts as handled and nothing else
            // acts on it.
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
                return true
            }
            ClickGuard.lastClickTime = currentTimeMillis
            // finish closes only this screen; the frame is not saved.
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
