/*
 * Lets the user style a sticker's text by picking a color and a font while a preview EditText
 * shows the result live. onCreate sets the defaults (the font0 asset and black) and loads the
 * color picker into frameLayout. Tapping either tab swaps in a new picker fragment, and the
 * pickers call back through onColorSelected and onFontSelected. Those callbacks update both the
 * preview and the textColor and fontPath fields, which the Done handler reads later. Tapping Done
 * before any pick therefore returns the defaults. The end of onCreate decides from AdConfig
 * whether to load a banner and which kind.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.colorpicker.ColorPickerFragment
import app.colorpicker.FontPickerFragment
import app.colorpicker.TextEditListener
import app.task.AdConfig
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import banners.AudienceBannerLoader
import ui.listeners.KeyboardLayoutListener
import ui.listeners.TextFocusListener

/**
 * Screen for choosing a font and a color for sticker text. Pickers report back through
 * TextEditListener. Done returns "textOriginal", "textColor" and "textTypeFace" with RESULT_OK,
 * while back finishes with no result, so the caller gets RESULT_CANCELED.
 */
class FontColorTextForStickerModuleActivity : AppCompatActivity(), View.OnClickListener, TextEditListener {
    /**
     * Only the preview uses this typeface; the result carries fontPath instead, so the two must
     * always be set from the same asset path, as onCreate and onFontSelected both do.
     */
    private lateinit var currentTypeface: Typeface
    private lateinit var fontPath: String
    /**
     * Holds the color int exactly as the picker reports it. It is set to black in onCreate before
     * Done is wired, so the result always has a color.
     */
    private var textColor = 0
    private lateinit var colorText: TextView
    private lateinit var fontText: TextView
    private lateinit var fontsClick: View
    private lateinit var colorClick: View
    private lateinit var selectColorLayout: RelativeLayout
    private lateinit var fontSelectLayout: RelativeLayout
    lateinit var previewText: EditText
    private lateinit var backButton: ImageView
    private lateinit var doneText: TextView
    private var fromTop: String? = null
    private var resultIntent: Intent? = null
    private var nativeAdLoader: AudienceBannerLoader? = null
    private lateinit var adLoadInfoLayout: LinearLayout
    private lateinit var adContainer: FrameLayout
    private lateinit var adsHelper: BannerAdLoader
    private lateinit var adConfig: AdConfig

    /**
     * Stores the color so Done returns it, and recolors the preview at once so the user sees the
     * choice before confirming.
     */
    override fun onColorSelected(color: Int) {
        textColor = color
        previewText.setTextColor(color)
    }

    /**
     * Hides the keyboard before handling any registered view, so a picker is not covered by the
     * soft input. On a tab tap, the chosen tab's indicator is shown and its label turns red, while
     * the other tab is reset. Each tap builds a new fragment, so picker state is not kept across
     * tab switches.
     */
    override fun onClick(v: View) {
        hideKeyboard(v)
        when (v.id) {
            R.id.back_textEd -> {
                finish()
            }
            R.id.fontSelect -> {
                colorClick.visibility = View.GONE
                fontsClick.visibility = View.VISIBLE
                colorText.setTextColor(this.getResources().getColor(R.color.EditImageActivityAdjustFontDeselectText))
                fontText.setTextColor(this.getResources().getColor(R.color.red_color_picker))
                replaceFragment(FontPickerFragment())
            }

            R.id.selectColor -> {
                colorClick.visibility = View.VISIBLE
                fontsClick.visibility = View.GONE
                colorText.setTextColor(this.getResources().getColor(R.color.red_color_picker))
                fontText.setTextColor(this.getResources().getColor(R.color.EditImageActivityAdjustFontDeselectText))
                replaceFragment(ColorPickerFragment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font_colortextactivity)

        // Status Bar color

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(this.getResources().getColor(R.color.black))

        previewText =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.typetxt_edt)
        fromTop = getIntent().getStringExtra("fromTop")

        // The typeface and path are set from the same asset string so the preview and the returned
        // path agree from the start.
        currentTypeface = Typeface.createFromAsset(this.assets, "fonts/font0.ttf")
        fontPath = "fonts/font0.ttf"
        textColor = resources.getColor(R.color.black)

        previewText.setTypeface(currentTypeface)

        this.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE)

        fontsClick =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.fontClick)
        colorClick =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.colorClick)

        colorText = findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.color)
        fontText = findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.fonts)

        selectColorLayout =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.selectColor)
        fontSelectLayout =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.fontSelect)

        backButton =
            findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.back_textEd)
        doneText = findViewById(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.done_textEd)

        // Done is not registered here because it has its own lambda below. Back and the two tabs
        // go through onClick.
        selectColorLayout.setOnClickListener(this)
        backButton.setOnClickListener(this)
        fontSelectLayout.setOnClickListener(this)
        // Puts the color tab in its active state so the labels match the ColorPickerFragment
        // loaded next.
        colorClick.visibility = View.VISIBLE
        colorText.setTextColor(this.getResources().getColor(R.color.red_color_picker))

        // Must run after setContentView because the transaction targets R.id.frameLayout in this
        // layout.
        replaceFragment(ColorPickerFragment())

        // The caller reads only these extras, so any new setting has to be added to the same
        // bundle or it is lost.
        doneText.setOnClickListener {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("textColor", textColor)
            bundle.putString("textTypeFace", fontPath)
            bundle.putString("textOriginal", previewText.text.toString())
            resultIntent.putExtras(bundle)
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        previewText.onFocusChangeListener = TextFocusListener(this)
        previewText.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))

        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        adContainer = findViewById(R.id.adViewContainer)
        adsHelper = BannerAdLoader(this)

        adConfig = AdConfig(this)
        adConfig.loadConfig()

        // Ads load only when the purchase state is 0 and ads are enabled. For example, with
        // purchase state 1 the container is hidden whatever the banner type is. Banner type 1 uses
        // BannerAdLoader, type 2 uses Audience Network, and any other value hides the container.
        if (adConfig.getPurchaseState() == 0) {
            if (adConfig.isAdsEnabled()) {
                if (adConfig.getBannerType().toInt() == 1) {
                    // Posting defers the load until adContainer has been attached and laid out.
                    adContainer.post(Runnable { adsHelper.loadBanner(adContainer, adLoadInfoLayout) })
                } else if (adConfig.getBannerType().toInt() == 2) {
                    AudienceNetworkAds.initialize(this)
                    // The null check keeps a second loader from being created if this branch runs
                    // again for the same instance.
                    if (nativeAdLoader == null) {
                        nativeAdLoader = AudienceBannerLoader(this)
                        nativeAdLoader!!.loadAd(adContainer)
                    }
                } else {
                    adContainer.setVisibility(View.GONE)
                }
            } else {
                adContainer.setVisibility(View.GONE)
            }
        } else {
            adContainer.setVisibility(View.GONE)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.i("AddTextSpinner", "textSpinner : " + hasFocus)
    }

    /**
     * The path is relative to the assets folder. If the asset is missing, createFromAsset throws
     * before any field is assigned, so the previous font and path stay in place.
     */
    override fun onFontSelected(path: String) {
        currentTypeface = Typeface.createFromAsset(this.assets, path)
        previewText.typeface = currentTypeface
        fontPath = path
    }

    /**
     * Uses the clicked view's window token to hide the keyboard. The isActive check skips the call
     * when no input connection is active.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     * Replace removes whatever picker is in frameLayout. Nothing is added to the back stack, so
     * Back leaves the activity instead of returning to the previous picker. commit is applied
     * asynchronously, after this method returns.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction =
            fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.commit()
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
        const val defaultFlag: Int = 0
    }
}
