/*
 * Lets the user build an ordered list of photos from a gallery fragment or the camera, then
 * compresses each one and hands the compressed paths on. The gallery calls onImageSelected to add
 * a photo and the selected-photo strip calls onPhotoSelected to remove one. Both edit the shared
 * companion list, refresh both adapters and update the split counter. The next button starts a
 * chain in which each successful compression starts the next one. When every image is done, the
 * paths go back to the caller as a result, or to StoryMakerActivity when the "Data" extra contains
 * "story_maker". Banner ads are shown or hidden from AdConfig settings, the network state and
 * spinner focus.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SelectedPhotoAdapter
import app.task.AdConfig
import app.task.BannerAdLoader
import banners.AudienceBannerLoader
import analytics.FirebaseAnalyticsController
import callbacks.AdapterCallbacks
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import app.util.ClickGuard
import compressor.FileSource
import compressor.CompressionConfig
import compressor.ImageCompressor
import app.collage.ui.GalleryFragment
import app.collage.ui.PickerItemListener
import network.NetworkChecker
import ads.interstitial.PermissionUtils
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the callback target for the selected-photo adapter, the gallery picker and the adapter
 * callbacks, so selection changes from all three land in this activity.
 */
class CollageTemplateActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener, PickerItemListener,
    AdapterCallbacks {

    private lateinit var recyclerView: RecyclerView
    private lateinit var imageCountView: TextView
    private lateinit var imageCountViewSecond: TextView
    private lateinit var selectedImageLayout: LinearLayout
    private lateinit var clearAllButton: Button
    private lateinit var adViewContainer: FrameLayout
    private lateinit var adLoadInfoLayout: LinearLayout
    private lateinit var saveOrShareView: TextView
    private var clearAllAction: FirebaseAnalyticsController? = null
    private lateinit var needPhotoMessage: String
    /**
     * Set only from the "templateImageNum" extra; a value of 0 or less means no template count was
     * given.
     */
    private var templateImageNum = 0
    /**
     * Cleared when no template count is given, which lets onPhotoSelected always refresh the
     * counter regardless of the limit.
     */
    private var hasTemplateLimit = true

    /**
     * The selection limit: 10 for story_maker, the template count when it is positive, otherwise
     * 1. onImageSelected refuses new photos once the list size equals it.
     */
    private var maxImageCount = 0

    private val requestCodeCamera = 1
    /**
     * Filled by openCamera before the capture starts and read in onActivityResult. It is saved in
     * onSaveInstanceState so the path survives if the activity is recreated while the camera app
     * is in front.
     */
    private var cameraImagePath = ""


    /**
     * The "Data" extra; whether it contains "story_maker" decides both the limit and where the
     * compressed paths go at the end.
     */
    private var intentData: String? = null

    /**
     * The extra key under which the compressed path list is returned to a template caller.
     */
    private val selectedImagesKey = "keyName"
    /**
     * Index into selectedImages of the image being compressed; it advances by one on each success.
     */
    private var compressIndex = 0
    private val compressedPaths = ArrayList<String>()
    /**
     * Set by the next button and cleared only in onError, so a second tap cannot start a parallel
     * chain.
     */
    private var isCompressing = false

    private lateinit var selectedPhotoAdapter: SelectedPhotoAdapter
    private lateinit var helper: BannerAdLoader
    private var bannerAd: AudienceBannerLoader? = null
    private lateinit var adHelper: AdConfig

    companion object {
        /**
         * Lives in the companion, so the list outlives any single activity instance; onCreate
         * clears it on a fresh start so each opening starts with an empty selection.
         */
        @JvmField
        var selectedImages = ArrayList<String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, before any view setup, so a camera result delivered after recreation
        // still has its target path.
        cameraImagePath = savedInstanceState?.getString("cameraImagePath") ?: ""

        setContentView(R.layout.activity_collage_template)

        recyclerView = findViewById(R.id.selectedImageRecyclerView)
        imageCountView = findViewById(R.id.imageCountView)
        imageCountViewSecond = findViewById(R.id.imageCountViewSecond)
        selectedImageLayout = findViewById(R.id.selectedImageLayout)
        clearAllButton = findViewById(R.id.btnClearAllSelectedImages)
        clearAllAction = FirebaseAnalyticsController(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = resources.getString(R.string.collage_template)
        }

        saveOrShareView = findViewById(R.id.tbSaveOrShare)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        adViewContainer = findViewById(R.id.adViewContainer)
        helper = BannerAdLoader(this)
        saveOrShareView.text = resources.getString(R.string.next_text)
        saveOrShareView.visibility = View.GONE
        // A fresh start empties the shared list; after recreation the list is kept, and the next
        // button is shown again if it still holds photos.
        if (savedInstanceState == null) selectedImages.clear()
        else if (selectedImages.isNotEmpty()) saveOrShareView.visibility = View.VISIBLE


        // Resets the selection to empty. Only the first half of the counter is rewritten, because
        // the "/max)" half in the second view does not change.
        clearAllButton.setOnClickListener {
            selectedImages.clear()
            selectedPhotoAdapter.notifyDataSetChanged()
            GalleryFragment.currentAdapter.notifyDataSetChanged()
            imageCountView.text = "(0"
            saveOrShareView.visibility = View.GONE
        }
        // Starts compression with the first selected image. compressImages then moves through the
        // rest by itself from its success callback.
        saveOrShareView.setOnClickListener {
            if (isCompressing) return@setOnClickListener
            isCompressing = true
            compressedPaths.clear()
            compressIndex = 0
            compressImages(File(selectedImages[0]))
        }



        intentData = intent.getStringExtra("Data")
        Log.i("myIntentValue", "" + intentData)
        // Example: with no story_maker and templateImageNum = 4, the limit is 4 and the counter
        // reads "(0" and "/4)". With templateImageNum = 0, the limit is 1 and the selected strip
        // is hidden.
        if (intentData!!.contains("story_maker", false)) {
            maxImageCount = 10
        } else {
            templateImageNum = intent.getIntExtra("templateImageNum", 0)
            if (templateImageNum > 0) {
                maxImageCount = templateImageNum
            } else {
                hasTemplateLimit = false
                maxImageCount = 1
                selectedImageLayout.visibility = View.GONE
            }
            Log.i("myIntentValue", "" + maxImageCount)
        }

        // The counter is split across two views: "(" plus the size and "/" plus the limit, which
        // together read like "(2/4)".
        imageCountView.text = "(" + selectedImages.size
        imageCountViewSecond.text = "/" + maxImageCount + ")"
        val message = getString(R.string.you_need_photo)
        // The limit is formatted into the toast text that onImageSelected shows when the selection
        // is full.
        needPhotoMessage = String.format(message, maxImageCount)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        Log.i("mSelectedImages", "" + selectedImages.size)

        selectedPhotoAdapter = SelectedPhotoAdapter(selectedImages, this)
        recyclerView.adapter = selectedPhotoAdapter

        // Uses the platform fragment manager and puts a new GalleryFragment into the container on
        // every onCreate, recreation included.
        fragmentManager.beginTransaction().replace(R.id.frame_container, GalleryFragment()).commit()
        adHelper = AdConfig(this)
        adHelper.loadSettings()

        // Banner Ads
        if (adHelper.premiumStatus() == 0 && NetworkChecker.isConnected(this)) {
            if (adHelper.isAdsEnabled()) {
                if (adHelper.bannerType().toInt() == 1) {
                    // Posting defers the load to a later UI-thread message, after the container
                    // has been attached to the window.
                    adViewContainer.post { helper.loadBanner(adViewContainer, adLoadInfoLayout) }
                } else if (adHelper.bannerType().toInt() == 2 && NetworkChecker.isConnected(this)) {
                    AudienceNetworkAds.initialize(this)
                    // The null check keeps this instance to a single Audience banner loader.
                    if (bannerAd == null) {
                        bannerAd = AudienceBannerLoader(this)
                        bannerAd!!.loadAd(adViewContainer)
                    }
                } else {
                    adViewContainer.visibility = View.GONE
                }

                if (adHelper.interstitialType().toInt() == 1) {
                    if (NetworkChecker.isConnected(this)) {

                    }
                } else {
                    if (adHelper.interstitialType().toInt() == 2) {
                        if (NetworkChecker.isConnected(this)) {

                        }
                    }
                }
            } else {
                adViewContainer.visibility = View.GONE
            }
        } else {
            adViewContainer.visibility = View.GONE

        }

    }


    /**
     * Shows the banner only while the spinner has focus, and only when ads are allowed; otherwise
     * the container stays hidden.
     */
    override fun onSpinnerFocusChanged(isFocused: Boolean) {
        Log.i("mySpinnerFocus", "the focus : $isFocused")

        if (adHelper.premiumStatus() == 0) {
            if (adHelper.isAdsEnabled()) {
                if (isFocused) {
                    // Banner Ads
                    adViewContainer.visibility = View.VISIBLE
                } else {
                    adViewContainer.visibility = View.GONE
                }
            } else {
                adViewContainer.visibility = View.GONE
            }
        } else {
            adViewContainer.visibility = View.GONE
        }
    }


    /**
     * Removes a photo tapped in the selected strip. ClickGuard.lastClickTime is shared with
     * onImageSelected and the Up button. A tap less than 1000 ms after any guarded tap is dropped:
     * taps at 5000 and 5600 ms keep only the first.
     */
    override fun onPhotoSelected(imageUri: String) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentClickTime
            try {
                if (selectedImages == null) {
                    return
                }
                // Removes the first entry equal to the uri; nothing changes if the uri is not in
                // the list.
                selectedImages.remove(imageUri)
                if (selectedImages != null) {
                    try {
                        GalleryFragment.currentAdapter.notifyDataSetChanged()
                        selectedPhotoAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
                // The counter and the next button follow the smaller selection
                if (selectedImages.size <= maxImageCount || !hasTemplateLimit) {
                    imageCountView.text = "(" + selectedImages.size
                    imageCountViewSecond.text = "/" + maxImageCount + ")"
                    if (selectedImages.size == 0) {
                        saveOrShareView.visibility = View.GONE
                    } else {
                        saveOrShareView.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds a gallery photo, or opens the camera, unless the list already holds maxImageCount
     * entries. Example: with a limit of 4 and 4 selected, a toast is shown and nothing is added.
     */
    override fun onImageSelected(imageUri: String) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentClickTime
            try {
                Log.i("imageSelected", "The Selected Image : $imageUri")

                if (selectedImages != null) {
                    if (selectedImages.size == maxImageCount) {
                        Toast.makeText(this, needPhotoMessage, Toast.LENGTH_SHORT).show()
                    } else {
                        // A uri of exactly "camera" asks for a capture instead of adding an entry.
                        // The photo is added later, in onActivityResult.
                        if (imageUri == "camera") {
                            openCamera()
                        } else {
                            Log.i("imageInfo", "Else Val : $templateImageNum")
                            selectedImages.add(imageUri)
                            if (selectedImages != null) {
                                try {
                                    selectedPhotoAdapter.notifyDataSetChanged()
                                    GalleryFragment.currentAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                }

                            }

                            imageCountView.text = "(" + selectedImages.size
                            imageCountViewSecond.text = "/" + maxImageCount + ")"
                        }

                    }

                    // Runs on every path through this block, including the full-list toast, so the
                    // next button always matches the current list size.
                    if (selectedImages.size == 0) {
                        saveOrShareView.visibility = View.GONE
                    } else {
                        saveOrShareView.visibility = View.VISIBLE
                    }
                }
                return
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Adds the captured photo only for an OK result on the camera request code, resolving the
     * stored path through StoragePaths. The limit was checked before the camera opened, and only
     * the selected strip is refreshed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeCamera) {
            if (selectedImages != null) {
                try {
                    selectedImages.add(StoragePaths.resolvePath(this, cameraImagePath))
                    if (selectedImages != null) {
                        try {
                            selectedPhotoAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                        }

                    }

                    imageCountView.text = "(" + selectedImages.size
                    imageCountViewSecond.text = "/" + maxImageCount + ")"

                    if (selectedImages.size == 0) {
                        saveOrShareView.visibility = View.GONE
                    } else {
                        saveOrShareView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {

                }

            }
        }
    }


    /**
     * The Up button finishes the activity under the shared 1000 ms guard and returns false when
     * the tap is dropped. Any other item is passed to super, but the method still returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {

            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - ClickGuard.lastClickTime
            if (elapsedTime >= 1000) {
                ClickGuard.lastClickTime = currentClickTime
                finish()
                return true
            } else {
                return false
            }
        }

        super.onOptionsItemSelected(item)
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraImagePath", cameraImagePath)
    }

    /**
     * Checked on every resume. If camera or storage permission is missing, the app restarts at
     * FirstMainActivityy in a cleared task, which discards this activity's task.
     */
    override fun onResume() {
        super.onResume()

        Log.i("collageResume", "OnResume Called")


        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            Log.i("collageResume", "If Portion Called")
            val intent = Intent(this, FirstMainActivityy::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

    }

    /**
     * Builds a timestamped JPEG path in the public Pictures folder and shares it with the camera
     * app through FileProvider. The authority must match a provider declared for the app, or
     * getUriForFile throws.
     */
    fun openCamera() {
        val currentDateTime = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val capturedImageName = "cameraa" + currentDateTime + ".jpg"
        cameraImagePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + capturedImageName
        val authority = "com.ixmetor.photoeditor.collagemaker.image.editor.provider"
        val capturedImageUri = FileProvider.getUriForFile(this, authority, File(cameraImagePath))
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        startActivityForResult(cameraIntent, requestCodeCamera)
    }

    /**
     * Compresses one image per call into Pictures/PhotoCompr, fitting it within 200×200 at quality
     * 100. The config is attached to the compressor before it is filled in and started. Example
     * with 3 photos: successes bring compressedPaths to 1, 2 and then 3, and each time the next
     * call uses selectedImages[compressIndex] until 3 is reached.
     */
    fun compressImages(imageUri: File) {
        Log.i("compressor", "called again$imageUri")
        val compressor = ImageCompressor(this, FileSource(imageUri), null)
        compressor.setOutputFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/PhotoCompr")
        val config = CompressionConfig()
        compressor.attach(config)
        config.maxWidth = 200F
        config.maxHeight = 200F
        config.quality = 100
        config.callback = object : ImageCompressor.CompressionListener<Any?> {
            override fun onStart() {
            }

            override fun onSuccess(file: Any?) {
                // The callback is typed Any?, so the result is cast to File; a non-File result
                // would throw ClassCastException.
                file as File
                compressedPaths.add(file.absolutePath)
                Log.i("myImageCompress", "on Success called")
                compressIndex++
                Log.i(
                    "myImageCompress",
                    "compress : " + compressedPaths.size + " : original : " + selectedImages.size
                )
                // Compares counts rather than indexes, so the chain stops once every selected
                // image has one compressed path.
                if (compressedPaths.size < selectedImages.size) {
                    Log.i(
                        "myImageCompress",
                        "called < compress : " + compressedPaths.size + " : original : " + selectedImages.size
                    )
                    compressImages(File(selectedImages[compressIndex]))
                } else {

                    val intent = Intent()
                    intent.putExtra(selectedImagesKey, compressedPaths)
                    Log.i(
                        "myImageCompress",
                        "success compress : " + compressedPaths.size + " : original : " + selectedImages.size
                    )
                    // Called once per completed chain, before the activity hands off its result.
                    adHelper.registerAction()
                    // A template caller (the background screens, request 234) gets the paths back.
                    if (!intentData!!.contains("story_maker", false)) {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        return
                    }
                    // For story_maker, the compressed paths are passed under "stock_list" and this
                    // activity finishes.
                    val intent1 = Intent(this@CollageTemplateActivity, StoryMakerActivity::class.java)
                    intent1.putStringArrayListExtra("stock_list", compressedPaths)
                    startActivity(intent1)
                    finish()
                }
            }

            // Clears the busy flag on the UI thread so the user can tap next again. That tap
            // resets the collected paths and the index, so a retry starts from the first image.
            override fun onError(throwable: Throwable?) {
                Log.i("compressor", "Error Called")
                runOnUiThread {
                    isCompressing = false
                    Toast.makeText(this@CollageTemplateActivity, "Could not process the selected photos", Toast.LENGTH_SHORT).show()
                }
            }
        }

        config.start()
    }


}
