/*
 * Drives a collage editor screen: onCreate reads photo URIs from the intent, asks LayoutFactory
 * for a puzzle layout sized to them, binds every panel, dialog and seek bar, then posts
 * loadPuzzlePieces so ImageLoader fills the pieces after onCreate returns. User input flows
 * through click lambdas and the activity's own callbacks into puzzleView, the two sticker views
 * and zoomLayout. The color picker, border and background callbacks share selectedColor and
 * isBackgroundMode, and the save buttons share one timestamp in StickerIconEvent. Saving goes
 * through saveCollage, which locks both sticker views before SaveImageTask runs on the thread
 * pool, while ads load alongside when AdConfig enables them.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.puzzleCollage.layout

import app.puzzle.clicks.AdLoadLogger
import app.puzzle.clicks.BackClickListener
import app.puzzle.clicks.CaptureClickListener
import app.puzzle.clicks.HideBarClickListener
import app.puzzle.clicks.HidePanelClickListener
import app.puzzle.clicks.LoadImageListTask
import app.puzzle.clicks.LoadStickerListTask
import app.puzzle.clicks.PieceSelectedListener
import app.puzzle.clicks.ProcessStarter
import app.puzzle.clicks.PuzzleBitmapCollector
import app.puzzle.clicks.PuzzleLayoutBitmapCollector
import app.puzzle.clicks.PuzzleSizeSeekListener
import app.puzzle.clicks.SaveImageTask
import adapters.BackgroundAdapter
import adapters.DrawableAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.otaliastudios.zoom.ZoomLayout
import com.xiaopo.flying.puzzle.SquarePuzzleView
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.ZoomIconEvent
import com.xw.repo.BubbleSeekBar
import ads.interstitial.DialogFactory
import ads.interstitial.InterstitialManager
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.StoragePaths
import compat.DrawableResources
import norvania.photoeditor.ui.activity.ImageProcessingActivity
import events.StickerIconEvent
import helpers.LayoutFactory
import helpers.WindowStyle
import imaging.ImageLoader
import layouts.PuzzleAdapter
import listeners.BackgroundActionListener
import listeners.ImagePickListener
import models.ImageItem
import banners.AudienceBannerLoader
import puzzle.PuzzleLayout
import puzzle.PuzzleView
import square.SquareLayout
import stickers.DrawableSticker
import stickers.StickerIcon
import stickers.TextSticker
import app.task.AdConfig
import app.task.BitmapLoader
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

/**
 * The interfaces it implements route callbacks back here: the color DrawableAdapter calls
 * onItemSelected, image and background pickers call onImageSelected, onBackgroundSelected,
 * onNoneSelected and onExtraItemSelected, the btn_* views registered with this call onClick, and
 * a(color) implements the last interface in the list. Most views are lateinit and bound in
 * onCreate, so any method that touches them must not run before onCreate has bound them.
 */
class ProcessActivity : AppCompatActivity(), DrawableAdapter.OnDrawableSelectedListener, View.OnClickListener, ImagePickListener, BackgroundActionListener,
    norvania.photoeditor.colorpicker.a_2.a_3
{

    // Ads..
    var facebookInterstitialAd: InterstitialAd? = null
    // Holds the native ad. onCreate hides it when ad status is nonzero or ads are disabled, and
    // otherwise hands it to ProcessStarter or AudienceBannerLoader depending on the native type.
    lateinit var adViewContainer: FrameLayout
    lateinit var adLoadInfoLayout: LinearLayout
    // Ad settings object. init() is called right after construction in onCreate, before the ad
    // checks read any getter; saveCollage reads getStoredCount from it as well.
    lateinit var appPreferences: AdConfig
    var nativeAdHelper: AudienceBannerLoader? = null
    // Built by DialogFactory; the info button plays slideInAnimation on gestureDialogView and then
    // shows this dialog.
    lateinit var gestureDialog: Dialog
    // Nullable because the dialog may not contain R.id.dialogGesture; the info button's safe call
    // then skips the animation but still shows the dialog.
    var gestureDialogView: View? = null
    lateinit var slideInAnimation: Animation
    lateinit var adContainer: FrameLayout

    //layout panel with seekbars
    lateinit var mainLayout: LinearLayout
    // Per-image panel with replace, rotate and flip actions; closeBottomPanel hides it and brings
    // controlsLayout back.
    lateinit var imagePanel: RelativeLayout
    lateinit var controlsLayout: LinearLayout
    // Target of both background routes: a(color) in background mode paints it with a color and
    // onBackgroundSelected sets a bitmap drawable, so whichever comes later replaces the earlier
    // one. The zoom seek bar also passes its computed scale to it.
    lateinit var zoomLayout: ZoomLayout
    // The padding, corner and border bars divide progress by 100f, so their stated ranges hold for
    // a max of 100; a larger max would push values past 0 to 10 and 0 to 80. The zoom bar divides
    // by seekBar.max instead.
    lateinit var paddingSeekBar: SeekBar
    lateinit var cornerSeekBar: SeekBar
    lateinit var zoomSeekBar: SeekBar
    lateinit var borderValueText: TextView
    lateinit var paddingValueText: TextView
    lateinit var cornerValueText: TextView
    lateinit var zoomValueText: TextView
    lateinit var borderSeekBar: SeekBar
    lateinit var outputCacheImage: ImageView
    // Starts as white. One value serves both the background and the border, so picking a border
    // color also changes the color the background picker opens with, and the other way round.
    var selectedColor = Color.WHITE
    // Kept in a field, rather than only inside the drawable on zoomLayout, so the next background
    // selection can reach it and recycle it.
    var backgroundBitmap: Bitmap? = null
    lateinit var borderColorLayout: LinearLayout
    lateinit var bgPhotoLayout: LinearLayout
    lateinit var bgColorLayout: LinearLayout
    lateinit var borderToggleLayout: LinearLayout
    // false means the next tap on stickerLayout or borderColorLayout sets the border to magenta;
    // true means the next tap sets it to black.
    var isBorderHighlighted = false
    // Mirrors puzzleView.showCenterGuide as set by borderToggleLayout; starting false means the
    // first tap turns the guide on.
    var isCenterGuideShown = false
    lateinit var stickerLayout: LinearLayout
    lateinit var textColorLayout: LinearLayout



    //Save and share a custom dialog.  ...
    lateinit var shareSaveDialog: Dialog
    // The yes and no labels of the share dialog run identical handlers: both call saveCollage
    // under the shared one-second guard and then dismiss.
    lateinit var shareYesText: TextView
    lateinit var shareNoText: TextView



    // Holds every collector that loadPuzzlePieces passes to ImageLoader.into, so the activity
    // keeps a strong reference to each of them for as long as it lives.
    val imageLoaders = ArrayList<Any>()
    val pendingList: ArrayList<Any> = java.util.ArrayList()
    // Built in onCreate from photoType, pieceSize and themeId and handed to puzzleView;
    // loadPuzzlePieces reads its piece count to decide how many photos to load.
    var puzzleLayout: PuzzleLayout? = null
    // photoType, pieceSize and themeId are the three inputs to LayoutFactory.createLayout.
    // onCreate seeds them from the intent; onLayoutSelected rewrites the first two and takes the
    // theme from its own parameter instead of this field.
    var photoType = 0
    var pieceSize = 0
    var themeId = 0
    // Lists candidate layouts for the current photo count; its listener, set in onCreate, rebuilds
    // the puzzle when one is picked.
    lateinit var layoutAdapter: PuzzleAdapter
    // Nullable, but showPanel dereferences it with !!, so showPanel must only run after onCreate
    // has bound it.
    var layoutRecycler: RecyclerView? = null


    // The three request codes must stay distinct, because onActivityResult dispatches on them
    // alone.
    var pickImageRequestCode = 1000
    var cameraRequestCode = 1


    var photoUris: ArrayList<Uri>? = null

    var mainFrame: FrameLayout? = null
    lateinit var puzzleView: PuzzleView

    // Stays empty until the camera option is tapped. Only the camera branch of onActivityResult
    // reads it, resolving it through StoragePaths before decoding.
    var cameraFilePath: String = ""
    var layoutContainer: LinearLayout? = null
    lateinit var seekBarPanel: ConstraintLayout
    // Its listener is PuzzleSizeSeekListener. Visibility is driven by onClick: btn_border and
    // btn_corner can show it, while btn_layout and a repeat btn_corner tap hide it.
    lateinit var degreeSeekBar: BubbleSeekBar
    lateinit var layoutScroll: HorizontalScrollView
    // 0 at start, 1 after btn_border, 2 after btn_corner. Only the btn_corner branch reads it, to
    // tell a repeat tap from a first one.
    var toolMode = 0
    // Read by the btn_* handlers in onClick. Every assignment in this class either writes false or
    // keeps an existing true, so a true value can only come from code outside this class.
    var hasSelectedPiece = false


    lateinit var notNowText: TextView
    lateinit var backNowText: TextView
    lateinit var backSaveText: TextView
    // Shown by both the back key and the toolbar up button. Its three labels finish the activity,
    // dismiss the dialog, or dismiss it and save.
    lateinit var confirmBackDialog: Dialog



    // Opened by the replace action when puzzleView has a handling piece. The camera and gallery
    // labels each launch an activity for result and dismiss it; the chosen image is applied in
    // onActivityResult.
    lateinit var cameraGalleryDialog: Dialog
    lateinit var cameraText: TextView
    lateinit var galleryText: TextView

    var toolbarActionBar: ActionBar? = null
    lateinit var saveButton: TextView
    lateinit var infoButton: ImageView
    // Opens the shared color picker in border mode, so its result lands in a(color) with
    // isBackgroundMode false.
    lateinit var borderColorPicker: ImageView
    // borderDoneButton and borderCloseButton get HidePanelClickListener and HideBarClickListener,
    // each constructed with this activity.
    lateinit var borderDoneButton: ImageView
    lateinit var borderCloseButton: ImageView

    lateinit var closeBottomPanel: ConstraintLayout
    lateinit var replaceLayout: LinearLayout
    lateinit var rotateLayout: LinearLayout
    lateinit var flipHorizontalLayout: LinearLayout
    lateinit var flipVerticalLayout: LinearLayout

    //Tabs..
    lateinit var marginsPanel: LinearLayout
    // showPanel keeps exactly one of layoutRecycler, marginsPanel and bordersPanel visible for
    // tabs 1 to 3.
    lateinit var bordersPanel: LinearLayout
    // Labels for the three panel tabs; tapping one calls showPanel with 1, 2 or 3 and applies the
    // active styling to that label.
    lateinit var collageTabLabel: TextView
    lateinit var marginTabLabel: TextView
    lateinit var borderTabLabel: TextView

    lateinit var stickerTab: TextView
    lateinit var bgImageTab: TextView
    lateinit var bgColorTab: TextView
    lateinit var textTab: TextView
    lateinit var seekControlsTab: TextView
    lateinit var layoutRatioTab: TextView
    lateinit var collageTab: TextView

    //indicator bottom buttons
    lateinit var stickerIndicator: View
    lateinit var textIndicator: View
    lateinit var bgColorIndicator: View
    lateinit var bgImageIndicator: View
    lateinit var seekIndicator: View
    lateinit var layoutIndicator: View
    lateinit var collageIndicator: View

    // Holds image stickers added by onImageSelected; it starts empty, because onCreate removes all
    // stickers right after setting its icons.
    lateinit var photoStickerView: StickerView
    // Holds text stickers. Every non-empty text result clears it before adding one sticker, so it
    // holds at most one after the first result; at start it holds the transparent placeholder.
    lateinit var textStickerView: StickerView

    // The tool tab highlighted by selectToolTab, from 1 to 7. Tab clicks set it before calling
    // selectToolTab, but a(color) resets the highlight to 1 without updating this field.
    var selectedTab = 1

    lateinit var bgProgressBar: ProgressBar
    // Items shown in the background sheet. onBackgroundSelected rewrites the selected flag on
    // every item, using the adapter position it receives as the index.
    var bgImageItems = ArrayList<ImageItem>()

    lateinit var bgDoneButton: ImageView
    var bgSheet: BottomSheetDialog? = null
    // lateinit with no assignment in this class, so it must be set before onBackgroundSelected
    // runs, or the notifyDataSetChanged call throws UninitializedPropertyAccessException.
    lateinit var bgImageAdapter: BackgroundAdapter
    lateinit var bgGrid: GridView

    // sticker
    var stickerGrid: GridView? = null
    // Not cancelable, so only stickerDoneButton closes it. It is opened by the sticker tab and by
    // stickerLayout.
    var stickerSheet: BottomSheetDialog? = null
    var stickerProgressBar: ProgressBar? = null
    var stickerDoneButton: ImageView? = null

    // Set only when a non-empty text result arrives. The placeholder sticker from onCreate is not
    // stored here, so reading this before the first text result throws
    // UninitializedPropertyAccessException.
    lateinit var textSticker: TextSticker

    // Third request code, for the text editor activity launched by textTab and textColorLayout.
    var textRequestCode = 3

    // Null until set. The interstitial handler builds its extra as "" + savedImageFile, so a null
    // file reaches SaveAndShareActivity as the string "null".
    var savedImageFile: File? = null
    // Created on the first opening by either color entry point and reused afterwards; this
    // activity is stored in its j field once, at creation.
    var colorPickerDialog: norvania.photoeditor.colorpicker.a_2? = null

    // Initial panel passed to showPanel in onCreate. The tab labels call showPanel directly and
    // never update it.
    var selectedPanel = 1
    // Valid tabs are 1 to 3: layouts, margins and borders. Any other value changes nothing.
    fun showPanel(tab: Int) {
        // Each branch makes one view visible and hides the other two, and gives the active label
        // bg_tabs_collage with GeneralScrBGcolor text while the other two get layout_bg with
        // GeneralScrTxtcolor.
        when (tab) {
            1 -> {
                layoutRecycler!!.visibility = View.VISIBLE
                marginsPanel.visibility = View.GONE
                bordersPanel.visibility = View.GONE
                collageTabLabel.setBackgroundResource(R.drawable.bg_tabs_collage)
                marginTabLabel.setBackgroundResource(R.drawable.layout_bg)
                borderTabLabel.setBackgroundResource(R.drawable.layout_bg)
                collageTabLabel.setTextColor(resources.getColor(R.color.GeneralScrBGcolor))
                marginTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
                borderTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
            }

            2 -> {
                marginsPanel.visibility = View.VISIBLE
                layoutRecycler!!.visibility = View.GONE
                bordersPanel.visibility = View.GONE
                collageTabLabel.setBackgroundResource(R.drawable.layout_bg)
                marginTabLabel.setBackgroundResource(R.drawable.bg_tabs_collage)
                borderTabLabel.setBackgroundResource(R.drawable.layout_bg)
                collageTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
                marginTabLabel.setTextColor(resources.getColor(R.color.GeneralScrBGcolor))
                borderTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
            }

            3 -> {
                bordersPanel.visibility = View.VISIBLE
                layoutRecycler!!.visibility = View.GONE
                marginsPanel.visibility = View.GONE
                collageTabLabel.setBackgroundResource(R.drawable.layout_bg)
                marginTabLabel.setBackgroundResource(R.drawable.layout_bg)
                borderTabLabel.setBackgroundResource(R.drawable.bg_tabs_collage)
                collageTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
                marginTabLabel.setTextColor(resources.getColor(R.color.GeneralScrTxtcolor))
                borderTabLabel.setTextColor(resources.getColor(R.color.GeneralScrBGcolor))
            }
        }
    }

    // 1 collage, 2 sticker, 3 text, 4 background color, 5 background image, 6 seek controls, 7
    // layout ratio. The chosen tab is bold with its indicator visible; all others are normal with
    // hidden indicators. Any other value changes nothing.
    fun selectToolTab(tab: Int) {
        // Each branch writes text color, typeface and indicator visibility for all seven tabs, so
        // the outcome doesn't depend on the previous selection. Colors come from
        // DrawableResources.Colors with the activity as context.
        when (tab) {
            1 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                collageTab.setTypeface(null, Typeface.BOLD)
                collageIndicator.visibility = View.VISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            2 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                stickerTab.setTypeface(null, Typeface.BOLD)
                stickerIndicator.visibility = View.VISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            3 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                textTab.setTypeface(null, Typeface.BOLD)
                textIndicator.visibility = View.VISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            4 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                bgColorTab.setTypeface(null, Typeface.BOLD)
                bgColorIndicator.visibility = View.VISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            5 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                bgImageTab.setTypeface(null, Typeface.BOLD)
                bgImageIndicator.visibility = View.VISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            6 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.BOLD)
                seekIndicator.visibility = View.VISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.NORMAL)
                layoutIndicator.visibility = View.INVISIBLE
            }

            7 -> {
                collageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                collageTab.setTypeface(null, Typeface.NORMAL)
                collageIndicator.visibility = View.INVISIBLE
                stickerTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                stickerTab.setTypeface(null, Typeface.NORMAL)
                stickerIndicator.visibility = View.INVISIBLE
                textTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                textTab.setTypeface(null, Typeface.NORMAL)
                textIndicator.visibility = View.INVISIBLE
                bgColorTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgColorTab.setTypeface(null, Typeface.NORMAL)
                bgColorIndicator.visibility = View.INVISIBLE
                bgImageTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                bgImageTab.setTypeface(null, Typeface.NORMAL)
                bgImageIndicator.visibility = View.INVISIBLE
                seekControlsTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleUnSelectedColor))
                seekControlsTab.setTypeface(null, Typeface.NORMAL)
                seekIndicator.visibility = View.INVISIBLE
                layoutRatioTab.setTextColor(DrawableResources.Colors.getColor(this, R.color.FrameAndTempScrButtonStyleSelectedColor))
                layoutRatioTab.setTypeface(null, Typeface.BOLD)
                layoutIndicator.visibility = View.VISIBLE
            }
        }
    }





    // Order matters: setContentView must come before any findViewById, views are bound before the
    // listeners that touch them can fire, and both puzzle loads are posted so they run after
    // onCreate returns, by which time puzzleView, puzzleLayout and photoUris are set.
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_new)

        FirebaseAnalytics.getInstance(this)

        // Lets the window draw behind the system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this.toolbarActionBar = supportActionBar
        // supportActionBar is nullable, so both calls on it sit behind the null check.
        if (this.toolbarActionBar != null) {
            this.toolbarActionBar!!.n(true)
            this.toolbarActionBar!!.t(this.resources.getString(R.string.save_text))
        }

        // Looked up inside the toolbar rather than the whole layout; its label is set to the save
        // string a few lines later.
        saveButton = toolbar.findViewById<TextView>(R.id.tbSaveOrShare)
        infoButton = findViewById(R.id.btnInfoView)
        borderColorPicker = findViewById(R.id.ivColorPickerBorder)
        adViewContainer = findViewById(R.id.adViewContainer)
        adLoadInfoLayout = findViewById(R.id.lnAdLoadInfo)



        //editor panels..
        marginsPanel = findViewById(R.id.lnMargins)
        bordersPanel = findViewById(R.id.lnBorders)

        mainFrame = findViewById(R.id.mainFrame)
        saveButton.text = this.resources.getString(R.string.save_text)
        stickerTab = findViewById(R.id.btnSticker)
        bgImageTab = findViewById(R.id.btnBackGroundImage)
        bgColorTab = findViewById(R.id.btnBgColor)
        textTab = findViewById(R.id.btnText)
        seekControlsTab = findViewById(R.id.btnSeekControls)
        layoutRatioTab = findViewById(R.id.btnLayoutRatio)
        val btnFit = findViewById<TextView>(R.id.btnFit)
        val btnSquare = findViewById<TextView>(R.id.btnSquare)
        val btnGoldenRatio = findViewById<TextView>(R.id.btnGoldenRatio)
        collageTab = findViewById(R.id.btnCollage)


        stickerIndicator = findViewById(R.id.viewBtnSticker)
        textIndicator = findViewById(R.id.viewBtnText)
        bgColorIndicator = findViewById(R.id.viewBgColor)
        bgImageIndicator = findViewById(R.id.viewBackGroundImage)
        seekIndicator = findViewById(R.id.viewSeekControls)
        layoutIndicator = findViewById(R.id.viewLayoutRatio)
        collageIndicator = findViewById(R.id.viewBtnCollage)

        imagePanel = findViewById(R.id.rlImageCustomizationPanel)
        closeBottomPanel = findViewById(R.id.lnCloseBsPanel)
        replaceLayout = findViewById(R.id.lnPanelImgReplace)
        rotateLayout = findViewById(R.id.lnPanelImgRotate)
        flipHorizontalLayout = findViewById(R.id.lnPanelImgHorizon)
        flipVerticalLayout = findViewById(R.id.lnPanelImgVertical)
        controlsLayout = findViewById(R.id.rlControls)

        collageTabLabel = findViewById(R.id.tvCollageTab)
        marginTabLabel = findViewById(R.id.tvMarginTab)
        borderTabLabel = findViewById(R.id.tvBorderTab)
        val screenWidth = this.resources.displayMetrics.widthPixels
        val shimmerViewContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        zoomLayout = findViewById(R.id.zmLayout)
        paddingSeekBar = findViewById(R.id.skPadding)
        cornerSeekBar = findViewById(R.id.skCorner)
        zoomSeekBar = findViewById(R.id.skZoom)
        borderValueText = findViewById(R.id.tvSkBorder)
        paddingValueText = findViewById(R.id.tvSkPadding)
        cornerValueText = findViewById(R.id.tvSkCorner)
        zoomValueText = findViewById(R.id.tvSkZoom)
        borderSeekBar = findViewById(R.id.skBorderThikness)
        outputCacheImage = findViewById(R.id.ivOutputCacheImage)
        mainLayout = findViewById(R.id.lnMainLayout)
        adContainer = findViewById(R.id.adholder)
        bgColorLayout = findViewById(R.id.lnBgColor)
        bgPhotoLayout = findViewById(R.id.lnTBackgroundPhoto)
        textColorLayout = findViewById(R.id.lnTextFontColor)
        stickerLayout = findViewById(R.id.lnSticker)


        borderColorLayout = findViewById(R.id.lnBorderColor)
        borderToggleLayout = findViewById(R.id.lnBorderToggle)

        // The zoom listener is attached near the end of onCreate, so this reset happens without
        // calling into zoomLayout.
        zoomSeekBar.setProgress(0)
        //Ads Config
        appPreferences = AdConfig(this)
        appPreferences.init()
        // Interstitials load only when ad status is 0 and ads are enabled. Type 1 goes through
        // InterstitialManager. Type 2 initializes the Audience Network SDK before loading.
        if (appPreferences.getAdStatus() == 0) {
            if (appPreferences.isEnabled()) {
                if (appPreferences.getInterstitialType() == 1L) {
                    // adMob Interstitial Ad
                    Log.d("AdsInformation", "Call Admob Interstitial")
                    // activeNetworkInfo is null with no active network; the safe call and elvis
                    // turn that into false, so InterstitialManager always receives a plain
                    // Boolean.
                    InterstitialManager.loadAd(this,
                        resources.getString(R.string.interstitialAdForAllApp),
                        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                            ?.isConnected
                            ?: false,
                        AdLoadLogger())
                } else if (appPreferences.getInterstitialType() == 2L) {
                    // Facebook Interstitial Ad
                    AudienceNetworkAds.initialize(this)
                    // Loads the second interstitial type; its dismissal listener is what opens the
                    // save-and-share screen.
                    loadFacebookInterstitial()
                }
            }
        }


        //processActivity native ad
        if (appPreferences.getAdStatus() == 0 && appPreferences.isEnabled()) {
            // A native ad loads only when the native type matches and the
            // ImageProcessingActivity.E0 check passes. When ads are on but neither native branch
            // matches, nothing loads and the container keeps its layout visibility.
            if (appPreferences.getNativeType() == 1L && ImageProcessingActivity.E0(this)) {
                // Admob
                adViewContainer.post(ProcessStarter(this))
            } else if (appPreferences.getNativeType() == 2L && ImageProcessingActivity.E0(this)) {
                AudienceNetworkAds.initialize(this)
                // The null check keeps a second native loader from being created for this
                // activity.
                if (nativeAdHelper == null) {
                    nativeAdHelper = AudienceBannerLoader(this)
                    nativeAdHelper!!.loadAd(adViewContainer)
                }
            }
        } else {
            adViewContainer.visibility = View.GONE
        }
        // gestures dialog
        gestureDialog = DialogFactory.createGestureDialog(this)
        gestureDialogView = gestureDialog.findViewById<View>(R.id.dialogGesture)
        slideInAnimation = AnimationUtils.loadAnimation(this@ProcessActivity, R.anim.slide_in_bottom)




        photoUris = ArrayList()
        // getParcelableArrayListExtra returns null when the extra is absent, replacing the empty
        // list from the line above.
        photoUris = intent.getParcelableArrayListExtra("photo_path")
        // Configure RecyclerView
        colorRecycler = findViewById(R.id.rvColors)
        colorRecycler?.layoutManager = LinearLayoutManager(this@ProcessActivity, LinearLayoutManager.HORIZONTAL, false)
        // Ten border swatches, in the same order colorHexes follows; getDrawable can return null,
        // which the Drawable? element type allows.
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_1))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_2))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_3))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_4))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_5))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_6))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_7))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_8))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_9))
        colorDrawables.add(this@ProcessActivity.getDrawable(R.drawable.br_clr_10))

        // Passing this as listener routes swatch taps to onItemSelected, which sets the border
        // color directly without opening the picker.
        colorAdapter = DrawableAdapter(this@ProcessActivity, colorDrawables, this@ProcessActivity)
        colorRecycler?.adapter = colorAdapter



        //Save and share a custom dialog.  ...
        shareSaveDialog = Dialog(this)
        shareSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareSaveDialog.setCancelable(true)
        shareSaveDialog.setContentView(R.layout.share_save_image_dialog)
        shareYesText = shareSaveDialog.findViewById<TextView>(R.id.tvShareImageYes)
        shareNoText = shareSaveDialog.findViewById<TextView>(R.id.tvShareImageNo)


        // Confirmation shown instead of finishing on back; because it is cancelable, pressing back
        // while it is up dismisses it rather than reopening it.
        this.confirmBackDialog = Dialog(this)
        this.confirmBackDialog.setCancelable(true)
        this.confirmBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        WindowStyle.apply(0, confirmBackDialog.window)
        this.confirmBackDialog.setContentView(R.layout.confirm_back_dialog)

        this.backNowText = this.confirmBackDialog.findViewById<TextView>(R.id.tvDialogBackNow)
        this.notNowText = this.confirmBackDialog.findViewById<TextView>(R.id.tvDialogNotNow)
        this.backSaveText =
            this.confirmBackDialog.findViewById<TextView>(R.id.tvDialogBackSave)


        // Clicks within one second of the last accepted one are ignored
        saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // StickerIconEvent.lastClickTime is a single shared timestamp. A click accepted on
                // any of these save buttons blocks the others for one second too.
                if (currentTimeMillis - StickerIconEvent.lastClickTime >= 1000) {
                    StickerIconEvent.lastClickTime = currentTimeMillis
                    saveCollage(this@ProcessActivity)
                }
            }
        })

        // Same guard and save as saveButton, plus dismissing the share dialog.
        shareYesText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - StickerIconEvent.lastClickTime >= 1000) {
                    StickerIconEvent.lastClickTime = currentTimeMillis
                    saveCollage(this@ProcessActivity)
                    // The dialog is dismissed only when the click is accepted. A click swallowed
                    // by the one-second guard leaves it open.
                    shareSaveDialog.dismiss()
                }
            }
        })



        shareNoText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - StickerIconEvent.lastClickTime >= 1000) {
                    StickerIconEvent.lastClickTime = currentTimeMillis
                    saveCollage(this@ProcessActivity)
                    shareSaveDialog.dismiss()
                }
            }
        })





        backNowText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Dismisses only when showing, so a click while the dialog is hidden does nothing.
        notNowText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (confirmBackDialog.isShowing) confirmBackDialog.dismiss()
            }
        })

        backSaveText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (confirmBackDialog.isShowing) {
                    // The confirmation dialog closes before the time check, so it closes even when
                    // the save itself is suppressed by the one-second guard.
                    confirmBackDialog.dismiss()
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - StickerIconEvent.lastClickTime >= 1000) {
                        StickerIconEvent.lastClickTime = currentTimeMillis
                        saveCollage(this@ProcessActivity)
                    }
                }


            }
        })



        infoButton.setOnClickListener {
            gestureDialogView?.startAnimation(slideInAnimation)
            gestureDialog.show()
        }

        // The "photo_path" extra is required here. If it is absent, the list is null and this
        // dereference throws before any layout is built.
        val photoUris = this.photoUris!!

        // Logs each incoming URI; photoUris here is the non-null local, which shadows the field.
        for (imageInfo in photoUris.indices) {
            Log.i("selectedImageUri", "" + photoUris[imageInfo])
        }



        // Up to 3 photos defaults to type 0, more defaults to type 1. A "type" extra in the intent
        // overrides either default. pieceSize defaults to the photo count unless "piece_size" is
        // given.
        if (photoUris.size <= 3) {
            photoType = intent.getIntExtra("type", 0)
            Log.i("imageInfo", "type : 0")

        } else {
            photoType = intent.getIntExtra("type", 1)
            Log.i("imageInfo", "type : 1")
        }
        // For example, 4 photos with no extras give photoType 1 and pieceSize 4, while 2 photos
        // with "type" 1 and "piece_size" 3 give photoType 1 and pieceSize 3.
        pieceSize = intent.getIntExtra("piece_size", photoUris.size)
        Log.d("piece_size", "onCreate: " + photoUris.size)
        // themeId defaults to 0 and is handed to both LayoutFactory and PuzzleAdapter.
        themeId = intent.getIntExtra("theme_id", 0)
        Log.i("imageInfo", "themeId : $themeId")
        // Each photo is decoded at full size with default options; decodeFile returns null for an
        // unreadable path, which the Bitmap? list accepts.
        val imagePaths = ArrayList<Bitmap?>()
        for (path in photoUris.indices) {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(photoUris[path].toString(), options)
            imagePaths.add(bitmap)
        }

        // With 2 photos and no extras this is createLayout(0, 2, 0).
        this.puzzleLayout = LayoutFactory.createLayout(photoType, pieceSize, themeId)
        layoutAdapter = PuzzleAdapter(this@ProcessActivity, themeId)
        layoutRecycler = findViewById(R.id.layoutRecyclerView)
        val layoutManager = LinearLayoutManager(this@ProcessActivity, LinearLayoutManager.HORIZONTAL, false)
        layoutRecycler!!.setLayoutManager(layoutManager)
        layoutRecycler!!.setAdapter(layoutAdapter)

        // The adapter's choices depend only on the photo count, not on pieceSize or photoType.
        layoutAdapter.layouts = LayoutFactory.createLayoutItems(photoUris.size)
        // No layout starts highlighted; notifyDataSetChanged then redraws the list with the new
        // items.
        layoutAdapter.selectedLayout = null
        layoutAdapter.notifyDataSetChanged()
        Log.d("BITMAP_SAIZE", "onCreate: " + photoUris.size)

        // puzzleView is assigned further down; this listener is safe only because it fires after
        // onCreate has finished.
        layoutAdapter.listener = object : PuzzleAdapter.LayoutSelectListener {
            // A SquareLayout maps to type 0 and anything else to type 1. The layout is rebuilt
            // from the factory with that type, its own piece count and the adapter's themeId, then
            // the corner radius is reset to 1. Pieces are reloaded in a post, so they arrive after
            // the new layout is applied.
            override fun onLayoutSelected(layout: PuzzleLayout, themeId: Int) {
                if (layout is SquareLayout) {
                    photoType = 0
                } else {
                    photoType = 1
                }
                pieceSize = layout.getPieceCount()
                val selectedLayout = LayoutFactory.createLayout(photoType, pieceSize, themeId)
                puzzleView.setPuzzleLayout(selectedLayout)
                puzzleView.setPieceRadian(1f)
                puzzleView.post(object : Runnable {
                    override fun run() {
                        loadPuzzlePieces(this@ProcessActivity)
                    }
                })
            }
        }
        layoutScroll = findViewById<HorizontalScrollView>(R.id.hidehorizontal)
        layoutContainer = findViewById<LinearLayout>(R.id.rvlayout)
        borderDoneButton = findViewById<ImageView>(R.id.borderDoneBtn)
        borderCloseButton = findViewById<ImageView>(R.id.borderCloseBtn)
        seekBarPanel = findViewById(R.id.conslaypoutseekbar)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        // The back arrow, done and close buttons delegate to listener classes, each constructed
        // with this activity.
        btnBack.setOnClickListener(BackClickListener(this))
        borderDoneButton.setOnClickListener(HidePanelClickListener(this))
        borderCloseButton.setOnClickListener(HideBarClickListener(this))

        puzzleView = findViewById<PuzzleView>(R.id.puzzle_view)
        degreeSeekBar =
            findViewById<BubbleSeekBar>(R.id.degree_seek_bar)
        // Lines are transparent and outer lines off, so piece borders come only from
        // setBorderStrokeWidth, which starts at 0.
        puzzleView.setPuzzleLayout(puzzleLayout)
        puzzleView.setTouchEnable(true)
        puzzleView.setNeedDrawLine(false)
        puzzleView.setNeedDrawOuterLine(false)
        puzzleView.setLineSize(3)
        puzzleView.setLineColor(Color.TRANSPARENT)
        puzzleView.setSelectedLineColor(Color.BLUE)
        puzzleView.setHandleBarColor(Color.YELLOW)
        puzzleView.setAnimateDuration(300)
        puzzleView.setPieceRadian(1f)
        puzzleView.setBorderStrokeWidth(0f)
        // Piece taps go to PieceSelectedListener, constructed with this activity.
        puzzleView.setOnPieceSelectedListener(PieceSelectedListener(this))
        val btnReplace: ImageView = findViewById(R.id.btn_replace)
        val btnRotate: ImageView = findViewById(R.id.btn_rotate)
        val btnFlipHorizontal: ImageView = findViewById(R.id.btn_flip_horizontal)
        val btnFlipVertical: ImageView = findViewById(R.id.btn_flip_vertical)
        val btnBorder: ImageView = findViewById(R.id.btn_border)
        val btnCorner: ImageView = findViewById(R.id.btn_corner)
        val btnLayout: ImageView = findViewById(R.id.btn_layout)

        // These btn_* views route to onClick(v), which dispatches on the view id.
        btnReplace.setOnClickListener(this)
        btnLayout.setOnClickListener(this)
        btnRotate.setOnClickListener(this)
        btnFlipHorizontal.setOnClickListener(this)
        btnFlipVertical.setOnClickListener(this)
        btnBorder.setOnClickListener(this)
        btnCorner.setOnClickListener(this)


        // btn_save uses CaptureClickListener, a different path from the toolbar save button, which
        // calls saveCollage.
        findViewById<TextView>(R.id.btn_save)
            .setOnClickListener(CaptureClickListener(this))

        degreeSeekBar.setOnProgressChangedListener(PuzzleSizeSeekListener(this))

        layoutRecycler = findViewById<RecyclerView>(R.id.layoutRecyclerView)
        photoStickerView = findViewById<StickerView>(R.id.sticker_view1)
        textStickerView = findViewById<StickerView>(R.id.sticker_view_txt)
        // Camera-or-gallery chooser, cancelable and without a title; the replace action is what
        // shows it.
        cameraGalleryDialog = Dialog(this)
        cameraGalleryDialog.setCancelable(true)
        cameraGalleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        WindowStyle.apply(0, cameraGalleryDialog.window)
        cameraGalleryDialog.setContentView(R.layout.camera_gallery_dialog)


        cameraText = cameraGalleryDialog.findViewById<TextView>(R.id.tvDialogCamera)
        galleryText = cameraGalleryDialog.findViewById<TextView>(R.id.tvDialogGallery)
        val heading = cameraGalleryDialog.findViewById<TextView>(R.id.tvDialogHeader)
        val tvDialogBelowHeader = cameraGalleryDialog.findViewById<TextView>(R.id.tvDialogBelowHeader)



        // Sticker sheet, built once and reused; LoadStickerListTask receives the activity and the
        // sheet's progress bar.
        stickerSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetView1 = LayoutInflater.from(this).inflate(R.layout.btm_sheet_sticker, null)
        stickerSheet!!.setContentView(sheetView1)

        stickerDoneButton = sheetView1.findViewById<ImageView>(R.id.ivBtSheetDone)
        stickerGrid = sheetView1.findViewById<GridView>(R.id.gridView)
        stickerProgressBar = sheetView1.findViewById<ProgressBar>(R.id.progressBar)
        // Not cancelable, so only the sheet's done button closes it. The sticker list starts
        // loading on the thread pool now, so it can be ready before the sheet is first opened.
        stickerSheet!!.setCancelable(false)
        (LoadStickerListTask(this, stickerProgressBar)).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )

        // Built the same way as the sticker sheet; LoadImageListTask receives the activity and
        // bgProgressBar.
        bgSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetView2 = LayoutInflater.from(this).inflate(R.layout.btm_sheet_bg, null)
        bgSheet!!.setContentView(sheetView2)
        bgGrid = sheetView2.findViewById<GridView>(R.id.gridView)
        bgProgressBar = sheetView2.findViewById<ProgressBar>(R.id.progressBar)
        bgDoneButton = sheetView2.findViewById<ImageView>(R.id.ivBtSheetDone)
        // Not cancelable; bgDoneButton is the only way out. The background list loads on the
        // thread pool in the meantime.
        bgSheet!!.setCancelable(false)
        (LoadImageListTask(this, bgProgressBar)).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )

        // Both sticker views get the same pair of icons: a scale icon wired to ZoomIconEvent and a
        // close icon wired to StickerIconEvent.
        val photoIcon1 = StickerIcon(
            DrawableResources.Drawables.getDrawable(this, R.drawable.sticker_ic_scale),
            3
        )
        photoIcon1.iconEvent = ZoomIconEvent()
        val photoIcon2 = StickerIcon(
            DrawableResources.Drawables.getDrawable(this, R.drawable.sticker_ic_close),
            0
        )
        photoIcon2.iconEvent = StickerIconEvent()
        photoStickerView.setIcons(Arrays.asList(photoIcon1, photoIcon2))
        // Clears the fresh view, so photoStickerView starts with no stickers.
        photoStickerView.removeAllStickers()


        //sticker_view_txt
        val textIcon1 = StickerIcon(
            DrawableResources.Drawables.getDrawable(this, R.drawable.sticker_ic_scale),
            3
        )
        textIcon1.iconEvent = ZoomIconEvent()
        val textIcon2 = StickerIcon(
            DrawableResources.Drawables.getDrawable(this, R.drawable.sticker_ic_close),
            0
        )
        textIcon2.iconEvent = StickerIconEvent()
        textStickerView.setIcons(Arrays.asList(textIcon1, textIcon2))
        // The text view starts locked; the first non-empty text result unlocks it before adding
        // its sticker.
        textStickerView.setLocked(true)
        textStickerView.setShowBorderAndIcons(true)


        val sticker = TextSticker(this)
        sticker.text = resources.getString(R.string.enter_text_here)
        // The placeholder text is added with a transparent color, so it is invisible until
        // replaced by a text result.
        sticker.setTextColor(Color.TRANSPARENT)
        sticker.alignment = Layout.Alignment.ALIGN_CENTER
        sticker.updateLayout()
        textStickerView.addSticker(sticker)

        // Applies the initial highlight for selectedTab, which starts at 1, the collage tab.
        selectToolTab(selectedTab)

        //Select the default tab to highlight
        showPanel(selectedPanel)


        cameraText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The name carries a timestamp to the second, so two captures within the same
                // second share a file name.
                val fileName = "cameraa" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg"
                // Kept in a field rather than a local, because onActivityResult reads it after the
                // camera returns.
                cameraFilePath =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                        .absolutePath +
                            "/" +
                            fileName
                // The authority string must match the FileProvider authority declared in the
                // manifest, or getUriForFile throws IllegalArgumentException.
                val cameraPhotoUri = FileProvider.getUriForFile(
                    this@ProcessActivity,
                    "com.ixmetor.photoeditor.collagemaker.image.editor.provider",
                    File(cameraFilePath)
                )
                // With EXTRA_OUTPUT the camera writes to cameraPhotoUri, and the camera branch of
                // onActivityResult never reads the returned data; it opens the file from
                // cameraFilePath instead.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
                startActivityForResult(intent, cameraRequestCode)
                cameraGalleryDialog.dismiss()
            }
        })

        galleryText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.setType("image/*")
                startActivityForResult(photoPickerIntent, pickImageRequestCode)
                cameraGalleryDialog.dismiss()
            }
        })

        // First load of piece bitmaps, queued on puzzleView so it runs after onCreate returns and
        // the layout set above is in place.
        puzzleView.post(
            object : Runnable {
                override fun run() {
                    loadPuzzlePieces(this@ProcessActivity)
                }
            })


        // Each tap creates a fresh DrawableAdapter for the swatch list before opening the picker.
        borderColorPicker.setOnClickListener {
            this.colorAdapter = DrawableAdapter(this@ProcessActivity, colorDrawables, this@ProcessActivity)
            colorRecycler!!.adapter = colorAdapter

            selectedTab = 4
            selectToolTab(4)
            isBackgroundMode = false

            // The picker dialog is built once and reused by both entry points. Only
            // isBackgroundMode differs between them, so set it before showing the picker.
            if (colorPickerDialog == null) {
                colorPickerDialog = norvania.photoeditor.colorpicker.a_2(this, selectedColor)
                colorPickerDialog!!.j = this
            }

            // The picker receives the current selectedColor through b before it is shown; show is
            // skipped when the dialog is already up.
            colorPickerDialog!!.b(selectedColor)
            if (!colorPickerDialog!!.isShowing)
                colorPickerDialog!!.show()

        }

        // Closing the image panel swaps visibility back to the main controls; it does not clear
        // the handling piece.
        closeBottomPanel.setOnClickListener {
            imagePanel.visibility = View.GONE
            controlsLayout.visibility = View.VISIBLE
        }
        // These bottom-panel actions check the view's own handling piece, unlike the btn_*
        // handlers in onClick, which check hasSelectedPiece.
        replaceLayout.setOnClickListener {
            if (puzzleView.hasHandlingPiece()) {
                cameraGalleryDialog.show()
            } else {
                Snackbar.j(puzzleView, "Select the image first", Snackbar.LENGTH_SHORT).k()
            }
        }
        rotateLayout.setOnClickListener {
            if (puzzleView.hasHandlingPiece()) {
                puzzleView.rotatePiece()
            } else {
                Snackbar.j(puzzleView, "Select the image first", Snackbar.LENGTH_SHORT).k()
            }
        }
        flipHorizontalLayout.setOnClickListener {
            if (puzzleView.hasHandlingPiece()) {
                puzzleView.flipHorizontal()
            } else {
                Snackbar.j(puzzleView, "Select the image first", Snackbar.LENGTH_SHORT).k()
            }
        }
        flipVerticalLayout.setOnClickListener {
            if (puzzleView.hasHandlingPiece()) {
                puzzleView.flipVertical()
            } else {
                Snackbar.j(puzzleView, "Select the image first", Snackbar.LENGTH_SHORT).k()
            }
        }


        collageTabLabel.setOnClickListener { showPanel(1) }
        marginTabLabel.setOnClickListener { showPanel(2) }
        borderTabLabel.setOnClickListener { showPanel(3) }

        // Highlights tab 5 and opens the background sheet; the choice arrives in
        // onBackgroundSelected.
        bgImageTab.setOnClickListener {
            selectedTab = 5
            selectToolTab(5)
            this.bgSheet!!.show()

        }
        // Background entry point to the shared picker; the flag set here sends its result to
        // zoomLayout in a(color).
        bgColorTab.setOnClickListener {
            selectedTab = 4
            selectToolTab(4)
            isBackgroundMode = true

            if (colorPickerDialog == null) {
                colorPickerDialog = norvania.photoeditor.colorpicker.a_2(this, selectedColor)
                colorPickerDialog!!.j = this
            }

            colorPickerDialog!!.b(selectedColor)
            if (!colorPickerDialog!!.isShowing)
                colorPickerDialog!!.show()
        }

        // Highlights the collage tab and reveals the layout strip.
        collageTab.setOnClickListener {
            selectedTab = 1
            selectToolTab(1)
            layoutScroll.visibility = View.VISIBLE
            layoutContainer!!.visibility = View.VISIBLE
        }


        // sticker panel
        stickerTab.setOnClickListener {
            selectedTab = 2
            selectToolTab(2)
            stickerSheet?.show()
        }
        // text panel
        textTab.setOnClickListener {
            selectedTab = 3
            selectToolTab(3)
            val intent = Intent(this@ProcessActivity, FontColorTextForMirrorActivity::class.java)
            startActivityForResult(intent, textRequestCode)
        }





        stickerDoneButton!!.setOnClickListener { stickerSheet!!.dismiss() }



        bgDoneButton.setOnClickListener {
            if (bgSheet != null) {
                bgSheet!!.dismiss()
            }
        }

        // Removes itself on the first global layout pass, so its body runs once.
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove listener to prevent multiple calls

                mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val puzzleView = findViewById<SquarePuzzleView>(R.id.puzzle_view)
            }
        })

        // Shows a toast only; the background color itself is chosen through bgColorTab.
        bgColorLayout.setOnClickListener {
            Toast.makeText(this@ProcessActivity, "Bg Color Clicked", Toast.LENGTH_SHORT).show()
        }
        bgPhotoLayout.setOnClickListener {
            bgSheet?.show()
        }
        // Opens the sticker sheet and, in the same tap, toggles the border between black and
        // magenta.
        stickerLayout.setOnClickListener {
            stickerSheet?.show()

            // isBorderHighlighted is shared with borderColorLayout, so a tap on either one flips
            // the same black/magenta state.
            if (isBorderHighlighted) {
                puzzleView.setBorderColor(Color.parseColor("#000000"))
                isBorderHighlighted = false
            } else {
                puzzleView.setBorderColor(Color.MAGENTA)
                isBorderHighlighted = true
            }
        }
        borderColorLayout.setOnClickListener {
            if (isBorderHighlighted) {
                puzzleView.setBorderColor(Color.parseColor("#000000"))
                isBorderHighlighted = false
            } else {
                puzzleView.setBorderColor(Color.MAGENTA)
                isBorderHighlighted = true
            }
        }
        // Opens the text editor the same way textTab does, but leaves the tab highlight unchanged.
        textColorLayout.setOnClickListener {
            val intent = Intent(this@ProcessActivity, FontColorTextForMirrorActivity::class.java)
            startActivityForResult(intent, textRequestCode)
        }

        borderToggleLayout.setOnClickListener {
            // invalidate() requests a redraw, so the guide change shows without waiting for
            // another touch.
            if (isCenterGuideShown) {
                puzzleView.showCenterGuide = false
                puzzleView.invalidate()
                isCenterGuideShown = false
            } else {
                puzzleView.showCenterGuide = true
                puzzleView.invalidate()
                isCenterGuideShown = true
            }
        }

        // Border seekbar
        borderSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a stroke width of 0 to 10, for example 50 gives 5. The label
                // shows the raw progress, not the scaled width.
                val thicknessValue = progress / 100f * 10f  // Scale progress to 0–10
                puzzleView.setBorderStrokeWidth(thicknessValue)
                borderValueText.text = "$progress"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // zoom
        zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The value falls from 1.0 at progress 0 to 0.7 at max. With max 100, progress 50
                // gives 1 - 0.5 * 0.3 = 0.85. Dividing by seekBar.max keeps this range if the
                // bar's max changes.
                val value = 1f - (progress.toFloat() / seekBar.max) * 0.3f
                zoomLayout.b(value, true)
                zoomValueText.text = "$progress"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // padding
        paddingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // For example, progress 30 gives a padding of 3.
                val paddingValue = progress / 100f * 10f  // Scale progress to 0–10
                puzzleView.setPiecePadding(paddingValue)
                paddingValueText.text = "$progress"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })



        // Corner seekbar

        cornerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // For example, progress 25 gives a radius of 20 and progress 100 gives 80. The
                // label shows the raw progress.
                val cornerRadius = progress / 100f * 80f  // Scale to 0–80
                puzzleView.setPieceRadian(cornerRadius)
                cornerValueText.text = "$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


    }

    // The toolbar's up button follows the same path as the back key and asks for confirmation
    // before leaving.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            confirmBackDialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Horizontal list of border swatches; it gets a new adapter after a border pick from either
    // the swatch button or the picker result.
    var colorRecycler: RecyclerView? = null
    // Written only by the two picker entry points: true from bgColorTab, false from
    // borderColorPicker. Read in a(color) to route the result.
    var isBackgroundMode = true // Track if background frame should be set
    // Entry i is the border color for the drawable at index i of colorDrawables. Keep the two
    // lists the same length and order.
    val colorHexes = arrayOf("#98A647", "#EBD896", "#A7DB7F", "#8AD9C1", "#7EAFDD", "#514FBF", "#794AB5", "#FF92AC", "#D9D9D9", "#3DA05F")




    // Replaced with a new instance on each border-picker opening and on each border-mode result,
    // with this activity as listener each time.
    var colorAdapter: DrawableAdapter? = null
    var colorDrawables = ArrayList<Drawable?>()





    // Indexes colorHexes by adapter position, so colorHexes must hold one entry per drawable in
    // colorDrawables, in the same order. Both hold ten today. Adding an eleventh drawable without
    // an eleventh hex throws ArrayIndexOutOfBoundsException when it is tapped.
    override fun onItemSelected(position: Int) {
        Log.i("colorPosInfo", "postion : $position")
        // For example, position 0 parses "#98A647" and sets it as the border color without
        // touching selectedColor, so the picker still opens with its last value.
        puzzleView.setBorderColor(Color.parseColor(colorHexes[position]))
    }

    // On dismissal of this interstitial, the save-and-share screen opens with savedImageFile as a
    // string, so the save task must set savedImageFile before the ad is shown.
    fun loadFacebookInterstitial() {
        // A new InterstitialAd is created on each call, replacing any previous one; the placement
        // id comes from R.string.fbInterstitialAd.
        facebookInterstitialAd = InterstitialAd(this, this.getString(R.string.fbInterstitialAd))
        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
            }

            // This is the step that moves the user on after the ad: it opens SaveAndShareActivity
            // with the saved path and shows the saved toast. This activity is not finished, so
            // back returns to the editor.
            override fun onInterstitialDismissed(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad dismissed.")
                val intent = Intent(
                    this@ProcessActivity,
                    SaveAndShareActivity::class.java
                )
                intent.putExtra("imageFilePath", "" + savedImageFile)
                this@ProcessActivity.startActivity(intent)
                Toast.makeText(this@ProcessActivity, "Image Saved In PhotoCollage Folder", Toast.LENGTH_SHORT).show()
            }

            // A load failure is only logged; no screen is opened from here.
            override fun onError(ad: Ad, adError: AdError) {
                Log.i("facebooInterstitial", "Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.i("facebooInterstitial", "Interstitial ad impression logged!")
            }
        }

        // The listener is attached through the load config built here, and loading starts
        // immediately.
        facebookInterstitialAd!!.loadAd(
            facebookInterstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }



    // Dispatches on the view id; ids without a branch are ignored. The flip and rotate branches
    // hide seekBarPanel whether or not a piece was selected.
    override fun onClick(v: View) {
        when (v.getId()) {
            // Shows a toast when no piece is selected; replacing an image goes through
            // replaceLayout and the camera-gallery dialog.
            R.id.btn_replace -> {
                if (!hasSelectedPiece) {
                    Toast.makeText(this@ProcessActivity, "Please Select image to Replace", Toast.LENGTH_SHORT).show()
                    hasSelectedPiece = false
                }
            }
            // Flip and rotate act only when hasSelectedPiece is set. In every case the seek bar
            // panel is hidden afterwards.
            R.id.btn_flip_horizontal -> {
                if (hasSelectedPiece) {
                    hasSelectedPiece = true
                    puzzleView.flipHorizontal()
                } else {
                    Toast.makeText(this@ProcessActivity, "Please Select image to Flip", Toast.LENGTH_SHORT).show()
                    hasSelectedPiece = false
                }
                seekBarPanel.visibility = View.INVISIBLE
            }

            R.id.btn_flip_vertical -> {
                if (hasSelectedPiece) {
                    hasSelectedPiece = true
                    puzzleView.flipVertical()
                } else {
                    Toast.makeText(this@ProcessActivity, "Please Select image to Flip", Toast.LENGTH_SHORT).show()
                    hasSelectedPiece = false
                }
                seekBarPanel.visibility = View.INVISIBLE
            }

            R.id.btn_rotate -> {
                if (hasSelectedPiece) {
                    hasSelectedPiece = true
                    puzzleView.rotatePiece()
                } else {
                    Toast.makeText(this@ProcessActivity, "Please Select image to Rotate", Toast.LENGTH_SHORT).show()
                    hasSelectedPiece = false
                }
                seekBarPanel.visibility = View.INVISIBLE
            }
            // Clears hasSelectedPiece and enters tool mode 1 before toggling divider drawing.
            R.id.btn_border -> {
                hasSelectedPiece = false
                toolMode = 1
                // Toggles divider drawing. The seek bar panel follows the new state: visible when
                // lines are on, invisible when off.
                puzzleView.setNeedDrawLine(!puzzleView.needDrawLine)
                if (puzzleView.needDrawLine) {
                    seekBarPanel.visibility = View.VISIBLE
                    degreeSeekBar.visibility = View.VISIBLE
                } else {
                    seekBarPanel.visibility = View.INVISIBLE
                }
            }
            // Reveals the layout strip and hides the degree bar; seekBarPanel keeps whatever
            // visibility it had.
            R.id.btn_layout -> {
                layoutScroll.visibility = View.VISIBLE
                layoutContainer!!.visibility = View.VISIBLE
                degreeSeekBar.visibility = View.INVISIBLE
                hasSelectedPiece = false
            }

            // Tapping this again while mode 2's seek bar is visible only hides the bar. Any other
            // tap sets the radius to 93, enters mode 2 and shows the bar.
            R.id.btn_corner -> if (toolMode == 2 && degreeSeekBar.visibility == View.VISIBLE) {
                degreeSeekBar.visibility = View.INVISIBLE
            } else {
                puzzleView.setPieceRadian(93f)
                toolMode = 2
                degreeSeekBar.visibility = View.VISIBLE
            }
        }
    }

    // A null path or a file that doesn't exist is ignored. Otherwise the file is decoded at full
    // size and added as a DrawableSticker, and the view is unlocked with borders and icons shown
    // so the new sticker can be moved at once.
    override fun onImageSelected(position: Int, path: ImageItem?, imagePath: String?) {
        Log.i("imageSelectedInfo", "myImagePath : $imagePath")
        if (imagePath != null) {
            val imgFile = File(imagePath)
            if (imgFile.exists()) {
                val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                val drawable = BitmapDrawable(resources, myBitmap)
                photoStickerView.addSticker(DrawableSticker(drawable))
                photoStickerView.setLocked(false)
                photoStickerView.setShowBorderAndIcons(true)
                photoStickerView.invalidate()
            }
        }
    }

    // Color picker callback, shared by the background-color tab and the border picker.
    // isBackgroundMode, set by whichever opened the picker, decides the target. True paints
    // zoomLayout's background. False sets the puzzle border and rebuilds the color adapter.
    // selectedColor is stored first, so the next opening of either picker starts from the last
    // chosen color. The tab highlight always returns to 1.
    override fun a(color: Int) {
        selectedColor = color
        if (isBackgroundMode) {
            zoomLayout.setBackgroundColor(selectedColor)
        } else {
            puzzleView.setBorderColor(selectedColor)
            colorAdapter = DrawableAdapter(this, colorDrawables, this)
            colorRecycler!!.adapter = colorAdapter
        }
        selectToolTab(1)

    }

    // The previous background bitmap is recycled before the new one loads, so two full-size
    // backgrounds are never held at once. position must be a valid index into bgImageItems.
    override fun onBackgroundSelected(position: Int, path: ImageItem?, imagePaths: String?) {
        Log.i("bgImageSelection", "Selected")
        // The isRecycled check keeps a bitmap from being recycled twice.
        if (backgroundBitmap != null && !backgroundBitmap!!.isRecycled) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
            System.gc()
        }
        // PickerAndShapeEditorHelpers.newListWith wraps imagePaths into a list; an empty list
        // skips loading.
        val imagePath = android.support.v4.media.session.PickerAndShapeEditorHelpers.newListWith(imagePaths)
        if (imagePath.size > 0) {
            // The first element is cast to String, so a non-String element throws
            // ClassCastException; Uri.fromFile makes a file URI for BitmapLoader.
            val imageuri = Uri.fromFile(File(imagePath[0] as String))
            Log.i("resultbg", "bguri From Dialog : $imageuri")
            backgroundBitmap = BitmapLoader.loadBitmap(this, imageuri)
            zoomLayout.setBackground(BitmapDrawable(resources, backgroundBitmap))
        }
        // Clears every selection flag, then sets only the chosen item's flag, so exactly one
        // background shows as selected.
        for (i in bgImageItems.indices) {
            bgImageItems[i].selected = false
            bgImageItems[i] = bgImageItems[i]
        }
        bgImageItems[position].selected = true
        bgImageItems[position] = bgImageItems[position]
        bgImageAdapter.notifyDataSetChanged()
    }



    // Gallery and camera results are handled only on RESULT_OK, and only while a piece is being
    // handled; otherwise the chosen image is dropped. The text result is checked on its own
    // request code for any result code, as long as data is non-null.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
                if (data != null) {
                    // realPath is the MediaStore DATA column for the picked URI, or null when the
                    // provider has no such column or no row.
                    val realPath = getRealPathFromUri(this@ProcessActivity, data.data)
                    Log.i("myUri", "" + getRealPathFromUri(this@ProcessActivity, data.data))
                    if (puzzleView.handlingPiece != null) {
                        val option = BitmapFactory.Options()
                        // inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes as
                        // 2000x1500 and uses a quarter of the memory.
                        option.inSampleSize = 2
                        val bitmap = BitmapFactory.decodeFile(StoragePaths.resolvePath(this, realPath), option)
                        // The piece receives realPath together with the decoded bitmap.
                        puzzleView.setPieceBitmap(bitmap, realPath)
                    }
                }
            }
            // The camera returns no path. The file location comes from cameraFilePath, which was
            // set when the capture intent was launched.
            if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
                if (puzzleView.handlingPiece != null) {
                    val option = BitmapFactory.Options()
                    option.inSampleSize = 2
                    val bitmap = BitmapFactory.decodeFile(StoragePaths.resolvePath(this, cameraFilePath), option)
                    // The camera branch passes the resolved path as the piece's path, while the
                    // gallery branch passes the unresolved realPath.
                    puzzleView.setPieceBitmap(bitmap, StoragePaths.resolvePath(this, cameraFilePath))
                }
            }
        }
        if (requestCode == textRequestCode) {
            if (data != null) {
                Log.i("textinfo", "" + data.getStringExtra("textOriginal"))
                Log.i("textinfo", "" + data.getIntExtra("textFontColor", 0))
                Log.i("textinfo", "" + data.getStringExtra("textFontTypePath"))

                val text = data.getStringExtra("textOriginal")
                // fontColor defaults to 0, which as an ARGB int is fully transparent, so a result
                // missing "textFontColor" gives invisible text.
                val fontColor = data.getIntExtra("textFontColor", 0)
                val fontPath = data.getStringExtra("textFontTypePath")



                // The "textOriginal" extra must be present; a missing value throws here. An empty
                // string takes the first branch and adds no new sticker.
                if (text!! == "") {
                    textStickerView.removeAllStickers()
                }
                else {
                    if (textStickerView.locked) {
                        textStickerView.setLocked(false)
                    }

                    Log.i("textShared", "$text font path : $fontPath : : $fontColor")
                    // Clears the transparent placeholder or the previous text, so one text sticker
                    // remains after the add below.
                    textStickerView.removeAllStickers()

                    val sticker = TextSticker(this)
                    textSticker = sticker
                    sticker.text = text
                    sticker.setTextColor(fontColor)
                    sticker.alignment = Layout.Alignment.ALIGN_CENTER
                    Log.i("fontPath", "fontpath : $fontPath")
                    // The font path is read as an asset path. Without one, the sticker keeps its
                    // default typeface.
                    if (fontPath != null) {
                        // createFromAsset throws a RuntimeException when no asset exists at
                        // fontPath.
                        val font: Typeface = Typeface.createFromAsset(assets, fontPath)
                        sticker.setTypeface(font)
                    }
                    sticker.updateLayout()
                    textStickerView.addSticker(sticker)
                }
            }
        }
    }

    // This callback and onExtraItemSelected below are accepted but do nothing.
    override fun onNoneSelected(position: Int, path: ImageItem?, imagePaths: String?) {
    }

    override fun onExtraItemSelected(position: Int, path: ImageItem?, imagePaths: String?) {
    }

    // uri must be non-null, or this throws. A null cursor returns null. The cursor is closed
    // before the path is returned.
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // Only the MediaStore DATA column is requested. For a URI whose provider lacks that
        // column, getColumnIndex returns -1 and the method returns null; an empty cursor also
        // returns null.
        val cursor: Cursor? = context.contentResolver.query(uri!!, proj, null, null, null)
        if (cursor != null) {
            try {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex < 0 || !cursor.moveToFirst()) return null
                return cursor.getString(columnIndex)
            } finally {
                cursor.close()
            }
        }
        return null
    }

    public override fun onDestroy() {
        super.onDestroy()

    }

    public override fun onResume() {
        super.onResume()
    }


    // Back never finishes directly; only "back now" in the dialog calls finish().
    override fun onBackPressed() {
        this.confirmBackDialog.show()
    }

    companion object {
        const val DEFAULT_INT: Int = 0

        @JvmStatic
        fun listAssetImages(activity: ProcessActivity, subFolder: String?): List<ImageItem> {
            Log.i("assetInfo", "assetImages : $subFolder")
            val items: MutableList<ImageItem> = ArrayList()
            if (subFolder == null || subFolder.isEmpty()) return items
            val assetManager = activity.assets
            try {
                val images = assetManager.list(subFolder)
                if (images != null) for (image in images) {
                    val item = ImageItem()
                    item.path = "assets://$subFolder/$image"
                    item.selected = false
                    Log.i("assetFolder", "assetInfo : " + item.path)
                    subFolder.equals("sticker")
                    items.add(item)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return items
        }



        @JvmStatic
        fun saveCollage(process: ProcessActivity) {
            MyApplication.appTheme++

            process.photoStickerView.setLocked(true)
            process.photoStickerView.setShowBorderAndIcons(false)
            process.photoStickerView.invalidate()
            process.textStickerView.setLocked(true)
            process.textStickerView.setShowBorderAndIcons(false)
            process.textStickerView.invalidate()
            Log.i("CountInterstitial", "Process Activity ApplicationCount : " + MyApplication.appTheme + " : prefCount : " + process.appPreferences.getStoredCount())
            SaveImageTask(process).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        @JvmStatic
        fun loadPuzzlePieces(activity: ProcessActivity) {
            Log.i("puzzleItem", "Load Photo called")
            if (activity.photoUris == null) {
                Toast.makeText(activity, "Load photo method start but failed", Toast.LENGTH_SHORT).show()
                val bmps: MutableList<Bitmap> =
                    ArrayList()
                val ids = IntArray(0)
                val count = if (activity.puzzleLayout!!.getPieceCount() < 0) activity.puzzleLayout!!.getPieceCount() else 0
                for (i in 0 until count) {
                    val collector =
                        PuzzleLayoutBitmapCollector(activity, bmps, count, ids)
                    val imageRequest = ImageLoader.getInstance().loadResource(ids[i])
                    // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha.
                    imageRequest.options.bitmapConfig = Bitmap.Config.RGB_565
                    imageRequest.into(collector)
                    activity.imageLoaders.add(collector)
                }
            } else {
                val bmps: MutableList<Bitmap> =
                    ArrayList()
                // Loads min(photos, pieces) images. With 5 photos and a 4-piece layout, only the
                // first 4 load. With 2 photos and a 4-piece layout, 2 load and the remaining
                // pieces get no bitmap. Every collector shares the same bmps list and the same
                // count.
                val count =
                    if (activity.photoUris!!.size > activity.puzzleLayout!!.getPieceCount()) activity.puzzleLayout!!.getPieceCount() else activity.photoUris!!.size
                for (i in 0 until count) {
                    val collector = PuzzleBitmapCollector(activity, bmps, count)
                    ImageLoader.getInstance().loadPath("file:///" + activity.photoUris!![i]).into(collector)
                    // Collectors are appended and never removed in this class. Each layout
                    // selection calls this again, so the list grows by count every time.
                    activity.imageLoaders.add(collector)
                }
            }
        }
    }
}
