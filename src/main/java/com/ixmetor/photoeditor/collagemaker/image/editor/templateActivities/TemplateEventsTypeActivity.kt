/*
 * Runs a photo picker that collects image paths from a gallery fragment or the camera into the
 * shared companion list selectedImages, shows them in a horizontal strip with a "(n" / "/max)"
 * count, and reveals a Next button once anything is picked. The "Data" extra sets the mode:
 * "story_maker" allows up to 10 photos, which Next compresses one at a time before opening
 * StoryMakerActivity. Any other mode reads templateImageNum: a positive value caps a multi-pick
 * that Next returns under "keyName", and zero makes the first pick return at once. Taps on the
 * gallery, the strip and the home button all share ClickGuard's one-second window. Banner ads load
 * in onCreate only for non-premium users with a network connection.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities

import banners.AudienceBannerLoader
import analytics.FirebaseAnalyticsController
import app.task.AdConfig
import app.task.BannerAdLoader
import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.activity.ViewAndTextHelpers
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdapterCallbacks
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import com.facebook.ads.AudienceNetworkAds
import compressor.ImageCompressor
import compressor.CompressionConfig
import app.collage.ui.GalleryAlbumFragment
import app.collage.ui.PickerItemListener
import network.NetworkChecker
import ads.interstitial.PermissionUtils
import adapters.SelectedPhotoAdapter
import compressor.FileSource
import app.util.ClickGuard
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * onCreate passes this activity to SelectedPhotoAdapter as its listener, so taps on the strip
 * arrive in onPhotoSelected.
 */
class TemplateEventsTypeActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener,
    PickerItemListener,
    AdapterCallbacks {
    lateinit var mSelectedPhotoAdapter: SelectedPhotoAdapter
    lateinit var mRecyclerView: RecyclerView
    private lateinit var mImageCountView: TextView
    private lateinit var mImageCountView2: TextView
    private lateinit var lnSelectedImageLayout: LinearLayout
    private lateinit var clearAllButton: Button
    private lateinit var clearAllHelper: FirebaseAnalyticsController
    private val selectedImagesKey = "selectedImages"
    /**
     * Selection cap: 10 for story_maker, templateImageNum for template picks, and 1 in single-pick
     * mode, where the label reads "/1)".
     */
    private var maxImageCount = 0
    /**
     * False only in single-pick mode, so onPhotoSelected refreshes the labels whatever the count.
     */
    private var hasImageLimit = true
    private lateinit var saveOrShareView: TextView
    private var requiredImagesMessage: String? = null
    /**
     * Path where the camera writes the next shot. onSaveInstanceState saves it and onCreate
     * restores it, so the path survives if the activity is recreated while the camera app is open.
     */
    private var cameraImagePath = ""
    private var dataType: String? = null
    /**
     * Position in selectedImages of the next file to compress; onSuccess advances it by one.
     */
    private var compressIndex = 0
    /**
     * Compressed output paths, in the same order as selectedImages.
     */
    private val compressedPaths = ArrayList<String>()
    /**
     * Stops a second Next tap from starting a parallel compression chain; onError resets it.
     */
    private var isCompressing = false
    /**
     * Positive: picks collect in the strip until Next. Zero: the first pick is returned to the
     * caller immediately.
     */
    private var templateImageNum = 0
    private lateinit var adLoadInfoLayout: LinearLayout
    private lateinit var frAdaptivebanner: FrameLayout
    private var bannerAdHelper: AudienceBannerLoader? = null
    private var adManager: AdConfig? = null
    private lateinit var adLoader: BannerAdLoader
    /**
     * Matched in onActivityResult to recognise the camera's result.
     */
    private val cameraRequestCode = 1
    /**
     * Called with the path tapped in the strip. remove drops only the first equal entry, so a
     * duplicated path leaves one copy behind.
     */
    override fun onPhotoSelected(path: String?) {
        // Ignore clicks that come within a second of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed: Boolean
        if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis
            clickAllowed = true
        } else {
            clickAllowed = false
        }
        if (clickAllowed) {
            try {
                selectedImages!!.remove(path)
                try {
                    // Both adapters read the same list, so both are refreshed; a failure in either
                    // refresh is swallowed so the label update below still runs.
                    GalleryAlbumFragment.galleryAdapter.notifyDataSetChanged()
                    mSelectedPhotoAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                }
                // After a removal, the count labels and the Next button follow the smaller
                // selection.
                if (selectedImages!!.size <= maxImageCount || !hasImageLimit) {
                    // The count is split over two views, e.g. "(2" and "/5)" for two of five
                    // photos.
                    mImageCountView.text = "(" + selectedImages!!.size.toString()
                    mImageCountView2.text = "/$maxImageCount)"
                    when (selectedImages!!.size) {
                        0 -> {
                            saveOrShareView.visibility = View.GONE
                        }
                        else -> {
                            saveOrShareView.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Any other failure ends the callback silently, leaving the labels as they were.
                return
            }
        }
    }

    /**
     * Called for each gallery pick. The path "camera" stands for the camera tile and opens the
     * camera instead of being added.
     */
    override fun onImageSelected(path: String?) {
        // Ignore clicks that come within a second of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed: Boolean
        if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis
            clickAllowed = true
        } else {
            clickAllowed = false
        }
        if (clickAllowed) {
            Log.i("TemplateImageSelected", "The Selected Image : $path")
            try {
                // The cap is checked before adding: with a cap of 5 and 5 picked, the sixth tap
                // only shows requiredImagesMessage.
                when (selectedImages!!.size == maxImageCount) {
                    true -> {
                        Toast.makeText(this, requiredImagesMessage, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        when {
                            // Only template_maker mode acts on a pick here; in other modes the
                            // pick adds nothing and only the Next visibility below is refreshed.
                            dataType.equals("template_maker", false) -> {
                                when (templateImageNum > 0) {
                                    true -> {
                                        Log.i("TemplateImageSelected", "if portion template_maker called : $path")
                                        when (path == "camera") {
                                            true -> {
                                                openCamera()
                                            }
                                            else -> {
                                                selectedImages!!.add(path!!)
                                                try {
                                                    mSelectedPhotoAdapter.notifyDataSetChanged()
                                                    GalleryAlbumFragment.galleryAdapter.notifyDataSetChanged()
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                        mImageCountView.text = "(" + selectedImages!!.size.toString()
                                        mImageCountView2.text = "/$maxImageCount)"
                                    }
                                    else -> {
                                        Log.i("TemplateImageSelected", "else portion template_maker called : $path")
                                        when (path == "camera") {
                                            true -> {
                                                openCamera()
                                            }
                                            else -> {
                                                // Single pick returns one String under "keyName",
                                                // while Next in multi-pick returns an ArrayList
                                                // under the same key.
                                                val intent = Intent()
                                                intent.putExtra("keyName", path)
                                                setResult(Activity.RESULT_OK, intent)
                                                finish()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Log.i("SelectedImageSizeInfo", "image selected size : ${selectedImages!!.size}")
                // Next is shown as soon as at least one photo is picked.
                when (selectedImages!!.size) {
                    0 -> {
                        saveOrShareView.visibility = View.GONE
                    }
                    else -> {
                        saveOrShareView.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                return
            }
        }
    }

    /**
     * Builds a timestamped .jpg name in the public Pictures directory and stores the path before
     * launching, because the camera's result intent does not carry it. The FileProvider authority
     * must match the provider declared for the app, or getUriForFile throws.
     */
    fun openCamera() {
        val logPrefix = "cameraa"
        val imageFileName = ViewAndTextHelpers.concat(logPrefix, ViewAndTextHelpers.formatNow(SimpleDateFormat("yyyyMMdd_HHmmss")), ".jpg")
        cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath+"/"+imageFileName
        val photoURI: Uri = FileProvider.getUriForFile(
            this@TemplateEventsTypeActivity,
            "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
            File(cameraImagePath)
        )
        val takePictureIntent = Intent (MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, cameraRequestCode)
    }

    /**
     * Only a RESULT_OK from the camera request is handled; a cancelled capture leaves the
     * selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == cameraRequestCode -> {
                when (templateImageNum > 0) {
                    true -> {
                        try {
                            // Multi-pick adds the captured path without checking it against
                            // maxImageCount.
                            selectedImages!!.add(cameraImagePath)
                            try {
                                mSelectedPhotoAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                            mImageCountView.text = "(" + selectedImages!!.size.toString()
                            mImageCountView2.text = "/$maxImageCount)"
                            when (selectedImages!!.size) {
                                0 -> {
                                    saveOrShareView.visibility = View.GONE
                                }
                                else -> {
                                    saveOrShareView.visibility = View.VISIBLE
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    else -> {
                        val intent = Intent()
                        intent.putExtra("keyName", cameraImagePath)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, so a camera result that arrives after recreation still finds its file
        // path.
        cameraImagePath = savedInstanceState?.getString("cameraImagePath") ?: ""
        setContentView(R.layout.activity_collage_template)
        mRecyclerView = findViewById(R.id.selectedImageRecyclerView)
        mImageCountView = findViewById(R.id.imageCountView)
        mImageCountView2 = findViewById(R.id.imageCountViewSecond)
        lnSelectedImageLayout = findViewById(R.id.selectedImageLayout)
        clearAllButton = findViewById(R.id.btnClearAllSelectedImages)
        clearAllHelper = FirebaseAnalyticsController(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.title = resources.getString(R.string.collage_template_1)
        }
        saveOrShareView = findViewById(R.id.tbSaveOrShare)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        frAdaptivebanner = findViewById(R.id.adViewContainer)
        adLoader = BannerAdLoader(this)
        saveOrShareView.text = resources.getString(R.string.next_text)
        saveOrShareView.visibility = View.GONE
        // The list lives in the companion object and outlives this activity. Clearing it on a
        // fresh start drops picks left from an earlier instance; a recreated screen keeps them.
        if (savedInstanceState == null) selectedImages!!.clear()
        else if (selectedImages.isNotEmpty()) saveOrShareView.visibility = View.VISIBLE
        // Clear all empties the shared list and refreshes both adapters; only the first count
        // label is reset here.
        clearAllButton.setOnClickListener {
            selectedImages.clear()
            mSelectedPhotoAdapter.notifyDataSetChanged()
            GalleryAlbumFragment.galleryAdapter.notifyDataSetChanged()
            mImageCountView.text = "(0"
            saveOrShareView.visibility = View.GONE
        }
        // Next: a template editor gets the picked paths back under "keyName"; the story maker
        // gets them compressed first.
        saveOrShareView.setOnClickListener {
            if (dataType.equals("template_maker", false)) {
                setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("keyName", ArrayList(selectedImages)))
                finish()
            } else if (!isCompressing) {
                isCompressing = true
                compressedPaths.clear()
                compressIndex = 0
                // Starts the chain at index 0. Next is visible only while the list is non-empty,
                // so there is a first path to compress.
                compressImages(File(selectedImages[0]))
            }
        }
        val myIntent = intent
        dataType = myIntent.getStringExtra("Data")
        Log.i("myIntentValue", "" + dataType)
        // Any value other than "story_maker", including a missing extra, takes the template
        // branch.
        when {
            dataType.equals("story_maker", false) -> {
                maxImageCount = 10
            }
            else -> {
                // A missing extra reads as 0, which selects single-pick mode.
                templateImageNum = myIntent.getIntExtra("templateImageNum", 0)
                if (templateImageNum > 0) {
                    maxImageCount = templateImageNum
                } else {
                    hasImageLimit = false
                    maxImageCount = 1
                    // Single-pick mode hides the strip, since nothing is collected there.
                    lnSelectedImageLayout.visibility = View.GONE
                }
                Log.i("myIntentValue", "" + maxImageCount)
            }
        }
        mImageCountView.text = "(" + selectedImages!!.size.toString()
        mImageCountView2.text = "/$maxImageCount)"
        // The cap is formatted into the message that onImageSelected shows when the selection is
        // full.
        requiredImagesMessage = String.format(getString(R.string.you_need_photo), maxImageCount)
        mRecyclerView.setHasFixedSize(true)
        val linearLayoutManager =
            LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)
        mRecyclerView.layoutManager = linearLayoutManager
        Log.i("mSelectedImages", selectedImages!!.size.toString() + "")
        // The adapter gets the same list instance, so the notifyDataSetChanged calls after each
        // change show it.
        mSelectedPhotoAdapter = SelectedPhotoAdapter(selectedImages!!, this)
        mRecyclerView.adapter = mSelectedPhotoAdapter
        // Puts the gallery fragment into frame_container; its picks come back through
        // onImageSelected.
        fragmentManager.beginTransaction().replace(
            R.id.frame_container, GalleryAlbumFragment()
        ).commit()
        adManager = AdConfig(this)
        adManager!!.load()
        // Banners load only when the premium status is 0 and a network is available; in every
        // other case the container is hidden.
        if (adManager!!.getPremiumStatus() == 0 && NetworkChecker.isConnected(this)) {
            if (adManager!!.isBannerEnabled()) {
                if (adManager!!.getBannerType().toInt() == 1) {
                    // Banner type 1 loads through BannerAdLoader, posted so it runs after onCreate
                    // has returned.
                    frAdaptivebanner.post { adLoader.loadBanner(frAdaptivebanner, adLoadInfoLayout) }
                } else if (adManager!!.getBannerType().toInt() == 2 && NetworkChecker.isConnected(this)) {
                    AudienceNetworkAds.initialize(this)
                    // The null check keeps a second loader from being created for the same
                    // container.
                    if (bannerAdHelper == null) {
                        bannerAdHelper = AudienceBannerLoader(this)
                        bannerAdHelper!!.loadAd(frAdaptivebanner)
                    }
                } else {
                    frAdaptivebanner.visibility = View.GONE
                }
                if (adManager!!.getInterstitialType().toInt() == 1 && NetworkChecker.isConnected(this)) {
                } else if (adManager!!.getInterstitialType().toInt() == 2) {
                    if (NetworkChecker.isConnected(this)) {
                    }
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
        } else {
            frAdaptivebanner.visibility = View.GONE
        }
    }

    /**
     * While the banner is enabled for a non-premium user, it is shown when hasFocus is true and
     * hidden otherwise; in every other case it stays hidden.
     */
    override fun onSpinnerFocusChanged(hasFocus: Boolean) {
        Log.i("mySpinnerFocus", "the focus : $hasFocus")
        if (adManager!!.getPremiumStatus() == 0) {
            if (adManager!!.isBannerEnabled()) {
                when {
                    hasFocus -> {
                        frAdaptivebanner.visibility = View.VISIBLE
                    }
                    else -> {
                        frAdaptivebanner.visibility = View.GONE
                    }
                }
            } else {
                frAdaptivebanner.visibility = View.GONE
            }
        } else {
            frAdaptivebanner.visibility = View.GONE
        }
    }

    /**
     * Home closes the screen unless it falls inside the click window, which returns false without
     * closing. Every other item returns false after the superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Ignore clicks that come within a second of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed: Boolean
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    clickAllowed = true
                } else {
                    clickAllowed = false
                }
                when {
                    clickAllowed -> {
                        finish()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            else -> {
                super.onOptionsItemSelected(item)
                false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraImagePath", cameraImagePath)
    }

    /**
     * Checked on every resume, since permissions can be revoked while the app is in the
     * background. If they are missing, FirstMainActivityy starts with CLEAR_TASK, which removes
     * this activity along with its task.
     */
    override fun onResume() {
        super.onResume()
        Log.i("collageResume", "OnResume Called")
        if (!PermissionUtils.hasCameraAndStoragePermissions(this@TemplateEventsTypeActivity)) {
            Log.i("collageResume", "If Portion Called")
            val intent = Intent(this, FirstMainActivityy::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Compresses one file into Pictures/PhotoCompr, scaled to at most 200 by 200 at quality 100.
     * Each success starts the next file, so files are processed strictly one after another.
     */
    fun compressImages(file: File) {
        Log.i("compressor", "called again$file")
        val compressor = ImageCompressor(this, FileSource(file), null)
        compressor.setOutputDir(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/PhotoCompr"
        )
        val mConfig = CompressionConfig()
        compressor.attach(mConfig)
        mConfig.maxWidth = 200f
        mConfig.maxHeight = 200f
        mConfig.quality = 100
        mConfig.callback = object : ImageCompressor.CompressionListener<File> {
            override fun onStart() {}
            override fun onSuccess(result: File) {
                // Results are appended as each file finishes, which keeps compressedPaths in
                // selection order.
                compressedPaths.add(result.absolutePath)
                Log.i("myImageCompress", "on Success called")
                compressIndex++
                val builder = StringBuilder("compress : ")
                ViewAndTextHelpers.appendSizeAndText(compressedPaths, builder, " : original : ")
                Log.i("myImageCompress", builder.append(selectedImages.size).toString())
                // With 3 photos, the first success leaves size 1 and index 1, so photo 1 is
                // compressed next; after the third success both sizes are 3 and the else branch
                // runs.
                when (compressedPaths.size < selectedImages!!.size) {
                    true -> {
                        val builder1 = StringBuilder("called < compress : ")
                        ViewAndTextHelpers.appendSizeAndText(compressedPaths, builder1, " : original : ")
                        Log.i("myImageCompress", builder1.append(selectedImages.size).toString())
                        compressImages(File(selectedImages!![compressIndex]))
                    }
                    else -> {
                        val returnIntent = Intent()
                        returnIntent.putExtra(selectedImagesKey, compressedPaths)
                        val builder1 = StringBuilder()
                        builder1.append("success compress : ")
                        ViewAndTextHelpers.appendSizeAndText(compressedPaths, builder1, " : original : ")
                        Log.i("myImageCompress", builder1.append(selectedImages.size).toString())
                        // Once every file is compressed, an interstitial is requested, then
                        // StoryMakerActivity receives the paths as "stock_list" and this screen
                        // finishes.
                        adManager!!.showInterstitial()
                        val options = Intent(this@TemplateEventsTypeActivity, StoryMakerActivity::class.java)
                        options.putStringArrayListExtra("stock_list", compressedPaths)
                        startActivity(options)
                        finish()
                    }
                }
            }

            // Resetting isCompressing lets Next retry; its click listener clears compressedPaths
            // and restarts from index 0. runOnUiThread keeps the toast on the main thread
            // whichever thread reports the error.
            override fun onError(th: Throwable?) {
                Log.i("compressor", "Error Called")
                isCompressing = false
                runOnUiThread { Toast.makeText(this@TemplateEventsTypeActivity, "Image compression failed", Toast.LENGTH_SHORT).show() }
            }
        }
        mConfig.start()
    }

    companion object {
        @JvmField
        var selectedImages = ArrayList<String>()
    }
}
