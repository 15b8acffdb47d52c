/*
 * Shows a just-saved image, lets the user send it to other apps, and moves the user on to the
 * saved-images grid or the main screen, with interstitial ads gated by a shared counter. onCreate
 * does all setup in one pass: it reads the ad configuration, loads an inline ad and an
 * interstitial of the configured kind, loads the image named by the launching intent, builds a
 * content Uri for sharing, and wires every click handler. Each handler first passes a 1000 ms
 * debounce shared through ClickGuard.lastClickTime. The navigation handlers then raise
 * MyApplication.appCount and show an ad only when that count meets the configured frequency. The
 * album button records its choice in pendingGallery, which navigateAfterAd reads to pick the
 * destination once a delayed ad flow runs, while onWindowFocusChanged and onDestroy manage the ad
 * views.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.util.ClickGuard
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.FileProvider
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.collage.editor.UiUtils
import app.listeners.NoOpAdListener
import app.listeners.DismissDialogRunnable
import app.listeners.LibraryUtils
import app.listeners.SaveAndShareInterstitialListener
import app.task.AdConfig
import ads.interstitial.AdLoadListener
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import ads.interstitial.NativeAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import java.util.Objects

class SaveAndShareActivity : AppCompatActivity() {

    lateinit var imageSaved: ImageView
    lateinit var moreButton: ImageView
    lateinit var instagramButton: ImageView
    lateinit var whatsAppButton: ImageView
    lateinit var facebookButton: ImageView
    lateinit var messengerButton: ImageView
    lateinit var twitterButton: ImageView
    lateinit var emailButton: ImageView
    @JvmField
    var actionBar: ActionBar? = null
    lateinit var homeButton: ImageView
    lateinit var backNowText: TextView
    lateinit var notNowText: TextView
    lateinit var shareImageText: TextView
    lateinit var albumLayout: LinearLayout
    /**
     * Built and wired in onCreate; its two buttons are the back-now and not-now handlers below.
     */
    lateinit var confirmDialog: Dialog

    /**
     * Assigned only on the inline banner type 2 branch of onCreate, so reading it on any other
     * path throws; onDestroy checks isInitialized before destroying it.
     */
    lateinit var facebookBannerAd: AdView
    /**
     * Non-null only when interstitialType() is 2 and the ad path ran in onCreate; every handler
     * checks it for null and isAdLoaded before calling show().
     */
    @JvmField var facebookInterstitialAd: InterstitialAd? = null
    /**
     * Of the three ad containers, only adContainer is toggled again later, by
     * onWindowFocusChanged; the other two get their visibility once in onCreate.
     */
    lateinit var adViewContainer: FrameLayout
    lateinit var adContainer: FrameLayout
    lateinit var secondAdContainer: FrameLayout
    @JvmField var pendingGallery: Int = 0

    /**
     * Assigned only when an interstitial of type 1 is ready at click time; the delayed runnables
     * dismiss it, so they must only be posted after this assignment.
     */
    lateinit var loadingDialog: ProgressDialog
    lateinit var adConfig: AdConfig

    /**
     * The back key is debounced like every button, so a press within 1000 ms of any accepted tap
     * on this screen is swallowed and the activity stays open.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: an accepted tap at t = 10,000 ms sets the stamp; a press at 10,600 gives 600,
        // which is below 1000, so it returns; a press at 11,000 gives exactly 1000 and goes
        // through.
        if (currentTime - ClickGuard.lastClickTime < 1000)
            return
        ClickGuard.lastClickTime = currentTime
        // Cleared so that a pending album choice does not carry over once this screen closes.
        pendingGallery = 0
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((R.layout.activity_save_and_share))

        // adConfig must be ready before anything below reads it; onWindowFocusChanged also reads
        // it, and that callback can only come after onCreate has run.
        adConfig = AdConfig(this)
        adConfig.initialize()
        // finds the view by id
        imageSaved = findViewById<ImageView>(R.id.ivImageSaved)
        moreButton = findViewById(R.id.ivMore)
        facebookButton = findViewById(R.id.ivFacebook)
        messengerButton = findViewById(R.id.ivMessenger)
        twitterButton = findViewById(R.id.ivTwitter)
        whatsAppButton = findViewById(R.id.ivWhatsApp)
        emailButton = findViewById(R.id.ivEmail)
        instagramButton = findViewById(R.id.ivInstagram)
        shareImageText = findViewById(R.id.tvShareImage)
        albumLayout = findViewById(R.id.lnAlbum)
        adViewContainer = findViewById(R.id.adViewContainer)
        adContainer = findViewById(R.id.lnAdViewContainer)
        secondAdContainer = findViewById(R.id.adViewContainer2)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // getting access to action bar
        actionBar = supportActionBar
        // The home control lives inside the toolbar layout, so it is looked up on the toolbar view
        // rather than on the activity.
        homeButton = toolbar.findViewById(R.id.tb_home)
        actionBar?.let {bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.title = resources.getString(R.string.save_share)
        }
        adConfig = AdConfig(this)
        adConfig.initialize()
        // Ads are set up only when adMode() returns 0, a network is connected and isAdEnabled() is
        // true; every other combination falls through to the branches that hide all three ad
        // containers.
        if (adConfig.adMode() == 0) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // if internet is available
            if (networkInfo != null && networkInfo.isConnected && adConfig.isAdEnabled()) {
                Log.i("indlineInfo", "Inline banner : " + adConfig.inlineBannerType())
                // Type 1 asks NativeAdLoader to fill adContainer; NativeAdCallback ignores the
                // result, so the containers stay visible whether or not an ad arrives.
                if (adConfig.inlineBannerType().toLong() == 1L) {
                    Log.i("AdsInfo", "Admob Banner")
                    secondAdContainer.visibility = View.GONE
                    adContainer.visibility = View.VISIBLE
                    adViewContainer.visibility = View.VISIBLE
                    val adView = layoutInflater.inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView

                    val nativeAdLoader = NativeAdLoader(this)
                    nativeAdLoader.loadNativeAd(this, this, adContainer, 5, NativeAdCallback())

                } else if (adConfig.inlineBannerType().toLong() == 2L) {
                    // Type 2 builds an Audience Network 250-high rectangle banner and places it in
                    // secondAdContainer, keeping the other inline container hidden.
                    adViewContainer.visibility = View.GONE
                    adContainer.visibility = View.VISIBLE
                    secondAdContainer.setVisibility(View.VISIBLE)

                    // Create a RectAd
                    facebookBannerAd = AdView(
                        this,
                        resources.getString(R.string.fbBannerRectAd),
                        AdSize.RECTANGLE_HEIGHT_250
                    )

                    // Add the ad view to your activity layout
                    secondAdContainer.addView(facebookBannerAd)

                    // Request to load an ad
                    facebookBannerAd.loadAd()
                } else {
                    // Any other inline banner type hides every container, so no empty ad slot
                    // takes up space.
                    secondAdContainer.visibility = View.GONE
                    adViewContainer.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    Log.i("indlineInfo", "Inline banner : " + adConfig.inlineBannerValue() + " Gone")
                }

                // Only the interstitial is loaded here; whether it is shown is decided per click
                // by the counter test in the navigation handlers.
                if (adConfig.interstitialType() == 1L) {
                    Log.d("AdsInformation", "Call Admob Interstitial")

                    // Connectivity is read again here and its connected state is passed to
                    // InterstitialManager.loadAd as a plain boolean.
                    val interstitialNetworkInfo =
                        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    InterstitialManager.loadAd(
                        this,
                        resources.getString(R.string.interstitialAdForAllApp),
                        interstitialNetworkInfo != null && interstitialNetworkInfo.isConnected,
                        NoOpAdListener()
                    )

                } else if (adConfig.interstitialType() == 2L) {
                    // The Audience Network SDK is initialized before the interstitial object is
                    // created and loaded.
                    AudienceNetworkAds.initialize(this)

                    // This object is what the click handlers later test with isAdLoaded and show;
                    // its events go to SaveAndShareInterstitialListener, which is given this
                    // activity.
                    facebookInterstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))

                    // Create listeners for the Interstitial Ad
                    val interstitialAdListener = SaveAndShareInterstitialListener(this)

                    // Load a new interstitial ad
                    facebookInterstitialAd!!.loadAd(
                        facebookInterstitialAd!!.buildLoadAdConfig().withAdListener(
                            interstitialAdListener
                        ).build()
                    )
                }

            } else {
                // No network or ads turned off: all ad space is removed.
                secondAdContainer.visibility = View.GONE
                adViewContainer.visibility = View.GONE
                adContainer.visibility = View.GONE
            }
        } else {
            secondAdContainer.visibility = View.GONE
            adViewContainer.visibility = View.GONE
            adContainer.visibility = View.GONE
        }

        val intent: Intent = intent
        // The launching intent must carry the saved file's path under "imageFilePath"; without it
        // the !! below throws and the screen never opens.
        val imagePath: String? = intent.getStringExtra("imageFilePath")
        intent.getStringExtra("fromEditor")
        val imageFile = File(imagePath!!)
        Log.i("imagePath", "The image path : ${imagePath}")
        // The preview reads the file through a plain file Uri, while other apps receive the
        // FileProvider Uri built next.
        imageSaved.setImageURI(Uri.fromFile(imageFile))
        // Shared to other apps as a content Uri of the app's FileProvider, readable through the
        // read grant each share intent carries.
        val shareUri = FileProvider.getUriForFile(this, "com.ixmetor.photoeditor.collagemaker.image.editor.provider", imageFile)

        //dialog
        confirmDialog = Dialog(this)
        // The confirm dialog is cancelable, drawn without a title, and has its window background
        // made transparent before its layout is set.
        confirmDialog.setCancelable(true)
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(Color.TRANSPARENT, confirmDialog.window)
        confirmDialog.setContentView(R.layout.confirm_back_dialog)
        // Both views come from the dialog's own layout, so they are looked up on the dialog, not
        // the activity.
        backNowText = confirmDialog.findViewById(R.id.tvDialogBackNow)
        notNowText = confirmDialog.findViewById(R.id.tvDialogNotNow)
        Log.i("nativeAdInfo", "confirmDialog Called")
        // The album button leads to the saved-images grid, possibly after an interstitial.
        albumLayout.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            // Set before any ad is shown so that navigateAfterAd, run later from the ad flow,
            // knows to open the grid instead of the main screen.
            pendingGallery = 1
            // The counter is raised before the frequency test below, so the first click on this
            // screen is tested with a count of at least 1.
            MyApplication.appCount++
            if (adConfig.adMode() == 0 && adConfig.isAdEnabled()) {
                // The counter is the dividend here and the frequency the divisor, so an ad shows
                // on every multiple of the frequency. With a frequency of 6, counts 1, 6, 12 and
                // so on qualify; the first counted click qualifies through the appCount == 1 test.
                if (MyApplication.appCount.toLong() % adConfig.interstitialFrequency() == 0L || MyApplication.appCount == 1) {
                    // Type 1 relies on a shared holder of a ready ad; type 2 on this activity's
                    // own Audience Network object; any other type navigates straight away.
                    if (adConfig.interstitialType() == 1L) {
                        if (InterstitialHolder.interstitialAd != null) {
                            // A non-cancelable progress dialog covers the 1500 ms before
                            // DismissDialogRunnable runs for this activity.
                            loadingDialog = ProgressDialog.show(
                                this@SaveAndShareActivity,
                                getString(R.string.app_name),
                                getString(R.string.txt_loading_advertisement)
                            )
                            loadingDialog.setCancelable(false)
                            Handler().postDelayed(DismissDialogRunnable(this), 1500)
                        } else {
                            // No ready ad in the holder: the grid opens directly. Unlike the other
                            // direct paths in this handler, this one does not call finish().
                            val intentGallery = Intent(this, GridSavedImages::class.java)
                            intentGallery.putExtra("imageCount", 1)
                            intentGallery.putExtra("methodType", 2)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else if (adConfig.interstitialType() == 2L) {
                        // Both null and not-yet-loaded count as unavailable, so a slow load falls
                        // back to plain navigation.
                        val isInterstitialDetailsAvailable =
                            facebookInterstitialAd != null && facebookInterstitialAd!!.isAdLoaded

                        if (isInterstitialDetailsAvailable) {
                            // Only the ad is shown here; this activity stays open and
                            // pendingGallery keeps the value 1.
                            facebookInterstitialAd!!.show()
                        } else {
                            // finish() only schedules this activity's close, so startActivity on
                            // the next line still runs and launches the grid.
                            finish()
                            val intentGallery = Intent(this, GridSavedImages::class.java)
                            intentGallery.putExtra("imageCount", 1)
                            intentGallery.putExtra("methodType", 2)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else {
                        finish()
                        val intentGallery = Intent(this, GridSavedImages::class.java)
                        intentGallery.putExtra("imageCount", 1)
                        intentGallery.putExtra("methodType", 2)
                        startActivity(intentGallery)
                        Log.i("buttonClicked", "GalleryButton")
                    }
                } else {
                    finish()
                    val intentGallery = Intent(this, GridSavedImages::class.java)
                    intentGallery.putExtra("imageCount", 1)
                    intentGallery.putExtra("methodType", 2)
                    startActivity(intentGallery)
                    Log.i("buttonClicked", "GalleryButton")
                }
            } else {
                finish()
                val intentGallery = Intent(this, GridSavedImages::class.java)
                intentGallery.putExtra("imageCount", 1)
                intentGallery.putExtra("methodType", 2)
                startActivity(intentGallery)
                Log.i("buttonClicked", "GalleryButton")
            }
        }
        // The home button returns to the main screen, possibly after an interstitial.
        homeButton.setOnClickListener {

            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            // The home button shares the album button's counter, so taps on either advance the
            // same ad schedule.
            MyApplication.appCount++
            if (adConfig.adMode() == 0 && adConfig.isAdEnabled()) {
                Log.i("checkMod", "Mod : " + "${MyApplication.appCount.toLong() % adConfig.interstitialFrequency()} : utCOunt : ${adConfig.interstitialFrequency()} : AppCount : ${MyApplication.appCount}")
                // A frequency of 0 makes the % throw ArithmeticException. With a frequency of 3,
                // counts 1, 3, 6, 9 and so on show an ad and counts 2, 4, 5 do not.
                if (MyApplication.appCount.toLong() % adConfig.interstitialFrequency() == 0L || MyApplication.appCount == 1) {
                    if (adConfig.interstitialType() == 1L) {
                        if (InterstitialHolder.interstitialAd != null) {
                            loadingDialog = ProgressDialog.show(
                                this@SaveAndShareActivity,
                                getString(R.string.app_name),
                                getString(R.string.txt_loading_advertisement)
                            )
                            loadingDialog.setCancelable(false)
                            // After 1500 ms the runnable dismisses the dialog, clears
                            // pendingGallery so navigateAfterAd picks the main screen, then runs
                            // navigateAfterAd, which starts that screen and shows the ad.
                            Handler().postDelayed({
                                loadingDialog.dismiss()
                                pendingGallery = 0
                                navigateAfterAd(this)
                            }, 1500)
                        } else {
                            val intentGallery = Intent(this, FirstMainActivityy::class.java)
                            // CLEAR_TOP removes any activities above an existing main-screen
                            // instance in the task, and SINGLE_TOP hands the intent to that
                            // instance instead of creating a new one.
                            intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else if (adConfig.interstitialType() == 2L) {
                        val isInterstitialDetailsAvailable =
                            facebookInterstitialAd != null && facebookInterstitialAd!!.isAdLoaded

                        if (isInterstitialDetailsAvailable) {
                            // Cleared before the ad shows, so any later read of pendingGallery,
                            // such as in navigateAfterAd, selects the main screen.
                            pendingGallery = 0
                            facebookInterstitialAd!!.show()
                        } else {
                            val intentGallery = Intent(this, FirstMainActivityy::class.java)
                            intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else {
                        val intentGallery = Intent(this, FirstMainActivityy::class.java)
                        intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intentGallery)
                    }
                } else {
                    val intentGallery = Intent(this, FirstMainActivityy::class.java)
                    intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intentGallery)
                }
            } else {
                val intentGallery = Intent(this, FirstMainActivityy::class.java)
                intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intentGallery)
            }
        }
        // The dialog's back-now button follows the home button's ad and navigation flow, but first
        // dismisses the dialog.
        backNowText.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            MyApplication.appCount++
            Log.i("CountInterstitial", "" + MyApplication.appCount)

            // The dialog is dismissed before any progress dialog or ad appears, so the two windows
            // never overlap.
            if (confirmDialog != null && confirmDialog.isShowing) confirmDialog.dismiss()
            if (adConfig.adMode() == 0 && adConfig.isAdEnabled()) {
                // Uses the same count-modulo-frequency test as the album button, so with a
                // frequency of 6 counts 1, 6, 12 and so on show an ad.
                if (MyApplication.appCount.toLong() % adConfig.interstitialFrequency() == 0L || MyApplication.appCount == 1) {
                    if (adConfig.interstitialType() == 1L) {
                        if (InterstitialHolder.interstitialAd != null) {
                            loadingDialog = ProgressDialog.show(
                                this@SaveAndShareActivity,
                                getString(R.string.app_name),
                                getString(R.string.txt_loading_advertisement)
                            )
                            loadingDialog.setCancelable(false)
                            // Unlike the home path, this runnable leaves pendingGallery as it
                            // stands, so navigateAfterAd picks the grid if the album button last
                            // set it to 1.
                            Handler().postDelayed({
                                loadingDialog.dismiss()
                                navigateAfterAd(this)
                            }, 1500)
                        } else {
                            val intentGallery = Intent(this, FirstMainActivityy::class.java)
                            intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else if (adConfig.interstitialType() == 2L) {
                        val isInterstitialDetailsAvailable =
                            facebookInterstitialAd != null && facebookInterstitialAd!!.isAdLoaded

                        if (isInterstitialDetailsAvailable) {
                            facebookInterstitialAd!!.show()
                        } else {
                            val intentGallery = Intent(this, FirstMainActivityy::class.java)
                            intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intentGallery)
                            Log.i("buttonClicked", "GalleryButton")
                        }
                    } else {
                        val intentGallery = Intent(this, FirstMainActivityy::class.java)
                        intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intentGallery)
                    }
                } else {
                    val intentGallery = Intent(this, FirstMainActivityy::class.java)
                    intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intentGallery)
                }
            } else {
                val intentGallery = Intent(this, FirstMainActivityy::class.java)
                intentGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intentGallery)
            }
        }
        // Not-now only closes the dialog; it does not touch the ad counter.
        notNowText.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            if (confirmDialog != null && confirmDialog.isShowing) confirmDialog.dismiss()
        }
        // The more button opens the system chooser over any app that accepts an image.
        moreButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            // Replaces the process-wide StrictMode VM policy with an empty one, so no VM checks
            // stay active from here on.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val share = android.content.Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, shareUri)
            // The read grant lets the receiving app open the content Uri; without it, reading the
            // stream fails with a permission error.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/*"
            startActivity(Intent.createChooser(share, "Share images..."))
        }
        // Same chooser share as the more button, triggered from the text label.
        shareImageText.setOnClickListener {

            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val share = android.content.Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, shareUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/*"
            startActivity(Intent.createChooser(share, "Share images..."))
        }

        // Limits the send to one installed app; missing apps are reported with a toast.
        facebookButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val share = android.content.Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, shareUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/*"
            // setPackage sends the intent only to this package, so startActivity throws
            // ActivityNotFoundException when it is not installed.
            share.setPackage("com.facebook.katana")
            try {
                startActivity(share)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Please Install Facebook App", Toast.LENGTH_LONG).show()
            }
        }

        // Messenger share; when the app is missing only a toast is shown and the user stays on
        // this screen.
        messengerButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val share = android.content.Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, shareUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "image/*"
            share.setPackage("com.facebook.orca")
            try {
                startActivity(share)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Please Install Facebook Messenger", Toast.LENGTH_LONG)
                    .show()
            }
        }

        // WhatsApp share; when the app is missing, its Play Store page opens instead.
        whatsAppButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            waIntent.type = "image/*"
            waIntent.setPackage("com.whatsapp")
            try {
                Objects.requireNonNull(this).startActivity(waIntent)
            } catch (e: ActivityNotFoundException) {
                // The store page is opened with ACTION_VIEW, which an installed store app or a
                // browser can handle.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }

        // Instagram share with the same store-page fallback as WhatsApp.
        instagramButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime

            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            waIntent.type = "image/*"
            waIntent.setPackage("com.instagram.android")
            try {
                Objects.requireNonNull(this).startActivity(waIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.instagram.android")
                    )
                )
            }
        }

        // Sends the image to the Gmail app only, not to any mail client; when it is missing, its
        // store page opens.
        emailButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            waIntent.type = "image/*"
            waIntent.setPackage("com.google.android.gm")
            try {
                Objects.requireNonNull(this).startActivity(waIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.gm")
                    )
                )
            }
        }

        // Twitter share with the same store-page fallback.
        twitterButton.setOnClickListener {

            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            waIntent.type = "image/*"
            waIntent.setPackage("com.twitter.android")
            try {
                Objects.requireNonNull(this).startActivity(waIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.twitter.android")
                    )
                )
            }
        }
        // A view keeps one click listener, so this one replaces the one set earlier on
        // facebookButton; a missing Facebook app now leads to its store page rather than a toast.
        facebookButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime < 1000)
                return@setOnClickListener
            ClickGuard.lastClickTime = currentTime
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            waIntent.type = "image/*"
            waIntent.setPackage("com.facebook.katana")
            try {
                Objects.requireNonNull(this).startActivity(waIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.facebook.katana")
                    )
                )
            }
        }
    }

    /**
     * Both callbacks are empty, so a loaded or failed native ad leaves the container visibility
     * set in onCreate unchanged.
     */
    class NativeAdCallback : AdLoadListener {
        override fun onAdLoaded() {

        }

        override fun onAdFailed(error: String) {

        }
    }

    // the toolbar home item closes this screen
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this screen; the event is reported handled even when the
        // debounce drops it, so it never reaches the superclass.
        if (item.itemId == android.R.id.home) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTime
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Ad space is shown only while the window has focus, so dialogs, progress dialogs or ads
     * taking focus hide it and getting focus back restores it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.i("AddTextSpinner", "textSpinner : " + hasFocus)
        // The same mode, network and enabled checks as onCreate are run again on every focus
        // change, so a lost connection hides the ad area on the next change.
        if (adConfig.adMode() == 0) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // if internet is available
            if (networkInfo != null && networkInfo.isConnected && adConfig.isAdEnabled()) {
                // Only inline types 1 and 2 reappear on regained focus; any other type stays
                // hidden as onCreate left it.
                if (hasFocus) {
                    if (adConfig.inlineBannerType().toLong() == 1L) {
                        adContainer.visibility = View.VISIBLE
                    } else if (adConfig.inlineBannerType().toLong() == 2L) {
                        adContainer.visibility = View.VISIBLE
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Both Audience Network ads are released before the activity is torn down.
     */
    override fun onDestroy() {
        // The banner exists only on the type 2 path; without this check, touching the
        // uninitialized lateinit would throw.
        if (this::facebookBannerAd.isInitialized) facebookBannerAd.destroy()
        facebookInterstitialAd?.destroy()
        super.onDestroy()
    }

    companion object {
        // Opens the next screen, then shows the interstitial
        @JvmStatic
        fun navigateAfterAd(activity: SaveAndShareActivity) {

            // pendingGallery == 1 means the album button started the flow; any other value goes to
            // the main screen with CLEAR_TOP and SINGLE_TOP.
            if (activity.pendingGallery == 1) {
                //From Gallery Button
                val intentGallery = Intent(activity, GridSavedImages::class.java)
                intentGallery.putExtra("imageCount", 1)
                intentGallery.putExtra("methodType", 2)
                activity.startActivity(intentGallery)
                Log.i("buttonClicked", "GalleryButton")
            } else {
                val intent = Intent(activity, FirstMainActivityy::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }

            // The ad is shown only after the destination activity has been started, and both calls
            // are made from the same activity reference.
            InterstitialManager.showAd(activity, LibraryUtils())

        }
    }

}
