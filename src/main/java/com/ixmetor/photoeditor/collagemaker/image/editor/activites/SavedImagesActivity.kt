/*
 * Shows the saved image files passed in the intent as pages in a ViewPager, keeps the path of the
 * page being shown, and fills a reusable detail dialog with that file's path, name and size. The
 * edit, share, detail and close buttons all go through the shared ClickGuard timestamp. Edit
 * starts ImageProcessingActivity with request code 9990, and onActivityResult copies the returned
 * content over the file being shown, registers it with MediaStore, then finishes. A banner ad is
 * loaded only for certain AdConfig values and only when a network connection is active. Glide's
 * memory and disk caches are cleared on create and resume.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.collage.editor.UiUtils

import app.util.ClickGuard

import app.task.AdConfig
import app.task.BannerAdLoader

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager


import com.ixmetor.photoeditor.collagemaker.image.editor.R

import com.bumptech.glide.Glide

import com.facebook.ads.AudienceNetworkAds

import adapters.AlbumSliderAdapter

import norvania.photoeditor.ui.activity.ImageProcessingActivity

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import banners.AudienceBannerLoader

class SavedImagesActivity : AppCompatActivity() {

    @JvmField
    var actionBar: ActionBar? = null
    @JvmField
    var imagePaths: ArrayList<String>? = null
    @JvmField
    var currentImagePath: String? = null
    lateinit var viewPager: ViewPager
    lateinit var photoDetailLayout: LinearLayout
    lateinit var photoShareLayout: LinearLayout
    lateinit var photoEditLayout: LinearLayout
    lateinit var detailDialog: Dialog
    lateinit var photoPathText: TextView
    lateinit var photoTitleText: TextView
    lateinit var photoSizeText: TextView
    lateinit var closeDialogButton: TextView
    @JvmField
    var imagePath: String? = null
    lateinit var adViewContainer: FrameLayout
    lateinit var adConfig: AdConfig
    lateinit var adLoadInfoLayout: LinearLayout
    @JvmField
    var bannerAdLoader: BannerAdLoader? = null
    @JvmField
    var nativeAdLoader: AudienceBannerLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_images)

        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the extra
        // thread.
        Glide.get(this).clearMemory()
        Thread { Glide.get(this).clearDiskCache() }.start()

        val st_slider = findViewById<ImageView>(R.id.ivImage)
        val st_slider_container = findViewById<RelativeLayout>(R.id.frame_container)

        adViewContainer = findViewById(R.id.adViewContainer) // Reference to the AdView container
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo) // Reference to the Ad Load info layout

        Log.i("pathImageEdit", "oncreate called Again")

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        actionBar = supportActionBar
        actionBar?.let { supportActionBar ->
            supportActionBar.setDisplayHomeAsUpEnabled(true) // Enable the back arrow
            supportActionBar.setTitle(resources.getString(R.string.my_album_string)) // Show the title
        }

        val cancelTextView = toolbar.findViewById<TextView>(R.id.tbSaveOrShare)
        cancelTextView.visibility = View.GONE

        val typefaceLight: Typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
        val typeRegular: Typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        val typefaceSemiBold: Typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")

        imagePaths = ArrayList()

        // Stored in the companion object, so it is shared by all instances; it defaults to 0 when
        // the extra is absent.
        positionImage = intent.getIntExtra("positionImage", 0)

        imagePaths = intent.getSerializableExtra("imagesList") as ArrayList<String>?

        // Initialize AdConfig
        adConfig = AdConfig(this)
        adConfig.initialize()

        // Load Ads
        if (adConfig.adMode == 0) {
            if (adConfig.isBannerEnabled) {
                if (adConfig.adNetwork == 1L) {
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        // Posted to the container, so the loader is built on the UI thread after
                        // onCreate has returned.
                        adViewContainer.post {
                            bannerAdLoader = BannerAdLoader(this)
                            bannerAdLoader!!.loadBanner(adViewContainer, adLoadInfoLayout)
                        }
                    } else {
                        adViewContainer.visibility = View.GONE
                    }
                } else if (adConfig.adNetwork == 2L) {
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        AudienceNetworkAds.initialize(this)

                        // The null check keeps a second loader from being created for the same
                        // activity.
                        if (nativeAdLoader == null) {
                            nativeAdLoader = AudienceBannerLoader(this).apply {
                                // Load the ad into the container view
                                loadAd(adViewContainer)
                            }
                        }
                    } else {
                        adViewContainer.visibility = View.GONE
                    }
                } else {
                    // Hide the adViewContainer if no valid ad network is selected
                    adViewContainer.visibility = View.GONE
                }
            } else {
                // Hide the adViewContainer if banner ads are not enabled
                adViewContainer.visibility = View.GONE
            }
        } else {
            // Hide the adViewContainer if the ad mode is not applicable
            adViewContainer.visibility = View.GONE
        }

        viewPager = findViewById(R.id.vp_slider)

        photoDetailLayout = findViewById(R.id.lnPhotoDetail)
        photoShareLayout = findViewById(R.id.lnPhotoShare)
        photoEditLayout = findViewById(R.id.lnPhotoRedit)

        // Built once and reused for every page; showPhotoDetails only updates its text views. It
        // is not cancelable, so back presses and outside taps leave it open and only the close
        // button dismisses it.
        detailDialog = Dialog(this)
        detailDialog.setCancelable(false)
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = detailDialog.window
        UiUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        detailDialog.setContentView(R.layout.detail_saved_dialog)

        photoPathText = detailDialog.findViewById(R.id.tvPhotoPath)
        photoTitleText = detailDialog.findViewById(R.id.tvPhotoTitle)
        photoSizeText = detailDialog.findViewById(R.id.tvPhotoSize)
        closeDialogButton = detailDialog.findViewById(R.id.btnCloseDialog)

        photoEditLayout.setOnClickListener {
            // Ignore clicks that come within a second of the last accepted one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis

                val intent = Intent(this, ImageProcessingActivity::class.java)
                val uri_second = Uri.fromFile(File(currentImagePath))

                intent.putExtra("imageUri", uri_second)

                // The flag is set before the launch so that ImageProcessingActivity sees it when
                // it starts.
                ImageProcessingActivity.isFromSavedImages = true

                // 9990 is the request code that onActivityResult checks before it copies the
                // result.
                startActivityForResult(intent, 9990)
            }
        }

        photoDetailLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                detailDialog.show()
            }
        }

        // Because of the shared guard, a close tap 600 ms after the dialog opened is ignored and
        // has to be repeated.
        closeDialogButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                detailDialog.dismiss()
            }
        }

        photoShareLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                // The path goes into a file URI and back out as a File, and "" + File turns it
                // into its path string for the extra.
                val uri = Uri.fromFile(File(currentImagePath))
                val shareImage = File(uri.path!!)
                val intent = Intent(this, SaveAndShareActivity::class.java)
                intent.putExtra("imageFilePath", "" + shareImage)
                startActivity(intent)
            }
        }

        imagePaths?.let {
            val adapter = AlbumSliderAdapter(this, it)
            viewPager.adapter = adapter
            // positionImage must be a valid index into the list. The listener is registered
            // afterwards, so no page-change callback fires for this first page, and its details
            // are filled in directly.
            viewPager.setCurrentItem(positionImage)

            val iamge_path = it[positionImage]
            Log.i("galleryAlbumInfo", "iamge : $iamge_path")
            currentImagePath = iamge_path
            showPhotoDetails(iamge_path)

            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Reads the field rather than the captured list; both refer to the same list
                    // here.
                    val iamge_path = imagePaths!![position]
                    Log.i("galleryAlbumInfo", "iamge : $iamge_path")
                    currentImagePath = iamge_path
                    showPhotoDetails(iamge_path)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * The toolbar's up arrow closes the screen the same way as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the caches again each time the screen returns to the foreground, including after the
     * editor closes.
     */
    override fun onResume() {
        super.onResume()
        Glide.get(this).clearMemory()
        Thread { Glide.get(this).clearDiskCache() }.start()
    }

    /**
     * Derives the title from the text after the last '/': "/sdcard/Pictures/a.jpg" gives "a.jpg",
     * and a path with no slash gives the whole string because -1 + 1 = 0. Size is whole kilobytes
     * by integer division: 1,536,000 bytes shows "1500 KB", and a file under 1024 bytes, or a
     * missing one whose length() is 0, shows "0 KB".
     */
    fun showPhotoDetails(path: String) {
        Log.i("galleryAlbumInfo", "iamge : $path")
        imagePath = path

        val title = path.substring(path.lastIndexOf("/") + 1)
        val l_uri = Uri.fromFile(File(path))
        val size =
            Integer.parseInt(java.lang.String.valueOf(File(l_uri.path!!).length() / 1024L))
        photoPathText.text = "" + path
        photoTitleText.text = "" + title
        photoSizeText.text = Integer.toString(size) + " KB"
    }

    /**
     * Finishes directly instead of calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Handles only request 9990 with RESULT_OK; other results do nothing. The flow is: copy the
     * returned URI's content to "<imagePath>.tmp", put it in place of imagePath, register it with
     * MediaStore, then finish or show a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var success = false

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9990 && resultCode == RESULT_OK) {
            val selectedImageUri = data!!.data

            Log.i("pathImageEdit", "Image Path : $imagePath")
            val path = StoragePaths.path

            var tempFile: File? = null
            try {
                // Get the InputStream from the content URI
                val inputStream: InputStream? = contentResolver.openInputStream(selectedImageUri!!)
                // imagePath is the page last passed to showPhotoDetails, so the edited result overwrites the
                // file currently shown.
                val outputFile = File(imagePath!!)
                // The copy goes to a temporary file beside the original, which is replaced only
                // once the copy is complete.
                val partFile = File(outputFile.path + ".tmp")
                tempFile = partFile

                val outputStream = FileOutputStream(partFile)

                // Copies in 1024-byte chunks: a 2500-byte stream reads 1024, 1024 and 452 bytes,
                // then -1 ends the loop.
                val buffer = ByteArray(1024)
                var length: Int
                try {
                    while (inputStream!!.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }
                } finally {
                    inputStream?.close()
                    outputStream.close()
                }

                // File.renameTo may refuse to replace an existing file, so the original is deleted
                // first. If the rename still fails, the IOException goes to the catch, which
                // removes the temp file.
                if (outputFile.exists()) {
                    outputFile.delete() // Delete if file already exists
                }
                if (!partFile.renameTo(outputFile)) {
                    throw IOException("Could not replace " + outputFile.path)
                }

                // Register the image with the media store
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DATA, outputFile.absolutePath)
                }
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                success = true
            } catch (e: Exception) {
                e.printStackTrace()
                tempFile?.delete()
                success = false
            }

            if (success) {

                Log.i("pathImageEdit", "The Image Saved")

                // Caches are cleared as on create, with the disk clear off the main thread.
                Glide.get(this).clearMemory()
                Thread(Runnable {
                    Glide.get(this).clearDiskCache()
                }).start()

                // Handler() is bound to the main looper here, so finish runs on the UI thread
                // about 200 ms later.
                Handler().postDelayed({
                    Log.i("pathImageEdit", "finsih activity")
                    finish()
                }, 200)
            } else {
                Log.i("pathImageEdit", "The Image Not Saved")
                Toast.makeText(this, "The image could not be saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        @JvmField
        var positionImage = 0
    }
}
