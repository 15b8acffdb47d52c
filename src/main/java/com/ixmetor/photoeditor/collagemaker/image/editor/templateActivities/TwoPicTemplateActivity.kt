/*
 * Runs a two-photo collage editor screen. onCreate picks a layout from the "TemplateIdinCategory"
 * extra and paints the saved template bitmap behind it. It then wires the toolbar, dialogs, ads
 * and three sticker views: two photo slots and one text slot. Picked photos come back through
 * onActivityResult, which resolves a file or Uri, works out a 1-based slot number and passes both
 * to saveCompressedImage; the compression callback receives that slot number. loadImageToSticker
 * decodes a Uri, scales it and places it as a sticker in slot 1 or 2, and saveCollageImage
 * snapshots the background layout and saves it on a coroutine. The slot number travels from the
 * double tap to the result through AdConfig's saveSelectedIndex and readSavedIndex.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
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
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.collage.editor.ImageCompressCallback
import app.collage.editor.FontLoader
import app.collage.editor.NoOpCallback
import app.collage.editor.SaveImageCoroutine
import app.collage.editor.TwoPicActionHandler
import app.collage.editor.TwoPicImageHandler
import app.collage.editor.TwoPicInterstitialListener
import app.collage.editor.TwoPicNavHandler
import app.collage.editor.TwoPicTemplateClickListener
import app.databinding.DialogBackInfoBinding
import app.databinding.DialogCameraGalleryBinding
import app.task.AdConfig
import app.task.BannerAdLoader
import app.util.ClickGuard
import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.TextSticker
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent
import compat.DrawableResources
import banners.AudienceBannerLoader
import app.codec.DirectoryDeleter
import java.io.File
import kotlinx.coroutines.launch
import java.io.FileNotFoundException
import java.util.Arrays
import compressor.ImageCompressor
import compressor.CompressionConfig
import compressor.BitmapSource
import network.NetworkChecker

class TwoPicTemplateActivity : AppCompatActivity() {
    /**
     * Request code for AddTextItemActivity, which is started on a double tap of the text sticker;
     * its result carries "content", "font" and "color" extras.
     */
    @JvmField
    val textRequestCode = 9920
    /**
     * An OK result with this code carries the picked image Uri in data.data, and the target slot
     * is read back from the saved index.
     */
    @JvmField
    val galleryRequestCode = 9990
    /**
     * An OK result with this code only logs and shows the retry toast.
     */
    val outputRequestCode = 11
    /**
     * Last image Uri handled. loadImageToSticker stores this field's text in imagePath1 or
     * imagePath2, not the text of its own uri argument.
     */
    @JvmField
    var imageUri: Uri? = null
    lateinit var imageSaveFile: File
    lateinit var callIntent: Intent
    /**
     * Shown by both the back key and the toolbar home arrow; its three buttons come from
     * dialogBackBinding.
     */
    @JvmField
    var exitDialog: Dialog? = null
    /**
     * Built by DialogFactory; its dialogGesture view is looked up after creation and given a click
     * handler.
     */
    @JvmField
    var gestureDialog: Dialog? = null
    @JvmField
    var gestureView: View? = null
    lateinit var dialogBackBinding: DialogBackInfoBinding
    lateinit var adaptiveBannerFrame: FrameLayout
    lateinit var adManager: BannerAdLoader
    lateinit var adLoadInfoLayout: LinearLayout
    /**
     * Created at most once, because of the null check in onCreate, and only when the banner
     * provider is 2.
     */
    var fbBannerAd: AudienceBannerLoader? = null
    /**
     * Set only when the interstitial provider is 2, and destroyed in onDestroy.
     */
    var fbInterstitialAd: InterstitialAd? = null
    var infoButton: ImageView? = null

    /**
     * 1-based slot number passed to saveCompressedImage; it comes from the saved index or, for a
     * multi-pick, from the list position plus one.
     */
    @JvmField
    var currentIndex = 1
    /**
     * Slot 1 source, either the "keyName" extra of a request-1 result or the text of imageUri once
     * loadImageToSticker fills slot 1.
     */
    @JvmField
    var imagePath1: String? = null
    var imagePath2: String? = null

    /**
     * One entry per slot. onCreate seeds two "." placeholders so that indices 0 and 1 exist before
     * a single-slot result writes into them.
     */
    @JvmField
    var selectedPaths: ArrayList<String> = ArrayList()
    @JvmField
    var cameraGalleryDialog: Dialog? = null
    lateinit var dialogCameraGalleryBinding: DialogCameraGalleryBinding
    var imageDrawable: Drawable? = null
    /**
     * Set once slot 1 gets an image, by a request-1 result, by position 0 of a multi-pick, or by
     * loadImageToSticker; nothing shown here resets it.
     */
    @JvmField
    var hasImage1 = false
    @JvmField
    var hasImage2 = false
    lateinit var galleryLayout: LinearLayout
    lateinit var textButtonLayout: LinearLayout
    lateinit var stickerView1: StickerView
    lateinit var stickerViewTxt: StickerView
    /**
     * This instance is loaded once in onCreate and is only consulted for ad settings; slot numbers
     * go through the separate utilSharedPreferences instance.
     */
    var adConfig: AdConfig? = null
    lateinit var backgroundLayout: LinearLayout
    /**
     * The text sticker currently in stickerViewTxt. It is replaced by a new TextSticker each time
     * non-empty text comes back.
     */
    lateinit var stickerTxt: TextSticker
    /**
     * Placeholder over slot 1, hidden as soon as a photo sticker is added there.
     */
    lateinit var adImagesLayout1: LinearLayout
    lateinit var stickerView2: StickerView
    lateinit var adImagesLayout2: LinearLayout
    var saveOrShareText: TextView? = null
    var intentData: String? = null
    var shareSaveDialog: Dialog? = null
    /**
     * Carries the selected slot from a double tap (saveSelectedIndex) to the result handling
     * (readSavedIndex).
     */
    lateinit var utilSharedPreferences: AdConfig
    lateinit var templateLayout: LinearLayout
    lateinit var slideInAnimation: Animation

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Builds the screen in two passes. The "fromMain" block chooses the layout and wires the
     * toolbar, the save and exit dialogs and the ads. The shared part after it builds the
     * camera/gallery and gesture dialogs, the placeholder text sticker and the three sticker
     * listeners. loadImageToSticker(true, ...) runs in both passes and only unlocks both photo
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = intent.getStringExtra("Data")
        Log.i("myIntentValue", "" + intentData)
        // equals with ignoreCase false is case-sensitive and null-safe, so a missing "Data" extra
        // compares false instead of throwing.
        if (intentData.equals("fromMain", false)) {
            Log.i("valIntent", "" + intent.getStringExtra("TemplateIdinCategory"))
            // Pick the layout that matches the selected template id
            when {
                intent.getStringExtra("TemplateIdinCategory").equals("1_2", false) -> setContentView(
                    R.layout.activity_two_image_template_1_2
                )
                intent.getStringExtra("TemplateIdinCategory").equals("1_3", false) -> setContentView(
                    R.layout.activity_two_image_template_1_3
                )
                intent.getStringExtra("TemplateIdinCategory").equals("4_4", false) -> setContentView(
                    R.layout.activity_two_image_template_4_4
                )
                intent.getStringExtra("TemplateIdinCategory").equals("6_3", false) -> setContentView(
                    R.layout.activity_two_image_template_6_3
                )
                intent.getStringExtra("TemplateIdinCategory").equals("7_1", false) -> setContentView(
                    R.layout.activity_two_image_template_7_1
                )
                intent.getStringExtra("TemplateIdinCategory").equals("9_1", false) -> setContentView(
                    R.layout.activity_two_image_template_9_1
                )
                intent.getStringExtra("TemplateIdinCategory").equals("10_0", false) -> setContentView(
                    R.layout.activity_two_image_template_10_0
                )
                intent.getStringExtra("TemplateIdinCategory").equals("10_2", false) -> setContentView(
                    R.layout.activity_two_image_template_10_2
                )
                intent.getStringExtra("TemplateIdinCategory").equals("12_3", false) -> setContentView(
                    R.layout.activity_two_image_template_12_3
                )
                // Id "12_4" reuses the 12_3 layout instead of having its own.
                intent.getStringExtra("TemplateIdinCategory").equals("12_4", false) -> setContentView(
                    R.layout.activity_two_image_template_12_3
                )
                intent.getStringExtra("TemplateIdinCategory").equals("19_0", false) -> setContentView(
                    R.layout.activity_two_image_template_19_0
                )
                intent.getStringExtra("TemplateIdinCategory").equals("19_1", false) -> setContentView(
                    R.layout.activity_two_image_template_19_1
                )
                intent.getStringExtra("TemplateIdinCategory").equals("19_2", false) -> setContentView(
                    R.layout.activity_two_image_template_19_2
                )
                intent.getStringExtra("TemplateIdinCategory").equals("19_3", false) -> setContentView(
                    R.layout.activity_two_image_template_19_3
                )
                intent.getStringExtra("TemplateIdinCategory").equals("19_4", false) -> setContentView(
                    R.layout.activity_two_image_template_19_4
                )
                intent.getStringExtra("TemplateIdinCategory").equals("20_1", false) -> setContentView(
                    R.layout.activity_two_image_template_20_1
                )
            }
            // This is the view that saveCollageImage snapshots, so everything inside it ends up in
            // the saved image.
            backgroundLayout = findViewById<LinearLayout>(R.id.lnBackground)
            templateLayout = findViewById<LinearLayout>(R.id.lnTemplate)
            FirebaseAnalytics.getInstance(this)
            // The template image the grid saved in the app's private "templateDir" directory.
            // decodeFile returns null when the named template file is missing or cannot be
            // decoded.
            val templateDrawable = BitmapFactory.decodeFile(getDir("templateDir", MODE_PRIVATE).path + "/" + intent.getStringExtra("TemplateName"))
            val templateMine = templateDrawable.toString()
            Log.i("templateInfo", "mine " + templateMine + "name : " + intent.getStringExtra("TemplateName"))
            // As a background, the template bitmap is stretched to the bounds of the template
            // layout.
            templateLayout.setBackgroundDrawable(BitmapDrawable(templateDrawable))
            stickerView1 = findViewById<StickerView>(R.id.sticker_view_1)
            stickerViewTxt = findViewById<StickerView>(R.id.sticker_view_txt)
            adImagesLayout1 = findViewById<LinearLayout>(R.id.lnAdImages1)
            stickerView2 = findViewById<StickerView>(R.id.sticker_view_2)
            adImagesLayout2 = findViewById<LinearLayout>(R.id.lnAdImages2)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                title = resources.getString(R.string.template_text1)
            }
            saveOrShareText = findViewById<TextView>(R.id.tbSaveOrShare)
            infoButton = findViewById<ImageView>(R.id.btnInfoView)
            // The Done label gets TwoPicActionHandler with selector 0. The same class serves the
            // exit dialog's cancel button with 1 and the info button with 2.
            saveOrShareText!!.text = resources.getString(R.string.done)
            saveOrShareText!!.setOnClickListener(TwoPicActionHandler(this, 0))
            shareSaveDialog = Dialog(this)
            shareSaveDialog!!.setCancelable(true)
            shareSaveDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // ColorDrawable(0) is fully transparent, so only the dialog layout itself is visible;
            // the same setup is repeated for the exit and camera/gallery dialogs.
            shareSaveDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            shareSaveDialog!!.setContentView(R.layout.share_save_image_dialog)
            val shareImageYes = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageYes)
            val shareImageNo = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageNo)
            val dialogHeader = shareSaveDialog!!.findViewById<TextView>(R.id.tvDialogHeader)
            galleryLayout = findViewById<LinearLayout>(R.id.lnGallery)
            textButtonLayout = findViewById<LinearLayout>(R.id.lnTextButton)
            backgroundLayout = findViewById<LinearLayout>(R.id.lnBackground)
            dialogBackBinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
            exitDialog = Dialog(this)
            exitDialog!!.setCancelable(true)
            exitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            exitDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            exitDialog!!.setContentView(dialogBackBinding.root)
            adLoadInfoLayout = findViewById<LinearLayout>(R.id.lnAdLoadInfo)
            adaptiveBannerFrame = findViewById<FrameLayout>(R.id.adViewContainer)
            adManager = BannerAdLoader(this)
            adConfig = AdConfig(this)
            adConfig!!.load()
            // Ads load only when getAdMode returns 0 and the device is online; otherwise the
            // banner frame is hidden. Interstitials are requested only inside the banner-enabled
            // branch, so turning banners off also skips the interstitial.
            if (adConfig!!.getAdMode() == 0 && NetworkChecker.isOnline(this)) {
                if (!adConfig!!.isBannerEnabled()) {
                    adaptiveBannerFrame.setVisibility(View.GONE)
                } else {
                    // Provider 1 loads through BannerAdLoader, posted to the frame's queue so it
                    // runs after this onCreate work. Provider 2 initializes Audience Network and
                    // loads its banner once. Any other value hides the frame.
                    if (adConfig!!.getBannerProvider() == 1.toLong() && NetworkChecker.isOnline(this)) {
                        adaptiveBannerFrame.post { adManager.loadBanner(adaptiveBannerFrame, adLoadInfoLayout) }
                    } else if (adConfig!!.getBannerProvider() == 2.toLong() && NetworkChecker.isOnline(this)) {
                        AudienceNetworkAds.initialize(this)
                        if (fbBannerAd == null) {
                            fbBannerAd = AudienceBannerLoader(this)
                            fbBannerAd!!.loadAd(adaptiveBannerFrame)
                        }
                    } else {
                        adaptiveBannerFrame.setVisibility(View.GONE)
                    }
                    // Interstitial provider 1 goes through InterstitialManager with the app-wide
                    // id, provider 2 through the Audience Network InterstitialAd; other values
                    // load nothing.
                    if (adConfig!!.getInterstitialProvider() == 1.toLong()) {
                        Log.d("AdsInformation", "Call Admob Interstitial")
                        val interstitialId = resources.getString(R.string.interstitialAdForAllApp)
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null
                        // active network counts as not connected, and that flag is passed to
                        // loadAd.
                        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        InterstitialManager.loadAd(
                            this, interstitialId,
                            activeNetworkInfo != null && activeNetworkInfo.isConnected, NoOpCallback()
                        )
                    } else if (adConfig!!.getInterstitialProvider() == 2.toLong()) {
                        // The load config attaches TwoPicInterstitialListener before loadAd, so
                        // load events reach that listener and not this class.
                        fbInterstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))
                        val loadAdConfig = fbInterstitialAd!!.buildLoadAdConfig()
                            .withAdListener(TwoPicInterstitialListener(this))
                            .build()
                        fbInterstitialAd!!.loadAd(loadAdConfig)
                    }
                }
            } else {
                adaptiveBannerFrame.setVisibility(View.GONE)
            }
            dialogBackBinding.nowText.setOnClickListener(TwoPicNavHandler(this, 0))
            dialogBackBinding.cancelText.setOnClickListener(TwoPicActionHandler(this, 1))
            dialogBackBinding.saveText.setOnClickListener(TwoPicImageHandler(this, 1))
            textButtonLayout.setOnClickListener(TwoPicTemplateClickListener(this, 1))
            galleryLayout.setOnClickListener(TwoPicNavHandler(this, 1))
            // With clear set to true, loadImageToSticker ignores its index and uri and only
            // unlocks both photo views and shows their borders.
            loadImageToSticker(true, 0, null)
        }
        // Runs whatever the "Data" extra holds, and uses views assigned in the block above.
        dialogCameraGalleryBinding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(this))
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog!!.setCancelable(true)
        cameraGalleryDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cameraGalleryDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        cameraGalleryDialog!!.setContentView(dialogCameraGalleryBinding.root)
        gestureDialog = DialogFactory.createGestureDialog(this)
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        gestureView = gestureDialog!!.findViewById(R.id.dialogGesture)
        infoButton!!.setOnClickListener(TwoPicActionHandler(this, 2))
        gestureView!!.setOnClickListener(TwoPicImageHandler(this, 2))
        intentData = intent.getStringExtra("Data")
        Log.i("myIntentValue", "" + intentData)
        utilSharedPreferences = AdConfig(this)
        // Despite its name, this holds the scale icon and gets ZoomIconEvent. In the sticker
        // library's gravity constants, 3 puts it at the bottom-right corner.
        val deleteDrawable = DrawableResources.Loader.resolve(
            this,
            R.drawable.sticker_ic_scale
        )
        // Gravity 0 places the close icon at the top-left corner; its event is a ClickGuard.
        val deleteIcon = StickerIcon(deleteDrawable, 3)
        deleteIcon.iconEvent = ZoomIconEvent()
        val cancelDrawable = DrawableResources.Loader.resolve(
            this,
            R.drawable.sticker_ic_close
        )
        val cancelIcon = StickerIcon(cancelDrawable, 0)
        cancelIcon.iconEvent = ClickGuard()
        // Only the text view gets this custom icon pair; the photo views are not given icons here.
        stickerViewTxt.setIcons(Arrays.asList(deleteIcon, cancelIcon))
        stickerViewTxt.setBackgroundColor(Color.WHITE)
        stickerViewTxt.setLocked(false)
        stickerViewTxt.setShowBorderAndIcons(true)
        stickerTxt = TextSticker(this)
        stickerTxt.text = resources.getString(R.string.enter_text_here)
        // Color 0 is fully transparent, so the placeholder text is invisible until real text
        // replaces this sticker.
        stickerTxt.setTextColor(0)
        stickerTxt.alignment = Layout.Alignment.ALIGN_CENTER
        stickerTxt.resizeText()
        stickerViewTxt.addSticker(stickerTxt)
        // Two placeholders, one per photo slot; "." marks a slot with no chosen path.
        selectedPaths.add(".")
        selectedPaths.add(".")
        // The text view stays locked until onActivityResult receives non-empty text and unlocks
        // it.
        if (!stickerViewTxt.locked) {
            stickerViewTxt.setLocked(true)
        }
        // Same condition as the first block, so for "fromMain" the photo views are unlocked a
        // second time after the text view is set up.
        if (intentData.equals("fromMain", false)) {
            Log.i("valIntent", "" + intent.getStringExtra("TemplateIdinCategory"))
            loadImageToSticker(true, 0, null)
        }
        adImagesLayout1.setOnClickListener(TwoPicTemplateClickListener(this, 2))
        adImagesLayout2.setOnClickListener(TwoPicNavHandler(this, 2))
        dialogCameraGalleryBinding.editText.setOnClickListener(TwoPicImageHandler(this, 0))
        dialogCameraGalleryBinding.galleryText.setOnClickListener(TwoPicTemplateClickListener(this, 0))
        // Only a double tap does anything here: it opens AddTextItemActivity with textRequestCode.
        // The other callbacks only log.
        stickerViewTxt.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(sticker: Sticker?) {
                Log.d("stickerInfo", "onStickerFlipped")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                val intent = Intent(this@TwoPicTemplateActivity, AddTextItemActivity::class.java)
                startActivityForResult(intent, textRequestCode)
            }
        }
        // A double tap on either photo view shows the camera/gallery dialog and stores the slot
        // number (1 here, 2 below). The result handling later reads it back to pick the slot.
        stickerView1.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(sticker: Sticker?) {
                Log.d("stickerInfo", "onStickerFlipped")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
            }

            // saveSelectedIndex must run before the picker returns; readSavedIndex in
            // onActivityResult depends on it.
            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                cameraGalleryDialog!!.show()
                utilSharedPreferences.saveSelectedIndex(1)
            }
        }
        stickerView2.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted2")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown2")
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished2")
            }

            override fun onStickerFlipped(sticker: Sticker?) {
                Log.d("stickerInfo", "onStickerFlipped2")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked2")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished2")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                cameraGalleryDialog!!.show()
                utilSharedPreferences.saveSelectedIndex(2)
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click2")
            }
        }
    }

    /**
     * super is never called, so back only shows the exit dialog. If the dialog is null, back does
     * nothing, and leaving depends on the dialog's buttons.
     */
    override fun onBackPressed() {
        if (exitDialog != null) {
            exitDialog!!.show()
        }
    }

    /**
     * The home arrow follows the same rule as back and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (exitDialog != null) {
                exitDialog!!.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Releases the Audience interstitial, if one was created, before the activity is torn down.
     */
    override fun onDestroy() {
        fbInterstitialAd?.destroy()
        super.onDestroy()
    }

    /**
     * Resets the temp directory, decodes the full image behind myUri and hands it to
     * ImageCompressor. The compressor writes to Pictures/PhotoCompr with 400 as both size bounds
     * and quality 100. The slot index goes into ImageCompressCallback, which is the only link
     * between this compression and its slot.
     */
    fun saveCompressedImage(index: Int, myUri: Uri?) {
        // An empty VmPolicy turns off every VM-level StrictMode check for the whole process, not
        // just for this call.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val file = File(StoragePaths.tempDirectory)
        // A missing directory is just created. An existing one is deleted with any error ignored,
        // rescanned, and created again, so each call starts from an empty temp directory.
        if (!file.exists()) {
            file.mkdirs()
            Log.i("myImageFile", "Folder Made")
        } else {
            val file1 = File(StoragePaths.tempDirectory)
            if (file1.exists()) {
                try {
                    DirectoryDeleter.delete(file1)
                } catch (ignored: Exception) {
                }

                Log.i("myImageFile", "Folder Deleted")
            }
            // The scan runs on the directory path right after deletion, so the media store can
            // drop entries for the removed files.
            MediaScannerConnection.scanFile(this@TwoPicTemplateActivity, arrayOf(file.getPath()), arrayOf("image/jpeg"), null)
            if (!file.exists()) {
                file.mkdirs()
                Log.i("myImageFile", "Folder Made Again")
            }
        }
        // An unreadable Uri makes getBitmap throw out of this method; only the multi-pick loop in
        // onActivityResult catches that, showing the retry toast.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, myUri)
        val compressor = ImageCompressor(this, BitmapSource(bitmap), null)
        compressor.setDestination(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCompr")
        val config = CompressionConfig()
        compressor.setConfig(config)
        config.maxHeight = 400.0f
        config.maxWidth = 400.0f
        config.quality = 100
        // The callback is created with this activity and the index, so it can route the compressed
        // file back to the matching slot.
        config.callback = ImageCompressCallback(this, index)
        config.start()
    }

    /**
     * Handled in two passes. The first reacts only to RESULT_OK for the gallery, output and text
     * codes. The second switches on the raw codes 1, 2 and 234, where 1 and 2 test for -1, which
     * is RESULT_OK, and 234 tests no result code at all.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are not OK fall through to the second pass unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                imageUri = data!!.data
                // The slot is the one saved by the last double tap, not something carried in the
                // result.
                currentIndex = utilSharedPreferences.readSavedIndex()
                saveCompressedImage(currentIndex, imageUri)
            } else if (requestCode == outputRequestCode) {
                Log.i("myTempInfo", "my OutputFile : null")
                Log.i("myTempInfo", "Else OutputFile : null")
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            } else if (requestCode == textRequestCode) {
                Log.i("buttonViewClicked", "ivG1 Clicked")
                val text = data!!.getStringExtra("content").toString()
                val fontType = "${data.getStringExtra("font")}"
                val textColor = data.getIntExtra("color", Color.WHITE)
                Log.i("textResult", "$text : font : $fontType : color : $textColor")
                Log.i("passingVal", "$text font : $fontType")
                // An empty string removes the sticker and leaves the view's lock state as it was.
                if (text == "") {
                    stickerViewTxt.removeAllStickers()
                } else {
                    // Unlocking lets the user move and resize the new text sticker.
                    if (stickerViewTxt.locked) {
                        stickerViewTxt.setLocked(false)
                    }
                    Log.i("textShared", "$text font path : $fontType : : $textColor")

                    stickerTxt.text = text
                    stickerViewTxt.removeAllStickers()
                    stickerTxt = TextSticker(this)
                    stickerTxt.text = text
                    if (textColor == Color.BLACK) {
                        stickerTxt.setTextColor(Color.BLACK)
                    } else {
                        stickerTxt.setTextColor(textColor)
                    }
                    stickerTxt.alignment = Layout.Alignment.ALIGN_CENTER
                    // getStringExtra returns null for a missing font, and the string template turns that
                    // into the text "null", so this test means a font was sent.
                    if (fontType != "null") {
                        // FontLoader turns the passed font value into a Typeface; without it the
                        // sticker keeps the default typeface.
                        val typeface = FontLoader.loadTypeface(this, fontType)
                        stickerTxt.setTypeface(typeface)
                    }
                    stickerTxt.resizeText()
                    stickerViewTxt.addSticker(stickerTxt)
                }
            }
        }
        Log.i("imagesPath", "" + resultCode)
        // These branches run even after a branch above has handled the same result.
        when (requestCode) {
            1 -> {
                Log.i("myRequest", "myRequest : $requestCode")
                // Slot 1 is cleared before compression, so until the new image arrives the slot
                // shows no sticker.
                if (resultCode == -1) {
                    hasImage1 = true
                    stickerView1.removeAllStickers()
                    imagePath1 = data!!.getStringExtra("keyName")
                    // The onCreate placeholders and the padding in case 234 keep index 0 and 1
                    // valid for this write, and a null "keyName" throws here.
                    selectedPaths[0] = imagePath1!!
                    imageUri = Uri.fromFile(File(StoragePaths.resolvePath(this, imagePath1)))
                    // The compression slot comes from the saved index, not from this request code.
                    currentIndex = utilSharedPreferences.readSavedIndex()
                    saveCompressedImage(currentIndex, imageUri)
                }
            }
            2 -> {
                Log.i("myRequest", "myRequest : $requestCode")
                if (resultCode == -1) {
                    hasImage2 = true
                    stickerView2.removeAllStickers()
                    imagePath2 = data!!.getStringExtra("keyName")
                    selectedPaths[1] = imagePath2!!
                    imageUri = Uri.fromFile(File(StoragePaths.resolvePath(this, imagePath2)))
                    currentIndex = utilSharedPreferences.readSavedIndex()
                    saveCompressedImage(currentIndex, imageUri)
                }
            }
            // With no extra, or with a null list, the !! throws into the outer catch, and
            // selectedPaths keeps its previous contents.
            234 -> {
                try {
                    // The incoming list replaces the two placeholders, so its length decides how
                    // many images are compressed; positions past 1 are still compressed but set no
                    // hasImage flag. A missing extra is swallowed and the pick has no effect; an
                    // image that fails shows the retry toast and the rest are still compressed.
                    // Afterwards "." placeholders pad the list back to two entries.
                    selectedPaths = data!!.getStringArrayListExtra("keyName")!!
                    Log.i("imagesPath", "" + selectedPaths.size)
                    for (pos in 0 until selectedPaths.size) {
                        Log.i("imagesPath", "pos : $pos${selectedPaths[pos]}")
                        imageUri = Uri.fromFile(File(StoragePaths.resolvePath(this, selectedPaths[pos])))
                        Log.i("imgUri", "" + imageUri)
                        currentIndex = pos
                        if (pos == 0) {
                            hasImage1 = true
                        } else if (pos == 1) {
                            hasImage2 = true
                        }
                        // For example, a two-path list compresses position 0 as slot 1 and
                        // position 1 as slot 2; the value set two lines up is overwritten here.
                        currentIndex = pos + 1
                        try {
                            saveCompressedImage(currentIndex, imageUri)
                        } catch (e: Exception) {
                            Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                }
                while (selectedPaths.size < 2) {
                    selectedPaths.add(".")
                }
            }
        }
    }

    /**
     * With clear set, both photo views are only unlocked. Index 1 or 2 decodes uri into the shared
     * imageDrawable field, scales it and replaces that slot's sticker. Any other index does
     * nothing.
     */
    fun loadImageToSticker(clear: Boolean, index: Int, uri: Uri?) {
        if (clear) {
            stickerView1.setLocked(false)
            stickerView1.setShowBorderAndIcons(true)
            stickerView1.invalidate()
            stickerView2.setLocked(false)
            stickerView2.setShowBorderAndIcons(true)
            stickerView2.invalidate()
        } else if (index == 1) {
            hasImage1 = true
            Log.i("imgUri", "1 : Uri : " + uri)
            // Stores the imageUri field, not the uri argument, and marks the slot filled even if
            // decoding then fails.
            imagePath1 = "" + imageUri
            try {
                val imageStream = contentResolver.openInputStream(
                    uri!!
                )
                // use closes the stream. createFromStream returns null for data it cannot decode,
                // which leads to the retry toast below.
                imageDrawable = imageStream?.use { Drawable.createFromStream(it, uri.toString()) }
            } catch (e: FileNotFoundException) {
                imageDrawable = null
            }
            // A null drawable, from a missing file or undecodable data, shows the toast and leaves
            // the slot's existing sticker in place.
            if (imageDrawable != null
            ) {
                val bitmapFirst = (imageDrawable as BitmapDrawable).bitmap
                Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable).intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight)
                val newBitmap: Bitmap
                // Images narrower than 1000 px grow by 600 px in width and by the same factor in
                // height, so a 400x300 image becomes 1000x750 and keeps its aspect ratio. Wider
                // images keep their size (factor 1.0).
                if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                    newBitmap = Bitmap.createScaledBitmap(
                        bitmapFirst,
                        Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600.0f),
                        Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600.0f) / (imageDrawable as BitmapDrawable).intrinsicWidth),
                        false
                    )
                    imageDrawable = BitmapDrawable(resources, newBitmap)
                    stickerView1.removeAllStickers()
                    // Hiding the placeholder reveals the sticker view below it in this slot.
                    adImagesLayout1.visibility = View.GONE
                    stickerView1.removeAllStickers()
                    stickerView1.addSticker(
                        DrawableSticker(
                            imageDrawable!!
                        )
                    )
                    // Left unlocked with border and icons so the photo can be dragged, zoomed and
                    // closed straight away.
                    stickerView1.setLocked(false)
                    stickerView1.setShowBorderAndIcons(true)
                    stickerView1.invalidate()
                } else {
                    newBitmap = Bitmap.createScaledBitmap(
                        bitmapFirst,
                        Math.round((imageDrawable as BitmapDrawable).intrinsicWidth * 1.0f),
                        Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * 1.0f),
                        false
                    )
                    imageDrawable = BitmapDrawable(resources, newBitmap)
                    stickerView1.removeAllStickers()
                    adImagesLayout1.visibility = View.GONE
                    stickerView1.removeAllStickers()
                    stickerView1.addSticker(
                        DrawableSticker(
                            imageDrawable!!
                        )
                    )
                    stickerView1.setLocked(false)
                    stickerView1.setShowBorderAndIcons(true)
                    stickerView1.invalidate()
                }
            } else {
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (index == 2) {
            // Mirrors slot 1, using stickerView2, adImagesLayout2 and imagePath2.
            hasImage2 = true
            Log.i("imgUri", "2 : Uri : " + uri)
            imagePath2 = "" + imageUri
            try {
                val imageStream = contentResolver.openInputStream(
                    uri!!
                )
                imageDrawable = imageStream?.use { Drawable.createFromStream(it, uri.toString()) }
            } catch (e: FileNotFoundException) {
                imageDrawable = null
            }
            if (imageDrawable != null
            ) {
                val bitmapFirst = (imageDrawable as BitmapDrawable).bitmap
                Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable).intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight)
                val newBitmap: Bitmap
                // Same rule as slot 1: below 1000 px wide, 600 px is added to the width and the
                // height is scaled to match, so 800x600 becomes 1400x1050. Otherwise the size is
                // unchanged.
                if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                    newBitmap = Bitmap.createScaledBitmap(
                        bitmapFirst,
                        Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600.0f),
                        Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600.0f) / (imageDrawable as BitmapDrawable).intrinsicWidth),
                        false
                    )
                    imageDrawable = BitmapDrawable(resources, newBitmap)
                    stickerView2.removeAllStickers()
                    adImagesLayout2.visibility = View.GONE
                    stickerView2.removeAllStickers()
                    stickerView2.addSticker(
                        DrawableSticker(
                            imageDrawable!!
                        )
                    )
                    stickerView2.setLocked(false)
                    stickerView2.setShowBorderAndIcons(true)
                    stickerView2.invalidate()
                } else {
                    newBitmap = Bitmap.createScaledBitmap(
                        bitmapFirst,
                        Math.round((imageDrawable as BitmapDrawable).intrinsicWidth * 1.0f),
                        Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * 1.0f),
                        false
                    )
                    imageDrawable = BitmapDrawable(resources, newBitmap)
                    stickerView2.removeAllStickers()
                    adImagesLayout2.visibility = View.GONE
                    stickerView2.removeAllStickers()
                    stickerView2.addSticker(
                        DrawableSticker(
                            imageDrawable!!
                        )
                    )
                    stickerView2.setLocked(false)
                    stickerView2.setShowBorderAndIcons(true)
                    stickerView2.invalidate()
                }
            } else {
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Renders backgroundLayout, with its template, photos and text, into a bitmap, shows a
     * progress dialog and hands both to SaveImageCoroutine on the scope from ClickGuard.scopeOf.
     */
    fun saveCollageImage() {
        // Destroying the old cache first forces buildDrawingCache to render the layout as it looks
        // now, with the current stickers.
        backgroundLayout.destroyDrawingCache()
        backgroundLayout.buildDrawingCache()
        // getDrawingCache returns null when the view has zero size or is too large for the cache,
        // and createBitmap then throws.
        val bitmap = Bitmap.createBitmap(backgroundLayout.drawingCache)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // This dialog is passed to the coroutine together with the bitmap.
        val myDialog =
            ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.saving_image_please_wait))
        // The coroutine receives the activity, the progress dialog and the bitmap, and it launches
        // on the scope that ClickGuard.scopeOf returns.
        ClickGuard.scopeOf(this).launch { SaveImageCoroutine(myDialog, this@TwoPicTemplateActivity, bitmap).invokeSuspend() }
    }
}
