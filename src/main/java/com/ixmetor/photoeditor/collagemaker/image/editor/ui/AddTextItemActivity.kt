/*
 * Lets the user type a text item, choose its color and font, and hands them back to the caller as
 * an activity result. onCreate first takes color, font and text from the launching intent. It then
 * wires the Done button and the color swatch, starts an ad banner as AdConfig directs, and loads
 * the font list from assets in a background task that then fills the spinner. The color picker
 * reports through onColorChanged and onColorSelected, and both update textColor and the EditText.
 * Done and the toolbar home button both finish with RESULT_OK and the extras content, color and
 * font.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import app.util.ClickGuard
import actions.TextEditorInitRunnable
import adapters.FontAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.task.AdConfig
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import norvania.photoeditor.colorpicker.ColorPickerDialog
import ads.interstitial.DialogFactory
import banners.AudienceBannerLoader
import listeners.TextColorSource
import models.FontItem

open class AddTextItemActivity : AppCompatActivity(), TextColorSource, ColorPickerDialog.ColorPickerListener {
    lateinit var colorView: View
    lateinit var editText: EditText
    var colorPicker: ColorPickerDialog? = null
    lateinit var fontList: List<FontItem>
    var fontPath: String? = null
    lateinit var config: AdConfig
    var adBanner: AudienceBannerLoader? = null
    lateinit var spinnerContainer: FrameLayout
    lateinit var doneView: TextView
    var extraHelper: BannerAdLoader? = null
    lateinit var adViewContainer: FrameLayout
    lateinit var adLoadInfoContainer: LinearLayout
    lateinit var fontSpinner: Spinner
    /**
     * ARGB text color. It starts as opaque black, is replaced in onCreate by the theme default,
     * and is then replaced again by any color passed in the intent.
     */
    var textColor = -16777216

    /**
     * Reports the color the EditText is currently painted with, so readers of TextColorSource see
     * the value Done would return.
     */
    override fun currentColor(): Int {
        return this.textColor
    }

    /**
     * Live and final picker callbacks do the same thing: store the color and repaint the EditText,
     * so the preview never drifts from what gets returned.
     */
    override fun onColorChanged(color: Int) {
        this.textColor = color
        this.editText.setTextColor(this.textColor)
    }

    override fun onColorSelected(color: Int) {
        this.textColor = color
        this.editText.setTextColor(this.textColor)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_text_item)
        val mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(mToolbar)
        config = AdConfig(this)
        val ab = supportActionBar
        if (ab != null) {
            ab!!.setDisplayHomeAsUpEnabled(true)
            ab!!.title = getResources().getString(R.string.add_txt)
        }
        // set text color based on theme ...
        textColor = if (config.getThemeMode() == 1)
            -16777216 // Black
        else
            Color.WHITE
        this.doneView = findViewById<View>(R.id.tbSaveOrShare) as TextView
        this.spinnerContainer = findViewById<View>(R.id.frSpinner) as FrameLayout
        this.doneView.setText(getResources().getString(R.string.done))
        this.colorView = findViewById(R.id.colorView)
        // The frame around the spinner forwards taps, so touching anywhere in it opens the font
        // dropdown.
        this.spinnerContainer.setOnClickListener { _ -> fontSpinner.performClick() }
        this.doneView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // ClickGuard.lastClickTime is shared by every guarded click, so a tap within 1000
                // ms of the last accepted one is dropped. For example, Done at 5000 ms followed by
                // the swatch at 5600 ms ignores the swatch.
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTime
                    // Trimming removes leading and trailing spaces and control characters, so
                    // blank-only input becomes empty and is rejected below.
                    val content = this@AddTextItemActivity.editText.getText().toString().trim({ it <= ' ' })
                    Log.i("textData", "the text is : $content")
                    if (content == "") {
                        Toast.makeText(getApplication(), "Please Enter Text ...", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("content", content)
                    intent.putExtra("color", this@AddTextItemActivity.textColor)
                    intent.putExtra("font", this@AddTextItemActivity.fontPath)
                    // -1 is RESULT_OK. The caller receives the trimmed text, the current color and
                    // fontPath, which may be null.
                    this@AddTextItemActivity.setResult(-1, intent)
                    this@AddTextItemActivity.finish()
                }
            }
        })
        this.colorView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTime
                    // The dialog is built once and reused. setColor re-syncs it to the current
                    // color on each tap, and show is skipped while it is already visible so
                    // dialogs do not stack.
                    if (this@AddTextItemActivity.colorPicker == null) {
                        this@AddTextItemActivity.colorPicker = ColorPickerDialog(this@AddTextItemActivity, this@AddTextItemActivity.textColor)
                        this@AddTextItemActivity.colorPicker!!.listener = this@AddTextItemActivity
                    }
                    this@AddTextItemActivity.colorPicker!!.setColor(this@AddTextItemActivity.textColor)
                    if (!this@AddTextItemActivity.colorPicker!!.isShowing()) {
                        this@AddTextItemActivity.colorPicker!!.show()
                    }
                }
            }
        })
        this.fontSpinner = findViewById<View>(R.id.spinner) as Spinner
        this.editText = findViewById<View>(R.id.editText) as EditText
        // A color extra replaces the theme default. Without font or content extras, fontPath stays
        // null and the EditText keeps its empty start.
        this.textColor = getIntent().getIntExtra("color", this.textColor)
        this.fontPath = getIntent().getStringExtra("font")
        val textStr = getIntent().getStringExtra("content")
        // This must come after the intent color is read, so the EditText shows the final color
        // rather than the theme default.
        this.editText.setTextColor(this.textColor)

        this.adViewContainer = findViewById<View>(R.id.adViewContainer) as FrameLayout
        this.adLoadInfoContainer = findViewById<View>(R.id.lnAdLoadInfo) as LinearLayout

        //call ads
        config.load()
        run loadAds@{
            // Ads are tried only when the config status is 0 and ads are enabled; otherwise the
            // container is hidden.
            if (config.getStatus() == 0 && config.isEnabled()) {

                // Network type 1 with a connection posts the runnable to the container's message
                // queue, so it runs later on the UI thread. Without a connection, control falls
                // through to the type 2 check, which fails and hides the container.
                if (config.getNetworkType() == 1L) {
                    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivity.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isConnected()) {
                        adViewContainer.post(TextEditorInitRunnable(this))
                        return@loadAds
                    }
                }

                //Audience network banner
                if (config.getNetworkType() == 2L) {
                    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivity.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // The Audience Network SDK is initialized before the banner is built, and
                        // the null check keeps one loader per activity.
                        AudienceNetworkAds.initialize(this@AddTextItemActivity)
                        if (this.adBanner == null) {
                            //ADDING ADS
                            adBanner = AudienceBannerLoader(this)
                            adBanner!!.loadAd(adViewContainer)
                        }
                    } else {
                        //ad hide when internet is not available
                        adViewContainer.setVisibility(View.GONE)
                    }
                } else {
                    adViewContainer.setVisibility(View.GONE)
                }
            } else {
                adViewContainer.setVisibility(View.GONE)
            }
        }


        // Prefilled text is applied only when the extra is present and non-empty.
        if (textStr != null && textStr.length > 0) {
            this.editText.setText(textStr)
        }
        // Font discovery reads the asset directory off the main thread. fontList is assigned in
        // doInBackground and read only in onPostExecute, which AsyncTask runs on the main thread
        // after the background work ends.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg ignoredParms: Void?): Void? {
                val list = ArrayList<FontItem>()
                // The first entry is always the default font with a null path, so spinner position
                // 0 stands for no custom font.
                list.add(FontItem(this@AddTextItemActivity.getString(R.string.default_font), null))
                val am = this@AddTextItemActivity.getAssets()
                try {
                    val `as` = am.list("fonts")
                    if (`as` != null) {
                        for (name: String in `as`) {
                            list.add(FontItem(name.substring(0, name.length - 4), "assets://" + "fonts" + "/" + name))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                fontList = list
                return null
            }

            public override fun onPostExecute(dummy: Void?) {
                super.onPostExecute(dummy)
                val adapter = FontAdapter(this@AddTextItemActivity, fontList)
                fontSpinner.setAdapter(adapter)
                fontSpinner.setOnItemSelectedListener(FontSpinnerListener(this@AddTextItemActivity))
                // Given an incoming font path, the spinner moves to the first entry whose path
                // matches it ignoring case. Entries with null paths never match, and if nothing
                // matches the spinner keeps its initial selection.
                if (fontPath != null && fontPath!!.length > 0) {
                    var i = 0
                    val count = fontList.size
                    while (i < count) {
                        val path = fontList.get(i).path
                        if (!(path == null || path?.equals(fontPath, ignoreCase = true) == false)) {
                            fontSpinner.setSelection(i)
                            return
                        }
                        i++
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun  onOptionsItemSelected (item: MenuItem) : Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            // This check does not trim, so any typed text, even blanks, asks for confirmation
            // first. OK and the no-text branch both return RESULT_OK with empty content, while
            // Cancel leaves the screen open.
            if (editText.getText().toString() != "") {
                DialogFactory.showRestrictDialog(this, object : DialogFactory.RestrictCallbacks {
                    override fun onOk() {
                        val intent = Intent()
                        intent.putExtra("content", "")
                        intent.putExtra("color", this@AddTextItemActivity.textColor)
                        intent.putExtra("font", this@AddTextItemActivity.fontPath)
                        this@AddTextItemActivity.setResult(-1, intent)
                        this@AddTextItemActivity.finish()

                    }

                    override fun onCancel() {}
                })

            } else {
                var intent = Intent()
                intent.putExtra("content", "")
                intent.putExtra("color", textColor)
                intent.putExtra("font", fontPath)
                setResult(-1, intent)
                finish()
            }

            return true
        }

        return super.onOptionsItemSelected(item)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only logs focus changes; no state is touched.
        Log.i("AddTextSpinner", "textSpinner : $hasFocus")
    }
}
