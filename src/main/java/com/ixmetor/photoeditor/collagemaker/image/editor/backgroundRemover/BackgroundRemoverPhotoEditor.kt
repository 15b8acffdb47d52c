/*
 * Lets the user erase or paint over a loaded photo and then hands the result to a screen that adds
 * a background. onCreate decodes the image named by the "imageUri" extra and gives it to DrawView.
 * It also sets up two stroke-size seek bars that share one preview ImageView, and attaches
 * listeners to the auto-clear, manual-clear, pencil and zoom buttons; the screen starts in
 * manual-clear mode with gestures off. Tapping the toolbar's home image saves DrawView's drawing
 * cache as a private PNG and starts the next activity with that file's name. Whether a banner
 * loads depends on AdConfig's mode, its enabled flag, its network type and a live connection.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover

import app.task.AdConfig
import app.task.BannerAdLoader
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import drawables.BackgroundDrawableFactory
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import permission.listener.BackgroundRemoverColorClickListener
import permission.listener.BackgroundRemoverInitTask
import app.listeners.BackgroundRemoverModeClickListener
import app.listeners.ToolButtonClickListener
import app.listeners.BackgroundClearModeClickListener
import app.listeners.ClearToolClickListener
import banners.AudienceBannerLoader
import app.util.ClickGuard
import java.io.FileNotFoundException
import java.io.IOException

class BackgroundRemoverPhotoEditor : AppCompatActivity() {
    var strokeBar: SeekBar? = null
    var pencilStrokeBar: SeekBar? = null
    /**
     * Colour passed to every updateStroke call in this class; it also tints the preview square
     * while the pencil bar is dragged.
     */
    @JvmField var strokeColor = Color.GREEN
    /**
     * Set from strokeBar only when the thumb is released; it starts at 15, the bar's initial
     * progress.
     */
    @JvmField var eraserStrokeWidth = 15
    @JvmField var pencilStrokeWidth = 15
    /**
     * Passed as the mode in every updateStroke call made here; it starts as CLEAR.
     */
    @JvmField var eraseMode: PorterDuff.Mode = PorterDuff.Mode.CLEAR
    var loadingModal: FrameLayout? = null
    @JvmField var gestureView: gestures.GestureImageView? = null
    @JvmField var drawView: DrawView? = null
    @JvmField var manualClearSettingsLayout: LinearLayout? = null
    @JvmField var pencilLayout: LinearLayout? = null
    /**
     * One preview square shared by both seek bars; it is visible only between onStartTrackingTouch
     * and onStopTrackingTouch.
     */
    var eraserSizeView: ImageView? = null
    /**
     * Stays null when decoding fails or returns null; DrawView.setBitmap receives it either way.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Created in onCreate; this class dismisses it in onResume and when saving fails, but never
     * shows it.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * The support action bar hosted by the toolbar.
     */
    var supportBar: ActionBar? = null
    var home_tolbar: ImageView? = null

    /**
     * Created at most once, and only for network type 2 with a live connection; the null check
     * stops a second loadAd call.
     */
    var adLoader: AudienceBannerLoader? = null
    var adConfig: AdConfig? = null
    /**
     * Hidden on every path that loads no banner.
     */
    @JvmField var adViewContainer : FrameLayout? = null
    @JvmField var adLoadInfoLayout: LinearLayout? = null
    @JvmField var bannerAdLoader : BannerAdLoader? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eraserr)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportBar = supportActionBar
        home_tolbar = toolbar.findViewById(R.id.tb_home)
        if (supportBar != null) {
            supportBar!!.setDisplayHomeAsUpEnabled(true)
            supportBar!!.setTitle(this.resources.getString(R.string.eraser_text))
        }
        adViewContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById<LinearLayout>(R.id.lnAdLoadInfo)
        // The gate reads and writes ClickGuard.lastClickTime, which onOptionsItemSelected also
        // uses, so each gate blocks the other. Example: after an accepted click at t=5000 ms, a
        // click at 5800 is dropped and a click at 6000 is accepted.
        home_tolbar!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.i("myEditorClick","clicked")
                // Ignore clicks that follow the previous one within a second
                val currentTimeMillis = System.currentTimeMillis()
                val isClickAllowed: Boolean
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    isClickAllowed = true
                } else {
                    isClickAllowed = false
                }
                if (isClickAllowed) {
                    // The save is posted to a Handler with a 10 ms delay instead of running inside
                    // onClick.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            Log.i("myEditorClick","runHandler Called")
                            try {
                                Log.i("myEditorClick","try runHandler Called")
                                // drawingCache is available because onCreate sets
                                // isDrawingCacheEnabled to true before it returns, which is before
                                // any click can arrive.
                                val myBitmap = drawView!!.drawingCache
                                // The timestamp gives each save its own file in app-private
                                // storage. The extra carries only this bare name, which resolves
                                // against the app's files directory.
                                val whichFile = "bitmap" + System.currentTimeMillis() + ".png"
                                val fos = applicationContext.openFileOutput(whichFile, Context.MODE_PRIVATE)
                                fos.use { myBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                                val intent = Intent(
                                    applicationContext,
                                    AddingBgToRemoverPhotoEditorImagesActivity::class.java
                                )
                                intent.putExtra("imageFilePath", whichFile)
                                intent.putExtra("fromEditor","photoEditor")
                                startActivity(intent)
                                // finish removes the editor from the back stack, so leaving the
                                // next screen does not return here.
                                finish()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                // On any failure no activity is started, the editor stays open,
                                // and an open progress dialog is closed.
                                if (progressDialog!!.isShowing) {
                                    progressDialog!!.dismiss()
                                }
                            }
                        }
                    }, 10)
                }
            }
        })
        eraserSizeView = findViewById(R.id.eraserSize)
        gestureView = findViewById(R.id.gestureView)
        drawView = findViewById(R.id.drawView)
        val drawViewLayout = findViewById<FrameLayout>(R.id.drawViewLayout)
        adConfig = AdConfig(this)

        /** Progressdialog creation*/
        progressDialog = ProgressDialog(this, R.style.AppTheme)
        progressDialog!!.setMessage("Please Wait...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setCancelable(false)


        // Content URIs are read through the content resolver at full size with no rotation. Any
        // other scheme is treated as a file path, decoded at half size and rotated by its EXIF
        // tag.
        val uri = Uri.parse(intent.getStringExtra("imageUri"))
        if (uri.scheme == "content") {
            try {
                sourceBitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                sourceBitmap = null
            } catch (e: Exception) {
                e.printStackTrace()
                sourceBitmap = null
            }
        } else {
            try {
                val exif =
                    uri.path?.let { ExifInterface(it) }
                val rotation = when (exif!!.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                ) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
                val options = BitmapFactory.Options()
                // A sample size of 2 halves each side, so a 4000x3000 file decodes to 2000x1500, a
                // quarter of the pixels.
                options.inSampleSize = 2
                val temp =
                    BitmapFactory.decodeFile(uri.path, options)
                val matrix = Matrix()
                // ORIENTATION_ROTATE_90 gives 90, so a 2000x1500 decode becomes a 1500x2000
                // bitmap. Any other tag rotates by 0, and the pixels come out in their decoded
                // orientation.
                matrix.postRotate(rotation.toFloat())
                sourceBitmap = temp?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
            } catch (e: IOException) {
                e.printStackTrace()
                sourceBitmap = null
            }
        }
        Log.i("myBitmap", "$sourceBitmap")
        drawViewLayout.setBackground(BackgroundDrawableFactory.create())

        // A banner is attempted only when the ad mode is 0 and ads are enabled. Network type 1
        // with a connection queues BackgroundRemoverInitTask on the container. Type 1 without a
        // connection falls through to the type-2 check, fails it, and the container is hidden.
        if (adConfig!!.getAdMode() != 0 || !adConfig!!.isAdEnabled()) {
            adViewContainer!!.visibility=View.GONE
        } else {
            var isAdPosted = false
            if (adConfig!!.getNetworkType() == 1L) {
                val cm =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                /** Internet Connectivity Checker*/
                if (activeNetwork != null && activeNetwork.isConnected) {
                    adViewContainer!!.post(BackgroundRemoverInitTask(this))
                    isAdPosted = true
                }
            }
            if (!isAdPosted) {
                if (adConfig!!.getNetworkType() == 2L) {
                    val cm =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    val isConnected = if (activeNetwork != null) {
                        activeNetwork.isConnected
                    } else {
                        false
                    }
                    /** Internet Connectivity Checker*/
                    if (isConnected) {
                        // Init Facebook Ads
                        AudienceNetworkAds.initialize(this)
                        // Native Ads
                        if (adLoader == null) {
                            adLoader = AudienceBannerLoader(this)
                            adLoader!!.loadAd(adViewContainer)
                        }
                    } else {
                        adViewContainer!!.visibility = View.GONE
                    }
                } else {
                    adViewContainer!!.visibility = View.GONE
                }
            }
        }
        strokeBar = findViewById(R.id.strokeBar)
        // The range is 0 to 150; a progress of 15 matches the initial eraserStrokeWidth.
        strokeBar!!.max = 150
        strokeBar!!.progress = 15

        // The drawing cache must be on for the toolbar save to read drawView.drawingCache.
        drawView!!.isDrawingCacheEnabled = true
        drawView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The initial stroke is width 15 in GREEN with CLEAR, set before the bitmap.
        drawView!!.updateStroke(strokeBar!!.progress, strokeColor, eraseMode)
        drawView!!.setBitmap(sourceBitmap)

        // The preview starts at 15x15 px and stays hidden until a bar is touched.
        eraserSizeView!!.setLayoutParams(ConstraintLayout.LayoutParams(15, 15))
        eraserSizeView!!.visibility = View.GONE
        strokeBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val scale = gestureView!!.controller.state.zoom
                Log.e("", "qaqa: " + eraserSizeView!!.width)
                // The preview side is the progress plus a tenth of it, using integer division: 15
                // gives 16, 150 gives 165 and 9 gives 9. DrawView receives the raw progress, not
                // this value.
                val newProgress = progress / 10 + progress
                eraserSizeView!!.setLayoutParams(ConstraintLayout.LayoutParams(newProgress, newProgress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The eraser preview is tinted light grey, while the pencil preview uses the
                // current strokeColor.
                eraserSizeView!!.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                eraserSizeView!!.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only the release pushes the width to DrawView, so dragging changes only the
                // preview.
                eraserStrokeWidth = seekBar.progress
                drawView!!.updateStroke(eraserStrokeWidth, strokeColor, eraseMode)
                eraserSizeView!!.visibility = View.GONE
            }
        })
        pencilStrokeBar = findViewById(R.id.strokeBarPencil)
        pencilStrokeBar!!.max = 150
        pencilStrokeBar!!.progress = 15
        pencilStrokeBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                eraserSizeView!!.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN)
                eraserSizeView!!.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                pencilStrokeWidth = seekBar.progress
                // This bar also passes the current eraseMode; it updates the width but never
                // changes the mode.
                drawView!!.updateStroke(pencilStrokeWidth, strokeColor, eraseMode)
                eraserSizeView!!.visibility = View.GONE
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val newProgress = progress / 10 + progress
                eraserSizeView!!.setLayoutParams(ConstraintLayout.LayoutParams(newProgress, newProgress))
            }
        })
        loadingModal = findViewById(R.id.loadingModal)
        // Hidden before DrawView receives it through setLoadingModal.
        loadingModal!!.visibility = View.GONE
        drawView!!.setLoadingModal(loadingModal)
        manualClearSettingsLayout = findViewById(R.id.manual_clear_settings_layout)
        pencilLayout = findViewById(R.id.pencil_layout)
        pencilLayout!!.visibility = View.GONE
        val undoButton = findViewById<ImageView>(R.id.undo)
        // Undo and redo start disabled. DrawView receives references to both buttons through
        // undoButton and redoButton.
        undoButton.isEnabled = false
        undoButton.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.ToolSelectOrUndoClickListener(this, 5))
        val redoButton = findViewById<ImageView>(R.id.redo)
        redoButton.isEnabled = false
        redoButton.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RedoOrWatchVideoClickListener(this, 4))
        drawView!!.undoButton = undoButton
        drawView!!.redoButton = redoButton
        val autoClearButton: LinearLayout = findViewById(R.id.auto_clear_button)
        val manualClearButton: LinearLayout = findViewById(R.id.manual_clear_button)
        val pencilButton: LinearLayout = findViewById(R.id.pencil_button)
        val zoomButton: LinearLayout = findViewById(R.id.zoom_button)
        val buttonColor = findViewById<ImageView>(R.id.buttonColor)
        buttonColor.setOnClickListener(BackgroundRemoverColorClickListener(this))
        pencilButton.isActivated = false
        // Each mode listener receives the activity, its own button first, the other three buttons
        // after it, and 2.
        pencilButton.setOnClickListener(BackgroundClearModeClickListener(this,pencilButton,manualClearButton,autoClearButton,zoomButton,2))
        autoClearButton.isActivated = false
        autoClearButton.setOnClickListener(BackgroundRemoverModeClickListener(this,autoClearButton,manualClearButton,pencilButton,zoomButton,2))
        // Manual clear is the only button activated at start, which matches the MANUAL_CLEAR
        // action set on DrawView next.
        manualClearButton.isActivated = true
        drawView!!.setAction(DrawView.DrawMode.MANUAL_CLEAR)
        manualClearButton.setOnClickListener(ToolButtonClickListener(this,manualClearButton,autoClearButton,pencilButton,zoomButton,2))
        zoomButton.isActivated = false
        // Pan, zoom and double tap start off, while zoomButton is not activated.
        resetGestureController()
        zoomButton.setOnClickListener(ClearToolClickListener(this,zoomButton,manualClearButton,autoClearButton,pencilButton,2))
    }

    /**
     * The up arrow closes the screen only when the shared click gate lets it through. A blocked
     * home click and any other item both return false, and for other items the result of super is
     * not used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Ignore clicks that follow the previous one within a second
            val currentTimeMillis = System.currentTimeMillis()
            val isClickAllowed: Boolean
            if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                ClickGuard.lastClickTime = currentTimeMillis
                isClickAllowed = true
            } else {
                isClickAllowed = false
            }
            if (isClickAllowed) {
                finish()
                return true
            }
        } else super.onOptionsItemSelected(item)
        return false
    }

    override fun onResume() {
        // Closes a progress dialog left showing whenever the activity comes back to the
        // foreground.
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        super.onResume()
    }

    /**
     * Turns off pan, zoom and double tap on gestureView's settings. It enables nothing, so turning
     * these back on has to happen somewhere else.
     */
    fun resetGestureController() {
        val controller = gestureView!!
        controller.settings.panEnabled = false
        controller.settings.zoomEnabled = false
        controller.settings.doubleTapEnabled = false
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
