/*
 * Collects image paths picked from a package fragment and returns them to the caller. onCreate
 * reads the package type and limit flag from the intent, sets up the ad banner through AdConfig,
 * and binds a horizontal RecyclerView to selectedImages. It also shows DownloadedPackageFragment
 * in the frame container, with the package type as its argument. Picks arrive through
 * onImageSelected and removals through onPhotoSelected. Both change the same list the adapter
 * displays and refresh the two-part count label. Done returns the list as the selectedImages extra
 * with RESULT_OK.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import app.util.ClickGuard
import actions.DownloadedPackageRunnable
import adapters.SelectedPhotoAdapter
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collage.ui.DownloadedPackageFragment
import app.collage.ui.PickerItemListener
import app.task.AdConfig
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import banners.AudienceBannerLoader
import java.io.File

open class DownloadedPackageActivity : AppCompatActivity(), SelectedPhotoAdapter.OnPhotoSelectedListener, PickerItemListener {
    lateinit var imageCountView: TextView
    lateinit var imageCountViewSecond: TextView
    /**
     * The same list instance is handed to imageAdapter, so every change here must be followed by
     * notifyDataSetChanged for the strip to match.
     */
    var selectedImages = ArrayList<String>()
    lateinit var imageAdapter: SelectedPhotoAdapter
    /**
     * Limit on picks. It stays 5 unless packageType is background, which forces 1.
     */
    var neededImageCount = 5
    var isMaxImageCount = false
    lateinit var neededMessage: String
    /**
     * Overwritten in onCreate by the intent extra, so a missing extra leaves this null and the
     * limit at 5.
     */
    var packageType: String? = "background"
    lateinit var config: AdConfig
    var adLoader: AudienceBannerLoader? = null
    lateinit var doneView: TextView
    lateinit var clearAllButton: Button
    var extraHelper: BannerAdLoader? = null
    lateinit var adViewContainer: FrameLayout
    lateinit var adLoadInfoContainer: LinearLayout
    lateinit var selectedImageList: RecyclerView

    /**
     * Removes the path from the selection and refreshes the label, which is split across two
     * views, for example (2 and /5).
     */
    override fun onPhotoSelected(path: String) {
        selectedImages.remove(path)
        imageAdapter.notifyDataSetChanged()
        imageCountView.setText("(" + selectedImages.size)
        imageCountViewSecond.setText("/" + neededImageCount + ")")
    }

    override fun onImageSelected(path: String) {
        Log.i("imageSelection", "ImageSelected$path")
        // A full selection rejects any new pick, even a path already in the list. With a limit of
        // 1 and one image chosen, picking another shows the message and nothing changes.
        if (selectedImages.size == neededImageCount) {
            Toast.makeText(this, neededMessage, Toast.LENGTH_SHORT).show()
            return
        }
        // Removing before adding keeps each path once and moves a repeated pick to the end:
        // picking a on [a, b] gives [b, a] with the count unchanged.
        selectedImages.remove(path)
        selectedImages.add(path)
        imageAdapter.notifyDataSetChanged()
        imageCountView.setText("(" + selectedImages.size)
        imageCountViewSecond.setText("/" + neededImageCount + ")")
    }

    override fun onBackPressed() {
        // Uses the framework FragmentManager, matching the android.app.Fragment transaction in
        // onCreate. Each branch logs which case applied and then runs the default back handling.
        val currentFrame: Fragment? = getFragmentManager().findFragmentById(R.id.frame_container)
        if (currentFrame == null || currentFrame !is DownloadedPackageFragment) {
            super.onBackPressed()
            Log.i("navigatedFrame", "BackStack Called")
            return
        }
        Log.i("navigatedFrame", "SuperBackPressed Called")
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_photo)
        val mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        clearAllButton = findViewById<Button>(R.id.btnClearAllSelectedImages)
        setSupportActionBar(mToolbar)
        Log.i("myBackground", "DownloadPackageActivity")
        val ab = supportActionBar
        if (ab != null) {
            ab!!.setDisplayHomeAsUpEnabled(true)
            ab!!.setTitle(R.string.app_name)
        }
        this.doneView = findViewById<View>(R.id.tbSaveOrShare) as TextView
        this.doneView.setText(getResources().getString(R.string.done))
        this.adViewContainer = findViewById<View>(R.id.adViewContainer) as FrameLayout
        this.adLoadInfoContainer = findViewById<View>(R.id.lnAdLoadInfo) as LinearLayout
        // A background package always means one image with the counted label, overriding any
        // isMaxImageCount flag from the intent.
        this.isMaxImageCount = getIntent().getBooleanExtra("isMaxImageCount", false)
        this.packageType = getIntent().getStringExtra("packageType")
        if ("background" == this.packageType) {
            this.neededImageCount = 1
            this.isMaxImageCount = false
        }
        //call ads
        config = AdConfig(this)
        config.load()
        run loadAds@{
            // Ads are tried only when the config status is 0 and ads are enabled; otherwise the
            // container is hidden.
            if (config.getStatus() == 0 && config.isEnabled()) {

                // Type 1 with a connection posts the runnable to the container's queue and skips
                // the rest. Without a connection, control falls to the type 2 check, which fails
                // and hides the container.
                if (config.getNetworkType() == 1L) {
                    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivity.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isConnected()) {
                        adViewContainer.post(DownloadedPackageRunnable(this))
                        return@loadAds
                    }
                }

                //Audience network banner
                if (config.getNetworkType() == 2L) {
                    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivity.getActiveNetworkInfo()
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // The SDK is initialized first, and the null check keeps one banner loader
                        // per activity.
                        AudienceNetworkAds.initialize(this@DownloadedPackageActivity)
                        if (this.adLoader == null) {
                            //ADDING ADS
                            adLoader = AudienceBannerLoader(this)
                            adLoader!!.loadAd(adViewContainer)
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
        this.selectedImageList = findViewById<View>(R.id.selectedImageRecyclerView) as RecyclerView
        this.imageCountView = findViewById<View>(R.id.imageCountView) as TextView
        this.imageCountViewSecond = findViewById<View>(R.id.imageCountViewSecond) as TextView
        Log.i("imageData", "mNeededImageCount : " + this.neededImageCount + " : mIsMaxImageCount : " + this.isMaxImageCount)
        // With isMaxImageCount the label shows an uncounted prompt; otherwise it starts as (0 and
        // /limit).
        if (!isMaxImageCount) {
            imageCountView.setText("(0")
            imageCountViewSecond.setText("/" + this.neededImageCount + ")")
        } else {
            imageCountView.setText(getString(R.string.please_select_photo_without_counting))
        }
        clearAllButton.setVisibility(View.GONE)
        // Fills the limit into the resource text that onImageSelected shows once the selection is
        // full.
        neededMessage = String.format(getString(R.string.you_need_photo), this.neededImageCount)
        this.selectedImageList.setHasFixedSize(true)
        // Orientation 0 is horizontal, so chosen thumbnails scroll sideways.
        this.selectedImageList.setLayoutManager(LinearLayoutManager(this, 0, false))
        this.imageAdapter = SelectedPhotoAdapter(this.selectedImages, this)
        // Sticker packages show thumbnails with fitToCenter; any other type, including null, turns
        // it off.
        if ("sticker" == packageType) {
            imageAdapter.fitToCenter = true
            imageAdapter.notifyDataSetChanged()
        } else {
            imageAdapter.fitToCenter = false
            imageAdapter.notifyDataSetChanged()
        }
        this.selectedImageList.setAdapter(imageAdapter)

        val downloadPackageFragemnt = DownloadedPackageFragment()
        val DownloadPackageData = Bundle()
        DownloadPackageData.putString("packageType", packageType)
        downloadPackageFragemnt.setArguments(DownloadPackageData)

        // The fragment gets packageType through its arguments, and replace removes whatever
        // fragment the frame held before.
        getFragmentManager().beginTransaction().replace(R.id.frame_container, downloadPackageFragemnt).commit()

        this.doneView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTime
                    // An empty selection blocks Done with a toast. Otherwise the list goes into
                    // the result as an ArrayList extra with RESULT_OK (-1) before finish.
                    if (this@DownloadedPackageActivity.selectedImages.size == 0) {
                        Toast.makeText(this@DownloadedPackageActivity, "Please Select Sticker", Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        Log.i("navigatedFrame", "FrameNavigated")
                        val data = Intent()
                        data.putExtra("selectedImages", this@DownloadedPackageActivity.selectedImages)
                        this@DownloadedPackageActivity.setResult(-1, data)

                        if (this@DownloadedPackageActivity.selectedImages.size > 0) {
                            for (userPhoto in this@DownloadedPackageActivity.selectedImages) {

                                if (!(this@DownloadedPackageActivity.packageType == null || userPhoto == null)) {
                                    if (this@DownloadedPackageActivity.packageType!!.length > 0 && userPhoto!!.length > 0) {
                                        val userPhotoPath = this@DownloadedPackageActivity.packageType + "/"
                                        val strickerfile = File(userPhoto)
                                        var userPhotoPath2 = userPhotoPath
                                        if (strickerfile.getParentFile() != null) {
                                            userPhotoPath2 = userPhotoPath2 + strickerfile.getParentFile().name
                                        }
                                        userPhotoPath2 = userPhotoPath2 + "_" + strickerfile.getName()

                                        val params = Bundle()
                                    }
                                }
                            }
                        }
                        this@DownloadedPackageActivity.finish()
                    }
                }
            }
        })
    }

    override fun  onOptionsItemSelected (item: MenuItem) : Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            // Toolbar home goes through onBackPressed, so it behaves like the system back key.
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }
}
