/*
 * Shows one image from the launching intent in two zoomable views, lays the pair out by one of
 * fifteen mirror templates, and saves the on-screen result as a PNG before opening
 * SaveAndShareActivity. onCreate loads the image, builds a doubled side-by-side bitmap, sends
 * template taps to applyTemplate, and links the two views so moving one copies its zoom to the
 * other. applyTemplate turns a template index into orientation, flips, rotations and sizes, and
 * hands them to applyLayout. A save tap may first show an interstitial chosen by AdsConfig. With
 * the Facebook ad, the save then runs from the ad's dismissed callback.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.ads.utils.AdsConfig
import app.ads.utils.AdsHelper
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.adapters.TemplateAdapter
import analytics.FirebaseAnalyticsController
import com.ixmetor.photoeditor.collagemaker.image.editor.models.TemplateItem
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AdManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.AdState
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TemplateTouchListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TouchImageView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds every piece of view, bitmap and ad state for one editing session; all lateinit fields are
 * set in onCreate before any listener can use them.
 */
class MirrorActivity : AppCompatActivity() {
    private lateinit var templates : ArrayList<TemplateItem>
    private lateinit var templatesRecycler: RecyclerView
    private lateinit var templateAdapter: TemplateAdapter
    private var actionBar : ActionBar?=null
    lateinit var collageView : LinearLayout
    private var imageUri : Uri? = null
    private var screenWidth = 0
    private lateinit var imageContainer: LinearLayout
    private lateinit var firstImage: TouchImageView
    private lateinit var secondImage: TouchImageView
    /**
     * Bitmap decoded from the intent URI by firstImage; templates 0..8 display it directly.
     */
    private lateinit var originalBitmap: Bitmap
    private lateinit var editableBitmap: Bitmap
    /**
     * Twice the width of editableBitmap and the same height, so an 800x600 source gives 1600x600;
     * templates 9..14 display it.
     */
    private lateinit var mirroredBitmap: Bitmap
    private lateinit var saveOrShareButton: TextView
    //  ads adsConfig and all
    private lateinit var adsConfig: AdsConfig
    var bannerAdLoader: BannerAdLoader?=null
    var interstitialAd : InterstitialAd?=null
    lateinit var adsHelper: AdsHelper
    private lateinit var adaptiveBannerLayout : LinearLayout
    private lateinit var analyticsTracker: FirebaseAnalyticsController
    /**
     * One 0/1 flag per template, with exactly one 1 marking the chosen template; it is the same
     * list object that is handed to TemplateAdapter.
     */
    private lateinit var selectionState: ArrayList<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirror)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        analyticsTracker = FirebaseAnalyticsController(this)
        saveOrShareButton = toolbar.findViewById(R.id.tbSaveOrShare)
        collageView = findViewById(R.id.layoutImages)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Mirror Photo"
        }

        /// ads
        adaptiveBannerLayout = findViewById(R.id.lnAdaptiveBanner)
        adsConfig = AdsConfig(this)
        adsConfig.load()
        // Banner and interstitial ads are set up only when premiumState() returns 0; for any other
        // value the screen runs without them.
        if (adsConfig.premiumState() == 0) {
            /// load ads from mobile ads
            if (adsConfig.bannerAdType() == 1L) {
                // Posting to the banner layout defers the load until the view has gone through a
                // layout pass.
                adaptiveBannerLayout.post(BannerLoadRunnable(this))
            } else if (adsConfig.bannerAdType() == 2L) {
                AudienceNetworkAds.initialize(this)
                // The null check keeps a second BannerAdLoader from being made while this field
                // still holds one.
                if (bannerAdLoader == null) {
                    bannerAdLoader = BannerAdLoader(this)
                    bannerAdLoader!!.loadBanner(adaptiveBannerLayout)
                }
            }
            /// interstitial
            if (adsConfig.interstitialAdType() == 1L) {
                // The AdMob interstitial is requested only on API 23 and above; on older devices
                // no interstitial is loaded for type 1.
                if (Build.VERSION.SDK_INT >= 23) {
                    Log.d("AdsInformation", "Call Admob Interstitial")
                    // The connectivity flag is computed from the active network at this moment; a
                    // missing network info counts as not connected.
                    AdManager.loadInterstitial(
                        this@MirrorActivity,
                        this@MirrorActivity.resources.getString(R.string.interstitialAd),
                        true,
                        false,
                        getSystemService(Context.CONNECTIVITY_SERVICE).let {
                            (it as ConnectivityManager).activeNetworkInfo
                                ?.isConnected == true
                        },
                        AdsLoadCallback(this@MirrorActivity)
                    )
                }
            } else if (adsConfig.interstitialAdType() == 2L) {
                // Type 2 uses the Facebook Audience Network interstitial held in the
                // interstitialAd field.
                loadInterstitialAd()
            }

        }


        // The list order matters, because applyTemplate treats the position in this list as the
        // template number.
        templates = ArrayList()
        templatesRecycler = findViewById(R.id.rvMirrorTemplates)
        templates.add(TemplateItem(R.drawable.mirror_1))
        templates.add(TemplateItem(R.drawable.mirror_2))
        templates.add(TemplateItem(R.drawable.mirror_3))
        templates.add(TemplateItem(R.drawable.mirror_4))
        templates.add(TemplateItem(R.drawable.mirror_5))
        templates.add(TemplateItem(R.drawable.mirror_6))
        templates.add(TemplateItem(R.drawable.mirror_7))
        templates.add(TemplateItem(R.drawable.mirror_8))
        templates.add(TemplateItem(R.drawable.mirror_9))
        templates.add(TemplateItem(R.drawable.mirror_10))
        templates.add(TemplateItem(R.drawable.mirror_11))
        templates.add(TemplateItem(R.drawable.mirror_12))
        templates.add(TemplateItem(R.drawable.mirror_13))
        templates.add(TemplateItem(R.drawable.mirror_14))
        templates.add(TemplateItem(R.drawable.mirror_15))

        val recyclerLayoutManger = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        templatesRecycler.layoutManager = recyclerLayoutManger
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)


        val displayMetrics = resources.displayMetrics
        // Both image views are made square at the full screen width here; applyTemplate later
        // resizes them per template.
        screenWidth = displayMetrics.widthPixels
        imageContainer = findViewById(R.id.layoutImages)
        // setting image view side by side for mirror photo processing
        firstImage = findViewById(R.id.firstImage)
        secondImage = findViewById(R.id.secondImage)
        firstImage.layoutParams.height = screenWidth
        secondImage.layoutParams.height = screenWidth
        firstImage.layoutParams.width = screenWidth
        secondImage.layoutParams.width = screenWidth


        // Receving Data from Intent
        imageUri = intent.getParcelableExtra("mirrorImageUri")
        Log.i("imageUriInfo", "image : $imageUri")
        // Both views decode the same URI, so the intent must carry a URI the views can decode into
        // a bitmap.
        firstImage.setImageURI(imageUri)
        secondImage.setImageURI(imageUri)

        // The cast needs the drawable set above to be a BitmapDrawable; if the URI is absent or
        // cannot be decoded, the drawable is null and this line throws.
        originalBitmap = (firstImage.drawable as BitmapDrawable).bitmap
        editableBitmap = originalBitmap.copy(originalBitmap.config!!, true)
        editableBitmap.setHeight(editableBitmap.height)
        editableBitmap.setWidth(editableBitmap.width)

        // the mirrored bitmap holds the image twice, side by side
        val width = editableBitmap.width + editableBitmap.width
        val height = editableBitmap.height


        Log.i("bitmapInfo", "$width height :$height")
        mirroredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(mirroredBitmap)
        canvas.drawBitmap(editableBitmap, 0f, 0f, null)
        // The second copy is drawn at x equal to the source width, so with an 800-pixel source it
        // covers x 800..1599.
        canvas.drawBitmap(editableBitmap, editableBitmap.width.toFloat(), 0f, null)

        selectionState = ArrayList()
        for (i in templates.indices) {
            selectionState.add(0)
        }
        // Template 0 starts selected, matching the applyTemplate(0) call further down.
        selectionState[0] = 1

        templatesRecycler.addOnItemTouchListener(
            TemplateTouchListener(
                this,
                object : TemplateTouchListener.OnTemplateClickListener {
                    // The layout is applied first, then the flags are rebuilt in place so the
                    // shared list keeps its identity; templateAdapter is assigned later in
                    // onCreate, before any tap can arrive.
                    override fun onItemClick(view: View, position: Int) {
                        applyTemplate(position)
                        selectionState.clear()
                        for (i in templates.indices) {
                            selectionState.add(0)
                        }
                        selectionState[position] = 1
                        templateAdapter.notifyDataSetChanged()
                    }
                })
        )

        // Each view copies its own zoom onto the other whenever it moves, so pans and zooms stay
        // identical on both halves.
        firstImage.setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
            override fun onMove() {
                secondImage.setZoom(firstImage)
            }
        })

        secondImage.setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
            override fun onMove() {
                firstImage.setZoom(secondImage)
            }
        })
        // Applied before the adapter is attached, so the first frame already shows template 0 with
        // the original bitmap.
        applyTemplate(0)

        templateAdapter = TemplateAdapter(templates, selectionState, this)
        templatesRecycler.adapter = templateAdapter

        saveOrShareButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                analyticsTracker.logEvent(
                    "SavingCollage",
                    "SavingCollageFromScreen",
                    "PhotoCollage_Save"
                )
                // The counter is raised before the test below, so the first save tests against 1.
                // The test takes the count modulo the frequency: with frequency 4, saves 1, 4, 8,
                // 12 and so on pass it. A frequency of 0 lets every save pass.
                MyApplication.countInterstitial++
                Log.d("CountInterstitial", ""+MyApplication.countInterstitial)
                // decide from the configured frequency whether an interstitial is shown before saving
                if (adsConfig.interstitialFrequency() == 0L
                    || MyApplication.countInterstitial % adsConfig.interstitialFrequency() == 0L
                    || MyApplication.countInterstitial == 1L
                    || adsConfig.interstitialFrequency() == 1L
                ) {
                    // When an ad is shown, the handler returns without saving. For type 2, the
                    // save happens in the Facebook dismissed callback.
                    if (adsConfig.interstitialAdType() == 1L) {
                        if (AdState.interstitialAd != null) {
                            AdManager.showInterstitial(this@MirrorActivity, AdsShowCallback(
                                this@MirrorActivity))
                            return
                        }
                    } else if (adsConfig.interstitialAdType() == 2L){

                        // If no Facebook ad is loaded yet, control falls through to the direct
                        // save below.
                        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                            interstitialAd?.show()
                            // A fresh ad is requested right after showing. This reassigns
                            // interstitialAd, so the old ad's dismissed callback finds the field
                            // no longer equal to it.
                            loadInterstitialAd()
                            return
                        }

                    }
                }
                // Destroying the cache first forces buildDrawingCache to capture the current
                // layout instead of an earlier snapshot.
                collageView.destroyDrawingCache()
                collageView.buildDrawingCache()
                val bitmap = Bitmap.createBitmap(collageView.drawingCache)
                saveCollage(this@MirrorActivity, bitmap)
            }

        })

    }

    /**
     * Up navigation routes through onBackPressed, which finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Replaces any previous ad object in the field with a new Facebook interstitial and starts
     * loading it with the listener below.
     */
    fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(this, getString(R.string.fbInterstitialAd))
        val interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                // The field is cleared only if it still points to this ad; after the show path has
                // already started a new load, the newer ad is kept.
                if (interstitialAd === ad) interstitialAd = null
                ad.destroy()
                collageView.destroyDrawingCache()
                collageView.buildDrawingCache()
                val bitmap = Bitmap.createBitmap(collageView.drawingCache)
                // The save deferred by the show path in the click handler runs here, after the
                // user closes the ad.
                saveCollage(this@MirrorActivity, bitmap)

            }

            // A failed load is only logged; the next save tap then sees no loaded ad and saves
            // directly.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.i(
                    "facebooInterstitial", "Interstitial ad failed to " +
                            "load: " + adError.errorMessage
                )

            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")

            }
        }

        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }
   
    /**
     * Applies one template's view settings. A scale of -1 mirrors a view horizontally, a rotation
     * of 180 turns it upside down, and orientation follows LinearLayout, where 0 is horizontal and
     * 1 is vertical.
     */
    fun applyLayout(image: Bitmap, orientation : Int, firstImageScaleX : Int, secondImageScaleX : Int,
                            firstImageRotation : Int, secondImageRotation : Int, firstImageWidth : Int, firstImageHeight : Int,
                            secondImageWidth : Int, secondImageHeight : Int)
    {
        imageContainer.orientation = orientation
        firstImage.scaleX = firstImageScaleX.toFloat()
        secondImage.scaleX = secondImageScaleX.toFloat()
        firstImage.rotation =firstImageRotation.toFloat()
        secondImage.rotation = secondImageRotation.toFloat()
        firstImage.layoutParams.width = firstImageWidth
        firstImage.layoutParams.height =firstImageHeight
        secondImage.layoutParams.width = secondImageWidth
        secondImage.layoutParams.height = secondImageHeight
        Log.i("imageBitmap", "The bitmap : $image")
        // Both views receive the same bitmap; they differ only by the flips and rotations set
        // above.
        firstImage.setImageBitmap(image)
        secondImage.setImageBitmap(image)
    }

    /**
     * Maps a template position to a layout and applies it. For example, template 3 gives vertical
     * orientation with only the second view flipped, which stacks the image above its mirror.
     */
    fun applyTemplate (templateNum: Int)
   {
       // templates 0..8 use the original image, the rest the doubled one
       val image = if (templateNum in 0..8) originalBitmap else mirroredBitmap
       var orientation: Int
       var firstImageScaleX: Int
       var secondImageScaleX: Int
       var firstImageRotation : Int
       var secondImageRotation : Int

       // Each branch sets all five locals, so every value is definitely assigned before
       // applyLayout is called.
       when (templateNum){
           0 ->{
               orientation = 0
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           1 -> {
               orientation = 0
               firstImageScaleX = -1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation = 0
           }

           2 -> {
               orientation = 0
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 180
           }

           3 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation= 0
           }

           4 -> {
               orientation = 1
               firstImageScaleX = -1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           5 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           6 -> {
               orientation = 1
               firstImageScaleX = -1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           7 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 180
           }
           8 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 180
               secondImageRotation = 0
           }
           9 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           10 -> {
               orientation = 1
               firstImageScaleX = -1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           11 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation = 0
           }
           12 -> {
                orientation = 1
                firstImageScaleX = -1
                secondImageScaleX = 1
                firstImageRotation = 0
                secondImageRotation = 0
           }
           13 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 0
               secondImageRotation = 180
           }

           14 -> {
               orientation = 1
               firstImageScaleX = 1
               secondImageScaleX = 1
               firstImageRotation = 180
               secondImageRotation = 0
           }
           else -> {
               orientation = 0
               firstImageScaleX = 1
               secondImageScaleX = -1
               firstImageRotation = 0
               secondImageRotation = 0
           }

       }
       // templates 0..2 show full-height images, the others half-height ones
       val firstHeight = if (templateNum in 0..2) screenWidth else (screenWidth / 2)
       applyLayout(image, orientation, firstImageScaleX, secondImageScaleX, firstImageRotation, secondImageRotation,
           screenWidth, firstHeight, screenWidth, firstHeight)

   }

    companion object {
        @JvmStatic
        fun saveCollage(activity: MirrorActivity, bitmap: Bitmap): Boolean {
            var savecollage = false
            // Replaces the process VM policy with an empty one, so the file URI built below is not
            // flagged by StrictMode VM checks.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            val sdfDate = SimpleDateFormat("dd-MM-yyyy HH.mm.ss")
            // The file name carries the time to the second, so two saves within the same second
            // map to the same file.
            val currentDate = sdfDate.format(Date())

            // root save path
            val root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            )
                .toString() + "/PhotoCollage"
            Log.i("ImageSaving", "ImageSaving".plus(currentDate.replace(" ", "")))
            val myDir = File(root)
            myDir.mkdirs()

            val screenShotName = "Collage-$currentDate.png"

            // file save
            val f = File(myDir, screenShotName)
            println(f.absolutePath)

            // An earlier file with the same name is deleted, along with its MediaStore row matched
            // by path, before the new one is written; a failure in the row delete is only printed.
            if (f.exists()) {
                Log.i("ImageSaving", "ImageSaving file.exist")
                f.delete()
                try {
                    val contentResolver = activity.application.contentResolver
                    contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media.DATA + "=?", arrayOf(f.path)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // use closes the stream even when compress throws. The quality argument has no
                // effect for PNG, which is lossless.
                FileOutputStream(f).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
                    fos.flush()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return savecollage
            }
            // Scanning makes the new file visible to gallery apps through MediaStore; no
            // completion callback is used.
            MediaScannerConnection.scanFile(activity, arrayOf<String>(f.path),
                arrayOf("image/png"), null)

            // A zero-length file means nothing was written, so no share screen is opened and the
            // method returns false.
            if (f.length() == 0L) {
                Log.i("ImageSaving", "file.length()")
            } else {
                Log.i("ImageSaving", "else ImageSaving")

                val uri = Uri.fromFile(File(f.path))
                val currentFile = File(uri.path)
                val intent = Intent(activity, SaveAndShareActivity::class.java)
                // The path is passed as a String, built from the File's string form.
                intent.putExtra("imageFilePath", "" + currentFile)
                intent.putExtra(
                    "fromEditor",
                    "photoEditor"
                )
                activity.startActivity(intent)
                savecollage = true
            }

            return savecollage
        }
    }


    /**
     * Back simply finishes the activity, without ad handling or a confirmation.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // Releases the current Facebook interstitial, if any, so it is not kept past the
        // activity's life.
        interstitialAd?.destroy()
        super.onDestroy()
    }

    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()

    }
}
