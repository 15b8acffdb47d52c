/*
 * Lets the user pick a photo or take one with the camera, crops it with CroppyActivity, and opens
 * BackgroundRemoverActivity with the cropped image's URI as a string extra named imageUri.
 * ImagePickerFragment fills the frame container and reports taps through onImageSelected. A camera
 * tap starts the capture app with request code 1 and a target path kept in cameraImagePath; that
 * result is fed into the same crop launch a gallery tap uses. onActivityResult sends code 1 to
 * cropping and code 1050 to the background remover. onCreate also builds a save/share dialog and a
 * camera/gallery dialog and picks a banner ad provider from AdConfig, while onResume closes the
 * screen if camera and storage permissions are missing.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import adapters.SelectedPhotoAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import callbacks.AdapterCallbacks
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import app.task.AdConfig
import app.task.BannerAdLoader
import crop.CropRequest.CropRequestBuilder
import crop.CropStorageType
import crop.CropTheme
import banners.AudienceBannerLoader
import ads.interstitial.PermissionUtils
import app.collage.ui.ImagePickerFragment
import app.collage.ui.PickerItemListener
import app.collage.editor.UiUtils
import app.util.ClickGuard
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Receives picker taps through PickerItemListener and focus changes through AdapterCallbacks, and
 * drives the camera, crop and background-remover screens from them.
 */
class SelectImageForBackgroundRemoverActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener,
    PickerItemListener, AdapterCallbacks {
    private var adLoadInfoLayout: LinearLayout? = null

    /**
     * Holds the banner ad; every branch that decides not to show an ad sets it to GONE.
     */
    private var adViewContainer: FrameLayout? = null


    /**
     * Both dialogs are built once in onCreate and reused, so their views can be looked up and
     * styled a single time.
     */
    private var cameraGalleryDialog: Dialog? = null
    private var shareYesView: TextView? = null
    private var shareNoView: TextView? = null
    private var shareSaveDialog: Dialog? = null
    private var saveOrShareView: TextView? = null
    private var actionBar: ActionBar? = null
    private var frameContainer: FrameLayout? = null
    private var dialogHeaderView: TextView? = null
    private var dialogBelowHeaderView: TextView? = null
    private var regularTypeface: Typeface? = null
    private var semiBoldTypeface: Typeface? = null
    private var appPreferences: AdConfig? = null
    /**
     * Absolute path the camera app is told to write to; it is saved in onSaveInstanceState and
     * restored in onCreate so it survives the activity being recreated while the camera app is in
     * front.
     */
    private var cameraImagePath: String? = ""
    var configHolder: BannerAdLoader? = null
    var bannerAdLoader: AudienceBannerLoader? = null
    private var isReady = true




    /**
     * Shows the banner only while the reported focus is true and ads are on (adMode 0 and
     * isAdEnabled); in every other case the container is hidden.
     */
    override fun onSpinnerFocusChanged(hasFocus: Boolean) {
        Log.i("mySpinnerFocus", "the focus : $hasFocus")
        if (appPreferences!!.adMode == 0 && appPreferences!!.isAdEnabled) {
            if (hasFocus) {
                adViewContainer!!.visibility = View.VISIBLE
            } else {
                adViewContainer!!.visibility = View.GONE
            }
        } else {
            adViewContainer!!.visibility = View.GONE
        }
    }


    override fun onPhotoSelected(path: String) {
    }

    private var cropInProgress = false

    override fun onImageSelected(imagePath: String) {
        // Ignore taps that come within a second of the last accepted one
        val currentTimeMillis = System.currentTimeMillis()
        // ClickGuard.lastClickTime is shared with the dialog button listeners below, so a tap
        // anywhere blocks the others too; e.g. an accepted tap at 10,000 ms makes a tap at 10,600
        // ms return early without updating the time, so a tap at 11,000 ms passes.
        if (currentTimeMillis - ClickGuard.lastClickTime < 1000) return
        ClickGuard.lastClickTime = currentTimeMillis

        // The picker reports the camera tile with the string "camera" instead of a path.
        if (imagePath == "camera") {
            // The timestamp gives names of the form cameraa<8 digits>_<6 digits>.jpg, so captures
            // taken in different seconds never share a file.
            val format = SimpleDateFormat("yyyyMMdd_HHmmss")
            val date = format.format(Date())
            val fileName = "cameraa" + date + ".jpg"
            cameraImagePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + fileName
            // FileProvider.getUriForFile throws if the authority or the Pictures directory is not
            // configured for this provider, so the camera intent is never started in that case.
            val uri = FileProvider.getUriForFile(
                this@SelectImageForBackgroundRemoverActivity,
                "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                File(cameraImagePath)
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Request code 1 is what onActivityResult checks to route the photo into cropping.
            startActivityForResult(intent, 1)
        } else {
            // If we're already starting a crop, ignore any further taps
            if (cropInProgress) return
            // The flag is cleared only in onResume, which runs again once CroppyActivity returns,
            // so repeated taps cannot stack several crop screens.
            cropInProgress = true

            // Build the cropping request
            val uri = Uri.parse(imagePath)
            // uri.path keeps only the path part of the picker string, so the string must name a
            // file on disk for the crop to find it.
            val imageFile = File(uri.path)
            // 1050 is the same number onActivityResult matches for crop results, and the launch
            // below uses request.requestCode.
            val request = CropRequestBuilder(
                Uri.fromFile(imageFile),
                1050,
                CropStorageType.CACHE,
                ArrayList(),
                CropTheme(R.color.colorAccent)
            )

            // Launch CroppyActivity
            val intent = Intent(this, CroppyActivity::class.java)
            val args = Bundle().apply {
                putParcelable("KEY_CROP_REQUEST", request)
            }
            intent.putExtras(args)
            startActivityForResult(intent, request.requestCode)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled camera or crop results fall through here and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            // A finished crop: its output URI is in data.data and is handed on unchanged.
            if (requestCode == 1050 && data != null) {
                // Get the cropped image
                val resultUri: Uri? = data.data

                val intent =
                    Intent(
                        this@SelectImageForBackgroundRemoverActivity,
                        BackgroundRemoverActivity::class.java
                    )

                // The !! throws if the crop result came back without a URI.
                intent.putExtra("imageUri", resultUri!!.toString())
                startActivity(intent)
            }

            // Camera result: the image is now at cameraImagePath and goes through the same crop
            // launch as a gallery pick.
            if (requestCode == 1 && cameraImagePath != null) {
                Log.i("pictureCameraPath", "cameraUri : $cameraImagePath")
                cropInProgress = true
                // cameraImagePath is a plain absolute path with no scheme, so uri.path returns the
                // same path.
                val uri = Uri.parse(cameraImagePath)
                val imageFile = File(uri.path)
                val request = CropRequestBuilder(
                    Uri.fromFile(imageFile),
                    1050,
                    CropStorageType.CACHE,
                    ArrayList(),
                    CropTheme(R.color.colorAccent)
                )
                val intent = Intent(this, CroppyActivity::class.java)
                val args = Bundle().apply {
                    putParcelable("KEY_CROP_REQUEST", request)
                }
                intent.putExtras(args)
                // The crop result returns through this same method under code 1050.
                startActivityForResult(intent, request.getRequestCode())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the pending camera path; when none was saved, the default keeps the field's
            // current value.
            cameraImagePath = savedInstanceState.getString("cameraImagePath", cameraImagePath)
        }
        setContentView(R.layout.activity_select_photo_editor_image)
        val ivSelectedPhotoImage = findViewById<ImageView>(R.id.ivImage)
        frameContainer = findViewById(R.id.frame_container)
        adViewContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.title = resources.getString(R.string.photo_editor_title)
        }
        val lightTypeface =
            Typeface.createFromAsset(this.assets, "fonts/Montserrat-Light.ttf")
        regularTypeface =
            Typeface.createFromAsset(this.assets, "fonts/Montserrat-Regular.ttf")
        semiBoldTypeface =
            Typeface.createFromAsset(this.assets, "fonts/Montserrat-SemiBold.ttf")
        // Replacing rather than adding keeps a single picker fragment in frame_container.
        fragmentManager.beginTransaction()
            .replace(R.id.frame_container, ImagePickerFragment())
            .commit()
        saveOrShareView = toolbar.findViewById(R.id.tbSaveOrShare)
        saveOrShareView!!.text = resources.getString(R.string.save_text)
        // The save button starts hidden; its click listener below opens shareSaveDialog.
        saveOrShareView!!.visibility = View.GONE
        shareSaveDialog = Dialog(this)
        shareSaveDialog!!.setCancelable(true)
        shareSaveDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(
            0,
            shareSaveDialog!!.window
        )
        shareSaveDialog!!.setContentView(R.layout.share_save_image_dialog)
        shareYesView = shareSaveDialog!!.findViewById(R.id.tvShareImageYes)
        shareNoView = shareSaveDialog!!.findViewById(R.id.tvShareImageNo)
        val tvDialogHeader = shareSaveDialog!!.findViewById<TextView>(R.id.tvDialogHeader)
        tvDialogHeader.typeface = semiBoldTypeface
        shareYesView!!.typeface = regularTypeface
        shareNoView!!.typeface = regularTypeface
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog!!.setCancelable(true)
        cameraGalleryDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(
            0,
            cameraGalleryDialog!!.window
        )
        cameraGalleryDialog!!.setContentView(R.layout.camera_gallery_dialog)
        val tvDialogCamera =
            cameraGalleryDialog!!.findViewById<TextView>(R.id.tvDialogCamera)
        val tvDialogGallery =
            cameraGalleryDialog!!.findViewById<TextView>(R.id.tvDialogGallery)
        dialogHeaderView = cameraGalleryDialog!!.findViewById(R.id.tvDialogHeader)
        dialogBelowHeaderView = cameraGalleryDialog!!.findViewById(R.id.tvDialogBelowHeader)
        dialogHeaderView!!.typeface = semiBoldTypeface
        dialogBelowHeaderView!!.typeface = regularTypeface
        val androidVersion = Build.VERSION.SDK_INT
        if (androidVersion > 30) {
            Log.i("androidVersion", "this is android 12 :: $androidVersion")
        } else {
            Log.i("androidVersion", "this is less than android 12")
        }
        // This must be assigned before onSpinnerFocusChanged can run, because that method dereferences it
        // with !!.
        appPreferences = AdConfig(
            this
        )
        appPreferences!!.initialize()
        // Ads load only when adMode is 0 and isAdEnabled is true, then only for provider 1 or 2
        // with an active connected network; each other case hides the container.
        if (appPreferences!!.adMode == 0 && appPreferences!!.isAdEnabled) {
            if (appPreferences!!.adProvider == 1L) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // post defers creating and loading the banner until the container has been
                    // laid out on the UI thread.
                    adViewContainer!!.post {
                        configHolder = BannerAdLoader(this)
                        configHolder!!.loadBanner(adViewContainer!!, adLoadInfoLayout!!)
                    }
                } else {
                    adViewContainer!!.visibility = View.GONE
                }
            } else if (appPreferences!!.adProvider == 2L) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // The audience network SDK is initialized before its banner loader is created.
                    AudienceNetworkAds.initialize(this)
                    // The null check keeps a second loader from being created for the same
                    // container.
                    if (bannerAdLoader == null) {
                        bannerAdLoader = AudienceBannerLoader(this)
                        bannerAdLoader?.loadAd(adViewContainer)
                    }
                } else {
                    adViewContainer!!.visibility = View.GONE
                }
            } else {
                adViewContainer!!.visibility = View.GONE
            }
        } else {
            adViewContainer!!.visibility = View.GONE
        }
        shareNoView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = currentTimeMillis

                // Dismissing only when showing avoids acting on a dialog that is already closed.
                if (shareSaveDialog != null && shareSaveDialog!!.isShowing) shareSaveDialog!!.dismiss()

                Log.i("myimageurl", "inside if : null : Share True")
                throw NullPointerException()
            }
        })

        shareYesView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = currentTimeMillis

                if (shareSaveDialog != null && shareSaveDialog!!.isShowing) shareSaveDialog!!.dismiss()
                Log.i("myimageurl", "inside if : null : Share False")
                Log.i("myimageurl", "inside if : null")
                throw NullPointerException()
            }
        })

        // Uses the same one-second click guard as the dialog buttons before showing the save/share
        // dialog.
        saveOrShareView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = currentTimeMillis
                shareSaveDialog!!.show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow (enabled in onCreate) simply closes this screen.
        return if (id == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on first display and after every return from the camera or crop screen, so the
     * permission check is repeated each time.
     */
    override fun onResume() {
        super.onResume()

        // If permissions were revoked, close this screen
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            finish()
        } else {
            // Re-enable cropping in case we had a dangling flag
            cropInProgress = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate; without it a recreated activity would lose the
        // capture path and skip the crop.
        outState.putString("cameraImagePath", cameraImagePath)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
