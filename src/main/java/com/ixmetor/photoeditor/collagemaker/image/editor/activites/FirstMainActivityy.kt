/*
 * Runs the app's home screen: it applies the saved language, loads ad and billing settings, opens
 * the template database, builds the exit, about and remove-ads dialogs, and decides which ad
 * containers are visible. A button tap is debounced, stored as a numeric feature code in
 * pendingAction and passed to checkPermissionsAndProceed. Its grant path, taken directly or later
 * from onRequestPermissionsResult, calls handleFeatureWithAds to decide whether an interstitial
 * comes first, while openFeature starts the chosen screen. Results return through
 * onActivityResult: request 789 carries picked image paths that are written into a template and
 * forwarded to a detail screen, request 1 is a camera shot handed to the editor, and 9990 saves a
 * returned image as PNG before opening a share screen. pendingAction, templateItems and the
 * companion Frame flag are the state these steps share, so each must be set before the step that
 * reads it.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import ads.interstitial.FullScreenCallback
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import ads.interstitial.NativeAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import analytics.FirebaseAnalyticsController
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import app.billing.listeners.PurchaseCallback
import app.codec.DirectoryDeleter
import app.collage.frame.ClickHandler
import app.databinding.ScreenBinding
import app.listeners.BillingCallback
import app.listeners.DismissAndSetupRunnable
import app.listeners.FirstMainBannerAdListener
import app.listeners.FirstMainDialogAdListener
import app.listeners.RateClickListener
import app.listeners.RateImpressiveClickListener
import app.listeners.RateOkClickListener
import billing.BillingLauncher
import com.applovin.impl.RateBadOrSubmitClickListener
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.SelectImageForFreeStyleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.PhotoSelectionState
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAdView
import app.task.AdConfig
import app.task.AssetHelper
import database.DatabaseHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import refs.IntHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.ModelItem
import models.TemplateItem
import app.util.ClickGuard

/**
 * Implements ClickHandler; its override onFirstActivityClickHandlers is the single dispatcher for
 * every view id handled here, and onCreate hands the activity to the binding as its viewModel.
 */
class FirstMainActivityy : AppCompatActivity(),
    ClickHandler {
    /**
     * Set only from the data of a successful request 9990 result; its path is read as a local file
     * and copied into the collage folder.
     */
    var mImageUri: Uri? = null
    /**
     * Facebook interstitial created by loadInterstitialAd. handleFeatureWithAds shows it only when
     * isAdLoaded is true, its dismiss callback sets the field back to null so the next ad slot
     * loads a fresh one, and onDestroy destroys whatever instance is left.
     */
    var interstitial: InterstitialAd? = null
    /**
     * Created in onCreate before any click can log; every feature tap logs under the same event
     * names with the button named in the third argument.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalyticsController

    /**
     * Assigned only by loadFacebookBanner, so onDestroy and onWindowFocusChanged test
     * isInitialized before touching it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView
    /**
     * Reset to true at the start of every request 9990 save; a failed MediaStore delete or a
     * failed bitmap write clears it, and the share screen opens only while it is still true.
     */
    var isSaveSuccessfull = true
    /**
     * Raised when the window loses focus while the exit dialog is showing and lowered again on the
     * next focus gain; nothing else reads it.
     */
    var isBottomSheetNeedRefresh = false
    /**
     * Uptime stamp of the previous feature tap, a second gate beside the global ClickGuard stamp.
     * It starts at 0, so the first tap after launch sees the whole uptime as elapsed and passes.
     */
    var lastClickTime: Long = 0
    /**
     * Full-screen about dialog built once in onCreate and reused each time the drawer entry is
     * tapped; its OK button only dismisses it.
     */
    var aboutDialog: Dialog? = null
    var btnOkAbout: Button? = null
    var txtAboutData: TextView? = null

    lateinit var fontSemiBold: Typeface
    /**
     * Holds the blink animation most recently started by startRateBlink; a new instance is loaded
     * on every call.
     */
    lateinit var anim: Animation

    /**
     * Reassigned each time showRateDialog builds a dialog, so it always points at the text view of
     * the most recent rate dialog.
     */
    lateinit var tvRateText: TextView

    /**
     * The five star views are looked up again on every showRateDialog call. startRateBlink reads
     * all five, so it must not run before the first rate dialog has been built, or the lateinit
     * access throws.
     */
    lateinit var rate1: ImageView
    lateinit var rate2: ImageView
    lateinit var rate3: ImageView
    lateinit var rate4: ImageView
    lateinit var rate5: ImageView

    /**
     * Exit confirmation built in onCreate. onBackPressed toggles it, its yes panel ends the whole
     * task with finishAffinity, and its cancel panel resets the countdown before dismissing.
     */
    lateinit var fullScreenExitDialog: Dialog
    /**
     * Yes and cancel panels of the exit dialog; llYes is disabled while the countdown runs so the
     * exit cannot be confirmed early.
     */
    lateinit var llYes: LinearLayout
    lateinit var llNo: LinearLayout
    /**
     * Label inside the yes panel; the countdown writes the remaining seconds into it and restores
     * "Yes" when it finishes or is reset.
     */
    lateinit var btnDialogYes: TextView
    /**
     * Ad panels inside the exit dialog. The last block of onCreate sets their visibility from
     * billing status, connectivity and native ad type, and the AdMob container receives the dialog
     * native ad.
     */
    lateinit var lnDialogNative: FrameLayout
    lateinit var lnDialogAd: LinearLayout
    lateinit var adViewDialogContainer: FrameLayout
    lateinit var adViewDialogAdmobContainer: FrameLayout
    lateinit var lnDialogTextInfo: LinearLayout
    lateinit var poster: LinearLayout
    /**
     * At most one countdown runs: startExitCountdown cancels the previous one before creating the
     * next, and resetExitCountdown cancels without replacing it.
     */
    var exitCountdownTimer: CountDownTimer? = null

    lateinit var fontRegular: Typeface

    /**
     * Non-cancelable dialog whose restart text starts the remove-ads purchase flow.
     */
    lateinit var removeAdsDialog: Dialog
    /**
     * Ad and billing configuration read throughout: billing status 0 means ads apply, plus the
     * ads-enabled flag, interstitial and native ad types, interstitial frequency and dark-mode
     * flag. It must be loaded before any of these are read.
     */
    lateinit var utilSharedPreferences: AdConfig
    /**
     * Assigned only just before a DismissAndSetupRunnable is posted in handleFeatureWithAds; it is
     * shown non-cancelable so the user cannot act during the 1500 ms delay.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * Every permission request in this class uses this code, and onRequestPermissionsResult
     * ignores results carrying any other code.
     */
    val permissionRequestCode = 24

    /**
     * Used below API 33. checkPermissionsAndProceed checks entries 0, 1 and 2 by index, so
     * changing the order or size of this array changes what is checked.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Used on API 33 and above, where READ_MEDIA_IMAGES takes the place of the storage pair;
     * camera access is requested together with it.
     */
    var mediaPermissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * Feature code for the tap being handled: 1 template, 2 gallery, 3 photo editor, 4 collage, 5
     * story maker, 6 mirror, 7 events, 8 camera, 9 background remover, 10 free style. A grant
     * arriving later in onRequestPermissionsResult, and the Facebook interstitial dismiss
     * callback, open whatever it names at that moment. It starts at 0, which matches no feature.
     */
    var pendingAction = 0
    lateinit var binding: ScreenBinding

    var mEditIntent: Intent? = null
    /**
     * Only reloadTemplates fills this list. Request 789 results index into it with templateIndex,
     * so if it is empty or too short the lookup throws and the surrounding catch drops the result.
     */
    val templateItems: ArrayList<TemplateItem> =
        ArrayList()
    /**
     * Staging list that reloadTemplates clears and refills before copying into templateItems; both
     * end up holding the same template objects.
     */
    val templateList: ArrayList<TemplateItem> =
        ArrayList()
    /**
     * Image count taken from the size of the returned selection, 1 to 10; it replaces the template
     * slot count in the extras sent to the detail screen.
     */
    var mSelectedImageCount = 1
    /**
     * Set by openFeature and the Facebook dismiss path to the index of templateItems[0], which is
     * 0, and written into the saved instance state.
     */
    var selectedTemplateIndex = 0
    /**
     * Position in templateItems of the template chosen for a request 789 result. Only the
     * selection sizes listed in onActivityResult assign it; any other size keeps the value from
     * the previous result, or 3 on the first.
     */
    var templateIndex = 3
    /**
     * Created on first use, which is onCreate for unpaid users or the first purchase attempt
     * otherwise.
     */
    val billingManager: BillingLauncher by lazy { BillingLauncher(this) }
    /**
     * Absolute path of the file the camera app is asked to write; set by openCamera and read back
     * when request 1 returns.
     */
    var mCurrentPhotoPath = ""
    /**
     * Minimum uptime gap between two accepted feature taps, checked after and in addition to the
     * one-second global guard.
     */
    val MIN_CLICK_INTERVAL_MS = 1200L

    companion object {
        /**
         * Process-wide flag read by onActivityResult: true selects the collage table of template
         * positions and FrameDetailActivity, false the template table and TemplateDetailActivity.
         * openFeature sets it to false for the template feature and true for the collage feature.
         */
        var Frame = false
    }

    /**
     * Product id sent to billing when connecting in onCreate; the purchase flow goes through the
     * same billingManager.
     */
    val REMOVE_ADS_PRODUCT_ID = "sku_removeads"
    @JvmField val extraRequestCode = 25


    /**
     * Order matters here: the locale is applied before setContentView so inflated text uses the
     * saved language, AdConfig is loaded before any ad decision, and every dialog exists before
     * onBackPressed or a click can use it. The method ends at one of four exits chosen by the
     * exit-dialog ad block at the bottom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences =
            getSharedPreferences("MyAppPreferences", MODE_PRIVATE)
        // A missing or null stored language falls back to "en".
        val languageCode = sharedPreferences.getString("selected_language", "en") ?: "en"

        Log.i("languageString", "language : $languageCode")
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        // A fresh Configuration carries only the locale, and updateConfiguration applies it to
        // this activity's resources before the layout is inflated.
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)


        // Binding the layout gives typed access to every view used below; the activity itself
        // becomes the binding's viewModel.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_first_main
        )
        binding.viewModel = this


        mFirebaseAnalytics = FirebaseAnalyticsController(this)
        utilSharedPreferences = AdConfig(this)
        utilSharedPreferences.load()
        val actionBar = supportActionBar
        actionBar?.hide()
        Log.i("activityInfo", "Oncreate Called")
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher; the id is only logged, and
        // any failure is swallowed without affecting the rest of onCreate.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val adInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(
                        applicationContext
                    )
                val myGoogleAdId = adInfo.id
                adInfo.isLimitAdTrackingEnabled
                Log.i("myAdvertiseInfo", "adInfo : $myGoogleAdId")
            } catch (e: Exception) {
            }
        }

        // Runs only for unpaid users with a connected network; the isAdsEnabled result is
        // discarded here.
        if (utilSharedPreferences.billingStatus() == 0) {
            val netInfo =
                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) {
                utilSharedPreferences.isAdsEnabled()
            }
        }

        Log.i(
            "interstitialCount",
            "FirstMainActivity : " + MyApplication.applicationCount
        )
        Log.i(
            "AdsInfo",
            "bannerParam : " + utilSharedPreferences.bannerParam() + " : billing : " + utilSharedPreferences.billingStatus()
        )

        // First launch creates the database and later launches open the existing one, so it is
        // ready before any template work.
        if (!DatabaseHelper.getInstance(this).isDatabaseCreated()) {
            DatabaseHelper.getInstance(this).createDatabase()
            Log.i("dataBase", "databaseIf Instance")
        } else {
            DatabaseHelper.getInstance(this).openDatabase()
            Log.i("dataBase", "databaseElse Instance")
        }


        // Only unpaid users connect to billing; restorePurchases is set before connecting, and
        // BillingCallback receives the connection outcome for this activity.
        if (utilSharedPreferences.billingStatus() == 0) {
            billingManager.restorePurchases = true
            billingManager.connectWithProductIds(listOf(REMOVE_ADS_PRODUCT_ID), BillingCallback(this))
        }




        // Built once, non-cancelable and with a transparent window, so only the layout's own card
        // is visible.
        removeAdsDialog = this@FirstMainActivityy.let { Dialog(it) }

        removeAdsDialog.setCancelable(false)

        removeAdsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeAdsDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        removeAdsDialog.setContentView(R.layout.dialog_remove_ad)

        val tvRemoveAdRestart: TextView = removeAdsDialog.findViewById(R.id.tvDialogRemoveAdRestart)
        tvRemoveAdRestart.setOnClickListener {

            purchaseRemoveAds()

        }



        Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
        fontRegular =
            Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")


        fontSemiBold =
            Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")

        // Semi-bold goes to headings and labels, regular to counters, dates and prices; both fonts
        // are read from the app assets.
        binding.descriptionText.typeface = fontSemiBold
        binding.messageText.typeface = fontSemiBold
        binding.emailText.typeface = fontSemiBold
        binding.emailText.typeface = fontSemiBold
        binding.labelText.typeface = fontSemiBold
        binding.titleText.typeface = fontSemiBold
        binding.addressText.typeface = fontSemiBold
        binding.valueText.typeface = fontSemiBold
        binding.statusText.typeface = fontSemiBold
        binding.phoneText.typeface = fontSemiBold
        binding.subtitleText.typeface = fontSemiBold

        binding.countText.typeface = fontRegular
        binding.timeText.typeface = fontRegular
        binding.dateText.typeface = fontRegular
        binding.ratingText.typeface = fontRegular
        binding.oldPriceText.typeface = fontRegular
        binding.priceText.typeface = fontRegular

        fullScreenExitDialog = Dialog(this)

        // Inflated without a parent, so the root's own layout params are dropped and the window
        // sizing below decides the dialog size.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_sheet_dialog, null)
        fullScreenExitDialog.setContentView(view)
        // Cancelable, so an outside tap or a back press handled by the dialog can close it without
        // going through the cancel panel.
        fullScreenExitDialog.setCancelable(true)

        llYes = view.findViewById(R.id.lnDialogYes)
        llNo = view.findViewById(R.id.lnDialogCancel)
        btnDialogYes = view.findViewById(R.id.tvDialogYes)

        val btnDialogNo = view.findViewById<TextView>(R.id.tvDialogCancel)
        lnDialogNative = view.findViewById(R.id.adDialogFbAdmobAndLdTextInfoPanel)
        lnDialogAd = view.findViewById(R.id.dialogContainerForAd)
        adViewDialogContainer = view.findViewById(R.id.adViewDialogFBContainer)
        adViewDialogAdmobContainer = view.findViewById(R.id.adViewDialogAdmobContainer)
        lnDialogTextInfo = view.findViewById(R.id.fmDialogLoadAdTextPanel)
        poster = view.findViewById(R.id.lnDialogPoster)

        // Make it fullscreen immersive
        val window = fullScreenExitDialog.window
        if (window != null) {
            // Hide status bar
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            // Remove background and set full screen
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width and height are set on the attributes and again through setLayout, and the
            // decor padding is cleared, so the layout covers the whole screen with no inset.
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window.decorView.setPadding(0, 0, 0, 0)
        }

        // finishAffinity closes this activity and every activity below it in the task; the panel
        // is disabled during the countdown, so this runs only after the countdown ends or is
        // reset.
        llYes.setOnClickListener {
            finishAffinity()
        }

        // The countdown is cancelled and the label restored before dismissing, so the next show
        // starts from a clean state.
        llNo.setOnClickListener {
            resetExitCountdown()
            fullScreenExitDialog.dismiss()
        }

        // Uses a full-screen light theme without an action bar; it is not cancelable, so only the
        // OK button closes it.
        aboutDialog = android.app.Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
        aboutDialog!!.setCancelable(false)
        aboutDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        aboutDialog!!.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        aboutDialog!!.setContentView(R.layout.about_dialog)

        txtAboutData = aboutDialog!!.findViewById(R.id.tvAboutData)
        btnOkAbout = aboutDialog!!.findViewById(R.id.btnDialogAboutOk)

        txtAboutData!!.typeface = fontRegular
        btnOkAbout!!.setOnClickListener {
            aboutDialog!!.dismiss()
        }

        // A new AdConfig instance is created and loaded again before the ad decisions below,
        // replacing the one made at the start of onCreate.
        utilSharedPreferences = AdConfig(this)
        utilSharedPreferences.load()

        // Ads apply only when unpaid and enabled. Interstitial type 1 initialises Mobile Ads and
        // preloads an AdMob interstitial, type 2 preloads a Facebook one, and any other type
        // preloads nothing.
        if (utilSharedPreferences.billingStatus() == 0 && utilSharedPreferences.isAdsEnabled()) {
            if (utilSharedPreferences.interstitialAdType() == 1L) {
                MobileAds.initialize(this) { }
                showAdmobInterstitial()
            } else {
                if (utilSharedPreferences.interstitialAdType() == 2L) {
                    loadInterstitialAd()
                }
            }

            // Native type 1 additionally needs a connected network; without one, the ad frames are
            // hidden and the tabs shown.
            if (utilSharedPreferences.nativeAdType() == 1L) {
                if (utilSharedPreferences.billingStatus() == 0 &&
                    (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true &&
                    utilSharedPreferences.isAdsEnabled()
                ) {
                    if (utilSharedPreferences.nativeAdType().toInt() == 1) {
                        binding.bannerFrame.visibility = View.VISIBLE
                        binding.dialogFrame.visibility = View.GONE
                        binding.bodyLayout.visibility = View.VISIBLE

                        val nativeAdView = LayoutInflater.from(this).inflate(
                            R.layout.ad_unified,
                            null
                        ) as NativeAdView
                        // The AdMob native ad is loaded into bannerFrame, and
                        // FirstMainBannerAdListener receives its outcome.
                        val nativeAdLoader = NativeAdLoader(this)
                        nativeAdLoader.loadNativeAd(
                            this,
                            this,
                            binding.bannerFrame,
                            3,
                            FirstMainBannerAdListener(this)
                        )

                    } else if (utilSharedPreferences.nativeAdType().toInt() == 2) {

                        binding.tabsLayout.visibility = View.GONE

                        binding.bodyLayout.visibility = View.GONE
                        binding.bannerFrame.visibility = View.VISIBLE
                        binding.dialogFrame.visibility = View.VISIBLE
                        val frameLayout = binding.dialogFrame
                        loadFacebookBanner(frameLayout, this)


                    } else {
                        binding.bannerFrame.visibility = View.GONE
                        binding.bodyLayout.visibility = View.GONE
                        binding.dialogFrame.visibility = View.GONE
                        binding.tabsLayout.visibility = View.VISIBLE
                    }
                }
                else {
                    binding.bannerFrame.visibility = View.GONE
                    binding.bodyLayout.visibility = View.GONE
                    binding.dialogFrame.visibility = View.GONE
                    binding.tabsLayout.visibility = View.VISIBLE

                }
            }
        } else {
            // Paid or ads disabled: the banner, counter and content frames are hidden and the tabs
            // shown.
            binding.bannerFrame.visibility = View.GONE
            binding.tabsLayout.visibility = View.VISIBLE
            binding.counterFrame.visibility = View.GONE
            binding.contentFrame.visibility = View.GONE
        }

        // Ads inside the exit dialog
        if (utilSharedPreferences.billingStatus() == 0 &&
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true &&
            utilSharedPreferences.isAdsEnabled()
        ) {
            // Native type 1 loads a second AdMob native ad into the exit dialog's AdMob container
            // and ends onCreate here.
            if (utilSharedPreferences.nativeAdType().toInt() == 1) {
                Log.i("infoExitNative", "IF billing active called")
                lnDialogAd.visibility = View.VISIBLE
                lnDialogNative.visibility = View.VISIBLE
                adViewDialogContainer.visibility = View.GONE
                adViewDialogAdmobContainer.visibility = View.VISIBLE
                val dialogNativeAdView = layoutInflater.inflate(
                    R.layout.ad_unified_dialog,
                    null
                ) as NativeAdView
                val dialogNativeAdLoader = NativeAdLoader(this)
                dialogNativeAdLoader.loadNativeAd(
                    this,
                    this,
                    adViewDialogAdmobContainer,
                    4,
                    FirstMainDialogAdListener(this)
                )
                return
            }
            // Native type 2 only reveals the outer ad container, hides the AdMob one and ends
            // onCreate; the Facebook container keeps its inflated visibility.
            if (utilSharedPreferences.nativeAdType().toInt() == 2) {
                lnDialogAd.visibility = View.VISIBLE
                adViewDialogAdmobContainer.visibility = View.GONE
                return
            }
            // Any other native type hides every ad panel and the poster in the exit dialog.
            Log.i("infoExitNative", "elseNested billing active called")
            lnDialogAd.visibility = View.GONE
            lnDialogNative.visibility = View.GONE
            adViewDialogAdmobContainer.visibility = View.GONE
            adViewDialogContainer.visibility = View.GONE
            poster.visibility = View.GONE
            return
        }
        // Reached when paid, offline or ads disabled: the exit dialog shows no ad panel and no
        // poster.
        lnDialogAd.visibility = View.GONE
        Log.i("infoExitNative", "else billing active called")
        lnDialogNative.visibility = View.GONE
        adViewDialogAdmobContainer.visibility = View.GONE
        adViewDialogContainer.visibility = View.GONE
        poster.visibility = View.GONE
    }

    /**
     * Each call creates a new rectangle AdView with the placement id from resources, adds it to
     * the given frame and starts loading; the field keeps only the latest instance, and that is
     * the one onDestroy destroys.
     */
    fun loadFacebookBanner(frameLayout: FrameLayout, context: Context) {
        adView = AdView(context, resources.getString(R.string.fbBannerRectAd), AdSize.RECTANGLE_HEIGHT_250)

        frameLayout.addView(adView)
        adView.loadAd()
    }

    /**
     * Every time the screen returns it resets the dark-mode icon, clears the shared photo
     * selection, cleans the working folders when storage access is granted, and shows or hides the
     * menu by billing status.
     */
    override fun onResume() {
        super.onResume()
        Log.i("activityInfo", "Onresume Called")
        if (utilSharedPreferences.darkMode() == 1)
            binding.closeImage.setBackgroundResource(R.drawable.icon_dark_mode)
        else
            binding.closeImage.setBackgroundResource(R.drawable.icon_light_mode)


        // Both lists live in PhotoSelectionState, which the photo pickers share; clearing them
        // here drops any selection left from a previous feature so each one starts empty.
        PhotoSelectionState.selectedImages.clear()
        PhotoSelectionState.selectedImagePositions.clear()

        // The folder work below runs only with storage access; without it nothing on disk is
        // touched.
        val hasPermission = hasStoragePermission()
        Log.i("checkPermission", "" + hasPermission)

        if (hasPermission) {
            // PhotoComp under the public Pictures folder is created when missing. When it exists,
            // MediaStore rows whose DATA column equals the folder path are deleted; the files
            // inside it stay on disk.
            val tempDirPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                    + "/PhotoComp")
            val tempDir = File(tempDirPath)

            if (!tempDir.exists()) {
                tempDir.mkdirs()
                Log.i("tempDir", "new Directory Created")
            } else {

                val folder_find = File(tempDirPath)
                Log.i("folderInfo", "Directory : $folder_find")
                try {
                    val selection = MediaStore.Images.Media.DATA + "=?"
                    val selectionArgs = arrayOf(folder_find.path)
                    application.contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection,
                        selectionArgs
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.i("tempDir", "Already Exists Directory")
            }
            // The assets folder is removed recursively whenever it is present, and the collage
            // folder is created when missing; a failure deleting the assets folder is logged and
            // does not stop the rest.
            val destination = File(StoragePaths.collageFolderPath)
            val collageFolder = File(AssetHelper.assetsFolderPath)
            if (collageFolder.exists()) {
                try {
                    Log.i("collageFolder", "Assets Folder Deleted")
                    DirectoryDeleter.deleteDirectory(collageFolder)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("collageFolder", "Exception")
                }
            } else {
                Log.i("collageFolder", "Assets Folder Does not Exists")
            }
            if (!destination.exists()) {
                destination.mkdirs()
                Log.i("collageFolder", "Folder Made")
            } else {
                // An existing collage folder is passed to DirectoryDeleter and then its MediaStore
                // row is removed; each step has its own catch, so a failure in one still lets the
                // other run.
                val folder_find = File(StoragePaths.collageFolderPath)
                Log.i("folderInfo", "Directory : $folder_find")
                try {
                    DirectoryDeleter.deleteDirectory(folder_find)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val selection = MediaStore.Images.Media.DATA + "=?"
                    val selectionArgs = arrayOf(folder_find.path)
                    application.contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection,
                        selectionArgs
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only logs the final state of the collage folder.
            if (destination.exists()) Log.i("folder", "CollageExist") else Log.i(
                "folder",
                "Collage does not Exist"
            )
        }
        // Paid users get an INVISIBLE menu icon, which still keeps its space in the layout, and a
        // hidden overlay; unpaid users see both.
        if (utilSharedPreferences.billingStatus() != 0) {
            binding.menuImage.visibility = View.INVISIBLE
            binding.overlayFrame.visibility = View.GONE
        } else {
            binding.menuImage.visibility = View.VISIBLE
            binding.overlayFrame.visibility = View.VISIBLE
        }
    }

    // Global one-second guard against double taps
    private fun canHandleClick(): Boolean {
        // ClickGuard.lastClickTime is shared by every screen that uses it and holds wall-clock
        // millis. Taps at 10,000 and 10,600 ms: the second is rejected and does not move the
        // stamp, so a tap at 11,000 ms passes.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis
            return true
        }
        return false
    }


    /**
     * Feature buttons pass two gates: canHandleClick, then an uptime gap above
     * MIN_CLICK_INTERVAL_MS. Each accepted tap increments MyApplication.applicationCount, which
     * handleFeatureWithAds uses to space out interstitials, logs analytics, stores the feature
     * code and starts the permission check. Drawer and toolbar entries use only the first gate;
     * drawerClose and tvGrantPermission use none.
     */
    override fun onFirstActivityClickHandlers(view: View) {
        when (view.id) {
            R.id.btnTemplate -> {
                if (canHandleClick()) {
                    // lastClickTime moves even when the gap check below fails. A tap 1,100 ms
                    // after an accepted one passes canHandleClick but fails here, and the next tap
                    // must then wait 1,200 ms from this rejected one.
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked Template"
                        )
                        // A grant may arrive later in onRequestPermissionsResult, which opens
                        // whatever pendingAction holds at that time, so the code is stored before
                        // the check.
                        pendingAction = 1
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnGallery -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked Gallery"
                        )
                        pendingAction = 2
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnPhotoEditor -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime

                    Log.i("elapsedTime", "elaspsed time : $elapsedTime : MIN Click Time : $MIN_CLICK_INTERVAL_MS")

                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked PhotoEditor"
                        )
                        pendingAction = 3
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnCollage -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        Log.i(
                            "CountInterstitial",
                            "MainScreen Activity ApplicationCount : " + MyApplication.applicationCount + " : prefCount : " + utilSharedPreferences.interstitialAdCount
                        )
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked Collage"
                        )
                        pendingAction = 4
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnStoryMaker -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked StoryMaker"
                        )
                        // A stored reset flag of 1 is cleared to 0 before the story maker opens;
                        // any other value is left as it is.
                        if (utilSharedPreferences.storyMakerResetFlag() == 1) {
                            utilSharedPreferences.setStoryMakerResetFlag(0)
                        }
                        pendingAction = 5
                        checkPermissionsAndProceed()
                    }
                }

            }

            R.id.btnMirrorPhoto -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked Mirror"
                        )
                        pendingAction = 6
                        checkPermissionsAndProceed()
                    }
                }

            }

            R.id.btnEvents -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked Events"
                        )
                        pendingAction = 7
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnBgRemover -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked BG Remover"
                        )
                        pendingAction = 9
                        checkPermissionsAndProceed()
                    }
                }
            }

            R.id.btnFreeStyle -> {
                if (canHandleClick()) {
                    val currentTime = SystemClock.uptimeMillis()
                    val elapsedTime = currentTime - lastClickTime
                    lastClickTime = currentTime
                    if (elapsedTime > MIN_CLICK_INTERVAL_MS) {
                        MyApplication.applicationCount++
                        mFirebaseAnalytics.logEvent(
                            "FirstMainActivity",
                            "FirstMainActivityShown",
                            "ButtonClicked FreeStyle"
                        )
                        pendingAction = 10
                        checkPermissionsAndProceed()
                    }
                }
            }

            // The camera button skips the uptime gate, analytics and applicationCount, and
            // handleFeatureWithAds sends code 8 straight to openCamera with no ad.
            R.id.btnCameraMain -> {
                if (canHandleClick()) {
                    pendingAction = 8
                    checkPermissionsAndProceed()
                }
            }

            // Both branches flip between MODE_NIGHT_YES and MODE_NIGHT_NO from the current default
            // night mode, hand it to MyApplication.setAppTheme and recreate the activity. The icon
            // set here is replaced by onResume, which picks it from the stored dark-mode flag.
            R.id.ivToolbarLanguage -> {

                if (canHandleClick()) {
                    if (utilSharedPreferences.darkMode() == 1) {
                        binding.closeImage.setBackgroundResource(R.drawable.icon_dark_mode)

                        val theme = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                            AppCompatDelegate.MODE_NIGHT_NO
                        else
                            AppCompatDelegate.MODE_NIGHT_YES
                        (application as MyApplication).setAppTheme(theme)
                        recreate()
                    } else {

                        binding.closeImage.setBackgroundResource(R.drawable.icon_light_mode)

                        val theme = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                            AppCompatDelegate.MODE_NIGHT_NO
                        else
                            AppCompatDelegate.MODE_NIGHT_YES
                        (application as MyApplication).setAppTheme(theme)
                        recreate()
                    }
                }
            }

            R.id.drawerReview -> {
                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "DrawerReview Clicked"
                    )
                    // The drawer is opened if it is closed, and the rate dialog is then shown over
                    // it.
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                    showRateDialog()
                }
            }

            R.id.drawerLanguage -> {
                if (canHandleClick()) {
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                    // onCreate applies whatever is stored under "selected_language" only when this
                    // activity is created again.
                    startActivity(
                        Intent(
                            this,
                            LanguageSelectActivity::class.java
                        )
                    )
                }
            }

            R.id.drawerAboutDialog -> {
                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "About Button Clicked"
                    )
                    // Toggles the drawer, then shows the about dialog in either case.
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                    aboutDialog!!.show()
                }
            }


            R.id.drawerShare -> {

                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "DrawerShare Clicked"
                    )
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                    // isNetworkAvailable only requires an active network, not a connected one, so
                    // this check is looser than the ad checks in onCreate.
                    if (isNetworkAvailable()) {
                        shareApp()
                    } else {
                        Toast.makeText(
                            this@FirstMainActivityy,
                            "Internet Connetivity Required",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            R.id.drawerPrivacyPolicy -> {
                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "Privacy Button Clicked"
                    )
                    // If starting the viewer throws, the same intent is tried once more, and only
                    // a second failure shows the privacy alert.
                    try {
                        val uri =
                            Uri.parse("https://photocollage.example/privacy-policy/")
                        val intent =
                            Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        val uri = Uri.parse("https://photocollage.example/privacy-policy/")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(intent)
                        } catch (exception: Exception) {
                            showPrivacyAlert()
                        }
                    }
                }
            }

            R.id.drawerRemoveAds -> {
                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "DrawerRemoveAds Clicked"
                    )
                    if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }

                    Log.i("utilBilling", "" + utilSharedPreferences.billingStatus())
                    // Unpaid users start the purchase flow; anyone else gets a toast and no
                    // billing call. The toolbar remove-ads button below follows the same rule
                    // without touching the drawer.
                    if (utilSharedPreferences.billingStatus() == 0)
                    {

                        purchaseRemoveAds()

                    } else
                    {
                        Toast.makeText(this, "Ads Already Removed", Toast.LENGTH_SHORT).show()
                    }

                }
            }

            R.id.ivToolbarRemoveAds ->
            {

                if (canHandleClick())
                {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "ToobarRemoveAds Clicked"
                    )

                    Log.i("utilBilling", "" + utilSharedPreferences.billingStatus())
                    if (utilSharedPreferences.billingStatus() == 0)
                    {

                            purchaseRemoveAds()

                    } else
                    {
                        Toast.makeText(this, "Ads Already Removed", Toast.LENGTH_SHORT).show()
                    }

                }

            }

            R.id.ivNavigationDrawer ->
            {
                if (canHandleClick()) {
                    mFirebaseAnalytics.logEvent(
                        "FirstMainActivity",
                        "FirstMainActivityShown",
                        "Navigation Clicked"
                    )
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                }
            }

            // Has no click guard and, like the navigation icon, toggles the drawer whichever state
            // it is in.
            R.id.drawerClose ->
            {

                mFirebaseAnalytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "DrawerClose Clicked"
                )
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }

            }



            // No click guard here. Both branches use permissionRequestCode, so a grant runs
            // handleFeatureWithAds with the current pendingAction; at its initial 0 no feature
            // opens.
            R.id.tvGrantPermission ->
            {
                // Request permissions based on Android version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For Android 13+ (API 33+)
                    Log.i("permissionInfo", "permission Called")
                    requestMediaPermissions()
                } else {
                    // For Android below 13
                    Log.i("permissionInfo", "permission Called")
                    ActivityCompat.requestPermissions(
                        this,
                        storagePermissions,
                        permissionRequestCode
                    )
                }
            }
        }
    }



    /**
     * Decides whether onResume may clean the working folders. On API 33 and above only
     * READ_MEDIA_IMAGES counts; below, both WRITE and READ external storage must be granted.
     * Camera access is not part of this check.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13+ (Tiramisu)
            val mediaImagesPermission = Manifest.permission.READ_MEDIA_IMAGES
            return ContextCompat.checkSelfPermission(this, mediaImagesPermission) == PackageManager.PERMISSION_GRANTED
        } else {
            // For Android 12 and below
            val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE

            val writeResult = ContextCompat.checkSelfPermission(this, writePermission)
            val readResult = ContextCompat.checkSelfPermission(this, readPermission)
            return writeResult == PackageManager.PERMISSION_GRANTED &&
                    readResult == PackageManager.PERMISSION_GRANTED
        }
    }



    /**
     * Only results for permissionRequestCode are handled. A full grant hides actionLayout and runs
     * the pending feature through handleFeatureWithAds; a denial can lead to a dialog that links
     * to the app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        if (requestCode == permissionRequestCode) {
            when {
                // On API 33 and above an empty result array, which arrives when the request is
                // interrupted, does nothing at all.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // For Android 13+, check if media permissions are granted
                    if (grantResults.isNotEmpty()) {
                        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                            // Permission granted
                            binding.actionLayout.visibility = View.GONE
                            handleFeatureWithAds(pendingAction)
                        } else {
                            // Check whether any permission may still be explained
                            val showRationale = permissions.any { permission ->
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this, permission
                                )
                            }
                            // When no permission in the request may still show a rationale,
                            // typically after the user chose not to be asked again, settings is
                            // the only way left; otherwise nothing is shown and the next tap asks
                            // again.
                            if (!showRationale) {
                                // Permission permanently denied
                                AlertDialog.Builder(this).apply {
                                    setTitle(resources.getString(R.string.permission_needed))
                                    setCancelable(false)
                                    setMessage(resources.getString(R.string.permission_info))
                                    setPositiveButton(resources.getString(R.string.setting_goto)) {
                                            settingDialogInterface, _ ->
                                        val intent = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        )
                                        // The package URI built from packageName targets this
                                        // app's own details page in system settings.
                                        val uri = Uri.fromParts(
                                            "package",
                                            packageName,
                                            null
                                        )
                                        intent.data = uri
                                        startActivity(intent)

                                    }
                                    setNegativeButton(
                                        resources.getString(R.string.cancel_string)
                                    ) { settingDialogInterface, _ ->
                                        settingDialogInterface.dismiss()
                                    }
                                }.show()
                            }
                        }
                    }
                }

                else -> {
                    // For Android below 13
                    // Check if all permissions are granted
                    var allGranted = false
                    // allGranted starts false, becomes true after each granted entry, and turns
                    // false with a break at the first denial. [granted, denied, granted] ends
                    // false; an empty array never enters the loop, stays false and leads to the
                    // settings dialog.
                    for (result in grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false
                            break
                        }
                        allGranted = true
                    }
                    Log.i("permissionGranted", "permission info : $allGranted")
                    if (allGranted) {
                        // Permission granted
                        utilSharedPreferences.editor.putBoolean("permissionStatus", true)
                        // The permissionStatus flag is committed synchronously before the feature
                        // opens.
                        utilSharedPreferences.editor.commit()
                        binding.actionLayout.visibility = View.GONE
                        handleFeatureWithAds(pendingAction)
                    } else {
                        // Below API 33 any denial goes straight to the settings dialog, with no
                        // rationale check.
                        AlertDialog.Builder(this).apply {
                            setTitle(resources.getString(R.string.permission_needed))
                            setCancelable(false)
                            setMessage(resources.getString(R.string.permission_info))
                            setPositiveButton(resources.getString(R.string.setting_goto)) {
                                    settingDialogInterface, _ ->
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                )
                                val uri = Uri.fromParts(
                                    "package",
                                    packageName,
                                    null
                                )
                                intent.data = uri
                                startActivity(intent)

                            }
                            setNegativeButton(
                                resources.getString(R.string.cancel_string)
                            ) { settingDialogInterface, _ ->
                                settingDialogInterface.dismiss()
                            }
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * On API 33 and above camera and READ_MEDIA_IMAGES must both be granted; below, all three
     * entries of storagePermissions. With the required set granted the pending feature runs now;
     * otherwise a request goes out and onRequestPermissionsResult continues with the same
     * pendingAction.
     */
    fun checkPermissionsAndProceed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13+ (API 33+)
            val cameraResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val mediaResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            if (cameraResult == PackageManager.PERMISSION_GRANTED && mediaResult == PackageManager.PERMISSION_GRANTED) {
                // All permissions already granted - proceed with the action
                handleFeatureWithAds(pendingAction)
            } else {
                requestStoragePermissions()
            }
        } else if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, storagePermissions[2]) == PackageManager.PERMISSION_GRANTED
        ) {
            // For Android below 13
            if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, storagePermissions[2]) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted
                handleFeatureWithAds(pendingAction)
                Log.i("galleryDialogShown", "3")
            } else {
                // Request the permission
                ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode)
            }
        } else {
            requestStoragePermissions()
        }
    }





    /**
     * The store link in the text is built from this app's packageName; the chooser offers every
     * app that accepts plain text.
     */
    fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val shareSubject = "Share Collage Maker"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)

        val shareBody = "Hi i am using this Photo Collage Maker App for Photos\n\n" +
                "https://play.google.com/store/apps/details?id=$packageName"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(shareIntent, "Share using ..."))
    }

    // Opens the pending feature and shows the loaded AdMob interstitial over it
    fun showAdmobAdThenOpenFeature() {
        if (InterstitialHolder.interstitialAd != null) {
            openFeature(pendingAction)
            InterstitialManager.showAd(this, object : FullScreenCallback {
                override fun onAdDismissed() {
                    // Dismissal starts loading the next AdMob interstitial; the failure, show and
                    // impression callbacks do nothing.
                    showAdmobInterstitial()
                }

                override fun onAdFailedToShow() {}

                override fun onAdShown() {}

                override fun onAdImpression() {}
            })
        } else {
            // Without a loaded AdMob ad the feature opens with no ad and no new load starts.
            openFeature(pendingAction)
        }
    }

    /**
     * Non-cancelable, so the user must press ok to close it.
     */
    fun showPrivacyAlert() {
        AlertDialog.Builder(this).apply {
            setMessage("To view our privacy policy, Please enable your browser.")
            setTitle("App Alert")
            setCancelable(false)
            setPositiveButton("ok") { dialog, _ ->
                dialog.cancel()
            }
        }.create().show()
    }

    /**
     * Each call builds a new non-cancelable dialog and points tvRateText and rate1 to rate5 at its
     * views, so the listeners and startRateBlink act on the dialog currently shown. It opens with
     * the fifth rating icon and text.
     */
    fun showRateDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_rateus_layout)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)

        val ivRatedIcon = dialog.findViewById<ImageView>(R.id.ivRatedIcon)
        tvRateText = dialog.findViewById(R.id.tvRateText)
        rate1 = dialog.findViewById(R.id.ivRate1)
        rate2 = dialog.findViewById(R.id.ivRate2)
        rate3 = dialog.findViewById(R.id.ivRate3)
        rate4 = dialog.findViewById(R.id.ivRate4)
        rate5 = dialog.findViewById(R.id.ivRate5)

        val btnRate = dialog.findViewById<LinearLayout>(R.id.btnrate)
        val btnNotNow = dialog.findViewById<LinearLayout>(R.id.notnow)

        // IntHolder is a shared mutable box. The star listeners write the chosen rating into it,
        // and the rate button reads the same instance. The dialog opens with 5 selected.
        val rate = IntHolder()

        rate.value = 5
        ivRatedIcon.setBackgroundResource(R.drawable.rate_5)
        tvRateText.text = resources.getString(R.string.drawer_outstanding)

        // Each star listener gets the rating icon, the activity and the shared holder; rate1 and
        // rate5 use the same listener class told apart by the last argument, and rate2 shares its
        // class with the rate button.
        rate1.setOnClickListener(RateClickListener(ivRatedIcon, this@FirstMainActivityy, rate, 0))
        rate2.setOnClickListener(RateBadOrSubmitClickListener(ivRatedIcon, this@FirstMainActivityy, rate, 1))
        rate3.setOnClickListener(RateOkClickListener(ivRatedIcon, this@FirstMainActivityy, rate))
        rate4.setOnClickListener(RateImpressiveClickListener(ivRatedIcon, this@FirstMainActivityy, rate))
        rate5.setOnClickListener(RateClickListener(ivRatedIcon, this@FirstMainActivityy, rate, 1))

        // The rate button gets the same holder and the dialog itself, so it sees the last star
        // chosen.
        btnRate.setOnClickListener(RateBadOrSubmitClickListener(rate, this@FirstMainActivityy, dialog, 2))

        // Not now closes the dialog without touching the rating.
        btnNotNow.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Clears running animations on all five stars so only one blinks, then starts a freshly loaded
     * blink on the requested star. Positions 1 to 4 map to rate1 to rate4; any other value,
     * including 5, 0 or a negative number, blinks rate5.
     */
    fun startRateBlink(position: Int) {
        if (rate1.animation != null && rate1.animation.hasStarted()) {
            rate1.clearAnimation()
        }
        if (rate2.animation != null && rate2.animation.hasStarted()) {
            rate2.clearAnimation()
        }
        if (rate3.animation != null && rate3.animation.hasStarted()) {
            rate3.clearAnimation()
        }
        if (rate4.animation != null && rate4.animation.hasStarted()) {
            rate4.clearAnimation()
        }
        if (rate5.animation != null && rate5.animation.hasStarted()) {
            rate5.clearAnimation()
        }

        when (position) {
            1 -> {
                anim = AnimationUtils.loadAnimation(this, R.anim.blink)
                rate1.startAnimation(anim)
            }
            2 -> {
                anim = AnimationUtils.loadAnimation(this, R.anim.blink)
                rate2.startAnimation(anim)
            }
            3 -> {
                anim = AnimationUtils.loadAnimation(this, R.anim.blink)
                rate3.startAnimation(anim)
            }
            4 -> {
                anim = AnimationUtils.loadAnimation(this, R.anim.blink)
                rate4.startAnimation(anim)
            }
            else -> {
                anim = AnimationUtils.loadAnimation(this, R.anim.blink)
                rate5.startAnimation(anim)
            }
        }
    }

    /**
     * The 6,000 ms timer ticks every 1,000 ms and the label shows whole seconds by integer
     * division, so 5,400 ms left shows "5 sec". When it finishes, the label returns to "Yes" and
     * llYes is enabled.
     */
    fun startExitCountdown() {
        exitCountdownTimer?.cancel()
        llYes.isEnabled = false

        exitCountdownTimer =
            object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    btnDialogYes.text = "$seconds sec"
                }

                override fun onFinish() {
                    btnDialogYes.text = "Yes"
                    llYes.isEnabled = true
                }
            }
        exitCountdownTimer?.start()
    }

    /**
     * Cancels any running countdown and enables the yes panel at once with its plain label.
     */
    fun resetExitCountdown() {
        exitCountdownTimer?.cancel()
        btnDialogYes.text = "Yes"
        llYes.isEnabled = true
    }

    /**
     * Picks the permission array by API level; both use permissionRequestCode, so the result comes
     * back to onRequestPermissionsResult.
     */
    fun requestStoragePermissions() {
        // For Android 13+ (Tiramisu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.i("permissionInfo", "permission Called")
            ActivityCompat.requestPermissions(this, mediaPermissions, permissionRequestCode)
        }
        // For Android below 13
        else {
            Log.i("permissionInfo", "permission Called")
            ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode)
        }
    }

    /**
     * Always asks for mediaPermissions whatever the API level; tvGrantPermission calls it only on
     * API 33 and above.
     */
    fun requestMediaPermissions() {
        ActivityCompat.requestPermissions(this, mediaPermissions, permissionRequestCode)
    }


    /**
     * Points the camera app at a new file in the public Pictures folder and waits for request 1;
     * the picture is read from mCurrentPhotoPath when the result arrives.
     */
    fun openCamera() {

        if (mCurrentPhotoPath != null) {


            // Default-locale stamp with second resolution, so two captures within the same second
            // get the same file name.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

            val nameCam = "cameraa" + timeStamp + ".jpg"

            mCurrentPhotoPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + nameCam

            // The path is wrapped in a FileProvider content URI for the app's own authority, which
            // the camera app writes through; a path outside the provider's configured roots makes
            // getUriForFile throw IllegalArgumentException.
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                File(mCurrentPhotoPath)
            )
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Request code 1 brings the capture back to onActivityResult, which opens the editor
            // if the file exists.
            startActivityForResult(cameraIntent, 1)
        }

    }


    /**
     * Handles request codes 789, 1 and 9990 in separate checks. The else of the camera check runs
     * for every result except a successful capture, including successful 789 and 9990 results, and
     * records the return in AdConfig.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 789 && resultCode == RESULT_OK) {

            Log.i("mySelectedImages","helloo")

            // data!! and selectedImages!! throw on a missing list and selectedImages[0] throws on
            // an empty one; each is caught below, so such a result opens nothing.
            try {
                val selectedImages =
                    data!!.getStringArrayListExtra("selectedImages")
                Log.i(
                    "selectedImageData",
                    "" + selectedImages!!.size + " : image info : " + selectedImages[0]
                )

                // Frame true maps 1 to 10 selected images to fixed positions in templateItems;
                // Frame false maps only 1 to 3. Frame false with 2 images sets mSelectedImageCount
                // 2 and templateIndex 21; 4 images with Frame false match no branch and keep the
                // previous values.
                if (Frame) {
                    if (selectedImages.size == 1) {
                        mSelectedImageCount = 1
                        templateIndex = 0
                    } else if (selectedImages.size == 2) {
                        mSelectedImageCount = 2
                        templateIndex = 1
                    } else if (selectedImages.size == 3) {
                        mSelectedImageCount = 3
                        templateIndex = 13
                    } else if (selectedImages.size == 4) {
                        mSelectedImageCount = 4
                        templateIndex = 61
                    } else if (selectedImages.size == 5) {
                        mSelectedImageCount = 5
                        templateIndex = 86
                    } else if (selectedImages.size == 6) {
                        mSelectedImageCount = 6
                        templateIndex = 118
                    } else if (selectedImages.size == 7) {
                        mSelectedImageCount = 7
                        templateIndex = 133
                    } else if (selectedImages.size == 8) {
                        mSelectedImageCount = 8
                        templateIndex = 144
                    } else if (selectedImages.size == 9) {
                        mSelectedImageCount = 9
                        templateIndex = 161
                    } else if (selectedImages.size == 10) {
                        mSelectedImageCount = 10
                        templateIndex = 173
                    }
                } else {
                    if (selectedImages.size == 1) {
                        mSelectedImageCount = 1
                        templateIndex = 0
                    } else if (selectedImages.size == 2) {
                        mSelectedImageCount = 2
                        templateIndex = 21
                    } else if (selectedImages.size == 3) {
                        mSelectedImageCount = 3
                        templateIndex = 41
                    }
                }

                // templateIndex must lie within templateItems; otherwise the lookup throws and is
                // caught.
                val selectedTemplate = templateItems[templateIndex]

                Log.i(
                    "templateList",
                    "" + templateItems[0].title + " : : " + templateItems[1].title + " : : " + templateItems[2].title
                )
                val itemSize = selectedTemplate.photoItems.size
                Log.i("dataSize", " : itemSize : $itemSize")
                // Only the first min(slots, images) slots get new paths. A 4-slot template with 2
                // images fills slots 0 and 1 and leaves slots 2 and 3 untouched; a 2-slot template
                // with 3 images ignores the third path.
                val counter = itemSize.coerceAtMost(
                    selectedImages.size
                )
                Log.i("dataSize", "$counter : itemSize : $itemSize")
                for (i in 0 until counter) {
                    (selectedTemplate.photoItems[i] as ModelItem).imagePath =
                        selectedImages[i]
                    Log.i(
                        "selectedImage",
                        "TemplateTitle : " + selectedTemplate.title
                    )
                }

                // Frame picks the detail screen: FrameDetailActivity for the collage path,
                // TemplateDetailActivity otherwise.
                val intent = if (Frame) {
                    Intent(this, FrameDetailActivity::class.java)
                } else {
                    Intent(
                        this@FirstMainActivityy,
                        TemplateDetailActivity::class.java
                    )
                }

                // Both calls use the same key, so the second wins and the detail screen receives
                // mSelectedImageCount, not the slot count.
                intent.putExtra(
                    "imageInTemplateCount",
                    selectedTemplate.photoItems.size
                )
                intent.putExtra("imageInTemplateCount", mSelectedImageCount)

                Log.i(
                    "isFrameImage",
                    " mSelectedTIndex : $selectedTemplateIndex : selectedImageList : ${selectedImages.size}"
                )

                Log.i(
                    "photoTemplate",
                    "OtherActivity : mSelectedTIndex : $selectedTemplateIndex : selectedImageList : " +
                            selectedImages.size
                )
                // In this intent frameImage is always true and selectedTemplateIndex always 0.
                intent.putExtra("frameImage", true)

                // Templates holding the same number of images as the selected one
                val tempList =
                    ArrayList<Any?>()
                // tempList keeps templateItems order, so index 0 is the first template with the
                // same slot count, which is the selected one only when no earlier template has
                // that count.
                for (template in templateItems) {
                    if (template.photoItems.size ==
                        selectedTemplate.photoItems.size
                    ) {
                        tempList.add(template)
                    }
                }
                intent.putExtra("selectedTemplateIndex", 0)
                // The filtered list reaches the detail screen through this static field rather
                // than the intent, and is set before startActivity so it is in place when that
                // screen starts.
                com.ixmetor.photoeditor.collagemaker.image.editor.ui.BaseCollageActivity.templates = tempList

                // Create a parallel list with just the image paths
                val imagePaths = ArrayList<String>()
                // Null paths become "" so imagePaths holds exactly one string per slot, in slot
                // order; for a 4-slot template with 2 images that is two picked paths followed by
                // whatever the other two slots held.
                for (model in selectedTemplate.photoItems as ArrayList<*>) {
                    val image =
                        model as ModelItem
                    if (image.imagePath == null) {
                        image.imagePath = ""
                    }
                    imagePaths.add(image.imagePath)
                    Log.i("imagePath", "" + image.imagePath)
                }
                Log.i("imagePathSize", "" + imagePaths.size)
                intent.putExtra("imagePaths", imagePaths)

                // Start the new activity
                startActivity(intent)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both version branches do the same thing: if the captured file exists it is decoded once
        // with getBitmap, whose result is not kept and whose IOException is only logged, and the
        // editor opens with the file path in the "imageUri" extra. A cancelled capture or a
        // missing file opens nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (mCurrentPhotoPath != null) {
                    val file = File(mCurrentPhotoPath)
                    if (file.exists()) {
                        val imageUri = Uri.parse(file.path)
                        try {
                            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mEditIntent = Intent(this, EditImageActivity::class.java)
                        mEditIntent!!.putExtra("imageUri", file.path)
                        startActivity(mEditIntent)
                    }
                }


            } else {
                if (mCurrentPhotoPath != null) {
                    val file = File(mCurrentPhotoPath)
                    if (file.exists()) {
                        val imageUri = Uri.parse(file.path)
                        try {
                            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mEditIntent = Intent(this, EditImageActivity::class.java)
                        mEditIntent!!.putExtra("imageUri", file.path.toString())
                        startActivity(mEditIntent)
                    }
                }
            }


        } else {

            // Records the return in AdConfig and sets issueStatus to true unless
            // AdConfig.preferences already holds true for it.
            utilSharedPreferences.setReturnedFromActivity(true)
            if (!AdConfig.preferences.getBoolean("issueStatus", false)) {
                utilSharedPreferences.setIssueStatus(true)
            }

        }



        // Copies the returned image into the public Pictures/PhotoCollage folder as PNG, registers
        // it with the media scanner and opens SaveAndShareActivity. data!! and path!! throw when
        // the result carries no URI or one without a path.
        if (requestCode == 9990 && resultCode == RESULT_OK) {

            // The URI path is used directly as a file path, so only file-style URIs resolve to the
            // real image.
            mImageUri = data!!.data
            val inputFile: File = File(mImageUri!!.path!!)


            // An empty VmPolicy replaces the current one, so no VM-level StrictMode checks remain
            // active for the rest of the process.
            val VmPolicyBuilder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(VmPolicyBuilder.build())
            isSaveSuccessfull = true

            // Second-resolution stamp: two saves within the same second produce the same name, and
            // the earlier file and its MediaStore row are then removed first.
            val timeStamp = SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(Date())

            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCollage"






            Log.i("ImageSaving", "ImageSaving" + timeStamp.replace(" ", ""))
            val myDir = File(path)
            myDir.mkdirs()
            val fname = "Collage-" + timeStamp + ".png"
            val file = File(myDir, fname)
            val fLocations = file.absolutePath
            println(fLocations)
            if (file.exists()) {
                Log.i("ImageSaving", "ImageSaving file.exist")
                file.delete()
                try {
                    val selection = MediaStore.Images.Media.DATA + "=?"
                    val selectionArgs = arrayOf(file.path)
                    application.contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection,
                        selectionArgs
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    isSaveSuccessfull = false
                }
            }

            var bitmapWritten = true
            try {
                Log.i("ImageSaving", "ImageSaving try" + " bitmap : " + inputFile.absolutePath)
                // decodeFile returns null for a missing or unreadable source and the compress call
                // then throws; that case, like any write error, lands in the catch and clears both
                // flags. PNG is lossless, so quality 0 does not lower quality, and use closes the
                // stream.
                val bitmap = BitmapFactory.decodeFile(inputFile.absolutePath)
                FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
                outputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isSaveSuccessfull = false
                bitmapWritten = false
            }

            if (bitmapWritten) {
                // scanFile adds the new PNG to the media store so gallery apps can list it; no
                // completion callback is passed.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(file.path),
                    arrayOf("image/png"),
                    null
                )

                // A zero-length file or any earlier failure only logs. Otherwise the path passes
                // through Uri.fromFile and back to a File, which yields the same path, and "" +
                // File turns it into the string extra.
                if (file.length() == 0L || !isSaveSuccessfull) Log.i(
                    "ImageSaving",
                    "file.length()"
                ) else {

                    Log.i("ImageSaving", "else ImageSaving")
                    val fileName = file.path
                    val fileUri: Uri = Uri.fromFile(File(fileName))
                    val filePath1 = fileUri.path
                    val fileToShare = File(filePath1)
                    val mShareIntent = Intent(this, SaveAndShareActivity::class.java)
                    mShareIntent.putExtra("imageFilePath", "" + fileToShare)
                    mShareIntent.putExtra("fromEditor", "photoEditor")
                    startActivity(mShareIntent)
                }
            }

            Log.i("imageUri", "resultant : $mImageUri")
        }

    }



    /**
     * The annotation only silences lint's permission warning. The method returns true whenever an
     * active network exists, even one that is not yet connected.
     */
    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Ad objects are released before super.onDestroy; adView only if loadFacebookBanner ever ran,
     * and the interstitial only if one was created.
     */
    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        interstitial?.destroy()
        super.onDestroy()

    }

    /**
     * A back press closes the drawer and still toggles the exit dialog in the same call. Unpaid
     * users wait through a 6-second countdown before yes is enabled; if the dialog is already
     * showing when this runs, it is reset and dismissed.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        if (utilSharedPreferences.billingStatus() == 0) {

            if (fullScreenExitDialog.isShowing) {
                resetExitCountdown()
                fullScreenExitDialog.dismiss()
            } else {
                startExitCountdown()
                fullScreenExitDialog.show()

            }

        }
        else
        {
            if (fullScreenExitDialog.isShowing) {
                resetExitCountdown()
                fullScreenExitDialog.dismiss()
            } else {
                startExitCountdown()
                // Paid users: starting and at once resetting the countdown leaves the yes panel
                // enabled with its "Yes" label when the dialog appears.
                resetExitCountdown() // Show instantly without timer
                fullScreenExitDialog.show()
            }
        }
    }

    /**
     * On focus gain the ad containers are set by the same rules as onCreate: unpaid, connected and
     * ads enabled choose between the AdMob layout, the Facebook layout and plain tabs. The refresh
     * flag is only cleared here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)


        Log.i(
            "bottomSheetInfo", "BottomSheet Info : " + fullScreenExitDialog.isShowing +
                    " : has focus : " + hasFocus
        )
        if (hasFocus) {

            if (isBottomSheetNeedRefresh) {
                Log.i(
                    "bottomSheetInfo", "Loaded Bottom Sheet and bottom sheet value : " +
                            isBottomSheetNeedRefresh
                )
                isBottomSheetNeedRefresh = false


                Log.i(
                    "bottomSheetInfo", "Refresh the bottom sheet value : " + isBottomSheetNeedRefresh
                )

            }


            if (utilSharedPreferences.billingStatus() == 0 &&
                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true &&
                utilSharedPreferences.isAdsEnabled()
            ) {
                if (utilSharedPreferences.nativeAdType().toInt() == 1) {
                    binding.bannerFrame.visibility = View.VISIBLE
                    binding.bodyLayout.visibility = View.VISIBLE
                    binding.dialogFrame.visibility = View.GONE
                    binding.tabsLayout.visibility = View.GONE

                } else if (utilSharedPreferences.nativeAdType().toInt() == 2) {
                    binding.bannerFrame.visibility = View.VISIBLE
                    binding.bodyLayout.visibility = View.GONE
                    binding.dialogFrame.visibility = View.VISIBLE
                    binding.tabsLayout.visibility = View.GONE

                    val w1 = binding.bannerFrame

                    // A Facebook banner is created here only when none exists yet, and it goes
                    // into bannerFrame; if onCreate already made one in dialogFrame, nothing is
                    // added.
                    if (!::adView.isInitialized) loadFacebookBanner(w1, this)


                } else {
                    binding.bannerFrame.visibility = View.GONE
                    binding.bodyLayout.visibility = View.GONE
                    binding.dialogFrame.visibility = View.GONE
                    binding.tabsLayout.visibility = View.VISIBLE
                }
            }
            else {
                binding.bannerFrame.visibility = View.GONE
                binding.bodyLayout.visibility = View.GONE
                binding.dialogFrame.visibility = View.GONE
                binding.tabsLayout.visibility = View.VISIBLE
            }
        } else {
            // A dialog taking window focus, such as the exit dialog when shown, leads here: the
            // tabs are shown, the banner hidden and the refresh flag raised.
            if (fullScreenExitDialog.isShowing) {
                isBottomSheetNeedRefresh = true

                binding.tabsLayout.visibility = View.VISIBLE
                binding.bannerFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Stores fixed frameImage and image-count values together with the current template index.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("frameImage", true)
        outState.putInt("mImageInTemplateCount", 0)
        outState.putInt("mSelectedTemplateIndex", selectedTemplateIndex)
    }

    /**
     * Every feature except the camera follows one ladder: paid users or disabled ads open
     * directly, as does any tap outside an ad slot; in an ad slot the interstitial type chooses
     * AdMob (1), Facebook (2) or no ad. Cases 2 to 10 repeat case 1 with their own code, and codes
     * outside 1 to 10 do nothing.
     */
    fun handleFeatureWithAds(featureType: Int) {
        when (featureType) {
            1 -> { // Template
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        // Ad slot rule, using applicationCount after this tap's increment: the
                        // count is 1 or a multiple of interstitialAdCount. With
                        // interstitialAdCount 3, counts 1, 3, 6 and 9 reach the ad branches while
                        // 2, 4 and 5 open directly. A value of 0 makes the Long remainder throw
                        // ArithmeticException.
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                // The feature is not opened on this path; the runnable gets the
                                // activity and an integer that differs between features, and runs
                                // after 1500 ms while the progress dialog blocks input.
                                Handler().postDelayed(DismissAndSetupRunnable(this, 2), 1500)
                            } else {
                                // With no AdMob ad ready, a load starts for a later slot and the
                                // feature opens at once without an ad.
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded)
                            {
                                // The feature is not opened here; onInterstitialDismissed opens it
                                // from pendingAction once the ad closes.
                                interstitial!!.show()
                            } else
                            {
                                // A fresh Facebook load starts for a later slot and the feature
                                // opens at once without an ad.
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else
                        {
                            openFeature(featureType)
                        }
                    } else
                    {
                        openFeature(featureType)
                    }
                } else
                {
                    openFeature(featureType)
                }
            }
            2 -> { // Gallery
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 3), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            3 -> { // Photo Editor
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 2), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            4-> { // Collage Maker

                    if (utilSharedPreferences.billingStatus() == 0) {
                        if (utilSharedPreferences.isAdsEnabled()) {
                            if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                    .toLong() != 0L && MyApplication.applicationCount != 1L) {
                                openFeature(featureType)
                            } else {
                                Log.i(
                                    "CountInterstitial",
                                    "MainScreen Activity ApplicationCount : called : " + MyApplication.applicationCount + " : prefCount : " + utilSharedPreferences.interstitialAdCount
                                )
                                // On these ad-slot paths the collage picker is started inline with
                                // the same extras openFeature(4) uses, but Frame is not assigned
                                // here.
                                if (utilSharedPreferences.interstitialAdType() == 1L) {
                                    if (InterstitialHolder.interstitialAd != null) {
                                        progressDialog = ProgressDialog.show(
                                            this,
                                            getString(R.string.app_name),
                                            getString(R.string.txt_loading_advertisement)
                                        )
                                        progressDialog.setCancelable(false)
                                        Handler().postDelayed(
                                            DismissAndSetupRunnable(
                                                this,
                                                2
                                            ), 1500
                                        )
                                    } else {
                                        showAdmobInterstitial()
                                        val iCollage = Intent(this, SelectPhotoActivity::class.java)
                                        iCollage.putExtra("methodType", 2)
                                        iCollage.putExtra("collagePuzzle", true)
                                        startActivity(iCollage)
                                        Log.i("buttonClicked", "Collage Maker")
                                    }
                                } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                                    if (interstitial != null && interstitial!!.isAdLoaded) {
                                        interstitial!!.show()
                                    } else {
                                        loadInterstitialAd()
                                        val iCollage = Intent(this, SelectPhotoActivity::class.java)
                                        iCollage.putExtra("methodType", 2)
                                        iCollage.putExtra("collagePuzzle", true)
                                        startActivity(iCollage)
                                        Log.i("buttonClicked", "Collage Maker")
                                    }
                                } else {
                                    val iCollage = Intent(this, SelectPhotoActivity::class.java)
                                    iCollage.putExtra("methodType", 2)
                                    iCollage.putExtra("collagePuzzle", true)
                                    startActivity(iCollage)
                                    Log.i("buttonClicked", "Collage Maker")
                                }
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }

            }
            5-> { // Story Maker
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 3), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            6-> { // Mirror Photo
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 4), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            7-> { // Events
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L
                        ) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(
                                    this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement)
                                )
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(
                                    DismissAndSetupRunnable
                                        (this, 3), 1500
                                )
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            // The camera never shows an interstitial and skips the billing and frequency checks.
            8 -> openCamera() // Camera - no ads

            9 -> { // BG Remover
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount
                                .toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        } else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 3), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }
            10 -> { // Free Style
                if (utilSharedPreferences.billingStatus() == 0) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (MyApplication.applicationCount % utilSharedPreferences.interstitialAdCount.toLong() != 0L && MyApplication.applicationCount != 1L) {
                            openFeature(featureType)
                        }
                        else if (utilSharedPreferences.interstitialAdType() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                progressDialog = ProgressDialog.show(this,
                                    getString(R.string.app_name),
                                    getString(R.string.txt_loading_advertisement))
                                progressDialog.setCancelable(false)
                                Handler().postDelayed(DismissAndSetupRunnable(this, 4), 1500)
                            } else {
                                showAdmobInterstitial()
                                openFeature(featureType)
                            }
                        } else if (utilSharedPreferences.interstitialAdType() == 2L) {
                            if (interstitial != null && interstitial!!.isAdLoaded) {
                                interstitial!!.show()
                            } else {
                                loadInterstitialAd()
                                openFeature(featureType)
                            }
                        } else {
                            openFeature(featureType)
                        }
                    } else {
                        openFeature(featureType)
                    }
                } else {
                    openFeature(featureType)
                }
            }


        }
    }

    /**
     * Maps a feature code to its screen. Codes 1, 3, 6, 9 and 10 start for result 789, so their
     * selection comes back to onActivityResult; 2, 4, 5 and 7 start without a result. Code 8 and
     * unknown codes start nothing here.
     */
    fun openFeature(featureType: Int) {
        when (featureType) {
            1 -> { // Template
                // Frame and templateItems are prepared before the picker opens, because the 789
                // result reads both to choose the template table and the template.
                Frame = false
                reloadTemplates(false)
                Log.i("myTemplateList", "" + templateItems)
                // indexOf of the first element yields 0; an empty list makes templateItems[0]
                // throw before the picker opens.
                selectedTemplateIndex = templateItems.indexOf(templateItems[0])
                // Reloaded the list for showing the images
                val intent = Intent(this, SelectPhotoActivity::class.java)
                intent.putExtra("imageCount", 1)
                intent.putExtra("methodType", 2)
                startActivityForResult(intent, 789)
                Log.i("buttonClicked", "Template")
            }

            2 -> { // Gallery
                // The gallery screen gets the same imageCount and methodType extras as the pickers
                // and returns no result here.
                val iGallery = Intent(this, GridSavedImages::class.java)
                iGallery.putExtra("imageCount", 1)
                iGallery.putExtra("methodType", 2)
                startActivity(iGallery)
                Log.i("buttonClicked", "GalleryButton")
            }

            3 -> { // Photo Editor
                val iPhotoEditor = Intent(this, SelectPhotoEditorImageActivity::class.java)
                iPhotoEditor.putExtra("imageCount", 1)
                iPhotoEditor.putExtra("methodType", 2)
                startActivityForResult(iPhotoEditor, 789)
                Log.i("buttonClicked", "PhotoEditor")
            }

            4 -> { // Collage Maker
                // Frame is set before the collage picker opens; that picker starts without a
                // request code, so its outcome does not come back to onActivityResult.
                Frame = true
                val iCollage = Intent(this, SelectPhotoActivity::class.java)
                iCollage.putExtra("methodType", 2)
                iCollage.putExtra("collagePuzzle", true)
                startActivity(iCollage)
                Log.i("buttonClicked", "Collage Maker")
            }

            5 -> { // Story Maker
                // Story maker and events take no image count; the story maker learns its mode from
                // the "Data" extra.
                val iCollageTemplate = Intent(this, CollageTemplateActivity::class.java)
                iCollageTemplate.putExtra("Data", "story_maker")
                startActivity(iCollageTemplate)
            }

            6 -> { // Mirror Photo
                val iSelectImageForMirror = Intent(this, SelectImageForMirrorActivity::class.java)
                iSelectImageForMirror.putExtra("imageCount", 1)
                iSelectImageForMirror.putExtra("methodType", 2)
                startActivityForResult(iSelectImageForMirror, 789)
                Log.i("buttonClicked", "PhotoEditor")
            }

            7 -> { // Events
                val iDailyUpdate = Intent(this, TemplateTypesActivity::class.java)
                startActivity(iDailyUpdate)
            }

            9 -> { // BG Remover
                val iSelectImageForBgRemover = Intent(this, SelectImageForBackgroundRemoverActivity::class.java)
                iSelectImageForBgRemover.putExtra("imageCount", 1);
                iSelectImageForBgRemover.putExtra("methodType", 2);
                startActivityForResult(iSelectImageForBgRemover, 789)
            }

            10 -> { // Free Style
                val iSelectImageForFreeStyle = Intent(this, SelectImageForFreeStyleActivity::class.java)
                iSelectImageForFreeStyle.putExtra("imageCount", 1)
                iSelectImageForFreeStyle.putExtra("methodType", 2)
                startActivityForResult(iSelectImageForFreeStyle, 789)
            }
        }
    }

    /**
     * Each call replaces the field with a new InterstitialAd for the placement id from resources
     * and starts loading it; handleFeatureWithAds shows it on a later ad slot only after it
     * reports loaded.
     */
    fun loadInterstitialAd() {
        interstitial = InterstitialAd(this, getString(R.string.fbInterstitialAd))
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            // Clearing the field makes the next ad slot load a fresh ad. The branches below start
            // the same screens as openFeature for codes 1 to 7, because handleFeatureWithAds
            // leaves the feature to this callback when it shows a Facebook ad.
            override fun onInterstitialDismissed(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                interstitial = null
                
                // Handle different feature actions after ad dismissal
                when (pendingAction) {
                    1 -> { // Template
                        Frame = false
                        reloadTemplates(false)
                        Log.i("myTemplateList", "" + templateItems)
                        selectedTemplateIndex = templateItems.indexOf(templateItems[0])
                        val selectPhotoActivity = Intent(
                            this@FirstMainActivityy,
                            SelectPhotoActivity::class.java
                        )
                        selectPhotoActivity.putExtra("imageCount", 1)
                        selectPhotoActivity.putExtra("methodType", 2)
                        startActivityForResult(selectPhotoActivity, 789)
                        Log.i("buttonClicked", "Template")
                    }
                    2 -> { // Gallery
                        val gridSavedImages = Intent(
                            this@FirstMainActivityy,
                            GridSavedImages::class.java
                        )
                        gridSavedImages.putExtra("methodType", 1)
                        startActivity(gridSavedImages)
                    }
                    3 -> { // Photo Editor
                        val selectPhotoEditorImageActivity = Intent(
                            this@FirstMainActivityy,
                            SelectPhotoEditorImageActivity::class.java
                        )
                        selectPhotoEditorImageActivity.putExtra("imageCount", 1)
                        selectPhotoEditorImageActivity.putExtra("methodType", 2)
                        startActivityForResult(selectPhotoEditorImageActivity, 789)
                        Log.i("buttonClicked", "PhotoEditor")
                    }
                    4 -> { // Collage Maker
                        Frame = true
                        val selectPhotoActivity = Intent(
                            this@FirstMainActivityy,
                            SelectPhotoActivity::class.java
                        )
                        selectPhotoActivity.putExtra("methodType", 2)
                        selectPhotoActivity.putExtra("collagePuzzle", true)
                        startActivity(selectPhotoActivity)
                        Log.i("buttonClicked", "Collage Maker")
                    }
                    5 -> { // Story Maker
                        val iCollageTemplate = Intent(
                            this@FirstMainActivityy,
                            CollageTemplateActivity::class.java
                        )
                        iCollageTemplate.putExtra("Data", "story_maker")
                        startActivity(iCollageTemplate)
                        Log.i("buttonClicked", "StoryMaker")
                    }
                    6 -> { // Mirror Photo
                        val selectImageForMirrorActivity = Intent(
                            this@FirstMainActivityy,
                            SelectImageForMirrorActivity::class.java
                        )
                        selectImageForMirrorActivity.putExtra("imageCount", 1)
                        selectImageForMirrorActivity.putExtra("methodType", 2)
                        startActivityForResult(selectImageForMirrorActivity, 789)
                        Log.i("buttonClicked", "MirrorImageCapture")
                    }
                    7 -> { // Events
                        startActivity(
                            Intent(
                                this@FirstMainActivityy,
                                TemplateTypesActivity::class.java
                            )
                        )
                    }
                }
            }

            // A load error only logs; the unloaded instance stays in the field, isAdLoaded stays
            // false, and the next ad slot calls loadInterstitialAd again.
            override fun onError(ad: Ad, adError: AdError) {
                Log.i("facebooInterstitial", "Interstitial ad failed to load: " + adError.errorMessage)

            }

            override fun onAdLoaded(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }
        }

        // The listener is attached through the load config; loading is asynchronous, so the ad can
        // only be shown on a later ad slot once onAdLoaded has fired.
        interstitial!!.loadAd(
            interstitial!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }



    /**
     * Refills both template lists from ClickGuard.loadTemplates; openFeature and the Facebook
     * dismiss path call it before the template picker so request 789 finds the list populated.
     */
    fun reloadTemplates(change: Boolean) {
        Log.i("editorFrame", "Outside If")

        // templateList is cleared first, so repeated calls do not accumulate duplicates.
        templateList.clear()
        Log.i("editorFrame", "its template image")
        templateList.addAll((ClickGuard.loadTemplates()))

        templateItems.clear()
        // templateItems and templateList hold the same template objects, so imagePath changes made
        // in onActivityResult show through both.
        templateItems.addAll(templateList)
        Log.i("mTemplateList", templateItems.toString() + "")


    }

    fun showAdmobInterstitial() {
        Log.d("AdsInformation", "Call Admob Interstitial")
        val admobFbIntAdId = resources.getString(R.string.interstitialAdForAllApp)
        val netInfo =
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // showV is true only with a connected active network; it is passed to
        // InterstitialManager.loadAd with the placement id from resources, and AdLoadListener
        // receives the load outcome.
        val showV = netInfo != null && netInfo.isConnected
        InterstitialManager.loadAd(
            this,
            admobFbIntAdId,
            showV,
            AdLoadListener()
        )
    }

    /**
     * Launches the remove-ads purchase through billingManager; the callback toasts the billing
     * message and stores the outcome in AdConfig.
     */
    fun purchaseRemoveAds() {
        billingManager.launchPurchaseFlow(this,
            object : PurchaseCallback {
                override fun onPurchaseResult(success: Boolean, message: String) {
                    Toast.makeText(
                        this@FirstMainActivityy,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("myInappPurchase", "purchase successfully : $success")
                    // Success stores billing status 1 and any other result stores 0; screens
                    // already laid out keep their ads until onResume or the next focus change
                    // reads the new value.
                    if (success) {
                        utilSharedPreferences.setBillingStatus(1)
                    } else {
                        utilSharedPreferences.setBillingStatus(0)
                    }
                }
            })
    }
}
