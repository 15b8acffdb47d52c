/*
 * Runs a four-page feature tour, or a splash screen when ads are enabled, and sends the user on to
 * FirstMainActivity. While the screen is shown it also drives ads. onCreate wires the views and
 * picks an inline ad network from preferences, then fetches Firebase Remote Config and copies the
 * results into PrefManager. After that fetch, showInterstitialIfNeeded preloads an interstitial
 * from AdMob or Facebook. The skip, start and splash buttons each raise the shared
 * MyApplication.adCounter and use it to decide between showing that interstitial and opening
 * FirstMainActivity directly.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import collagemaker.editor.adapters.SliderAdapter
import collagemaker.editor.ads.AdLoadListener
import collagemaker.editor.ads.AdManager
import collagemaker.editor.ads.AdState
import ads.interstitial.NativeAdLoader
import collagemaker.editor.listeners.ActivityAdCallback
import collagemaker.editor.listeners.PageChangeListener
import collagemaker.editor.model.FeatureItem
import collagemaker.util.prefs.PrefManager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import d.b.c.l

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

/**
 * Screen state lives in fields: the pager and dot views for the tour, the splash views, the ad
 * containers and the Facebook interstitial that the button handlers read after onCreate has run.
 */
class HowToUseActivity : l() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Its size sets how many dots updateDots draws; onCreate fills it from buildFeatureList.
     */
    var featureItems: List<FeatureItem> = ArrayList()
    lateinit var sliderAdapter: SliderAdapter
    lateinit var viewPager: ViewPager
    lateinit var dotsLayout: LinearLayout

    lateinit var startButton: TextView
    lateinit var skipButton: TextView
    lateinit var nextButton: TextView
    /**
     * Rebuilt on every updateDots call, one TextView per feature page.
     */
    var dotViews: Array<TextView?> = arrayOfNulls(0)
    /**
     * Page index that the next button advances; it starts at the first page.
     */
    var currentPage: Int = DEFAULT_INDEX
    /**
     * One colour per page, handed to SliderAdapter together with the feature list.
     */
    var colorCodes = arrayOf("#FFFFFF", "#FFFFFF", "#FFFFFF", "#FFFFFF")
    lateinit var dotButtonLayout: LinearLayout
    lateinit var howToUseLayout: LinearLayout
    lateinit var splashLayout: LinearLayout
    lateinit var startFromSplashView : TextView
    /**
     * Cleared on the first splash tap so later taps do nothing while an ad or the next screen is
     * opening.
     */
    var canStart = true

    lateinit var adPrefs : PrefManager
    /**
     * Facebook interstitial created by loadFacebookInterstitial; the click handlers show it only
     * when isAdLoaded is true, and it is destroyed and nulled on dismissal and in onDestroy.
     */
    var interstitialAd: InterstitialAd? = null
    var bannerAdView: com.facebook.ads.AdView? = null
    lateinit var loadingBar : ProgressBar

    /**
     * Set only when the inline banner type is 1, which loads a native ad into lnAdViewContainer.
     */
    var nativeAdLoader: NativeAdLoader? = null
    lateinit var nativeAdContainer : FrameLayout
    lateinit var nativeAdView: NativeAdView
    lateinit var remoteConfig : FirebaseRemoteConfig

    lateinit var adViewContainer : FrameLayout
    lateinit var adWrapper: FrameLayout
    lateinit var fbAdContainer : FrameLayout

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.how_to_use_activity)

        // Resets the counter that the three click handlers increment, so the first tap after this
        // screen opens counts as 1.
        MyApplication.adCounter = 0

        nextButton = findViewById(R.id.tvNext)
        skipButton = findViewById(R.id.tvSkip)
        startButton = findViewById(R.id.btnLetsStart)
        dotButtonLayout = findViewById(R.id.lnDotBtn)

        howToUseLayout = findViewById(R.id.lnHowToUseScreen)
        splashLayout = findViewById(R.id.lnSplashScreen)
        startFromSplashView = findViewById(R.id.tvStartFromSplash)

        loadingBar = findViewById(R.id.loading_progress_bar)

        adViewContainer = findViewById(R.id.adViewContainer)
        adWrapper = findViewById(R.id.lnAdViewContainer)
        fbAdContainer = findViewById(R.id.adViewContainer2)


        viewPager = findViewById(R.id.vp_slider)
        dotsLayout = findViewById(R.id.ll_dots)

        // Called twice, so the adapter gets its own list with the same four items; featureItems
        // only drives the dot count.
        featureItems = buildFeatureList()

        sliderAdapter = SliderAdapter(this, buildFeatureList(), colorCodes)

        viewPager.adapter = sliderAdapter
        viewPager.setOnPageChangeListener(PageChangeListener(this))

        // Draws the dots with the first page highlighted before any page change has happened.
        updateDots(0)

        adPrefs = PrefManager(this)
        adPrefs.setAdsEnabled(false)

        // Written and committed at once, so the flag is on disk before anything below reads
        // preferences.
        adPrefs.editor.putBoolean("issueStatus", false)
        adPrefs.editor.commit()

        // With ads enabled the splash layout replaces the tour; otherwise the tour is shown and no
        // inline ad is set up.
        if (adPrefs.isAdsEnabled) {
            splashLayout.visibility = View.VISIBLE
            howToUseLayout.visibility = View.GONE

            // An inline ad is tried only with placement 0 and an active, connected network; every
            // other path hides all three ad containers.
            if (adPrefs.adPlacement() == 0) {

                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {

                    Log.i("AdsInfo", "bannerParam : " + adPrefs.bannerType())
                    // Type 1 loads a native ad into the wrapper layout, and type 2 adds a 250-high
                    // Facebook rectangle banner to the second container. Any other value hides the
                    // ad area. The log above prints bannerType, but the choice here uses
                    // inlineBannerType.
                    if (adPrefs.inlineBannerType() == 1L) {
                        Log.i("AdsInfo", "Admob Banner")

                        fbAdContainer.visibility = View.GONE
                        adWrapper.visibility = View.VISIBLE
                        adViewContainer.visibility = View.VISIBLE
                        nativeAdContainer = findViewById(R.id.lnAdViewContainer)
                        nativeAdView = layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
                        nativeAdLoader = NativeAdLoader(this)
                        nativeAdLoader!!.load(this, this, nativeAdContainer, true)
                    } else if (adPrefs.inlineBannerType() == 2L) {
                        adViewContainer.visibility = View.GONE
                        adWrapper.visibility = View.VISIBLE
                        fbAdContainer.visibility = View.VISIBLE
                        bannerAdView = com.facebook.ads.AdView(
                            this,
                            resources.getString(R.string.fbBannerRectAd),
                            com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250
                        )
                        fbAdContainer.addView(bannerAdView)
                        bannerAdView!!.loadAd()
                    } else {
                        adViewContainer.visibility = View.GONE
                        fbAdContainer.visibility = View.GONE
                        adWrapper.visibility = View.GONE
                    }
                } else {
                    adViewContainer.visibility = View.GONE
                    fbAdContainer.visibility = View.GONE
                    adWrapper.visibility = View.GONE
                }
            } else {
                adViewContainer.visibility = View.GONE
                fbAdContainer.visibility = View.GONE
                adWrapper.visibility = View.GONE
            }

        } else {

            howToUseLayout.visibility = View.VISIBLE
            splashLayout.visibility = View.GONE

        }

        Log.i("checkerButton", "LetStart : $canStart")

        var time : TimeUnit = TimeUnit.HOURS

        Log.i("timeUnitInterval","Time : "+time.toSeconds(12) )
        val firebaseApp = FirebaseApp.getInstance()
        remoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)

        val builder = FirebaseRemoteConfigSettings.Builder()

        // Twelve hours is 43200 seconds, so Remote Config serves cached values for up to that long
        // between network fetches.
        val minimumFetchIntervalInSeconds = time.toSeconds(12);
        if (minimumFetchIntervalInSeconds < 0) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to " +
                        "be a non-negative number. " + minimumFetchIntervalInSeconds +
                        " is an invalid argument"
            )
        }
        builder.setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds);

        val configSettings = builder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // After 5000 ms the loading bar gives way to the splash start text, whether or not the
        // fetch below has finished. Handler() takes the looper of the main thread that onCreate
        // runs on.
        Handler().postDelayed(  {
            loadingBar.visibility = View.GONE
            startFromSplashView.visibility = View.VISIBLE
        }, 5000)
        // On success, each remote value is copied into PrefManager and committed right away.
        // Several local keys differ from the remote ones; for example, adNetworkBannerAd is stored
        // as adNetworkBanner and adNetworkAppOpenAd as adAppOpen.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(object : OnCompleteListener<Boolean> {
                override fun onComplete(task: Task<Boolean>) {
                    if (task.isSuccessful) {

                        adPrefs.editor.putLong("adNetworkBanner",
                            remoteConfig!!.getLong("adNetworkBannerAd")
                        )
                        adPrefs.editor.commit()

                        adPrefs.editor.putLong("adNetworkInlineBanner",
                            remoteConfig!!.getLong("adNetworkInlineBanner")
                        )
                        adPrefs.editor.commit()

                        adPrefs.editor.putLong("adNetworkInterstitial",
                            remoteConfig!!.getLong("adNetworkinterstitialAd")
                        )
                        adPrefs.editor.commit()

                        adPrefs.editor.putLong("interstitialAdCount",remoteConfig!!.getLong("adInterstitialCount"))
                        adPrefs.editor.commit()

                        adPrefs.editor.putLong("adNetworkRewardedVideo",remoteConfig.getLong("adNetworkRewardedAd"))
                        adPrefs.editor.commit()

                        adPrefs.editor.putBoolean("adAppOpen",remoteConfig.getBoolean("adNetworkAppOpenAd"))
                        adPrefs.editor.commit()

                        adPrefs.editor.putLong("adNetworkNativeAd", remoteConfig.getLong("adNetworkNativeAd"))
                        adPrefs.editor.commit()

                        Log.i("utilPref","Fetched InterstitalAd : "+
                                adPrefs.interstitialType() + " : BannerAd : "+adPrefs.bannerType()
                                +" : InlineBannerAd : "+ adPrefs.inlineBannerType() + " : NativeAd : "+
                                PrefManager.prefs.getLong("adNetworkNativeAd", 1)
                                +" : RewardedAd : " + adPrefs.rewardedType() +
                                " : AppOpenAd : " + adPrefs.appOpenType()+ " : InterCount : " + adPrefs.interstitialCount())

                        Log.i("fetchRemote", "Config Succeeded")
                        Log.i("fetchRemote", "directRemote : " +
                                remoteConfig.getBoolean("showFacebookAds").toString()
                                + " :  : " + remoteConfig.getLong("adNetworkBannerAd",))
                    } else {
                        Log.i("fetchRemote", "Config Failed")

                        // On failure only adPlacementInfo is reset, and the ad values stored
                        // earlier stay as they were.
                        adPrefs.editor.putBoolean("adPlacementInfo", false)
                        adPrefs.editor.commit()

                        Log.i("utilPref","InterstitalAd : "+
                                adPrefs.interstitialType() + " : BannerAd : "+adPrefs.bannerType()
                                +" : InlineBannerAd : "+ adPrefs.inlineBannerType() + " : NativeAd : "+
                                PrefManager.prefs.getLong("adNetworkNativeAd", 1)
                                +" : RewardedAd : " + adPrefs.rewardedType() +
                                " : AppOpenAd : " + adPrefs.appOpenType()+ " : InterCount : " + adPrefs.interstitialCount())
                    }
                    // Runs after both outcomes, so the interstitial preload uses freshly fetched
                    // network values when the fetch succeeded.
                    showInterstitialIfNeeded()
                }
            })

        // Each tap raises the shared counter and marks adsShown before deciding whether an
        // interstitial should come before FirstMainActivity.
        skipButton.setOnClickListener {
            MyApplication.adCounter = MyApplication.adCounter.inc()
            Log.i("CountInterstitial", "" + MyApplication.adCounter)

            // This log line evaluates the modulo through counterMod before the check below.
            Log.i("checkMod", "Mod : "+counterMod()+" : utCOunt : "+adPrefs.interstitialCount()+" : AppCount : "+ MyApplication.adCounter)

            adPrefs.adsShown = true

            // An ad is tried on the first tap (counter 1) and on every multiple of
            // interstitialCount. With a count of 3 that is counters 1, 3, 6, 9. A count of 0 tries
            // an ad only on the first tap.
            if (counterMod() == 0L || MyApplication.adCounter == 1) {
                if (adPrefs.interstitialType() == 1L) {

                    // The AdMob interstitial is held in AdState; when present it is shown through
                    // AdManager and the handler returns early, so FirstMainActivity is not started
                    // here.
                    if (AdState.interstitialAd != null) {

                        AdManager.showInterstitial(this,ActivityAdCallback(this))

                        return@setOnClickListener

                    } else {
                        startActivity(Intent(applicationContext, FirstMainActivity::class.java))
                        finish()
                    }
                } else if (adPrefs.interstitialType() == 2L) {
                    // The Facebook ad is shown only once loaded; its dismissal callback in
                    // loadFacebookInterstitial then starts FirstMainActivity and finishes this
                    // activity.
                    if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                        interstitialAd!!.show()
                        return@setOnClickListener
                    }else {
                        startActivity(Intent(applicationContext, FirstMainActivity::class.java))
                        finish()
                    }

                } else {
                    startActivity(Intent(applicationContext, FirstMainActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(applicationContext, FirstMainActivity::class.java))
                finish()
            }

        }

        // ViewPager clamps an index past the last page to the last page, and a real page change
        // reaches the listener registered in onCreate.
        nextButton.setOnClickListener {
            currentPage += 1
            viewPager.currentItem = currentPage
            Log.i("nextButton","nextButtonClicked : $currentPage")

        }

        // Used on the splash layout, and it acts only on the first tap because canStart is cleared
        // at once.
        startFromSplashView.setOnClickListener(View.OnClickListener {
                if (canStart) {
                    canStart = false

                    MyApplication.adCounter = MyApplication.adCounter.inc()
                    Log.i("CountInterstitial","" + MyApplication.adCounter)
                    Log.i("prefInfo", "staticCount : " + MyApplication.adCounter +
                            " : utilINSTCount : " + adPrefs.interstitialCount())

                    Log.i("checkMod","Mod : "+counterMod()+" : utCOunt : "+adPrefs.interstitialCount()+" : AppCount : "+ MyApplication.adCounter)

                    // The operands are the reverse of counterMod: the count is divided by the
                    // counter. With a count of 3, counter 1 gives 0 and goes to the ad branch,
                    // while counter 2 gives 1 and opens FirstMainActivity directly. A count of 1
                    // always takes the ad branch. The counter is at least 1 here because onCreate
                    // resets it to 0 and it was just incremented.
                    if (adPrefs.interstitialCount() % MyApplication.adCounter != 0L && adPrefs.interstitialCount() != 1L) {
                        Log.i("prefInfo", "Else staticCount : " + MyApplication.adCounter +
                                " : utilINSTCount : " + adPrefs.interstitialCount())

                        val i = Intent(applicationContext, FirstMainActivity::class.java)
                        startActivity(i)
                        finish()
                    } else {
                        Log.i("prefInfo", "inside staticCount : " + MyApplication.adCounter +
                                " : utilINSTCount : " + adPrefs.interstitialCount())
                        if (adPrefs.interstitialType() == 1L) {
                            if (AdState.interstitialAd != null) {

                                // Returns without navigating, leaving any move onward to the
                                // AdManager display path and ActivityAdCallback.
                                AdManager.showInterstitial(this,ActivityAdCallback(this))

                                return@OnClickListener
                            }
                            val i = Intent(applicationContext, FirstMainActivity::class.java)
                            startActivity(i)
                            finish()

                        } else if (adPrefs.interstitialType() == 2L) {
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                interstitialAd!!.show()
                                return@OnClickListener
                            }
                            val i = Intent(applicationContext, FirstMainActivity::class.java)
                            startActivity(i)
                            finish()
                        } else {
                            val i = Intent(applicationContext, FirstMainActivity::class.java)
                            startActivity(i)
                            finish()
                        }
                    }
                }
        })

        // Shown only on the last tour page, and it uses the same counter rule and network choice
        // as the skip button.
        startButton.setOnClickListener(View.OnClickListener {

            MyApplication.adCounter = MyApplication.adCounter.inc()
            Log.i("CountInterstitial","" + MyApplication.adCounter)

            adPrefs.adsShown = true

            Log.i("checkMod","Mod : "+counterMod()+" : utCOunt : "+adPrefs.interstitialCount()+" : AppCount : "+ MyApplication.adCounter)

            if (counterMod() == 0L || MyApplication.adCounter == 1) {
                Log.i("checkInters", "inside if : ")
                if (adPrefs.interstitialType() == 1L) {
                    if (AdState.interstitialAd != null) {

                        AdManager.showInterstitial(this,ActivityAdCallback(this))

                        return@OnClickListener
                    }
                    val i = Intent(applicationContext, FirstMainActivity::class.java)
                    startActivity(i)
                    finish()

                } else if (adPrefs.interstitialType() == 2L) {
                    if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                        interstitialAd!!.show()
                        return@OnClickListener
                    }
                    val i = Intent(applicationContext, FirstMainActivity::class.java)
                    startActivity(i)
                    finish()
                } else {
                    Log.i("checkInters", "inside if with else: ")
                    val i = Intent(applicationContext, FirstMainActivity::class.java)
                    startActivity(i)
                    finish()
                }
            } else {
                Log.i("checkInters", "else block : ")
                val i = Intent(applicationContext, FirstMainActivity::class.java)
                startActivity(i)
                finish()
            }

        })

    }
    /**
     * Clears and rebuilds every dot on each call instead of recolouring the old ones. Positions 0
     * to 2 show the dot-and-button row, position 3 shows only the start button, and any other
     * position leaves both as they were.
     */
    fun updateDots(position: Int) {

        dotViews = arrayOfNulls(featureItems.size)

        // making the first and the second button gone for last slide
        when {
            position in 0..2 -> {
                dotButtonLayout.visibility = View.VISIBLE
                startButton.visibility = View.GONE
            }
            position == 3 -> {
                dotButtonLayout.visibility = View.GONE
                startButton.visibility = View.VISIBLE
            }
        }

        // Initializing the dots layout
        dotsLayout.removeAllViews()
        for (i in dotViews.indices) {
            dotViews[i] = TextView(this)
            // "&#8226;" is the HTML bullet entity, used as the dot glyph.
            dotViews[i]!!.text = Html.fromHtml("&#8226;")
            dotViews[i]!!.textSize = 55F
            dotViews[i]!!.setTextColor(Color.parseColor("#e1e1e1"))

            // adding the dots
            dotsLayout.addView(dotViews[i])
        }

        // Highlighting the colored dot as the currently selected
        if (dotViews.isNotEmpty()) {
            // The selected page is indexed straight into dotViews, which has one entry per feature
            // item.
            dotViews[position]!!.setTextColor(Color.parseColor("#000000"))
        }

    }

    /**
     * Loads rather than displays: it asks AdManager to load the splash interstitial unit and
     * passes the current connectivity state. Both callbacks only log, and the click handlers later
     * check AdState.interstitialAd to see whether an ad is ready.
     */
    fun showAdmobInterstitial() {
        Log.d("AdsInformation","Call Admob Interstitial")

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        AdManager.loadInterstitial(this, getString(R.string.splashInterstitialAd), true
            ,false,activeNetworkInfo != null && activeNetworkInfo.isConnected,object : AdLoadListener{
                override fun onAdLoaded() {
                    Log.i("checkInters", "AdLoaded")
                }

                override fun onAdFailed(errorMessage: String?) {
                    Log.i("checkInters", "Ad Failed")
                }
            })

    }

    /**
     * Preloads an interstitial only when the ad placement is 0. Type 1 loads AdMob, and only on
     * API 23 (M) and above; type 2 loads Facebook. Both branches of isAdsEnabled run the same
     * selection.
     */
    fun showInterstitialIfNeeded() {
        Log.i("CountInterstitial",""+MyApplication.adCounter)
        Log.i("checkMod","Mod : "+counterMod()+" : utCOunt : "+adPrefs.interstitialCount()+" : AppCount : "+ MyApplication.adCounter)
        if (adPrefs.isAdsEnabled) {
                if (adPrefs.adPlacement() == 0) {
                    if (adPrefs.interstitialType() == 1L) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAdmobInterstitial()
                        }
                    } else if (adPrefs.interstitialType() == 2L) {
                        loadFacebookInterstitial()
                    }
                }
        } else {
                if (adPrefs.adPlacement() == 0) {
                    if (adPrefs.interstitialType() == 1L) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAdmobInterstitial()
                        }
                    } else if (adPrefs.interstitialType() == 2L) {
                        loadFacebookInterstitial()
                    }
            }
        }
    }

    /**
     * Each call builds a new Facebook interstitial and replaces the field. The dismissal callback
     * ends the ad flow by destroying the ad, clearing the field and opening FirstMainActivity.
     */
    fun loadFacebookInterstitial() {
        // Instantiate an InterstitialAd object.
        interstitialAd = com.facebook.ads.InterstitialAd(this, getString(R.string.fbInterstitialAd))

        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: com.facebook.ads.Ad) {
                // Interstitial dismissed callback
                Log.i("facebooInterstitial","Interstitial ad dismissed.")

                interstitialAd?.destroy()
                interstitialAd = null

                startActivity(Intent(applicationContext, FirstMainActivity::class.java))
                finish()
            }

            // A failed load only logs, so isAdLoaded stays false and the click handlers fall back
            // to opening FirstMainActivity.
            override fun onError(ad: com.facebook.ads.Ad, adError: AdError?) {
                // Ad error callback
                Log.i("facebooInterstitial","Interstitial ad failed to load: " + adError!!.errorMessage)
            }

            override fun onAdLoaded(ad: com.facebook.ads.Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.i("facebooInterstitial","Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: com.facebook.ads.Ad) {
                // Ad clicked callback
                Log.i("facebooInterstitial","Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {
                // Ad impression logged callback
                Log.i("facebooInterstitial","Interstitial ad impression logged!")
            }
        }

        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build())
    }

    /**
     * Produces the tour pages in display order, each as an icon name, a title and a description.
     * updateDots treats index 3, the fourth item, as the last page.
     */
    fun buildFeatureList(): List<FeatureItem> {
        val featureItems = ArrayList<FeatureItem>()
        featureItems.add(
            FeatureItem(
                "photo_editor_icon",
                "Photo Editor",
                "Provides a bunch of editing tools crop picture apply filter to picture, add sticker and text to image, draw on image, flip, rotate..."
            )
        )
        featureItems.add(
            FeatureItem(
                "free_style_icon",
                "Free Style Editor",
                "Select beautiful background with full screen ratio to create a scrapbook"
            )
        )
        featureItems.add(
            FeatureItem(
                "collage_icon",
                "Collage Maker",
                "Just select several pictures and instantly remix them into cool photo collage"
            )
        )
        featureItems.add(
            FeatureItem(
                "story_template_icon",
                "Story Template",
                "20+ Stylized templates including Film Magazine,Ripped Paper"
            )
        )

        return featureItems
    }

    /**
     * With ads disabled, back ends the process with status 1; with ads enabled back does nothing,
     * because super is not called.
     */
    override fun onBackPressed() {
        if (!adPrefs.isAdsEnabled) {
            exitProcess(1)
        }

    }

    /**
     * Gives the click handlers and later preference reads a new PrefManager instance each time the
     * screen resumes.
     */
    override fun onResume() {
        super.onResume()
        adPrefs = PrefManager(this)
    }

    /**
     * Destroys the Facebook ad before the activity is torn down so it is not kept past this
     * screen.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        interstitialAd = null
        super.onDestroy()
    }

    /**
     * Returns -1 for a count of 0, because a Long remainder by zero throws ArithmeticException and
     * -1 can never equal 0L in the callers' checks. For example, a count of 3 with counter 6 gives
     * 0, and with counter 4 gives 1.
     */
    private fun counterMod(): Long {
        val count = adPrefs.interstitialCount()
        return if (count == 0L) -1L else MyApplication.adCounter % count
    }

}
