/*
 * Hosts an image picker fragment and turns the chosen entry into a launch of FreeStyleActivity. A
 * real path is forwarded straight away, while the "camera" entry starts a capture into a
 * timestamped file; onActivityResult then forwards that file's path. The file path lives in
 * imagePath, which is saved and restored with instance state so it survives recreation while the
 * camera app is in front. Taps are debounced through the shared ClickGuard.lastClickTime, and the
 * launching flag blocks a second gallery launch until onResume clears it. onResume closes the
 * screen whenever the camera and storage permissions are missing.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle

import adapters.SelectedPhotoAdapter
import android.app.Dialog
import android.app.FragmentTransaction
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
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
import app.collage.ui.ImagePickerFragment2
import app.collage.ui.PickerItemListener
import app.task.AdConfig
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import ads.interstitial.PermissionUtils
import callbacks.AdapterCallbacks
import app.collage.editor.UiUtils
import banners.AudienceBannerLoader
import app.util.ClickGuard
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class SelectImageForFreeStyleActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener, PickerItemListener, AdapterCallbacks{
    private lateinit var cameraGalleryDialog: Dialog
    private lateinit var shareDialog: Dialog
    private lateinit var regularFont: Typeface
    private lateinit var semiBoldFont: Typeface
    private lateinit var shareYesText: TextView
    private lateinit var shareNoText: TextView
    private lateinit var cameraOption: TextView
    private lateinit var galleryOption: TextView
    private lateinit var dialogHeader: TextView
    private lateinit var dialogBelowHeader: TextView
    private var actionBar: ActionBar? = null
    private lateinit var saveButton: TextView
    private var bannerAd: AudienceBannerLoader? = null
    @JvmField var bannerLoader: BannerAdLoader? = null
    @JvmField var adViewContainer: FrameLayout? = null
    @JvmField var adLoadInfoLayout: LinearLayout? = null
    /**
     * Request code passed to startActivityForResult in launchCamera and matched in
     * onActivityResult.
     */
    val REQUEST_IMAGE_CAPTURE1: Int = 1
    /**
     * Empty until launchCamera sets it, just before the camera starts. It holds an absolute file
     * path, not a URI.
     */
    var imagePath: String = ""
    private lateinit var frameContainer: FrameLayout

    var storagePermissionGranted: Boolean = true
    /**
     * Set by the first accepted gallery pick and cleared only in onResume when permissions are
     * present, so a second pick while the launch is in flight returns early.
     */
    private var launching = false
    private lateinit var adConfig: AdConfig
    /**
     * The toolbar's up arrow reports android.R.id.home, and it closes this screen.
     */
    override fun  onOptionsItemSelected( item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the banner only while focus is held and ads are allowed; every other combination hides
     * it. It dereferences adViewContainer and adConfig, so it must not be called before onCreate
     * has set them.
     */
    override fun onSpinnerFocusChanged(having: Boolean) {
        Log.i("mySpinnerFocus", "the focus : " + having)

        if (adConfig.getPurchaseState() == 0) {
                if (adConfig.isAdsEnabled() == true) {
                    if (having) {
                        adViewContainer!!.visibility = View.VISIBLE
                    } else {
                        adViewContainer!!.visibility = View.GONE
                    }
                } else {
                    adViewContainer!!.visibility = View.GONE
                }
        } else {
            adViewContainer!!.visibility = View.GONE
        }
    }

    override fun onPhotoSelected(selectedImagePath: String?) {
    }

    /**
     * Accepts a tap only when at least 1000 ms have passed since the last accepted one. For
     * example, with lastClickTime at 10000 a tap at 10600 gives 600 and is ignored without moving
     * the stamp, while a tap at 11000 is accepted and the stamp becomes 11000. Because the stamp
     * is shared, an accepted tap elsewhere within that second also blocks this one.
     */
    override fun onImageSelected(selectedImagePath: String) {
        val currentTime = System.currentTimeMillis()
        var openAd = false
        if (currentTime - ClickGuard.lastClickTime >= 1000) {
            openAd = true
            ClickGuard.lastClickTime = currentTime
        }
        if (openAd) {
            // The picker reports the literal "camera" instead of a path to ask for a capture.
            if (selectedImagePath == "camera") {
                 launchCamera()
            } else {

                if (launching) return
                else launching = true
                val intent = Intent(this, FreeStyleActivity::class.java)
                intent.putExtra("freeStyleImageUri", selectedImagePath)
                intent.putExtra("isGallery", true)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so Back in FreeStyleActivity
                // does not return here after a gallery pick.
                finish()


            }
        }
    }

    /**
     * Only a successful capture for this request code is forwarded, so a cancelled capture leaves
     * the user on the picker. The camera wrote to the EXTRA_OUTPUT URI, so the path comes from
     * imagePath rather than from data. It uses the same extras as a gallery pick, with isGallery
     * true in both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE1) {
                val intent = Intent(this, FreeStyleActivity::class.java)
                intent.putExtra("freeStyleImageUri", imagePath)
                intent.putExtra("isGallery", true)
                startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path before anything else. With no saved state, the elvis operator
        // keeps the field's initial value.
        imagePath = savedInstanceState?.getString("imagePath") ?: imagePath
        setContentView(R.layout.activity_select_background_image_remover)
        val backgroundImageView = findViewById<ImageView>(R.id.ivImage)

        frameContainer = findViewById(R.id.frame_container)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        this.setSupportActionBar(toolbar)


        actionBar=this.supportActionBar;
        adViewContainer = this.findViewById(R.id.adViewContainer);
        adLoadInfoLayout = this.findViewById(R.id.lnAdLoadInfo);




        if (actionBar!= null) {


            // The null check matters because supportActionBar is only non-null once
            // setSupportActionBar has run with a toolbar.
            actionBar!!.setDisplayHomeAsUpEnabled(true);
            actionBar!!.setTitle("Photo Editor");


        }
        val robotoLight = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
         regularFont = Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        semiBoldFont = Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")

        // Uses the platform FragmentManager rather than supportFragmentManager, so the picker
        // fragment placed here goes through android.app transactions.
        val fragmentTransaction: FragmentTransaction = this.getFragmentManager().beginTransaction()
        fragmentTransaction.replace(R.id.frame_container, ImagePickerFragment2())
        fragmentTransaction.commit()


        // The toolbar's save button is hidden and its text set to SAVE. Its click handler further
        // down opens the share dialog.
        saveButton = toolbar.findViewById(R.id.tbSaveOrShare)
        saveButton.setText("SAVE")
        saveButton.setVisibility(View.GONE)
        // Both dialogs are built and styled once here and reused; each handler dismisses its
        // dialog rather than recreating it.
        shareDialog = Dialog(this)
        shareDialog.setCancelable(true)
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, shareDialog.getWindow())
        shareDialog.setContentView(R.layout.share_save_image_dialog)
        shareYesText = shareDialog.findViewById(R.id.tvShareImageYes)
        shareNoText = shareDialog.findViewById(R.id.tvShareImageNo)

        val shareDialogHeaderText: TextView = shareDialog.findViewById(R.id.tvDialogHeader)
        shareDialogHeaderText.typeface = semiBoldFont

        shareYesText.typeface = regularFont
        shareNoText.typeface = regularFont

        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog.getWindow())
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog)
        cameraOption = cameraGalleryDialog.findViewById(R.id.tvDialogCamera)
        galleryOption = cameraGalleryDialog.findViewById(R.id.tvDialogGallery)
        dialogHeader = cameraGalleryDialog.findViewById(R.id.tvDialogHeader)
        dialogBelowHeader = cameraGalleryDialog.findViewById(R.id.tvDialogBelowHeader)
        dialogHeader.setTypeface(semiBoldFont)
        dialogBelowHeader.setTypeface(regularFont)

        val androidVersion: Int = Build.VERSION.SDK_INT
        if (Build.VERSION.SDK_INT > 30) {
            Log.i("androidVersion", "this is android 12 :: " + androidVersion)
        } else {
            Log.i("androidVersion", "this is less than android 12")
        }


        adConfig = AdConfig(this)
        adConfig.loadConfig()


        // The gating matches the other screens, but banner types are compared as Long values here
        // and connectivity is also checked. For example, type 1 while offline hides the container
        // and never creates a loader. Type 1 runs BannerAdLoader, type 2 runs Audience Network,
        // and any other value hides the container.
        if (adConfig.getPurchaseState() == 0) {
                if (adConfig.isAdsEnabled() == true) {
                    if (adConfig.getBannerType() == 1L) {
                        val cm =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        val isConnected = activeNetwork != null && activeNetwork.isConnected
                        if (isConnected) {
                            // Posting delays the load until the container is laid out; the loader
                            // is created inside the runnable.
                            adViewContainer!!.post(Runnable {
                                val ba = BannerAdLoader(this)
                                ba.loadBanner(
                                    adViewContainer!!,
                                    adLoadInfoLayout!!
                                )
                            })
                        } else {
                            adViewContainer!!.visibility = View.GONE
                        }
                    } else if (adConfig.getBannerType() == 2L) {
                        val cm =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        val isConnected = activeNetwork != null && activeNetwork.isConnected
                        if (isConnected) {
                            AudienceNetworkAds.initialize(this)
                            // Keeps the Audience Network banner from being created and loaded
                            // twice for the same instance.
                            if (bannerAd == null) {
                                bannerAd = AudienceBannerLoader(this)
                                bannerAd!!.loadAd(adViewContainer)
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
        } else {
            adViewContainer!!.visibility = View.GONE
        }

        // Subject to the same one-second shared debounce, then closes the dialog before starting
        // the camera so it is not left showing on return.
        cameraOption.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                var openAd = false
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    openAd = true
                    ClickGuard.lastClickTime = currentTime
                }
                if (openAd) {
                    if (cameraOption != null) cameraGalleryDialog.dismiss()
                    launchCamera()
            }}
        })

        galleryOption.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                var openAd = false
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    openAd = true
                    ClickGuard.lastClickTime = currentTime
                }
                if (openAd) {
                if (cameraOption != null)
                    cameraGalleryDialog.dismiss()
            }}
        })

        shareNoText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                var openAd = false
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    openAd = true
                    ClickGuard.lastClickTime = currentTime
                }
                if (openAd) {
                if (shareDialog != null && shareDialog.isShowing) {
                    shareDialog.dismiss()
                }
                Log.i("myimageurl", "inside if : null : Share True")
                // no image is held on this screen to save or share
                throw NullPointerException()
            }}
        })
        shareYesText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                var openAd = false
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    openAd = true
                    ClickGuard.lastClickTime = currentTime
                }
                if (openAd) {
                if (shareDialog != null && shareDialog.isShowing) {
                    shareDialog.dismiss()
                }
                Log.i("myimageurl", "inside if : null : Share False")
                Log.i("myimageurl", "inside if : null")
                // no image is held on this screen to save or share
                throw NullPointerException()
            }}
        })
        // Opens the share dialog, subject to the one-second shared debounce.
        saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                var openAd = false
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    openAd = true
                    ClickGuard.lastClickTime = currentTime
                }
                if (openAd) {
                shareDialog.show();
            } }
        })




    }

    /**
     * Saves the capture path so onCreate can restore it if the system destroys this activity while
     * the camera is open.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagePath", imagePath)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

   /**
    * Runs on every return, including from the camera, and closes the screen if either permission
    * is missing. Android delivers onActivityResult before onResume, so a finished capture is
    * forwarded before this check.
    */
   override fun onResume() {
        super.onResume()
       if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
           finish()
       } else {
           launching = false
       }
    }

    /**
     * Builds a file name from a timestamp to the second, so two captures in the same second get
     * the same file. The FileProvider authority must match a provider declared for this app whose
     * paths include the public Pictures directory; otherwise getUriForFile throws
     * IllegalArgumentException. The action string is MediaStore's image capture action, and
     * EXTRA_OUTPUT makes the camera write the full image to that URI.
     */
    fun launchCamera() {
        val photoFile = "cameraa" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
        imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + photoFile
        val imageFile = File(imagePath)
        val imageUri = FileProvider.getUriForFile(this, "com.ixmetor.photoeditor.collagemaker.image.editor.provider", imageFile)
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE1) // Start activity for result
    }
}
