/*
 * Shows a screen of fifteen language rows, highlights the row whose code matches the value saved
 * under "selected_language", and decides which ad slots to show. onCreate records that the screen
 * was shown, restores the highlighted row through resetLanguageSelection and getSelectedLanguage,
 * runs the ad decision, and then hands every row click to listener objects built with this
 * activity. The ad decision checks, in order, the config's ad status, a live network connection,
 * the enabled flag and the ad type, and onWindowFocusChanged repeats it each time focus returns.
 * Only type 1 loads a native ad, and only type 2 builds a Facebook banner through
 * loadFacebookBannerAd.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.databinding.LanguageBindingBase
import app.listeners.LanguageOptionClickListener
import app.listeners.LanguageSelectAdListener
import app.listeners.LanguageSelectRowListenerA
import app.listeners.LanguageSelectRowListenerB
import app.listeners.LanguageSelectRowListenerC
import app.task.AdConfig

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdView

import ads.interstitial.NativeAdLoader

import java.util.Locale

class LanguageSelectActivity : AppCompatActivity() {

    @JvmField
    var currentLanguage: String = "en"

    /**
     * Inflated in onCreate only when ad type 1 is chosen; reading this lateinit property on any
     * other path throws UninitializedPropertyAccessException.
     */
    lateinit var unifiedNativeAdView: NativeAdView
    /**
     * Assigned only inside loadFacebookBannerAd; onWindowFocusChanged checks isInitialized on it
     * to tell whether a banner already exists.
     */
    lateinit var fbBannerAdView: com.facebook.ads.AdView
    /**
     * Must be assigned before anything touches a view, because resetLanguageSelection and both
     * ad-visibility passes read every row and frame through it.
     */
    lateinit var binding: LanguageBindingBase
    /**
     * Assigned in onCreate before the ad checks; onWindowFocusChanged reads it without its own
     * assignment.
     */
    lateinit var utilSharePref: AdConfig
    val English: Locale = Locale("en", "US")
    val Spanish: Locale = Locale("es", "ES")
    val Arabic: Locale = Locale("ar", "SA")
    val Hindi = Locale("hi", "IN")
    val tur: Locale = Locale("tr", "TR")
    val faiso: Locale = Locale("fa", "IR")
    /**
     * deut and de are built from the same language and country, so the two locales compare equal.
     */
    val deut: Locale = Locale("de", "DE")
    val italy: Locale = Locale("it", "IT")
    val franc: Locale = Locale("fr", "FR")
    val portugal: Locale = Locale("pt", "PT")
    val de: Locale = Locale("de", "DE")
    val indo: Locale = Locale("id", "ID")
    val jap: Locale = Locale("ja", "JP")
    val thai: Locale = Locale("th", "TH")
    /**
     * onCreate compares the stored code with this locale's language field to decide whether the
     * tenth row is highlighted, so the saved value must equal that field exactly.
     */
    val phil: Locale = Locale("b", "PHI")



    /**
     * Calls finish() explicitly after the default back handling, so the activity is always asked
     * to close on back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Turns off the ResourceAsColor and ResourceType lint checks for this method only; runtime
     * behaviour is unchanged.
     */
    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! needs a theme that supplies an action bar; without one, getSupportActionBar()
        // returns null and this line throws before the layout is set.
        supportActionBar!!.hide()


        // The binding is inflated and set as the content view before any row or frame is touched,
        // because every later step reads views through binding.
        binding = LanguageBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        utilSharePref = AdConfig(this)
        // Nothing is persisted until commit() two lines down; the Log call in between only prints
        // "true" under the tag checkUse.
        utilSharePref.editor.putBoolean("isLanguageScreenShown", true)
        Log.i("checkUse", true.toString())
        utilSharePref.editor.commit()

        // Each block calls resetLanguageSelection() before marking its own row, so at most one row
        // stays highlighted. "de" is checked twice. When a code matches two blocks,
        // the later block's row is the one left selected. A stored code that matches no block
        // leaves every row unselected.
        if (getSelectedLanguage(this@LanguageSelectActivity).equals("en")) {
            resetLanguageSelection()
            binding.radioFourteenth.isChecked = true
            binding.layoutFourteenth.setBackgroundResource(R.drawable.localization_bg_row_selected)

        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("es")) {
            resetLanguageSelection()
            binding.radioFifteenth.isChecked = true
            binding.layoutFifteenth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }
        if (getSelectedLanguage(this@LanguageSelectActivity).equals("ar")) {
            resetLanguageSelection()
            binding.radioFirst.isChecked = true
            binding.layoutFirst.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }


        if (getSelectedLanguage(this@LanguageSelectActivity).equals("hi")) {
            resetLanguageSelection()
            binding.radioFifth.isChecked = true
            binding.layoutFifth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("tr")) {
            resetLanguageSelection()
            binding.radioThirteenth.isChecked = true
            binding.layoutThirteenth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("fa")) {
            resetLanguageSelection()
            binding.radioEighth.isChecked = true
            binding.layoutEighth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("de")) {
            resetLanguageSelection()
            binding.radioSecond.isChecked = true
            binding.layoutSecond.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("it")) {
            resetLanguageSelection()
            binding.radioSeventh.isChecked = true
            binding.layoutSeventh.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }
        if (getSelectedLanguage(this@LanguageSelectActivity).equals("fr")) {
            resetLanguageSelection()
            binding.radioThird.isChecked = true
            binding.layoutThird.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }


        if (getSelectedLanguage(this@LanguageSelectActivity).equals("pt")) {
            resetLanguageSelection()
            binding.radioEleventh.isChecked = true
            binding.layoutEleventh.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        if (getSelectedLanguage(this@LanguageSelectActivity).equals("de")) {
            resetLanguageSelection()
            binding.radioFourth.isChecked = true
            binding.layoutFourth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }
        if (getSelectedLanguage(this@LanguageSelectActivity).equals("id")) {
            resetLanguageSelection()
            binding.radioSixth.isChecked = true
            binding.layoutSixth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }


        if (getSelectedLanguage(this@LanguageSelectActivity).equals("ja")) {
            resetLanguageSelection()
            binding.radioNinth.isChecked = true
            binding.layoutNinth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }
        if (getSelectedLanguage(this@LanguageSelectActivity).equals("th")) {
            resetLanguageSelection()
            binding.radioTwelfth.isChecked = true
            binding.layoutTwelfth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }

        // Unlike the other blocks, this one compares against phil.language instead of a literal
        // code.
        if (getSelectedLanguage(this@LanguageSelectActivity).equals(phil.language)) {
            resetLanguageSelection()
            binding.radioTenth.isChecked = true
            binding.layoutTenth.setBackgroundResource(R.drawable.localization_bg_row_selected)
        }




        // Ads are considered only when the status is 0. Any other status, no network, ads disabled
        // or an unknown type all reach the same fallback: the three frames and frameAdContainer
        // are gone and radiosLayoutSecond is shown. For example, status 0, connected, enabled and
        // type 3 ends in the last else of the inner chain.
        if (utilSharePref.getAdStatus() == 0) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, and the null check
            // treats that case the same as being disconnected.
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                if (utilSharePref.isAdEnabled()) {
                    if (utilSharePref.getAdType().toInt() == 1) {
                        binding.frameFirst.setVisibility(View.VISIBLE)
                        binding.frameThird.setVisibility(View.GONE)
                        binding.frameSecond.setVisibility(View.VISIBLE)
                        // Inflating with a null parent leaves the view detached; it is kept in the
                        // field and is not passed to the loader below.
                        unifiedNativeAdView = LayoutInflater.from(this)
                            .inflate(R.layout.ad_unified, null) as NativeAdView
                        // The loader receives this activity twice, frameFirst as its container,
                        // the number 5, and a LanguageSelectAdListener bound to this activity;
                        // frameFirst and frameSecond were made visible just above so that the
                        // result can be seen.
                        val loadNewNativeAd = NativeAdLoader(this)
                        loadNewNativeAd.loadNativeAd(
                            this,
                            this,
                            binding.frameFirst,
                            5,
                            LanguageSelectAdListener(this)
                        )
                    } else if (utilSharePref.getAdType().toInt() == 2) {
                        // For type 2 the radio list is hidden here; type 1 leaves
                        // radiosLayoutSecond as inflated in onCreate, and only the focus pass
                        // hides it.
                        binding.radiosLayoutSecond.setVisibility(View.GONE)
                        binding.frameSecond.setVisibility(View.GONE)
                        binding.frameFirst.setVisibility(View.VISIBLE)
                        binding.frameThird.setVisibility(View.VISIBLE)
                        // Building the banner here sets fbBannerAdView, so when focus arrives
                        // later the isInitialized guard skips creating a second one.
                        loadFacebookBannerAd(binding.frameThird, this)
                    } else {
                        binding.frameFirst.setVisibility(View.GONE)
                        binding.frameSecond.setVisibility(View.GONE)
                        binding.frameThird.setVisibility(View.GONE)

                        binding.radiosLayoutSecond.setVisibility(View.VISIBLE)
                        binding.frameAdContainer.setVisibility(View.GONE)
                    }
                } else {
                    binding.frameFirst.setVisibility(View.GONE)
                    binding.frameSecond.setVisibility(View.GONE)
                    binding.frameThird.setVisibility(View.GONE)
                    binding.radiosLayoutSecond.setVisibility(View.VISIBLE)
                    binding.frameAdContainer.setVisibility(View.GONE)
                }
            } else {
                binding.frameFirst.setVisibility(View.GONE)
                binding.frameSecond.setVisibility(View.GONE)
                binding.frameThird.setVisibility(View.GONE)
                binding.radiosLayoutSecond.setVisibility(View.VISIBLE)
                binding.frameAdContainer.setVisibility(View.GONE)
            }
        } else {
            binding.frameFirst.setVisibility(View.GONE)
            binding.frameSecond.setVisibility(View.GONE)
            binding.frameThird.setVisibility(View.GONE)
            binding.radiosLayoutSecond.setVisibility(View.VISIBLE)
            binding.frameAdContainer.setVisibility(View.GONE)
        }


        // Each view gets its own pairing of listener class and number. No class is reused with the
        // same number, so a handler can only tell rows apart by the two together; for example,
        // layoutThird is RowListenerA with 0 and layoutFourth is RowListenerC with 0.
        binding.titleText.setOnClickListener(LanguageOptionClickListener(this, 0))

        binding.ivBack.setOnClickListener(LanguageOptionClickListener(this, 2))
        binding.layoutFourteenth.setOnClickListener(LanguageSelectRowListenerA(this, 2))
        binding.layoutFifteenth.setOnClickListener(LanguageSelectRowListenerB(this, 2))
        binding.layoutFirst.setOnClickListener(LanguageSelectRowListenerC(this, 2))

        binding.layoutFifth.setOnClickListener(LanguageOptionClickListener(this, 3))
        binding.layoutThirteenth.setOnClickListener(LanguageSelectRowListenerA(this, 3))
        binding.layoutEighth.setOnClickListener(LanguageSelectRowListenerB(this, 3))
        binding.layoutSecond.setOnClickListener(LanguageSelectRowListenerC(this, 3))
        binding.layoutSeventh.setOnClickListener(LanguageOptionClickListener(this, 4))
        binding.layoutThird.setOnClickListener(LanguageSelectRowListenerA(this, 0))
        binding.layoutEleventh.setOnClickListener(LanguageSelectRowListenerB(this, 0))
        binding.layoutFourth.setOnClickListener(LanguageSelectRowListenerC(this, 0))
        binding.layoutSixth.setOnClickListener(LanguageOptionClickListener(this, 1))
        binding.layoutNinth.setOnClickListener(LanguageSelectRowListenerA(this, 1))
        binding.layoutTwelfth.setOnClickListener(LanguageSelectRowListenerB(this, 1))
        binding.layoutTenth.setOnClickListener(LanguageSelectRowListenerC(this, 1))
    }

    /**
     * This reruns the ad visibility decision every time the window gains focus, not just once. It
     * always runs after onCreate, so utilSharePref is already set. With ad type 2, a banner is
     * built and added only if none has been created yet.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs the same status, network, enabled and type checks as onCreate but never changes
        // frameAdContainer, so whatever onCreate set on it stays.
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (utilSharePref!!.getAdStatus() == 0) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    if (utilSharePref!!.isAdEnabled()) {
                        // For type 1 this pass hides radiosLayoutSecond and only toggles frame
                        // visibility; the native ad request is made once, in onCreate.
                        if (utilSharePref!!.getAdType().toInt() == 1) {
                            binding.frameFirst.visibility = View.VISIBLE
                            binding.frameSecond.visibility = View.VISIBLE
                            binding.frameThird.visibility = View.GONE
                            binding.radiosLayoutSecond.visibility = View.GONE
                        } else if (utilSharePref!!.getAdType().toInt() == 2) {
                            binding.frameFirst.visibility = View.VISIBLE
                            binding.frameSecond.visibility = View.GONE
                            binding.frameThird.visibility = View.VISIBLE

                            binding.radiosLayoutSecond.visibility = View.GONE
                            // The guard keeps each focus gain from stacking another banner into
                            // frameThird. For example, after onCreate built one banner, each later
                            // focus gain sees the field initialized and adds nothing.
                            if (!::fbBannerAdView.isInitialized) loadFacebookBannerAd(binding.frameThird, this)
                        } else {
                            binding.frameFirst.visibility = View.GONE
                            binding.frameSecond.visibility = View.GONE
                            binding.frameThird.visibility = View.GONE

                            binding.radiosLayoutSecond.visibility = View.VISIBLE
                        }
                    } else {
                        binding.frameFirst.visibility = View.GONE
                        binding.frameSecond.visibility = View.GONE
                        binding.frameSecond.visibility = View.GONE
                        binding.frameThird.visibility = View.GONE

                        binding.radiosLayoutSecond.visibility = View.VISIBLE
                    }
                } else {
                    binding.frameFirst.visibility = View.GONE
                    binding.frameSecond.visibility = View.GONE
                    binding.frameThird.visibility = View.GONE

                    binding.radiosLayoutSecond.visibility = View.VISIBLE
                }
            } else {
                binding.frameFirst.visibility = View.GONE
                binding.frameSecond.visibility = View.GONE
                binding.frameThird.visibility = View.GONE
                binding.radiosLayoutSecond.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Callers run this before marking a row so that only one row ends up highlighted; it resets
     * the same fifteen layouts and fifteen radios that onCreate can mark, and must run after
     * binding is assigned.
     */
    fun resetLanguageSelection() {
        binding.layoutFourteenth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutFifteenth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutFirst.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutFifth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutThirteenth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutEighth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutSecond.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutSeventh.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutThird.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutEleventh.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutFourth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutSixth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutNinth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutTwelfth.setBackgroundResource(R.drawable.localization_bg_row)
        binding.layoutTenth.setBackgroundResource(R.drawable.localization_bg_row)



        binding.radioFourteenth.isChecked = false
        binding.radioFifteenth.isChecked = false
        binding.radioFirst.isChecked = false
        binding.radioFifth.isChecked = false
        binding.radioThirteenth.isChecked = false
        binding.radioSixth.isChecked = false
        binding.radioSecond.isChecked = false
        binding.radioEleventh.isChecked = false
        binding.radioThird.isChecked = false
        binding.radioTwelfth.isChecked = false
        binding.radioFourth.isChecked = false
        binding.radioNinth.isChecked = false
        binding.radioSeventh.isChecked = false
        binding.radioTenth.isChecked = false
        binding.radioEighth.isChecked = false

    }

    /**
     * Reads the given context's private "MyAppPreferences" file, so any Context that shares that
     * file gives the same answer. A missing key and a stored null both come back as "en", so the
     * result is never null; onCreate calls this once per language block, fifteen reads in all.
     */
    fun getSelectedLanguage(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
        return sharedPreferences.getString(
            "selected_language",
            "en"
        ) ?: "en" // Default to English if not found
    }


    /**
     * Every call builds a new AdView from the passed context, the placement id in
     * R.string.fbBannerRectAd and a 250dp-tall rectangle size, appends it to adLayout and starts
     * loading it. Any earlier view stays in its layout while the field now points at the new one;
     * this is why onWindowFocusChanged calls this method only while the field is uninitialized.
     */
    fun loadFacebookBannerAd(adLayout: FrameLayout, adActivity: Context) {
        fbBannerAdView =
            com.facebook.ads.AdView(
                adActivity,
                resources.getString(R.string.fbBannerRectAd),
                AdSize.RECTANGLE_HEIGHT_250
            )
        adLayout!!.addView(fbBannerAdView)
        fbBannerAdView.loadAd()
    }

    /**
     * Android calls this only for the changes the activity's manifest entry lists under
     * configChanges; other changes recreate the activity and run onCreate again, which repeats the
     * whole setup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }

    companion object {
        /**
         * A compile-time constant, so Java and Kotlin callers read
         * LanguageSelectActivity.INITIAL_STATE with no companion instance.
         */
        const val INITIAL_STATE = 0
    }
}
