/*
 * Runs a five-slot collage editor. A template bitmap becomes the background of one layout, five
 * StickerViews each hold one picture, and a separate StickerView holds a single text sticker.
 * onCreate builds the screen, the ads, the dialogs and the sticker listeners, and the editor part
 * is built only when the Data extra contains fromMain. Double-tapping a slot shows the
 * camera/gallery dialog and stores the slot number in AdConfig. onActivityResult reads that number
 * back and passes the returned image to loadImageIntoSticker, which decodes it, scales it and
 * installs it. saveCollage snapshots the background layout and hands the bitmap to FivePicSaveJob
 * inside a lifecycle coroutine.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities

import app.collage.editor.FivePicInterstitialListener
import app.collage.editor.FivePicSaveJob
import app.collage.editor.FivePicTemplateActionClickListener
import app.collage.editor.FivePicTemplateFirstClickListener
import app.collage.editor.FivePicTemplateOptionClickListener
import app.collage.editor.FivePicTemplateStickerClickListener
import app.collage.editor.FontLoader
import app.collage.editor.UiUtils
import app.util.ClickGuard
import app.task.AdConfig
import app.task.BannerAdLoader
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent
import compat.DrawableResources
import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialManager
import app.databinding.DialogBackInfoBinding
import app.databinding.DialogCameraGalleryBinding
import banners.AudienceBannerLoader
import kotlinx.coroutines.launch
import network.NetworkChecker
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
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

class FivePicTemplateActivity : AppCompatActivity() {

  /**
   * Confirmation dialog shown on back and on the toolbar up arrow. It is created only in the
   * fromMain block of onCreate, so while it is null both of those do nothing.
   */
  @JvmField
  var backDialog: Dialog? = null
    /**
     * Request code for AddTextItemActivity. onActivityResult matches it to read the content, font
     * and color extras.
     */
    @JvmField
    val textRequestCode = 9920
    /**
     * Request code whose result carries the picked image as the Intent's data Uri. The target slot
     * comes from the saved position, not from this code.
     */
    @JvmField
    val imageRequestCode = 9990
    /**
     * A RESULT_OK carrying this code only shows the retry toast.
     */
    val retryRequestCode = 11
    /**
     * Slot number from 1 to 5 that onActivityResult last passed to loadImageIntoSticker. The
     * method's parameter of the same name hides this field inside that method.
     */
    @JvmField
    var currentPosition = 1
    /**
     * Audience Network interstitial. It is created only when the interstitial provider is 2, and
     * onDestroy releases it.
     */
    var interstitialAd: InterstitialAd? = null
    var shareSaveDialog: Dialog? = null
    var infoButton: ImageView? = null
    var textSaveOrShare : TextView? = null
    var dialogHeaderText : TextView? = null
    var shareYesText : TextView? = null
    var shareNoText : TextView? = null
    /**
     * Set to true once slot 1 has been assigned an image, either from a single pick or from the
     * multi-pick list. hasImage2 to hasImage5 do the same for slots 2 to 5.
     */
    @JvmField
    var hasImage1 = false
    @JvmField
    var hasImage2 = false
    @JvmField
    var hasImage3 = false
    @JvmField
    var hasImage4 = false
    @JvmField
    var hasImage5 = false
    /**
     * Holds the one text sticker shown over the collage. It stays locked from the end of onCreate
     * until AddTextItemActivity returns non-empty text.
     */
    lateinit var stickerViewTxt: StickerView

    /**
     * Uri of the last picked image. Each onActivityResult branch assigns it before calling
     * loadImageIntoSticker, and that method reads the field back when it records imagePathN.
     */
    @JvmField
    var imageUri: Uri? = null
    /**
     * Dialog shown by a double-tap on any of the five slots. Its two choices are wired in
     * onCreate.
     */
    @JvmField
    var cameraGalleryDialog: Dialog? = null
    /**
     * Scratch drawable shared by every branch of loadImageIntoSticker. Afterwards it holds the
     * scaled copy installed in the slot loaded last, or null after a failed open or decode.
     */
    var imageDrawable: Drawable? = null
    var bannerAd: AudienceBannerLoader? = null

    /**
     * Current text sticker. A new instance replaces it each time non-empty text comes back from
     * AddTextItemActivity.
     */
    lateinit var stickerTxt: TextSticker
    lateinit var dialogCameraGalleryBinding: DialogCameraGalleryBinding
    /**
     * Slot views 1 to 5. Each shows one DrawableSticker once an image has been loaded into it.
     */
    lateinit var stickerView1: StickerView
    lateinit var stickerView2: StickerView
    lateinit var stickerView3: StickerView
    lateinit var stickerView4: StickerView
    lateinit var stickerView5: StickerView
    /**
     * Placeholder layouts over slots 1 to 5. Each one is set to GONE once its slot receives an
     * image, and each is given its own click listener in onCreate.
     */
    lateinit var lnAdImages1 : LinearLayout
    lateinit var lnAdImages2 : LinearLayout
    lateinit var lnAdImages3 : LinearLayout
    lateinit var lnAdImages4 : LinearLayout
    lateinit var lnAdImages5 : LinearLayout
    /**
     * Last path or Uri string recorded for slot 1, written either by onActivityResult or by
     * loadImageIntoSticker.
     */
    @JvmField
    var imagePath1 : String? = null
    var imagePath2: String? = null
    var imagePath3 : String? = null
    var imagePath4: String? = null
    var imagePath5 : String? = null
    /**
     * One entry per slot, with index 0 for slot 1, and "." marks a slot without a path.
     * onActivityResult writes indexes 0 to 4 with set, so the list must hold at least five entries
     * before any of those writes.
     */
    @JvmField
    var imagePaths =  ArrayList<String>()
    lateinit var intentCall : Intent
    lateinit var fileImageSave: File
    lateinit var lnGallery : LinearLayout
    lateinit var lnTextButton : LinearLayout
    lateinit var lnBackground : LinearLayout
    lateinit var lnTemplate : LinearLayout
    lateinit var dialogBackbinding : DialogBackInfoBinding
    lateinit var frAdaptivebanner: FrameLayout
    lateinit var adLoader: BannerAdLoader
    lateinit var lnAdLoadInfo: LinearLayout
    /**
     * Carries the slot number from a double-tap to onActivityResult through setSavedPosition and
     * savedPosition.
     */
    lateinit var mUtilSharedPreferences: AdConfig
    /**
     * AdConfig instance used only for the ad decisions in onCreate. load() is called on it before
     * any of its getters.
     */
    var adConfig: AdConfig? = null
    /**
     * Value of the Data extra. onCreate dereferences it with !!, so starting the activity without
     * that extra throws.
     */
    var intentData: String? = null
    /**
     * Help dialog built by DialogFactory. The info button and the dialogGesture view inside this
     * dialog both receive click listeners in onCreate.
     */
    @JvmField
    var gestureDialog: Dialog? = null
    @JvmField
    var gestureView: View? = null
    lateinit var slideInAnimation: Animation
    /**
     * Shows the back dialog instead of calling super. Because super is never called, the back key
     * on its own never finishes the activity.
     */
    public override fun onBackPressed() {
        if (backDialog != null) {
            backDialog!!.show()
        }
    }
    /**
     * Releases the Audience Network interstitial before the activity is torn down. With the AdMob
     * provider this field stays null and the ?. call skips it.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        super.onDestroy()
    }
    /**
     * Builds the screen in two stages. The fromMain block sets the template layout, finds the
     * views, sets up the ads and the back dialog, and draws the template background. The rest
     * creates the remaining dialogs, the text sticker, the path placeholders and all listeners.
     * The second stage reads views found in the first, so the two stages cannot be swapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        intentData = intent.getStringExtra("Data")
        Log.i("myIntentValue", "" + intentData)
        // Only a Data extra containing fromMain builds the editor. The !! throws if the extra is
        // missing.
        if (intentData!!.contains("fromMain")) {
          Log.i("valIntent", "" + intent.getStringExtra("TemplateIdinCategory"))

          // The layout is set only when the TemplateIdinCategory extra contains 10_4. A missing
          // extra makes the elvis operator yield false instead of throwing.
          if (intent.getStringExtra("TemplateIdinCategory")?.contains("10_4") ?: false) {
            setContentView(R.layout.activity_five_image_template_10_4)
          }
          lnBackground = findViewById<LinearLayout>(R.id.lnBackground)
          lnTemplate = findViewById<LinearLayout>(R.id.lnTemplate)
          stickerView1 = findViewById<StickerView>(R.id.sticker_view_1)
          stickerViewTxt = findViewById<StickerView>(R.id.sticker_view_txt)
          lnAdImages1 = findViewById<LinearLayout>(R.id.lnAdImages1)
          stickerView2 = findViewById<StickerView>(R.id.sticker_view_2)
          stickerView3 = findViewById<StickerView>(R.id.sticker_view_3)
          stickerView4 = findViewById<StickerView>(R.id.sticker_view_4)
          stickerView5  = findViewById<StickerView>(R.id.sticker_view_5)
          lnAdImages2 = findViewById<LinearLayout>(R.id.lnAdImages2)
          lnAdImages3 = findViewById<LinearLayout>(R.id.lnAdImages3)
          lnAdImages4 = findViewById<LinearLayout>(R.id.lnAdImages4)
          lnAdImages5 = findViewById<LinearLayout>(R.id.lnAdImages5)
          // Installing the toolbar as the action bar makes its up arrow reach
          // onOptionsItemSelected as android.R.id.home.
          val toolbar = findViewById<Toolbar>(R.id.toolbar)
          setSupportActionBar(toolbar)
          val actionBar = supportActionBar
          if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)

            actionBar.setTitle(getResources().getString(R.string.template_text1))
          }

          // The returned analytics instance is not stored.
          FirebaseAnalytics.getInstance(this@FivePicTemplateActivity)

          textSaveOrShare = findViewById<TextView>(R.id.tbSaveOrShare)
          infoButton = findViewById<ImageView>(R.id.btnInfoView)
          textSaveOrShare!!.setText(getResources().getString(R.string.done))
          // The toolbar's save/share text reads Done. Its click goes to
          // FivePicTemplateStickerClickListener with selector 0.
          textSaveOrShare!!.setOnClickListener(FivePicTemplateStickerClickListener(this, 0))

          ///saveing and sharing dialog
          shareSaveDialog= Dialog(this@FivePicTemplateActivity)
          // The dialog is cancelable and has no title. Its three text views are looked up inside
          // the dialog rather than the activity, and all three get the default typeface below.
          shareSaveDialog!!.setCancelable(true)
          shareSaveDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
          UiUtils.setWindowBackgroundColor(0, shareSaveDialog!!.window!!)
          shareSaveDialog!!.setContentView(R.layout.share_save_image_dialog)

          shareYesText = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageYes)
          shareNoText = shareSaveDialog!!.findViewById<TextView>(R.id.tvShareImageNo)
          dialogHeaderText = shareSaveDialog!!.findViewById<TextView>(R.id.tvDialogHeader)
            lnGallery = findViewById<LinearLayout>(R.id.lnGallery)
          lnTextButton = findViewById<LinearLayout>(R.id.lnTextButton)

          lnBackground = findViewById<LinearLayout>(R.id.lnBackground)


          dialogHeaderText!!.setTypeface(null)
          shareYesText!!.setTypeface(null)
          shareNoText!!.setTypeface(null)

          lnAdLoadInfo = findViewById<LinearLayout>(R.id.lnAdLoadInfo)

          frAdaptivebanner = findViewById(R.id.adViewContainer)

          // The banner loader is created before the ad checks, so it exists even when no banner is
          // ever requested.
          adLoader = BannerAdLoader(this)
          adConfig = AdConfig(this)
          adConfig!!.load()
          // Ads are requested only when the ad mode is 0, a network is connected and ads are
          // enabled. Otherwise the else branch further down hides the banner container.
          if (adConfig!!.getAdMode() == 0 && NetworkChecker.isConnected(this) && adConfig!!.isAdsEnabled()) {

            // Provider 1. post defers the block until the container's message queue runs it.
            // Inside the block, the banner load is delayed another 1000 ms on the main looper.
            if (adConfig!!.getBannerProvider() == 1L && NetworkChecker.isConnected(this)) {
              frAdaptivebanner.post({
                Handler(Looper.getMainLooper()).postDelayed({
                  adLoader.loadBanner(
                    frAdaptivebanner, lnAdLoadInfo
                  )
                }, 1000)
                // These wrap_content params are applied right away inside the posted block, before
                // the delayed banner load begins.
                val params =
                  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                  )
                frAdaptivebanner.setLayoutParams(params)
              })
            } else if (adConfig!!.getBannerProvider() == 2L && NetworkChecker.isConnected(this)) {

              //only for facebook
              AudienceNetworkAds.initialize(this)
              // The null check keeps a single AudienceBannerLoader per activity instance.
              if (bannerAd == null) {
                bannerAd = AudienceBannerLoader(this)
                // The Audience Network SDK is initialised just above, before this load is
                // requested.
                bannerAd?.loadAd(frAdaptivebanner)
              }
            } else {
              // Any other banner provider value produces no banner, so the container is hidden.
              frAdaptivebanner.setVisibility(View.GONE)
            }

            //1: admob 2:fb
            if (adConfig!!.getInterstitialProvider() == 1L) {
              // Provider 1 hands interstitial loading to InterstitialManager, along with a
              // connectivity flag computed here from the active network. The activity keeps no
              // reference to that ad.
              Log.d("AdsInformation", "Call Admob Interstitial")
              val adId = resources.getString(R.string.interstitialAdForAllApp)
              val networkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
              InterstitialManager.loadAd(
                this,
                adId,
                networkInfo != null && networkInfo.isConnected,
                FontLoader()
              )
            } else if (adConfig!!.getInterstitialProvider() == 2L) {
              // Provider 2 builds an Audience Network interstitial, and
              // FivePicInterstitialListener receives its load events. Any other provider value
              // requests no interstitial.
              interstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))
              val interstitialListener = FivePicInterstitialListener(this)
              interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                  .withAdListener(interstitialListener).build()
              )
            }
          } else {
            // This else belongs to the ad mode, network and enabled check, so it hides the banner
            // whatever provider is configured.
            frAdaptivebanner.setVisibility(View.GONE)
          }


          // The back dialog is built inside the fromMain block, but its buttons get their
          // listeners later in onCreate. Both parts must run before the dialog's buttons respond.
          dialogBackbinding = DialogBackInfoBinding.inflate(LayoutInflater.from(this))
          backDialog = Dialog(this)
          backDialog!!.setCancelable(true)
          backDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
          UiUtils.setWindowBackgroundColor(0, backDialog!!.window!!)
          backDialog!!.setContentView(dialogBackbinding.root)

          dialogBackbinding.backText.setTypeface(null)


          // Text and gallery toolbar buttons. Each is given a different listener class, both with
          // selector 1.
          lnTextButton.setOnClickListener(FivePicTemplateOptionClickListener(this, 1));
          lnGallery.setOnClickListener(FivePicTemplateFirstClickListener(this, 1));

          // The template image is read from the app's private data directory, under
          // app_templateDir, using the TemplateName extra. decodeFile returns null when that file
          // is missing or cannot be decoded.
          val templateNameImageOf = intent.getStringExtra("TemplateName")
          val theBitmapofTemplate = BitmapFactory.decodeFile(getApplicationInfo().dataDir+"/app_templateDir/"+templateNameImageOf)
          val drawableBitmapImage = BitmapDrawable(theBitmapofTemplate)
          lnTemplate.setBackgroundDrawable(drawableBitmapImage)

          Log.i("templateInfo", "mine "+theBitmapofTemplate+"name : "+intent.getStringExtra("TemplateName"))

          // With fromOnCreate true this call only unlocks the five slots and shows their borders.
          // No image is loaded.
          loadImageIntoSticker(true, 0, null)
        }

        // This part runs whatever the Data extra holds, yet it relies on views assigned in the
        // fromMain block above: stickerViewTxt, infoButton, the slot views, the placeholders and
        // dialogBackbinding. Reading a lateinit field before it is assigned throws.
        dialogCameraGalleryBinding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(this))
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog!!.setCancelable(true)
        cameraGalleryDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog!!.window!!)
        cameraGalleryDialog!!.setContentView(dialogCameraGalleryBinding.root)


        // createGestureDialog supplies the help dialog. The dialogGesture view inside it is looked
        // up below and given a click listener.
        val dialog = DialogFactory.createGestureDialog(this)
        gestureDialog = dialog
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)

        gestureView = gestureDialog!!.findViewById<View>(R.id.dialogGesture)
        infoButton!!.setOnClickListener(FivePicTemplateStickerClickListener(this, 2));
        gestureView!!.setOnClickListener(FivePicTemplateActionClickListener(this, 2));

        // Reads the Data extra again into intentData, from the same Intent read at the top of
        // onCreate.
        val imageReceived = getIntent()
        intentData = imageReceived.getStringExtra("Data")
        Log.i("myIntentValue", "" + intentData)
        // A second AdConfig instance, used here only to save and read back the slot position.
        mUtilSharedPreferences = AdConfig(this@FivePicTemplateActivity)

        // control icons of the text sticker view, by drawable resource id and corner
        val eventIcon =  StickerIcon(
          DrawableResources.DrawableResolver.resolve(this@FivePicTemplateActivity, R.drawable.sticker_ic_scale),
          3
        )
        // ZoomIconEvent lets this icon zoom and rotate the selected sticker while it is dragged.
        eventIcon.listener = ZoomIconEvent()


        val guardIcon = StickerIcon(
          DrawableResources.DrawableResolver.resolve(this@FivePicTemplateActivity, R.drawable.sticker_ic_close),
          0
        )
        // Events from the close icon go to ClickGuard.
        guardIcon.listener = ClickGuard()

        // The text view shows only these two icons, plus a white background behind the text.
        stickerViewTxt.setIcons(Arrays.asList(eventIcon,guardIcon))
        stickerViewTxt.setBackgroundColor(Color.WHITE)
        // The view is unlocked with borders shown during setup. It is locked again after the path
        // placeholders are added.
        stickerViewTxt.setLocked(false)
        stickerViewTxt.setShowBorderAndIcons(true)

        // Adding TextSticker
        stickerTxt = TextSticker(this@FivePicTemplateActivity)
        // The placeholder text is drawn transparent, so the sticker exists in the view with no
        // visible letters. resizeText fits the text size to the sticker.
        stickerTxt.text = resources.getString(R.string.enter_text_here)
        stickerTxt.setTextColor(Color.TRANSPARENT)
        stickerTxt.textAlignment = Layout.Alignment.ALIGN_CENTER
        stickerTxt.resizeText()
        stickerViewTxt.addSticker(stickerTxt)


        // Five "." placeholders, one per slot, make indexes 0 to 4 valid for the set calls in
        // onActivityResult. For example, if slot 3 is filled first, set(2, path) gives [".", ".",
        // path, ".", "."].
        imagePaths.add(".")
        imagePaths.add(".")
        imagePaths.add(".")
        imagePaths.add(".")
        imagePaths.add(".")
       // From here the text view stays locked until AddTextItemActivity returns non-empty text.
       if (!stickerViewTxt.locked) {
         stickerViewTxt.setLocked(true)
       }

        // Repeats the unlocking call made at the end of the fromMain block. With true it loads no
        // image.
        if (intentData!!.contains("fromMain")) {
          Log.i("valIntent", "" + intent.getStringExtra("TemplateIdinCategory"))
          loadImageIntoSticker(true, 0, null)
        }

        // Only a double-tap on the text sticker acts: it opens AddTextItemActivity with
        // textRequestCode. Every other callback only writes a log line.
        stickerViewTxt.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            val i = Intent(this@FivePicTemplateActivity, AddTextItemActivity::class.java)
            startActivityForResult(i, textRequestCode)
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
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
        }



        // Each placeholder over slots 1 to 5 gets its own pairing of listener class and selector.
        // What a tap on each placeholder does is set by that pairing.
        lnAdImages1.setOnClickListener(FivePicTemplateOptionClickListener(this, 2));
        lnAdImages2.setOnClickListener(FivePicTemplateFirstClickListener(this, 2));
        lnAdImages3.setOnClickListener(FivePicTemplateStickerClickListener(this, 3));
        lnAdImages4.setOnClickListener(FivePicTemplateActionClickListener(this, 3));
        lnAdImages5.setOnClickListener(FivePicTemplateOptionClickListener(this, 3));


        // The two choices in the camera/gallery dialog. editText and galleryText each get selector
        // 0 of a different listener class.
        dialogCameraGalleryBinding.editText.setOnClickListener(FivePicTemplateActionClickListener(this, 0));


        dialogCameraGalleryBinding.galleryText.setOnClickListener(FivePicTemplateOptionClickListener(this, 0));

        // Buttons of the back dialog. dialogBackbinding is inflated only in the fromMain block.
        dialogBackbinding.nowText.setOnClickListener(FivePicTemplateFirstClickListener(this, 0));
        dialogBackbinding.cancelText.setOnClickListener(FivePicTemplateStickerClickListener(this, 1));
        dialogBackbinding.saveText.setOnClickListener(FivePicTemplateActionClickListener(this, 1));


        // The five slot listeners differ only in the number passed to setSavedPosition. A
        // double-tap shows the camera/gallery dialog and records the slot, so onActivityResult can
        // route the returned image back to it. Every other callback only logs.
        stickerView1.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            // The dialog is shown and the position saved in the same call. Both happen before any
            // result can arrive.
            cameraGalleryDialog!!.show()
            mUtilSharedPreferences.setSavedPosition(1)
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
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
        }

        // Slot 2 behaves like slot 1, recording position 2 on a double-tap.
        stickerView2.onStickerOperationListener= object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked2")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            cameraGalleryDialog!!.show()
            mUtilSharedPreferences.setSavedPosition(2)
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click2")
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted2")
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
        }

        // Slot 3 behaves like slot 1, recording position 3 on a double-tap.
        stickerView3.onStickerOperationListener= object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            cameraGalleryDialog!!.show()
            mUtilSharedPreferences.setSavedPosition(3)
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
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
        }

        // Slot 4 behaves like slot 1, recording position 4 on a double-tap.
        stickerView4.onStickerOperationListener= object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            cameraGalleryDialog!!.show()
            mUtilSharedPreferences.setSavedPosition(4)
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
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
        }
        // Slot 5 behaves like slot 1, recording position 5 on a double-tap.
        stickerView5.onStickerOperationListener= object : StickerView.OnStickerOperationListener {
          override fun onStickerAdded(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerAdded")
          }
          override fun onStickerClicked(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerClicked")
          }
          override fun onStickerDoubleTapped(sticker: Sticker) {
            Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            cameraGalleryDialog!!.show()
            mUtilSharedPreferences.setSavedPosition(5)
          }
          override fun onStickerDeleted(sticker: Sticker) {
            Log.d("stickerInfo", "onStickerDeleted")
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
        }

      }

    /**
     * With fromOnCreate true the other arguments are ignored and all five slots are unlocked.
     * Otherwise currentPosition selects a slot from 1 to 5, and any other value matches no branch,
     * so nothing happens. The chosen branch opens imageUri through the content resolver, decodes
     * it, rescales the bitmap, swaps the slot's stickers for one DrawableSticker and hides the
     * slot's placeholder. imageUri must be non-null on that path. If the open or decode fails, a
     * retry toast appears and the slot's stickers are left as they were.
     */
    fun loadImageIntoSticker(
      fromOnCreate: Boolean,
      currentPosition: Int, imageUri: Uri?
    ) {
      // All five views are unlocked, given borders and redrawn, so stickers added later can be
      // moved straight away.
      if (fromOnCreate) {
        stickerView1.setLocked(false)
        stickerView1.setShowBorderAndIcons(true)
        stickerView1.invalidate()
        stickerView2.setLocked(false)
        stickerView2.setShowBorderAndIcons(true)
        stickerView2.invalidate()
        stickerView3.setLocked(false)
        stickerView3.setShowBorderAndIcons(true)
        stickerView3.invalidate()
        stickerView4.setLocked(false)
        stickerView4.setShowBorderAndIcons(true)
        stickerView4.invalidate()
        stickerView5.setLocked(false)
        stickerView5.setShowBorderAndIcons(true)
        stickerView5.invalidate()
      } else {
        // The five branches are identical except for the slot's flag, path field, sticker view and
        // placeholder. A change to one branch has to be repeated in the other four.
        when (currentPosition) {
          1 -> {
            hasImage1 = true
            Log.i("imgUri", "1 : " + "Uri : " + imageUri)
            // Records the activity's imageUri field, not the parameter. Every caller in
            // onActivityResult first assigns that field to the value it passes in.
            imagePath1 = this.imageUri.toString()
            try {
              // use closes the stream once decoding finishes. openInputStream throws
              // FileNotFoundException for a Uri that cannot be opened, and that is caught below.
              // createFromStream returns null for data it cannot decode, which leads to the toast
              // branch.
              imageDrawable = this.contentResolver.openInputStream(imageUri!!).use {
                Drawable.createFromStream(it, imageUri.toString())
              }
            } catch (e: FileNotFoundException) {
              // nothing could be opened, so there is no drawable for this slot
              imageDrawable = null
            }
            if (imageDrawable != null) {
              // These casts require the decoded drawable to be a BitmapDrawable. Any other
              // Drawable subclass throws ClassCastException here, outside the try block.
              val bitmap = (imageDrawable as BitmapDrawable).bitmap
              Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable)
                        .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight
              )
              // Only the width is tested. Below 1000 px, 600 px is added to the width and the
              // height is scaled by the same factor, so 800×600 becomes 1400×1050 and 400×900
              // becomes 1000×2250. Filtering is off, so the enlargement uses nearest-neighbour
              // sampling.
              if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                // Worked rounding example: 333×500 gives width 933 and height round(500 × 933 /
                // 333) = round(1400.9) = 1401. The arithmetic is done in float before rounding.
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600f),
                  Math.round((imageDrawable as BitmapDrawable)
                    .intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600f) / (imageDrawable as BitmapDrawable).intrinsicWidth), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 // The slot's existing stickers are removed so it holds only the new picture, and
                 // the placeholder is hidden in the same step.
                 stickerView1.removeAllStickers()
                lnAdImages1.setVisibility(View.GONE)
                 stickerView1.removeAllStickers()
                 // The new sticker is added unlocked with borders and redrawn, so it can be moved
                 // and scaled at once.
                 stickerView1.addSticker(DrawableSticker(imageDrawable!!))
                stickerView1.setLocked(false)
                stickerView1.setShowBorderAndIcons(true)
                stickerView1.invalidate()
              } else {
                // A width of 1000 px or more keeps the original size, because both factors are 1.
                // For example, 1200×900 stays 1200×900.
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicWidth * 1f
                  ), Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicHeight * 1f
                  ), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView1.removeAllStickers()
                lnAdImages1.setVisibility(View.GONE)
                 stickerView1.removeAllStickers()
                 stickerView1.addSticker(DrawableSticker(imageDrawable!!))
                stickerView1.setLocked(false)
                stickerView1.setShowBorderAndIcons(true)
                stickerView1.invalidate()
              }
            } else {
              // Reached when the Uri could not be opened or its data could not be decoded. This
              // toast is the only feedback.
              Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
          }
          // Slot 2 follows the same steps as slot 1, using stickerView2, lnAdImages2, hasImage2
          // and imagePath2.
          2 -> {
            hasImage2 = true
            Log.i("imgUri", "2 : " + "Uri : " + imageUri)
            imagePath2 = this.imageUri.toString()
            try {
              imageDrawable = this.contentResolver.openInputStream(imageUri!!).use {
                Drawable.createFromStream(it, imageUri.toString())
              }
            } catch (e: FileNotFoundException) {
              // nothing could be opened, so there is no drawable for this slot
              imageDrawable = null
            }
            if (imageDrawable != null) {
              val bitmap = (imageDrawable as BitmapDrawable).bitmap
              Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable)
                        .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight
              )
              // Same width threshold and 600 px enlargement as slot 1.
              if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600f),
                  Math.round((imageDrawable as BitmapDrawable)
                    .intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600f) / (imageDrawable as BitmapDrawable).intrinsicWidth), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView2.removeAllStickers()
                lnAdImages2.setVisibility(View.GONE)
                 stickerView2.removeAllStickers()
                 stickerView2.addSticker(DrawableSticker(imageDrawable!!))
                stickerView2.setLocked(false)
                stickerView2.setShowBorderAndIcons(true)
                stickerView2.invalidate()
              } else {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicWidth * 1f
                  ), Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicHeight * 1f
                  ), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView2.removeAllStickers()
                lnAdImages2.setVisibility(View.GONE)
                 stickerView2.removeAllStickers()
                 stickerView2.addSticker(DrawableSticker(imageDrawable!!))
                stickerView2.setLocked(false)
                stickerView2.setShowBorderAndIcons(true)
                stickerView2.invalidate()
              }
            } else {
              Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
          }
          // Slot 3 follows the same steps as slot 1, using stickerView3, lnAdImages3, hasImage3
          // and imagePath3.
          3 -> {
            hasImage3 = true
            Log.i("imgUri", "3 : " + "Uri : " + imageUri)
            imagePath3 = this.imageUri.toString()
            try {
              imageDrawable = this.contentResolver.openInputStream(imageUri!!).use {
                Drawable.createFromStream(it, imageUri.toString())
              }
            } catch (e: FileNotFoundException) {
              // nothing could be opened, so there is no drawable for this slot
              imageDrawable = null
            }
            if (imageDrawable != null) {
              val bitmap = (imageDrawable as BitmapDrawable).bitmap
              Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable)
                        .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight
              )
              if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600f),
                  Math.round((imageDrawable as BitmapDrawable)
                    .intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600f) / (imageDrawable as BitmapDrawable).intrinsicWidth), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView3.removeAllStickers()
                lnAdImages3.setVisibility(View.GONE)
                 stickerView3.removeAllStickers()
                 stickerView3.addSticker(DrawableSticker(imageDrawable!!))
                stickerView3.setLocked(false)
                stickerView3.setShowBorderAndIcons(true)
                stickerView3.invalidate()
              } else {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicWidth * 1f
                  ), Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicHeight * 1f
                  ), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView3.removeAllStickers()
                lnAdImages3.setVisibility(View.GONE)
                 stickerView3.removeAllStickers()
                 stickerView3.addSticker(DrawableSticker(imageDrawable!!))
                stickerView3.setLocked(false)
                stickerView3.setShowBorderAndIcons(true)
                stickerView3.invalidate()
              }
            } else {
              Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
          }
          // Slot 4 follows the same steps as slot 1, using stickerView4, lnAdImages4, hasImage4
          // and imagePath4.
          4 -> {
            hasImage4 = true
            Log.i("imgUri", "4 : " + "Uri : " + imageUri)
            imagePath4 = this.imageUri.toString()
            try {
              imageDrawable = this.contentResolver.openInputStream(imageUri!!).use {
                Drawable.createFromStream(it, imageUri.toString())
              }
            } catch (e: FileNotFoundException) {
              // nothing could be opened, so there is no drawable for this slot
              imageDrawable = null
            }
            if (imageDrawable != null) {
              val bitmap = (imageDrawable as BitmapDrawable).bitmap
              Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable)
                        .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight
              )
              if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600f),
                  Math.round((imageDrawable as BitmapDrawable)
                    .intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600f) / (imageDrawable as BitmapDrawable).intrinsicWidth), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView4.removeAllStickers()
                lnAdImages4.setVisibility(View.GONE)
                 stickerView4.removeAllStickers()
                 stickerView4.addSticker(DrawableSticker(imageDrawable!!))
                stickerView4.setLocked(false)
                stickerView4.setShowBorderAndIcons(true)
                stickerView4.invalidate()
              } else {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicWidth * 1f
                  ), Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicHeight * 1f
                  ), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView4.removeAllStickers()
                lnAdImages4.setVisibility(View.GONE)
                 stickerView4.removeAllStickers()
                 stickerView4.addSticker(DrawableSticker(imageDrawable!!))
                stickerView4.setLocked(false)
                stickerView4.setShowBorderAndIcons(true)
                stickerView4.invalidate()
              }
            } else {
              Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
          }
          // Slot 5 follows the same steps as slot 1, using stickerView5, lnAdImages5, hasImage5
          // and imagePath5.
          5 -> {
            hasImage5 = true
            Log.i("imgUri", "5 : " + "Uri : " + imageUri)
            imagePath5 = this.imageUri.toString()
            try {
              imageDrawable = this.contentResolver.openInputStream(imageUri!!).use {
                Drawable.createFromStream(it, imageUri.toString())
              }
            } catch (e: FileNotFoundException) {
              // nothing could be opened, so there is no drawable for this slot
              imageDrawable = null
            }
            if (imageDrawable != null) {
              val bitmap = (imageDrawable as BitmapDrawable).bitmap
              Log.i("imageInfo", "width : " + (imageDrawable as BitmapDrawable)
                        .intrinsicWidth + " : height : " + (imageDrawable as BitmapDrawable).intrinsicHeight
              )
              if ((imageDrawable as BitmapDrawable).intrinsicWidth < 1000) {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round((imageDrawable as BitmapDrawable).intrinsicWidth + 600f),
                  Math.round((imageDrawable as BitmapDrawable)
                    .intrinsicHeight * ((imageDrawable as BitmapDrawable).intrinsicWidth + 600f) / (imageDrawable as BitmapDrawable).intrinsicWidth), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView5.removeAllStickers()
                lnAdImages5.setVisibility(View.GONE)
                 stickerView5.removeAllStickers()
                 stickerView5.addSticker(DrawableSticker(imageDrawable!!))
                stickerView5.setLocked(false)
                stickerView5.setShowBorderAndIcons(true)
                stickerView5.invalidate()
              } else {
                val newBitmap = Bitmap.createScaledBitmap(
                  bitmap, Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicWidth * 1f
                  ), Math.round(
                    (imageDrawable as BitmapDrawable)
                      .intrinsicHeight * 1f
                  ), false
                )
                imageDrawable = BitmapDrawable(resources, newBitmap)
                 stickerView5.removeAllStickers()
                lnAdImages5.setVisibility(View.GONE)
                 stickerView5.removeAllStickers()
                 stickerView5.addSticker(DrawableSticker(imageDrawable!!))
                stickerView5.setLocked(false)
                stickerView5.setShowBorderAndIcons(true)
                stickerView5.invalidate()
              }
            } else {
              Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
          }
        }
      }
    }

    /**
     * Destroying and then rebuilding the drawing cache makes it reflect the current template,
     * pictures and text. createBitmap turns that cache into the bitmap handed to FivePicSaveJob.
     */
    fun saveCollage() {
        lnBackground.destroyDrawingCache();
        lnBackground.buildDrawingCache();
        val bitmap = Bitmap.createBitmap(lnBackground.getDrawingCache());

        // An empty builder yields a VM policy with no detections. This turns off StrictMode VM
        // checks for the whole process, including the check on exposing file URIs to other apps.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // ProgressDialog.show creates and displays the dialog in one call. The dialog is handed to
        // FivePicSaveJob together with the bitmap.
        val progressBar = ProgressDialog.show(
          this@FivePicTemplateActivity,
          getString(R.string.app_name),
          getString(R.string.saving_image_please_wait)
        )
        // lifecycleScope ties the save coroutine to this activity, so it is cancelled if the
        // activity is destroyed first. saveCollage itself returns immediately.
        lifecycleScope.launch { FivePicSaveJob(progressBar, this@FivePicTemplateActivity, bitmap).save() }
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * The toolbar's up arrow shows the back dialog and consumes the event by returning true. Other
     * items go to the superclass.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            if (backDialog != null) {
                backDialog!!.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }





    /**
     * Results are told apart by request code. 9990 picks an image for the saved slot, 11 only
     * shows a toast, 9920 returns text, 234 returns several paths, and 1 to 5 each return one file
     * path. The checks are separate if statements, but since these codes all differ, one result
     * enters at most one block.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("myUriPath", "" + requestCode)
        if (resultCode == RESULT_OK) {
            if (requestCode == imageRequestCode) {
                // data must be non-null for a RESULT_OK here, or the !! throws.
                imageUri = data!!.data

                // The slot comes from the position saved by the last double-tap. For example, a
                // double-tap on slot 4 sends this image to stickerView4.
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            } else if (requestCode == retryRequestCode) {
                Toast.makeText(applicationContext, "Please Try Again ...", Toast.LENGTH_SHORT).show()
            }
        }
        if (resultCode == RESULT_OK && requestCode == textRequestCode) {
          Log.i("buttonViewClicked", "ivG1 Clicked")
          // A missing content extra becomes the string "null" through toString. Only an explicit
          // empty string clears the text below.
          val content = data!!.getStringExtra("content").toString()
          val font: String = "${data.getStringExtra("font")}"
          // The colour defaults to white when the extra is absent.
          val textColor = data!!.getIntExtra("color", Color.WHITE)
          Log.i("textResult", "$content : font : $font : color : $textColor")

          Log.i("passingVal", "$content font : $font")
          if (content == "") {

            // Empty content removes the text sticker. stickerTxt still refers to it, but it is no
            // longer shown, and the view's lock state is unchanged.
            stickerViewTxt.removeAllStickers();

          } else {
             // The text view was locked after setup. It is unlocked so the new text can be moved.
             if (stickerViewTxt.locked) {
                   stickerViewTxt.setLocked(false);
             }
            Log.i("textShared", "$content font path : $font : : $textColor")
            stickerTxt.text = content
            stickerViewTxt.removeAllStickers()
            // A fresh TextSticker replaces the old one, so earlier colour, font and size do not
            // carry over, and the text is set again on the new instance.
            stickerTxt = TextSticker(this@FivePicTemplateActivity)
            stickerTxt.text = content
            if (textColor == Color.BLACK) {
              stickerTxt.setTextColor(Color.BLACK)
            } else {
              stickerTxt.setTextColor(textColor)
            }
            stickerTxt.textAlignment = Layout.Alignment.ALIGN_CENTER

            // The check is against the string "null", not a null reference. getStringExtra returns
            // null for a missing extra, and a string template of null yields "null".
            if (font != "null") {
              stickerTxt.setTypeface(FontLoader.loadTypeface(this, font))
            }
            // resizeText runs after the text, colour, alignment and typeface are set, so the size
            // fits the final text.
            stickerTxt.resizeText()
             stickerViewTxt.addSticker(stickerTxt)

          }
        }

        Log.i("imagesPath", "" + resultCode)
        // This block runs for any result code. A cancelled pick usually has null data, so the !!
        // inside the try throws and is caught, and the list stays as it was. An exception partway
        // through the loop stops loading at that entry.
        if (requestCode == 234) {
            try {
                // This replaces the list with whatever the picker returned. Placeholders are added
                // after the try block so the list again holds at least five entries.
                imagePaths = data!!.getStringArrayListExtra("keyName")!!
                Log.i("imagesPath", "" + imagePaths.size)
                // Entry i goes to slot i + 1. For example, three paths fill slots 1, 2 and 3 and
                // set hasImage1 to hasImage3. A sixth or later entry matches no flag branch and no
                // slot in loadImageIntoSticker, so it is ignored.
                for (i in 0 until imagePaths.size) {
                    Log.i("imagesPath", "pos : " + i + imagePaths[i])
                    // Each path becomes a file Uri in the imageUri field, which
                    // loadImageIntoSticker also records as that slot's path.
                    imageUri = Uri.fromFile(File(imagePaths[i]))
                    Log.i("imgUri", "" + imageUri)
                    currentPosition = i
                    if (i == 0) {
                        hasImage1 = true
                    } else if (i == 1) {
                        hasImage2 = true
                    } else if (i == 2) {
                        hasImage3 = true
                    } else if (i == 3) {
                        hasImage4 = true
                    } else if (i == 4) {
                        hasImage5 = true
                    }
                    currentPosition = i + 1
                    loadImageIntoSticker(false, currentPosition, imageUri)
                }
            } catch (ex: Exception) {
                // a missing or unreadable selection is ignored
            }
            // Pads the list with "." so indexes 0 to 4 exist for the later set calls. For example,
            // a two-path result becomes [p1, p2, ".", ".", "."]. A list longer than five is left
            // as it is.
            while (imagePaths.size < 5) {
                imagePaths.add(".")
            }
        }
        // Request codes 1 to 5 each return one file path in the keyName extra. The matching view's
        // stickers are cleared, the path is stored in the field and at index code − 1 of
        // imagePaths, and the image is then loaded.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                hasImage1 = true
                stickerView1!!.removeAllStickers()
                // getStringExtra returns null when keyName is absent, and the !! on the next line
                // then throws.
                imagePath1 = data!!.getStringExtra("keyName")
                imagePaths.set(0, imagePath1!!)
                imageUri = Uri.fromFile(File(imagePath1!!))
                // The slot passed to loadImageIntoSticker is read from the saved position, not
                // derived from the request code.
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            }
        }
        // Code 2 follows the same steps for stickerView2, imagePath2 and index 1.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                hasImage2 = true
                stickerView2!!.removeAllStickers()
                imagePath2 = data!!.getStringExtra("keyName")
                imagePaths.set(1, imagePath2!!)
                imageUri = Uri.fromFile(File(imagePath2!!))
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            }
        }
        // Code 3 follows the same steps for stickerView3, imagePath3 and index 2.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                hasImage3 = true
                stickerView3!!.removeAllStickers()
                imagePath3 = data!!.getStringExtra("keyName")
                imagePaths.set(2, imagePath3!!)
                imageUri = Uri.fromFile(File(imagePath3!!))
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            }
        }
        // Code 4 follows the same steps for stickerView4, imagePath4 and index 3.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                hasImage4 = true
                stickerView4!!.removeAllStickers()
                imagePath4 = data!!.getStringExtra("keyName")
                imagePaths.set(3, imagePath4!!)
                imageUri = Uri.fromFile(File(imagePath4!!))
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            }
        }
        // Code 5 follows the same steps for stickerView5, imagePath5 and index 4, the last index
        // the five placeholders guarantee.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                hasImage5 = true
                stickerView5!!.removeAllStickers()
                imagePath5 = data!!.getStringExtra("keyName")
                imagePaths.set(4, imagePath5!!)
                imageUri = Uri.fromFile(File(imagePath5!!))
                currentPosition = mUtilSharedPreferences.savedPosition
                loadImageIntoSticker(false, currentPosition, imageUri)
            }
        }
    }

}
