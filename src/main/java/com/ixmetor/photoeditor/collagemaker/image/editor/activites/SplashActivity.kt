/*
 * Runs the splash screen. onCreate applies the saved language, inflates the layout, starts a
 * purchase restore and a Firebase Remote Config fetch, shows a consent form if one exists, and
 * picks the screen that Get Started opens. The companion functions take the activity as a
 * parameter, so code outside the class can reach its binding, Remote Config and AdConfig.
 * updateAdVisibility uses those values to choose which ad frames appear and whether a native ad or
 * a Facebook banner loads. showSplashInterstitial loads either an AdMob interstitial through
 * InterstitialManager or a Facebook one held in a field. onCreate must set the binding and
 * utilSharedPreferences before any of these helpers run.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import ads.interstitial.ConsentFormShowErrorListener
import ads.interstitial.ConsentManager
import ads.interstitial.InterstitialCallback
import ads.interstitial.InterstitialManager
import ads.interstitial.NativeAdLoader

import app.databinding.SplashBindingBase
import app.listeners.FetchRemoteListener
import app.listeners.SplashBannerAdListener
import app.listeners.SplashPurchaseListener
import app.task.AdConfig

import billing.BillingLauncher

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import network.NetworkChecker

import java.security.MessageDigest
import java.util.Locale

/**
 * Each launch builds a new activity, so every field below is per-instance, apart from the shared
 * objects it writes to, such as MyApplication.appTheme and InterstitialManager.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Holds only the Facebook interstitial from loadInterstitialAd. The AdMob one that Get Started
     * checks lives in InterstitialManager.interstitialAd instead.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * The BillingLauncher is built the first time value is read, in onCreate. Both later reads of
     * value get that same instance, so the restore flag and the connection apply to one object.
     */
    private val lazyAdHelper  =
        lazy { BillingLauncher(this@SplashActivity) }

    private val removeAdsSku = "sku_removeads"
    private val languageLocales = listOf(
        Locale("en", "US"),
        Locale("es", "ES"),
        Locale("ar", "SA"),
        Locale("hi", "IN"),
        Locale("tr", "TR"),
        Locale("fa", "IR"),
        Locale("de", "DE"),
        Locale("it", "IT"),
        Locale("fr", "FR"),
        Locale("de", "DE"),
        Locale("id", "ID"),
        Locale("ja", "JP"),
        Locale("th", "TH"),
        Locale("b", "PHI")
    )
    private var retryCount = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Reading it earlier, including from
     * the companion helpers, throws UninitializedPropertyAccessException.
     */
    lateinit var activitySplashBindingScreen: SplashBindingBase
    /**
     * Assigned only in the adPlatform == 2 branch of updateAdVisibility, which is why onDestroy
     * checks isInitialized before destroying it.
     */
    private lateinit var mAdview: AdView
    private lateinit var montserratFontSemiBold: Typeface
    var nextIntent: Intent? = null
    lateinit var consentInformation: ConsentInformation
    var progressDialog: ProgressDialog? = null
    private lateinit var unifiedNativeAdViewSplash: NativeAdView
    /**
     * Created in onCreate right after the layout is set. showSplashInterstitial and the companion
     * helpers read billingState, isShowAllAds, interstitialType and adPlatform from it.
     */
    lateinit var utilSharedPreferences: AdConfig
    lateinit var remoteConfig: FirebaseRemoteConfig


    /**
     * Only loads the ad; nothing here shows it. The connection state is worked out from
     * activeNetworkInfo, and a missing network object counts as not connected. It is passed to
     * InterstitialManager together with a logging-only callback.
     */
    private fun loadAdmobInterstitial(unitId: String) {
        Log.d("AdsInformation", "Call Admob Interstitial")

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        val isInternetConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        InterstitialManager.loadAd(this, unitId, isInternetConnected, AdmobAdListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is applied before setContentView so that the layout inflates with the chosen
        // language's resources. A missing or null stored value falls back to "en".
        val sharedPreferences = getSharedPreferences("MyAppPreferences", MODE_PRIVATE)
        val languageCode = sharedPreferences.getString("selected_language", "en")

        val locale = Locale(languageCode ?: "en")
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activitySplashBindingScreen = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // This must come before every AdConfig call below and before any companion helper that
        // reads utilSharedPreferences.
        utilSharedPreferences = AdConfig(this@SplashActivity)

        supportActionBar!!.hide()

        // Both run flags are reset to false on every creation of the splash screen.
        utilSharedPreferences.setFirstRunDone(false)
        utilSharedPreferences.setSecondRunDone(false)

        MyApplication.appTheme = 0

        montserratFontSemiBold = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")
        val montserratFontRegular = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        val scriptFont = Typeface.createFromAsset(assets, "fonts/script_mt_bold.otf")
        val splashTextView = activitySplashBindingScreen.tvSplashScreenText
        splashTextView.typeface = montserratFontSemiBold
        // The restore flag is set on the shared BillingLauncher before connectWithProductIds, so
        // the connection made for the single remove-ads product sees it. Results go to
        // SplashPurchaseListener.
        lazyAdHelper.value.restorePurchases = true
        lazyAdHelper.value.connectWithProductIds(listOf(removeAdsSku), SplashPurchaseListener(this@SplashActivity))


        // Firebase is initialised before FirebaseRemoteConfig.getInstance below, which needs a
        // default FirebaseApp.
        FirebaseApp.initializeApp(this)



        val x = 1

        Log.i("splashLoadingInfo","Remote ConfigCalled")
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // With x = 1 the minimum fetch interval is one second, so fetchAndActivate nearly always
        // goes to the server instead of reusing cached values. FetchRemoteListener receives the
        // completed task.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(x.toLong()).build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(FetchRemoteListener(this@SplashActivity))





        // This key, with its default "english", is read from AdConfig.preferences and is only
        // logged. The locale applied above comes from "selected_language" in MyAppPreferences.
        val formattedLanguage = AdConfig.preferences.getString("languageSelected", "english")
        Log.i("consentInf","language selected : $formattedLanguage")
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        val consentManager = ConsentManager(this)
        // If ConsentManager holds no form, the safe call skips showing it. Display errors go to
        // the shared ConsentFormShowErrorListener.
        consentManager.consentForm?.show(consentManager.activity, ConsentFormShowErrorListener.INSTANCE)
        // Get Started opens the language screen until one is chosen, then the onboarding until its
        // privacy terms are accepted, then the home screen.
        nextIntent = Intent(this, when {
            // The language flag is read from AdConfig.preferences, while the privacy flag comes
            // from the AdConfig instance. The three screens are checked in that order.
            !AdConfig.preferences.getBoolean("isLanguageScreenShown", false) -> LanguageSelectActivity::class.java
            !utilSharedPreferences.privacyTerms -> SplashScreen::class.java
            else -> FirstMainActivityy::class.java
        })
        activitySplashBindingScreen.btnGetStarted.setOnClickListener {
            // A loaded splash interstitial is shown over the next screen after a short loading
            // notice (ScreenTask case 8); without one the next screen opens at once.
            if (InterstitialManager.interstitialAd != null) {
                // The dialog is kept in a field rather than a local, so code running after the
                // delay can still reach it.
                progressDialog = ProgressDialog.show(this, getString(R.string.app_name), getString(R.string.txt_loading_advertisement))
                // The task fires 1500 ms later on the main looper. Returning here keeps the splash
                // open until then, so finish() below does not run on this path.
                handler.postDelayed(androidx.activity.ScreenTask(this, 8), 1500)
                return@setOnClickListener
            }
            nextIntent?.let { startActivity(it) }
            // Calling finish() removes the splash from the back stack, so pressing Back on the
            // next screen does not return here.
            finish()}

        var deviceId: String? = null
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The salt is the Android ID followed by the manufacturer and model strings. Its MD5
        // digest is turned into a hex ID that is only logged.
        val salt = androidId + Build.MANUFACTURER + Build.MODEL
        try {
            if (salt != null) {
                // MD5 yields 16 bytes, so the loop below builds 32 hex characters.
                val digest = MessageDigest.getInstance("MD5")
                digest.update(salt.toByteArray())
                val messageDigest = digest.digest()
                val builder = StringBuilder()
                for (byte in messageDigest) {
                    // Masking with 0xFF turns signed bytes into 0..255. For example, byte -5
                    // becomes 251, giving "fb", and byte 10 gives "a", which is padded to "0a".
                    var hex = Integer.toHexString(0xFF and byte.toInt())
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                deviceId = builder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the digest block threw, deviceId is still null, so !! raises NullPointerException and
        // onCreate stops here. Otherwise the 32-character ID is uppercased.
        val deviceIdWithUnderscore = deviceId!!.uppercase()

        Log.i("myDeviceId", "DeviceId : $deviceIdWithUnderscore")

        val handler = Handler(Looper.getMainLooper())

        // Start the background thread
        val backgroundThread = Thread {
        }

        backgroundThread.start()




    }

    /**
     * The isInterstitialEnabled branches run identical checks, so the result depends only on
     * billingState being 0, isShowAllAds being true and interstitialType. Type 1 loads the AdMob
     * unit and type 2 loads the Facebook one; any other value loads nothing.
     */
    fun showSplashInterstitial() {
        Log.i("CountInterstitial", "${MyApplication.appTheme}")
        if (utilSharedPreferences.isInterstitialEnabled) {
            if (utilSharedPreferences.billingState == 0) {
                if (utilSharedPreferences.isShowAllAds) {
                    if (utilSharedPreferences.interstitialType == 1L) {
                        loadAdmobInterstitial("${getString(R.string.splashInterstitialIdGetStarted)}")
                    } else if (utilSharedPreferences.interstitialType == 2L) {
                        loadInterstitialAd()
                    }
                }
            }
        } else {
            if (utilSharedPreferences.billingState == 0) {
                if (utilSharedPreferences.isShowAllAds) {
                    if (utilSharedPreferences.interstitialType == 1L) {
                        loadAdmobInterstitial("${getString(R.string.splashInterstitialIdGetStarted)}")
                    } else if (utilSharedPreferences.interstitialType == 2L) {
                        loadInterstitialAd()
                    }
                }
            }
        }

    }



    /**
     * Each call replaces interstitialAd with a new Facebook InterstitialAd for the
     * fbInterstitialAd placement. The previous instance is overwritten without destroy.
     */
    private fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(
            this@SplashActivity,
            getString(R.string.fbInterstitialAd)
        )

        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
            }

            // On dismissal the field is cleared, and FirstMainActivityy opens directly rather than
            // nextIntent. The splash then finishes.
            override fun onInterstitialDismissed(ad: Ad) {


                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                interstitialAd = null
                val firstIntent = Intent(applicationContext, FirstMainActivityy::class.java)
                startActivity(firstIntent)
                finish()
            }

            // A load failure is only logged. This path triggers no navigation, so the user still
            // leaves through Get Started.
            override fun onError(ad: Ad, adError: AdError) {
                Log.i(
                    "facebooInterstitial", "Interstitial ad failed to load: " + adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }
        }

        // The listener is attached through the load config, so every callback above belongs to
        // this one load.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        )
    }


    /**
     * This is a nested class, not an inner one, so it keeps no reference to the activity. Both
     * callbacks only log, and loading success does not change the UI.
     */
    private class AdmobAdListener : InterstitialCallback {
        override fun onAdLoaded() {
            Log.i("adInfoAdmob", "Ad loaded")

        }

        override fun onAdFailed(message: String) {
            Log.i("adInfoAdmob", "AdFailed to load : $message")

        }
    }






    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * The banner and the Facebook interstitial are released before super.onDestroy(). The safe
     * call skips the interstitial if none was loaded.
     */
    override fun onDestroy() {
        if (::mAdview.isInitialized) mAdview.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }


    /**
     * The helpers are static but take the activity. Inside the companion they can assign the
     * private mAdview and unifiedNativeAdViewSplash.
     */
    companion object {
        /**
         * Views are changed here, so this must run on the main thread; an ad shows only when
         * billingState is 0, the network is up and isShowAllAds is true, and otherwise every ad
         * frame and lnPosterSplashPanel are hidden.
         */
        fun updateAdVisibility(activity: SplashActivity) {
            Log.i("nativeFirebaseCheck", "outside : ${activity.utilSharedPreferences.adPlatform}")
            Log.i("checkAllAdsInfo", "Billing : ${activity.utilSharedPreferences.billingState} : internet : ${NetworkChecker.isNetworkAvailable(activity)} : showAllAds : ${activity.utilSharedPreferences.isShowAllAds}")

            // Network availability comes from NetworkChecker, not from the ConnectivityManager
            // check used in loadAdmobInterstitial.
            if (activity.utilSharedPreferences.billingState == 0 && NetworkChecker.isNetworkAvailable(activity)) {
                if (activity.utilSharedPreferences.isShowAllAds) {

                    // Platform 1 shows frameFirst and frameSecond and hides frameThird. The native
                    // ad loads into frameFirst, and SplashBannerAdListener receives its callbacks.
                    // lnPosterSplashPanel is left as it was.
                    if (activity.utilSharedPreferences.adPlatform.toInt() == 1) {
                        activity.activitySplashBindingScreen.frameFirst.visibility = View.VISIBLE
                        activity.activitySplashBindingScreen.frameThird.visibility = View.GONE
                        activity.activitySplashBindingScreen.frameSecond.visibility = View.VISIBLE
                        activity.unifiedNativeAdViewSplash = LayoutInflater.from(activity).inflate(R.layout.ad_unified, null) as NativeAdView
                        val adLoader = NativeAdLoader(activity)
                        adLoader.loadNativeAd(
                            activity,
                            activity,
                            activity.activitySplashBindingScreen.frameFirst,
                            1,
                            SplashBannerAdListener(activity)
                        )
                    } else if (activity.utilSharedPreferences.adPlatform.toInt() == 2) {
                        // show facebook banner ad
                        activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE

                        activity.activitySplashBindingScreen.frameSecond.visibility = View.GONE
                        activity.activitySplashBindingScreen.frameFirst.visibility = View.VISIBLE
                        activity.activitySplashBindingScreen.frameThird.visibility = View.VISIBLE
                        val container = activity.activitySplashBindingScreen.frameThird
                        // A new AdView is made on each call that reaches this branch. This
                        // assignment is what lets onDestroy find it initialised.
                        activity.mAdview = AdView(
                            activity,
                            activity.resources.getString(R.string.fbBannerRectAd),
                            AdSize.RECTANGLE_HEIGHT_250
                        )
                        container.addView(activity.mAdview)
                        activity.mAdview.loadAd()
                    } else {
                        // Any adPlatform other than 1 or 2 hides all three frames and the poster
                        // panel, the same as the no-ads branches below.
                        Log.i("nativeFirebaseCheck", "else called : ${activity.utilSharedPreferences.adPlatform}")
                        // don't show ad
                        activity.activitySplashBindingScreen.frameFirst.visibility = View.GONE
                        activity.activitySplashBindingScreen.frameSecond.visibility = View.GONE
                        activity.activitySplashBindingScreen.frameThird.visibility = View.GONE
                        activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
                    }
                } else {
                    // don't show ad
                    activity.activitySplashBindingScreen.frameFirst.visibility = View.GONE
                    activity.activitySplashBindingScreen.frameSecond.visibility = View.GONE
                    activity.activitySplashBindingScreen.frameThird.visibility = View.GONE
                    activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
                }
            } else {
                //don't show ad
                activity.activitySplashBindingScreen.frameFirst.visibility = View.GONE
                activity.activitySplashBindingScreen.frameSecond.visibility = View.GONE
                activity.activitySplashBindingScreen.frameThird.visibility = View.GONE
                activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
            }
        }
        /**
         * This gives code outside the activity the Remote Config instance assigned in onCreate.
         * Calling it before that assignment throws.
         */
        fun getRemoteConfig(activity: SplashActivity): FirebaseRemoteConfig {
            return activity.remoteConfig
        }
        /**
         * This returns the AdConfig created in onCreate, so outside callers share the same
         * instance the activity uses.
         */
        fun getUtilSharedPreferences(activity: SplashActivity): AdConfig {
            return activity.utilSharedPreferences
        }
    }
}
