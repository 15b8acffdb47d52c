/*
 * A text styling screen: an EditText previews the text, and a fragment container swaps between a
 * color picker and a font picker. The activity implements TextEditListener. Its onColorSelected
 * and onFontSelected apply the choice to the preview and record it in selectedColor and fontPath.
 * The two tabs toggle panel visibility and label colors, and every click hides the keyboard first.
 * A banner is chosen from AdConfig without checking connectivity. Done, focus and layout handling
 * live in separate listener classes, each given this activity and a code.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import banners.AudienceBannerLoader
import app.task.AdConfig
import app.task.BannerAdLoader
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.colorpicker.AppPreferences
import app.colorpicker.ColorPickerFragment
import app.colorpicker.FontPickerFragment
import app.colorpicker.TextEditListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import app.editor.FocusChangeListener
import app.editor.LayoutChangeListener

class FontColorTextForMirrorActivity : AppCompatActivity(), View.OnClickListener,
    TextEditListener {

    @JvmField var fontPath: String? = null
    private lateinit var adContainer: FrameLayout
    private var bannerAd: AudienceBannerLoader? = null

    private var configHolder: AdConfig? = null
    private lateinit var preferences: AppPreferences
    lateinit var previewText: EditText
    private lateinit var colorPanel: View
    private lateinit var fontsPanel: View
    private lateinit var colorText:TextView
    private lateinit var fontText:TextView
    private lateinit var colorTab:RelativeLayout
    private lateinit var fontTab:RelativeLayout
    private lateinit var backButton:ImageView
    private lateinit var doneText:TextView
    /**
     * typeface is null when onCreate runs, so the first setTypeface call on the preview passes
     * null.
     */
    private var typeface:Typeface? = null
    /**
     * selectedColor starts at 0 rather than null and is overwritten on each onColorSelected.
     */
    @JvmField var selectedColor: Int? = 0
    private var launchIntent: Intent? = null
    private lateinit var lnAdLoadInfo: LinearLayout
    private lateinit var adLoader: BannerAdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font_colortextactivity)


        val window: Window = window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, so it
        // is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(resources.getColor(R.color.black))

        val fromTop = intent.getStringExtra("fromTop")



        previewText = findViewById(R.id.typetxt_edt)
        previewText.setTypeface(typeface)
        preferences = AppPreferences(this)
        fontsPanel = findViewById(R.id.fontClick)
        colorPanel = findViewById(R.id.colorClick)
        colorText = findViewById(R.id.color)
        fontText = findViewById(R.id.fonts)

        colorTab = findViewById(R.id.selectColor)
        fontTab = findViewById(R.id.fontSelect)
        backButton = findViewById(R.id.back_textEd)
        doneText = findViewById(R.id.done_textEd)

        // The color tab, back button and font tab share onClick, which tells them apart by view
        // id.
        colorTab.setOnClickListener(this)
        backButton.setOnClickListener(this)
        fontTab.setOnClickListener(this)
        // The screen opens on the color tab: its panel is visible, its label is highlighted, and
        // ColorPickerFragment is shown below to match.
        colorPanel.setVisibility(View.VISIBLE)
        colorText.setTextColor(getResources().getColor(R.color.red_color_picker))
        // Both keys default to false when absent. hasInAppPurchase is true only when ProVersion is
        // false and inAppPurchase is true.
        val hasProVersion = preferences.preferences
            .getBoolean("ProVersion", false)
        val hasInAppPurchase = !hasProVersion && preferences.preferences
            .getBoolean("inAppPurchase", false)

        val colorPickerFragment: Fragment = ColorPickerFragment()
        showFragment(colorPickerFragment)


        lnAdLoadInfo = findViewById(R.id.lnAdLoadInfo)
        adContainer = findViewById(R.id.adViewContainer)


        adLoader = BannerAdLoader(this)


        configHolder = AdConfig(this)

        configHolder!!.loadConfig()

        val cfg = configHolder!!


        // No connectivity check is made here. The container is hidden when adState is not 0, when
        // ads are disabled, or when the network is neither 1 nor 2.
        if (cfg.adState() == 0) {

            if (cfg.isAdEnabled()) {

                if (cfg.adNetwork().toInt() == 1) {

                    // post runs the load on the main thread after onCreate returns, once the
                    // container is attached.
                    adContainer.post { adLoader.loadBanner(adContainer, lnAdLoadInfo) }

                } else if (cfg.adNetwork().toInt() == 2) {

                    // The SDK is initialized before the loader is built. The null check limits
                    // this to one AudienceBannerLoader per activity instance.
                    AudienceNetworkAds.initialize(this)
                    if (bannerAd == null) {
                        bannerAd = AudienceBannerLoader(this@FontColorTextForMirrorActivity)
                        bannerAd!!.loadAd(adContainer)
                    }

                } else {
                    adContainer.visibility = View.GONE
                }
            } else {
                adContainer.visibility = View.GONE
            }
        }
        else
        {
            adContainer.visibility = View.GONE
        }


        // The Done label is handled by a listener given this activity and the code 6.
        doneText.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RedoWatermarkPolicyOrDoneClickListener(this, 6))

        // Focus changes on the preview go to a listener with the code 1.
        previewText.onFocusChangeListener = FocusChangeListener(this, 1)


        // The layout listener is registered on the view tree observer, so it is called after every
        // global layout pass of the window.
        previewText.getViewTreeObserver()
            .addOnGlobalLayoutListener(LayoutChangeListener(this, 1))

    }

    override fun onClick(view: View) {
        // The keyboard is hidden using the clicked view's window token before any branch runs. An
        // id not matched below gets only this.
        hideKeyboard(view)
        when (view.getId()) {
            R.id.back_textEd ->{
                finish()
            }
            R.id.fontSelect -> {
                // Switching tabs hides one panel, shows the other and swaps the label colors. Each
                // switch builds a new fragment instance, so picker state is not kept between
                // switches.
                colorPanel.setVisibility(View.GONE)
                fontsPanel.setVisibility(View.VISIBLE)
                colorText.setTextColor(getResources().getColor(R.color.EditImageActivityAdjustFontDeselectText))
                fontText.setTextColor(getResources().getColor(R.color.red_color_picker))
                val fontPickerFragment: Fragment =
                    FontPickerFragment();
                showFragment(fontPickerFragment)
            }
            R.id.selectColor -> {
                colorPanel.setVisibility(View.VISIBLE)
                fontsPanel.setVisibility(View.GONE)
                colorText.setTextColor(getResources().getColor(R.color.red_color_picker))
                fontText.setTextColor(getResources().getColor(R.color.EditImageActivityAdjustFontDeselectText))
                val colorPickerFragment: Fragment = ColorPickerFragment();
                showFragment(colorPickerFragment)
            }
        }
    }
    override fun onColorSelected(color: Int) {
        selectedColor = color
        // The color is stored and applied to the preview at once.
        previewText.setTextColor(color)
    }
    override fun onFontSelected(fontName: String) {
        // fontPath is set before createFromAsset. If the asset cannot be loaded and
        // createFromAsset throws, fontPath already holds the new name while the preview keeps its
        // old typeface.
        fontPath = fontName
        typeface = Typeface.createFromAsset(assets, fontName)
        previewText.setTypeface(typeface)
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // isActive() reports whether the input method is active. Only then is the soft input
        // hidden, with flags 0.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is in frameLayout. commit schedules the change for a
        // later main-loop pass, and committing after the activity's state is saved throws
        // IllegalStateException.
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val INITIAL_VALUE = 0

    }
}
