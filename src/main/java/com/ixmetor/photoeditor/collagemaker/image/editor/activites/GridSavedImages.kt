/*
 * Shows the saved images. On every resume, it puts a fresh AlbumGridFragment into frame_container
 * and closes the screen if camera and storage permissions are missing. onDataPassed receives a
 * file count: zero shows a toast and hides the banner area, and otherwise the same AdConfig and
 * network checks as the other screens decide which banner to load. onCreate sets up the toolbar
 * and loads the config, which onDataPassed reads later.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import banners.AudienceBannerLoader
import app.task.AdConfig
import app.task.BannerAdLoader
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.StickerAndLogHelpers
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import callback.OnDataPassedListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import app.collage.ui.AlbumGridFragment
import ads.interstitial.PermissionUtils
import app.listeners.GridSavedImagesLoader

/**
 * open, so other activities can extend this screen and reuse its onDataPassed handling.
 */
open class GridSavedImages : AppCompatActivity(), OnDataPassedListener {
    lateinit var adContainer: FrameLayout
    lateinit var adLoadInfoLayout: LinearLayout
    private var appCompatActionBar: ActionBar? = null
    var adConfig: AdConfig? = null
    private var bannerAd: AudienceBannerLoader? = null
    /**
     * adLoader is a public field with no getter and starts as null.
     */
    @JvmField var adLoader: BannerAdLoader? = null
    var frameContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid_saved_images)
        (findViewById<View>(R.id.ivImage) as ImageView)
        frameContainer = findViewById(R.id.frame_container)
        Log.i("gridSaveImagesInfo", "MyGridSaved Images")
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        appCompatActionBar = supportActionBar
        if (appCompatActionBar != null) {
            appCompatActionBar!!.setDisplayHomeAsUpEnabled(true)
            appCompatActionBar!!.setTitle(resources.getString(R.string.photo_editor_string))
        }


        // The toolbar's share-or-save action is hidden on this screen.
        val shareOrSaveAction = toolbar.findViewById<View>(R.id.tbSaveOrShare) as TextView
        shareOrSaveAction.visibility = View.GONE

        // createFromAsset throws if any of these three font assets is missing, which would stop
        // onCreate.
        val fontMontserratLight =
            Typeface.createFromAsset(assets, "fonts/Montserrat-Light.ttf")
        val fontMontserratRegular =
            Typeface.createFromAsset(assets, "fonts/Montserrat-Regular.ttf")
        val fontMontserratSemibold =
            Typeface.createFromAsset(assets, "fonts/Montserrat-SemiBold.ttf")


        adConfig =
            AdConfig(this)
        // The config is loaded here, in onCreate. onDataPassed dereferences adConfig with !!, so
        // it relies on this having run first.
        adConfig!!.loadConfig()

        // adContainer is lateinit. Touching it in onDataPassed before this line has run throws
        // UninitializedPropertyAccessException.
        adContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Each resume builds a new AlbumGridFragment and replaces the previous one. The
        // transaction is committed before the permission check, so the replace is already queued
        // when finish runs.
        val fragmentTx = fragmentManager.beginTransaction()
        val albumGridFragment = AlbumGridFragment()
        fragmentTx.replace(R.id.frame_container, albumGridFragment).commit()
        if (!PermissionUtils.hasCameraAndStoragePermissions(this)) {
            finish()
        }
    }


    override fun onDataPassed(listFile: Int) {
        StickerAndLogHelpers.logInfo("OnDataPassed", listFile, "listFile")
        // listFile is treated as a count: 0 shows "No Photo Found" and hides the ad area. Any
        // other value, including a negative one, goes on to the ad checks.
        if (listFile != 0) {
            // Unlike the detail screen, a failed state or enabled check here hides the container
            // explicitly.
            if (adConfig!!.adState() == 0 && adConfig!!.isAdEnabled()) {
                // adNetwork is compared with the Long literals 1L and 2L.
                if (adConfig!!.adNetwork() == 1L) {
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    if (null != activeNetwork) {
                        if (activeNetwork.isConnected) {
                            Log.i("myAlbumInfo", "LoadAd")
                            // Network 1 posts a GridSavedImagesLoader runnable, given this
                            // activity, to run after the current main-thread work. Every
                            // onDataPassed call with a connection posts a new one.
                            adContainer.post(GridSavedImagesLoader(this@GridSavedImages))
                        } else {
                            adContainer.visibility = View.GONE
                        }
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else if (adConfig!!.adNetwork() == 2L) {
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    if (null != activeNetwork) {
                        if (activeNetwork.isConnected) {
                            AudienceNetworkAds.initialize(this)
                            // The null check means repeated onDataPassed calls build and load the
                            // Audience banner only once.
                            if (bannerAd == null) {
                                bannerAd = AudienceBannerLoader(this@GridSavedImages)
                                bannerAd!!.loadAd(adContainer)
                            }
                        } else {
                            adContainer.visibility = View.GONE
                        }
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            Toast.makeText(this, "No Photo Found", Toast.LENGTH_SHORT).show()
            adContainer.visibility = View.GONE
        }
    }


    /**
     * Back finishes the activity directly, without calling super.onBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }
}
