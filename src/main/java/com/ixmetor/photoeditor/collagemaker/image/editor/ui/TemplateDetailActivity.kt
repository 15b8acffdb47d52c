/*
 * Lays out and renders a photo collage from a template, and routes images picked from the camera
 * or gallery into its photo frames or background. buildLayout scales the template's frame image to
 * fit frameContainer, builds one masked StickerView2 per photo slot inside a CollageView, and puts
 * the sticker layer on top. captureCollageBitmap redraws the same layers at the output scale and
 * then adds the stickers. The pick callbacks give an image to pendingImageView once, if it is set,
 * and otherwise to activeSticker. onResume chooses a banner ad path from AdConfig and
 * connectivity, and relies on onCreate having created adConfig, the picker dialog and the sticker
 * sheet.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.ui

import app.collage.editor.UiUtils
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import app.task.ImageLoader
import app.task.AdConfig
import utils.CommonUtils
import models.TemplateItem
import models.ImageItem
import actions.TemplateDetailRunnable
import actions.AssetLoadTask
import adapters.StickerAdapter
import ads.interstitial.BitmapLoader
import transform.ImageTransformer
import app.util.ClickGuard
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.File
import java.util.ArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import collage.CollageView
import collage.StickerView2
import model.ModelItem
import collage.BackgroundLoadTask
import collage.ImageClickListener
import views.ImageSticker
import com.xiaopo.flying.sticker.Sticker
import stickers.PhotoSticker
import listeners.ImagePickListener
import banners.AudienceBannerLoader

/**
 * Receives collage callbacks from CollageView and photo results through ImagePickListener; the
 * layout itself comes from BaseCollageActivity.currentTemplate and the views the base class
 * provides.
 */
open class TemplateDetailActivity : BaseCollageActivity(), CollageView.CollageListener, ImagePickListener {
    var adConfig: AdConfig? = null
    var bannerAd: AudienceBannerLoader? = null
    var cameraGalleryDialog: Dialog? = null
    /**
     * Set by the camera option just before the capture intent starts, and read back in
     * onActivityResult, because the captured image is written to this file rather than returned in
     * the result intent.
     */
    var cameraImagePath: Uri? = null
    var commonUtils: CommonUtils? = null
    var collageView: CollageView? = null
    /**
     * Receives an image whenever pendingImageView is null; unlike pendingImageView it is not
     * cleared after use, so later picks keep going to the same frame.
     */
    var activeSticker: StickerView2? = null
    /**
     * A one-shot target: the next picked or captured image goes here, then the field is reset to
     * null so later picks fall back to activeSticker.
     */
    var pendingImageView: ImageSticker? = null
    var cameraOption: TextView? = null
    var galleryOption: TextView? = null
    var stickerSheet: BottomSheetDialog? = null
    var sheetDoneButton: ImageView? = null
    var stickerButton: TextView? = null
    var textButton: TextView? = null
    var adContainer: FrameLayout? = null
    var adLoadInfo: LinearLayout? = null
    @JvmField var photoLoader: app.task.BannerAdLoader? = null
    var dialogHeader: TextView? = null
    var dialogSubheader: TextView? = null
    @JvmField var stickerGrid: GridView? = null
    var stickerProgress: ProgressBar? = null

    init {
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Gives the resolved path to pendingImageView if one is waiting and clears it, otherwise to
     * activeSticker; if both are null the image is dropped.
     */
    final override fun onPhotoPicked(uri: Uri?) {
        val iv = pendingImageView
        if (iv != null) {
            iv.setImagePath(StoragePaths.resolve(this, uri))
            pendingImageView = null
        } else {
            activeSticker?.setImagePath(StoragePaths.resolve(this, uri))
        }
    }

    /**
     * Same routing as onPhotoPicked; reached from onActivityResult with the file Uri the camera
     * wrote to.
     */
    final override fun onPhotoCaptured(uri: Uri?) {
        val iv = pendingImageView
        if (iv != null) {
            iv.setImagePath(StoragePaths.resolve(this, uri))
            pendingImageView = null
        } else {
            activeSticker?.setImagePath(StoragePaths.resolve(this, uri))
        }
    }

    /**
     * Same routing again, so a background pick and a photo pick end up at whichever target is
     * pending, not by which callback fired.
     */
    final override fun onBackgroundPicked(uri: Uri?) {
        val iv = pendingImageView
        if (iv != null) {
            iv.setImagePath(StoragePaths.resolve(this, uri))
            pendingImageView = null
        } else {
            activeSticker?.setImagePath(StoragePaths.resolve(this, uri))
        }
    }


    /**
     * Replaces any existing CollageView. The old background image is read before release(false) so
     * that it can be handed to the new view and survive a template change.
     */
    final override fun buildLayout(templateItem: TemplateItem) {
        var bg: Bitmap? = null
        if (collageView != null) {
            bg = collageView!!.getBackgroundImage()
            collageView!!.release(false)
        }
        val fullSizeBitmap = ImageLoader.load(this, templateItem!!.frameImagePath)
        val fullWidth = fullSizeBitmap.width
        val fullHeight = fullSizeBitmap.height
        val collageSize = IntArray(2)
        // Ratios of frame image pixels to container pixels; if the container has not been measured
        // yet, its width is 0 and the ratio is infinite.
        val ratioWidth = fullWidth.toFloat() / frameContainer.width
        val ratioHeight = fullHeight.toFloat() / frameContainer.height
        // Fits the template inside frameContainer by dividing by the larger ratio. For example, a
        // 2000x1000 frame image in a 1000x800 frame gives ratios 2.0 and 1.25, so the size is
        // 1000x500. When the two ratios are equal, the width-bound branch is taken.
        val ratio = ratioWidth.coerceAtLeast(ratioHeight)
        if (ratio == ratioWidth) {
            collageSize[0] = frameContainer.width
            collageSize[1] = (fullHeight.toFloat() / ratio).toInt()
        } else {
            collageSize[0] = (fullWidth.toFloat() / ratio).toInt()
            collageSize[1] = frameContainer.height
        }
        collageView = CollageView(this, templateItem.photoItems, fullSizeBitmap)
        collageView!!.setBackgroundImage(bg)
        collageView!!.setQuickActionClickListener(this)
        val view = collageView!!
        val layoutWidth = collageSize[0]
        val layoutHeight = collageSize[1]
        // cropRatio becomes view.scale, the factor from on-screen pixels to output pixels that
        // captureCollageBitmap multiplies every size by.
        val scale = cropRatio
        // With an unmeasured container the larger ratio is infinite, so one side is 0 and no
        // frames, overlay or background are built; only the empty CollageView is added below.
        if (layoutWidth >= 1 && layoutHeight >= 1) {
            view.viewWidth = layoutWidth
            view.viewHeight = layoutHeight
            view.scale = scale
            view.frameViews.clear()
            // Maps template coordinates to view pixels. For example, a template of 2000x1000 shown
            // at 1000x500 gives 1 / max(2.0, 2.0) = 0.5.
            view.ratio = 1.0f / Math.max(
                view.templateWidth.toFloat() / layoutWidth,
                view.templateHeight.toFloat() / layoutHeight
            )
            // One masked photo frame per template slot; slots without a mask keep a null entry
            for (item in view.photoItems) {
                val frameViews = view.frameViews
                val itemRatio = view.ratio
                val itemScale = view.scale
                var frame: StickerView2?
                if (item != null && item.mask != null) {
                    frame = StickerView2(view.context, item)
                    // Slot size on screen is the mask size times the ratio, so a 400x300 mask at
                    // ratio 0.5 becomes a 200x150 frame.
                    val frameWidth = frame.maskBitmap.width * itemRatio
                    val frameHeight = frame.maskBitmap.height * itemRatio
                    frame.viewWidth = frameWidth
                    frame.viewHeight = frameHeight
                    frame.scale = itemScale
                    val image = frame.imageBitmap
                    if (image != null) {
                        // Each bitmap gets two matrices from BitmapLoader.createFitMatrix: one for
                        // the on-screen frame size, and one for that size multiplied by itemScale,
                        // which captureCollageBitmap uses for output.
                        frame.imageDisplayMatrix.set(
                            BitmapLoader.createFitMatrix(frameWidth, frameHeight, image.width, frame.imageBitmap.height)
                        )
                        frame.imageOutputMatrix.set(
                            BitmapLoader.createFitMatrix(
                                itemScale * frameWidth,
                                itemScale * frameHeight,
                                frame.imageBitmap.width,
                                frame.imageBitmap.height
                            )
                        )
                    }
                    val mask = frame.maskBitmap
                    if (mask != null) {
                        frame.maskDisplayMatrix.set(
                            BitmapLoader.createFitMatrix(frameWidth, frameHeight, mask.width, frame.maskBitmap.height)
                        )
                        frame.maskOutputMatrix.set(
                            BitmapLoader.createFitMatrix(
                                frameWidth * itemScale,
                                frameHeight * itemScale,
                                frame.maskBitmap.width,
                                frame.maskBitmap.height
                            )
                        )
                    }
                    // The touch handler is given the image display and output matrices and the
                    // same scale, so it works on the matrices the frame draws with.
                    frame.touchHandler = ImageTransformer()
                    frame.touchHandler.setMatrices(frame.imageDisplayMatrix, frame.imageOutputMatrix)
                    val handler = frame.touchHandler
                    handler.scale = itemScale
                    handler.enabled = true
                    frame.invalidate()
                    frame.setOnImageClickListener(view)
                    // Drag handling is attached only when the template has two or more photo
                    // items.
                    if (view.photoItems.size > 1) {
                        frame.setOnDragListener(view.dragListener)
                    }
                    val frameParams = RelativeLayout.LayoutParams(frameWidth.toInt(), frameHeight.toInt())
                    // Margins place the frame at the item's template position times the ratio; x =
                    // 400 at ratio 0.5 gives a left margin of 200.
                    frameParams.leftMargin = (item.x * itemRatio).toInt()
                    frameParams.topMargin = (itemRatio * item.y).toInt()
                    // Keeps a copy of the computed params on the frame alongside the ones passed
                    // to addView.
                    frame.setOriginalLayoutParams(frameParams)
                    view.addView(frame, frameParams)
                } else {
                    frame = null
                }
                // A null is added for unmasked slots so that frameViews stays index-aligned with
                // photoItems; captureCollageBitmap skips the nulls.
                frameViews.add(frame)
            }
            // The frame bitmap overlay is added after all photo frames, so it draws above them and
            // fills the whole view.
            val overlay = ImageView(view.context)
            overlay.background = BitmapDrawable(view.resources, view.frameBitmap)
            view.addView(overlay, RelativeLayout.LayoutParams(-1, -1))
            view.progressBar = ProgressBar(view.context)
            val progressParams = RelativeLayout.LayoutParams(-2, -2)
            progressParams.addRule(13)
            view.progressBar.visibility = View.GONE
            view.addView(view.progressBar, progressParams)
            // The background view is inserted at index 0 so it sits beneath the frames and the
            // overlay.
            view.backgroundView = ImageSticker(view.context)
            val backgroundParams = RelativeLayout.LayoutParams(-1, -1)
            view.addView(view.backgroundView, 0, backgroundParams)
            view.backgroundView.setOnImageClickListener(ImageClickListener(view))
            // A background bitmap that is still usable is reused; otherwise the first photo's
            // path, when it is non-empty, is loaded as the background on the thread pool by
            // BackgroundLoadTask.
            val background = view.backgroundBitmap
            if (background != null && !background.isRecycled) {
                view.backgroundView.setImage(view.backgroundBitmap, view.viewWidth, view.viewHeight, view.scale)
            } else if (view.photoItems.size > 0 && view.photoItems[0].imagePath != null &&
                view.photoItems[0].imagePath.length > 0
            ) {
                val path = view.photoItems[0].imagePath
                BackgroundLoadTask(view, path).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
        // The container is cleared and the collage added; stickerView is then removed and re-added
        // with the same size, so the sticker layer sits on top and matches the collage exactly.
        val params = RelativeLayout.LayoutParams(collageSize[0], collageSize[1])
        params.addRule(13)
        frameContainer.removeAllViews()
        frameContainer.addView(collageView, params)
        frameContainer.removeView(stickerView)
        frameContainer.addView(stickerView, params)
    }

    /**
     * Renders at the output scale, so a 1000x500 view with scale 2 yields 2000x1000. Layers are
     * drawn in order: background, each frame's photo clipped and masked, frame overlay, then
     * stickers. This needs buildLayout to have set collageView first.
     */
    final override fun captureCollageBitmap(): Bitmap {
        val view = collageView!!
        val scale = view.scale
        val result = Bitmap.createBitmap(
            (view.viewWidth * scale).toInt(),
            (scale * view.viewHeight).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val collageCanvas = Canvas(result)
        val collagePaint = Paint()
        collagePaint.isAntiAlias = true
        if (view.backgroundView.image != null && !view.backgroundView.image.isRecycled) {
            collageCanvas.drawBitmap(view.backgroundView.image, view.backgroundView.scaleMatrix, collagePaint)
        }
        // Outer layer that holds the background, masked photos and overlay until the matching
        // restore at the end.
        collageCanvas.saveLayer(0.0f, 0.0f, result.width.toFloat(), result.height.toFloat(), collagePaint, 31)
        for (frame in view.frameViews as ArrayList<StickerView2?>) {
            if (frame != null && frame.imageBitmap != null && !frame.imageBitmap.isRecycled) {
                // Frame position and size are taken from the laid-out view and multiplied by the
                // scale; a frame at left 200 with scale 2 is drawn from x = 400.
                val left = (frame.left * view.scale).toInt()
                val top = (frame.top * view.scale).toInt()
                val width = (frame.width * view.scale).toInt()
                val height = (frame.height * view.scale).toInt()
                val leftF = left.toFloat()
                val topF = top.toFloat()
                // A separate layer per frame, so that the DST_IN mask below removes pixels only
                // from this frame's photo and not from the background or other frames.
                collageCanvas.saveLayer(
                    leftF, topF, (left + width).toFloat(), (top + height).toFloat(), collagePaint, 31
                )
                collageCanvas.save()
                collageCanvas.translate(leftF, topF)
                // Clipping to the frame rectangle keeps the photo, transformed by its output
                // matrix, from spilling outside its slot.
                collageCanvas.clipRect(0, 0, width, height)
                collageCanvas.drawBitmap(frame.imageBitmap, frame.imageOutputMatrix, collagePaint)
                collageCanvas.restore()
                collageCanvas.save()
                collageCanvas.translate(leftF, topF)
                // Cut the photo to the frame's mask shape
                collagePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                collageCanvas.drawBitmap(frame.maskBitmap, frame.maskOutputMatrix, collagePaint)
                // Resetting the xfermode lets the overlay and later frames draw normally.
                collagePaint.xfermode = null
                collageCanvas.restore()
                // The first restore undoes the save for the mask; this one undoes the per-frame
                // saveLayer and composites the masked photo onto the outer layer.
                collageCanvas.restore()
            }
        }
        val frameBitmap = view.frameBitmap
        if (frameBitmap != null) {
            val frameScale = view.scale
            collageCanvas.drawBitmap(
                frameBitmap,
                BitmapLoader.createFitMatrix(
                    view.viewWidth * frameScale,
                    frameScale * view.viewHeight,
                    frameBitmap.width,
                    view.frameBitmap.height
                ),
                collagePaint
            )
        }
        collageCanvas.restore()
        Log.i("bitmapSticker", "width :" + result.width + " : height : " + result.height)
        // The collage is copied into a new bitmap and then recycled; the sticker bitmap from
        // stickerView.createBitmap(cropRatio) uses the same factor buildLayout stored as
        // view.scale, so it lines up at 0,0.
        val bottomBitmap =
            Bitmap.createBitmap(result.width, result.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bottomBitmap)
        val paint = Paint(1)
        canvas.drawBitmap(result, 0.0f, 0.0f, paint)
        result.recycle()
        val set = stickerView.createBitmap(cropRatio)
        canvas.drawBitmap(set, 0.0f, 0.0f, paint)
        set.recycle()
        System.gc()
        return bottomBitmap
    }

    /**
     * Wraps the one selected path in a list, so the size check always passes, and passes it to
     * addImages as a one-element array of file Uris.
     */
    final override fun onImageSelected(i: Int, imageItem: ImageItem, str: String) {
        stickerAdapter!!.notifyDataSetChanged()
        val strArr = ArrayList<String>()
        strArr.add(str.toString())
        Log.i("myAllPaths", "ImageSelected : " + strArr[0])
        if (strArr.size > 0) {
            val numArr = arrayOfNulls<Uri>(strArr.size)
            for (i2 in strArr.indices) {
                numArr[i2] = Uri.fromFile(File(strArr[i2]))
            }
            Log.i("selectedImageInfo", "$numArr")
            addImages(numArr)
        }
    }

    /**
     * Makes this frame the target for the next image and hides the background option; above API
     * level 30 the gallery opens directly, otherwise the camera or gallery dialog built in
     * onCreate is shown.
     */
    fun openStickerPicker(sticker: StickerView2) {
        Log.i("dialogInfo", "changeAction")
        activeSticker = sticker
        toolsPanel?.findViewById<View>(R.id.alterBackgroundView)!!.visibility = View.GONE
        if (Build.VERSION.SDK_INT > 30) {
            pickFromGallery()
        } else {
            cameraGalleryDialog!!.show()
        }
    }

    /**
     * Marks the given view as the one-shot target and shows the background option, then opens the
     * same picker as openStickerPicker.
     */
    fun openBackgroundPicker(imageSticker: ImageSticker) {
        pendingImageView = imageSticker
        toolsPanel?.findViewById<View>(R.id.alterBackgroundView)!!.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT > 30) {
            pickFromGallery()
        } else {
            cameraGalleryDialog!!.show()
        }
    }


    /**
     * Stores imageItem at index i in selectedImages, which must already hold that index. Each
     * sticker whose Uri matches the path is added back, so two matching items add two stickers.
     */
    final override fun onImageDeselected(i: Int, imageItem: ImageItem, str: String) {
        Log.i("selectedImageInfo", "De selected : $i")
        selectedImages[i] = imageItem
        val items = imageItems
        for (i2 in items.indices) {
            Log.i(
                "imageAllPath",
                "" + (items[i2] as PhotoSticker).imageUri + " : the path passed : " + str
            )
            if ((items[i2] as PhotoSticker).imageUri.toString().startsWith("file://")) {
                val substring = (items[i2] as PhotoSticker).imageUri.toString().substring(7)
                Log.i("imageAllPath", "substring : $substring : the path passed : $str")
                if (substring == str) {
                    stickerView.addSticker(imageItems[i2] as Sticker)
                }
            } else if ((items[i2] as PhotoSticker).imageUri.toString() == str) {
                stickerView.addSticker(imageItems[i2] as Sticker)
            }
        }
        stickerAdapter!!.notifyDataSetChanged()
    }

    /**
     * release(true) runs only here, when the activity ends, whereas buildLayout uses
     * release(false) when it swaps templates.
     */
    final override fun finish() {
        if (collageView != null) {
            collageView!!.release(true)
        }
        super.finish()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the camera launch set up in onCreate; on a successful result, the file
        // stored in cameraImagePath is routed as the captured photo and the data intent is
        // ignored.
        if (requestCode == 1 && resultCode == -1) {
            Log.i("myPhoto", "resultant : null")
            onPhotoCaptured(cameraImagePath)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onResume() {
        super.onResume()
        // Banners are hidden when purchaseState is non-zero or banners are disabled.
        if (adConfig!!.purchaseState() != 0 || !adConfig!!.isBannerEnabled()) {
            adContainer!!.visibility = View.GONE
        } else {
            // Type 1 with an active network posts TemplateDetailRunnable to the container. Without
            // a network it falls through to the type 2 check, which also fails, so the container
            // is hidden.
            if (adConfig!!.bannerAdType() == 1L) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    adContainer!!.post(TemplateDetailRunnable(this))
                    return
                }
            }
            if (adConfig!!.bannerAdType() == 2L) {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    AudienceNetworkAds.initialize(this)
                    // The loader is created only once per activity, so returning to the activity
                    // does not load a second banner.
                    if (bannerAd == null) {
                        bannerAd = AudienceBannerLoader(this)
                        bannerAd!!.loadAd(adContainer)
                    }
                    return
                }
            }
            adContainer!!.visibility = View.GONE
        }
    }

    final override fun getLayoutRes(): Int {
        return R.layout.activity_template_detail
    }

    /**
     * Views, dialogs and the sticker sheet are all created here; openStickerPicker,
     * openBackgroundPicker and onResume dereference them with !! and rely on this having run.
     */
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        stickerButton = findViewById(R.id.btnSticker)
        textButton = findViewById(R.id.btnText)
        adContainer = findViewById(R.id.adViewContainer)
        adLoadInfo = findViewById(R.id.lnAdLoadInfo)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.title = resources.getString(R.string.template_text)
        }
        // Collects every non-empty image path from the current template's photo items into
        // imagePaths.
        for (modelItem in BaseCollageActivity.currentTemplate.photoItems as ArrayList<ModelItem>) {
            val path = modelItem.imagePath
            if (path != null && path.isNotEmpty()) imagePaths.add(modelItem.imagePath)
        }
        // The guide appears only while the preference is still true, which is its default, and the
        // flag is then written back synchronously with commit.
        if (preferences.getBoolean("guideCreateTemplate", true)) {
            showGuide()
            preferences.edit().putBoolean("guideCreateTemplate", false).commit()
        }
        stickerButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                stickerSheet!!.show()
            }
        })
        textButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignore taps that follow the previous one within a second
                val currentTimeMillis = System.currentTimeMillis()
                val allowed: Boolean
                // ClickGuard.lastClickTime is shared by the text, camera and gallery buttons, so a
                // tap on any of them within 1000 ms of an accepted tap on another is also ignored.
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    allowed = true
                } else {
                    allowed = false
                }
                if (allowed) {
                    // The text mode flag is set on the shared base class before
                    // AddTextItemActivity starts with request code 10000.
                    BaseCollageActivity.textModeEnabled = true
                    val intent = Intent(this@TemplateDetailActivity, AddTextItemActivity::class.java)
                    startActivityForResult(intent, 10000)
                }
            }
        })
        // onResume reads adConfig with !!, so it must be created here before the first resume.
        adConfig = AdConfig(this)
        adConfig!!.refresh()
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog!!.setCancelable(true)
        cameraGalleryDialog!!.requestWindowFeature(1)
        UiUtils.setWindowBackgroundColor(0, cameraGalleryDialog!!.window)
        cameraGalleryDialog!!.setContentView(R.layout.camera_gallery_dialog)
        cameraOption = cameraGalleryDialog!!.findViewById(R.id.tvDialogCamera)
        galleryOption = cameraGalleryDialog!!.findViewById(R.id.tvDialogGallery)
        dialogHeader = cameraGalleryDialog!!.findViewById(R.id.tvDialogHeader)
        dialogSubheader = cameraGalleryDialog!!.findViewById(R.id.tvDialogBelowHeader)
        dialogHeader!!.setTypeface(null)
        dialogSubheader!!.setTypeface(null)
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val inflate = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null as ViewGroup?)
        stickerSheet!!.setContentView(inflate)
        stickerGrid = inflate.findViewById(R.id.gridView)
        stickerProgress = inflate.findViewById(R.id.progressBar)
        sheetDoneButton = inflate.findViewById(R.id.ivBtSheetDone)
        // The sticker sheet cannot be dismissed by back or an outside touch, so the done button
        // below is its only way out.
        stickerSheet!!.setCancelable(false)
        val bar = stickerProgress
        // Sticker assets load on the thread pool, with the sheet's progress bar handed to the
        // task.
        AssetLoadTask(this, bar).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        sheetDoneButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val sheet = stickerSheet
                if (sheet != null) {
                    sheet.dismiss()
                }
            }
        })
        cameraOption!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val allowed: Boolean
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    allowed = true
                } else {
                    allowed = false
                }
                if (allowed) {
                    if (cameraOption != null) {
                        cameraGalleryDialog!!.dismiss()
                    }
                    // Replaces the VM policy with one built with no detections, before a file Uri
                    // is handed to the camera app.
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                    val str =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + "/PhotoCollage"
                    val file4 = File(str)
                    file4.mkdirs()
                    // The capture always targets the same file name in PhotoCollage under the
                    // public Pictures folder, so each new capture overwrites the previous one.
                    val file5 = File(file4, "Collage_Edit.png")
                    val parentFile = file5.parentFile
                    if (!parentFile!!.exists()) {
                        parentFile.mkdirs()
                    }
                    cameraImagePath = Uri.fromFile(file5)
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    intent.addFlags(3)
                    // The output extra tells the camera app where to write the image, which is why
                    // onActivityResult reads cameraImagePath instead of the result data.
                    intent.putExtra("output", cameraImagePath)
                    Log.i("myPhoto", "" + cameraImagePath)
                    startActivityForResult(intent, 1)
                }
            }
        })
        galleryOption!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val allowed: Boolean
                if (currentTimeMillis - ClickGuard.lastClickTime >= 1000) {
                    ClickGuard.lastClickTime = currentTimeMillis
                    allowed = true
                } else {
                    allowed = false
                }
                if (allowed) {
                    if (cameraOption != null) {
                        cameraGalleryDialog!!.dismiss()
                    }
                    pickFromGallery()
                }
            }
        })
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * Shared through the companion object by every instance of this activity; stickerAdapter
         * is refreshed after each select or deselect, and selectedImages is indexed by the
         * position passed to onImageDeselected.
         */
        @JvmField var stickerAdapter: StickerAdapter? = null
        @JvmField var selectedImages = ArrayList<ImageItem>()
    }
}
