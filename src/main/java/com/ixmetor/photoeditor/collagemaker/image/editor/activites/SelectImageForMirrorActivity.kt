/*
 * Hosts the image picker for the mirror feature: a gallery picker fragment fills the frame
 * container, and each pick reported through onImageSelected either opens the camera or launches
 * MirrorModuleActivity with the picked URI. A camera shot is written to a timestamped file under
 * the public Pictures directory, and its path is kept in cameraImagePath, saved across recreation
 * and passed on once the camera returns RESULT_OK. onCreate also builds two dialogs, loads the ad
 * settings and picks a banner loader by network type and connectivity. onResume closes the screen
 * unless camera and storage permissions are held.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.collage.editor.UiUtils

import app.task.AdConfig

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

import app.listeners.ImageMirrorLoader

import com.ixmetor.photoeditor.collagemaker.image.editor.R

import com.facebook.ads.AudienceNetworkAds

import adapters.SelectedPhotoAdapter

import app.collage.ui.PickerItemListener
import app.collage.ui.GalleryPickerFragment

import ads.interstitial.PermissionUtils

import app.task.BannerAdLoader

import banners.AudienceBannerLoader

import callbacks.AdapterCallbacks

import app.util.ClickGuard

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements three callback interfaces so pickers and adapters can report picks and spinner focus
 * straight to this screen.
 */
class SelectImageForMirrorActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener,
    PickerItemListener, AdapterCallbacks {
    private var actionBar: ActionBar? = null
    /**
     * Holds the absolute file path the camera was told to write to; onSaveInstanceState and
     * onCreate round-trip it because the activity may be recreated while the camera app is in
     * front.
     */
    var cameraImagePath = ""
    private val CAMERA_REQUEST_CODE = 1
    private var frameContainer: FrameLayout? = null
    private var isReady = true
    private lateinit var adSettings: AdConfig
    lateinit var adViewContainer: FrameLayout
    lateinit var adLoadInfoLayout: LinearLayout
    /**
     * Created at most once, in the Audience Network branch of onCreate; the null check there keeps
     * a second loader from being built.
     */
    private var adLoader: AudienceBannerLoader? = null
    /**
     * Set when a gallery pick starts MirrorModuleActivity so that further picks are ignored;
     * onResume clears it once the user is back on this screen.
     */
    private var isLaunchingMirror = false
    private lateinit var saveTextView: TextView
    private lateinit var shareSaveDialog: Dialog
    private lateinit var regularTypeface: Typeface
    private lateinit var semiBoldTypeface: Typeface
    private lateinit var shareYesView: TextView
    private lateinit var shareNoView: TextView
    private lateinit var cameraGalleryDialog: Dialog
    private lateinit var cameraOption: TextView
    private lateinit var galleryOption: TextView
    private lateinit var dialogHeader: TextView
    private lateinit var dialogBelowHeader: TextView
    @JvmField var bannerAdLoader: BannerAdLoader? = null

    // Lets at most one click through per second, shared across the app
    private fun clickIfAllowed(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // ClickGuard.lastClickTime is a static field, so a tap on another screen also counts.
        // Example: last click at 5000 ms and a tap at 5999 ms gives 999, which is rejected; a tap
        // at 6000 ms passes and becomes the new last click.
        if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
            ClickGuard.lastClickTime = currentTimeMillis
            return true
        }
        return false
    }

    override fun onSpinnerFocusChanged(hasFocus: Boolean) {
        Log.i("mySpinnerFocus", "the focus : $hasFocus")
        // Shows the banner only while the spinner has focus, and only when adMode is 0 and ads are
        // enabled; in every other case the container is hidden.
        if (adSettings.adMode == 0 && adSettings.isEnabled) {
            if (hasFocus) adViewContainer.visibility =
                View.VISIBLE else adViewContainer.visibility =
                View.GONE
        } else adViewContainer.visibility = View.GONE
    }

    override fun onImageSelected(uri: String) {
        Log.i("mirrorImage", "image : $uri")

        if (clickIfAllowed()) {

            // The literal "camera" is treated as a request for a new photo rather than a stored
            // image. It bypasses the isLaunchingMirror guard because the mirror screen is then
            // opened from onActivityResult.
            if (uri == "camera") openCamera()
            else if (!isLaunchingMirror) {
                isLaunchingMirror = true
                val intent =
                    Intent(this@SelectImageForMirrorActivity, MirrorModuleActivity::class.java)
                // MirrorModuleActivity receives the image through the mirrorImageUri extra;
                // isGallery is sent as true for both gallery picks and camera shots.
                intent.putExtra("mirrorImageUri", uri)
                intent.putExtra("isGallery", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Picks from SelectedPhotoAdapter are not acted on here; only onImageSelected navigates.
     */
    override fun onPhotoSelected(uri: String?) {

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture is handled, so a cancelled camera launches nothing. Unlike a
        // gallery pick, this path does not set isLaunchingMirror.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                val intent = Intent(this@SelectImageForMirrorActivity, MirrorModuleActivity::class.java)
                // This is a plain file path rather than a content URI, taken from openCamera or
                // restored from saved state after recreation.
                intent.putExtra("mirrorImageUri", cameraImagePath)
                intent.putExtra("isGallery", true)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so that a camera result delivered after recreation still finds the file
        // path.
        savedInstanceState?.getString("cameraImagePath")?.let { cameraImagePath = it }
        setContentView(R.layout.activity_select_background_image_remover)
        val pickerTitle = findViewById<ImageView>(R.id.ivImage)
        frameContainer = findViewById(R.id.frame_container)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        adViewContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.title = resources.getString(R.string.photo_editor_title)
        }

        Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.ttf")
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf")
        semiBoldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf")
        // Uses the platform fragmentManager, so GalleryPickerFragment has to be a framework
        // fragment. Because the call is replace, a recreated activity swaps in a fresh picker
        // instead of stacking a second one.
        val fragmentManagerImage = fragmentManager
        val fragmentTransactionImage = fragmentManagerImage.beginTransaction()
        val fragmentImage = GalleryPickerFragment()
        fragmentTransactionImage.replace(R.id.frame_container, fragmentImage).commit()
        saveTextView = toolbar.findViewById(R.id.tbSaveOrShare)
        saveTextView.text = resources.getString(R.string.save_text)
        // The save action starts hidden; its click listener below only opens the share dialog.
        saveTextView.visibility = View.GONE
        shareSaveDialog = Dialog(this)
        shareSaveDialog.setCancelable(true)
        shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, shareSaveDialog.getWindow())
        shareSaveDialog.setContentView(R.layout.share_save_image_dialog)
        shareYesView = shareSaveDialog.findViewById(R.id.tvShareImageYes)
        shareNoView = shareSaveDialog.findViewById(R.id.tvShareImageNo)
        val shareHeader = shareSaveDialog.findViewById<TextView>(R.id.tvDialogHeader)
        shareHeader.typeface = semiBoldTypeface
        shareYesView.typeface = regularTypeface
        shareNoView.typeface = regularTypeface

        // The camera option in this dialog dismisses it before opening the camera, so the dialog
        // does not stay over the returning screen.
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog.getWindow())
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog)
        cameraOption = cameraGalleryDialog.findViewById(R.id.tvDialogCamera)
        galleryOption = cameraGalleryDialog.findViewById(R.id.tvDialogGallery)
        dialogHeader = cameraGalleryDialog.findViewById(R.id.tvDialogHeader)
        dialogBelowHeader = cameraGalleryDialog.findViewById(R.id.tvDialogBelowHeader)
        dialogHeader.typeface = semiBoldTypeface
        dialogBelowHeader.typeface = regularTypeface

        val androidVersion = Build.VERSION.SDK_INT

        if (androidVersion > 30) {
            //this is android 12
            Log.i("androidVersion", "this is android 12 :: $androidVersion ")
        } else {
            //this is less than android 12
            Log.i("androidVersion", "this is less than android 12")

        }
        // Has to load before the adMode, isEnabled and networkType reads below and before
        // onSpinnerFocusChanged runs, because adSettings is lateinit.
        adSettings = AdConfig(this)
        adSettings.load()

        // Example outcomes when adMode is 0 and ads are enabled: networkType 1 with an active
        // connection posts ImageMirrorLoader; networkType 2 with an active connection initializes
        // Audience Network and loads a banner. Every other combination, such as networkType 2 with
        // no network, leaves the container GONE.
        if (adSettings.adMode == 0 && adSettings.isEnabled) {
            if (adSettings.networkType == 1L) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // post runs the loader on the UI thread after the current message, once
                    // onCreate has returned.
                    adViewContainer.post(ImageMirrorLoader(this))
                } else {
                    if (adSettings.networkType == 2L) {
                        val connectivityManager =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // The SDK is initialized just before this screen makes its first
                            // banner request.
                            AudienceNetworkAds.initialize(this)
                            if (adLoader == null) {
                                adLoader = AudienceBannerLoader(this)
                                adLoader!!.loadAd(adViewContainer)
                            }
                        } else {
                            adViewContainer.visibility = View.GONE
                        }
                    } else adViewContainer.visibility = View.GONE
                }
            } else {
                if (adSettings.networkType == 2L) {
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        AudienceNetworkAds.initialize(this)
                        if (adLoader == null) {
                            adLoader = AudienceBannerLoader(this)
                            adLoader!!.loadAd(adViewContainer)
                        }
                    } else {
                        adViewContainer.visibility = View.GONE
                    }
                } else adViewContainer.visibility = View.GONE
            }
        } else adViewContainer.visibility = View.GONE

        cameraOption.setOnClickListener {
            if (clickIfAllowed()) {
                if (cameraOption != null) {
                    cameraGalleryDialog.dismiss()
                }
                openCamera()
            }
        }
        galleryOption.setOnClickListener {
            if (clickIfAllowed()) {
                if (cameraOption != null) {
                    cameraGalleryDialog.dismiss()
                }

            }
        }

        shareNoView.setOnClickListener {
            if (clickIfAllowed()) {
                if (shareSaveDialog != null) {
                    if (shareSaveDialog.isShowing()) {
                        shareSaveDialog.dismiss()
                    }
                }
                Log.i("myimageurl", "inside if : null : Share True")
                // No saved image is held here, so there is nothing to share
                throw NullPointerException()
            }
        }
        shareYesView.setOnClickListener {
            if (clickIfAllowed()) {
                if (shareSaveDialog != null) {
                    if (shareSaveDialog.isShowing()) {
                        shareSaveDialog.dismiss()
                    }
                }
                Log.i("myimageurl", "inside if : null : Share False")
                Log.i("myimageurl", "inside if : null")
                // No saved image is held here, so there is nothing to share
                throw NullPointerException()
            }
        }

        // Throttled like the other buttons, so a double tap cannot queue two show calls.
        saveTextView.setOnClickListener {
            if (clickIfAllowed()) {
                shareSaveDialog.show()
            }
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate finishes this screen instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, including the return from the camera or mirror screen,
        // so revoked access closes the picker. Otherwise the launch guard is reset so that the
        // next pick can open the mirror again.
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            finish()
        } else {
            isLaunchingMirror = false
        }

    }

    fun openCamera() {
        // The yyyyMMdd_HHmmss pattern has one-second resolution, so two shots taken within the
        // same second map to the same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "cameraa" + timeStamp + ".jpg"
        cameraImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + imageFileName
        val file = File(cameraImagePath)

        // The camera app is given a content URI from this app's FileProvider instead of a raw
        // path. The authority string has to match a declared provider, or getUriForFile throws
        // IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
            file
        )

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri) // Pass the Uri to the camera app
        // The result arrives in onActivityResult under CAMERA_REQUEST_CODE. Because EXTRA_OUTPUT
        // is set, the image is in the file and not in the returned intent.
        startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore at the top of onCreate, which reads the same key.
        outState.putString("cameraImagePath", cameraImagePath)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
