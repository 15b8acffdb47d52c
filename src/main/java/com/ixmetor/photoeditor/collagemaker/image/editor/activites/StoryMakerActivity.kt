/*
 * Hosts a story-making editor screen. onCreate inflates the bound layout, wires up the toolbar,
 * panels, dialogs and 34 shape buttons, and adds a CollageEditorFragment; shape, background and
 * text choices are then forwarded to the EditorCallback held in dataPasser. AdConfig is created
 * and loaded in onCreate, and it decides which banner, interstitial and rewarded ads are
 * requested. Its values are read again in startSaveAndShare and showVideoOrRemoveAd, so both rely
 * on onCreate having run. startSaveAndShare opens SaveAndShareActivity with the image path,
 * sometimes alongside an interstitial, and showVideoOrRemoveAd either shows a loaded rewarded ad
 * or starts the purchase flow, depending on its mode. Both home and back open a confirmation
 * dialog instead of leaving directly.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.task.AdConfig
import app.collage.dialog.DialogHolder
import app.task.BannerAdLoader
import banners.AudienceBannerLoader
import analytics.FirebaseAnalyticsController
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import billing.BillingLauncher
import app.collage.frame.ClickHandler
import callbacks.CollageCallback
import callbacks.EditorCallback
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.databinding.EditorToolsBinding
import app.dialog.PermissionCallback
import app.collage.ui.CollageEditorFragment
import ads.interstitial.InterstitialHolder
import ads.interstitial.InterstitialManager
import app.listeners.ModeClickListener
import app.listeners.NoOpAdListener
import app.listeners.ShapeOrExitClickListener
import app.listeners.ShapeOrShareClickListener
import app.listeners.StoryInterstitialAdListener
import app.listeners.StoryMakerAnimClickListener
import app.listeners.StoryMakerClickListener
import app.listeners.StoryMakerMenuListener
import app.listeners.StoryMakerPanelListener
import app.listeners.StoryMakerShapeListener
import app.listeners.StoryPurchaseListener
import app.listeners.StoryPurchaseResultListener
import listeners.StoryRewardedAdListener
import app.util.ClickGuard

/**
 * Implements the ClickHandler and CollageCallback overrides below and is passed to the layout
 * binding as its view model. Nearly every view is a lateinit field filled in onCreate, so none may
 * be touched before onCreate runs.
 */
class StoryMakerActivity : AppCompatActivity(), ClickHandler, CollageCallback {
    /**
     * The order here is not numeric. Position i pairs the view id name shapeIdNames[i] with
     * shapeIconRes[i], shapeSelectedIconRes[i] and the slot shapeButtons[i], so all four must keep
     * 34 entries in the same order. For example, index 1 is "btnShape7", drawn with heart_icon or
     * s_heart_icon.
     */
    var shapeIdNames: Array<String> = arrayOf("btnShape1", "btnShape7", "btnShape19",
        "btnShape22", "btnShape33", "btnShape6", "btnShape24", "btnShape25", "btnShape26",
        "btnShape34", "btnShape28", "btnShape21", "btnShape23", "btnShape9", "btnShape8",
        "btnShape30", "btnShape20", "btnShape31", "btnShape32", "btnShape2", "btnShape3",
        "btnShape4", "btnShape10", "btnShape27", "btnShape29", "btnShape5", "btnShape11",
        "btnShape12", "btnShape13", "btnShape14", "btnShape15", "btnShape16", "btnShape17", "btnShape18")
    /**
     * Normal backgrounds for the shape buttons, indexed like shapeIdNames; shapesSelection applies
     * these to every button except the chosen one.
     */
    val shapeIconRes = intArrayOf(
        R.drawable.story_heart_icon, R.drawable.heart_icon, R.drawable.broken_heart_icon,
        R.drawable.heart_arrow_icon, R.drawable.baby_icon, R.drawable.butterfly_icon,
        R.drawable.rabbit_icon, R.drawable.cat_icon, R.drawable.dog_icon,
        R.drawable.elephant_icon, R.drawable.dog_foot_icon, R.drawable.christmas_icon,
        R.drawable.leaf_icon_second, R.drawable.leaf_icon, R.drawable.umbrella_icon,
        R.drawable.table_tenis_icon,
        R.drawable.flame_icon, R.drawable.music_icon, R.drawable.guitar_icon,
        R.drawable.story_star_icon, R.drawable.story_moonstar_icon, R.drawable.story_moon_icon,
        R.drawable.diamond_icon,
        R.drawable.flower_leaf_icon, R.drawable.zero_digit_icon, R.drawable.story_one_icon,
        R.drawable.two_icon, R.drawable.three_icon, R.drawable.four_icon,
        R.drawable.five_icon, R.drawable.sixth_icon, R.drawable.seventh_icon,
        R.drawable.eighth_icon, R.drawable.ninth_icon
    )
    /**
     * Highlighted counterparts of shapeIconRes at the same indices; only the button whose index
     * equals the shapesSelection argument gets one.
     */
    val shapeSelectedIconRes = intArrayOf(
        R.drawable.s_story_heart_icon, R.drawable.s_heart_icon, R.drawable.s_broken_heart_icon,
        R.drawable.s_heart_arrow_icon, R.drawable.s_baby_icon, R.drawable.s_butterfly_icon,
        R.drawable.s_rabbit_icon, R.drawable.s_cat_icon, R.drawable.s_dog_icon,
        R.drawable.s_elephant_icon, R.drawable.s_dog_foot_icon, R.drawable.s_christmas_icon,
        R.drawable.s_leaf_icon_second, R.drawable.s_leaf_icon, R.drawable.s_umbrella_icon,
        R.drawable.s_table_tenis_icon,
        R.drawable.s_flame_icon, R.drawable.s_music_icon, R.drawable.s_guitar_icon,
        R.drawable.s_story_star_icon, R.drawable.s_story_moonstar_icon, R.drawable.s_story_moon_icon,
        R.drawable.s_diamond_icon,
        R.drawable.s_flower_leaf_icon, R.drawable.s_zero_digit_icon, R.drawable.s_story_one_icon,
        R.drawable.s_two_icon, R.drawable.s_three_icon, R.drawable.s_four_icon,
        R.drawable.s_five_icon, R.drawable.s_sixth_icon, R.drawable.s_seventh_icon,
        R.drawable.s_eighth_icon, R.drawable.s_ninth_icon
    )

    /**
     * Property initializers and init blocks run in declaration order during construction. This
     * call therefore happens once per activity instance, after the three arrays above are set and
     * before onCreate.
     */
    init {
        CollageEditorFragment.build()
    }

    /**
     * Set by startSaveAndShare before any branch reads it, and reading it earlier throws because
     * it is lateinit. As a field it stays reachable through the activity after that method
     * returns.
     */
    lateinit var intentCall: Intent
    /**
     * onActivityResult ignores every result whose request code differs from this value.
     */
    val pickRequestCode: Int = 9920
    /**
     * Created and loaded in onCreate. Its getters gate the ad decisions in onCreate,
     * startSaveAndShare and showVideoOrRemoveAd, so the last two must not run before onCreate
     * reaches that point.
     */
    lateinit var shareHelper: AdConfig
    /**
     * Holds the AudienceBannerLoader built in onCreate's second banner branch; it stays null when
     * that branch does not run.
     */
    var interstitialHelper: AudienceBannerLoader? = null
    /**
     * Created and loaded in onCreate only when getInterstitialAd() is 2 and the device is
     * connected; startSaveAndShare shows it only once isAdLoaded reports true.
     */
    var facebookInterstitial: com.facebook.ads.InterstitialAd? = null
    /**
     * Filled asynchronously by loadRewardedAd's callback and reset to null when a load fails;
     * showVideoOrRemoveAd shows it only when it is non-null.
     */
    var rewardedAd: RewardedAd? = null
    @JvmField
    var adShown: Boolean = false
    /**
     * The lambda runs only on the first read of billingClient. In onCreate that read is the
     * restorePurchases assignment, which comes after super.onCreate.
     */
    val billingLazy = lazy { BillingLauncher(this) }
    /**
     * Delegates to billingLazy, so every read returns the same BillingLauncher instance.
     */
    val billingClient by billingLazy

    /**
     * Mode 1 is the rewarded-video route, taken only when AdConfig's getRewardedAd() is 1; with
     * any other config value, mode 1 does nothing. Every mode other than 1 starts the billing
     * purchase flow instead.
     */
    override fun showVideoOrRemoveAd(mode: Int) {
        Log.i("showVideoOrRemoveAd", "VideoOrRemoveAd : $mode")
        if (mode == 1) {
            if (shareHelper.getRewardedAd().toInt() == 1) {
                // rewardedAd is null when loadRewardedAd has not yet finished, has failed or was
                // never called; in that case the user gets a short toast instead.
                if (rewardedAd != null) {
                    if (rewardedAd == null) {
                        Log.i("rewardedAd", "rewarded ad : null")
                        Log.d("TAG", "The rewarded ad wasn't ready yet.")
                    } else {
                        // The full-screen callback is attached before show() so it is in place
                        // while the ad is displayed. PermissionCallback built with 2 is the
                        // listener that receives the earned reward.
                        rewardedAd!!.fullScreenContentCallback = StoryRewardedAdListener(this@StoryMakerActivity)
                        rewardedAd!!.show(
                            this@StoryMakerActivity,
                            PermissionCallback(this@StoryMakerActivity, 2)
                        )
                    }
                } else {
                    Toast.makeText(
                        this@StoryMakerActivity, "Video AD currently not available", Toast
                            .LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // Uses the BillingLauncher connected in onCreate with the watermark product id;
            // StoryPurchaseResultListener is handed the outcome of the flow.
            billingClient.launchPurchaseFlow(
                this@StoryMakerActivity, StoryPurchaseResultListener
                    (this@StoryMakerActivity)
            )
        }
    }

    /**
     * SaveAndShareActivity is started in every branch except one: when v() is 2 and the Audience
     * Network interstitial is loaded, the ad is shown and no activity is started here. When W()
     * holds but v() is neither 1 nor 2, the activity is started directly.
     * The toast at the end is shown on every path.
     */
    override fun startSaveAndShare(path: String) {
        // The intent and its "imageFilePath" extra are built up front, so every branch below can
        // start the same SaveAndShareActivity.
        intentCall = Intent(this@StoryMakerActivity, SaveAndShareActivity::class.java)
        intentCall.putExtra("imageFilePath", path)
        // Ads are considered only when z() is 0, a network is present and connected, and
        // getShowAllAds() is true. If any of these fails, the activity starts with no ad.
        if (shareHelper.z() == 0) {
            // activeNetworkInfo is null when there is no default network, so this null test must
            // come before the isConnected read on the next line.
            if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
                if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnected) {
                    if (shareHelper.getShowAllAds()) {
                        if (shareHelper.getInterstitialAd() == 1L) {
                            if (InterstitialHolder.interstitialAd != null) {
                                // With an AdMob interstitial cached in InterstitialHolder, the
                                // activity is started first and the ad is shown afterwards, with a
                                // new ClickGuard passed along.
                                startActivity(intentCall)
                                InterstitialManager.showAd(this@StoryMakerActivity, ClickGuard())
                            } else {
                                startActivity(intentCall)
                            }
                        } else if (shareHelper.getInterstitialAd() == 2L) {
                            // The Audience Network ad must both exist and report isAdLoaded. An ad
                            // that was created but is still loading falls through to starting the
                            // activity.
                            if (facebookInterstitial != null && facebookInterstitial!!.isAdLoaded) {
                                facebookInterstitial!!.show()
                            } else {
                                startActivity(intentCall)
                            }
                        } else {
                            startActivity(intentCall)
                        }
                    } else {
                        startActivity(intentCall)
                    }
                } else {
                    startActivity(intentCall)
                }
            } else {
                startActivity(intentCall)
            }
        } else {
            startActivity(intentCall)
        }
        Toast.makeText(
            this@StoryMakerActivity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and request code 9920 are processed; a cancelled pick or any
        // other request returns before data is read.
        if (resultCode != RESULT_OK || requestCode != pickRequestCode) return

        Log.i("buttonViewClicked", "ivG1 Clicked")
        // data is asserted non-null, so an OK result without an intent throws here. Wrapping the
        // extras in string templates turns a missing "content" or "font" extra into the text
        // "null" rather than a Kotlin null.
        val textResult = "${data!!.getStringExtra("content")}"
        val fontResult = "${data.getStringExtra("font")}"
        // The default -0x1 is -1, which as an ARGB colour int is opaque white; it is used when no
        // "color" extra is present.
        val fontColor = data.getIntExtra("color", -0x1)
        Log.i("textResult", "$textResult : font : $fontResult : color : $fontColor")
        // Passes the text, colour and font name on to the editor callback; dataPasser must already
        // be assigned, or the lateinit read throws.
        dataPasser.addText(textResult, fontColor, fontResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates story_maker_activity_main and sets it as the content view; every findViewById
        // below depends on this layout being in place.
        val bin: EditorToolsBinding = DataBindingUtil.setContentView(
            this@StoryMakerActivity, R.layout.story_maker_activity_main
        )
        // Makes this activity the bound layout's view model.
        bin.setViewModel(this)
        // Records the screen's analytics events; bannerHelper loads the banner when t() is 1 and
        // the AudienceBannerLoader when t() is 2.
        adHelper = FirebaseAnalyticsController(this@StoryMakerActivity)
        // supportActionBar is read only after setSupportActionBar, so the title and up arrow apply
        // to this toolbar; the ?.let skips both if the bar is still null.
        val toolbar = this@StoryMakerActivity.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this@StoryMakerActivity.supportActionBar?.let {
            // The up arrow produces the android.R.id.home item that onOptionsItemSelected handles.
            it.setDisplayHomeAsUpEnabled(true)
            it.title = this@StoryMakerActivity.resources.getString(R.string.story_maker_title)
        }
        // This first read of billingClient constructs the BillingLauncher, and the flag is
        // assigned before the connection call below.
        billingClient.restorePurchases = true
        // Connects with a one-element list holding removeWatermarkSku and hands that connection a
        // StoryPurchaseListener built with this activity.
        billingClient.connectWithProductIds(
            listOf(removeWatermarkSku),
            StoryPurchaseListener(this@StoryMakerActivity)
        )
        // Panel, toolbar and shape views are looked up once here and cached in lateinit fields
        // that the listeners set up at the end of this method rely on.
        lnShapes = this@StoryMakerActivity.findViewById(R.id.lnShapes)
        lnBackground = this@StoryMakerActivity.findViewById(R.id.lnBackground)
        lnText = this@StoryMakerActivity.findViewById(R.id.lnText)
        // saveOrShareView is looked up inside the toolbar rather than in the whole window.
        saveOrShareView = toolbar.findViewById(R.id.tbSaveOrShare)
        // These 34 btnShape fields are separate from shapeButtons, which shapesSelection refills
        // by id name each time it runs.
        btnShape1 = this@StoryMakerActivity.findViewById(R.id.btnShape1)
        btnShape2 = this@StoryMakerActivity.findViewById(R.id.btnShape2)
        btnShape3 = this@StoryMakerActivity.findViewById(R.id.btnShape3)
        btnShape4 = this@StoryMakerActivity.findViewById(R.id.btnShape4)
        btnShape5 = this@StoryMakerActivity.findViewById(R.id.btnShape5)
        btnShape6 = this@StoryMakerActivity.findViewById(R.id.btnShape6)
        btnShape7 = this@StoryMakerActivity.findViewById(R.id.btnShape7)
        btnShape8 = this@StoryMakerActivity.findViewById(R.id.btnShape8)
        btnShape9 = this@StoryMakerActivity.findViewById(R.id.btnShape9)
        btnShape10 = this@StoryMakerActivity.findViewById(R.id.btnShape10)
        btnShape11 = this@StoryMakerActivity.findViewById(R.id.btnShape11)
        btnShape12 = this@StoryMakerActivity.findViewById(R.id.btnShape12)
        btnShape13 = this@StoryMakerActivity.findViewById(R.id.btnShape13)
        btnShape14 = this@StoryMakerActivity.findViewById(R.id.btnShape14)
        btnShape15 = this@StoryMakerActivity.findViewById(R.id.btnShape15)
        btnShape16 = this@StoryMakerActivity.findViewById(R.id.btnShape16)
        btnShape17 = this@StoryMakerActivity.findViewById(R.id.btnShape17)
        btnShape18 = this@StoryMakerActivity.findViewById(R.id.btnShape18)
        btnShape19 = this@StoryMakerActivity.findViewById(R.id.btnShape19)
        btnShape20 = this@StoryMakerActivity.findViewById(R.id.btnShape20)
        btnShape21 = this@StoryMakerActivity.findViewById(R.id.btnShape21)
        btnShape22 = this@StoryMakerActivity.findViewById(R.id.btnShape22)
        btnShape23 = this@StoryMakerActivity.findViewById(R.id.btnShape23)
        btnShape24 = this@StoryMakerActivity.findViewById(R.id.btnShape24)
        btnShape25 = this@StoryMakerActivity.findViewById(R.id.btnShape25)
        btnShape26 = this@StoryMakerActivity.findViewById(R.id.btnShape26)
        btnShape27 = this@StoryMakerActivity.findViewById(R.id.btnShape27)
        btnShape28 = this@StoryMakerActivity.findViewById(R.id.btnShape28)
        btnShape29 = this@StoryMakerActivity.findViewById(R.id.btnShape29)
        btnShape30 = this@StoryMakerActivity.findViewById(R.id.btnShape30)
        btnShape31 = this@StoryMakerActivity.findViewById(R.id.btnShape31)
        btnShape32 = this@StoryMakerActivity.findViewById(R.id.btnShape32)
        btnShape33 = this@StoryMakerActivity.findViewById(R.id.btnShape33)
        btnShape34 = this@StoryMakerActivity.findViewById(R.id.btnShape34)
        adLoadInfoLayout = this@StoryMakerActivity.findViewById(R.id.lnAdLoadInfo)
        // This container receives the BannerAdLoader or Audience Network banner, or is hidden when
        // no banner is requested.
        frAdaptivebanner = this@StoryMakerActivity.findViewById(R.id.adViewContainer)
        // Created unconditionally, though nothing is loaded into it unless getBannerAd() is 1 and
        // the device is connected.
        bannerHelper = BannerAdLoader(this@StoryMakerActivity)

        closeColorGradientPanel = this@StoryMakerActivity.findViewById(
            R.id.ivCloseColorGradientPanel
        )
        closeColorPanel = this@StoryMakerActivity.findViewById(R.id.ivCloseColorPanel)
        closeShapesPanel = this@StoryMakerActivity.findViewById(R.id.ivCloseShapesPanel)
        closeColorTypePanel = this@StoryMakerActivity.findViewById(R.id.ivCloseColorTypePanel)
        lnPanelGradientColorsButton = this@StoryMakerActivity.findViewById(
            R.id.lnPanelGradientColorsButton
        )
        lnPanelMainButton = this@StoryMakerActivity.findViewById(R.id.lnPanelMainButton)
        lnPanelShapesButton = this@StoryMakerActivity.findViewById(R.id.lnPanelShapesButton)
        lnPanelSolidColorButton = this@StoryMakerActivity.findViewById(
            R.id.lnPanelSolidColorButton
        )
        lnPanelSelectColorType = this@StoryMakerActivity.findViewById(R.id.lnPanelSelectColorType)
        lnShowGradientPanel = this@StoryMakerActivity.findViewById(R.id.lnShowGradientPanel)
        lnShowColorPanel = this@StoryMakerActivity.findViewById(R.id.lnShowColorPanel)
        // shared holder so the shape listeners always see the current fragment
        val fragment = DialogHolder<Any?>().apply { this.fragment = CollageEditorFragment() }
        (fragment.fragment as CollageEditorFragment).setActivityIndex(21)
        // The fragment is added to fragmentContainer in one transaction. commit() is asynchronous,
        // so the fragment's views are created only after this call, when the transaction executes.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainer, fragment.fragment as CollageEditorFragment)
        transaction.commit()
        Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
        // Both typefaces are read from assets once and reused for the share dialog's header and
        // answer texts.
        regularTypeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        semiBoldTypeface = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")
        // The share dialog can be dismissed with back or an outside tap. FEATURE_NO_TITLE must be
        // requested before setContentView, and ColorDrawable(0) gives the window a fully
        // transparent background.
        shareSaveDialog = Dialog(this@StoryMakerActivity)
        shareSaveDialog.setCancelable(true)
        shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareSaveDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        shareSaveDialog.setContentView(R.layout.share_save_image_dialog)
        shareYesView = shareSaveDialog.findViewById(R.id.tvShareImageYes)
        shareNoView = shareSaveDialog.findViewById(R.id.tvShareImageNo)
        val dialogHeaderView: TextView = shareSaveDialog.findViewById(R.id.tvDialogHeader)
        dialogHeaderView.typeface = this@StoryMakerActivity.semiBoldTypeface
        shareYesView.typeface = regularTypeface
        shareNoView.typeface = regularTypeface
        saveOrShareView.text = this@StoryMakerActivity.resources.getString(R.string.save_text)
        // setCancelable(false) means back and outside taps do not close this dialog; its three
        // text views get their listeners at the end of onCreate.
        confirmBackDialog = Dialog(this@StoryMakerActivity)
        confirmBackDialog.setCancelable(false)
        confirmBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirmBackDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        confirmBackDialog.setContentView(R.layout.confirm_back_dialog)
        backNowText = confirmBackDialog.findViewById(R.id.tvDialogBackNow)
        notNowText = confirmBackDialog.findViewById(R.id.tvDialogNotNow)
        backSaveText = confirmBackDialog.findViewById(R.id.tvDialogBackSave)
        // AdConfig is loaded only after the views and dialogs exist, and everything from here down
        // to the listener wiring reads its values.
        shareHelper = AdConfig(this@StoryMakerActivity)
        shareHelper.load()
        // Ads load only when z() is 0 and getShowAllAds() is true; otherwise the banner container
        // is hidden and no interstitial or rewarded ad is requested.
        if (shareHelper.z() == 0) {
            if (shareHelper.getShowAllAds()) {
                // getBannerAd() picks the banner source: 1 uses BannerAdLoader, 2 uses Audience
                // Network, and any other value hides the container. Both sources also require an
                // active, connected network.
                if (shareHelper.getBannerAd().toInt() == 1 &&
                    (this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null &&
                    (this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnected
                ) {
                    // post() queues loadBanner on the container's message queue, so it runs after
                    // onCreate returns instead of during it.
                    frAdaptivebanner.post { bannerHelper.loadBanner(frAdaptivebanner, adLoadInfoLayout) }
                } else if (shareHelper.getBannerAd().toInt() == 2 &&
                    (this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null &&
                    (this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnected
                ) {
                    // Audience Network is initialized before the banner loader is created.
                    AudienceNetworkAds.initialize(this@StoryMakerActivity)
                    // The null check keeps a second AudienceBannerLoader from being created if this
                    // branch runs again on the same instance.
                    if (interstitialHelper == null) {
                        interstitialHelper = AudienceBannerLoader(this@StoryMakerActivity)
                        interstitialHelper!!.loadAd(frAdaptivebanner)
                    }
                } else {
                    frAdaptivebanner.visibility = View.GONE
                }
                // The interstitial is preloaded here so startSaveAndShare can find it ready: 1
                // loads an AdMob interstitial through InterstitialManager, and 2 loads an Audience
                // Network one below.
                if (shareHelper.getInterstitialAd().toInt() == 1) {
                    if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
                        if ((this@StoryMakerActivity.getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager).activeNetworkInfo!!.isConnected
                        ) {
                            Log.d("AdsInformation", "Call Admob Interstitial")
                            // The third argument repeats the connectivity test that was just
                            // passed, so it is true unless the network changes between the calls.
                            InterstitialManager.loadAd(
                                this@StoryMakerActivity, this@StoryMakerActivity.resources.getString(
                                    R.string.interstitialAdForAllApp
                                ),
                                (this@StoryMakerActivity.getSystemService(Context
                                    .CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null &&
                                (this@StoryMakerActivity.getSystemService(
                                    Context.CONNECTIVITY_SERVICE
                                ) as ConnectivityManager).activeNetworkInfo!!.isConnected,
                                NoOpAdListener()
                            )
                        }
                    }
                }
                if (shareHelper.getInterstitialAd().toInt() == 2) {
                    if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
                        if ((this@StoryMakerActivity.getSystemService(
                                Context
                                    .CONNECTIVITY_SERVICE
                            ) as ConnectivityManager).activeNetworkInfo!!.isConnected
                        ) {
                            // The placement id comes from the fbInterstitialAd string resource,
                            // and a StoryInterstitialAdListener built with this activity is
                            // attached to the load configuration.
                            facebookInterstitial = com.facebook.ads.InterstitialAd(
                                this@StoryMakerActivity, this@StoryMakerActivity.getString(
                                    R.string.fbInterstitialAd
                                )
                            )
                            facebookInterstitial!!.loadAd(
                                facebookInterstitial!!.buildLoadAdConfig().withAdListener(
                                    StoryInterstitialAdListener(this@StoryMakerActivity)
                                ).build()
                            )
                        }
                    }
                }

                //admob rewarded ad
                if (shareHelper.getRewardedAd().toInt() == 1) {
                    if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
                        if ((this@StoryMakerActivity.getSystemService(
                                Context
                                    .CONNECTIVITY_SERVICE
                            ) as ConnectivityManager).activeNetworkInfo!!.isConnected
                        ) {
                            // Requests an AdMob rewarded ad ahead of time so showVideoOrRemoveAd
                            // can show it later.
                            loadRewardedAd()
                        }
                    }
                }
                if (shareHelper.getRewardedAd().toInt() == 2) {
                    if ((this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null) {
                        (this@StoryMakerActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnected
                    }
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
        } else {
            frAdaptivebanner.visibility = View.GONE
        }
        // Each click listener receives this activity and an int, and one class is reused with
        // different numbers on different views. For example, StoryMakerMenuListener takes 2 for
        // backNowText, 3 for backSaveText, 4 for lnBackground, 0 for closeColorTypePanel and 1 for
        // lnShowColorPanel, so the number is what tells those views apart.
        shareYesView.setOnClickListener(
            StoryMakerAnimClickListener(this@StoryMakerActivity, 1)
        )
        shareNoView.setOnClickListener(
            StoryMakerClickListener(this@StoryMakerActivity, 2)
        )
        // The three confirmBackDialog texts get their listeners here; because that dialog is not
        // cancelable, these views are how it gets answered.
        backNowText.setOnClickListener(
            StoryMakerMenuListener(this@StoryMakerActivity, 2)
        )
        notNowText.setOnClickListener(
            StoryMakerPanelListener(this@StoryMakerActivity, 1)
        )
        backSaveText.setOnClickListener(
            StoryMakerMenuListener(this@StoryMakerActivity, 3)
        )
        lnText.setOnClickListener(
            StoryMakerClickListener(this@StoryMakerActivity, 3)
        )
        lnShapes.setOnClickListener(
            StoryMakerAnimClickListener(this@StoryMakerActivity, 2)
        )
        closeShapesPanel.setOnClickListener(
            StoryMakerPanelListener(this@StoryMakerActivity, 2)
        )
        lnBackground.setOnClickListener(
            StoryMakerMenuListener(this@StoryMakerActivity, 4)
        )
        closeColorTypePanel.setOnClickListener(
            StoryMakerMenuListener(this@StoryMakerActivity, 0)
        )
        closeColorGradientPanel.setOnClickListener(
            StoryMakerClickListener(this@StoryMakerActivity, 0)
        )
        closeColorPanel.setOnClickListener(
            StoryMakerAnimClickListener(this@StoryMakerActivity, 0)
        )
        lnShowGradientPanel.setOnClickListener(
            StoryMakerPanelListener(this@StoryMakerActivity, 0)
        )
        lnShowColorPanel.setOnClickListener(
            StoryMakerMenuListener(this@StoryMakerActivity, 1)
        )
        saveOrShareView.setOnClickListener(
            StoryMakerClickListener(this@StoryMakerActivity, 1)
        )
        // The 34 shape buttons are split across four listener classes that all share the same
        // DialogHolder, and each class numbers its own buttons from 0. ModeClickListener and
        // StoryMakerShapeListener take 0 to 8, while ShapeOrShareClickListener and
        // ShapeOrExitClickListener take 0 to 7. The number is therefore not the button number:
        // btnShape18, for example, gets ShapeOrExitClickListener with 3.
        btnShape1.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 0))
        btnShape2.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 0)
        )
        btnShape3.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 0)
        )
        btnShape4.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 0)
        )
        btnShape5.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 1)
        )
        btnShape6.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 1)
        )
        btnShape7.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 1)
        )
        btnShape8.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 1))
        btnShape9.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 2)
        )
        btnShape10.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 2)
        )
        btnShape11.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 2)
        )
        btnShape12.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 2))
        btnShape13.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 3)
        )
        btnShape14.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 3)
        )
        btnShape15.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 3))
        btnShape16.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 4)
        )
        btnShape17.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 4)
        )
        btnShape18.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 3)
        )
        btnShape19.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 4))
        btnShape20.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 5)
        )
        btnShape21.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 5)
        )
        btnShape22.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 4)
        )
        btnShape23.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 5))
        btnShape24.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 6)
        )
        btnShape25.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 5)
        )
        btnShape26.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 6))
        btnShape27.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 7)
        )
        btnShape28.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 6)
        )
        btnShape29.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 6)
        )
        btnShape30.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 7))
        btnShape31.setOnClickListener(
            StoryMakerShapeListener(this@StoryMakerActivity, fragment, 8)
        )
        btnShape32.setOnClickListener(
            ShapeOrShareClickListener(this@StoryMakerActivity, fragment, 7)
        )
        btnShape33.setOnClickListener(
            ShapeOrExitClickListener(this@StoryMakerActivity, fragment, 7)
        )
        btnShape34.setOnClickListener(ModeClickListener(this@StoryMakerActivity, fragment, 8))
    }

    override fun onFirstActivityClickHandlers(view: View?) {
        // view is asserted non-null. ivS1 to ivS18 pick shapes 0 to 17 and ivG1 to ivG14 pick
        // backgrounds 0 to 13, the index being the id's number minus one, so ivS5 selects shape 4.
        // Any other id falls through the when and is ignored.
        when (view!!.id) {
            // DEFAULT_INDEX is 0, the first shape.
            R.id.ivS1 -> this@StoryMakerActivity.selectShape(DEFAULT_INDEX)
            R.id.ivS2 -> this@StoryMakerActivity.selectShape(1)
            R.id.ivS3 -> this@StoryMakerActivity.selectShape(2)
            R.id.ivS4 -> this@StoryMakerActivity.selectShape(3)
            R.id.ivS5 -> this@StoryMakerActivity.selectShape(4)
            R.id.ivS6 -> this@StoryMakerActivity.selectShape(5)
            R.id.ivS7 -> this@StoryMakerActivity.selectShape(6)
            R.id.ivS8 -> this@StoryMakerActivity.selectShape(7)
            R.id.ivS9 -> this@StoryMakerActivity.selectShape(8)
            R.id.ivS10 -> this@StoryMakerActivity.selectShape(9)
            R.id.ivS11 -> this@StoryMakerActivity.selectShape(10)
            R.id.ivS12 -> this@StoryMakerActivity.selectShape(11)
            R.id.ivS13 -> this@StoryMakerActivity.selectShape(12)
            R.id.ivS14 -> this@StoryMakerActivity.selectShape(13)
            R.id.ivS15 -> this@StoryMakerActivity.selectShape(14)
            R.id.ivS16 -> this@StoryMakerActivity.selectShape(15)
            R.id.ivS17 -> this@StoryMakerActivity.selectShape(16)
            R.id.ivS18 -> this@StoryMakerActivity.selectShape(17)
            // Background picks go through selectBackground to the editor callback, and each branch
            // also logs its own view name.
            R.id.ivG1 -> {
                this@StoryMakerActivity.selectBackground(DEFAULT_INDEX)
                Log.i("buttonViewClicked", "ivG1 Clicked")
            }

            R.id.ivG2 -> {
                this@StoryMakerActivity.selectBackground(1)
                Log.i("buttonViewClicked", "ivG2 Clicked")
            }

            R.id.ivG3 -> {
                this@StoryMakerActivity.selectBackground(2)
                Log.i("buttonViewClicked", "ivG3 Clicked")
            }

            R.id.ivG4 -> {
                this@StoryMakerActivity.selectBackground(3)
                Log.i("buttonViewClicked", "ivG4 Clicked")
            }

            R.id.ivG5 -> {
                this@StoryMakerActivity.selectBackground(4)
                Log.i("buttonViewClicked", "ivG5 Clicked")
            }

            R.id.ivG6 -> {
                this@StoryMakerActivity.selectBackground(5)
                Log.i("buttonViewClicked", "ivG6 Clicked")
            }

            R.id.ivG7 -> {
                this@StoryMakerActivity.selectBackground(6)
                Log.i("buttonViewClicked", "ivG7 Clicked")
            }

            R.id.ivG8 -> {
                this@StoryMakerActivity.selectBackground(7)
                Log.i("buttonViewClicked", "ivG8 Clicked")
            }

            R.id.ivG9 -> {
                this@StoryMakerActivity.selectBackground(8)
                Log.i("buttonViewClicked", "ivG9 Clicked")
            }

            R.id.ivG10 -> {
                this@StoryMakerActivity.selectBackground(9)
                Log.i("buttonViewClicked", "ivG10 Clicked")
            }

            R.id.ivG11 -> {
                this@StoryMakerActivity.selectBackground(10)
                Log.i("buttonViewClicked", "ivG11 Clicked")
            }

            R.id.ivG12 -> {
                this@StoryMakerActivity.selectBackground(11)
                Log.i("buttonViewClicked", "ivG12 Clicked")
            }

            R.id.ivG13 -> {
                this@StoryMakerActivity.selectBackground(12)
                Log.i("buttonViewClicked", "ivG13 Clicked")
            }

            R.id.ivG14 -> {
                this@StoryMakerActivity.selectBackground(13)
                Log.i("buttonViewClicked", "ivG14 Clicked")
            }
        }
    }

    /**
     * Re-resolves all 34 view ids by name on every call and stores the buttons in shapeButtons.
     * The button at buttonNumber gets its selected drawable and every other button gets its normal
     * one. buttonNumber is a zero-based index into shapeIdNames, not the btnShape number, so 1
     * highlights btnShape7 with s_heart_icon. A value outside 0..33 leaves every button
     * unselected.
     */
    fun shapesSelection(buttonNumber: Int) {
        Log.i(
            "shapesSelection",
            "buttonNumber : $buttonNumber : dbtnShapesArray size : ${shapeIdNames.size}"
        )
        val length = shapeIdNames.size
        for (index in 0 until length) {
            // getIdentifier looks up the id by name at run time. Every name must exist in the
            // current layout, because the !! below needs findViewById to return a view.
            val identifier = resources.getIdentifier(shapeIdNames[index], "id", packageName)
            shapeButtons[index] = findViewById(identifier)
            if (buttonNumber == index) {
                Log.i(
                    "shapesSelection",
                    "selected index : $index : drawable Index : ${shapeSelectedIconRes[index]}"
                )
                shapeButtons[index]!!.setBackgroundResource(shapeSelectedIconRes[index])
            } else {
                Log.i(
                    "shapesSelection",
                    "notselected index : $index : drawable Index : ${shapeIconRes[index]}"
                )
                shapeButtons[index]!!.setBackgroundResource(shapeIconRes[index])
            }
        }
    }

    /**
     * Does nothing while a rewarded ad is already held, so repeated calls keep a single cached ad.
     * The load is asynchronous: rewardedAd is still null when this method returns and is set only
     * when onAdLoaded runs.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val request = AdRequest.Builder().build()
            RewardedAd.load(
                this@StoryMakerActivity,
                resources.getString(R.string.rewardedVideoAd),
                request,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Clearing the field on failure leaves rewardedAd null, so a later call to
                        // this method requests a new ad.
                        rewardedAd = null
                        Log.i("rewardedAd", "ad Failed : $adError")
                    }

                    override fun onAdLoaded(rewardedAdd: RewardedAd) {
                        rewardedAd = rewardedAdd
                        Log.i("rewardedAd", "ad Loaded : ")
                    }
                })
        }
    }

    /**
     * The index is forwarded unchanged to the editor callback, so dataPasser must already be
     * assigned.
     */
    fun selectShape(index: Int) {
        dataPasser.applyShape(index)
    }

    fun selectBackground(index: Int) {
        dataPasser.applyBackground(index)
    }

    override fun setAdShown(adShown: Boolean) {
        this.adShown = adShown
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id comes from the up arrow enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            // ignore repeated taps within one second
            val currentTimeMillis = System.currentTimeMillis()
            val canClick: Boolean
            // lastClickTime is read and written through the ClickGuard class rather than an
            // instance, so any other code that updates it also affects this check. Example: with a
            // last stamp of 10000 and now 10600, the gap is 600, under 1000, so nothing opens. At
            // 11000 the gap is 1000, so the dialog opens and the stamp moves to 11000.
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                canClick = true
            } else {
                canClick = false
            }
            if (canClick) {
                confirmBackDialog.show()
            }
            // Home is reported as handled even when the tap was ignored, so the superclass never
            // receives it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed() is not called, so back never finishes the activity directly; it opens
     * the non-cancelable confirmation dialog instead.
     */
    override fun onBackPressed() {
        confirmBackDialog.show()
    }

    override fun onDestroy() {
        // The Audience Network interstitial is destroyed before super.onDestroy(), and the safe
        // call skips this when no interstitial was created.
        facebookInterstitial?.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Index for the first shape and the first background thumbnail.
         */
        const val DEFAULT_INDEX = 0
    }

    // assigned by the hosted editor fragment
    lateinit var dataPasser: EditorCallback
    /**
     * 34 slots to match shapeIdNames; they stay null until shapesSelection first runs.
     */
    var shapeButtons: Array<Button?> = arrayOfNulls<Button?>(34)
    lateinit var frAdaptivebanner: FrameLayout
    lateinit var bannerHelper: BannerAdLoader
    lateinit var adHelper: FirebaseAnalyticsController
    /**
     * The single product id passed to connectWithProductIds in onCreate.
     */
    val removeWatermarkSku = "sku_removewatermark"
    /**
     * Each view field from here on is assigned in onCreate, and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lnShapes: LinearLayout
    lateinit var lnBackground: LinearLayout
    lateinit var lnText: LinearLayout
    lateinit var saveOrShareView: TextView
    lateinit var btnShape1: Button
    lateinit var btnShape2: Button
    lateinit var btnShape3: Button
    lateinit var btnShape4: Button
    lateinit var btnShape5: Button
    lateinit var btnShape6: Button
    lateinit var btnShape7: Button
    lateinit var btnShape8: Button
    lateinit var btnShape9: Button
    lateinit var btnShape10: Button
    lateinit var btnShape11: Button
    lateinit var btnShape12: Button
    lateinit var btnShape13: Button
    lateinit var btnShape14: Button
    lateinit var btnShape15: Button
    lateinit var btnShape16: Button
    lateinit var btnShape17: Button
    lateinit var btnShape18: Button
    lateinit var btnShape19: Button
    lateinit var btnShape20: Button
    lateinit var btnShape21: Button
    lateinit var btnShape22: Button
    lateinit var btnShape23: Button
    lateinit var btnShape24: Button
    lateinit var btnShape25: Button
    lateinit var btnShape26: Button
    lateinit var btnShape27: Button
    lateinit var btnShape28: Button
    lateinit var btnShape29: Button
    lateinit var btnShape30: Button
    lateinit var btnShape31: Button
    lateinit var btnShape32: Button
    lateinit var btnShape33: Button
    lateinit var btnShape34: Button
    lateinit var adLoadInfoLayout: LinearLayout

    lateinit var closeColorGradientPanel: ImageView
    lateinit var closeColorPanel: ImageView
    lateinit var closeShapesPanel: ImageView
    lateinit var closeColorTypePanel: ImageView
    lateinit var lnPanelGradientColorsButton: LinearLayout
    lateinit var lnPanelMainButton: LinearLayout
    lateinit var lnPanelShapesButton: LinearLayout
    lateinit var lnPanelSolidColorButton: LinearLayout
    lateinit var lnPanelSelectColorType: LinearLayout
    lateinit var lnShowGradientPanel: LinearLayout
    lateinit var lnShowColorPanel: LinearLayout
    /**
     * Loaded from assets in onCreate and applied to the share dialog's texts and header.
     */
    lateinit var regularTypeface: Typeface
    lateinit var semiBoldTypeface: Typeface

    /**
     * Both dialogs are built once in onCreate and reused; confirmBackDialog is the one that home
     * and back open.
     */
    lateinit var shareSaveDialog: Dialog
    lateinit var confirmBackDialog: Dialog
    /**
     * These views are found through their dialogs rather than the activity because they live in
     * the dialog layouts.
     */
    lateinit var shareYesView: TextView
    lateinit var shareNoView: TextView
    lateinit var backNowText: TextView
    lateinit var notNowText: TextView
    lateinit var backSaveText: TextView
}
