/*
 * Runs the onboarding and splash screen. It applies the saved language, fills a four-page slider
 * with dot indicators, and chooses one of three splash ad layouts: a native ad, an Audience
 * Network banner, or no ad. The choice depends on purchase status, connectivity and AdConfig
 * settings. onCreate sets every lateinit field that the other methods read, so it must run first.
 * onWindowFocusChanged applies the same ad rules again each time the window regains focus.
 * onDestroy releases the banner only if one was created.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import ads.interstitial.NativeAdLoader
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.HomeBindingBase
import app.listeners.SplashPagerListener
import app.listeners.SplashScreenAdListener
import app.listeners.SplashScreenClickListener
import app.task.AdConfig
import adapters.OnboardingSliderAdapter
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.NoScrollViewPager
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import models.OnboardingPage
import java.util.ArrayList
import java.util.Locale

class SplashScreen : AppCompatActivity() {

    /**
     * Looked up by id in onCreate; the Next handler reads and advances its current item.
     */
    lateinit var viewPager: NoScrollViewPager
    var selectedPage = 0
    /**
     * Set only by loadFacebookBanner, so other methods check isInitialized before touching it.
     */
    lateinit var adView: AdView
    lateinit var unifiedNativeAdView: NativeAdView
    lateinit var adapter: OnboardingSliderAdapter
    /**
     * Built in onCreate before updateDots runs, because updateDots reads its size and first entry.
     */
    lateinit var onboardingItems: ArrayList<OnboardingPage>
    lateinit var montserratFontSemiBold: Typeface
    lateinit var montserratFontRegular: Typeface
    lateinit var scriptMtFontBold: Typeface
    lateinit var utilSharedPreferences: AdConfig
    /**
     * One colour per onboarding page, handed to the slider adapter; four entries match the four
     * pages from buildOnboardingItems.
     */
    val pageColors = arrayOf("#000000", "#000000", "#000000", "#000000")
    lateinit var activityBinding: HomeBindingBase
    lateinit var dialog: ProgressDialog


    /**
     * Shows a modal alert with a single OK button that only dismisses it; setCancelable(false)
     * means back or an outside tap cannot close it.
     */
    fun showEnableBrowserDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.enable_browser))
        builder.setTitle(resources.getString(R.string.alert))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Invoked when the activity is first created.
     *
     * @param savedInstanceState persisted state, `null` on first load
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The language is read from the private "MyAppPreferences" file, with "en" used when
        // nothing is stored.
        val sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        val selectedLanguage = sharedPreferences.getString("selected_language", "en")

        // The elvis fallback covers a null preference value, so Locale always gets a language
        // code.
        val locale = Locale(selectedLanguage ?: "en")
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale

        // The configuration has to be updated before setContentView, so the inflated layout
        // resolves its strings in the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
        activityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_test_kotlin)
        utilSharedPreferences = AdConfig(this@SplashScreen)
        // The double-bang throws if the theme provides no support action bar.
        val actionBar = supportActionBar!!
        actionBar.hide()
        viewPager = findViewById(R.id.vp_slider)
        val lnOnBoardProgressPanel = findViewById<LinearLayout>(R.id.lnOnBoardProgressPanel)
        val lnProgressPanel = findViewById<LinearLayout>(R.id.lnProgressPanel)


            // onboardingItems must be assigned before updateDots(0) below, which indexes into it.
            onboardingItems = buildOnboardingItems() as ArrayList<OnboardingPage>
            adapter = OnboardingSliderAdapter(this@SplashScreen, buildOnboardingItems(), pageColors)
            activityBinding.viewPager.adapter = adapter
            activityBinding.viewPager.addOnPageChangeListener(SplashPagerListener(this@SplashScreen))
            // Draws the dots for page 0 right away, so the indicator is filled before any swipe.
            updateDots(0)
            utilSharedPreferences.setAdShowing(false)
            utilSharedPreferences.setAdLoading(false)
            MyApplication.appTheme = 0


        // Ads are considered only when the purchase status is 0; any other value hides all ad
        // containers.
        if (utilSharedPreferences.getPurchaseStatus() == 0) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = connectivityManager.activeNetworkInfo
            val isConnected = activeNetwork?.isConnected
            // A null activeNetworkInfo leaves isConnected null, which counts as offline.
            if (isConnected != null && isConnected) {
                if (utilSharedPreferences.isAdsEnabled()) {
                    // Splash ad type 1 loads a native ad into frameFirst with frameSecond visible.
                    // Type 2 loads a rectangle banner into frameThird. Any other value hides
                    // everything.
                    if (utilSharedPreferences.getSplashAdType().toInt() == 1) {
                        activityBinding.frameFirst.visibility = View.VISIBLE
                        activityBinding.frameThird.visibility = View.GONE
                        activityBinding.frameSecond.visibility = View.VISIBLE
                        unifiedNativeAdView = LayoutInflater.from(this)
                            .inflate(R.layout.ad_unified, null) as NativeAdView
                        // The native ad goes into frameFirst, and results are reported to
                        // SplashScreenAdListener, which holds this activity.
                        NativeAdLoader(this).loadNativeAd(
                            this,
                            this,
                            activityBinding.frameFirst,
                            2,
                            SplashScreenAdListener(this@SplashScreen)
                        )
                    } else if (utilSharedPreferences.getSplashAdType().toInt() == 2) {
                        activityBinding.lnPanelThird.visibility = View.GONE
                        activityBinding.frameSecond.visibility = View.GONE

                        activityBinding.frameFirst.visibility = View.VISIBLE
                        activityBinding.frameThird.visibility = View.VISIBLE
                        // Assigns adView, so onWindowFocusChanged will not load a second banner
                        // and onDestroy will destroy this one.
                        loadFacebookBanner(activityBinding.frameThird, this@SplashScreen)
                    } else {

                        activityBinding.frameFirst.visibility = View.GONE
                        activityBinding.frameSecond.visibility = View.GONE
                        activityBinding.frameThird.visibility = View.GONE
                        activityBinding.lnPanelThird.visibility = View.GONE

                    }
                } else {
                    activityBinding.frameFirst.visibility = View.GONE
                    activityBinding.frameSecond.visibility = View.GONE
                    activityBinding.frameThird.visibility = View.GONE
                    activityBinding.lnPanelThird.visibility = View.GONE
                }

            } else {
                activityBinding.frameFirst.visibility = View.GONE
                activityBinding.frameSecond.visibility = View.GONE
                activityBinding.frameThird.visibility = View.GONE
                activityBinding.lnPanelThird.visibility = View.GONE
            }
        } else {
            activityBinding.frameFirst.visibility = View.GONE
            activityBinding.frameSecond.visibility = View.GONE
            activityBinding.frameThird.visibility = View.GONE
            activityBinding.lnPanelThird.visibility = View.GONE
        }

        // Custom Typefaces
        montserratFontSemiBold = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")
        montserratFontRegular = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        scriptMtFontBold = Typeface.createFromAsset(assets, "fonts/script_mt_bold.otf")

        // Apply Typefaces
        activityBinding.textViewTenth.typeface = scriptMtFontBold
        activityBinding.textViewNinth.typeface = montserratFontSemiBold
        activityBinding.textViewSecond.typeface = montserratFontSemiBold
        activityBinding.textViewFourth.typeface = montserratFontSemiBold
        activityBinding.textViewFifth.typeface = montserratFontRegular
        activityBinding.textViewFirst.typeface = montserratFontRegular
        activityBinding.textViewSeventh.typeface = montserratFontRegular
        activityBinding.titleText.typeface = montserratFontSemiBold

        // Until privacyTerms is stored as true, all three rl panels are shown and lnPanelSecond is
        // hidden. Once terms are accepted but permission is missing, only rlPanelFirst and
        // lnPanelSecond show. With both done, the layout's own visibilities stay.
        if (!AdConfig.sharedPreferences.getBoolean("privacyTerms", false)) {
            activityBinding.rlPanelFirst.visibility = View.VISIBLE
            activityBinding.rlPanelSecond.visibility = View.VISIBLE
            activityBinding.rlPanelThird.visibility = View.VISIBLE
            activityBinding.lnPanelSecond.visibility = View.GONE
        } else {
            if (!utilSharedPreferences.isPermissionGranted()) {
                activityBinding.rlPanelFirst.visibility = View.VISIBLE
                activityBinding.rlPanelSecond.visibility = View.GONE
                activityBinding.rlPanelThird.visibility = View.GONE
                activityBinding.lnPanelSecond.visibility = View.VISIBLE
            }
        }


    // The second argument selects which action the shared listener class performs for this view.
    activityBinding.titleText.setOnClickListener(SplashScreenClickListener(this, 0))

    // Next turns to the following page; on the last page it reads Continue and moves on as Skip does.
    activityBinding.textViewThird.setOnClickListener {
        if (viewPager.currentItem < onboardingItems.size - 1) viewPager.currentItem += 1
        else com.applovin.impl.mediation.debugger.ui.testmode.UndoDismissOrSkipClickListener(this, 5).onClick(it)
    }

    // Skip uses the same listener class and argument as the Next button on the last page.
    activityBinding.subtitleText.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.UndoDismissOrSkipClickListener(this, 5))

    activityBinding.textViewSixth.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RedoWatermarkPolicyOrDoneClickListener(this, 7))

    activityBinding.textViewEighth.setOnClickListener(SplashScreenClickListener(this, 1))
    }

    /**
     * Runs every time the window gains focus, for example after a dialog closes. The ad branches
     * mirror onCreate, but when no ad is shown lnPanelThird becomes visible.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {

            if (utilSharedPreferences.getPurchaseStatus() == 0) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork?.isConnected
                if (isConnected != null && isConnected) {
                    if (utilSharedPreferences.isAdsEnabled()) {
                        if (utilSharedPreferences.getSplashAdType().toInt() == 1) {

                            activityBinding.frameFirst.visibility = View.VISIBLE
                            activityBinding.frameSecond.visibility = View.VISIBLE
                            activityBinding.frameThird.visibility = View.GONE
                            activityBinding.lnPanelThird.visibility = View.GONE
                        } else if (utilSharedPreferences.getSplashAdType().toInt() == 2) {

                            activityBinding.frameFirst.visibility = View.VISIBLE
                            activityBinding.frameSecond.visibility = View.GONE
                            activityBinding.frameThird.visibility = View.VISIBLE
                            activityBinding.lnPanelThird.visibility = View.GONE

                            // This guard stops repeated focus gains from adding and loading
                            // another banner in frameThird.
                            if (!::adView.isInitialized) {
                                loadFacebookBanner(activityBinding.frameThird, this@SplashScreen)
                            }
                        } else {

                            activityBinding.frameFirst.visibility = View.GONE
                            activityBinding.frameSecond.visibility = View.GONE
                            activityBinding.frameThird.visibility = View.GONE
                            activityBinding.lnPanelThird.visibility = View.VISIBLE
                        }
                    } else {
                        activityBinding.frameFirst.visibility = View.GONE
                        activityBinding.frameSecond.visibility = View.GONE
                        activityBinding.frameSecond.visibility = View.GONE
                        activityBinding.frameThird.visibility = View.GONE
                        activityBinding.lnPanelThird.visibility = View.VISIBLE

                    }

                } else {
                    activityBinding.frameFirst.visibility = View.GONE
                    activityBinding.frameSecond.visibility = View.GONE
                    activityBinding.frameSecond.visibility = View.GONE
                    activityBinding.frameThird.visibility = View.GONE
                    activityBinding.lnPanelThird.visibility = View.VISIBLE
                }
            } else {
                activityBinding.frameFirst.visibility = View.GONE
                activityBinding.frameSecond.visibility = View.GONE
                activityBinding.frameSecond.visibility = View.GONE
                activityBinding.frameThird.visibility = View.GONE
                activityBinding.lnPanelThird.visibility = View.VISIBLE
            }
        }
    }


    /**
     * adView is destroyed before super.onDestroy; the isInitialized check avoids an
     * UninitializedPropertyAccessException when no banner was created.
     */
    override fun onDestroy() {
        if (::adView.isInitialized) {
            adView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Rebuilds the indicator from scratch: it clears tabsRoot, adds one grey bullet per page, then
     * recolours the bullet at currentPage orange. For example, currentPage 2 with four pages turns
     * the third bullet orange.
     */
    fun updateDots(currentPage: Int) {
        activityBinding.textViewFourth.text = onboardingItems[0].title
        activityBinding.textViewFifth.text = onboardingItems[0].description
        val dotsSize = onboardingItems.size
        val dots = arrayOfNulls<TextView>(dotsSize)

        Log.i("dotsInfo", "dotsSize : $dotsSize")
        // lnPanelFirst is forced visible for pages 0 to 2; on page 3 it keeps whatever visibility
        // it already had.
        if (currentPage in 0..2) {
            activityBinding.lnPanelFirst.visibility = View.VISIBLE
        }

        // Clearing first keeps repeated calls from piling up extra bullets.
        activityBinding.tabsRoot.removeAllViews()
        for (i in 0 until dotsSize) {
            Log.i("dotsInfo", "dotsloop : $i")
            dots[i] = TextView(this)
            dots[i]?.text = Html.fromHtml("&#8226;")
            dots[i]?.textSize = 55F
            dots[i]?.setTextColor(Color.parseColor("#e1e1e1"))
            activityBinding.tabsRoot.addView(dots[i])
        }
        if (dotsSize != 0) {
            // The range check keeps the index inside the four-entry dots array; a page outside
            // 0..3 leaves every bullet grey.
            if (currentPage in 0..3) {
                dots[currentPage]?.setTextColor(Color.parseColor("#FF8934"))
            }
            Log.i(
                "dotsLength", "The Dots length : "
                        + dotsSize + " : Current page : " + currentPage
            );
        }
    }

    /**
     * Creates a 250-dp-high rectangle banner using the unit id from string resources, attaches it
     * to the given frame, and starts loading. The result is kept in adView for the focus guard and
     * onDestroy.
     */
    fun loadFacebookBanner(flFbBanner: FrameLayout, context: Context) {
        adView = AdView(
            context,
            resources.getString(R.string.fbBannerRectAd),
            AdSize.RECTANGLE_HEIGHT_250
        )
        flFbBanner.addView(adView)
        adView.loadAd()
    }


    /**
     * Returns a new list on every call. It holds four pages, each with a background name, an icon
     * name, and a localized title and description.
     */
    fun buildOnboardingItems(): List<OnboardingPage> {
        val items: MutableList<OnboardingPage> = ArrayList()

        var item = OnboardingPage(
            "onboard_bg_1",
            "photo_editor_icon",
            this.resources.getString(R.string.title_text_1),
            this.resources.getString(R.string.title_detail_text1)
        )
        items.add(item)

        item = OnboardingPage(
            "onboard_bg_2",
            "free_style_icon",
            this.resources.getString(R.string.title_text_2),
            this.resources.getString(R.string.title_detail_text2)
        )
        items.add(item)

        item = OnboardingPage(
            "onboard_bg_3",
            "collage_icon",
            this.resources.getString(R.string.title_text_3),
            this.resources.getString(R.string.title_detail_text3)
        )
        items.add(item)

        item = OnboardingPage(
            "onboard_bg_4",
            "story_template_icon",
            this.resources.getString(R.string.title_text_4),
            this.resources.getString(R.string.title_detail_text4)
        )
        items.add(item)
        return items
    }

    /**
     * Exposes activityBinding read-only to code that holds a reference to this activity.
     */
    val binding: HomeBindingBase
        get() = activityBinding

    companion object
}
