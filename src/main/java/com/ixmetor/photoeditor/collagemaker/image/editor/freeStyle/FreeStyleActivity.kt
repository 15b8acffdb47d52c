/*
 * Builds a freestyle collage: a StickerView canvas sits over a background image view, and the user
 * adds text, images, emoji and stickers to it, sets a background, then saves the result as a PNG.
 * Taps in the horizontal tool list arrive in onToolSelected, which opens a text editor activity, a
 * camera/gallery dialog or one of three bottom sheets. The sheets' grids are filled by
 * AssetLoadTask from asset folders. Picks come back through onImageSelected (asset grids) or
 * onActivityResult (other screens), and each one becomes a DrawableSticker, a TextSticker or the
 * background. onCreate must build the views, sheets and dialogs before any tool or result handler
 * runs, because those handlers dereference them with !!. Saving captures the canvas, writes the
 * file on the IO dispatcher, then opens a viewer screen or an interstitial with the saved path.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.StrictMode
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BackgroundFreestyleAdapter
import adapters.FreestyleStickerAdapter
import adapters.StickerFreeStyleAdapter
import app.task.AdConfig
import app.task.BannerAdLoader
import callbacks.EditorListener
import listeners.ImagePickListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgraoundRemoverClass
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xw.repo.BubbleSeekBar
import app.databinding.DialogBackInfoBinding
import com.xiaopo.flying.sticker.DeleteIconEvent
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.ZoomIconEvent
import helpers.ImageTarget
import ads.interstitial.InterstitialManager
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.listeners.DialogClickListener
import ui.listeners.FreeStyleClickListener
import listeners.InterstitialClickListener
import app.collage.editor.NoOpCallback
import ui.listeners.MenuClickListener
import ui.listeners.PhotoPickerClickListener
import models.ImageItem
import banners.AudienceBannerLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import sheets.EditorBottomSheetFragment
import tools.EditingToolsAdapter
import tools.ToolType
import viewmodel.EditorViewModel
import android.media.MediaScannerConnection
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.io.IOException
import java.util.ArrayList

class FreeStyleActivity : AppCompatActivity(), EditingToolsAdapter.OnItemSelected, EditorListener, ImagePickListener {
    /**
     * Request code for the camera result; its handler reads pictureImagePath, so that path must be
     * assigned before such a result arrives or the lateinit access throws.
     */
    @JvmField val pictureRequestCode: Int = 1
    /**
     * Restored in onCreate from saved state and written back in onSaveInstanceState only once it
     * has been assigned.
     */
    lateinit var pictureImagePath: String
    /**
     * Replaced as a whole by the path list returned for request code 234; it is not appended to.
     */
    private var selectedImagePaths = ArrayList<String>()
    /**
     * This list and the two below are owned by the activity, refilled on the main thread by
     * AssetLoadTask, and handed to the grid adapters as the same list objects.
     */
    private val stickerList = ArrayList<ImageItem>()
    private val emojiList = ArrayList<ImageItem>()
    private val backgroundList = ArrayList<ImageItem>()

    lateinit var file: File
    /**
     * Request codes are matched one by one in onActivityResult, so each must stay distinct from
     * the others, including the literal 234 used there.
     */
    private val stickerRequestCode = 88888
    @JvmField val galleryRequestCode = 1000
    lateinit var intentCall: Intent
    /**
     * Nullable only in its type: onCreate assigns it first thing, and every later use dereferences
     * it with !!.
     */
    @JvmField var stickerView: StickerView? = null
    private var toolsRecyclerView: RecyclerView? = null
    private lateinit var mStickerAdapter: FreestyleStickerAdapter
    private lateinit var mEmojiAdapter: StickerFreeStyleAdapter
    private lateinit var mBgAdapter: BackgroundFreestyleAdapter
    private val textRequestCode = 9999
    private val emojiRequestCode = 998877
    private val stickerEditRequestCode = 995511
    private val backgroundRequestCode = 995521

    /**
     * Holds the most recently built text sticker; each text result replaces it with a new
     * instance.
     */
    private var textSticker: TextSticker? = null

    /**
     * Hidden before the camera/gallery dialog, emoji sheet or sticker sheet is shown.
     */
    private var seekbarLayout: ConstraintLayout? = null

    @JvmField var cameraGalleryDialog: Dialog? = null

    private var cameraTextView: TextView? = null
    private var galleryTextView: TextView? = null
    /**
     * Resolved lazily by the Koin delegate on first access, not at construction.
     */
    private val viewModel: EditorViewModel by viewModel()
    private var saveButton: Button? = null


    /**
     * Created in onCreate; onDismissBottomSheet dismisses it, so that callback must not arrive
     * before onCreate.
     */
    private lateinit var bottomSheetFragment: EditorBottomSheetFragment

    @JvmField var backDialog: Dialog? = null
    private lateinit var dialogBackbinding: DialogBackInfoBinding


    /**
     * Kept in a field so onDestroy can release the loaded ad.
     */
    private var interstitialAd: InterstitialAd? = null
    private var bannerAd: AudienceBannerLoader? = null
    private var adConfig: AdConfig? = null
    private lateinit var adHelper: BannerAdLoader
    private lateinit var frAdaptivebanner: FrameLayout
    private lateinit var adLoadInfoLayout: LinearLayout


    private var stickerGridView: GridView? = null
    private var stickerDoneButton: ImageView? = null
    @JvmField var stickerSheet: BottomSheetDialog? = null
    /**
     * Asset folder names; onImageSelected tells backgrounds apart by the "background/" prefix, so
     * backgroundFolder and that prefix must stay in step.
     */
    private val stickerFolder = "sticker"
    private var stickerProgressBar: ProgressBar? = null


    private var emojiGridView: GridView? = null
    private var emojiDoneImage: ImageView? = null
    @JvmField var emojiSheet: BottomSheetDialog? = null
    private val emojiFolder = "emoji"
    private var emojiProgressBar: ProgressBar? = null

    private var backgroundGridView: GridView? = null
    private var backgroundDoneImage: ImageView? = null
    @JvmField var backgroundSheet: BottomSheetDialog? = null
    private val backgroundFolder = "background"


    /**
     * Index preselected in the background list once it loads; AssetLoadTask also reads it from the
     * nested class.
     */
    companion object {
    const val defaultIndex = 0
    }

    /**
     * Branches on the enum ordinal, not the constant, so reordering ToolType changes which action
     * each tool triggers. For example, ordinal 1 opens the text editor, 2 the camera/gallery
     * dialog, 3 the background sheet, 6 the emoji sheet and 7 the sticker sheet. Ordinals 0 and 4,
     * and any ordinal with no branch such as 5, do nothing.
     */
    override fun onToolSelected(toolType: ToolType) {

        when (toolType.ordinal) {

            0, 4 -> {
                // No action for these tools on this screen.
            }

            1 -> {
                val textIntent = Intent(this@FreeStyleActivity,  FontColorTextForStickerModuleActivity::class.java)
                // The text screen's answer arrives in onActivityResult under textRequestCode and
                // becomes a TextSticker.
                startActivityForResult(textIntent, textRequestCode)

            }

            2 -> {
                // seekbarLayout is found in onCreate, so this !! holds once the screen is created.
                seekbarLayout!!.visibility = View.GONE
                cameraGalleryDialog?.show()
            }

            3 -> {
                backgroundSheet?.show()
            }

            6 -> {
                seekbarLayout!!.visibility = View.GONE
                emojiSheet?.show()

            }

            7 -> {
                seekbarLayout!!.visibility = View.GONE
                stickerSheet?.show()
            }
        }

    }

    override fun onImageSelected(position: Int, imageItem: ImageItem?, extra: String?) {
        try {
            val assetManager = this@FreeStyleActivity.assets
            // Strip the "assets://" prefix
            val pathWithoutScheme = imageItem!!.imagePath!!.substring(9)
            Log.i("imageSelected", "selectedPath : $pathWithoutScheme")

            // use closes the asset stream after decoding, whether decoding succeeds or not.
            val filterBitmap = assetManager.open(pathWithoutScheme).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
            filterBitmap?.let {
                val filterApplied = BitmapDrawable(resources, it)
                if (pathWithoutScheme.startsWith("background/")) {
// The background is drawn on the view behind the canvas, not added as a sticker.
findViewById<View>(R.id.imageViewsetbg).setBackground(filterApplied)                } else {
                    stickerView!!.addSticker(DrawableSticker(filterApplied))
                }
            }
        } catch (e: IOException) {
            Log.e("MyException", "Error loading image from assets: ${e.message}")
        }
    }

    /**
     * The two empty callbacks are required by the implemented interfaces.
     */
    override fun onEditorStarted() {

    }
    override fun onImageDeselected(position: Int, imageItem: ImageItem?, extra: String?) {

    }
    override fun onDismissBottomSheet() {
        bottomSheetFragment.dismiss()
    }

    /**
     * Only RESULT_OK results are handled; a cancelled result leaves the canvas unchanged. Every
     * image branch loads through Glide without transformations and adds the drawable only when
     * onImageReady fires, so stickers appear later, after this method has returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
                val selectedImageUri: Uri? = data.data
                Glide.with(this)
                    .load(selectedImageUri)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                        }
                    })

            }
            if (requestCode == stickerRequestCode) {
                // The sticker screen returns a path string under "photo_path_replace"; data is
                // forced non-null here, so a missing Intent throws.
                val stickerImages = data!!.getStringExtra("photo_path_replace")
                Log.d("stickerImages", "onActivityResult: Sticker Images $stickerImages")
                Glide.with(this)
                    .load(stickerImages)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                        }
                    })

            }
            // Extras that are missing fall back to 0 or 0f. Typeface.createFromAsset throws if the
            // returned font path is null or not in assets, and the catch turns that into a toast
            // with no sticker added.
            if (requestCode == textRequestCode && resultCode == Activity.RESULT_OK && data != null) {
                val textColor = data.getIntExtra("textColor", 0)
                val text = data.getStringExtra("textOriginal")
                Log.d("textintoSticker", "onActivityResult: $text")
                val typeface = data.getStringExtra("textTypeFace")
                Log.d("textTypeface", "onActivityResult: $typeface")
                val shadowColor = data.getIntExtra("textShadowColor", 0)
                val shadowDx = data.getFloatExtra("textShadowDx", 0f)
                val shadowDy = data.getFloatExtra("textShadowDy", 0f)
                val shadowRadius = data.getFloatExtra("textShadowRadius", 0f)
                try {
                    textSticker = TextSticker(this)
                    with(textSticker!!){
                        this.text = text
                        val fontTypeface = Typeface.createFromAsset(assets, typeface)

                        setTypeface(fontTypeface)
                        setTextColor(textColor)
                        setTextAlign(Layout.Alignment.ALIGN_CENTER)
                        // Called after the text, font, color and alignment are set, so the sizing
                        // uses the final values.
                        resizeText()
                    }
                    stickerView!!.addSticker(textSticker!!)
                } catch (e: Exception) {
                    Toast.makeText(
                        this@FreeStyleActivity.applicationContext,
                        "Failed To Draw TextSticker,Please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            if (requestCode == emojiRequestCode && (data != null)) {
                // The emoji and edit branches receive an Int, which Glide treats as a resource id.
                val emojiIs = data.getIntExtra("emojiSticker", 0)
                Glide.with(this)
                    .load(emojiIs)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                        }
                    })
                Log.d("textSticker", "onActivityResult: $emojiIs")
            }
            if (requestCode == stickerEditRequestCode && (data != null)) {
                val stickerFromEdit = data.getIntExtra("stickerSend", 0)
                Log.d("TextBitmapForEdit", "onActivityResult: $stickerFromEdit")
                Glide.with(this)
                    .load(stickerFromEdit)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                        }
                    })

            }
            if (requestCode == backgroundRequestCode && (data != null)) {
                val stickerFromEdit = data.getIntExtra("backgroundImage", 0)
                Log.d("TextBitmapForEdit", "onActivityResult: $stickerFromEdit")
                Glide.with(this)
                    .load(stickerFromEdit)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            // Unlike the other branches, this result becomes the background of the
                            // view behind the canvas.
                            findViewById<View>(R.id.imageViewsetbg).setBackground(obj as Drawable?)
                        }
                    })

            }
            if (requestCode == pictureRequestCode && resultCode == RESULT_OK) {
                // The capture location comes from the field, not from the result Intent.
                val stickerImages = pictureImagePath
                Log.d("stickerImages", "onActivityResult: Sticker Images $stickerImages")
                Glide.with(this)
                    .load(stickerImages)
                    .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                    .into(object : ImageTarget<Drawable>() {
                        override fun onImageReady(obj: Any) {
                            stickerView!!.addSticker(DrawableSticker(obj as Drawable?))


                        }
                    })

            }
            try {
                // Each path in the "keyName" list becomes a file Uri and is loaded separately.
                // Loads finish asynchronously, so stickers can be added in a different order than
                // the list. A missing extra throws at !! and is caught below, so no stickers are
                // added.
                if (requestCode == 234) {


                    selectedImagePaths = data!!.getStringArrayListExtra("keyName")!!
                    Log.i("imagesPath", selectedImagePaths.size.toString() + "")
                    for (i in selectedImagePaths.indices) {
                        Log.i("imagesPath", "pos : $i" + selectedImagePaths.get(i))
                        val file = File(selectedImagePaths.get(i))
                        val uri = Uri.fromFile(file)

                        val stickerImages = uri
                        Log.d("stickerImages", "onActivityResult: Sticker Images $stickerImages")
                        Glide.with(this)
                            .load(stickerImages)
                            .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                            .into(object : ImageTarget<Drawable>() {
                                override fun onImageReady(obj: Any) {
                                    stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                                }
                            })
                    }

                }
            } catch (e: java.lang.Exception) {
            }
        }


    }

    /**
     * super is not called, so Back never closes the screen directly; it only shows the back
     * dialog, whose three buttons carry their own listeners.
     */
    override fun onBackPressed() {
        backDialog?.show()
    }

    @SuppressLint("CutPasteId", "SuspiciousIndentation")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else runs, so a camera result delivered after recreation still
        // finds its path.
        savedInstanceState?.getString("pictureImagePath")?.let { pictureImagePath = it }
        setContentView(R.layout.activity_sticker_practice)

        val window: Window = window
        // statusBarColor only takes effect once the window draws the system bar backgrounds, so
        // this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.black)


        val mainToolAdapter = EditingToolsAdapter(this, this)
        // Only obtains the analytics instance; the return value is discarded.
        FirebaseAnalytics.getInstance(this)


        stickerView = findViewById<StickerView>(R.id.sticker_view)
        toolsRecyclerView = findViewById<RecyclerView>(R.id.rvConstraintTools)
        val imageView = findViewById<ImageView>(R.id.imageViewsetbg)
        saveButton = findViewById<Button>(R.id.saveImageSticker)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        frAdaptivebanner = findViewById(R.id.adViewContainer)
        adHelper = BannerAdLoader(this)
        seekbarLayout =
            findViewById<ConstraintLayout>(R.id.seekbarLayoutHideShowSticker)
        val seekBarEraser: BubbleSeekBar = findViewById(R.id.seekbarEraserSticker)

        // Three icons are attached to the selected sticker: delete, zoom and horizontal flip. The
        // second argument is the library's position value for each icon, and each iconEvent
        // handles touches on that icon.
        val deleteIcon =
            BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                0
            ).apply {
                iconEvent = DeleteIconEvent()

            }

        val rotateIcon =
            BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.zoom),
                3
            ).apply {
                iconEvent = ZoomIconEvent()

            }

        val sticker =
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker2),
                1
            ).apply {

                iconEvent = FlipHorizontallyEvent()
            }


        val icons = listOf(deleteIcon, rotateIcon, sticker)


        // setIcons replaces the library's default icon set with these three.
        stickerView!!.setIcons(icons)
        // The white background is part of the drawing-cache capture that saveStickerImage writes
        // out.
        stickerView!!.setBackgroundColor(Color.WHITE)
        stickerView!!.setLocked(false)

        stickerView!!.setShowBorderAndIcons(true)


        bottomSheetFragment = EditorBottomSheetFragment()
        // The fragment's listener is set to a no-op callback from another class.
        bottomSheetFragment.editorListener = BackgraoundRemoverClass.NoOpBottomSheetCallback

        val intentOperationValue = intent.getStringExtra("conditionFromActivity")


        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        toolsRecyclerView?.layoutManager = layoutManager
        toolsRecyclerView?.adapter = mainToolAdapter

        // Several buttons here reuse the same listener classes with different integer arguments;
        // each listener receives this activity and that integer.
        findViewById<View>(R.id.imgCloseFreeStyle).setOnClickListener(
            PhotoPickerClickListener(this, 0)
        )
        findViewById<View>(R.id.saveImageSticker).setOnClickListener ( object : View.OnClickListener{
            override fun onClick(view: View) {
                // Replaced by the save listener set at the end of onCreate
            }

        } )
        // Each sheet is not cancelable, so Back and outside taps do not dismiss it. Its load task
        // starts immediately on the thread pool, and the progress bar stays visible until the grid
        // is filled.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val contentView = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet!!.setContentView(contentView)
        stickerDoneButton = contentView.findViewById(R.id.ivBtSheetDone)
        stickerGridView = contentView.findViewById(R.id.gridView)
        stickerProgressBar = contentView.findViewById(R.id.progressBar)
        stickerSheet!!.setCancelable(false)
        // The final argument selects the branch in onPostExecute: 1 for stickers, 2 for emoji,
        // anything else for backgrounds. The grid view must be found before this call, as above.
        loadAssetImages(stickerFolder, stickerProgressBar!!,1)

        emojiSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val contentView2 = LayoutInflater.from(this).inflate(R.layout.btm_sheet_emoji, null)
        emojiSheet!!.setContentView(contentView2)
        emojiDoneImage = contentView2.findViewById(R.id.ivBtSheetDone)
        emojiGridView = contentView2.findViewById(R.id.gridView)
        emojiProgressBar = contentView2.findViewById(R.id.progressBar)
        emojiSheet!!.setCancelable(false)
        loadAssetImages(emojiFolder, emojiProgressBar!!, 2)

        backgroundSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val contentView3 = LayoutInflater.from(this).inflate(R.layout.btm_sheet_bg, null)
        backgroundSheet!!.setContentView(contentView3)
        backgroundDoneImage = contentView3.findViewById(R.id.ivBtSheetDone)
        backgroundGridView = contentView3.findViewById(R.id.gridView)
        val backgroundProgressBar: ProgressBar = contentView3.findViewById(R.id.progressBar)
        // onPostExecute is posted to the main thread and runs only after onCreate returns, so
        // calling setCancelable after starting the load makes no difference. Until then the
        // lateinit adapter fields stay unset.
        loadAssetImages(backgroundFolder, backgroundProgressBar,3)
        backgroundSheet!!.setCancelable(false)


        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog!!.setCancelable(true)
        // requestWindowFeature must come before setContentView, or the framework throws.
        cameraGalleryDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        cameraGalleryDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        cameraGalleryDialog!!.setContentView(R.layout.camera_gallery_dialog)

        cameraTextView = cameraGalleryDialog!!.findViewById(R.id.tvDialogCamera)
        galleryTextView = cameraGalleryDialog!!.findViewById(R.id.tvDialogGallery)
        val dialogHeaderTextView = cameraGalleryDialog!!.findViewById<TextView>(R.id.tvDialogHeader)
        val dialogBelowHeaderTextView =
            cameraGalleryDialog!!.findViewById<TextView>(R.id.tvDialogBelowHeader)

        // Inflated with no parent so its root can become the back dialog's content.
        dialogBackbinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this@FreeStyleActivity))

        backDialog = Dialog(this)
        backDialog!!.setCancelable(true)
        backDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        backDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        backDialog!!.setContentView(dialogBackbinding.root)
        dialogBackbinding.nowText.setOnClickListener(
            MenuClickListener(this@FreeStyleActivity, 0)
        )
        dialogBackbinding.cancelText.setOnClickListener(
            FreeStyleClickListener(this@FreeStyleActivity, 0)
        )
        dialogBackbinding.saveText.setOnClickListener(
            DialogClickListener(this@FreeStyleActivity, 0)
        )

        cameraTextView!!.setOnClickListener(PhotoPickerClickListener(this, 1))
        galleryTextView!!.setOnClickListener(MenuClickListener(this, 1))


        // When the launching Intent flags a gallery start, the image string in "freeStyleImageUri"
        // is loaded as the first sticker.
        val freeStyleImagePath = intent.getBooleanExtra("isGallery", false)
        if (freeStyleImagePath){
            val stickerImages = intent.getStringExtra("freeStyleImageUri")
            Log.d("stickerImages", "onActivityResult: Sticker Images $stickerImages")
            Glide.with(this)
                .load(stickerImages)
                .apply(RequestOptions().dontTransform().encodeFormat(Bitmap.CompressFormat.PNG))
                .into(object : ImageTarget<Drawable>() {
                    override fun onImageReady(obj: Any) {
                        stickerView!!.addSticker(DrawableSticker(obj as Drawable?))
                    }
                })

        }
        // Ads load only when purchaseStatus is 0 and ads are enabled; otherwise the banner
        // container is hidden. Banner type 1 or 2 and interstitial type 1 or 2 each pick a
        // provider. The banner container is also hidden when the interstitial type is neither 1
        // nor 2, even if a banner load was started above.
        adConfig = AdConfig(this@FreeStyleActivity)
        adConfig!!.fetchConfig()




        if (adConfig!!.purchaseStatus() == 0) {
            if (adConfig!!.isAdsEnabled()) {

                if (adConfig!!.bannerAdType().toInt() == 1) {
                    // Posting defers the load until after the container has gone through layout.
                    frAdaptivebanner.post { adConfig!!.loadBannerAds(frAdaptivebanner, this) }
                } else if (adConfig!!.bannerAdType().toInt() == 2) {
                    AudienceNetworkAds.initialize(this)
                    if (bannerAd == null) {
                        bannerAd = AudienceBannerLoader(this)
                        bannerAd!!.loadAd(frAdaptivebanner)
                    }
                }

                if (adConfig!!.interstitialAdType().toInt() == 1) {
                    Log.d("AdsInformation", "Call Admob Interstitial")
                    // The connectivity flag is false when there is no active network, because
                    // activeNetworkInfo is null then.
                    InterstitialManager.loadAd(
                        this,
                        resources.getString(R.string.interstitialAdForAllApp),
                        (this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true,
                        NoOpCallback())
                } else if (adConfig!!.interstitialAdType().toInt() == 2) {
                    interstitialAd = InterstitialAd(
                        this,
                        getString(R.string.fbInterstitialAd)
                    )
                    // The listener receives this activity, so ad events reach the screen.
                    val interstitialAdListener: InterstitialAdListener =
                        InterstitialClickListener(this)

                    interstitialAd!!.loadAd(
                        interstitialAd!!.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build()
                    )
                } else {
                    frAdaptivebanner.visibility = View.GONE
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
        } else {
            frAdaptivebanner.visibility = View.GONE
        }

        // setOnClickListener replaces the empty listener set earlier, so this one decides what
        // Save does.
        saveButton!!.setOnClickListener(
            FreeStyleClickListener(this@FreeStyleActivity, 1))
        stickerDoneButton!!.setOnClickListener(
            DialogClickListener(this@FreeStyleActivity, 1)
        )
        emojiDoneImage!!.setOnClickListener(
            PhotoPickerClickListener(this@FreeStyleActivity, 2)
        )
        backgroundDoneImage!!.setOnClickListener(
            MenuClickListener(this@FreeStyleActivity, 2)
        )
    }

    /**
     * Destroying and then rebuilding the drawing cache makes the capture match the current
     * stickers rather than an earlier cache. The progress dialog is shown on the main thread while
     * saveBitmap writes on IO. CancellationException is rethrown so lifecycle cancellation is not
     * reported as a failed save. Any other failure dismisses the dialog and shows a toast. On
     * success the path goes to the interstitial helper if an ad is loaded, otherwise straight to
     * ImageViewActivity.
     */
    fun saveStickerImage() {

        stickerView!!.destroyDrawingCache()
        stickerView!!.buildDrawingCache()
        val bm = Bitmap.createBitmap(stickerView!!.getDrawingCache())
        val builder = StrictMode.VmPolicy.Builder()
        // An empty builder installs a VM policy with no checks enabled, replacing any VM-level
        // StrictMode policy for the whole process.
        StrictMode.setVmPolicy(builder.build())
        val progressDoalog =
            ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.saving_image_please_wait))
        lifecycleScope.launch {
            val imagePath = try {
                saveBitmap(bm)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                progressDoalog.dismiss()
                Toast.makeText(
                    this@FreeStyleActivity.applicationContext,
                    "Failed to save image",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            withContext(Main) {
                try {
                    progressDoalog.dismiss()
                    if (BackgraoundRemoverClass.isInterstitialAdLoaded) {
                        BackgraoundRemoverClass.displayInterstitialAd(this@FreeStyleActivity,imagePath)
                    } else {
                        startActivity(
                            Intent(this@FreeStyleActivity, ImageViewActivity::class.java)
                                .putExtra(FilePathUtil.IMAGE_URI_BUNDLE, imagePath)
                        )
                    }
                } catch (e: Exception) {

                }
            }

        }

    }

    /**
     * Writes the capture as a PNG into Pictures/PhotoCollage, has it scanned, and returns its path.
     */
    private suspend fun saveBitmap(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        // mkdirs' result is ignored; if the folder cannot be created, the FileOutputStream
        // constructor throws and saveStickerImage shows the failure toast. The name has one-second
        // resolution, so two saves within the same second use the same file, and the second
        // overwrites the first. PNG is lossless, so the quality value 100 has no effect. scanFile
        // runs asynchronously, so the path is returned before the scan finishes.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage")
        folder.mkdirs()
        val file = File(folder, "FreeStyle-" + SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault()).format(Date()) + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(this@FreeStyleActivity, arrayOf(file.path), arrayOf("image/png"), null)
        file.path
    }

    /**
     * THREAD_POOL_EXECUTOR lets the three folder loads started in onCreate run at the same time
     * instead of one after another on AsyncTask's default serial executor.
     */
    private fun loadAssetImages(
        assetImages: String,
        progressBar: ProgressBar,
        preselectedIndex: Int
    ) {
        AssetLoadTask(progressBar, this, assetImages, preselectedIndex)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }



    /**
     * A nested class, not an inner one, so it holds the activity only through the explicit
     * reference. Kotlin still lets it read and assign the activity's private lists, grids and
     * adapters.
     */
    class AssetLoadTask(
        private val progressBar: ProgressBar,
        private val activity: FreeStyleActivity,
        private val folder: String,
        private val type: Int
    ) : AsyncTask<Void, Void, List<ImageItem>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            progressBar.visibility = View.VISIBLE
        }


        override fun doInBackground(vararg params: Void?): List<ImageItem> {
            val assetImages = folder
            val preselectedIndex: Int = defaultIndex

            Log.i("assetInfo", "assetImages : $assetImages")
            val imageItems = ArrayList<ImageItem>()

            if (assetImages.isNotEmpty()) {
                val assetManager: AssetManager = activity.assets
                val imageNames: Array<String>?

                try {
                    imageNames = assetManager.list(assetImages)

                    if (imageNames != null) {
                        for (imageName in imageNames) {
                            val imageItem = ImageItem()
                            imageItem.imagePath = "assets://$assetImages/$imageName"
                            imageItem.selected = false
                            Log.i("assetFolder", "assetInfo : ${imageItem.imagePath}")

                            if (assetImages == activity.stickerFolder) {
                            }

                            imageItems.add(imageItem)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return imageItems
        }

        /**
         * Runs on the main thread, so it can safely replace the activity's lists and set grid
         * adapters. Each branch clears the list first, so a repeated load leaves no duplicates.
         * The path list is built in the same order as the items, so index i in both refers to the
         * same asset.
         */
        override fun onPostExecute(imageItems: List<ImageItem>?) {
            super.onPostExecute(imageItems)

            if (type == 1) {
                progressBar.visibility = View.GONE
                activity.stickerList.clear()

                if (imageItems != null) {
                    activity.stickerList.addAll(imageItems)
                    val imageItemPaths = ArrayList<String>()
                    for (imageItem in imageItems) {
                        imageItemPaths.add(imageItem.imagePath!!)
                    }
                    Log.i("imagelistSize", "list Size : ${activity.stickerList.size}")
                    activity.mStickerAdapter = FreestyleStickerAdapter(
                        activity,
                        activity.stickerList,
                        imageItemPaths,
                        activity
                    )
                    activity.stickerGridView!!.adapter = activity.mStickerAdapter
                }
            }else if (type == 2) {
                progressBar.visibility = View.GONE
                activity.emojiList.clear()

                if (imageItems != null) {
                    activity.emojiList.addAll(imageItems)
                    val imageItemPaths = ArrayList<String>()
                    for (imageItem in imageItems) {
                        imageItemPaths.add(imageItem.imagePath!!)
                    }
                    Log.i("imagelistSize", "list Size : ${activity.emojiList.size}")
                    activity.mEmojiAdapter = StickerFreeStyleAdapter(
                        activity,
                        activity.emojiList,
                        imageItemPaths,
                        activity
                    )
                    activity.emojiGridView!!.adapter = activity.mEmojiAdapter
                }
            }else {
                progressBar.visibility = View.GONE
                activity.backgroundList.clear()

                if (imageItems != null) {
                    activity.backgroundList.addAll(imageItems)
                    val imageItemPaths = ArrayList<String>()
                    for (imageItem in imageItems) {
                        imageItemPaths.add(imageItem.imagePath!!)
                    }


                    // Marks the first background, at defaultIndex 0, as selected before the
                    // adapter is built, so the grid shows it as preselected.
                    activity.backgroundList[defaultIndex].selected = true

                    activity.backgroundList[defaultIndex] = activity.backgroundList[defaultIndex]


                    Log.i("imagelistSize", "list Size : ${activity.backgroundList.size}")
                    activity.mBgAdapter = BackgroundFreestyleAdapter(
                        activity,
                        activity.backgroundList,
                        imageItemPaths,
                        activity
                    )
                    activity.backgroundGridView!!.adapter = activity.mBgAdapter
                }
            }
        }
    }



    /**
     * Saves the camera path only when it has been assigned, since reading an unset lateinit
     * throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::pictureImagePath.isInitialized) outState.putString("pictureImagePath", pictureImagePath)
    }

    public override fun onDestroy() {
        // Releases the interstitial before super.onDestroy; the safe call skips this when no
        // interstitial of that type was created.
        interstitialAd?.destroy()
        super.onDestroy()


    }

    override fun onResume() {
        super.onResume()


    }

}
