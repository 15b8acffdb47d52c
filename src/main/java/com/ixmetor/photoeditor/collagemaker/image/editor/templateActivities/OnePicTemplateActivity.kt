/*
 * Runs a one-photo template editor: onCreate picks a layout from the "TemplateIdinCategory" extra,
 * paints a stored template bitmap behind it, and sets up ad slots, dialogs and two StickerViews,
 * stickerView1 for the photo and stickerViewTxt for a text sticker. Picked images come back
 * through onActivityResult, go to compressAndShowImage with a slot position, and reach an
 * ImageCompressor whose callback gets that position. applyImageResult, for code 1, turns a URI
 * into a DrawableSticker on stickerView1, and text results replace the TextSticker.
 * saveCollageImage snapshots lnBackground and saves it in a coroutine. Most view fields are bound
 * only in onCreate's "fromMain" branch.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities

import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialCallback
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import app.codec.DirectoryDeleter
import app.collage.editor.FontLoader
import app.collage.editor.OnePicCompressCallback
import app.collage.editor.OnePicGalleryClickHandler
import app.collage.editor.OnePicSaveClickHandler
import app.collage.editor.OnePicSaveJob
import app.collage.editor.OnePicStickerClickHandler
import app.collage.editor.OnePicTextClickHandler
import app.databinding.DialogBackInfoBinding
import app.databinding.DialogCameraGalleryBinding
import app.task.AdConfig
import app.task.BannerAdLoader
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaopo.flying.sticker.StickerView
import banners.AudienceBannerLoader
import compressor.ImageCompressor
import compressor.CompressionConfig
import compressor.BitmapSource
import app.util.ClickGuard
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import compat.DrawableResources
import network.NetworkChecker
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
import java.io.File
import java.io.FileNotFoundException
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * Keeps the editor's views, dialogs, ad objects and request codes as fields. Many are lateinit and
 * assigned partway through onCreate, so no method below may run before onCreate has reached the
 * line that binds the field it reads.
 */
class OnePicTemplateActivity : AppCompatActivity() {
    /**
     * Selected image paths. onCreate seeds it with two placeholder entries, so a requestCode 1
     * result can write index 0. A requestCode 234 result replaces the whole list with the one from
     * the returned intent.
     */
    @JvmField
    var imagePaths = ArrayList<String>()
    /**
     * Built by initBackDialog in onCreate. Both onBackPressed and the toolbar home button show
     * this dialog, and each checks it for null first.
     */
    @JvmField
    var backDialog: Dialog? = null
    /**
     * Results with this request code read no image. They only log and show a "Please Try Again"
     * toast.
     */
    val cameraRequestCode = 11
    /**
     * Request code used when a double tap on the text sticker opens AddTextItemActivity. The
     * result carries "content", "font" and "color" extras.
     */
    @JvmField
    val textRequestCode = 9920
    /**
     * The last image URI taken from a result. applyImageResult stores its string form in
     * imagePath, even when a different uri argument was passed in.
     */
    @JvmField
    var imageUri: Uri? = null
    /**
     * Dialog given the share_save_image_dialog layout in onCreate. It is cancelable and has a
     * transparent window background.
     */
    var shareSaveDialog: Dialog? = null
    /**
     * Assigned in onCreate without a fetch() call. onActivityResult reads the saved slot index
     * from it, and a double tap on the photo sticker stores sticker action 1 in it.
     */
    lateinit var mUtilSharedPreferences: AdConfig
    /**
     * Banner container. It is set to GONE when ads are off, the device is offline, or the banner
     * type is neither 1 nor 2.
     */
    lateinit var frAdaptivebanner: FrameLayout
    /**
     * Stays null if the chosen layout has no lnAdLoadInfo view. showBannerAd asserts it non-null,
     * so banner type 1 needs a layout that has this view.
     */
    var adLoadInfoLayout: LinearLayout? = null
    /**
     * Created in onCreate's "fromMain" branch. It is used only by showBannerAd, which asserts it
     * with !!.
     */
    @JvmField
    var loadingHelper: BannerAdLoader? = null
    /**
     * Created once by loadAdaptiveBanner. Later calls see it non-null and start no new load.
     */
    var adaptiveBannerAd: AudienceBannerLoader? = null
    /**
     * Facebook interstitial, present only when interstitialType is 2. It is cleared when dismissed
     * and destroyed in onDestroy.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Value of the "Data" extra. Most of the editor setup in onCreate runs only when this string
     * contains "fromMain".
     */
    @JvmField
    var templateData: String? = null
    /**
     * Started from the Facebook interstitial's dismiss callback. It must be assigned before that
     * callback runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentCall: Intent
    /**
     * The current text sticker on stickerViewTxt. A text result does not edit it in place: it
     * clears the view and puts a new TextSticker here.
     */
    lateinit var stickerTxt: TextSticker
    /**
     * Created by DialogFactory in onCreate. gestureView is looked up inside this dialog, and
     * clicks on gestureView go to OnePicSaveClickHandler with index 1.
     */
    @JvmField
    var gestureDialog: Dialog? = null
    @JvmField
    var gestureView: View? = null
    @JvmField
    var slideInAnimation: Animation? = null
    /**
     * Toolbar action labelled with the done string. Its click goes to OnePicStickerClickHandler
     * with index 0.
     */
    @JvmField
    var saveOrShareText: TextView? = null
    /**
     * Bound in the "fromMain" branch but dereferenced with !! after it. Its click goes to
     * OnePicGalleryClickHandler with index 1.
     */
    var infoButton: ImageView? = null
    /**
     * Text layer. It has custom icons, a white background and starts locked, and a double tap on a
     * sticker opens AddTextItemActivity.
     */
    lateinit var stickerViewTxt: StickerView
    /**
     * Photo layer. It receives the DrawableSticker built in applyImageResult, and a double tap on
     * a sticker shows cameraGalleryDialog.
     */
    lateinit var stickerView1: StickerView
    /**
     * Placeholder view. applyImageResult hides it once a photo sticker has been added.
     */
    lateinit var lnAdImages1: LinearLayout


    lateinit var imageSaveFile: File

    /**
     * Set either from the resolved path of a requestCode 1 result or from imageUri's string in
     * applyImageResult.
     */
    @JvmField
    var imagePath: String? = null

    /**
     * Becomes true when images arrive through request 234 or through applyImageResult's
     * non-sticker path. Nothing shown here sets it back to false.
     */
    @JvmField
    var imageSelected = false
    /**
     * Bottom-bar buttons bound in onCreate. Each gets a click handler built from this activity and
     * a fixed index.
     */
    lateinit var lnGallery: LinearLayout
    lateinit var lnTextButton: LinearLayout
    lateinit var lnBackground: LinearLayout
    /**
     * Built by initCameraGalleryDialog. It is shown when the photo sticker is double tapped, and
     * its edit and gallery texts get their own click handlers.
     */
    @JvmField
    var cameraGalleryDialog: Dialog? = null
    /**
     * Working drawable inside applyImageResult. It is replaced by the scaled copy before being
     * wrapped in a DrawableSticker.
     */
    var imageDrawable: Drawable? = null
    /**
     * A RESULT_OK with this code takes the picked URI from data, reads the saved slot index and
     * starts compression.
     */
    @JvmField
    val PICK_IMAGE_REQUEST_CODE = 9990
    /**
     * A separate AdConfig from mUtilSharedPreferences. Only this instance gets fetch(), and its
     * values decide which banner and interstitial load.
     */
    var adPrefs: AdConfig? = null
    /**
     * Set by initBackDialog. onCreate reads its nowText, cancelText and saveText views right after
     * that call.
     */
    lateinit var dialogBackbinding: DialogBackInfoBinding
    /**
     * Set by initCameraGalleryDialog. It must exist before onCreate attaches listeners to editText
     * and galleryText.
     */
    lateinit var dialogCameraGalleryBinding: DialogCameraGalleryBinding
    /**
     * Receives the stored template bitmap as its background drawable.
     */
    lateinit var lnTemplate: LinearLayout

    /**
     * The ?. skips this step when no Facebook interstitial was created, or when it was already
     * cleared on dismiss.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        super.onDestroy()
    }

    /**
     * Builds the whole editor. It chooses a layout, binds views, decides ads, creates the dialogs,
     * prepares both sticker views and wires every click and sticker listener. Statements after the
     * "fromMain" block still use views and dialogs bound inside it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        templateData = intent.getStringExtra("Data")
        Log.i("myIntentValue", "$templateData")
        // Reading "Data" with !! throws when the extra is absent. Layout choice, view binding and
        // ad setup happen only inside this branch.
        if (templateData!!.contains("fromMain")) {
            Log.i("valIntent", "" + intent.getStringExtra("TemplateIdinCategory"))
            // Each id is matched whole, so 13_4 opens its own layout, not 3_4's. Both the "Data"
            // and "TemplateIdinCategory" extras are required here; either being absent throws on
            // the !!.
            if (intent.getStringExtra("TemplateIdinCategory")!! == "1_0") {
                // The later branches have empty bodies because checkIntentExtra calls
                // setContentView itself and returns true on a match. That true ends the else-if
                // chain, so at most one layout is set.
                setContentView(R.layout.activity_one_image_template_1_0)
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "1_1",
                    R.layout.activity_one_image_template_1_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "1_4",
                    R.layout.activity_one_image_template_1_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "2_0",
                    R.layout.activity_one_image_template_2_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "2_1",
                    R.layout.activity_one_image_template_2_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "2_2",
                    R.layout.activity_one_image_template_2_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "2_3",
                    R.layout.activity_one_image_template_2_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "2_4",
                    R.layout.activity_one_image_template_2_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_0",
                    R.layout.activity_one_image_template_3_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_1",
                    R.layout.activity_one_image_template_3_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_2",
                    R.layout.activity_one_image_template_3_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_3",
                    R.layout.activity_one_image_template_3_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_4",
                    R.layout.activity_one_image_template_3_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "3_5",
                    R.layout.activity_one_image_template_3_5
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "4_0",
                    R.layout.activity_one_image_template_4_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "4_1",
                    R.layout.activity_one_image_template_4_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "4_2",
                    R.layout.activity_one_image_template_4_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "4_3",
                    R.layout.activity_one_image_template_4_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_0",
                    R.layout.activity_one_image_template_5_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_1",
                    R.layout.activity_one_image_template_5_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_2",
                    R.layout.activity_one_image_template_5_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_3",
                    R.layout.activity_one_image_template_5_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_4",
                    R.layout.activity_one_image_template_5_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "5_5",
                    R.layout.activity_one_image_template_5_5
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "6_0",
                    R.layout.activity_one_image_template_6_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "6_1",
                    R.layout.activity_one_image_template_6_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "6_2",
                    R.layout.activity_one_image_template_6_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "6_4",
                    R.layout.activity_one_image_template_6_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "7_0",
                    R.layout.activity_one_image_template_7_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "7_2",
                    R.layout.activity_one_image_template_7_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "7_4",
                    R.layout.activity_one_image_template_7_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "8_0",
                    R.layout.activity_one_image_template_8_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "8_1",
                    R.layout.activity_one_image_template_8_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "8_2",
                    R.layout.activity_one_image_template_8_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "8_3",
                    R.layout.activity_one_image_template_8_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "9_0",
                    R.layout.activity_one_image_template_9_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "9_2",
                    R.layout.activity_one_image_template_9_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "9_3",
                    R.layout.activity_one_image_template_9_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "10_3",
                    R.layout.activity_one_image_template_10_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "11_0",
                    R.layout.activity_one_image_template_11_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "11_1",
                    R.layout.activity_one_image_template_11_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "11_2",
                    R.layout.activity_one_image_template_11_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "11_3",
                    R.layout.activity_one_image_template_11_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "11_4",
                    R.layout.activity_one_image_template_11_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "12_0",
                    R.layout.activity_one_image_template_12_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "12_1",
                    R.layout.activity_one_image_template_12_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "12_2",
                    R.layout.activity_one_image_template_12_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "13_0",
                    R.layout.activity_one_image_template_13_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "13_1",
                    R.layout.activity_one_image_template_13_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "13_2",
                    R.layout.activity_one_image_template_13_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "13_3",
                    R.layout.activity_one_image_template_13_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "13_4",
                    R.layout.activity_one_image_template_13_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "14_0",
                    R.layout.activity_one_image_template_14_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "14_1",
                    R.layout.activity_one_image_template_14_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "14_2",
                    R.layout.activity_one_image_template_14_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "14_3",
                    R.layout.activity_one_image_template_14_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "14_4",
                    R.layout.activity_one_image_template_14_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "15_0",
                    R.layout.activity_one_image_template_15_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "15_1",
                    R.layout.activity_one_image_template_15_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "15_2",
                    R.layout.activity_one_image_template_15_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "15_3",
                    R.layout.activity_one_image_template_15_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "15_4",
                    R.layout.activity_one_image_template_15_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "16_0",
                    R.layout.activity_one_image_template_16_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "16_1",
                    R.layout.activity_one_image_template_16_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "16_2",
                    R.layout.activity_one_image_template_16_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "16_3",
                    R.layout.activity_one_image_template_16_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "17_0",
                    R.layout.activity_one_image_template_17_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "17_1",
                    R.layout.activity_one_image_template_17_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "17_2",
                    R.layout.activity_one_image_template_17_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "17_3",
                    R.layout.activity_one_image_template_17_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "17_4",
                    R.layout.activity_one_image_template_17_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "18_0",
                    R.layout.activity_one_image_template_18_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "18_1",
                    R.layout.activity_one_image_template_18_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "18_2",
                    R.layout.activity_one_image_template_18_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "18_3",
                    R.layout.activity_one_image_template_18_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "20_0",
                    R.layout.activity_one_image_template_20_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "20_2",
                    R.layout.activity_one_image_template_20_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "20_3",
                    R.layout.activity_one_image_template_20_3
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "20_4",
                    R.layout.activity_one_image_template_20_4
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "21_0",
                    R.layout.activity_one_image_template_21_0
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "21_1",
                    R.layout.activity_one_image_template_21_1
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "21_2",
                    R.layout.activity_one_image_template_21_2
                )
            ) {
            } else if (checkIntentExtra(
                    "TemplateIdinCategory",
                    "21_3",
                    R.layout.activity_one_image_template_21_3
                )
            ) {
            } else {
                // Any id not listed falls back to the 1_0 layout. For example, "19_0" and "6_3"
                // both land here.
                setContentView(R.layout.activity_one_image_template_1_0)
            }
            FirebaseAnalytics.getInstance(this)
            lnBackground = findViewById(R.id.lnBackground)
            lnTemplate = findViewById(R.id.lnTemplate)
            // Template image previously stored in the app's private "templateDir" directory
            val templateBitmap = BitmapFactory.decodeFile(
                getDir("templateDir", MODE_PRIVATE).path + "/" + intent.getStringExtra("TemplateName")
            )
            Log.i("templateInfo", "" + templateBitmap)
            // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded.
            // A missing "TemplateName" extra makes the path end in the text "null".
            val templateDrawable = BitmapDrawable(templateBitmap)
            lnTemplate.setBackgroundDrawable(templateDrawable)
            // Setting the toolbar as the action bar and enabling home-as-up sends its back arrow
            // to onOptionsItemSelected as android.R.id.home.
            val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = resources.getString(R.string.template_text1)
            }


            saveOrShareText = findViewById(R.id.tbSaveOrShare)
            infoButton = findViewById(R.id.btnInfoView)
            frAdaptivebanner = findViewById(R.id.adViewContainer)

            try {
                // findViewById returns null rather than throwing when the view is absent, so the
                // field simply stays null in that case.
                adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
            } catch (e: Exception) {
            }
            loadingHelper = BannerAdLoader(this)

            saveOrShareText!!.text = resources.getString(R.string.done)
            saveOrShareText!!.setOnClickListener(OnePicStickerClickHandler(this, 0))


            // No-title must be requested before setContentView. The transparent window background
            // lets the layout's own shape show without the default frame.
            shareSaveDialog = Dialog(this)
            shareSaveDialog!!.setCancelable(true)
            shareSaveDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            shareSaveDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            shareSaveDialog!!.setContentView(R.layout.share_save_image_dialog)
            val shareYes = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageYes)
            val shareNo = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageNo)
            val header = shareSaveDialog!!.findViewById<TextView>(R.id.tvDialogHeader)

            // fetch() runs on this instance before the getters below read ad mode, enabled state,
            // banner type and interstitial type.
            adPrefs = AdConfig(this).apply { fetch() }

            // Ads load only when ad mode is 0, the device is online and ads are enabled. For
            // example, bannerType 2 with interstitialType 1 gives an Audience Network banner plus
            // an AdMob interstitial. Any failed condition hides the banner container.
            if (adPrefs!!.getAdMode() == 0 && NetworkChecker.isOnline(this)) {
                if (adPrefs!!.isEnabled()) {
                    if (adPrefs!!.bannerType == 1L && NetworkChecker.isOnline(this)) {
                        showBannerAd()
                    } else if (adPrefs!!.bannerType == 2L && NetworkChecker.isOnline(this)) {
                        // The Audience Network SDK is initialized before its adaptive banner is
                        // requested.
                        AudienceNetworkAds.initialize(this)
                        loadAdaptiveBanner()
                    } else {
                        frAdaptivebanner.visibility = View.GONE
                    }
                    // Interstitial types other than 1 and 2 load no interstitial. The banner
                    // choice above does not affect this step.
                    if (adPrefs!!.interstitialType == 1L) {
                        loadAdmobInterstitial()
                    } else if (adPrefs!!.interstitialType == 2L) {
                        loadFacebookInterstitial()
                    }
                } else {
                    frAdaptivebanner.visibility = View.GONE
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }



            // dialogBackbinding is lateinit, so initBackDialog has to run before the next three
            // lines read its views.
            initBackDialog()

            dialogBackbinding.nowText.setOnClickListener(OnePicSaveClickHandler(this, 0))
            dialogBackbinding.cancelText.setOnClickListener(OnePicTextClickHandler(this, 0))
            dialogBackbinding.saveText.setOnClickListener(OnePicStickerClickHandler(this, 1))

            // The sticker views and buttons are bound here. applyImageResult on the next lines and
            // the listener setup after the block depend on them.
            stickerView1 = findViewById<View>(R.id.sticker_view1) as StickerView
            stickerViewTxt = findViewById<View>(R.id.sticker_view_txt) as StickerView
            lnAdImages1 = findViewById(R.id.lnAdImages1)
            lnGallery = findViewById(R.id.lnGallery)
            lnTextButton = findViewById(R.id.lnTextButton)
            lnBackground = findViewById(R.id.lnBackground)
            // With toSticker true, the code and uri arguments are not used. This call only unlocks
            // stickerView1 and turns on its border and icons.
            applyImageResult(true, 0, null)
        }
        // Runs before dialogCameraGalleryBinding's views get listeners further down.
        initCameraGalleryDialog()
        gestureDialog = DialogFactory.createGestureDialog(this)
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        gestureView = gestureDialog!!.findViewById(R.id.dialogGesture)

        infoButton!!.setOnClickListener(OnePicGalleryClickHandler(this, 1))
        gestureView!!.setOnClickListener(OnePicSaveClickHandler(this, 1))

        mUtilSharedPreferences = AdConfig(this)
        // Go by the drawables, not the variable names: deleteIcon carries the scale drawable with
        // ZoomIconEvent at position 3, and rotateIcon carries the close drawable with a ClickGuard
        // listener at position 0. These two icons replace the text view's icon set.
        val editIconDrawable = DrawableResources.Drawables.get(this, R.drawable.sticker_ic_scale)
        val deleteIcon = StickerIcon(editIconDrawable, 3)
        deleteIcon.iconListener = ZoomIconEvent()
        val rotateIconDrawable = DrawableResources.Drawables.get(this, R.drawable.sticker_ic_close)
        val rotateIcon = StickerIcon(rotateIconDrawable, 0)
        rotateIcon.iconListener = ClickGuard()
        stickerViewTxt.setIcons(Arrays.asList(deleteIcon, rotateIcon))
        // The text layer starts with a white background and locked, with its border and icons
        // enabled.
        stickerViewTxt.setBackgroundColor(Color.WHITE)
        stickerViewTxt.setLocked(true)
        stickerViewTxt.setShowBorderAndIcons(true)

        // Placeholder sticker. Its text is the enter_text_here string, but it is drawn
        // transparent, so it takes up the view without showing.
        stickerTxt = TextSticker(this)
        stickerTxt.text = (resources.getString(R.string.enter_text_here))
        stickerTxt.setTextColor(Color.TRANSPARENT)
        stickerTxt.alignment = Layout.Alignment.ALIGN_CENTER
        stickerTxt.update()
        stickerViewTxt.addSticker(stickerTxt)

        // The two placeholder entries make index 0 and 1 valid. A requestCode 1 result later does
        // imagePaths[0] = ..., which would throw on an empty list.
        imagePaths.add(".")
        imagePaths.add(".")
        if (!stickerViewTxt.locked) {
            stickerViewTxt.setLocked(true)
        }

        // Button handlers are built from this activity plus an index. The index picks the action
        // inside each handler type.
        lnGallery.setOnClickListener(OnePicStickerClickHandler(this, 2))
        lnTextButton.setOnClickListener(OnePicTextClickHandler(this, 1))
        lnAdImages1.setOnClickListener(OnePicGalleryClickHandler(this, 2))

        // dialogCameraGalleryBinding is available here because initCameraGalleryDialog ran above.
        dialogCameraGalleryBinding.editText.setOnClickListener(OnePicSaveClickHandler(this, 2))
        dialogCameraGalleryBinding.galleryText.setOnClickListener(OnePicGalleryClickHandler(this, 0))

        // Every callback on the text layer only logs, except the double tap. That one opens
        // AddTextItemActivity, and its result comes back to onActivityResult under
        // textRequestCode.
        stickerViewTxt.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(s: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDoubleTapped(s: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
                val intent = Intent(
                    this@OnePicTemplateActivity,
                    AddTextItemActivity::class.java
                )
                startActivityForResult(intent, textRequestCode)
            }

            override fun onStickerDeleted(s: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerDragFinished(s: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
            }

            override fun onStickerTouchedDown(s: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(s: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(s: Sticker?) {
                Log.d("stickerInfo", "onStickerFlipped")
            }

            override fun onStickerClicked(s: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }
        }
        // Every callback on the photo layer only logs, except the double tap. That one shows
        // cameraGalleryDialog and stores sticker action 1 in mUtilSharedPreferences.
        stickerView1.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(s: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDoubleTapped(s: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")


                cameraGalleryDialog!!.show()
                mUtilSharedPreferences.setStickerAction(1)
            }

            override fun onStickerDeleted(s: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerDragFinished(s: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
            }

            override fun onStickerTouchedDown(s: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown")
            }

            override fun onStickerZoomFinished(s: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished")
            }

            override fun onStickerFlipped(s: Sticker?) {
                Log.d("stickerInfo", "onStickerFlipped")
            }

            override fun onStickerClicked(s: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
            }
        }
    }

    /**
     * Slot position passed to compressAndShowImage. Request 234 sets it to i + 1, so three paths
     * get 1, 2 and 3. Other image results take it from getSavedIndex.
     */
    @JvmField
    var imagePos = 1
    /**
     * Handles three kinds of result: image picks, camera attempts and text edits when RESULT_OK,
     * plus path-based returns under request codes 1 and 234. Each image path ends in
     * compressAndShowImage with a slot position.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                // data!! throws if a RESULT_OK arrives without an intent, and this path has no
                // catch.
                imageUri = data!!.data
                imagePos = mUtilSharedPreferences.getSavedIndex()
                compressAndShowImage(imagePos, imageUri)
            } else if (requestCode == cameraRequestCode) {
                Log.i("myTempInfo", "my OutputFile : null")
                Log.i("myTempInfo", "Else OutputFile : null")
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            } else if (requestCode == textRequestCode) {
                Log.i("buttonViewClicked", "ivG1 Clicked")
                // getStringExtra gives null for a missing extra, and toString() turns that into
                // the text "null". The font check below relies on that.
                val content = data!!.getStringExtra("content").toString() + ""
                val font = data.getStringExtra("font").toString() + ""
                val myColor = data.getIntExtra("color", Color.WHITE)
                Log.i("textResult", "$content : font : $font : color : $myColor")
                Log.i("passingVal", "$content font : $font")
                // Empty content removes every sticker from the text layer, including the
                // transparent placeholder.
                if (content == "") {
                    stickerViewTxt.removeAllStickers()
                } else {
                    // The view is unlocked before the new sticker is added, so the text can then
                    // be moved and scaled.
                    if (stickerViewTxt.locked) {
                        stickerViewTxt.setLocked(false)
                    }
                    Log.i("textShared", "$content font path : $font : : $myColor")
                    stickerTxt.text = content
                    stickerViewTxt.removeAllStickers()
                    // A fresh TextSticker replaces the old one each time, so no earlier typeface
                    // or color carries over.
                    stickerTxt = TextSticker(this)
                    stickerTxt.text = content
                    if (myColor == Color.BLACK) {
                        stickerTxt.setTextColor(Color.BLACK)
                    } else {
                        stickerTxt.setTextColor(myColor)
                    }
                    stickerTxt.alignment = Layout.Alignment.ALIGN_CENTER
                    // Compares with the text "null" because a missing font extra was converted to
                    // that string above. Otherwise the typeface comes from FontLoader.
                    if (font != "null") {
                        stickerTxt.setTypeface(
                            FontLoader.loadTypeface(
                                this, font
                            )
                        )
                    }
                    // update() recomputes the sticker's text layout after text, color, alignment
                    // and typeface are set, and before it is added.
                    stickerTxt.update()
                    stickerViewTxt.addSticker(stickerTxt)
                }
            }
        }
        Log.i("imagesPath", "" + resultCode)
        // Handled outside the RESULT_OK block, so this runs for every resultCode. It only acts on
        // request codes 1 and 234 when the result is RESULT_OK.
        if (requestCode == 1) {
            // Request 1 clears the photo layer and resolves the "keyName" extra through
            // StoragePaths. It stores the result at imagePaths[0] and compresses it as a file URI
            // for the saved slot index.
            Log.i("myRequest", "myRequest : $requestCode")
            if (resultCode == RESULT_OK) {
                stickerView1.removeAllStickers()
                imagePath = StoragePaths.resolvePath(this, data!!.getStringExtra("keyName"))
                imagePaths[0] = imagePath!!
                imageUri = Uri.fromFile(File(imagePath))
                imagePos = mUtilSharedPreferences.getSavedIndex()
                Log.i("myImageUri", "" + imageUri)
                compressAndShowImage(imagePos, imageUri)
            }
        } else if (requestCode == 234 && resultCode == RESULT_OK) {
            // The inner catch shows a toast for a single failed image and moves on to the next
            // path. The outer catch silently drops a missing list or a null data.
            try {
                imageSelected = true
                imagePaths = data!!.getStringArrayListExtra("keyName")!!
                Log.i("imagesPath", "" + imagePaths.size)
                for (i in 0 until imagePaths.size) {
                    Log.i("imagesPath", "pos : $i" + imagePaths[i])
                    imageUri = Uri.fromFile(File(StoragePaths.resolvePath(this, imagePaths[i])))
                    Log.i("imgUri", "" + imageUri)
                    imagePos = i + 1
                    try {
                        compressAndShowImage(imagePos, imageUri)
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Prepares StoragePaths.photoDirectory, then decodes the whole image behind the URI into
     * memory. It hands that bitmap to ImageCompressor with 400 by 400 limits, quality 100 and a
     * callback tied to imagePos. Only the callback sees the result.
     */
    fun compressAndShowImage(imagePos: Int, fileString: Uri?) {
        Log.i("myImageFile", "called again : $fileString")
        val finalPos = imagePos
        Log.i("myImage", "MyImagePos : $finalPos : fileString : $fileString")
        // A VM policy built from an empty builder has no checks enabled. This replaces the
        // process-wide policy, so file URI exposure is no longer reported.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val root22 = StoragePaths.photoDirectory
        val myDir = File(root22)
        // A missing directory is created. An existing one is passed to DirectoryDeleter with
        // errors ignored, scanned, and recreated if it no longer exists, so every call starts from
        // a fresh directory.
        if (!myDir.exists()) {
            myDir.mkdirs()
            Log.i("myImageFile", "Folder Made")
        } else {
            val fileDir = File(root22)
            if (fileDir.exists()) {
                try {
                    DirectoryDeleter.delete(fileDir)
                } catch (ignored: Exception) {
                }
                Log.i("myImageFile", "Folder Deleted")
            }
            MediaScannerConnection.scanFile(
                this,
                arrayOf(
                    myDir.path
                ),
                arrayOf("image/jpeg"),
                null
            )
            if (!myDir.exists()) {
                myDir.mkdirs()
                Log.i("myImageFile", "Folder Made Again")
            }
        }
        Log.i("myImageFile", "the fileString : $fileString")
        // getBitmap throws when the URI can't be opened or decoded. Only the request 234 loop
        // catches that; the other callers don't.
        val file: Bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, fileString)
        val compressor = ImageCompressor(this, BitmapSource(file), null)
        // Output goes to a PhotoCompr folder under the public Pictures directory, not to
        // photoDirectory.
        compressor.setOutputPath(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/PhotoCompr"
        )
        // The config is attached to the compressor before its fields are filled. The same object
        // is then mutated, and compress() is called on the config itself.
        val compressionConfig = CompressionConfig()
        compressor.setConfig(compressionConfig)
        compressionConfig.maxWidth = 400f
        compressionConfig.maxHeight = 400f
        compressionConfig.quality = 100
        // The callback is built with this activity and the slot position, so the compressed output
        // can be matched to its slot.
        compressionConfig.callback = OnePicCompressCallback(this, imagePos)
        compressionConfig.compress()
    }


    /**
     * super is not called, so Back never closes the activity directly. It only shows backDialog,
     * and does nothing when that is null.
     */
    override fun onBackPressed() {
        if (backDialog != null) {
            backDialog!!.show()
        }
    }

    /**
     * Returning true for home marks the event handled after the back dialog is shown. Any other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                try {
                    if (backDialog != null) {
                        backDialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Snapshots lnBackground, shows a progress dialog and hands both to OnePicSaveJob in a
     * coroutine on this activity's scope. It touches views, so it must run on the main thread.
     */
    fun saveCollageImage() {
        // Destroying before building forces a fresh drawing cache. Without it, an older cached
        // image could be saved.
        lnBackground.destroyDrawingCache()
        lnBackground.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(lnBackground.drawingCache)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // The progress dialog is passed into OnePicSaveJob, which receives it along with the
        // bitmap.
        val dialog = ProgressDialog.show(
            this@OnePicTemplateActivity,
            getString(R.string.app_name),
            getString(R.string.saving_image_please_wait)
        )
        // Saving runs as a coroutine started on this activity's scope
        ClickGuard.scopeOf(this).launch { OnePicSaveJob(dialog, this@OnePicTemplateActivity, bitmap).save() }
    }

    //------------------------------------------------------------------------------------------------------------------//
    fun loadFacebookInterstitial() {
        // Creates the ad with the placement id from fbInterstitialAd and loads it with a listener
        // attached. Nothing here shows the ad.
        interstitialAd =
            InterstitialAd(this, this.getString(R.string.fbInterstitialAd))
        // Set a listener to get notified on changes or when the user interact with the ad.
        val interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                // The field is cleared before intentCall starts, so onDestroy has nothing to
                // destroy for this ad.
                interstitialAd = null
                startActivity(intentCall)
            }

            // A load failure is only logged. interstitialAd stays set, so onDestroy still destroys
            // it.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.i(
                    "facebooInterstitial",
                    "Interstitial ad failed to load: " + adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.i(
                    "facebooInterstitial",
                    "Interstitial ad is loaded and ready to be displayed!"
                )
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }
        }

        // The listener travels inside the load config built from this same ad object.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        )
    }

    // ----------------------------------------------------------------------------------------//
    fun loadAdmobInterstitial() {
        // Works out connectivity itself and passes it to InterstitialManager with the
        // interstitialAdForAllApp unit id. Both callbacks are empty, so nothing here reacts to the
        // load outcome.
        Log.d("AdsInformation", "Call Admob Interstitial")
        val unitId = resources
            .getString(R.string.interstitialAdForAllApp)
        // isConnected is false when there is no active network at all.
        val connMgr =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnected

        InterstitialManager.loadAd(this, unitId, isConnected, object : InterstitialCallback {
            override fun onAdLoaded() {
            }

            override fun onAdFailed(error: String) {
            }
        })
    }


    /**
     * The null check means only the first call creates a loader and starts a load into
     * frAdaptivebanner.
     */
    fun loadAdaptiveBanner() {
        if (adaptiveBannerAd == null) {
            adaptiveBannerAd = AudienceBannerLoader(this)
                .also { it.loadAd(frAdaptivebanner) }
        }
    }

    /**
     * With toSticker true, only unlocks stickerView1 and shows its border. With false, marks an
     * image as selected, and for code 1 decodes uri into a drawable, scales it and installs it as
     * the single photo sticker. Other codes do nothing more.
     */
    fun applyImageResult(toSticker: Boolean, code: Int, uri: Uri?) {
        if (toSticker) {
            stickerView1.setLocked(false)
            stickerView1.setShowBorderAndIcons(true)
            stickerView1.invalidate()
        } else {
            // Set before the code check, so even codes other than 1 mark an image as selected.
            imageSelected = true
            if (code == 1) {
                Log.i("imgUri", "1 : Uri : $uri")
                // Records the imageUri field, not the uri argument the drawable is read from.
                imagePath = imageUri.toString()
                try {
                    val insr = contentResolver
                        .openInputStream(uri!!)
                    // createFromStream returns null when the stream can't be decoded. A
                    // FileNotFoundException clears imageDrawable, so the retry toast is shown.
                    imageDrawable = insr?.use { Drawable.createFromStream(it, uri.toString()) }
                } catch (ignored: FileNotFoundException) {
                    imageDrawable = null
                }
                // The casts below assume the decoded drawable is a BitmapDrawable.
                if (imageDrawable != null) {
                    val bitmap = (imageDrawable as BitmapDrawable).bitmap
                    Log.i(
                        "imageInfo",
                        "width : " + (imageDrawable as BitmapDrawable)
                            .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable)
                            .intrinsicHeight
                    )
                    // Images narrower than 1000 px get 600 px added to the width and the height
                    // scaled to match, so 800 x 600 becomes 1400 x 1050. Wider images are copied
                    // at their intrinsic size.
                    if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                        // Filtering is off, so the enlargement is not smoothed. For example, a
                        // portrait 500 x 1000 image becomes 1100 x 2200.
                        val drawbitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600 * 1f),
                            Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600 * 1f) / (imageDrawable as BitmapDrawable).intrinsicWidth),
                            false
                        )
                        imageDrawable =
                            BitmapDrawable(this.resources, drawbitmap)
                        // The placeholder is hidden and any earlier photo sticker is removed, so
                        // stickerView1 holds only this new sticker.
                        stickerView1.removeAllStickers()
                        lnAdImages1.visibility = View.GONE
                        stickerView1.removeAllStickers()
                        stickerView1.addSticker(
                            DrawableSticker(
                                imageDrawable!!
                            )
                        )
                        stickerView1.setLocked(false)
                        stickerView1.setShowBorderAndIcons(true)
                        stickerView1.invalidate()
                    } else {
                        // Width and height stay the same here. For example, 1200 x 900 stays 1200
                        // x 900, though the result is still a new bitmap.
                        val drawbitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            Math.round((imageDrawable as BitmapDrawable).intrinsicWidth * 1f),
                            Math.round((imageDrawable as BitmapDrawable).intrinsicHeight * 1f),
                            false
                        )
                        imageDrawable =
                            BitmapDrawable(this.resources, drawbitmap)
                        stickerView1.removeAllStickers()
                        lnAdImages1.visibility = View.GONE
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
                    // Reached when the stream could not be opened or decoded. No sticker changes
                    // in that case.
                    Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


    /**
     * Posting defers the load until the current onCreate pass has finished. loadingHelper and
     * adLoadInfoLayout must both be non-null by then.
     */
    fun showBannerAd() {
        frAdaptivebanner.post { loadingHelper!!.loadBanner(frAdaptivebanner, adLoadInfoLayout!!) }
    }

    //--------------Intents constants Keywords------------//
    private fun checkIntentExtra(extra: String, value: String, layoutResId: Int): Boolean {
        // Reads the extra from the activity's intent on every call, and !! throws when it is
        // absent. On an exact match it sets the layout and returns true.
        if (intent.getStringExtra(extra)!! == value) {
            setContentView(layoutResId)
            return true
        }
        return false
    }

    /**
     * Inflates the camera/gallery binding and wraps it in a cancelable, untitled dialog. The
     * binding is kept in a field so onCreate can attach click handlers.
     */
    fun initCameraGalleryDialog() {
        dialogCameraGalleryBinding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(this))
        cameraGalleryDialog = Dialog(this).also {
            it.setCancelable(true)
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background lets the inflated layout's own shape show without
            // the default dialog frame.
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setContentView(dialogCameraGalleryBinding.root)
        }
    }

    /**
     * Same setup as initCameraGalleryDialog, applied to the back-confirmation layout.
     * requestWindowFeature comes before setContentView, as the Dialog API requires.
     */
    fun initBackDialog() {
        dialogBackbinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
        backDialog = Dialog(this).also {
            it.setCancelable(true)
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setContentView(dialogBackbinding.root)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
