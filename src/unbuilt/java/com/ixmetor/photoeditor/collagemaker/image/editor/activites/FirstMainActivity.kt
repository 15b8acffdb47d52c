/*
 * Hosts the app's home screen. It binds the layout and picks which ad network fills the home and
 * exit-dialog ad slots from stored preferences. Each feature button goes through a permission
 * check and an optional interstitial before the matching screen starts. A tap stores a numeric
 * pendingAction that checkPermissions, onRequestPermissionsResult, performAction and the
 * interstitial dismiss callback all read later, so it must be set before checkPermissions runs.
 * Picker results on code 789 fill a template from mTemplateList, which loadTemplates prepared, and
 * open a frame or template detail screen; camera results on code 1 pass through
 * ImageProcessingActivity on code 9990 to saveImage. onResume reloads preferences, preloads
 * interstitials, clears collage state and working folders, and wires the remove-ads callbacks.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import collage.common.session.SessionManager
import collage.common.utils.AppPrefs
import collage.common.utils.AssetPaths
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import analytics.FirebaseAnalyticsController
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.ixmetor.photoeditor.collagemaker.image.editor.collage.CollageStore
import com.ixmetor.photoeditor.collagemaker.image.editor.databinding.FirstMainBinding
import com.ixmetor.photoeditor.collagemaker.image.editor.interfaces.FirstActivityClickListener
import com.ixmetor.photoeditor.collagemaker.image.editor.interfaces.RemoveAdListener
import com.ixmetor.photoeditor.collagemaker.image.editor.listeners.FbInterstitialListener
import com.ixmetor.photoeditor.collagemaker.image.editor.listeners.MobileAdsInitListener
import com.ixmetor.photoeditor.collagemaker.image.editor.model.TemplateGroup
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AdLoadListener
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AdManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AdState
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.InterstitialCallback
import ads.interstitial.NativeAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.RemoveAdFlow
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TemplateRepository
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.frames.FrameRepository
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import norvania.photoeditor.ui.activity.ImageProcessingActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FirstMainActivity : AppCompatActivity(),
    FirstActivityClickListener {

    /**
     * Set once in onCreate by DataBindingUtil. Every later binding!! assumes onCreate has already
     * run, so no handler here may be reached before it.
     */
    var binding: FirstMainBinding? = null
    /**
     * Request code 24 is passed to every ActivityCompat.requestPermissions call here and matched
     * in onRequestPermissionsResult. The two must stay equal or a grant never reaches
     * performAction.
     */
    var permissionRequestCode = 24
    /**
     * Filled from the font assets in onCreate and applied to the text views there; null until
     * then.
     */
    var fontRegular: Typeface? = null
    var fontSemiBold: Typeface? = null
    /**
     * Request code 25 for the app-details settings screen opened from the denial dialog in
     * onRequestPermissionsResult.
     */
    var settingsRequestCode = 25

    /**
     * Logged in onActivityResult and written to the saved-state bundle as mSelectedTemplateIndex.
     */
    var mSelectedTIndex = 0
    /**
     * Set in onActivityResult from the number of selected images (1 to 10 for frames, 1 to 3 for
     * templates) and sent to the detail screen as the imageInTemplateCount extra.
     */
    var mImageInTemplateCount = 1
    /**
     * Position in mTemplateList picked in onActivityResult from the selected image count. A count
     * with no mapping keeps whatever value was left from before, starting at 3.
     */
    var tIndex = 3
    /**
     * Feature code read by the click handler, checkPermissions, performAction and the interstitial
     * dismiss callback: 1 template, 2 gallery, 3 photo editor, 4 collage, 5 story maker, 6 mirror,
     * 7 template types, 8 camera. It stays 0 until a feature button is tapped, and
     * performAction(0) does nothing.
     */
    var pendingAction: Int = 0

    /**
     * Full-screen exit dialog built in onCreate and shown by onBackPressed. The fields below hold
     * its buttons and ad containers.
     */
    var exitDialog: Dialog? = null
    var yesButton: TextView? = null
    var noButton: TextView? = null
    var exitAdContainerTwo: FrameLayout? = null
    var exitAdContainer: FrameLayout? = null
    var exitLnAdContainer: FrameLayout? = null
    var exitNativeAdView: NativeAdView? = null
    /**
     * Loaded in onCreate and replaced with a fresh, reloaded instance in every onResume, so reads
     * after a resume see preferences written elsewhere.
     */
    var prefs: AppPrefs? = null
    /**
     * Holds the camera output Uri after a capture, and then the edited image Uri returned on
     * request code 9990.
     */
    var photoUri: Uri? = null
    /**
     * Facebook interstitial created in onResume when the interstitial parameter is 2. The click
     * paths show it only when isAdLoaded is true.
     */
    var interstitialAd: InterstitialAd? = null
    var bannerAdLoader: NativeAdLoader? = null
    var exitAdLoader: NativeAdLoader? = null
    lateinit var analytics: FirebaseAnalyticsController
    var adContainer: FrameLayout? = null
    /**
     * File Uri handed to the camera as EXTRA_OUTPUT by launchCamera's non-compress path. It stays
     * null in compress mode and is cleared at the end of every onActivityResult.
     */
    var cameraUri: Uri? = null
    var bannerNativeAdView: NativeAdView? = null
    /**
     * Built once in onCreate and shown one second after the remove-ads flow reports that a restart
     * is required.
     */
    var removeAdDialog: Dialog? = null
    var restartButton: TextView? = null
    /**
     * Points at the most recent banner made by showFacebookBanner. When both slots use Facebook,
     * the exit-dialog banner replaces the home one here.
     */
    var fbBannerAdView: AdView? = null
    /**
     * Reset to true at the start of saveImage and cleared by any failure there. The share screen
     * opens only while it stays true.
     */
    var saveOk: Boolean = true
    lateinit var restartRemoveAds: RemoveAdFlow
    /**
     * Order matters: checkPermissions and onRequestPermissionsResult read entries 0, 1 and 2 by
     * index, with the camera first.
     */
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Templates or frames for the current mode, refilled by loadTemplates; onActivityResult
     * indexes it with tIndex.
     */
    var mTemplateList = ArrayList<TemplateGroup>()
    /**
     * Staging list that loadTemplates clears, fills from the repository and then copies into
     * mTemplateList.
     */
    var mImageLists = ArrayList<TemplateGroup>()

    companion object {
        // As a companion field with JvmField it is one static value shared by every instance. The
        // feature buttons set it, and onActivityResult reads it to choose between frames and
        // templates.
        @JvmField
        var frameMode: Boolean = false
    }

    /**
     * Builds the screen in a fixed order: binding and helpers, the home ad slot, the permission
     * panel, the remove-ads dialog, fonts, the session, then the exit dialog and its own ad slot.
     * prefs.load() has to run before any billing or ad-parameter read below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@FirstMainActivity, R.layout.activity_first_main)
        // Routes the layout's click bindings to onFirstActivityClickHandlers on this activity.
        binding!!.setHandlers(this)
        restartRemoveAds = RemoveAdFlow(this)
        analytics = FirebaseAnalyticsController(this)
        prefs = AppPrefs(this)

        prefs!!.load()
        Log.i("interstitialCount", "FirstMainActivity : " + MyApplication.m)
        Log.i("AdsInfo", "bannerParam : " + prefs!!.getBannerParam() + " : billing : " + prefs!!.getBillingStatus())
        // Only a billing status of 0 lets ads load; any other value hides the home ad views
        // outright.
        if (prefs!!.getBillingStatus() == 0) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no active network, so the null test must
            // come before isConnected.
            val isInternetAvailable = networkInfo != null && networkInfo.isConnected
            if (isInternetAvailable) {
                Log.i("AdsInfo", "bannerParam : " + prefs!!.getBannerParam())

                // The native parameter chooses the network for the home slot. 1 loads an AdMob
                // native ad into lnAdViewContainer, 2 adds a Facebook banner to
                // facebookAdContainer, and any other value hides the whole ad layout.
                if (prefs!!.getNativeParam() == 1L) {
                    Log.i("AdsInfo", "Admob Banner")
                    binding!!.facebookAdContainer.visibility = View.GONE
                    binding!!.adsLayout.visibility = View.VISIBLE
                    binding!!.admobAdLayout.visibility = View.VISIBLE
                    adContainer = findViewById(R.id.lnAdViewContainer)
                    bannerNativeAdView = layoutInflater.inflate(
                        R.layout.ad_unified, null
                    ) as NativeAdView
                    bannerAdLoader = NativeAdLoader(this)
                    bannerAdLoader!!.loadNativeAd(this, this, adContainer, false)
                } else if (prefs!!.getNativeParam() == 2L) {
                    binding!!.admobAdLayout.visibility = View.GONE
                    binding!!.adsLayout.visibility = View.VISIBLE
                    binding!!.facebookAdContainer.visibility = View.VISIBLE
                    showFacebookBanner(binding!!.facebookAdContainer, this@FirstMainActivity)
                } else {
                    binding!!.admobAdLayout.visibility = View.GONE
                    binding!!.facebookAdContainer.visibility = View.GONE
                    binding!!.adsLayout.visibility = View.GONE
                }

                // The banner parameter is only logged; the native parameter above is what decides
                // the layout.
                if (prefs!!.getBannerParam() == 1L) {
                    Log.i("AdsInfo", "Admob Banner")
                } else if (prefs!!.getBannerParam() == 2L) {
                    Log.i("AdsInfo", "Facebook Banner")
                }
            } else {
                // Offline, all three ad views are hidden so no empty slot shows.
                binding!!.admobAdLayout.visibility = View.GONE
                binding!!.facebookAdContainer.visibility = View.GONE
                binding!!.adsLayout.visibility = View.GONE
            }
        } else {
             /* removedAds Check */
            binding!!.admobAdLayout.visibility = View.GONE
            binding!!.facebookAdContainer.visibility = View.GONE
            binding!!.adsLayout.visibility = View.GONE
        }

        /*check Permission*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Once onRequestPermissionsResult has stored permissionStatus after a full grant, the
            // panel is hidden without checking again. Otherwise checkPermissions runs while
            // pendingAction is still 0. If everything is already granted it calls
            // performAction(0), which does nothing; if not, it may show the grant panel. Below API
            // 23 neither branch runs and the panel keeps its layout visibility.
            if (!AppPrefs.preferences.getBoolean("permissionStatus", false)) {
                checkPermissions()
            } else {
                binding!!.permissionLayout.visibility = View.GONE
            }
        }

        /* Remove Ads Dialog*/
        removeAdDialog = Dialog(this)
        // The remove-ads dialog is cancelable and has no title, and its transparent window
        // background lets the layout's own shape show.
        removeAdDialog!!.setCancelable(true)
        removeAdDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeAdDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        removeAdDialog!!.setContentView(R.layout.dialog_remove_ad)

        restartButton = removeAdDialog!!.findViewById(R.id.tvDialogRemoveAdRestart)
        // Restart starts HowToUseActivity in a new task with the old task cleared, then ends the
        // process with System.exit(0).
        restartButton!!.setOnClickListener {
            removeAdDialog!!.dismiss()
            val intent = Intent(this@FirstMainActivity, HowToUseActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            System.exit(0)
        }
        // TypeFace
        Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
        // Regular and SemiBold faces are kept in fields and assigned to the views below.
        fontRegular =
            Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        fontSemiBold =
            Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")

        binding!!.tvRemoveAds.typeface = fontSemiBold
        binding!!.tvCamera.typeface = fontSemiBold
        binding!!.tvTitle.typeface = fontSemiBold
        binding!!.tvPhotoEditor.typeface = fontSemiBold
        binding!!.tvPhotoEditor.typeface = fontSemiBold
        binding!!.tvReview.typeface = fontSemiBold
        binding!!.tvStoryMaker.typeface = fontSemiBold
        binding!!.tvShare.typeface = fontSemiBold
        binding!!.tvTemplate.typeface = fontSemiBold
        binding!!.tvMirrorPhoto.typeface = fontSemiBold
        binding!!.tvEvents.typeface = fontSemiBold
        binding!!.tvCollage.typeface = fontRegular
        binding!!.tvPermission.typeface = fontRegular
        binding!!.tvGrantPermission.typeface = fontRegular
        binding!!.tvClose.typeface = fontSemiBold
        binding!!.tvFeedBack.typeface = fontRegular
        binding!!.tvGallery.typeface = fontRegular

        // The SessionManager singleton is started on first use and resumed on every later creation
        // of this activity.
        if (!SessionManager.getInstance(this).isStarted()) {
            SessionManager.getInstance(this).start()
        } else {
            SessionManager.getInstance(this).resume()
        }

        /* Exit Dialog */
        exitDialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        // Not cancelable, so back presses and outside taps leave it open; only the No button
        // dismisses it, and Yes exits.
        exitDialog!!.setCancelable(false)
        exitDialog!!.setContentView(R.layout.exit_dialog)

        noButton = exitDialog!!.findViewById(R.id.tvDialogNo)
        yesButton = exitDialog!!.findViewById(R.id.tvDialogYes)
        exitAdContainer = exitDialog!!.findViewById<View>(R.id.adViewContainer) as FrameLayout

        exitAdContainerTwo = exitDialog!!.findViewById<View>(R.id.adViewContainer2) as FrameLayout
        exitLnAdContainer = exitDialog!!.findViewById(R.id.lnAdViewContainer)

        Log.i("myUtiOred", "outside : " + prefs!!.getBillingStatus())

        // Applies the home slot's billing, network and native-parameter rules to the exit dialog.
        // 1 loads an AdMob native ad into adViewContainer2, 2 puts a Facebook banner in
        // adViewContainer, and anything else hides them.
        if (prefs!!.getBillingStatus() == 0) {
             /* removedAds Check */
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val isInternetAvailable = networkInfo != null && networkInfo.isConnected
            if (isInternetAvailable) {
                Log.i("myUtiOred", " : " + prefs!!.getBillingStatus())
                if (prefs!!.getNativeParam() == 1L) {
                    Log.i("AdsInfo", "Admob Banner")
                    exitAdContainer!!.visibility = View.GONE
                    exitLnAdContainer!!.visibility = View.VISIBLE
                    exitAdContainerTwo!!.visibility = View.VISIBLE
                    exitNativeAdView = layoutInflater.inflate(
                        R.layout.ad_unified, null
                    ) as NativeAdView
                    exitAdLoader = NativeAdLoader(this)
                    exitAdLoader!!.loadNativeAd(this, this, exitAdContainerTwo, false)
                } else if (prefs!!.getNativeParam() == 2L) {
                    exitAdContainerTwo!!.visibility = View.GONE
                    exitLnAdContainer!!.visibility = View.VISIBLE
                    exitAdContainer!!.visibility = View.VISIBLE
                    showFacebookBanner(exitAdContainer!!, this@FirstMainActivity)

                } else {
                    exitAdContainerTwo!!.visibility = View.GONE
                    exitAdContainer!!.visibility = View.GONE
                    exitLnAdContainer!!.visibility = View.GONE
                }
            } else {
                exitAdContainerTwo!!.visibility = View.GONE
                exitAdContainer!!.visibility = View.GONE
                exitLnAdContainer!!.visibility = View.GONE
            }
        } else {
             /* removedAds Check */
            exitAdContainerTwo!!.visibility = View.GONE
            exitAdContainer!!.visibility = View.GONE
            exitLnAdContainer!!.visibility = View.GONE
        }


        // Clears the camera-issue flag, then ends the process with exit status 1 rather than
        // finishing the activity.
        yesButton!!.setOnClickListener {
            prefs!!.setCameraIssue(false)
            System.exit(1)
        }
        // Dismisses only when the dialog exists and is showing, so a repeated tap does nothing.
        noButton!!.setOnClickListener {
            if (exitDialog != null && exitDialog!!.isShowing) {
                exitDialog!!.dismiss()
            }
        }
    }

    /**
     * Single click entry for every bound view, switching on view.id; view!! throws if it is called
     * with null. Each feature button first runs MyApplication.m++ and logs an analytics event. On
     * API 23+ it stores its code in pendingAction and lets checkPermissions continue; below 23 it
     * runs the interstitial gate inline and then starts its screen. Drawer and toolbar buttons
     * open links, mail, sharing or purchase without any gate.
     */
    override fun onFirstActivityClickHandlers(view: View?) {
        val idNum = view!!.id
        when (idNum) {
            R.id.btnTemplate -> {
                // Incremented before the gate, so the first tap sees 1 and qualifies for an ad.
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Template Button Clicked"
                )
                // On API 23+ the ad gate and navigation happen later, in performAction, once
                // checkPermissions finds all three permissions granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 1
                    checkPermissions()
                } else {
                    // The ad gate is true when MyApplication.m is 1 or a multiple of
                    // getInterstitialCount(), which must be non-zero for the modulo. With a count
                    // of 3, taps 1, 3, 6 and 9 qualify. Parameter 1 shows the AdMob ad and defers
                    // navigation to its dismiss callback. Parameter 2 shows a loaded Facebook ad
                    // and returns. If no ad is ready, the code falls through and opens the screen
                    // at once.
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 1
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 1
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    Log.i("myTemplateList", "" + mTemplateList)
                    mSelectedTIndex = (mTemplateList as List<Any?>).indexOf(0)
                    val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
                    intent.putExtra("imageCount", 1)
                    intent.putExtra("methodType", 2)
                    // Request code 789 is the selection result that onActivityResult turns into a
                    // template or frame screen.
                    startActivityForResult(intent, 789)
                    // These run right after the picker starts but before its result comes back, so
                    // mTemplateList holds templates by the time onActivityResult indexes it.
                    frameMode = false
                    loadTemplates(false)
                }
            }
            R.id.btnCollage -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Collage Button Clicked"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 4
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 4
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 4
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
                    intent.putExtra("methodType", 2)
                    startActivityForResult(intent, 789)
                    // Collage uses frame mode and sends no imageCount extra, unlike the template
                    // path.
                    frameMode = true
                    loadTemplates(true)
                }
            }
            R.id.btnGallery -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Gallery Button Clicked"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 2
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 2
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 2
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    // The gallery is started without a result, so nothing returns to
                    // onActivityResult.
                    val intent = Intent(this@FirstMainActivity, GridSavedImages::class.java)
                    intent.putExtra("imageCount", 1)
                    intent.putExtra("methodType", 2)
                    startActivity(intent)
                }
            }
            R.id.btnStoryMaker -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "StoryMaker Button Clicked"
                )
                // A stored flag state of 1 is cleared to 0 before the story maker opens; other
                // values are left as they are.
                if (prefs!!.getFlagState() == 1) {
                    prefs!!.setFlagState(0)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 5
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 5
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 5
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    val intent = Intent(this@FirstMainActivity, CollageTemplateActivity::class.java)
                    // The Data extra value story_maker is passed to CollageTemplateActivity
                    // unchanged.
                    intent.putExtra("Data", "story_maker")
                    startActivity(intent)
                }
            }
            R.id.btnMirrorPhoto -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Mirror Image Button Clicked"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 6
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 6
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 6
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    val intent = Intent(this@FirstMainActivity, SelectImageForMirrorActivity::class.java)
                    intent.putExtra("imageCount", 1)
                    intent.putExtra("methodType", 2)
                    // Mirror shares request code 789 with the pickers, so its result goes through
                    // the same template branch in onActivityResult, using the current frameMode.
                    startActivityForResult(intent, 789)
                }
            }
            R.id.btnPhotoEditor -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "PhotoEditor Button Clicked"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 3
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 3
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 3
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    val intent = Intent(this@FirstMainActivity, SelectPhotoEditorImageActivity::class.java)
                    intent.putExtra("imageCount", 1)
                    intent.putExtra("methodType", 2)
                    // The photo editor picker also returns on 789 and is handled by that same
                    // branch.
                    startActivityForResult(intent, 789)
                }
            }
            R.id.btnEvents -> {
                MyApplication.m++
                Log.i("CountInterstitial", "" + MyApplication.m)
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Gallery Button Clicked"
                )


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingAction = 7
                    checkPermissions()
                } else {
                    if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                        MyApplication.m == 1
                    ) {
                        if (prefs!!.getInterstitialParam() == 1L) {
                            if (AdState.interstitialAd != null) {
                                pendingAction = 7
                                showAdThenAction()
                                return
                            }
                        } else if (prefs!!.getInterstitialParam() == 2L) {
                            pendingAction = 7
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return
                            }
                        }
                    }
                    // TemplateTypesActivity is started with no extras and no result.
                    val intent = Intent(this@FirstMainActivity, TemplateTypesActivity::class.java)
                    startActivity(intent)
                }


            }
            // The camera skips the ad gate on every path. On API 23+ it waits for permissions as
            // action 8; below that it shows a toast and launches at once.
            R.id.btnCameraMain -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingAction = 8
                checkPermissions()
            } else {
                Toast.makeText(this@FirstMainActivity, "Camera Clicked", Toast.LENGTH_SHORT)
                    .show()
                launchCamera()
            }
            R.id.tvGrantPermission -> {
                // Requests all three permissions directly. The grant result then runs
                // performAction with whatever pendingAction was last stored.
                ActivityCompat.requestPermissions(
                    this@FirstMainActivity, permissions,
                    permissionRequestCode
                )
            }
            R.id.ivNavigationDrawer -> {
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Navigation Clicked"
                )
                // Toggles the drawer from the toolbar icon.
                if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            R.id.ivToolbarRemoveAds -> {
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "ToolbarRemoveAds Clicked"
                )

                if (prefs!!.getBillingStatus() == 0) {
                    // startPurchase is called only while billing status is 0; once it is non-zero
                    // the user only sees a toast.
                    restartRemoveAds.startPurchase(1)
                } else {
                    Toast.makeText(this, "Ads Already Removed", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.drawerRemoveAds -> {
                analytics.logEvent("FirstMainActivity", "FirstMainActivityShown", "DrawerRemoveAds Clicked")
                // Drawer items open the drawer if it is closed rather than closing it, so it is
                // still open when the user comes back.
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
                if (prefs!!.getBillingStatus() == 0) {
                    restartRemoveAds.startPurchase(1)
                } else {
                    Toast.makeText(this, "Ads Already Removed", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.drawerPrivacyPolicy -> {
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "Privacy Button Clicked"
                )

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy/"))
                // Opens the privacy page in whatever app handles ACTION_VIEW for web links.
                startActivity(browserIntent)
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            R.id.drawerFeedBack -> {
                analytics.logEvent(
                    "FirstMainActivity",
                    "FirstMainActivityShown",
                    "DrawerFeedBack Clicked"
                )
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
                // ACTION_SENDTO with a mailto: Uri limits the chooser to email apps; the catch
                // covers devices that have none.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:feedback@studio.example")
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My email's subject")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "My email's body")
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email using..."))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, "No email clients installed.",
                        Toast.LENGTH_SHORT).show()
                }
            }
            R.id.drawerShare -> {
                analytics.logEvent("FirstMainActivity", "FirstMainActivityShown", "DrawerShare Clicked")
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // Sharing only needs a non-null active network; unlike onCreate, it does not also
                // test isConnected.
                if (networkInfo != null) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Collage Maker")
                    // The shared text ends with the store listing address built from this app's
                    // packageName.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        ("Hi i am using this Photo Collage Maker App for Photos \n \n"
                                + "https://play.google.com/store/apps/details?id="
                                + packageName)
                    )
                    startActivity(Intent.createChooser(shareIntent, "Share using ..."))
                } else {
                    Toast.makeText(this, "Internet Connetivity Required", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.drawerReview -> {
                analytics.logEvent("FirstMainActivity", "FirstMainActivityShown", "DrawerReview Clicked")
                if (!binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
                // Any failure to open the store listing is swallowed and nothing is shown.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=$packageName"
                            )
                        )
                    )
                } catch (e: Exception) {
                }
            }
            R.id.drawerClose -> {
                analytics.logEvent("FirstMainActivity", "FirstMainActivityShown", "DrawerClose Clicked")
                // Same toggle as the toolbar icon.
                if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding!!.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Checks the three permissions in order. When all are granted, it runs
     * performAction(pendingAction) at once. When any is missing, it shows the grant panel if no
     * rationale is due for the camera or one is due for either storage permission. Before the
     * first request Android reports no rationale, so on a fresh install the panel appears and the
     * user's tap on tvGrantPermission makes the request.
     */
    fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(
                this@FirstMainActivity,
                permissions[0]
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this@FirstMainActivity,
                permissions[1]
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this@FirstMainActivity,
                permissions[2]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (ContextCompat.checkSelfPermission(
                    this@FirstMainActivity,
                    permissions[0]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@FirstMainActivity,
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@FirstMainActivity,
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                performAction(pendingAction)
                Log.i("galleryDialogShown", "3")
            } else {
                ActivityCompat.requestPermissions(
                    this@FirstMainActivity, permissions, permissionRequestCode
                )
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this@FirstMainActivity,
                permissions[0]
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                this@FirstMainActivity,
                permissions[1]
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                this@FirstMainActivity,
                permissions[2]
            )
        ) {
            // The panel's tvGrantPermission button is what calls requestPermissions from here on.
            binding!!.permissionLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Runs feature codes 1 to 7 behind the interstitial gate, which applies only while billing
     * status is 0, and code 8 as a direct camera launch. Any other code, including the starting 0,
     * does nothing. MyApplication.m is not changed here because the click handler already
     * incremented it. Each branch repeats the gate from onFirstActivityClickHandlers, then starts
     * the same screen that path would.
     */
    fun performAction(action: Int) {
        if (action == 1) {
            if (prefs!!.getBillingStatus() == 0) {
                // Same test as the click handler. For example, with an interstitial count of 5,
                // values 1, 5 and 10 qualify, while 2 to 4 go straight to the screen.
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            // The dismiss callback inside showAdThenAction reads pendingAction,
                            // which still equals action here, and opens the screen after the ad
                            // closes.
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        // A loaded Facebook ad is shown and the screen is not opened here.
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            Log.i("myTemplateList", "" + mTemplateList)
            mSelectedTIndex = (mTemplateList as List<Any?>).indexOf(0)
            val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
            intent.putExtra("imageCount", 1)
            intent.putExtra("methodType", 2)
            startActivityForResult(intent, 789)
            frameMode = false
            // Passes frameMode, which was just set to false, so the template repository fills
            // mTemplateList.
            loadTemplates(frameMode)
            Log.i("buttonClicked", "Template")
        } else if (action == 2) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, GridSavedImages::class.java)
            intent.putExtra("imageCount", 1)
            intent.putExtra("methodType", 2)
            // The gallery opens with no result.
            startActivity(intent)
            Log.i("buttonClicked", "GalleryButton")
        } else if (action == 3) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, SelectPhotoEditorImageActivity::class.java)
            intent.putExtra("imageCount", 1)
            intent.putExtra("methodType", 2)
            startActivityForResult(intent, 789)
            Log.i("buttonClicked", "PhotoEditor")
        } else if (action == 4) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
            intent.putExtra("methodType", 2)
            startActivityForResult(intent, 789)
            frameMode = true
            // frameMode is true here, so the frame repository fills mTemplateList for the collage
            // result.
            loadTemplates(frameMode)
            Log.i("buttonClicked", "Collage Maker")
        } else if (action == 5) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, CollageTemplateActivity::class.java)
            intent.putExtra("Data", "story_maker")
            startActivity(intent)

        } else if (action == 6) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, SelectImageForMirrorActivity::class.java)
            intent.putExtra("imageCount", 1)
            intent.putExtra("methodType", 2)
            startActivityForResult(intent, 789)
            Log.i("buttonClicked", "PhotoEditor")
        } else if (action == 7) {
            if (prefs!!.getBillingStatus() == 0) {
                if (MyApplication.m % prefs!!.getInterstitialCount() == 0L ||
                    MyApplication.m == 1
                ) {
                    if (prefs!!.getInterstitialParam() == 1L) {
                        if (AdState.interstitialAd != null) {
                            showAdThenAction()
                            return
                        }
                    } else if (prefs!!.getInterstitialParam() == 2L) {
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd!!.show()
                            return
                        }
                    }
                }
            }
            val intent = Intent(this@FirstMainActivity, TemplateTypesActivity::class.java)
            startActivity(intent)

        } else if (action == 8) {
            // The camera has no ad gate and opens at once.
            launchCamera()
        }

    }

    /**
     * Handles the answer to requestCode 24. A full grant stores permissionStatus, hides the panel
     * and runs the stored pendingAction. On a denial, a settings dialog appears when no permission
     * has a rationale due; otherwise the grant panel shows again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                // An empty result array, which Android returns when the request is interrupted,
                // counts as denied; all() alone would return true for it.
                val isGranted = grantResults.isNotEmpty() && grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }
                if (isGranted) {
                    if (prefs != null) {
                        // Stored so onCreate hides the panel on later launches without checking;
                        // commit writes synchronously. It is skipped if prefs is null.
                        prefs!!.editor.putBoolean("permissionStatus", true)
                        prefs!!.editor.commit()
                    }
                    binding!!.permissionLayout.visibility = View.GONE
                    // Resumes the feature that triggered the request, including its ad gate.
                    performAction(pendingAction)
                } else {
                    // After a denial, no rationale being due for any permission typically means
                    // the user chose not to be asked again, so only the settings screen can grant
                    // them.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this@FirstMainActivity,
                            this.permissions[0]
                        ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this@FirstMainActivity,
                            this.permissions[1]
                        ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this@FirstMainActivity,
                            this.permissions[2]
                        )
                    ) {
                        val alertDialog = AlertDialog.Builder(
                            this@FirstMainActivity
                        )
                        alertDialog.setTitle("Need Permissions")
                        alertDialog.setCancelable(false)
                        alertDialog.setMessage("Permissions should be allowed from settings")
                        alertDialog.setPositiveButton(
                            "Goto settings"
                        ) { dialog, which ->
                            dialog.cancel()
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            // A package: Uri with this packageName targets this app's own details
                            // page.
                            val uri = Uri.fromParts(
                                "package",
                                packageName, null
                            )
                            intent.data = uri
                            startActivityForResult(intent, settingsRequestCode)
                            Toast.makeText(
                                baseContext,
                                "Go to Permissions to grant both permissions",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        alertDialog.setNegativeButton(
                            "Cancel"
                        ) { dialog, which -> dialog.cancel() }
                        alertDialog.create().show()
                    } else {
                        // A rationale is due for at least one permission, so the panel comes back
                        // for another try.
                        binding!!.permissionLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * Handles three results by request code: 789 from the pickers, 1 from the camera and 9990 from
     * ImageProcessingActivity. They are separate ifs, not else-ifs. cameraUri is cleared after all
     * of them, whatever code arrived.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 789 && resultCode == RESULT_OK) {
            // Receiving selected gallery image(s)
            Log.i("mySelectedImages", "helloo")
            // Everything from reading the extras to starting the detail screen is inside this try.
            // A missing extra, an empty list or an index past the end of mTemplateList is printed,
            // and no screen opens.
            try {
                val got = data!!.getStringArrayListExtra("selectedImages")
                // got[0] throws for an empty selection, and the catch below absorbs it.
                Log.i("selectedImageData", got!!.size.toString() + " : image info : " + got[0])

                // The image count sets both the count extra and the template position. In frame
                // mode, counts 1 to 10 map to positions from 0 up to 173. For example, 4 images
                // give mImageInTemplateCount 4 and tIndex 61.
                if (frameMode) {
                    when (got.size) {
                        1 -> {
                            mImageInTemplateCount = 1
                            tIndex = 0
                        }
                        2 -> {
                            mImageInTemplateCount = 2
                            tIndex = 1
                        }
                        3 -> {
                            mImageInTemplateCount = 3
                            tIndex = 13
                        }
                        4 -> {
                            mImageInTemplateCount = 4
                            tIndex = 61
                        }
                        5 -> {
                            mImageInTemplateCount = 5
                            tIndex = 86
                        }
                        6 -> {
                            mImageInTemplateCount = 6
                            tIndex = 118
                        }
                        7 -> {
                            mImageInTemplateCount = 7
                            tIndex = 133
                        }
                        8 -> {
                            mImageInTemplateCount = 8
                            tIndex = 144
                        }
                        9 -> {
                            mImageInTemplateCount = 9
                            tIndex = 161
                        }
                        10 -> {
                            mImageInTemplateCount = 10
                            tIndex = 173
                        }
                    }
                } else {
                    // Template mode maps only 1 to 3 images, to positions 0, 21 and 41. A larger
                    // count leaves tIndex and mImageInTemplateCount as they were before this
                    // result.
                    when (got.size) {
                        1 -> {
                            mImageInTemplateCount = 1
                            tIndex = 0
                        }
                        2 -> {
                            mImageInTemplateCount = 2
                            tIndex = 21
                        }
                        3 -> {
                            mImageInTemplateCount = 3
                            tIndex = 41
                        }
                    }
                }

                // Needs mTemplateList filled by loadTemplates for the same mode. A list with
                // tIndex or fewer entries throws here, and the catch ends the branch.
                val tg: TemplateGroup = mTemplateList[tIndex]
                // The log reads positions 0 to 2, so a list shorter than three entries also throws
                // into the catch.
                Log.i(
                    "templateList",
                    mTemplateList[0].title.toString() + " : : " + mTemplateList[1].title + " : : " + mTemplateList[2].title
                )
                val itemSize = tg.photoItems.size
                Log.i("dataSize", " : itemSize : $itemSize")
                // Only as many slots as both sides have are filled. A four-slot template with
                // three images gets paths in slots 0 to 2, and slot 3 keeps its old path or null.
                val finalSize = Math.min(itemSize, got.size)
                Log.i("dataSize", "$finalSize : itemSize : $itemSize")
                for (i in 0 until finalSize) {
                    tg.photoItems[i].imagePath = got[i]
                    Log.i("selectedImage", "TemplateTitle : " + tg.title)
                }
                val intent: Intent
                // frameMode, shared as a static field, decides between the frame and template
                // detail screens.
                if (frameMode) {
                    intent = Intent(this, FrameDetailActivity::class.java)
                } else {
                    intent = Intent(this, TemplateDetailActivity::class.java)
                }
                intent.putExtra("imageInTemplateCount", tg.photoItems.size)
                intent.putExtra("imageInTemplateCount", mImageInTemplateCount)
                Log.i(
                    "isFrameImage",
                    " mSelectedTIndex : " + mSelectedTIndex + " : selectedImageList : " + got.size
                )
                Log.i(
                    "photoTemplate",
                    "OtherActivity : mSelectedTIndex : " + mSelectedTIndex + " : selectedImageList : " + got.size
                )
                // frameImage is sent as true in both modes.
                intent.putExtra("frameImage", true)
                val myTemplateList: ArrayList<TemplateGroup> =
                    ArrayList<TemplateGroup>()
                for (itemTG in mTemplateList) {
                    if (itemTG.photoItems.size == tg.photoItems.size) {
                        myTemplateList.add(itemTG)
                    }
                }
                // The detail screen always gets index 0 as its selected template.
                intent.putExtra("selectedTemplateIndex", 0)
                val imagePaths = ArrayList<String>()
                // Null slot paths become empty strings on the shared TemplateGroup items
                // themselves, so the list has one entry per slot and no nulls. The four-slot case
                // above sends three paths and one empty string.
                for (item in tg.photoItems) {
                    if (item.imagePath == null) {
                        item.imagePath = ""
                    }
                    imagePaths.add(item.imagePath!!)
                    Log.i("imagePath", "" + item.imagePath)
                }
                Log.i("imagePathSize", "" + imagePaths.size)
                intent.putExtra("imagePaths", imagePaths)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Receiving captured image from camera
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // cameraUri is set only by the non-compress launch; null here means there was no file
            // target, and the camera-issue flag is set. The issueStatus preference limits the
            // retry toast to when it is first found false; after that it is stored as true.
            if (cameraUri != null) {
                photoUri = cameraUri
                prefs!!.setCameraIssue(false)
            } else {
                Log.i(
                    "imageCaptureIssueOccur",
                    ": image Issue : " + AppPrefs.preferences.getBoolean("issueStatus", false)
                )
                prefs!!.setCameraIssue(true)

                if (!AppPrefs.preferences.getBoolean("issueStatus", false)) {
                    prefs!!.editor.putBoolean("issueStatus", true)
                    prefs!!.editor.commit()
                    Toast.makeText(this, "Please Try Again ...", Toast.LENGTH_LONG).show()
                }

            }
            Log.i("checkCompression", "intent : Result Check : " + prefs!!.isCompressEnabled())

            // Compress mode reads the Bitmap the camera returns in the data extra. It writes that
            // Bitmap as Collage_Edit.png under Documents/PhotoCollage and sends the file to
            // ImageProcessingActivity with request code 9990.
            if (prefs!!.isCompressEnabled()) {
                Log.i("checkCompression", "intent : Compress Result : " + prefs!!.isCompressEnabled())
                if (data != null) {
                    val bitmap1 = data.extras!!["data"] as Bitmap?
                    Log.i("cameraOutput", "2 : " + bitmap1 + " Uri :" + data.extras!!["uri"])

                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    val dir = File(
                        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/PhotoCollage"
                    )
                    // If writing fails, the stack trace is printed and ImageProcessingActivity is
                    // still opened with the same file Uri.
                    dir.mkdirs()
                    val fileSaveLocation = File(dir, "Collage_Edit.png")
                    try {
                        // use closes the stream even when compress throws. PNG is lossless, so the
                        // quality argument has no effect.
                        FileOutputStream(fileSaveLocation).use { fileOutputStream ->
                            bitmap1!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                            fileOutputStream.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val launchDemo = Intent(this, ImageProcessingActivity::class.java)
                    val imgUri = Uri.fromFile(fileSaveLocation)
                    launchDemo.putExtra("imageUri", imgUri)
                    ImageProcessingActivity.W = true
                    startActivityForResult(launchDemo, 9990)

                }
            } else {
                // In non-compress mode the camera wrote the full image to cameraUri, copied into
                // photoUri above, and that Uri goes to the editor. If it is null, nothing opens.
                if (photoUri != null) {
                    Log.i("checkCompression", "intent : Normal Result : " + prefs!!.isCompressEnabled())
                    val launchDemo = Intent(this, ImageProcessingActivity::class.java)
                    launchDemo.putExtra("imageUri", photoUri)
                    ImageProcessingActivity.W = true
                    startActivityForResult(launchDemo, 9990)
                }
            }
        }

        // Receiving edited image from ImageProcessingActivity and saving it
        if (requestCode == 9990 && resultCode == RESULT_OK) {
            // data!! and path!! expect the editor to return a non-null Uri that has a file path.
            // saveImage then copies that file into the gallery folder.
            val selectedImageUri = data!!.data
            photoUri = selectedImageUri

            saveImage(File(photoUri!!.path!!))

            Log.i("imageUri", "resultant : $selectedImageUri")
        }
        // Cleared after every result, whatever its code, so a capture target set by one
        // launchCamera call is not carried into a later result.
        cameraUri = null
    }

    /**
     * Shows the AdMob interstitial through AdManager. Navigation waits for onAdDismissed, which
     * opens the screen for pendingAction codes 1 to 7 using the same intents as performAction. The
     * other callbacks are empty.
     */
    fun showAdThenAction() {
        AdManager.showInterstitial(this@FirstMainActivity, object : InterstitialCallback {
            override fun onAdShown() {

            }

            override fun onAdDismissed() {
                // pendingAction is read when the ad closes, not when it was shown, so the
                // destination is whatever code is stored at dismissal time.
                when (pendingAction) {
                    1 -> {
                        Log.i("myTemplateList", "" + mTemplateList)
                        mSelectedTIndex = (mTemplateList as List<Any?>).indexOf(0)
                        val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
                        intent.putExtra("imageCount", 1)
                        intent.putExtra("methodType", 2)
                        startActivityForResult(intent, 789)
                        frameMode = false
                        loadTemplates(false)
                        Log.i("buttonClicked", "Template")
                    }
                    2 -> {
                        val intentGrid = Intent(this@FirstMainActivity,
                            GridSavedImages::class.java)
                        intentGrid.putExtra("imageCount", 1)
                        intentGrid.putExtra("methodType", 2)
                        startActivity(intentGrid)
                        Log.i("buttonClicked", "GalleryButton")
                    }
                    3 -> {
                        val intentPhotoEditor = Intent(
                            this@FirstMainActivity,
                            SelectPhotoEditorImageActivity::class.java)
                        intentPhotoEditor.putExtra("imageCount", 1)
                        intentPhotoEditor.putExtra("methodType", 2)
                        startActivityForResult(intentPhotoEditor, 789)
                        Log.i("buttonClicked", "PhotoEditor")
                    }
                    4 -> {
                        val intent = Intent(this@FirstMainActivity, SelectPhotoActivity::class.java)
                        intent.putExtra("methodType", 2)
                        startActivityForResult(intent, 789)
                        frameMode = true
                        loadTemplates(true)
                        Log.i("buttonClicked", "Collage Maker")
                    }
                    5 -> {
                        val launchDemoStoryMaker = Intent(this@FirstMainActivity,
                            CollageTemplateActivity::class.java)
                        launchDemoStoryMaker.putExtra("Data", "story_maker")
                        startActivity(launchDemoStoryMaker)
                    }
                    6 -> {
                        val intentMirrorImage = Intent(
                            this@FirstMainActivity,
                            SelectImageForMirrorActivity::class.java)
                        intentMirrorImage.putExtra("imageCount", 1)
                        intentMirrorImage.putExtra("methodType", 2)
                        startActivityForResult(intentMirrorImage, 789)
                        Log.i("buttonClicked", "PhotoEditor")
                    }
                    7 -> {
                        val launchtemplate =
                            Intent(this@FirstMainActivity, TemplateTypesActivity::class.java)
                        startActivity(launchtemplate)
                    }

                }
                // After dismissal, the next AdMob interstitial is requested on API 23+, matching
                // the load in onResume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    loadInterstitialAd()
                }
            }

            override fun onAdFailedToShow() {
            }

            override fun onAdClicked() {

            }

        })
    }

    /**
     * Requests an AdMob interstitial with the unit id from the interstitialAd string resource and
     * the current connectivity. The listener ignores both outcomes.
     */
    fun loadInterstitialAd() {
        Log.d("AdsInformation", "Call Admob Interstitial")
        val getInterstitialAdUnitId = this@FirstMainActivity.resources.getString(R.string.interstitialAd)
        val adsListener: AdLoadListener = object :
            AdLoadListener {
            override fun onAdFailed(error: String) {}
            override fun onAdLoaded() {}
        }
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Connectivity is passed to AdManager as a flag rather than used here to skip the call.
        val isInternetAvailable = networkInfo != null && networkInfo.isConnected
        AdManager.loadInterstitial(
            this@FirstMainActivity,
            getInterstitialAdUnitId,
            true,
            false,
            isInternetAvailable,
            adsListener
        )
    }

    /**
     * Opens the camera with request code 1 in one of two modes. Compress mode sends a plain
     * ACTION_IMAGE_CAPTURE, so the camera returns a small Bitmap in the data extra. Otherwise the
     * intent carries EXTRA_OUTPUT pointing at Documents/PhotoCollage/Collage_Edit.png and the full
     * image is written there; cameraUri records that Uri for onActivityResult.
     */
    fun launchCamera() {
        Log.i("checkCompression", "intent : outside compress : " + prefs!!.isCompressEnabled())
        val captureIntent: Intent
        if (prefs!!.isCompressEnabled()) {
            Log.i("checkCompression", "intent : compress : " + prefs!!.isCompressEnabled())
            captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Log.i("checkCompression", "intent : Normal : " + prefs!!.isCompressEnabled())
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val folderForSaveDirectory = File(
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/PhotoCollage"
            )
            // Uses the same fixed file name as compress mode, so each capture overwrites the
            // previous one.
            val mImageFile = File(folderForSaveDirectory, "Collage_Edit.png")
            val dir = mImageFile.parentFile
            if (!dir!!.exists()) {
                dir.mkdirs()
            }
            cameraUri = Uri.fromFile(mImageFile)
            captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The read and write grant flags let the camera app use the Uri.
            captureIntent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

            Log.i("myPhoto", "" + cameraUri)

        }

        startActivityForResult(captureIntent, 1)
    }

    /**
     * Rebuilds mTemplateList from the frame repository or the template repository. Both lists are
     * cleared first, so repeated taps replace the contents instead of appending. The frame call
     * gets this activity as context; the template call takes none.
     */
    fun loadTemplates(isFrame: Boolean) {
        mImageLists.clear()
        val newTemplates: ArrayList<TemplateGroup>
        if (isFrame) {
            Log.i("editorFrame", "its frame image")
            newTemplates = FrameRepository.getFrames(this@FirstMainActivity)
        } else {
            Log.i("editorFrame", "its template image")
            newTemplates = TemplateRepository.getTemplates()
        }
        // mImageLists is filled first and then copied, so both lists end with the same entries.
        mImageLists.addAll(newTemplates)
        mTemplateList.clear()
        mTemplateList.addAll(mImageLists)

        Log.i("mTemplateList", "" + mTemplateList)
    }

    /**
     * Adds a new Facebook AdView of size RECTANGLE_HEIGHT_250 to the given container and starts
     * loading it. Each call creates a new view and overwrites fbBannerAdView; the context argument
     * is used only to build the view.
     */
    fun showFacebookBanner(frameLayout: FrameLayout, context: Context) {
        fbBannerAdView = AdView(
            context,
            this@FirstMainActivity.resources.getString(R.string.fbBannerRectAd),
            AdSize.RECTANGLE_HEIGHT_250
        )
        frameLayout.addView(fbBannerAdView)
        fbBannerAdView!!.loadAd()
    }


    /**
     * Copies an edited image into Documents/PhotoCollage as a timestamped PNG, asks the media
     * scanner to index it, and opens SaveAndShareActivity with its path. Returns true only when
     * the share screen was started. Returns false when decoding or writing throws, when the file
     * is empty, or when removing an older MediaStore entry failed.
     */
    fun saveImage(tempFile: File): Boolean {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        saveOk = true
        // Names are precise to the second, in the form Collage-dd-MM-yyyy HH.mm.ss.png. Two saves
        // in the same second hit the same name and take the exists branch below.
        val date = SimpleDateFormat("dd-MM-yyyy HH.mm.ss").format(Date())
        val folder =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/PhotoCollage"
        Log.i("ImageSaving", "ImageSaving" + date.replace(" ", ""))
        val dir = File(folder)
        dir.mkdirs()
        val fileName = "Collage-" + date + ".png"
        val file = File(dir, fileName)
        println(file.absolutePath)
        if (file.exists()) {
            Log.i("ImageSaving", "ImageSaving file.exist")
            // An existing file is deleted along with its MediaStore row, matched by DATA path. A
            // failed row delete sets saveOk to false, which later stops the share screen even if
            // the write succeeds.
            file.delete()
            try {
                application.contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(file.path)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                saveOk = false
            }
        }
        try {
            Log.i("ImageSaving", "ImageSaving try bitmap : " + tempFile.absolutePath)
            // decodeFile returns null for a missing or unreadable file, and compress on null then
            // throws inside this try, giving false.
            val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
            // PNG ignores the quality argument, so 0 still writes the full image, and use closes
            // the stream on every path.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                stream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            saveOk = false
            return false
        }
        // Scanning runs asynchronously with no callback, so the share screen may open before the
        // gallery indexes the file.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(file.path),
            arrayOf("image/png"), null
        )
        // An empty output file fails this test and returns false without opening anything.
        if (file.length() != 0L && saveOk) {
            Log.i("ImageSaving", "else ImageSaving")
            val fileUri = Uri.fromFile(File(file.path))
            val uFile = File(fileUri.path!!)
            val intent = Intent(this, SaveAndShareActivity::class.java)
            // The extra is the file's absolute path as a String, produced by turning the file into
            // a Uri and back.
            intent.putExtra("imageFilePath", "" + uFile)
            intent.putExtra("fromEditor", "photoEditor")
            startActivity(intent)
            return true
        } else {
            Log.i("ImageSaving", "file.length()")
        }
        return false
    }

    /**
     * Runs on every return to the home screen. It reloads preferences and, while billing status is
     * 0, prepares the interstitial for the configured network. It then clears collage selections
     * and working folders and sets the remove-ads callbacks.
     */
    override fun onResume() {
        super.onResume()
        // A new AppPrefs is created and loaded, so billing changes made while away, such as a
        // purchase, take effect here.
        prefs = AppPrefs(this)
        prefs!!.load()
        if (prefs!!.getBillingStatus() == 0) {

            // Interstitial parameter 1 initializes the Mobile Ads SDK and preloads AdMob on API
            // 23+. Parameter 2 builds a new Facebook interstitial each time, replacing the
            // previous one. Other values load nothing.
            if (prefs!!.getInterstitialParam() == 1L) {
                MobileAds.initialize(this, MobileAdsInitListener(this))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    loadInterstitialAd()
                }
            } else if (prefs!!.getInterstitialParam() == 2L) {
                interstitialAd = InterstitialAd(
                    this@FirstMainActivity,
                    this@FirstMainActivity.getString(R.string.fbInterstitialAd)
                )
                val fbInterstitialListener = FbInterstitialListener(this@FirstMainActivity)
                interstitialAd!!.loadAd(
                    interstitialAd!!.buildLoadAdConfig()
                        .withAdListener(fbInterstitialListener)
                        .build()
                )
            }
        }

        // The shared collage item and selection lists are emptied whenever this screen resumes.
        CollageStore.itemList.clear()
        CollageStore.selectionList.clear()


        // The PhotoComp folder under Documents is created if missing; if it already exists, it
        // goes through the steps below.
        val junkPath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)}/PhotoComp"
        val dir = File(junkPath)
        val folder: String
        if (!dir.exists()) {
            dir.mkdirs()
            folder = "new Directory Created"
        } else {
            val junkDir = File(junkPath)
            Log.i("folderInfo", "Directory : $junkDir")
            try {
                i.a.a.a.a.a(junkDir)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                // Removes MediaStore rows whose DATA column equals the folder path itself;
                // failures are printed and ignored.
                application.contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(junkDir.path)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            folder = "Already Exists Directory"
        }
        Log.i("tempDir", folder)
        val folderInfo = File(StoragePaths.collageFolder)

        // The assets folder is handled only if it already exists; it is never created here.
        val file = File(AssetPaths.assetsFolder)
        if (file.exists()) {
            try {
                Log.i("collageFolder", "Assets Folder Deleted")
                i.a.a.a.a.a(file)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.i("collageFolder", "Exception")
            }
        } else {
            Log.i("collageFolder", "Assets Folder Does not Exists")
        }

        // The collage folder is created when missing; otherwise it gets the same steps as
        // PhotoComp above.
        if (!folderInfo.exists()) {
            folderInfo.mkdirs()
            Log.i("collageFolder", "Folder Made")
        } else {
            val folderInfoDel = File(StoragePaths.collageFolder)
            Log.i("folderInfo", "Directory : $folderInfoDel")
            try {
                i.a.a.a.a.a(folderInfoDel)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                application.contentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(folderInfoDel.path)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Log.i("folder", if (folderInfo.exists()) "CollageExist" else "Collage does not Exist")

        // Reassigned on each resume, so the callbacks act on the prefs instance created in this
        // resume.
        restartRemoveAds.onRemoveAdDone = object : RemoveAdListener {

            override fun onAdsRemoved(isAdsRemoved: Boolean) {
                // A completed removal stores flag state 2; the story maker button only resets a
                // state of 1.
                prefs!!.setFlagState(2)
            }

            override fun onRestartRequired(isAdsRemoved: Boolean) {
                // The restart dialog is shown one second later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    removeAdDialog!!.show()
                }, 1000)
            }
        }
    }

    /**
     * Saves frameImage as true and mImageInTemplateCount as 0 whatever the current state, plus the
     * current mSelectedTIndex.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("frameImage", true)
        outState.putInt("mImageInTemplateCount", 0)
        outState.putInt("mSelectedTemplateIndex", mSelectedTIndex)
    }

    /**
     * Back never finishes the activity directly: it shows the exit dialog, and leaving the app
     * goes through its Yes button.
     */
    override fun onBackPressed() {
        if (exitDialog != null) {
            exitDialog!!.show()
        }
    }

}
