/*
 * Builds a three-photo collage screen: a template bitmap from the app's data folder becomes the
 * background of a layout that holds three image StickerViews and one text StickerView.
 * Double-tapping a slot sticker, or tapping the third placeholder, opens a camera/gallery dialog
 * and stores the slot number (1 to 3) in sharedPrefs. The picked file comes back through
 * onActivityResult, which reads that number back and passes the image to processImage, whose
 * compression reports to ThreePicCompressCallback with the same slot. updateStickerImage places a
 * decoded, resized copy of an image into its slot. Saving writes backgroundLayout's drawing cache
 * as a PNG and opens SaveAndShareActivity, in some cases together with an interstitial ad chosen
 * by AdConfig.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities

import app.task.AdConfig
import app.task.BannerAdLoader
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import banners.AudienceBannerLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaopo.flying.sticker.StickerView
import compressor.CompressionConfig
import compressor.ImageCompressor
import app.databinding.DialogBackInfoBinding
import app.databinding.DialogCameraGalleryBinding
import app.util.ClickGuard
import app.codec.DirectoryDeleter
import app.collage.editor.DateHelper
import app.collage.editor.FontLoader
import app.collage.editor.ThreePicAdListener
import app.collage.editor.ThreePicClickHandler
import app.collage.editor.ThreePicCompressCallback
import app.collage.editor.ThreePicGalleryClickHandler
import app.collage.editor.ThreePicShareClickHandler
import app.collage.editor.ThreePicTemplateClickHandler
import app.collage.editor.UiUtils
import compressor.BitmapSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkChecker
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ThreePicTemplateActivity : AppCompatActivity() {

    // region Layout bindings
    lateinit var firstStickerView: StickerView
    /**
     * Like the first view, each slot view holds at most one image sticker after
     * updateStickerImage, because that method clears the view before adding the new sticker.
     */
    lateinit var secondStickerView: StickerView
    lateinit var thirdStickerView: StickerView
    /**
     * Holds the single text sticker; it is locked at the end of onCreate and unlocked again when a
     * text result arrives.
     */
    lateinit var textStickerView: StickerView

    /**
     * Placeholder layouts over each slot; updateStickerImage hides the matching one (GONE) once an
     * image is placed, and their clicks start the pick flow for their slot.
     */
    lateinit var firstImageContainer: LinearLayout
    lateinit var secondImageContainer: LinearLayout
    lateinit var thirdImageContainer: LinearLayout
    /**
     * Receives the template bitmap as its background in onCreate.
     */
    lateinit var templateLayout: LinearLayout
    /**
     * Its drawing cache is what saveBackgroundCollage turns into the saved collage bitmap.
     */
    lateinit var backgroundLayout: LinearLayout
    lateinit var galleryLayout: LinearLayout
    lateinit var textButtonLayout: LinearLayout
    /**
     * Passed to BannerAdLoader next to the banner container when the banner type is 1.
     */
    lateinit var adLoadInfoLayout: LinearLayout
    /**
     * Hidden whenever no banner is loaded, so it takes no space in the layout.
     */
    lateinit var bannerAdContainer: FrameLayout

    lateinit var dialogBackBinding: DialogBackInfoBinding
    lateinit var cameraGalleryBinding: DialogCameraGalleryBinding

    /**
     * Opened by the slot double-taps and the third placeholder, always right before the chosen
     * slot number is written to sharedPrefs.
     */
    lateinit var cameraGalleryDialog: Dialog
    /**
     * Built by DialogFactory.createGestureDialog; gestureView is looked up inside it.
     */
    lateinit var galleryDialog: Dialog
    /**
     * Nullable because it is created only in the fromMain branch of onCreate; back and home use a
     * safe call, so without it those actions show nothing.
     */
    @JvmField
    var backDialog: Dialog? = null
    /**
     * Its yes and no text views get their own click handlers in onCreate.
     */
    lateinit var shareSaveDialog: Dialog

    lateinit var saveOrShareView: TextView
    lateinit var shareYesView: TextView
    lateinit var shareNoView: TextView
    lateinit var infoButton: ImageView
    lateinit var gestureView: View

    // endregion

    // region Other fields
    lateinit var adHelper: BannerAdLoader
    /**
     * Created only once (null check in onCreate), and only for banner type 2.
     */
    var bannerAd: AudienceBannerLoader? = null
    /**
     * Audience Network interstitial, created only for interstitial type 2 and destroyed in
     * onDestroy.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null

    /**
     * adsPrefs is initialized and read for purchase and ad settings; sharedPrefs is a second
     * AdConfig, created later in onCreate, that carries the slot number from the dialog to
     * onActivityResult.
     */
    lateinit var adsPrefs: AdConfig
    lateinit var sharedPrefs: AdConfig
    lateinit var slideInAnimation: Animation

    /**
     * Value of the "Data" extra; only "fromMain" selects a layout and binds most views.
     */
    var dataExtra: String? = null

    /**
     * Last image URI picked or built from a returned path; each result overwrites it, and
     * updateStickerImage reads this field, not its uri argument, when recording imgPaths1 to
     * imgPaths3.
     */
    @JvmField
    var imageUri: Uri? = null
    /**
     * Last decoded slot image, replaced by its resized copy before it is wrapped in a sticker.
     */
    var imageDrawable: Drawable? = null
    /**
     * Replaced by a fresh TextSticker on every non-empty text result, so getTextStickerItem
     * returns the one currently on screen.
     */
    private lateinit var textStickerItem: TextSticker

    /**
     * Set on the IO thread by saveToInternalStorage; being lateinit, reading it before the first
     * save throws UninitializedPropertyAccessException.
     */
    private lateinit var imageSaveFile: File
    /**
     * Built only after a save produces a non-empty file; getCallIntent asserts non-null and throws
     * before then.
     */
    private var callIntent: Intent? = null

    /**
     * Set to true when slot 1 (flag1) or slot 2 (flag2) receives an image, in onActivityResult and
     * updateStickerImage.
     */
    @JvmField
    var flag1 = false
    @JvmField
    var flag2 = false

    /**
     * 1-based slot number (1 to 3) handed to processImage; the multi-image loop briefly holds the
     * 0-based index here before pre-incrementing it.
     */
    @JvmField
    var currentImageSlot = 1
    /**
     * Starts as three "." placeholders added in onCreate, so index 0 to 2 can be written by
     * single-image results; a multi-image result replaces the whole list.
     */
    @JvmField
    var imagePaths = ArrayList<String>()
    @JvmField
    var imgPaths1: String? = null
    var imgPaths2: String? = null
    var imgPaths3: String? = null
    // endregion

    companion object {
        @JvmField
        val defaultValue = 0
    }

    // region Request Codes
    @JvmField
    val textRequestCode = 9920
    /**
     * Request codes: 9920 for the text editor, 9990 for the gallery and 11 for a retry, which only
     * shows a toast; the multi-image code 234 and the per-slot codes 1, 2 and 3 are literals in
     * onActivityResult.
     */
    @JvmField
    val galleryRequestCode = 9990
    val retryRequestCode = 11
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each region below tests its own request code on its own, and all regions run for every
        // result; the 234 region is the only one that doesn't require RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)

        // region Gallery Pick Result
        val myUriPath = "myUriPath"
        androidx.activity.StickerAndLogHelpers.logInfo("", requestCode, myUriPath)
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // data!! throws when the picker returns no Intent; the slot comes from the number
                // stored when the dialog opened, not from the request code.
                imageUri = data!!.data
                currentImageSlot = sharedPrefs.getImagePosition()
                processImage(currentImageSlot, imageUri)
            } else if (requestCode == retryRequestCode) {
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
        }
        // endregion

        // region Text Sticker Result
        if (resultCode == RESULT_OK && requestCode == textRequestCode) {
            Log.i("buttonViewClicked", "ivG1 Clicked")
            // toString() on a missing extra yields the text "null", not an empty string, so only
            // an explicitly empty content removes the text sticker.
            val content = data!!.getStringExtra("content").toString()
            val font = "${data.getStringExtra("font")}"
            // The default -0x1 is 0xFFFFFFFF, opaque white, used when no color extra is sent;
            // -0x1000000 below is opaque black.
            val color = data.getIntExtra("color", -0x1)
            Log.i("textResult", "$content : font : $font : color : $color")
            Log.i("passingVal", "$content font : $font")
            // An empty text clears the view and leaves the old textStickerItem object in place for
            // the next result.
            if (content == "") {
                textStickerView.removeAllStickers()
            } else {
                // The view was locked in onCreate; it is unlocked here before the new sticker is
                // put on it.
                if (textStickerView.locked) {
                    textStickerView .setLocked(false)
                }
                Log.i("textShared", "$content font path : $font : : $color")
                textStickerItem.text = content
                textStickerView.removeAllStickers()
                // A new TextSticker is built instead of reusing the old one, so text, color and
                // typeface start from the library defaults each time.
                textStickerItem = TextSticker(this)
                textStickerItem.text = content
                if (color == -0x1000000) {
                    textStickerItem.setTextColor(-0x1000000)
                } else {
                    textStickerItem.setTextColor(color)
                }
                textStickerItem.textAlignment = Layout.Alignment.ALIGN_CENTER
                // A missing "font" extra turns into the text "null" through the string template, so this
                // check passes only when a font was supplied.
                if (font != "null") {
                    textStickerItem.setTypeface(FontLoader.loadTypeface(this, font))
                }
                // Resizes the text to fit the sticker's bounds; this must come after the text and
                // typeface are set.
                textStickerItem.resizeText()
                textStickerView.addSticker(textStickerItem)
            }
        }
        // endregion

        // region Multi-Image Result
        val imagesPath = "imagesPath"
        androidx.activity.StickerAndLogHelpers.logInfo("", resultCode, imagesPath)
        // A cancelled multi-picker usually returns null data; data!! then throws and the empty
        // outer catch drops the whole result.
        if (requestCode == 234) {
            try {
                val imageList = data!!.getStringArrayListExtra("keyName")
                // The returned list replaces imagePaths, including the "." placeholders, and is
                // padded with "." up to three entries once the loop bound is taken.
                imagePaths = imageList!!
                Log.i(imagesPath, "" + imagePaths.size)
                // With two returned paths, len is 1 and the list is padded to [a, b, "."]; the
                // loop runs i = 0 and 1, filling slots 1 and 2, and the padding entry is never
                // processed. With an empty list, len is -1 and the loop is skipped.
                var i = 0
                val len = imagePaths.size - 1
                while (imagePaths.size < 3) imagePaths.add(".")
                if (len >= 0) while (true) {
                    Log.i(imagesPath, "pos : $i" + imagePaths[i])
                    imageUri = Uri.fromFile(
                        File(
                            imagePaths[i]
                        )
                    )
                    Log.i("imgUri", "" + imageUri)
                    // The flags use the 0-based index (0 sets flag1, 1 sets flag2), while
                    // processImage gets the pre-incremented 1-based slot, which also stays in the
                    // field.
                    currentImageSlot = i
                    when (currentImageSlot) {
                        0 -> flag1 = true
                        1 -> flag2 = true
                    }
                    // Each image has its own try so that one failed decode shows a toast but
                    // doesn't stop the remaining slots.
                    try {
                        processImage(++currentImageSlot, imageUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
                    }
                    if (i == len) break
                    i++
                }
            } catch (e: Exception) {
            }
        }
        // endregion

        // region Single Image Result
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request codes 1 to 3 stand for slots 1 to 3: each clears its slot view, stores the
            // returned path in its imgPaths field and at index code minus 1 of imagePaths, which
            // relies on the three placeholders or padded entries, then processes the image.
            flag1 = true
            firstStickerView.removeAllStickers()
            imgPaths1 = data!!.getStringExtra("keyName")
            imagePaths[0] = imgPaths1!!
            imageUri = Uri.fromFile(File(imgPaths1!!))
            currentImageSlot = sharedPrefs.getImagePosition()
            processImage(currentImageSlot, imageUri)
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            flag2 = true
            secondStickerView.removeAllStickers()
            imgPaths2 = data!!.getStringExtra("keyName")
            imagePaths[1] = imgPaths2!!
            imageUri = Uri.fromFile(File(imgPaths2!!))
            currentImageSlot = sharedPrefs.getImagePosition()
            processImage(currentImageSlot, imageUri)
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            thirdStickerView.removeAllStickers()
            imgPaths3 = data!!.getStringExtra("keyName")
            imagePaths[2] = imgPaths3!!
            imageUri = Uri.fromFile(File(imgPaths3!!))
            currentImageSlot = sharedPrefs.getImagePosition()
            processImage(currentImageSlot, imageUri)
        }
        // endregion
    }

    /**
     * Back never finishes the activity directly; it only opens the back dialog, whose three
     * buttons carry their own handlers.
     */
    override fun onBackPressed() {
        backDialog?.show()
    }

    override fun onDestroy() {
        // The interstitial is destroyed before super.onDestroy so the ad releases its resources
        // while the activity still exists.
        interstitialAd?.destroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's String?.equals accepts a null receiver, so a missing "Data" extra simply fails
        // the fromMain test instead of throwing.
        dataExtra = intent.getStringExtra("Data")
        Log.i("myIntentValue", "" + dataExtra)
        if (dataExtra.equals("fromMain", false)) {
            val sb = StringBuilder("")
            Log.i("valIntent", sb.append(intent.getStringExtra("TemplateIdinCategory")).toString())
            // The TemplateIdinCategory value picks one of three layouts, and each of them must
            // contain every view id looked up below.
            if (intent.getStringExtra("TemplateIdinCategory").equals("7_3", false)) {
                setContentView(R.layout.activity_three_image_template_7_3)
            } else if (intent.getStringExtra("TemplateIdinCategory").equals("8_4", false)) {
                setContentView(R.layout.activity_three_image_template_8_4)
            } else if (intent.getStringExtra("TemplateIdinCategory").equals("10_1", false)) {
                setContentView(R.layout.activity_three_image_template_10_1)
            }
            backgroundLayout = findViewById(R.id.lnBackground)
            templateLayout = findViewById(R.id.lnTemplate)
            FirebaseAnalytics.getInstance(this)
            // The template file is TemplateName inside app_templateDir under the app's data
            // directory; decodeFile returns null if it is missing or can't be decoded.
            val myBitmap = BitmapFactory.decodeFile(
                applicationInfo.dataDir + "/app_templateDir/" + intent.getStringExtra(
                    "TemplateName"
                )
            )
            val templateInfo = "templateInfo"
            Log.i(templateInfo, "mine " + myBitmap + "name : " + intent.getStringExtra("TemplateName"))
            val myTemplateDrawable = BitmapDrawable(myBitmap)
            templateLayout.background = myTemplateDrawable
            firstStickerView = findViewById(R.id.sticker_view_1)
            textStickerView = findViewById(R.id.sticker_view_txt)
            firstImageContainer = findViewById(R.id.lnAdImages1)
            secondStickerView = findViewById(R.id.sticker_view_2)
            thirdStickerView = findViewById(R.id.sticker_view_3)
            secondImageContainer = findViewById(R.id.lnAdImages2)
            thirdImageContainer = findViewById(R.id.lnAdImages3)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = getResources().getString(R.string.tmp_templates)
            }
            saveOrShareView = findViewById(R.id.tbSaveOrShare)
            infoButton = findViewById(R.id.btnInfoView)
            saveOrShareView.setText(resources.getString(R.string.done))
            // The handler classes take this activity and a number, and the same class is reused
            // with different numbers for different views, so a change must keep each view and
            // number pair intact.
            saveOrShareView.setOnClickListener(ThreePicGalleryClickHandler(this, 0))
            shareSaveDialog = Dialog(this@ThreePicTemplateActivity)
            shareSaveDialog.setCancelable(true)
            shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setWindowBackgroundColor(0, androidx.activity.ViewStateAndCodeHelpers.requireWindow(shareSaveDialog))
            shareSaveDialog.setContentView(R.layout.share_save_image_dialog)
            shareYesView = shareSaveDialog.findViewById(R.id.tvShareImageYes)
            shareNoView = shareSaveDialog.findViewById(R.id.tvShareImageNo)
            val tvShareTitle = shareSaveDialog.findViewById<TextView>(R.id.tvDialogHeader)
            galleryLayout = findViewById(R.id.lnGallery)
            textButtonLayout = findViewById(R.id.lnTextButton)
            backgroundLayout = findViewById(R.id.lnBackground)
            dialogBackBinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
            // A local val is used so the dialog can be set up without null checks on the nullable
            // backDialog field.
            val newBackDialog = Dialog(this)
            backDialog = newBackDialog
            newBackDialog.setCancelable(true)
            newBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            UiUtils.setWindowBackgroundColor(0, androidx.activity.ViewStateAndCodeHelpers.requireWindow(newBackDialog))
            newBackDialog.setContentView(dialogBackBinding.root)
            adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
            bannerAdContainer = findViewById(R.id.adViewContainer)
            adHelper = BannerAdLoader(this@ThreePicTemplateActivity)
            adsPrefs = AdConfig(this@ThreePicTemplateActivity)
            adsPrefs.initialize()
            // return@l1 leaves this block early and skips its last line, which hides the banner
            // container. A purchased or offline user falls through and the container is hidden;
            // with ads enabled, the banner and interstitial are set up by type and the block
            // exits, keeping the container unless no banner type matched.
            run l1@{
                if (adsPrefs.getPurchaseStatus() == 0 && NetworkChecker.isNetworkAvailable(this@ThreePicTemplateActivity)) {
                    if (adsPrefs.isAdsEnabled()) {
                        if (adsPrefs.getBannerType() == 1L && NetworkChecker.isNetworkAvailable(this@ThreePicTemplateActivity)) {
                            // Posted to the container's queue, so the load runs on a later
                            // main-thread pass after the container is attached.
                            bannerAdContainer.post { adHelper.loadBanner(bannerAdContainer, adLoadInfoLayout) }
                        } else if (adsPrefs.getBannerType() == 2L && NetworkChecker.isNetworkAvailable(this@ThreePicTemplateActivity)) {
                            AudienceNetworkAds.initialize(this)
                            if (bannerAd == null) {
                                bannerAd = AudienceBannerLoader(this@ThreePicTemplateActivity)
                                bannerAd!!.loadAd(bannerAdContainer)
                            }
                        } else {
                            bannerAdContainer.visibility = View.GONE
                        }
                        if (adsPrefs.getInterstitialType() == 1L) {
                            Log.d("AdsInformation", "Call Admob Interstitial")
                            // The third argument is true only when an active network exists and
                            // reports itself connected.
                            InterstitialManager.loadAd(
                                this@ThreePicTemplateActivity,
                                resources.getString(
                                    R.string.interstitialAdForAllApp
                                ),
                                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null && (getSystemService(
                                    CONNECTIVITY_SERVICE
                                ) as ConnectivityManager).activeNetworkInfo!!.isConnected(),
                                DateHelper()
                            )
                            return@l1
                        } else if (adsPrefs.getInterstitialType() == 2L) {
                            interstitialAd = com.facebook.ads.InterstitialAd(
                                this,
                                getString(R.string.fbInterstitialAd)
                            )
                            // ThreePicAdListener receives this interstitial's load and display
                            // events.
                            interstitialAd!!.loadAd(
                                interstitialAd!!.buildLoadAdConfig()
                                    .withAdListener(ThreePicAdListener(this))
                                    .build())
                        }
                        return@l1
                    }
                }
                bannerAdContainer.visibility = View.GONE
            }
            dialogBackBinding.nowText.setOnClickListener(ThreePicShareClickHandler(this, 1))
            dialogBackBinding.cancelText.setOnClickListener(ThreePicTemplateClickHandler(this, 1))
            dialogBackBinding.saveText.setOnClickListener(ThreePicClickHandler(this, 1))
            shareYesView.setOnClickListener(ThreePicGalleryClickHandler(this, 2))
            shareNoView.setOnClickListener(ThreePicShareClickHandler(this, 2))
            galleryLayout.setOnClickListener(ThreePicClickHandler(this, 2))
            textButtonLayout.setOnClickListener(ThreePicTemplateClickHandler(this, 2))
            // With resetAll true, this only unlocks the three slot views and shows their borders;
            // it places no image.
            updateStickerImage(true, 0, null)
        }
        // Everything from here runs for every launch but uses infoButton, textStickerView and the
        // slot containers, which are bound only in the fromMain branch, so the activity expects
        // Data to be fromMain.
        cameraGalleryBinding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(this))
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, androidx.activity.ViewStateAndCodeHelpers.requireWindow(cameraGalleryDialog))
        cameraGalleryDialog.setContentView(cameraGalleryBinding.root)
        galleryDialog = DialogFactory.createGestureDialog(this)
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        gestureView = galleryDialog.findViewById(R.id.dialogGesture)
        infoButton.setOnClickListener(ThreePicGalleryClickHandler(this, 3))
        gestureView.setOnClickListener(ThreePicShareClickHandler(this, 3))
        dataExtra = intent.getStringExtra("Data")
        Log.i("myIntentValue", StringBuilder("").append(dataExtra).toString())
        // Created only after the branch above, so nothing there can use sharedPrefs.
        sharedPrefs = AdConfig(this)
        // deleteTmp carries the scale drawable with ZoomIconEvent, and scaleIcon carries the close
        // drawable with ClickGuard; these two icons replace the text view's default icon set.
        val deleteTmp = StickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale),
            3
        )
        deleteTmp.iconEvent = ZoomIconEvent()
        val scaleIcon = StickerIcon(
            ContextCompat.getDrawable(this, R.drawable.sticker_ic_close),
            0
        )
        scaleIcon.iconEvent = ClickGuard()
        val icons = listOf(deleteTmp, scaleIcon)
        textStickerView.setIcons(icons)
        // -1 is 0xFFFFFFFF, opaque white, behind the text sticker.
        textStickerView.setBackgroundColor(-1)
        textStickerView.setLocked(false)
        textStickerView.setShowBorderAndIcons(true)
        // The placeholder sticker gets color 0, which has zero alpha in ARGB, so its text is drawn
        // fully transparent.
        textStickerItem = TextSticker(this)
        textStickerItem.text = resources.getString(R.string.enter_text_here1)
        textStickerItem.setTextColor(0)
        textStickerItem.textAlignment = Layout.Alignment.ALIGN_CENTER
        textStickerItem.resizeText()
        textStickerView.addSticker(textStickerItem)
        // These placeholders let single-image results overwrite imagePaths[0], [1] and [2]
        // before any multi-image result has arrived.
        imagePaths.add(".")
        imagePaths.add(".")
        imagePaths.add(".")
        // Locked after the placeholder is added; the text result handler unlocks it again.
        if (!textStickerView.locked) {
            textStickerView .setLocked(true)
        }
        if (dataExtra.equals("fromMain", false)) {
            val sb = StringBuilder("")
            Log.i("valIntent", sb.append(intent.getStringExtra("TemplateIdinCategory")).toString())
            updateStickerImage(true, 0, null)
        }
        // Tapping the third placeholder stores slot 3 before the dialog's buttons run, and the
        // double-tap listeners below do the same for their own slots.
        firstImageContainer.setOnClickListener(ThreePicShareClickHandler(this, 0))
        secondImageContainer.setOnClickListener(ThreePicTemplateClickHandler(this, 0))
        thirdImageContainer.setOnClickListener { cameraGalleryDialog.show(); sharedPrefs.setImagePosition(3) }
        cameraGalleryBinding.editText.setOnClickListener(ThreePicClickHandler(this, 0))
        cameraGalleryBinding.galleryText.setOnClickListener(ThreePicGalleryClickHandler(this, 1))
        // Double-tapping the text sticker opens AddTextItemActivity, whose result is handled in
        // the text region of onActivityResult; the other callbacks only log.
        textStickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                val intent1 = Intent(this@ThreePicTemplateActivity, AddTextItemActivity::class.java)
                startActivityForResult(intent1, textRequestCode)
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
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

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }

            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }
        }
        // Double-tapping a placed image reopens the dialog with slot 1, so the chosen image
        // replaces the current one; slot views 2 and 3 below do the same with their own numbers.
        firstStickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                cameraGalleryDialog.show()
                sharedPrefs.setImagePosition(1)
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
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

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }

            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }
        }
        secondStickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerDoubleTapped(sticker: Sticker) {
                cameraGalleryDialog.show()
                sharedPrefs.setImagePosition(2)
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click2")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished2")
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

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted2")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked2")
            }

            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }
        }
        thirdStickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                cameraGalleryDialog.show()
                sharedPrefs.setImagePosition(3)
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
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

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }

            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow shows the same back dialog as the back key instead of leaving the
        // screen.
        if (item.itemId == android.R.id.home) {
            backDialog?.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    fun processImage(currentImageSlot: Int, uri: Uri?) {
        // The currentImageSlot parameter hides the field of the same name, and only the parameter
        // reaches the compress callback.
        Log.i("myImageFile", "called again : $uri")
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val imageFile = StoragePaths.tempImageFolder
        val file = File(imageFile)
        // The temp folder always ends up present and empty: it is created if missing, otherwise
        // deleted with its contents, reported to the media scanner and then created again.
        if (!file.exists()) {
            file.mkdirs()
            Log.i("myImageFile", "Folder Made")
        } else {
            val myDir1 = File(imageFile)
            if (myDir1.exists()) {
                try {
                    DirectoryDeleter.deleteDirectory(myDir1)
                } catch (e: Exception) {
                    // a failed cleanup does not stop the image from being processed
                }
                Log.i("myImageFile", "Folder Deleted")
            }
            MediaScannerConnection.scanFile(this, arrayOf(file.path), arrayOf("image/jpeg"), null)
            if (!file.exists()) {
                file.mkdirs()
                Log.i("myImageFile", "Folder Made Again")
            }
        }
        Log.i("myImageFile", "the fileString : $uri")
        // getBitmap decodes the whole image in full on the calling thread; a null or unreadable
        // uri makes it throw, which the multi-image loop catches.
        val source = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        val imageCompressor = ImageCompressor(this, BitmapSource(source), null)
        imageCompressor.setOutputDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/PhotoCompr"
        )
        // The config limits the output to 600 by 600 at quality 100, and start() runs last, after
        // the slot-aware listener is attached.
        val config = CompressionConfig()
        imageCompressor.setConfig(config)
        config.maxHeight = 600.0f
        config.maxWidth = 600.0f
        config.quality = 100
        config.listener = ThreePicCompressCallback(
            this,
            currentImageSlot
        )
        config.start()
    }

    fun saveBackgroundCollage() {
        // The old cache is destroyed first so the capture shows the current stickers and text
        // instead of an earlier cached frame.
        backgroundLayout.destroyDrawingCache()
        backgroundLayout.buildDrawingCache()
        val myCollageBackground =
            Bitmap.createBitmap(backgroundLayout.getDrawingCache())
        saveToInternalStorage(myCollageBackground)
    }

    fun getImageSaveFile(): File {
        return imageSaveFile
    }

    fun getCallIntent(): Intent {
        // Only valid after saveToInternalStorage has saved a non-empty file; before that the
        // assertion throws.
        return callIntent!!
    }

    fun getTextStickerItem(): TextSticker {
        return textStickerItem
    }

    fun saveToInternalStorage(bitmapImage: Bitmap) {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // The progress dialog blocks input while the file is written and is dismissed as soon as
        // the IO block returns.
        val progressDialog =
            ProgressDialog.show(
                this,
                getString(R.string.app_name),
                getString(R.string.saving_image_please_wait)
            )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var i: File? = null
                try {
                    // The name uses day-month-year and hour.minute.second, so two saves within the
                    // same second get the same name; the exists branch below deletes the older
                    // file and its MediaStore row, matched by the _data path.
                    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.getDefault())
                    val format = simpleDateFormat.format(Date())
                    val str = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/PhotoCollage"
                    Log.i("ImageSaving", "ImageSaving" + format.replace(" ", ""))
                    val file = File(str)
                    file.mkdirs()
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("Collage-")
                    stringBuilder.append(format)
                    stringBuilder.append(".png")
                    val mypath = File(file, stringBuilder.toString())
                    imageSaveFile = mypath
                    if (imageSaveFile.exists()) {
                        Log.i("ImageSaving", "ImageSaving file.exist")
                        imageSaveFile.delete()
                        try {
                            contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", arrayOf(imageSaveFile.path)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val fos: OutputStream = FileOutputStream(imageSaveFile)
                        try {
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                        } finally {
                            fos.close()
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        // The value of the IO block is never used; success is judged below by the
                        // saved file's length.
                        return@withContext false
                    }
                    MediaScannerConnection.scanFile(
                        this@ThreePicTemplateActivity,
                        arrayOf(imageSaveFile.path),
                        arrayOf("image/png"),
                        null
                    )
                    i = imageSaveFile
                } catch (e2: Exception) {
                    e2.printStackTrace()
                } catch (e2: OutOfMemoryError) {
                    e2.printStackTrace()
                }
                i
            }
            // Back on the main thread, which lifecycleScope.launch uses by default, so dialogs,
            // toasts and startActivity are allowed here.
            progressDialog.dismiss()
            // A file that was never written reports length 0, so both a failed write and an empty
            // PNG show the error toast.
            if (imageSaveFile.length() == 0L) {
                Log.i("ImageSaving", "file.length()")
                Toast.makeText(
                    this@ThreePicTemplateActivity, "Error saving image", Toast.LENGTH_LONG
                ).show()
            } else {
                Log.i("ImageSaving", "else ImageSaving")
                val savedImageURI =
                    Uri.fromFile(
                        File(imageSaveFile.path)
                    )
                val finalPath = savedImageURI.path
                val f = File(finalPath)
                callIntent =
                    Intent(this@ThreePicTemplateActivity, SaveAndShareActivity::class.java)
                callIntent!!.putExtra("imageFilePath", f.toString())
                callIntent!!.putExtra("fromEditor", "photoEditor")
                // Purchased users, offline users and users with ads disabled go straight to
                // SaveAndShareActivity. For type 1 the activity starts first and a loaded ad is
                // shown over it; for type 2 a loaded ad is shown and startActivity isn't called in
                // that branch.
                if (adsPrefs.getPurchaseStatus() == 0) {
                    if ((getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo == null || !(getSystemService(
                            CONNECTIVITY_SERVICE
                        ) as ConnectivityManager).activeNetworkInfo!!.isConnected
                    ) {
                        startActivity(callIntent)
                    } else if (adsPrefs.isAdsEnabled()) {
                        if (adsPrefs.getInterstitialType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                startActivity(callIntent)
                                InterstitialManager.showAd(this@ThreePicTemplateActivity,
                                    ClickGuard()
                                )
                            } else {
                                startActivity(callIntent)
                            }
                        } else if (adsPrefs.getInterstitialType() == 2L) {
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                            } else {
                                startActivity(callIntent)
                            }
                        }
                    } else {
                        startActivity(callIntent)
                    }
                } else {
                    startActivity(callIntent)
                }
                Toast.makeText(
                    this@ThreePicTemplateActivity, "Image Saved In PhotoCollage Folder",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    fun updateStickerImage(resetAll: Boolean, imageSlot: Int, uri: Uri?) {
        // Reset mode touches only the lock and border state of the three slot views; it leaves
        // their stickers and all slot fields unchanged.
        if (resetAll) {
            val stickerAll =
                listOf(firstStickerView, secondStickerView, thirdStickerView)
            stickerAll.forEach {
                it.setLocked(false)
                it.setShowBorderAndIcons(true)
                it.invalidate()
            }
            return
        }
        // only the three template slots take an image
        if (imageSlot != 1 && imageSlot != 2 && imageSlot != 3) {
            return
        }
        when (imageSlot) {
            1 -> flag1 = true
            2 -> flag2 = true
        }
        Log.i("imgUri", "$imageSlot : Uri : $uri")
        when (imageSlot) {
            1 -> imgPaths1 = imageUri.toString()
            2 -> imgPaths2 = imageUri.toString()
            else -> imgPaths3 = imageUri.toString()
        }
        try {
            // use closes the stream after decoding; a missing file gives FileNotFoundException,
            // and a null decode result leads to the retry toast below.
            imageDrawable = contentResolver.openInputStream(uri!!)?.use { `is` ->
                Drawable.createFromStream(`is`, uri.toString())
            }
        } catch (e: FileNotFoundException) {
            imageDrawable = null
        }
        if (imageDrawable != null) {
            val tempBitmap = (imageDrawable as BitmapDrawable).bitmap
            // Slot 3 is reached through else, so the view and container choices depend on the
            // range check above.
            val currentStickerView = when (imageSlot) {
                1 -> firstStickerView
                2 -> secondStickerView
                else -> thirdStickerView
            }
            val currentImageContainer = when (imageSlot) {
                1 -> firstImageContainer
                2 -> secondImageContainer
                else -> thirdImageContainer
            }
            val imageWidth = (imageDrawable as BitmapDrawable).intrinsicWidth
            val imageHeight = (imageDrawable as BitmapDrawable).intrinsicHeight
            Log.i("imageInfo", "width : $imageWidth : height : $imageHeight")
            // Images narrower than 1000 px grow by 600 px in width and by the same factor in
            // height, which keeps the aspect ratio: a 400 x 300 image becomes 1000 x 750. Wider
            // images are scaled by 1.0, which gives a same-size copy.
            val resizedBitmap = if (imageWidth < 1000) Bitmap.createScaledBitmap(
                tempBitmap,
                Math.round(imageWidth + 600.0f),
                Math.round(imageHeight * (imageWidth + 600.0f) / imageWidth),
                false
            ) else Bitmap.createScaledBitmap(
                tempBitmap,
                Math.round(imageWidth * 1.0f),
                Math.round(imageHeight * 1.0f),
                false
            )
            imageDrawable = BitmapDrawable(resources, resizedBitmap)
            currentStickerView.removeAllStickers()
            currentImageContainer.visibility = View.GONE
            currentStickerView.removeAllStickers()
            // The slot view is unlocked with borders shown, so the new image can be moved and
            // scaled at once.
            currentStickerView.addSticker(DrawableSticker(imageDrawable))
            currentStickerView.setLocked(false)
            currentStickerView.setShowBorderAndIcons(true)
            currentStickerView.invalidate()
        } else {
            Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
