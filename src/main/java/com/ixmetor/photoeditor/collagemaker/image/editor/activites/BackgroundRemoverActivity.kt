/*
 * Loads the picture named by the "imageUri" extra into a DrawView, where the user erases or draws
 * over it, and exports the result as a PNG. onCreate builds everything in one pass: the optional
 * banner ad, two stroke-size bars with a size preview, undo and redo buttons, four mutually
 * exclusive tool buttons and a confirm dialog that opens on back. Stroke size, colour and clear
 * mode live in fields and reach DrawView only through setStrokeSettings. The home button, the
 * dialog's Next button and the home menu item share one 1000 ms tap guard through
 * ClickGuard.lastClickTime. Saving reads DrawView's drawing cache, so the cache must be enabled
 * before any save runs.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.collage.editor.UiUtils
import app.util.ClickGuard
import app.task.AdConfig
import app.task.BannerAdLoader
import app.listeners.BackgroundRemoverModeClickListener
import app.listeners.BackgroundClearModeClickListener
import app.listeners.ToolButtonClickListener
import app.listeners.BackgroundRemoverInitTask
import app.listeners.BackgroundColorPickerListener
import app.listeners.ClearToolClickListener
import banners.AudienceBannerLoader
import gestures.GestureImageView
import drawables.BackgroundDrawableFactory
import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.DrawView
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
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
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

class BackgroundRemoverActivity : AppCompatActivity() {
    /**
     * Pencil colour, passed to every setStrokeSettings call and used to tint the size preview
     * while the pencil bar is dragged.
     */
    @JvmField var strokeColor = Color.GREEN
    /**
     * Eraser size. It starts at 15, the same as the eraser bar's initial progress, and is updated
     * only when that bar is released.
     */
    @JvmField var strokeSize = 15
    /**
     * Pencil size, kept apart from strokeSize but sent through the same setStrokeSettings call, so
     * the bar released last sets DrawView's size.
     */
    @JvmField var pencilStrokeSize = 15

    /**
     * Passed as the mode argument of every setStrokeSettings call in this class; nothing here
     * changes it.
     */
    @JvmField var clearMode: PorterDuff.Mode = PorterDuff.Mode.CLEAR
    lateinit var loadingModal: FrameLayout
    lateinit var strokeBar: SeekBar
    lateinit var pencilStrokeBar: SeekBar
    lateinit var manualClearSettingsLayout: LinearLayout
    lateinit var pencilLayout: LinearLayout
    lateinit var eraserSizeView: ImageView
    /**
     * Stays null when the URI can't be decoded, and is still passed to drawView.setBitmap.
     */
    var bitmap: Bitmap? = null
    lateinit var progressDialog: ProgressDialog
    @JvmField
    var actionBar: ActionBar? = null
    lateinit var homeButton: ImageView
    lateinit var backDialog: Dialog
    lateinit var backNowButton: TextView
    lateinit var notNowButton: TextView
    lateinit var nextButton: TextView

    lateinit var adConfig: AdConfig
    lateinit var adViewContainer: FrameLayout
    var adHelper: AudienceBannerLoader? = null
    @JvmField var bannerHelper: BannerAdLoader? = null
    lateinit var adLoadInfoLayout: LinearLayout
    lateinit var gestureView: GestureImageView
    lateinit var drawView: DrawView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_eraserr)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this.actionBar = supportActionBar
        homeButton = toolbar.findViewById(R.id.tb_home)
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(resources.getString(R.string.eraser_text))
        }
        adViewContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)
        // Taps less than 1000 ms after the last guarded tap do nothing. The timestamp is shared
        // with nextButton and the home menu item, so a tap on any one of them blocks the other two
        // for a second.
        homeButton.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
            }else{
                ClickGuard.lastClickTime = currentTimeMillis;
                // The save runs 10 ms later as a posted message on the main thread, not inside the
                // click callback.
                Handler().postDelayed({
                    try {
                        // The drawing cache is readable because isDrawingCacheEnabled is set to
                        // true later in onCreate, before any click can arrive.
                        val bitmap = drawView.drawingCache

                        // The name is "bitmap", the current epoch milliseconds and ".png", so
                        // saves made in different milliseconds don't overwrite each other.
                        val bitmapName = "bitmap" + System.currentTimeMillis() + ".png"
                        // Save the bitmap to file with the name
                        val stream = applicationContext.openFileOutput(bitmapName, Context.MODE_PRIVATE)
                        // use closes the stream even if compress throws. PNG is lossless, so the
                        // quality value of 100 has no effect.
                        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        val intent =Intent(applicationContext, AddingBgToRemoverImagesActivity::class.java)
                        intent.putExtra("imageFilePath", bitmapName)
                        intent.putExtra("fromEditor","photoEditor")
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                }, 10)
            }
        }
        eraserSizeView = findViewById<ImageView>(R.id.eraserSize)

        gestureView = findViewById<GestureImageView>(R.id.gestureView)
        drawView = findViewById<DrawView>(R.id.drawView)
        val drawViewLayout = findViewById<FrameLayout>(R.id.drawViewLayout)
        this.adConfig = AdConfig(this)
        progressDialog =
            ProgressDialog(this@BackgroundRemoverActivity, R.style.AppTheme).apply {
                setMessage("Please Wait...")
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                setCancelable(false)
            }

        // Uri.parse receives whatever string the launching Intent put under "imageUri".
        val bcd= Uri.parse(intent.getStringExtra("imageUri"))
        try {
            if (bcd != null){
                bitmap= MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    bcd
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The activity keeps going after this toast, with bitmap left null.
            Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
        val backgroundColor = BackgroundDrawableFactory.create()
        drawViewLayout.background = backgroundColor
        // The ad container is only shown when ads are enabled and the device is online
        if (adConfig.getAdFreeStatus() == 0) {
            if (adConfig.isBannerEnabled()) {
                // Banner type 1 posts a BackgroundRemoverInitTask to the container's message
                // queue, so it runs after the current layout pass. Type 2 uses Audience Network.
                // Any other type hides the container.
                if (adConfig.getBannerAdType() == 1L) {
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when there is no default network, and both that
                    // case and a non-connected network hide the banner.
                    val info = connectivityManager.activeNetworkInfo
                    if (info == null || !info.isConnected) {
                        adViewContainer.visibility = View.GONE
                    } else {
                        adViewContainer.post(BackgroundRemoverInitTask(this))
                    }
                } else if (adConfig.getBannerAdType() == 2L) {
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info = connectivityManager.activeNetworkInfo
                    if (info == null || !info.isConnected) {
                        adViewContainer.visibility = View.GONE
                    } else {
                        AudienceNetworkAds.initialize(this)
                        // The null check means only one AudienceBannerLoader is created and loads
                        // into the container.
                        if (adHelper == null) {
                            adHelper = AudienceBannerLoader(this)
                            adHelper!!.loadAd(adViewContainer)
                        }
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

        strokeBar = findViewById<SeekBar>(R.id.strokeBar)
        // The bar covers 0 to 150 and starts at 15, which is the value passed to DrawView below.
        strokeBar.max = 150
        strokeBar.progress = 15
        // This enables the drawingCache that both save paths read. A hardware layer is set for the
        // DrawView.
        drawView.isDrawingCacheEnabled=true
        drawView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        drawView.setStrokeSettings(
            strokeBar.progress,
            strokeColor,
            clearMode
        )

        try {
            drawView.setBitmap(
                bitmap
            )
        } catch (e: Exception) {
        }
        // One dialog, built once, serves both onBackPressed and the home menu item. Its third
        // button is relabelled to act as the save action.
        backDialog = Dialog(this@BackgroundRemoverActivity)
        backDialog.setCancelable(true)
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.setWindowBackgroundColor(0, backDialog.window)
        backDialog.setContentView(R.layout.confirm_back_dialog)
        backNowButton = backDialog.findViewById(R.id.tvDialogBackNow)
        notNowButton = backDialog.findViewById(R.id.tvDialogNotNow)
        nextButton = backDialog.findViewById(R.id.tvDialogBackSave)
        nextButton.setText("Next")
        backNowButton.setOnClickListener { view ->
            val mainMenu = Intent(this@BackgroundRemoverActivity,FirstMainActivityy::class.java)
            // NEW_TASK together with CLEAR_TASK clears the current task, so FirstMainActivityy
            // becomes its only activity and this editor can't be reached with back.
            mainMenu.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainMenu)
        }
        notNowButton.setOnClickListener { view ->
            if (backDialog.isShowing) {
                backDialog.dismiss()
            } }
        // Same guard and save routine as the home button, but it runs only while the dialog is
        // showing and dismisses the dialog first.
        nextButton.setOnClickListener { view ->

            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickGuard.lastClickTime < 1000) {
            }else{
               ClickGuard.lastClickTime = currentTimeMillis;

                if (backDialog.isShowing) {
                backDialog.dismiss()
                Handler().postDelayed({
                    try {
                        val bitmap = drawView.drawingCache

                        val bitmapName = "bitmap" + System.currentTimeMillis() + ".png"
                        // Save the bitmap to file with the name
                        val stream = applicationContext.openFileOutput(bitmapName, Context.MODE_PRIVATE)
                        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        val intent =Intent(applicationContext, AddingBgToRemoverImagesActivity::class.java)
                        intent.putExtra("imageFilePath", bitmapName)
                        intent.putExtra("fromEditor","photoEditor")
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                }, 10)}
            }
        }

        // The size preview starts at 15 by 15 pixels and stays hidden until one of the bars is
        // touched.
        eraserSizeView.setLayoutParams(ConstraintLayout.LayoutParams(15, 15))
        eraserSizeView.visibility = View.GONE

        strokeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {

                val zoomCurrentLevel = gestureView.getController().state.zoom

                Log.e("", "qaqa: " + eraserSizeView.width)
                // The preview side is progress plus a tenth of it, using integer division. For
                // example, progress 47 gives 47 + 4 = 51 px, and the maximum of 150 gives 165 px.
                var newWidth = progress + progress / 10

                // Update the width and height of the ImageView
                eraserSizeView.layoutParams = ConstraintLayout.LayoutParams(newWidth, newWidth)
            }

            // The eraser preview is tinted light grey so it stands apart from the pencil preview,
            // which uses strokeColor.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                eraserSizeView.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
                eraserSizeView.visibility = View.VISIBLE
            }

            // DrawView gets the new size only on release, so dragging resizes only the preview.
            override fun onStopTrackingTouch(p0: SeekBar) {
                strokeSize = p0.progress
                drawView.setStrokeSettings(
                    strokeSize,
                    strokeColor,
                    clearMode
                )
                eraserSizeView.visibility = View.GONE
            }
        })

        pencilStrokeBar = findViewById<SeekBar>(R.id.strokeBarPencil)
        pencilStrokeBar.max = 150
        pencilStrokeBar.progress = 15
        pencilStrokeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(p0: SeekBar?) {
                eraserSizeView.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN)
                eraserSizeView.visibility = View.VISIBLE
            }

            // Same flow as the eraser bar, but the value goes into pencilStrokeSize.
            override fun onStopTrackingTouch(p0: SeekBar) {
                pencilStrokeSize = p0.progress
                drawView.setStrokeSettings(
                    pencilStrokeSize,
                    strokeColor,
                    clearMode
                )
                eraserSizeView.visibility = View.GONE
            }

            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // Calculate the new width and height of the ImageView
                var newWidth = progress + progress / 10

                // Update the width and height of the ImageView
                eraserSizeView.layoutParams = ConstraintLayout.LayoutParams(newWidth, newWidth)

            }
        })

        loadingModal = findViewById(R.id.loadingModal)
        loadingModal.visibility = View.GONE

        // DrawView receives the hidden loading overlay and controls its visibility from then on.
        drawView.setLoadingModal(loadingModal)

        manualClearSettingsLayout = findViewById(R.id.manual_clear_settings_layout)
        pencilLayout = findViewById(R.id.pencil_layout)
        // Manual clear is the starting tool, so only its settings panel is visible at first.
        pencilLayout.visibility = View.GONE

        val undoBtn = findViewById<ImageView>(R.id.undo)
        // Undo and redo start disabled. DrawView gets references to both buttons a few lines
        // below, so it can change their state as history builds up.
        undoBtn.setEnabled(false)
        undoBtn.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.UndoDismissOrSkipClickListener(this, 1))

        val redoBtn = findViewById<ImageView>(R.id.redo)
        redoBtn.setEnabled(false)
        redoBtn.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RedoWatermarkPolicyOrDoneClickListener(this, 4))

        drawView.undoButton = undoBtn
        drawView.redoButton = redoBtn

        val autoClearButton = findViewById<LinearLayout>(R.id.auto_clear_button)
        val manualClearButton = findViewById<LinearLayout>(R.id.manual_clear_button)
        val pencilButton = findViewById<LinearLayout>(R.id.pencil_button)
        val zoomButton = findViewById<LinearLayout>(R.id.zoom_button)
        val brushColorBtn = findViewById<ImageView>(R.id.buttonColor)
        brushColorBtn.setOnClickListener(BackgroundColorPickerListener(this))

        // Each tool listener gets its own button first and the other three after it, along with
        // the activity. Only manual clear starts activated, which matches DrawMode.MANUAL_CLEAR
        // set below.
        pencilButton.isActivated = false
        pencilButton.setOnClickListener(
            ToolButtonClickListener(
                this,
                pencilButton,
                manualClearButton,
                autoClearButton,
                zoomButton,
                0
            )
        )

        autoClearButton.setActivated(false)
        autoClearButton.setOnClickListener(
            ClearToolClickListener(
                this,
                autoClearButton,
                manualClearButton,
                pencilButton,
                zoomButton,
                0
            )
        )

        manualClearButton.setActivated(true)
        drawView.setAction(DrawView.DrawMode.MANUAL_CLEAR)
        manualClearButton.setOnClickListener(
            BackgroundClearModeClickListener(
                this,
                manualClearButton,
                autoClearButton,
                pencilButton,
                zoomButton,
                0
            )
        )

        zoomButton.setActivated(false)
        // Gestures are turned off before the zoom button's listener is attached, so touches start
        // out going to drawing rather than to panning or zooming.
        resetEditorState()
        zoomButton.setOnClickListener(
            BackgroundRemoverModeClickListener(
                this,
                zoomButton, manualClearButton, autoClearButton,
                pencilButton,
                0
            )
        )
    }

    /**
     * super.onBackPressed is never called, so back only opens the confirm dialog. The
     * isInitialized check avoids an UninitializedPropertyAccessException if onCreate hasn't
     * assigned backDialog yet.
     */
    override fun onBackPressed() {
        if (::backDialog.isInitialized) {
            backDialog.show()
        }
    }

    fun resetEditorState() {
        // Only the view's settings are changed here; its current zoom and pan state are left as
        // they are.
        val gestureController = gestureView
        gestureController.settings.panEnabled = false
        gestureController.settings.zoomEnabled = false
        gestureController.settings.doubleTapEnabled = false
    }

    /**
     * Home returns false when blocked by the 1000 ms guard and true once it shows the dialog.
     * Every other item is passed to super, but false is returned whatever super answers.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
     if(menuItem.itemId==android.R.id.home){
         val currentTimeMillis = System.currentTimeMillis()
         if(currentTimeMillis-ClickGuard.lastClickTime<1000){
            return false
         }
         ClickGuard.lastClickTime=currentTimeMillis
         if (::backDialog.isInitialized) {
             backDialog.show()
         }
           return true
     }
        super.onOptionsItemSelected(menuItem)
        return false
    }

    /**
     * Dismisses the progress dialog whenever the activity comes back to the foreground, for
     * example on return from the next screen.
     */
    public override fun onResume() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        super.onResume()
    }
    companion object{
        const val initialState = 0
    }
}
