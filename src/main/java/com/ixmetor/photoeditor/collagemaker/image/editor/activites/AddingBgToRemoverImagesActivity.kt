/*
 * Lets the user put a backdrop behind an image that is shown as a movable sticker, then save a
 * snapshot of the framed result. onCreate decodes the image from an app-private file named by the
 * "imageFilePath" extra and wraps it in a DrawableSticker. It also wires the panels and listeners
 * and starts banner and interstitial ads as AdConfig directs. The frameMain background is then
 * replaced by whichever source fired last: a preset from the adapter strip, a solid color or
 * gradient from onFirstActivityClickHandlers, or an image returned to onActivityResult under
 * request 234. The button listeners, the adapter callback, the swatch handler and the home action
 * all share ClickGuard.lastClickTime, so accepted clicks across these controls are at least a
 * second apart.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import adapters.ColorSwatchAdapter
import banners.AudienceBannerLoader
import analytics.FirebaseAnalyticsController
import androidx.activity.StickerAndLogHelpers
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.xiaopo.flying.sticker.StickerView
import compat.DrawableResources
import app.task.AdConfig
import app.databinding.EditorActivityBinding
import app.collage.frame.ClickHandler
import app.util.ClickGuard
import app.listeners.BgRemoverImageLoader
import app.listeners.NoOpAdListener
import app.listeners.SaveBgRemoverImageTask
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.BitmapStickerIcon as StickerIcon
import com.xiaopo.flying.sticker.ZoomIconEvent
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.io.File
import java.io.FileNotFoundException
import java.util.Arrays

/**
 * ClickHandler supplies onFirstActivityClickHandlers, which onCreate hands to the binding as a
 * method reference so the color and gradient swatch views in the layout reach it.
 */
class AddingBgToRemoverImagesActivity : AppCompatActivity(), ClickHandler {

     var actionBar: ActionBar? = null
     /**
      * Built at most once, only for banner type 2, because onCreate creates it only while it is
      * still null.
      */
     var adLoader: AudienceBannerLoader? = null
     /**
      * Read as "" + imageFile when the interstitial is dismissed. Nothing in this class assigns
      * it, and onCreate declares a local of the same name that shadows it. While the field is
      * null, the concatenation yields the text null.
      */
     @JvmField var imageFile: File? = null
     /**
      * Working drawable shared by two paths: in onCreate it holds the decoded image that becomes
      * the sticker, and in onActivityResult it holds the picked file's drawable.
      */
     var backgroundDrawable: Drawable? = null
     /**
      * Last bitmap picked through the gallery flow. It survives later picks, so a pick whose file
      * cannot be opened reapplies this older bitmap to frameMain.
      */
     var imageBitmap: Bitmap? = null

     lateinit var recyclerView: RecyclerView
     /**
      * The same list instance the adapter receives. onItemClick indexes it by adapter position, so
      * both must keep the same order and length.
      */
     lateinit var backgroundResIds: ArrayList<Int>
     lateinit var backgroundAdapter: ColorSwatchAdapter
     lateinit var stickerView: StickerView

     lateinit var frameMain: LinearLayout
     lateinit var footerBgLayout: FrameLayout

     lateinit var bgPanel: LinearLayout
     lateinit var closeBgPanelButton: ImageView
     lateinit var colorsBgButton: LinearLayout
     lateinit var backgroundBgButton: LinearLayout
     lateinit var saveOrShareButton: TextView
     lateinit var galleryButton: LinearLayout


     lateinit var mainButtonPanel: LinearLayout
     lateinit var closeColorPanelButton: ImageView
     lateinit var closeGradientPanelButton: ImageView
     lateinit var closeColorTypePanelButton: ImageView
     /**
      * Eighteen solid colors, indexed 0 to 17 by the ivS1 to ivS18 cases in
      * onFirstActivityClickHandlers. The mapping only holds while this array has an entry for
      * every swatch case.
      */
     var colorHexCodes: Array<String> = arrayOf(
         "#616161", "#D50000", "#000000",
         "#444444", "#cccccc", "#E8EAF6", "#F50057",
         "#D500F9", "#3D5AFE", "#EC407A",
         "#9C27B0", "#9575CD", "#4DB6AC",
         "#1DE9B6", "#827717", "#5D4037",
         "#607D8B", "#00E676"
     )
     lateinit var colorTypePanel: LinearLayout
     lateinit var showColorPanel: LinearLayout
     lateinit var solidColorButton: LinearLayout
     lateinit var showGradientPanel: LinearLayout
     lateinit var gradientColorsButton: LinearLayout


     lateinit var adHelper: FirebaseAnalyticsController
     /**
      * Supplies the purchase state, the ads flag and the banner and interstitial types, all read
      * once in onCreate.
      */
     lateinit var adConfig: AdConfig


     /**
      * Receives the banner from either loader, and is hidden with GONE whenever no banner is
      * started.
      */
     @JvmField var adViewContainer: FrameLayout? = null
     lateinit var adLoadInfoLayout: LinearLayout


     /**
      * Set by showInterstitialAd to the Audience Network interstitial it loads.
      */
     @JvmField var interstitialAd: InterstitialAd? = null
     // The banner loader BgRemoverImageLoader creates and loads.
     @JvmField var extraHelper: app.task.BannerAdLoader? = null

    /**
     * Fourteen gradient drawables, indexed 0 to 13 by the ivG1 to ivG14 cases in
     * onFirstActivityClickHandlers.
     */
    var gradientResIds: Array<Int> = arrayOf(
        R.drawable.gr_1, R.drawable.gr_2, R.drawable.gr_3, R.drawable.gr_4, R.drawable.gr_5,
        R.drawable.gr_6, R.drawable.gr_7, R.drawable.gr_8, R.drawable.gr_9, R.drawable.gr_10,
        R.drawable.gr_11, R.drawable.gr_12, R.drawable.gr_13, R.drawable.gr_14
    )

    /**
     * Handles the return from the template picker started with request 234. The loop stops after
     * index 0, so only the first path in the "keyName" list is used. The result code is logged but
     * never compared, so a cancelled return also enters the block. A null intent, a null or empty
     * list, or a drawable that is not a BitmapDrawable throws, and the outer catch drops it
     * without changing the background.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val pathList: ArrayList<String> = ArrayList()
        Log.i("imagesPath", "" + resultCode)
        if (requestCode == 234) {
            try {
                val imagePaths = intent!!.getStringArrayListExtra("keyName")
                Log.i("imagesPath", "" + imagePaths.size)
                var index = 0
                while (index < 1) {
                    Log.i("imagesPath", "pos : $index${imagePaths[index]}")
                    val uri: Uri = Uri.fromFile(File(imagePaths[index]))
                    // Cleared before each load so the null check below reflects only this pick's
                    // stream, not an earlier one.
                    backgroundDrawable = null
                    try {
                        // If the file cannot be opened, backgroundDrawable stays null. The lines
                        // below then build the frame background from the previously picked
                        // bitmap, or an empty one if nothing was picked yet.
                        backgroundDrawable = contentResolver.openInputStream(uri)?.use { Drawable.createFromStream(it, uri.toString()) }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    val drawable = backgroundDrawable
                    if (drawable != null) {
                        // imageBitmap changes only when this load succeeds; otherwise it keeps the
                        // previous pick.
                        imageBitmap = (drawable as BitmapDrawable).bitmap
                    }
                    frameMain.background = BitmapDrawable(resources, imageBitmap)
                    index++
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Order matters here: the binding must set the content view before any findViewById, and every
     * lateinit view must be found before the listeners below dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editorActivityBinding =
            DataBindingUtil.setContentView<EditorActivityBinding>(
                this,
                R.layout.activity_background_for_remover_photo
            )
        // The swatch views in the bound layout call onFirstActivityClickHandlers through this
        // reference, not through setOnClickListener.
        editorActivityBinding.setClickHandlers(this::onFirstActivityClickHandlers)

        adHelper = FirebaseAnalyticsController(this)
        adConfig = AdConfig(this)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        footerBgLayout = findViewById<FrameLayout>(R.id.lnFooterBg)
        stickerView = findViewById(R.id.sticker_view1)
        frameMain = findViewById<LinearLayout>(R.id.frameMain)
        bgPanel = findViewById<LinearLayout>(R.id.lnBgPanel)
        closeBgPanelButton = findViewById<ImageView>(R.id.ivCloseBgPanel)
        colorsBgButton = findViewById<LinearLayout>(R.id.ivColorsBg)
        backgroundBgButton = findViewById<LinearLayout>(R.id.ivBackgroundBg)
        saveOrShareButton = findViewById<TextView>(R.id.tbSaveOrShare)

        adViewContainer = findViewById<FrameLayout>(R.id.adViewContainer)
        adLoadInfoLayout = findViewById<LinearLayout>(R.id.lnAdLoadInfo)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        actionBar = supportActionBar
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the preset backgrounds scroll
        // sideways.
        recyclerView.setLayoutManager(LinearLayoutManager(this, 0, false))
        val adapter = ArrayList<Int>()
        adapter.add(R.drawable.bg_remover_1)
        adapter.add(R.drawable.bg_remover_2)
        adapter.add(R.drawable.bg_remover_3)
        adapter.add(R.drawable.bg_remover_4)
        adapter.add(R.drawable.bg_remover_5)
        adapter.add(R.drawable.bg_remover_6)
        adapter.add(R.drawable.bg_remover_7)
        adapter.add(R.drawable.bg_remover_8)
        adapter.add(R.drawable.bg_remover_9)
        adapter.add(R.drawable.bg_remover_10)
        // The adapter and backgroundResIds share this one list. Tapping position n sets the
        // resource at index n, so position 0 gives bg_remover_1 and position 9 gives
        // bg_remover_10.
        backgroundResIds = adapter
        backgroundAdapter = ColorSwatchAdapter(adapter, this)
        recyclerView.setAdapter(backgroundAdapter)
        val bar = actionBar
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true)
            actionBar!!.setTitle(resources.getString(R.string.bg_remover))
        }

        val intent = intent
        // Opened with openFileInput, so this is a file name inside the app's private files
        // directory, not a full path or a URI.
        val imageFile = intent.getStringExtra("imageFilePath")
        val fromEditor = intent.getStringExtra("fromEditor")
        // Stays null if opening fails (a null or missing name throws and the catch only prints
        // it), and also when BitmapFactory.decodeStream cannot decode the data.
        var decodedBitmap: Bitmap? = null
        try {
            val stream = openFileInput(imageFile)
            decodedBitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.i("imagePath", "The image path : $imageFile : imgUri : null")
        // Ads run only when getPurchaseState is 0 and ads are enabled. Otherwise the banner
        // container is hidden and no interstitial is requested.
        if (adConfig.getPurchaseState() == 0 && adConfig.isAdsEnabled()) {
            // The labelled run block works as an early exit. return@ads skips the hide at the end
            // once a banner has been started, so the container is hidden only when the banner type
            // is neither 1 nor 2 or there is no active connection.
            run ads@{
                if (adConfig.getBannerAdType() == 1L) {
                    val activeNetworkInfo =
                        (getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        // Posting to the container defers the loader to a later message on the UI
                        // thread instead of running it inside onCreate.
                        adViewContainer!!.post(BgRemoverImageLoader(this))
                        return@ads
                    }
                }
                // Reached for type 2, and also for type 1 without a connection, since that case
                // falls through to here.
                if (adConfig.getBannerAdType() == 2L) {
                    val activeNetworkInfo =
                        (getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        AudienceNetworkAds.initialize(this)
                        if (adLoader == null) {
                            adLoader = AudienceBannerLoader(this)
                            adLoader!!.loadAd(adViewContainer)
                        }
                        return@ads
                    }
                }
                adViewContainer?.visibility = View.GONE
            }
            if (adConfig.getInterstitialAdType() == 1L) {
                Log.d("AdsInformation", "Call Admob Interstitial")
                val string = resources.getString(R.string.interstitialAdForAllApp)
                val activeNetworkInfo =
                    (getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                // Connectivity is passed as a flag rather than gating the call, so loadAd is
                // invoked whether or not the device is online.
                InterstitialManager.loadAd(
                    this,
                    string,
                    activeNetworkInfo != null && activeNetworkInfo.isConnected,
                    NoOpAdListener()
                )
            } else if (adConfig.getInterstitialAdType() == 2L) {
                AudienceNetworkAds.initialize(this)
                showInterstitialAd()
            }
        } else {
            adViewContainer?.visibility = View.GONE
        }
        closeGradientPanelButton = findViewById(R.id.ivCloseColorGradientPanel)
        closeColorPanelButton = findViewById(R.id.ivCloseColorPanel)
        val view: ImageView = findViewById(R.id.ivCloseShapesPanel)
        closeColorTypePanelButton = findViewById(R.id.ivCloseColorTypePanel)


        gradientColorsButton = findViewById(R.id.lnPanelGradientColorsButton)
        mainButtonPanel = findViewById(R.id.lnPanelMainButton)
        val linearLayout: LinearLayout = findViewById(R.id.lnPanelShapesButton)
        solidColorButton = findViewById(R.id.lnPanelSolidColorButton)


        colorTypePanel = findViewById(R.id.lnPanelSelectColorType)
        showGradientPanel = findViewById(R.id.lnShowGradientPanel)
        showColorPanel = findViewById(R.id.lnShowColorPanel)


        galleryButton = findViewById(R.id.ivGallery)

        // BitmapDrawable accepts a null bitmap. When decoding failed, this yields an empty
        // drawable, bitmap below is null, and the scaling step is skipped.
        backgroundDrawable = BitmapDrawable(resources, decodedBitmap)
        val bitmap = (backgroundDrawable as BitmapDrawable).bitmap
        Log.i(
            "imageInfo",
            "width : " + (backgroundDrawable as BitmapDrawable).intrinsicWidth + " : height : " + (backgroundDrawable as BitmapDrawable).intrinsicHeight
        )
        // The target size is the drawable's intrinsic width and height times 1.0f, rounded. For
        // example, an intrinsic 1080 by 720 gives a 1080 by 720 bitmap, built without filtering.
        if (bitmap != null) backgroundDrawable = BitmapDrawable(
            resources,
            Bitmap.createScaledBitmap(
                bitmap,
                Math.round((backgroundDrawable as BitmapDrawable).intrinsicWidth.toFloat() * 1.0f),
                Math.round((backgroundDrawable as BitmapDrawable).intrinsicHeight.toFloat() * 1.0f),
                false
            )
        )
        stickerView!!.removeAllStickers()
        stickerView!!.removeAllStickers()
        // The one icon installed uses the flip drawable but is given ZoomIconEvent, so touching it
        // drives zoom, not flip. The list passed to setIcons holds only this icon.
        val flipIcon =
            DrawableResources.DrawableResolver.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp)
        val stickerIcon = StickerIcon(flipIcon, 3)
        stickerIcon.iconEvent = ZoomIconEvent()
        stickerView!!.setIcons(Arrays.asList(stickerIcon))
        // The sticker wraps backgroundDrawable, which at this point is the decoded input image,
        // not the frame's background.
        stickerView!!.addSticker(
            DrawableSticker(
                backgroundDrawable
            )
        )
        stickerView!!.setLocked(false)
        stickerView!!.setShowBorderAndIcons(true)
        stickerView!!.invalidate()
        frameMain!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignore clicks that come within a second of the last accepted one
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    // Tapping the frame hides the sticker's border and icons; onStickerClicked
                    // shows them again.
                    stickerView!!.setShowBorderAndIcons(false)
                }
            }
        })
        galleryButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Uses the same shared throttle as every other control. For example, an accepted
                // click at 5000 ms blocks every guarded control until 6000 ms.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    val file = File(StoragePaths.folderPath)
                    val intent = Intent(
                        this@AddingBgToRemoverImagesActivity,
                        CollageTemplateActivity::class.java
                    )
                    intent.putExtra("Data", "template_maker")
                    intent.putExtra("templateImageNum", 1)
                    // The picker is asked for a single image ("templateImageNum" 1). Its result
                    // comes back to onActivityResult under request code 234.
                    startActivityForResult(intent, 234)
                }
            }
        })
        // Opens the color-type chooser, from which showColorPanel or showGradientPanel switches to
        // the solid or gradient swatches.
        colorsBgButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    // The main button row is removed while a sub-panel is open, and that panel's
                    // close button restores it.
                    mainButtonPanel!!.visibility = View.GONE
                    colorTypePanel.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_in_bottom
                        )
                    )
                    colorTypePanel.visibility = View.VISIBLE
                }
            }
        })
        backgroundBgButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.GONE
                    bgPanel!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_in_bottom
                        )
                    )
                    bgPanel!!.visibility = View.VISIBLE
                }
            }
        })
        saveOrShareButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    // Locking the sticker and hiding its border and icons before capture keeps the
                    // handles out of the snapshot. The sticker stays locked after saving.
                    if (!stickerView!!.locked) {
                        stickerView!!.setLocked(true)
                    }
                    stickerView!!.setShowBorderAndIcons(false)
                    // Destroying the cache first makes buildDrawingCache redraw the frame as it is
                    // now, including the border change just made, instead of reusing an older
                    // cached image.
                    frameMain!!.destroyDrawingCache()
                    frameMain!!.buildDrawingCache()
                    val snapshot = Bitmap.createBitmap(frameMain!!.drawingCache)
                    // The snapshot covers frameMain, with its current background and the sticker,
                    // and is handed with this activity to SaveBgRemoverImageTask.
                    SaveBgRemoverImageTask(this@AddingBgToRemoverImagesActivity, snapshot).execute()
                }
            }
        })
        closeBgPanelButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.VISIBLE
                    bgPanel!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    bgPanel!!.visibility = View.GONE
                }
            }
        })
        // Only onStickerClicked changes state, reshowing the border and icons that a frame tap or
        // a save hid; the other callbacks only log. None of these callbacks are throttled.
        stickerView!!.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerClicked(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerClicked")
                stickerView!!.setShowBorderAndIcons(true)
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerZoomFinished")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDeleted")
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerTouchedDown")
            }

            override fun onStickerFlipped(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerFlipped")
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("stickerInfo", "onDoubleTapped: double tap will be with two click")
            }

            override fun onStickerAdded(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerAdded")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("stickerInfo", "onStickerDragFinished")
            }
        }

        // The position comes from the adapter and indexes backgroundResIds. Setting
        // selectedPosition and then calling notifyDataSetChanged makes the adapter rebind with the
        // new selection.
        backgroundAdapter.listener = object : ColorSwatchAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    backgroundAdapter.selectedPosition = position
                    backgroundAdapter.notifyDataSetChanged()
                    frameMain.setBackgroundResource(backgroundResIds[position])
                }
            }
        }
        // Closing the chooser slides it out and restores the main row.
        closeColorTypePanelButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.VISIBLE
                    colorTypePanel.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    colorTypePanel.visibility = View.GONE
                }
            }
        })

        closeGradientPanelButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.VISIBLE
                    // The gradient panel closes by hiding gradientColorsButton, the same view that
                    // showGradientPanel makes visible.
                    gradientColorsButton.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    gradientColorsButton.visibility = View.GONE
                }
            }
        })

        // Closes the solid-color panel by hiding solidColorButton, the same view that
        // showColorPanel makes visible.
        closeColorPanelButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.VISIBLE
                    solidColorButton.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    solidColorButton.visibility = View.GONE
                }
            }
        })



        showGradientPanel!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    // INVISIBLE keeps the main row's space in the layout, unlike the GONE used
                    // when the other panels open, so surrounding views keep their positions while
                    // the swatches show.
                    mainButtonPanel!!.visibility = View.INVISIBLE
                    colorTypePanel.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    gradientColorsButton.visibility = View.VISIBLE
                    colorTypePanel.visibility = View.GONE
                    Log.i("gradientSolid", "Gradient")
                }
            }
        })
        showColorPanel!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    mainButtonPanel!!.visibility = View.INVISIBLE
                    colorTypePanel.startAnimation(
                        AnimationUtils.loadAnimation(
                            applicationContext,
                            R.anim.slide_out_bottom
                        )
                    )
                    // The chooser slides out and the solid swatch panel takes its place, mirroring
                    // the gradient case above.
                    solidColorButton.visibility = View.VISIBLE
                    colorTypePanel.visibility = View.GONE
                    Log.i("gradientSolid", "Solid")
                }
            }
        })
    }

    /**
     * Handles taps from the data-bound swatches. The ivS1 to ivS18 cases only pick an index and
     * fall through to the shared throttle and color set after the when. The ivG1 to ivG14 cases
     * each throttle, set their gradient and return. Any other id returns with no effect. For
     * example, ivS3 gives index 2, so colorHexCodes[2] is parsed and set on frameMain.
     */
    override fun onFirstActivityClickHandlers(view: View?) {
        val id: Int = view!!.id
        StickerAndLogHelpers.logInfo("", id, "myViewId")
        val mainColorHeader: Int
        when (id) {
            R.id.ivS1 -> mainColorHeader = 0
            R.id.ivS2 -> mainColorHeader = 1
            R.id.ivS3 -> mainColorHeader = 2
            R.id.ivS4 -> mainColorHeader = 3
            R.id.ivS5 -> mainColorHeader = 4
            R.id.ivS6 -> mainColorHeader = 5
            R.id.ivS7 -> mainColorHeader = 6
            R.id.ivS8 -> mainColorHeader = 7
            R.id.ivS9 -> mainColorHeader = 8
            R.id.ivS10 -> mainColorHeader = 9
            R.id.ivS11 -> mainColorHeader = 10
            R.id.ivS12 -> mainColorHeader = 11
            R.id.ivS13 -> mainColorHeader = 12
            R.id.ivS14 -> mainColorHeader = 13
            R.id.ivS15 -> mainColorHeader = 14
            R.id.ivS16 -> mainColorHeader = 15
            R.id.ivS17 -> mainColorHeader = 16
            R.id.ivS18 -> mainColorHeader = 17
            R.id.ivG1 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG1 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[0])
                }
                return
            }
            R.id.ivG2 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG2 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[1])
                }
                return
            }
            R.id.ivG3 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG3 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[2])
                }
                return
            }
            R.id.ivG4 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG4 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[3])
                }
                return
            }
            R.id.ivG5 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG5 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[4])
                }
                return
            }
            R.id.ivG6 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG6 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[5])
                }
                return
            }
            R.id.ivG7 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG7 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[6])
                }
                return
            }
            R.id.ivG8 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG8 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[7])
                }
                return
            }
            R.id.ivG9 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG9 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[8])
                }
                return
            }
            R.id.ivG10 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG10 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[9])
                }
                return
            }
            R.id.ivG11 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG11 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[10])
                }
                return
            }
            R.id.ivG12 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG12 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[11])
                }
                return
            }
            R.id.ivG13 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG13 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[12])
                }
                return
            }
            R.id.ivG14 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    Log.i("buttonViewClicked", "ivG14 Clicked")
                    frameMain.setBackgroundResource(gradientResIds[13])
                }
                return
            }
            else -> return
        }
        // Reached only from the ivS cases, since every other branch returns; this single check
        // throttles all solid-color taps.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis
            // Color.parseColor accepts the #RRGGBB form of each entry and throws on any string it
            // cannot parse.
            frameMain.setBackgroundColor(Color.parseColor(colorHexCodes[mainColorHeader]))
        }
    }

    /**
     * The home event is consumed (returns true) even when the throttle skips finish, so a quick
     * second tap is neither acted on nor passed to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }




    /**
     * Creates an Audience Network interstitial with the placement id string, stores it in
     * interstitialAd and starts loading it with the listener below. Neither this method nor its
     * listener calls show(): onAdLoaded only logs, and onError logs the error message.
     */
    fun showInterstitialAd() {
        val facebook: InterstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))
        interstitialAd = facebook
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {
            }


            override fun onAdClicked(ad: Ad?) {
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad?) {
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.i("facebooInterstitial", "Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            // On dismissal, hands off to SaveAndShareActivity with the imageFile field and
            // "photoEditor", then finishes this activity so back does not return here.
            override fun onInterstitialDismissed(ad: Ad?) {
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                var intent = Intent(this@AddingBgToRemoverImagesActivity, SaveAndShareActivity::class.java)
                intent.putExtra("imageFilePath", "" + imageFile)
                intent.putExtra("fromEditor", "photoEditor")
                startActivity(intent)
                this@AddingBgToRemoverImagesActivity.finish()

                Toast.makeText(this@AddingBgToRemoverImagesActivity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show()
            }
        }
        // The load runs asynchronously; its outcome arrives only through the listener callbacks
        // above.
        facebook.loadAd(facebook.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
    }

}
