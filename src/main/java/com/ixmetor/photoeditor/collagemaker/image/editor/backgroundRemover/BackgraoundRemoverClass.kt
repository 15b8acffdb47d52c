/*
 * Hosts an image editor in which a picture, named by a URI from the starting intent, is erased or
 * drawn on inside a DrawView. onCreate reads the entry condition and URI, wires the stroke seek
 * bars, undo and redo, and four mutually exclusive tool buttons, then calls loadBitmap to decode
 * the image into the DrawView. On its first resume the activity asks for camera and media
 * permissions once. Back or up either finishes at once or shows a save bottom sheet, whose
 * SaveSheetListener callbacks exit or dismiss it. A companion helper shows an interstitial ad and
 * then opens the saved image in ImageViewActivity.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixmetor.photoeditor.collagemaker.image.editor.R

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter

import dialogs.BottomSheetFragment

import drawables.BackgroundDrawableFactory

import gestures.GestureImageView

import permission.listener.BgRemoverClickListener
import permission.listener.BgRemoverColorClickListener
import permission.listener.RemoverPermissionListener
import permission.listener.RemoverRationaleListener

import sheet.SaveSheetListener

import app.listeners.BackgroundClearModeClickListener
import app.listeners.BackgroundRemoverModeClickListener
import app.listeners.ClearToolClickListener
import app.listeners.ToolButtonClickListener

import viewmodel.BackgroundRemoverViewModel

import ads.interstitial.FullScreenCallback
import ads.interstitial.InterstitialManager
import callbacks.EditorListener
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FilePathUtil
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.ImageViewActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class BackgraoundRemoverClass : AppCompatActivity(), SaveSheetListener {
    var loadingModal: FrameLayout? = null
    /**
     * Compared against "cameraBitmap", "bgremover" and "photo editor"; "photo editor" also makes
     * back finish without showing the save sheet.
     */
    var entryCondition: String? = null
    private var dialogView: View? = null
    var photoUri: Uri? = null
    @JvmField var analytics: FirebaseAnalytics? = null
    var bitmap: Bitmap? = null
    private var adHolder: FrameLayout? = null
    @JvmField var pencilLayout: ConstraintLayout? = null
    @JvmField var gestureView: GestureImageView? = null
    @JvmField var drawView: DrawView? = null
    private var buttonColor: ImageView? = null
    @JvmField var manualClearSettingsLayout: LinearLayout? = null
    @JvmField var magicEraserText: TextView? = null
    @JvmField var simpleEraserText: TextView? = null
    @JvmField var pencilText: TextView? = null
    lateinit var bottomSheetFragment: BottomSheetFragment
    @JvmField var zoomText: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * Starts true and is cleared just before the permission request in onResume, so the request
     * runs once per activity instance.
     */
    private var permissionPending = true
    private var analyticsParams = Bundle()
    /**
     * Set when the stroke bar is released; DrawView's first brush comes from the bar's starting
     * progress of 50, not from this value.
     */
    @JvmField var eraserSize = 15
    @JvmField var pencilSize = 15
    /**
     * Passed with the current size and colour on every setBrush call, so both seek bars share this
     * mode.
     */
    @JvmField var brushMode = PorterDuff.Mode.CLEAR

    @JvmField var brushColor = Color.GREEN

    // View model resolved from this activity's store and scope
    @OptIn(KoinInternalApi::class)
    @JvmField val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        resolveViewModel(BackgroundRemoverViewModel::class, store, extras = extras, scope = scope)
    }



    /**
     * Logs a "no_save_sheet" analytics event, then closes; analytics is set in onCreate, so this
     * must not run before it.
     */
    override fun onExitWithoutSaving() {
        analyticsParams.putString("no_save_sheet", "no_save_sheet_photo_editor")
        analytics!!.logEvent("no_save_sheet", analyticsParams)
        finish()
    }


    /**
     * For request code 4, whatever the result code, records INTRO_SHOWN in this activity's private
     * preferences and reloads the image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (requestCode == 4) {
            val prefs = getPreferences(MODE_PRIVATE)
            val edit = prefs.edit()
            edit.putBoolean("INTRO_SHOWN", true)
            edit.apply()
            loadBitmap()
        }
    }

    /**
     * The isAdded check keeps a second back press from showing the sheet again while it is open;
     * an exception from show is caught and ignored.
     */
    override fun onBackPressed() {
        if (entryCondition == "photo editor") {
            finish()
            return
        }
        if (!bottomSheetFragment.isAdded) {
            try {
                bottomSheetFragment.show(supportFragmentManager, "bottomSheetDialog")
                bottomSheetFragment.listener = this
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Views are looked up before their listeners are attached, and loadBitmap runs last so that
     * drawView already exists when the bitmap is handed over.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_edit)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.status_bar_color)
        toolbar = findViewById(R.id.photo_edit_toolbar)
        magicEraserText = findViewById(R.id.magicerasartext)
        simpleEraserText = findViewById(R.id.simpleerasartext)
        pencilText = findViewById(R.id.penciltext)
        zoomText = findViewById(R.id.zoomtext)
        bottomSheetFragment = BottomSheetFragment()
        bottomSheetFragment.sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {}
            override fun onSlide(view: View, slideOffset: Float) {}
        }
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.show()
        }
        analytics = FirebaseAnalytics.getInstance(this)
        adHolder = findViewById(R.id.adholder)
        val containerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        entryCondition = intent.getStringExtra("conditionFromActivity")
        // Only "cameraBitmap" reads the URI as a string extra; "bgremover" and "photo editor" read
        // a Parcelable extra, and any other condition leaves photoUri null, so loadBitmap then
        // does nothing.
        if (entryCondition == "cameraBitmap") {
            photoUri = Uri.parse(intent.getStringExtra("cameraBitmapPhoto"))
        }
        if (entryCondition == "bgremover") {
            photoUri = intent.getParcelableExtra<Parcelable>("photo_path") as Uri?
        } else if (entryCondition == "photo editor") {
            photoUri = intent.getParcelableExtra<Parcelable>("photo_path") as Uri?
        }
        val drawViewLayout: FrameLayout = findViewById(R.id.drawViewLayout)
        val d: Drawable = BackgroundDrawableFactory.create()
        drawViewLayout.background = d
        val strokeBar = findViewById<SeekBar>(R.id.strokeBar)
        val strokeBarPencil = findViewById<SeekBar>(R.id.strokeBarPencil)
        // The eraser bar runs from 0 to 150 and starts at 50, which is the size of DrawView's
        // first brush.
        strokeBar.max = 150
        strokeBar.progress = 50
        gestureView = findViewById(R.id.gestureView)
        drawView = findViewById(R.id.drawView)
        buttonColor = findViewById(R.id.buttonColor)
        drawView?.isDrawingCacheEnabled = true
        drawView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        drawView?.setBrush(strokeBar.progress, brushColor, brushMode)
        buttonColor?.setOnClickListener(BgRemoverColorClickListener(this, 0))
        // The pencil bar has the same 0 to 150 range but starts at 15, matching pencilSize.
        strokeBarPencil.max = 150
        strokeBarPencil.progress = 15
        strokeBarPencil.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The size is applied only when the drag ends, so setBrush runs once per gesture. Both
            // bars drive the same brush: releasing the pencil bar at 30 and then the eraser bar at
            // 80 leaves DrawView at 80.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                pencilSize = seekBar.progress
                if (drawView != null) {
                    drawView!!.setBrush(pencilSize, brushColor, brushMode)
                }
            }
        })
        strokeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                eraserSize = seekBar.progress
                if (drawView != null) {
                    drawView!!.setBrush(eraserSize, brushColor, brushMode)
                }
            }
        })
        loadingModal = findViewById(R.id.loadingModal)
        // The loading overlay starts hidden and is handed to DrawView.
        loadingModal!!.visibility = View.INVISIBLE
        pencilLayout = findViewById(R.id.pencil_layout)
        pencilLayout?.visibility = View.GONE
        drawView?.setLoadingModal(loadingModal)
        manualClearSettingsLayout = findViewById(R.id.manual_clear_settings_layout)
        val undoButton: LinearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.undo)
        // Undo and redo start disabled because there is no step to act on yet.
        undoButton.isEnabled = false
        undoButton.setOnClickListener(BgRemoverClickListener(this, 1))
        val redoButton: LinearLayoutCompat = findViewById<LinearLayoutCompat>(R.id.redo)
        redoButton.isEnabled = false
        redoButton.setOnClickListener(BgRemoverColorClickListener(this, 1))
        // DrawView enables each button while its stack holds a step.
        drawView?.undoButton = undoButton
        drawView?.redoButton = redoButton
        val autoClearButton: LinearLayoutCompat = findViewById(R.id.auto_clear_button)
        val manualClearButton: LinearLayoutCompat = findViewById(R.id.manual_clear_button)
        val zoomButton: LinearLayoutCompat = findViewById(R.id.zoom_button)
        val pencilButton: LinearLayoutCompat = findViewById(R.id.pencil)
        // Each tool listener receives all four tool buttons; pencil, magic eraser and zoom start
        // inactive with grey labels.
        pencilButton.isActivated = false
        pencilText?.setTextColor(Color.parseColor("#A9A9A9"))
        pencilButton.setOnClickListener(
            ClearToolClickListener(
                this,
                pencilButton,
                manualClearButton,
                autoClearButton,
                zoomButton,
                1
            )
        )
        autoClearButton.isActivated = false
        magicEraserText?.setTextColor(Color.parseColor("#A9A9A9"))
        autoClearButton.setOnClickListener(
            BackgroundClearModeClickListener(
                autoClearButton,
                this,
                manualClearButton,
                pencilButton,
                zoomButton,
                1
            )
        )
        // Manual clear is the starting tool: its button is active, its label pink, and DrawView's
        // action is set to match. The !! throws if the layout has no drawView.
        manualClearButton.isActivated = true
        simpleEraserText?.setTextColor(Color.parseColor("#FF528C"))
        drawView!!.action = DrawView.DrawMode.MANUAL_CLEAR
        manualClearButton.setOnClickListener(
            BackgroundRemoverModeClickListener(
                this,
                manualClearButton,
                autoClearButton,
                pencilButton,
                zoomButton,
                1
            )
        )
        zoomButton.isActivated = false
        zoomText?.setTextColor(Color.parseColor("#A9A9A9"))
        // Pan, zoom and double tap are turned off so the starting tool's touches reach the
        // drawing, not the gesture view.
        disableGestureController()
        zoomButton.setOnClickListener(
            ToolButtonClickListener(
                zoomButton,
                this,
                manualClearButton,
                autoClearButton,
                pencilButton,
                1
            )
        )

        // Tints the up arrow white; this runs only when the toolbar and its navigation icon both
        // exist.
        if (toolbar?.navigationIcon != null) {
            if (toolbar != null) {
                if (toolbar!!.navigationIcon != null) {
                    toolbar!!.navigationIcon!!.setColorFilter(
                        resources.getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
        val doneBtn = findViewById<Button>(R.id.done)
        doneBtn.setOnClickListener(BgRemoverClickListener(this, 0))
        // The first load happens here, before the onResume permission request;
        // onRequestPermissionsResult and onActivityResult call loadBitmap again.
        loadBitmap()
    }

    /**
     * Only the first grant result is checked. If it is granted the image is reloaded; if it is
     * denied or the array is empty, the activity returns RESULT_CANCELED and closes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadBitmap()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionPending) {
            // On API 33 and later the request is for CAMERA and READ_MEDIA_IMAGES with
            // RemoverPermissionListener; older versions ask for camera and external storage read
            // and write with RemoverRationaleListener. Errors reported by Dexter are ignored in
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionPending = false
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                    .withListener(RemoverPermissionListener(this))
                    .withErrorListener { }
                    .onSameThread()
                    .check()
            } else {
                permissionPending = false
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(RemoverRationaleListener(this))
                    .withErrorListener { }
                    .onSameThread()
                    .check()
            }
        }
    }

    /**
     * Changes nothing unless both the gesture view and its controller exist; only pan, zoom and
     * double tap are switched off, and other settings keep their values.
     */
    fun disableGestureController() {
        if (gestureView != null) {
            if (gestureView!!.controller != null) {
                val settings = gestureView!!.settings
                if (settings != null) {
                    settings.panEnabled = false
                    settings.zoomEnabled = false
                    settings.doubleTapEnabled = false
                }
            }
        }
    }

    /**
     * Does nothing while photoUri is null.
     */
    fun loadBitmap() {

        photoUri?.let { uri ->
            Log.e("dfhgkfh" , uri.toString())
            Log.d("Selected_image_back", "Selected_image_Forward: " + photoUri)
            val options = BitmapFactory.Options()
            if (uri.toString().contains("cache", false)) {
                // Here bitmap is replaced even when the stream cannot be opened or decoded,
                // leaving it null.
                bitmap = contentResolver.openInputStream(Uri.parse(uri.toString()))?.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)
                }
            } else {
                val imageUri = Uri.parse(uri.toString())
                // A failed MediaStore read is ignored and leaves the previous bitmap in place.
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                } catch (e: Exception) {
                }
            }
            // DrawView may receive null here if nothing was decoded.
            drawView?.setBitmap(bitmap)
        }
    }

    /**
     * Sends the toolbar's up arrow through the same back logic; returning true stops any default
     * up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDismissSheet() {
        bottomSheetFragment.dismiss()
    }

    fun setDialogView(dialogView: View) {
        this.dialogView = dialogView
    }

    fun openBottomSheet(view: View) {
    }

    /**
     * Accepts a Bitmap and does nothing with it, wherever a (Bitmap) -> Unit is expected.
     */
    object BitmapResultHandler : Function1<Bitmap, Unit> {
        override fun invoke(bitmap: Bitmap) {

        }
    }

    /** An editor-sheet host that ignores both events. */
    object NoOpBottomSheetCallback : EditorListener {
        override fun onEditorStarted() {}
        override fun onDismissBottomSheet() {}
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** True while the interstitial is loaded and not yet shown. */
        val isInterstitialAdLoaded: Boolean
            get() = InterstitialManager.interstitialAd != null

        /** Shows the interstitial, then opens the saved image at imagePath once the ad is closed. */
        fun displayInterstitialAd(activity: Activity, imagePath: String) {
            // Dismissal and failure to show both call openImage, so the image opens whether or not
            // the ad appears; shown and impression events do nothing.
            InterstitialManager.showAd(activity, object : FullScreenCallback {
                override fun onAdShown() {}
                override fun onAdDismissed() = openImage()
                override fun onAdFailedToShow() = openImage()
                override fun onAdImpression() {}
                // Passes imagePath under FilePathUtil.IMAGE_URI_BUNDLE and starts the viewer from
                // the activity that was given.
                fun openImage() {
                    activity.startActivity(
                        Intent(activity, ImageViewActivity::class.java).putExtra(FilePathUtil.IMAGE_URI_BUNDLE, imagePath)
                    )
                }
            })
        }
    }
}
