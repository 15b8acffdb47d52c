/*
 * Shows one saved image, whose file path comes in the intent extra "data", and offers share,
 * delete and detail actions for it. onCreate builds both dialogs up front: a detail dialog, whose
 * text views are kept in fields, and a delete confirmation. It then decides from AdConfig and the
 * current network whether to load a banner. Last, it turns the path into a URI, a file name and a
 * size in KB, and hands these to the click listeners. The toolbar's home arrow closes the screen.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import banners.AudienceBannerLoader
import app.task.AdConfig
import app.task.BannerAdLoader
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ViewStateAndCodeHelpers
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import java.io.File
import refs.LengthHolder
import app.listeners.DetailInfoClickListener
import app.listeners.ShapeOrShareClickListener
import app.collage.editor.UiUtils

class DetailSavedPhotoActivity : AppCompatActivity() {

    private var ivShowSavedImage: ImageView? = null
    private var lnPhotoShare: LinearLayout? = null
    private var lnPhotoDelete: LinearLayout? = null
    private var lnPhotoDetail: LinearLayout? = null

    @JvmField var dialogDetail: Dialog? = null
    private  var confirmDeleteDialog: Dialog? = null

    @JvmField var  tvdialogPhotoPath:  TextView? = null
    @JvmField var  tvdialogPhotoTitle: TextView? = null
    @JvmField var  tvdialogPhotoSize: TextView? = null
    private var  btnCloseDialog: Button? = null

    private lateinit var  adViewContainer: FrameLayout
    private lateinit var lnAdLoadInfo: LinearLayout

    private var adConfig: AdConfig?= null

    private var bannerAd: AudienceBannerLoader? = null

    private lateinit var adLoader: BannerAdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_saved_photo)

        var toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)


        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(resources.getString(R.string.gellery_photo))
        }


        ivShowSavedImage = findViewById(R.id.ivShowSavedImage)
        lnPhotoShare = findViewById(R.id.lnPhotoShare)
        lnPhotoDelete = findViewById(R.id.lnPhotoDelete)
        lnPhotoDetail = findViewById(R.id.lnPhotoDetail)


        dialogDetail = Dialog(this)
        // Not cancelable, so back presses and taps outside the dialog do not dismiss it. It closes
        // only when code calls dismiss.
        dialogDetail!!.setCancelable(false)

        // requestWindowFeature must come before setContentView below, because Android throws once
        // a window's content has been set.
        dialogDetail!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = ViewStateAndCodeHelpers.requireWindow(dialogDetail)
        // Both dialog windows get INITIAL_VALUE (0) through the same helper, using the window that
        // requireWindow returns for the dialog.
        UiUtils.setWindowBackgroundColor(INITIAL_VALUE, window)
        dialogDetail!!.setContentView(R.layout.detail_saved_dialog)



        tvdialogPhotoPath = dialogDetail!!.findViewById<TextView>(R.id.tvPhotoPath)
        tvdialogPhotoTitle = dialogDetail!!.findViewById<TextView>(R.id.tvPhotoTitle)
        tvdialogPhotoSize = dialogDetail!!.findViewById<TextView>(R.id.tvPhotoSize)
        btnCloseDialog = dialogDetail!!.findViewById<Button>(R.id.btnCloseDialog)


        lnAdLoadInfo = findViewById<LinearLayout>(R.id.lnAdLoadInfo)
        adViewContainer = findViewById<FrameLayout>(R.id.adViewContainer)

        adLoader = BannerAdLoader(this@DetailSavedPhotoActivity)



        // The confirmation dialog is set up in the same order as the detail dialog: not
        // cancelable, no title, then background, then content.
        confirmDeleteDialog = Dialog(this)
        confirmDeleteDialog!!.setCancelable(false)
        confirmDeleteDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window1 = ViewStateAndCodeHelpers.requireWindow(confirmDeleteDialog)
        UiUtils.setWindowBackgroundColor(INITIAL_VALUE, window1)
        confirmDeleteDialog!!.setContentView(R.layout.confirm_delete_dialog)


        val tvConfirmDialogDelete = confirmDeleteDialog!!.findViewById<TextView>(R.id.tvDialogDelete)
        val tvConfirmDialogCancel = confirmDeleteDialog!!.findViewById<TextView>(R.id.tvDialogCancel)

        adConfig = AdConfig(this@DetailSavedPhotoActivity)

        // loadConfig runs before any of the adState, isAdEnabled and adNetwork reads below.
        adConfig!!.loadConfig()


        // Only an adState of 0 with ads enabled goes on to pick a network. If either check fails,
        // the container's visibility is left as the layout set it and no ad is requested.
        if (adConfig!!.adState() == 0) {

            if (adConfig!!.isAdEnabled()) {

                if (adConfig!!.adNetwork().toInt() == 1) {


                    // A null activeNetworkInfo means there is no default network. In that case,
                    // and when the network is not connected, the container is hidden instead of
                    // loading.
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = cm.activeNetworkInfo
                    if (null != activeNetwork) {
                        if (activeNetwork.isConnected) {

                            // post queues the load to run on the main thread after onCreate
                            // returns, when the container is attached to the window.
                            adViewContainer.post { adLoader.loadBanner(adViewContainer, lnAdLoadInfo) }


                        } else {
                            adViewContainer.visibility = View.GONE
                        }
                    } else {
                        adViewContainer.visibility = View.GONE
                    }

                }
                else if (adConfig!!.adNetwork().toInt() == 2) {


                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = cm.activeNetworkInfo
                    if (null != activeNetwork) {
                        if (activeNetwork.isConnected) {

                            // The SDK is initialized before the loader is built. The null check
                            // keeps this to one AudienceBannerLoader per activity instance.
                            AudienceNetworkAds.initialize(this)
                            if (bannerAd == null) {
                                bannerAd = AudienceBannerLoader(this@DetailSavedPhotoActivity)
                                bannerAd!!.loadAd(adViewContainer)
                            }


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
        }

        val path = intent.getStringExtra("data")
        val saveImageUri = Uri.fromFile(File(path))
        ivShowSavedImage!!.setImageURI(saveImageUri)


        // file name is the part after the last '/'
        val saveImageName = path!!.substring(path.lastIndexOf("/") + 1, path.length)


        // For /storage/emulated/0/Pictures/a.jpg, lastIndexOf finds the last slash, so the name is
        // a.jpg. A path with no slash gives -1 + 1 = 0 and keeps the whole string.
        Log.i("saveImageUrl", "" + saveImageName)

        val file: File = File(saveImageUri.path)
        val fileSize = LengthHolder()
        // Integer division truncates: 1536 bytes gives 1 KB, and any file under 1024 bytes shows
        // 0. length() also returns 0 when the file does not exist.
        fileSize.value = file.length() / 1024


        Log.i("saveImageUrl", "path : " + file.path + ", File size : " + fileSize.value + " KB")

        // The detail listener gets the activity, the size holder, the bare name and the full path.
        lnPhotoDetail!!.setOnClickListener(DetailInfoClickListener(this, fileSize, saveImageName, path))
        // Delete asks first; its Delete removes the file and closes the screen, Cancel only closes the dialog.
        lnPhotoDelete!!.setOnClickListener { confirmDeleteDialog!!.show() }
        tvConfirmDialogCancel.setOnClickListener { confirmDeleteDialog!!.dismiss() }
        // The result of delete is not checked. The dialog is dismissed and the screen finishes
        // whether or not the file was removed.
        tvConfirmDialogDelete.setOnClickListener { file.delete(); confirmDeleteDialog!!.dismiss(); finish() }
        // The share listener gets the activity, the full path and the code 8.
        lnPhotoShare!!.setOnClickListener(ShapeOrShareClickListener(this,path,8))
        // The detail dialog's close button is handled by a listener given this activity and the
        // code 2.
        btnCloseDialog!!.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.UndoDismissOrSkipClickListener(this, 2))


    }



    /**
     * The home arrow enabled in onCreate ends the activity directly. Other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * INITIAL_VALUE is the value passed to setWindowBackgroundColor for both dialog windows.
         */
        const val INITIAL_VALUE = 0
    }
}
