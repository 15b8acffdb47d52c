package app.collage.ui

import analytics.FirebaseAnalyticsController
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ViewStateAndCodeHelpers
import androidx.activity.StickerAndLogHelpers
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.collage.dialog.DialogHolder
import app.collage.editor.FontLoader
import app.collage.editor.UiUtils
import app.task.AdConfig
import app.util.ClickGuard
import callbacks.CollageCallback
import callbacks.EditorCallback
import com.applovin.impl.mediation.debugger.ui.testmode.UndoDismissOrSkipClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.RedoOrWatchVideoClickListener
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.otaliastudios.zoom.ZoomLayout
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import compat.DrawableResources
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Random

/**
 * Builds one shape collage screen. activityIndex picks the shape, from 1 to 34, and each shape has
 * its own layout. Every shape gets a sticker view with a zoom icon and a delete icon, a watermark
 * frame, and sticker callbacks. A double tap on a sticker opens AddTextItemActivity.
 *
 * StoryMakerActivity forwards text, colour, background, ad and save events.
 */
class CollageEditorFragment : Fragment() {

    /**
     * The companion inherits Factory, so callers reach create() on the class itself as well as
     * through FACTORY. newInstance, build and create each construct a new fragment with no
     * arguments bundle and activityIndex still at its default of 1, so a caller must call
     * setActivityIndex before the view is created to get any layout other than index 1.
     */
    companion object : Factory() {
        /**
         * Publishes the companion object as a static Java field, so Java code can write
         * CollageEditorFragment.FACTORY.create() without the generated Companion accessor; it is
         * the same object as the companion.
         */
        @JvmField
        val FACTORY = this

        /**
         * Nothing is cached: each call returns a separate fragment with its own name tables, view
         * arrays and editMode, so two calls never share state.
         */
        fun newInstance(): CollageEditorFragment {
            return CollageEditorFragment()
        }

        // Called by StoryMakerActivity when it is constructed; the fragment it returns is not used.
        @JvmStatic
        fun build(): CollageEditorFragment = create()
    }

    /**
     * Open so that the companion can extend it; it keeps no state, and create() builds a fresh
     * fragment on every call, just as newInstance does.
     */
    open class Factory {
        fun create(): CollageEditorFragment {
            return CollageEditorFragment()
        }
    }

    /**
     * Reassigned on every onCreateView pass with a controller bound to the host activity, then
     * passed as the first argument to UiUtils.trackAndFindView in each of the 34 branches together
     * with that shape's label; it stays null until the first pass reaches that assignment.
     */
    @JvmField
    var nativeAdUtils: FirebaseAnalyticsController? = null
    /**
     * Set at the start of onCreateView. Its waterMarkMode decides whether the watermark frame is
     * hidden; onResume's refresh marks the watermark removed through it.
     */
    @JvmField
    var adManager: AdConfig? = null

    /**
     * onCreateView stores the activity intent's "stock_list" extra here behind a !! check, so a
     * launch intent without that extra throws NullPointerException during view creation.
     * ImageLoadTask gets its own list through its constructor instead of reading this field.
     */
    @JvmField
    var selectedImages: ArrayList<String>? = null
    /**
     * The request code used to launch AddTextItemActivity on a double tap. The result goes to the
     * host activity, because the activity does the launching.
     *
     * 9920 fits in the lower 16 bits, which request codes issued from a fragment must do because
     * the fragment library rejects larger ones.
     */
    @JvmField
    val requestCode: Int = 9920
    /**
     * The default of 1 selects the first layout when no caller sets a value. onCreateView copies
     * it into editMode once per pass, so a change after the view exists only affects the next view
     * creation; a value outside 1..34 matches no branch of the chain.
     */
    @JvmField
    var activityIndex: Int = 1
    /**
     * The copy of activityIndex taken when the view is created. The branch chain reads this copy,
     * not activityIndex. Values 3 and 22 pick fmMainLayout as the main layout, all others
     * lnMainLayout.
     */
    var editMode = 0

    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if read before it is
     * assigned. onCreateView and the helpers it calls set the views.
     */
    lateinit var mView: View
    /**
     * Read by loadTemplateImages only in modes 1 and 2, where its absolutePath is decoded with
     * BitmapFactory.decodeFile right after UiUtils.setOutputFileAndCheck returned true for the
     * fragment. Because it is lateinit, a read before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgFile: File
    /**
     * ImageLoadTask shows it in onPreExecute and hides it in onPostExecute. Both run on the main
     * thread, one before and one after doInBackground, so the bar stays visible for the whole
     * background pass.
     */
    lateinit var mProgressBar: ProgressBar
    /**
     * applyShape and applyBackground clear this view to transparent right after painting zmLayout,
     * in every editMode except 3 and 22. In those two modes the same id is a FrameLayout, and
     * fmMainLayout is cleared instead.
     */
    lateinit var lnMainLayout: LinearLayout
    /**
     * In every editMode, saveStory destroys and rebuilds this view's drawing cache and turns it
     * into the saved Bitmap, so whatever is drawn inside it at that moment is what gets saved.
     */
    lateinit var lnFullLayout: FrameLayout
    /**
     * Hidden by onPostExecute, together with mProgressBar and frameBg, once the photo-loading task
     * finishes.
     */
    lateinit var lnProgress: LinearLayout
    /**
     * Gets its click listener at the end of onCreateView. saveStory sets it GONE just before
     * rebuilding the drawing cache, so it is hidden during capture; onResume sets it VISIBLE again
     * on the next resume.
     */
    lateinit var rlWaterMark: RelativeLayout
    /**
     * onCreateView and refresh hide it when waterMarkMode is 1 or 2, and commit hides it with no
     * test at all. None of these members ever sets it back to VISIBLE.
     */
    lateinit var frame_watermark: FrameLayout
    var textView: TextView? = null
    /**
     * Only the index 1 branch assigns it during onCreateView. applyShape and applyBackground look
     * up R.id.zmLayout in mView again on every call before painting it, so they work in any mode
     * whose layout has that id.
     */
    lateinit var zmLayout: ZoomLayout
    /**
     * Hidden in onPostExecute; the ProgressBar.GONE used there is simply the View.GONE constant
     * inherited by ProgressBar.
     */
    lateinit var frameBg: FrameLayout
    /**
     * Assigned only by the branches for index 3 and 22. applyShape and applyBackground read it
     * only when editMode is 3 or 22, so every read follows an assignment made in the same view
     * pass.
     */
    lateinit var fmMainLayout: FrameLayout
    /**
     * Created with the no-argument constructor on the thread running onCreateView, which is the
     * main thread. That binds it to the main Looper, so the task posted through it also runs on
     * the main thread.
     */
    lateinit var handler: Handler
    /**
     * Assigned in every branch of the chain and later used by the operation listener,
     * prepareForText, addText and saveStory. If editMode matches no branch, the lateinit reads
     * after the chain throw UninitializedPropertyAccessException, unless an earlier view creation
     * already set these fields.
     */
    lateinit var stickerView: StickerView
    /**
     * Each onCreateView branch and each prepareForText call replaces it with a new TextSticker
     * built from the application context. addText always edits the instance that was assigned
     * last.
     */
    lateinit var sticker: TextSticker

    /**
     * This is set only in onAttach, from the host context.
     */
    lateinit var dataPasser: CollageCallback

    /**
     * Holds the id that getIdentifier returns for the slot being filled in loadTemplateImages.
     * Each iteration writes it just before findViewByCurrentIndex is called with the fragment.
     * getIdentifier returns 0 when the layout has no id with that name, so a missing name leaves 0
     * here.
     */
    @JvmField
    var currentIndex = 0
    var fixedValue = 0
        private set
    var storedValue = 0
    // True until the first ImageLoadTask run has filled the slots.
    var firstTime = true
    var position = 0

    /**
     * showRemoveAdDialog rebuilds it on every view creation; that method sets up the dialog and
     * wires its two text views, but it never calls show() itself.
     */
    var dialog: Dialog? = null
    /**
     * Both views are found in the dialog's content view and dereferenced with !!. remove_ad_dialog
     * must therefore contain tvDialogWatchVideo and tvDialogRemoveAd, or showRemoveAdDialog throws
     * NullPointerException.
     */
    var hintText: TextView? = null
    var removeAdText: TextView? = null


    /**
     * Name table for editMode 1 (layout activity_test_heart_kotlin), paired with blurThumbs.
     * Position p holds "iv" followed by p + 1, so iv1 sits at 0 and iv162 at 161.
     * loadTemplateImages resolves each name against the inflated layout with getIdentifier, and a
     * name with no matching id yields 0.
     */
    val stickerIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162"
    )
    /**
     * Name table for editMode 2 (layout activity_test_star), paired with borderThumbs. It holds
     * iv1 at position 0 through iv147 at position 146, and each name must be an id in the star
     * layout for its slot to be found.
     */
    val fontNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147"
    )
    /**
     * This holds 261 entries, which opacityThumbs's slot count matches.
     */
    val colorNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv200", "iv201", "iv202",
        "iv203", "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213",
        "iv214", "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224",
        "iv225", "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235",
        "iv236", "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246",
        "iv247", "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257",
        "iv258", "iv259", "iv260"
    )
    /**
     * Name table for editMode 4 (layout activity_full_moon), paired with fourthTemplateViews. It
     * holds iv1 through iv185, position p naming "iv" followed by p + 1; loadTemplateImages reads
     * it only from the first position after the selected photos.
     */
    val frameNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185"
    )
    /**
     * Name table for editMode 5 (layout activity_test_one), paired with cropThumbs. It holds 164
     * names, iv1 through iv164, and each must match a view id in that layout.
     */
    val filterNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164"
    )
    /**
     * Name table for editMode 6 (layout activity_test_butterfly), paired with sixthTemplateViews.
     * It holds iv1 through iv81, so positions run 0 to 80.
     */
    val textNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81"
    )
    /**
     * Name table for editMode 7 (layout activity_double_heart), paired with filterThumbs. It holds
     * iv1 through iv67, the fourth shortest table here after those of modes 15, 10 and 14.
     */
    val shapeNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67"
    )
    /**
     * Name table for editMode 8 (layout activity_umbrella), paired with eighthTemplateViews. It
     * holds iv1 through iv101, position p naming "iv" followed by p + 1.
     */
    val backgroundNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101"
    )
    /**
     * Name table for editMode 9 (layout activity_leaf_kotlin), paired with leafViews. It holds iv1
     * through iv141, and mode 9 is the first arm whose starting position comes from
     * logSizeAndGetSelectedCount.
     */
    val emojiNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141"
    )
    /**
     * Name table for editMode 10 (layout activity_diamond_shape), paired with diamondViews. It
     * holds only 38 names, iv1 through iv38, so a starting position of 38 or more leaves the mode
     * 10 loop empty.
     */
    val shadowNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38"
    )
    /**
     * Name table for editMode 11 (layout activity_two_story_layout), paired with diamondTwoViews.
     * It holds iv1 through iv72.
     */
    val borderNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72"
    )
    /**
     * Name table for editMode 12 (layout activity_three_story_layout), paired with
     * diamondThreeViews. It holds iv1 through iv113.
     */
    val gradientNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113"
    )
    /**
     * Name table for editMode 13 (layout activity_fouth_story_layout), paired with
     * fourthShapeViews. It holds iv1 through iv110.
     */
    val overlayNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110"
    )
    /**
     * Name table for editMode 14 (layout activity_fifth_story_layout), paired with blendThumbs. It
     * holds iv1 through iv49.
     */
    val patternNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49"
    )
    /**
     * Name table for editMode 15 (layout activity_sixth_story_layout), paired with gridThumbs. At
     * 36 names, iv1 through iv36, it is the shortest table in the class.
     */
    val textureNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36"
    )
    /**
     * Name table for editMode 16 (layout activity_seventh_story_layout), paired with
     * seventhShapeViews. It holds iv1 through iv82.
     */
    val lineNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82"
    )
    /**
     * Name table for editMode 17 (layout activity_eighth_story_layout), paired with
     * eighthShapeViews. It holds iv1 through iv188.
     */
    val brushNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188"
    )
    /**
     * Name table for editMode 18 (layout activity_ninth_story_layout), paired with
     * ninthShapeViews. It holds iv1 through iv178.
     */
    val maskNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178"
    )
    /**
     * Name table for editMode 19 (layout activity_broken_heart_layout), paired with
     * brokenHeartViews. It holds iv1 through iv227.
     */
    val effectNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227"
    )
    /**
     * Name table for editMode 20 (layout activity_flame_story_layout), paired with
     * brokenHeartTwoViews. It holds iv1 through iv195.
     */
    val toneNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195"
    )
    /**
     * Name table for editMode 21 (layout activity_christmas_tree_layout), paired with
     * christmasTreeViews. It holds iv1 through iv194.
     */
    val blurNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194"
    )
    /**
     * Name table for editMode 22 (layout activity_heart_arrow), paired with christmasTreeTwoViews.
     * It holds iv1 through iv211.
     */
    val shadowColorNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211"
    )

    /**
     * Name table for editMode 23 (layout activity_leaf_flower_layout), paired with flipThumbs. At
     * 352 names, iv1 through iv352, it is the largest table, so mode 23 does the most
     * getIdentifier lookups per pass.
     */
    val sizeNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263", "iv264", "iv265", "iv266", "iv267", "iv268", "iv269",
        "iv270", "iv271", "iv272", "iv273", "iv274", "iv275", "iv276", "iv277", "iv278", "iv279", "iv280",
        "iv281", "iv282", "iv283", "iv284", "iv285", "iv286", "iv287", "iv288", "iv289", "iv290", "iv291",
        "iv292", "iv293", "iv294", "iv295", "iv296", "iv297", "iv298", "iv299", "iv300", "iv301", "iv302",
        "iv303", "iv304", "iv305", "iv306", "iv307", "iv308", "iv309", "iv310", "iv311", "iv312", "iv313",
        "iv314", "iv315", "iv316", "iv317", "iv318", "iv319", "iv320", "iv321", "iv322", "iv323", "iv324",
        "iv325", "iv326", "iv327", "iv328", "iv329", "iv330", "iv331", "iv332", "iv333", "iv334", "iv335",
        "iv336", "iv337", "iv338", "iv339", "iv340", "iv341", "iv342", "iv343", "iv344", "iv345", "iv346",
        "iv347", "iv348", "iv349", "iv350", "iv351", "iv352"
    )
    /**
     * Name table for editMode 24 (layout activity_rabbit_layout), paired with rabbitShapeViews. It
     * holds iv1 through iv75.
     */
    val spacingNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75"
    )
    /**
     * Name table for editMode 25 (layout activity_cat_layout), paired with rabbitViews. It holds
     * 71 names, iv1 through iv71, and the mode 25 loop is bounded by this count rather than by the
     * array's 75 slots.
     */
    val alignNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71"
    )
    /**
     * Name table for editMode 26 (layout activity_dog_layout), paired with bgThumbs. It holds iv1
     * through iv64.
     */
    val rotateNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64"
    )
    /**
     * Name table for editMode 27 (layout activity_leaves_loyout), paired with alignThumbs. It
     * holds iv1 through iv98.
     */
    val flipNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98"
    )
    /**
     * Name table for editMode 28 (layout activity_d_foot_print_layout), paired with
     * dogFootprintViews. It holds iv1 through iv109.
     */
    val opacityNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109"
    )
    /**
     * Name table for editMode 29 (layout activity_zero_digit_layout), paired with previewThumbs.
     * It holds iv1 through iv134.
     */
    val stampNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134"
    )
    /**
     * Name table for editMode 30 (layout activity_table_tennis_layout), paired with
     * tableTennisViews. It holds iv1 through iv174.
     */
    val cropNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174"
    )
    /**
     * Name table for editMode 31 (layout activity_music_layout), paired with musicViews. It holds
     * iv1 through iv145.
     */
    val blendNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145"
    )
    /**
     * Name table for editMode 32 (layout activity_guitar_layout), paired with effectThumbs. It
     * holds iv1 through iv140.
     */
    val gridNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140"
    )
    /**
     * Name table for editMode 33 (layout activity_child_layout), paired with childViews. It holds
     * iv1 through iv302, the second largest table after mode 23's.
     */
    val fontNames2 = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263", "iv264", "iv265", "iv266", "iv267", "iv268", "iv269",
        "iv270", "iv271", "iv272", "iv273", "iv274", "iv275", "iv276", "iv277", "iv278", "iv279", "iv280",
        "iv281", "iv282", "iv283", "iv284", "iv285", "iv286", "iv287", "iv288", "iv289", "iv290", "iv291",
        "iv292", "iv293", "iv294", "iv295", "iv296", "iv297", "iv298", "iv299", "iv300", "iv301", "iv302"
    )
    /**
     * Name table for editMode 34 (layout activity_elephant_layout), paired with elephantViews. It
     * holds iv1 through iv263.
     */
    val stripNames = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263"
    )
    /**
     * Every slot starts null and reads null until filled. Each array below except
     * rabbitViews has as many slots as one of the name tables has names. Changing one
     * length without the other breaks any loop that indexes both by the same position. This one
     * has 101 slots, matching backgroundNames.
     */
    var eighthTemplateViews = arrayOfNulls<ImageView>(101)
    /**
     * 75 slots, matching spacingNames.
     */
    var rabbitShapeViews = arrayOfNulls<ImageView>(75)
    /**
     * Mode 25 stores into this array at the positions of alignNames, which has 71 names. Slots 71
     * to 74 are therefore never written and stay null.
     */
    var rabbitViews = arrayOfNulls<ImageView>(75)
    /**
     * 64 slots, matching rotateNames.
     */
    var bgThumbs = arrayOfNulls<ImageView>(64)
    /**
     * 36 slots, matching textureNames.
     */
    var gridThumbs = arrayOfNulls<ImageView>(36)
    /**
     * 162 slots, matching stickerIds.
     */
    var blurThumbs = arrayOfNulls<ImageView>(162)
    /**
     * 113 slots, matching gradientNames.
     */
    var diamondThreeViews = arrayOfNulls<ImageView>(113)
    /**
     * 98 slots, matching flipNames.
     */
    var alignThumbs = arrayOfNulls<ImageView>(98)
    /**
     * 141 slots, matching emojiNames.
     */
    var leafViews = arrayOfNulls<ImageView>(141)
    /**
     * 82 slots, matching lineNames.
     */
    var seventhShapeViews = arrayOfNulls<ImageView>(82)
    /**
     * 109 slots, matching opacityNames.
     */
    var dogFootprintViews = arrayOfNulls<ImageView>(109)
    /**
     * 110 slots, matching overlayNames.
     */
    var fourthShapeViews = arrayOfNulls<ImageView>(110)
    /**
     * 49 slots, matching patternNames.
     */
    var blendThumbs = arrayOfNulls<ImageView>(49)
    /**
     * 67 slots, matching shapeNames.
     */
    var filterThumbs = arrayOfNulls<ImageView>(67)
    /**
     * 81 slots, matching textNames.
     */
    var sixthTemplateViews = arrayOfNulls<ImageView>(81)
    /**
     * 38 slots, matching shadowNames.
     */
    var diamondViews = arrayOfNulls<ImageView>(38)
    /**
     * 134 slots, matching stampNames.
     */
    var previewThumbs = arrayOfNulls<ImageView>(134)
    /**
     * 72 slots, matching borderNames.
     */
    var diamondTwoViews = arrayOfNulls<ImageView>(72)
    /**
     * 147 slots, matching fontNames.
     */
    var borderThumbs = arrayOfNulls<ImageView>(147)
    /**
     * 261 slots, matching the 261 entries of colorNames.
     */
    var opacityThumbs = arrayOfNulls<ImageView>(261)
    /**
     * 185 slots, matching frameNames.
     */
    var fourthTemplateViews = arrayOfNulls<ImageView>(185)
    /**
     * 164 slots, matching filterNames.
     */
    var cropThumbs = arrayOfNulls<ImageView>(164)
    /**
     * 188 slots, matching brushNames.
     */
    var eighthShapeViews = arrayOfNulls<ImageView>(188)
    /**
     * 174 slots, matching cropNames.
     */
    var tableTennisViews = arrayOfNulls<ImageView>(174)
    /**
     * 145 slots, matching blendNames.
     */
    var musicViews = arrayOfNulls<ImageView>(145)
    /**
     * 140 slots, matching gridNames.
     */
    var effectThumbs = arrayOfNulls<ImageView>(140)
    /**
     * 302 slots, matching fontNames2.
     */
    var childViews = arrayOfNulls<ImageView>(302)
    /**
     * 263 slots, matching stripNames.
     */
    var elephantViews = arrayOfNulls<ImageView>(263)
    /**
     * 178 slots, matching maskNames.
     */
    var ninthShapeViews = arrayOfNulls<ImageView>(178)
    /**
     * 227 slots, matching effectNames.
     */
    var brokenHeartViews = arrayOfNulls<ImageView>(227)
    /**
     * 195 slots, matching toneNames.
     */
    var brokenHeartTwoViews = arrayOfNulls<ImageView>(195)
    /**
     * 194 slots, matching blurNames.
     */
    var christmasTreeViews = arrayOfNulls<ImageView>(194)
    /**
     * 211 slots, matching shadowColorNames.
     */
    var christmasTreeTwoViews = arrayOfNulls<ImageView>(211)
    /**
     * 352 slots, matching sizeNames.
     */
    var flipThumbs = arrayOfNulls<ImageView>(352)

    /**
     * Holds 18 colours in #RRGGBB form, indexed by applyShape's argument, so valid indices are 0
     * to 17. applyShape(2) parses "#000000" into opaque black (alpha FF, because parseColor adds
     * full alpha to six-digit codes); index 18 throws ArrayIndexOutOfBoundsException.
     */
    var colorCodes = arrayOf(
        "#616161", "#D50000", "#000000", "#444444", "#cccccc", "#E8EAF6", "#F50057", "#D500F9",
        "#3D5AFE", "#EC407A", "#9C27B0", "#9575CD", "#4DB6AC", "#1DE9B6", "#827717", "#5D4037", "#607D8B",
        "#00E676"
    )

    // Returns a random value from 0 to n inclusive.
    fun randomBelow(n: Int): Int {
        val minValue = 0
        // nextInt(bound) needs a bound above 0, so n must be at least 0; n = −1 gives nextInt(0),
        // which throws IllegalArgumentException. For example, n = 2 gives nextInt(3), which
        // returns 0, 1 or 2, and adding minValue 0 leaves that unchanged. A new Random is created
        // on every call.
        return Random().nextInt(n - minValue + 1) + minValue
    }

    /**
     * Only stores and logs the index. The shown layout changes only when onCreateView runs next,
     * because that is where activityIndex is copied into editMode.
     */
    fun setActivityIndex(index: Int) {
        activityIndex = index
        StickerAndLogHelpers.logInfo("Activty To Fragment : ", index, "infoFrag")

    }

    /**
     * Builds a cancelable, untitled dialog from remove_ad_dialog and wires its two text views to
     * listeners that receive this fragment. onCreateView calls it on every view creation, so each
     * pass replaces dialog, hintText and removeAdText.
     */
    fun showRemoveAdDialog() {
        dialog = Dialog(requireActivity())
        dialog!!.setCancelable(true)
        // FEATURE_NO_TITLE must be requested before setContentView further down, because
        // Window.requestFeature throws AndroidRuntimeException once content has been added.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Passes window background colour 0, which in ARGB is fully transparent, so only the
        // content layout's own background is visible around the dialog.
        UiUtils.setWindowBackgroundColor(0, ViewStateAndCodeHelpers.requireWindow(dialog))
        dialog!!.setContentView(R.layout.remove_ad_dialog)
        hintText = dialog!!.findViewById(R.id.tvDialogWatchVideo)
        removeAdText = dialog!!.findViewById(R.id.tvDialogRemoveAd)

        // Each listener gets this fragment plus a different int, 5 for the watch-video view and 6
        // for the remove-ad view; the values are passed through as given.
        hintText!!.setOnClickListener(RedoOrWatchVideoClickListener(this, 5))
        removeAdText!!.setOnClickListener(UndoDismissOrSkipClickListener(this, 6))

    }

    /**
     * Fourteen drawables, gr_1 to gr_14, indexed by applyBackground's argument. applyBackground(0)
     * uses gr_1, applyBackground(13) uses gr_14, and 14 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    var backgroundResIds = arrayOf(
        R.drawable.gr_1, R.drawable.gr_2, R.drawable.gr_3, R.drawable.gr_4,
        R.drawable.gr_5, R.drawable.gr_6, R.drawable.gr_7, R.drawable.gr_8,
        R.drawable.gr_9, R.drawable.gr_10, R.drawable.gr_11, R.drawable.gr_12,
        R.drawable.gr_13, R.drawable.gr_14
    )
    /**
     * Binds dataPasser to the host. setDataPasserFlag, called at the end of every onCreateView
     * branch and again in onPostExecute, depends on this assignment having been made.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity() either returns a non-null activity or throws IllegalStateException, so
        // only isAdded decides whether the block runs.
        if (this.isAdded && requireActivity() != null) {
            // The cast throws ClassCastException when the host context does not implement
            // CollageCallback. When isAdded is false the cast is skipped and dataPasser keeps its
            // earlier value, which is null on the first attach.
            dataPasser = context as CollageCallback
            arguments?.let {
                it.getString("edttext")
            }
        }
    }



    // Inflates the shape layout picked by index, sets up its sticker view and
    // watermark, and wires the sticker callbacks.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // isAdded is tested first, and && short-circuits. requireActivity() throws once the
        // fragment is detached, so it only runs for an added fragment. If the test fails, no
        // layout is inflated and the method returns whatever mView already holds.
        if (isAdded && requireActivity() != null) {
            androidx.fragment.app.LogAndWatermarkViewHelpers.appendNumberAndLog(android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Shapes Fragment"), this.activityIndex, "ShapesFrag")
            // Every later decision reads this copy: the branch chain below, applyShape,
            // applyBackground, saveStory and loadTemplateImages. Setting activityIndex after this
            // line does not move any of them to another layout.
            this.editMode = this.activityIndex
            // Both objects are rebuilt for the current host on each pass. adManager has to be
            // non-null by the time of the watermark checks after the chain, which dereference it
            // with !!.
            this.nativeAdUtils = FirebaseAnalyticsController(requireActivity())
            this.adManager = AdConfig(requireActivity())
            // Called before inflation, on every pass, so a fresh dialog and fresh listeners
            // replace those from any earlier view creation.
            showRemoveAdDialog()
            // The chain below compares this local copy against 1 through 34 in order. The first
            // match inflates a layout; no match leaves every view field as it was.
            val i = this.editMode
            if (i == 1) {
                // Index 1 inflates activity_test_heart_kotlin and tags analytics with "Heart Shape
                // Clicked". ImageLoadTask later fills this layout from stickerIds into blurThumbs,
                // 162 slots. The inflate call gets the inflater, the parent container, false for
                // attaching, and this fragment; it must run before any lookup in the branch,
                // including the direct mView.findViewById further down.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_test_heart_kotlin, container, false, "inflater!!.inflate(R.lay\u2026kotlin, container, false)", this)
                // From lnFullLayout down to sticker_view, each helper gets the view found by the
                // step before it together with this fragment, and returns the next view by id.
                // Each result is cast with as, which throws if the id is missing from the layout
                // or names a view of another type. Reordering these lines changes which helper
                // receives which view.
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Heart Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // Index 1 is the only branch that stores zmLayout during view creation. It uses
                // the lookup step that the other LinearLayout branches spend on frame_watermark or
                // progressBar.
                zmLayout = (android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.zmLayout, "null cannot be cast to non-null type com.otaliastudios.zoom.ZoomLayout") as ZoomLayout)
                // Here rlWaterMark is read straight from mView. The lookups then run
                // frame_watermark before progressBar, as in index 3. Most other branches find
                // frame_watermark before rlWaterMark.
                val waterMark = mView.findViewById<View>(R.id.rlWaterMark) as RelativeLayout
                val watermarkFrame = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressBar = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // The sticker view is the last link of the chain. The icons, the text sticker, and
                // the operation listener installed after the chain all act on it.
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                // In the sticker library the second argument is a corner: 3 places the zoom icon
                // bottom-right and 0 places the delete icon top-left.
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                // ZoomIconEvent lets a drag on that icon zoom and rotate the sticker currently
                // being handled.
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                // The delete icon first goes through setDeleteEventAndGetStickerView with this
                // fragment, and the result is the first argument here. Both icons are then passed
                // as one list with -1 and false, and setShowBorderAndIcons(true) on the returned
                // view turns on the border and the icons.
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                // Built from the application context, so the sticker keeps no reference to the
                // activity itself; the field is replaced on every pass.
                sticker = (TextSticker(requireActivity().application))
                // Passes the enter_text_here string, the new sticker and 0 to
                // setStickerTextAndColor, then centres the result; prepareForText builds the same
                // sticker directly, with colour 0, which is fully transparent. The three trailing
                // zeros go to updateStickerAndVisibility as given.
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                // Every branch ends by reporting true through dataPasser. ImageLoadTask's
                // onPostExecute reports false once the photos are placed.
                setDataPasserFlag(true)
            } else if (i == 2) {
                // Index 2 inflates activity_test_star with the label "Star Shape Clicked", and
                // pairs with fontNames and borderThumbs, 147 slots. Here the chain finds
                // progressBar right after lnMainLayout, then frame_watermark, rlWaterMark and
                // frameBg, unlike the order most branches use from index 4 on.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_test_star, container, false, "inflater!!.inflate(R.lay\u2026t_star, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Star Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // This is the only branch that reaches progressBar straight from lnMainLayout;
                // frame_watermark is then found through the progress-bar helper.
                val progressBar = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val watermarkFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 3) {
                // Index 3 inflates activity_moon_star with the label "MoonStar Shape Clicked", and
                // pairs with colorNames and opacityThumbs, 261 slots. Index 3 and index 22 are the
                // two values for which applyShape and applyBackground clear fmMainLayout instead
                // of lnMainLayout.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_moon_star, container, false, "inflater!!.inflate(R.lay\u2026n_star, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "MoonStar Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                // In this layout lnMainLayout is a FrameLayout, and it is kept through
                // setFmMainLayout. All other branches except index 22 cast the same id to
                // LinearLayout and keep it only as a local. rlWaterMark is again read straight
                // from mView.
                fmMainLayout = (androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout)
                val waterMark = mView.findViewById<View>(R.id.rlWaterMark) as RelativeLayout
                // From here the chain runs frame_watermark, progressBar, frameBg, lnProgress and
                // sticker_view, the same tail as index 1.
                val watermarkFrame = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressBar = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 4) {
                // Index 4 inflates activity_full_moon with the label "Full Moon Shape Clicked",
                // and pairs with frameNames and fourthTemplateViews, 185 slots. From here on,
                // every branch except 22, 23 and 24 looks up lnFullLayout, lnMainLayout,
                // frame_watermark, rlWaterMark, progressBar, frameBg, lnProgress and sticker_view,
                // in that order.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_full_moon, container, false, "inflater!!.inflate(R.lay\u2026l_moon, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Full Moon Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 5) {
                // Index 5 inflates activity_test_one with the label "One Shape Clicked", and pairs
                // with filterNames and cropThumbs, 164 slots; its lookups follow the same order as
                // index 4.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_test_one, container, false, "inflater!!.inflate(R.lay\u2026st_one, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "One Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 6) {
                // Index 6 inflates activity_test_butterfly with the label "Butterfly Shape
                // Clicked", and pairs with textNames and sixthTemplateViews, 81 slots. From index
                // 6 on, each branch also logs its template number under the "shapeClicked" tag.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_test_butterfly, container, false, "inflater!!.inflate(R.lay\u2026terfly, container, false)", this)
                Log.i("shapeClicked", "template 6 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Butterfly Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 7) {
                // Index 7 inflates activity_double_heart with the label "DoubleHeart Shape
                // Clicked", and pairs with shapeNames and filterThumbs, 67 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_double_heart, container, false, "inflater!!.inflate(R.lay\u2026_heart, container, false)", this)
                Log.i("shapeClicked", "template 7 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "DoubleHeart Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 8) {
                // Index 8 inflates activity_umbrella with the label "Umbrella Shape Clicked", and
                // pairs with backgroundNames and eighthTemplateViews, 101 slots. It is the last
                // mode whose fill loop starts directly at the photo count.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_umbrella, container, false, "inflater!!.inflate(R.lay\u2026brella, container, false)", this)
                Log.i("shapeClicked", "template 8 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Umbrella Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 9) {
                // Index 9 inflates activity_leaf_kotlin with the label "Leaf Shape Clicked", and
                // pairs with emojiNames and leafViews, 141 slots. For this mode and all higher
                // ones, loadTemplateImages takes its first position from
                // logSizeAndGetSelectedCount.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_leaf_kotlin, container, false, "inflater!!.inflate(R.lay\u2026kotlin, container, false)", this)
                Log.i("shapeClicked", "template 9 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Leaf Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 10) {
                // Index 10 inflates activity_diamond_shape with the label "Diamond Shape Clicked",
                // and pairs with shadowNames and diamondViews, only 38 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_diamond_shape, container, false, "inflater!!.inflate(R.lay\u2026_shape, container, false)", this)
                Log.i("shapeClicked", "template 10 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Diamond Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 11) {
                // Index 11 inflates activity_two_story_layout with the label "Two Shape Clicked",
                // and pairs with borderNames and diamondTwoViews, 72 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_two_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 11 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Two Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 12) {
                // Index 12 inflates activity_three_story_layout with the label "Three Shape
                // Clicked", and pairs with gradientNames and diamondThreeViews, 113 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_three_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 12 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Three Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 13) {
                // Index 13 inflates activity_fouth_story_layout with the label "Fourth Shape
                // Clicked", and pairs with overlayNames and fourthShapeViews, 110 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_fouth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 13 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Fourth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 14) {
                // Index 14 inflates activity_fifth_story_layout with the label "Fifth Shape
                // Clicked", and pairs with patternNames and blendThumbs, 49 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_fifth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 14 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Fifth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 15) {
                // Index 15 inflates activity_sixth_story_layout with the label "Sixth Shape
                // Clicked", and pairs with textureNames and gridThumbs, 36 slots, the fewest of
                // any mode.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_sixth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 15 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Sixth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 16) {
                // Index 16 inflates activity_seventh_story_layout with the label "Seventh Shape
                // Clicked", and pairs with lineNames and seventhShapeViews, 82 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_seventh_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 16 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Seventh Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 17) {
                // Index 17 inflates activity_eighth_story_layout with the label "Eighth Shape
                // Clicked", and pairs with brushNames and eighthShapeViews, 188 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_eighth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 17 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Eighth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 18) {
                // Index 18 inflates activity_ninth_story_layout with the label "Ninth Shape
                // Clicked", and pairs with maskNames and ninthShapeViews, 178 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_ninth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 18 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Ninth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 19) {
                // Index 19 inflates activity_broken_heart_layout with the label "BrokenHeart Shape
                // Clicked", and pairs with effectNames and brokenHeartViews, 227 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_broken_heart_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 19 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "BrokenHeart Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 20) {
                // Index 20 inflates activity_flame_story_layout with the label "Flame Shape
                // Clicked", and pairs with toneNames and brokenHeartTwoViews, 195 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_flame_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 20 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Flame Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 21) {
                // Index 21 inflates activity_christmas_tree_layout with the label "ChristmasTree
                // Shape Clicked", and pairs with blurNames and christmasTreeViews, 194 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_christmas_tree_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 21 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "ChristmasTree Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 22) {
                // Index 22 inflates activity_heart_arrow with the label "HeartArrow Shape
                // Clicked", and pairs with shadowColorNames and christmasTreeTwoViews, 211 slots.
                // Along with index 3, it is the only mode that stores fmMainLayout.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_heart_arrow, container, false, "inflater!!.inflate(R.lay\u2026_arrow, container, false)", this)
                Log.i("shapeClicked", "template 22 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "HeartArrow Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                // As in index 3, lnMainLayout is a FrameLayout here and is stored through
                // setFmMainLayout. frame_watermark is read straight from mView rather than
                // through the chained lookups.
                fmMainLayout = (androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout)
                val watermarkFrame = mView.findViewById<View>(R.id.frame_watermark) as FrameLayout
                // After frame_watermark the chain continues with rlWaterMark, progressBar,
                // frameBg, lnProgress and sticker_view, the same tail as index 4.
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 23) {
                // Index 23 inflates activity_leaf_flower_layout with the label "LeafFlower Shape
                // Clicked", and pairs with sizeNames and flipThumbs, 352 slots, the most of any
                // mode.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_leaf_flower_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 21 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "LeafFlower Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                // Indices 23 and 24 look up progressBar before rlWaterMark, while index 4 and most
                // other branches do the reverse. frameBg is then reached through the watermark
                // helper.
                val progressBar = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val waterMark = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 24) {
                // Index 24 inflates activity_rabbit_layout with the label "Rabbit Shape Clicked",
                // and pairs with spacingNames and rabbitShapeViews, 75 slots; its lookup order
                // matches index 23.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_rabbit_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 24 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Rabbit Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressBar = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val waterMark = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 25) {
                // Index 25 inflates activity_cat_layout with the label "Cat Shape Clicked", and
                // pairs with alignNames, 71 names, and rabbitViews, 75 slots; its lookups return
                // to the order of index 4.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_cat_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 25 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Cat Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 26) {
                // Index 26 inflates activity_dog_layout with the label "Dog Shape Clicked", and
                // pairs with rotateNames and bgThumbs, 64 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_dog_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 26 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Dog Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 27) {
                // Index 27 inflates activity_leaves_loyout with the label "Leaves Shape Clicked",
                // and pairs with flipNames and alignThumbs, 98 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_leaves_loyout, container, false, "inflater!!.inflate(R.lay\u2026loyout, container, false)", this)
                Log.i("shapeClicked", "template 27 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Leaves Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 28) {
                // Index 28 inflates activity_d_foot_print_layout with the label "DogFootPrint
                // Shape Clicked", and pairs with opacityNames and dogFootprintViews, 109 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_d_foot_print_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 28 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "DogFootPrint Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 29) {
                // Index 29 inflates activity_zero_digit_layout with the label "ZeroDigit Shape
                // Clicked", and pairs with stampNames and previewThumbs, 134 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_zero_digit_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 29 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "ZeroDigit Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 30) {
                // Index 30 inflates activity_table_tennis_layout with the label "TableTennis Shape
                // Clicked", and pairs with cropNames and tableTennisViews, 174 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_table_tennis_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 30 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "TableTennis Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 31) {
                // Index 31 inflates activity_music_layout with the label "Music Shape Clicked",
                // and pairs with blendNames and musicViews, 145 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_music_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 31 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Music Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 32) {
                // Index 32 inflates activity_guitar_layout with the label "Guitar Shape Clicked",
                // and pairs with gridNames and effectThumbs, 140 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_guitar_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 32 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Guitar Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 33) {
                // Index 33 inflates activity_child_layout with the label "Child Shape Clicked",
                // and pairs with fontNames2 and childViews, 302 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_child_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 33 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Child Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 34) {
                // Index 34, the last value the chain accepts, inflates activity_elephant_layout
                // with the label "Elephant Shape Clicked", and pairs with stripNames and
                // elephantViews, 263 slots.
                androidx.activity.ViewAndTextHelpers.inflateMView(inflater, R.layout.activity_elephant_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 34 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Elephant Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.StickerAndLogHelpers.setFullLayoutAndFindView(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.LogAndShapeViewHelpers.keepMainLayoutAndFindView(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.LogAndWatermarkViewHelpers.keepWatermarkFrameAndFindView(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.ViewAndTextHelpers.setWaterMarkLayoutAndFindView(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.ViewStateAndCodeHelpers.setProgressBarAndFindView(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.ResourceAndCodeHelpers.setFrameBgAndFindView(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                stickerView = (android.support.v4.media.session.PickerAndShapeEditorHelpers.keepProgressLayoutAndFindView(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.setIconEvent(ZoomIconEvent())
                val deleteIcon = BitmapStickerIcon(android.support.v4.media.LogAndShapeViewHelpers.getDrawable(this, R.drawable.delete), 0)
                androidx.activity.StickerAndLogHelpers.setStickerIconsAndBackground(android.support.v4.media.session.PickerAndShapeEditorHelpers.setDeleteEventAndGetStickerView(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).setShowBorderAndIcons(true)
                sticker = (TextSticker(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.ViewStateAndCodeHelpers.setStickerAlignment(androidx.activity.StickerAndLogHelpers.setStickerTextAndColor(this, R.string.enter_text_here, sticker, 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            }
            // Runs whichever branch was taken. The watermark row's listener gets this fragment and
            // the int 11, passed through as given.
            rlWaterMark.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.RedoWatermarkPolicyOrDoneClickListener(this, 11))
            val adConfig = this.adManager
            // All three reads of adManager return the AdConfig created at the top of this pass, so
            // none of the !! checks can fail here.
            Log.i("waterMarkInfo", "" + adConfig!!.waterMarkMode)
            val adConfig1 = this.adManager
            // Modes 1 and 2 hide the watermark frame, while any other value, 0 or 3 for example,
            // leaves it as the layout declared it. refresh applies the same test later, after
            // updating the AdConfig.
            if (adConfig1!!.waterMarkMode == 1) {
                frame_watermark.visibility = View.GONE
            } else {
                val adConfig2 = this.adManager
                if (adConfig2!!.waterMarkMode == 2) {
                    frame_watermark.visibility = View.GONE
                }
            }

            // Reads the host activity's launch intent, not this fragment's arguments, so every
            // fragment in that activity sees the same list; if the extra is absent, the !! on the
            // next line throws NullPointerException.
            val stringArrayListExtra = requireActivity().intent.getStringArrayListExtra("stock_list")
            this.selectedImages = stringArrayListExtra!!
            // A new Handler is made on each pass. The task posted on the next line runs once, 1500
            // ms later on the main thread, and receives this fragment and the int 9.
            handler = Handler()
            handler.postDelayed(androidx.activity.EditorDelayedTask(this, 9), 1500L)
            // Of the eight callbacks, only onStickerClicked and onStickerDoubleTapped do more than log under "StickerInfo".
            stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerAdded")
                }

                // prepareForText also unlocks the view; addText (on empty text) and saveStory lock
                // it. The locked state is therefore whatever the last of these calls set.
                override fun onStickerClicked(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerClicked")
                    // Every sticker click calls setLocked(false) on the same object this listener is
                    // registered on.
                    stickerView.setLocked(false)
                }

                override fun onStickerDeleted(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerDeleted")
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerDragFinished")
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerZoomFinished")
                }

                // onStickerFlipped is the only callback whose sticker parameter is nullable. Its body must not
                // dereference the sticker without a check.
                override fun onStickerFlipped(sticker: Sticker?) {
                    Log.i("StickerInfo", "onStickerFlipped")
                }

                // A double tap opens AddTextItemActivity for a result. The request is started from
                // the host activity, so the result arrives in the activity's onActivityResult
                // under requestCode 9920, not in this fragment.
                override fun onStickerDoubleTapped(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerDoubleTapped")
                    // The Intent takes the nullable activity property, while the next line uses
                    // requireActivity(), which throws IllegalStateException if the fragment has no
                    // host when the tap arrives.
                    val intent = Intent(this@CollageEditorFragment.activity, AddTextItemActivity::class.java)
                    val activity = this@CollageEditorFragment.requireActivity()
                    activity.startActivityForResult(intent, this@CollageEditorFragment.requestCode)
                }

                override fun onStickerTouchedDown(sticker: Sticker) {
                    Log.i("StickerInfo", "onStickerTouchedDown")
                }
            })
        }
        // The return type is a non-null View, so mView must give a view even on the path that
        // skips inflation.
        return mView
    }

    /**
     * Forwards z to the host through dataPasser.setAdShown. dataPasser is lateinit and is set only
     * in onAttach, so a call before that assignment throws UninitializedPropertyAccessException.
     */
    fun setDataPasserFlag(z: Boolean) {
        dataPasser.setAdShown(z)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    /**
     * Every resume installs a new EditorCallback on StoryMakerActivity that captures this
     * fragment, so the activity always talks to the fragment that resumed last.
     */
    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume Called")
        // Returns before touching any view when the fragment is not added; requireActivity on the
        // next line throws rather than returning null.
        if (!isAdded) return
        val activity = requireActivity() ?: return
        // Shows the watermark row again on each resume, undoing saveStory's GONE. The cast on the
        // next line throws ClassCastException under any host other than StoryMakerActivity.
        rlWaterMark.visibility = View.VISIBLE
        (activity as StoryMakerActivity).dataPasser = object : EditorCallback {
            // Adds another blank text sticker: unlocks the view, installs a zoom icon and a delete
            // icon again, builds a new TextSticker with the enter_text_here text, colour 0 and
            // centre alignment, and adds it. The sticker field then points at this new sticker, so
            // later addText calls edit it rather than any earlier one.
            override fun prepareForText() {
                stickerView.setLocked(false)
                // This zoom icon uses the sticker_ic_scale drawable instead of the
                // fast_forward_icon_white drawable used in onCreateView; it sits at corner 3 as
                // before.
                val icon = BitmapStickerIcon(
                    DrawableResources.DrawableResolver.getDrawable(requireActivity().application, R.drawable.sticker_ic_scale),
                    3
                )
                icon.iconEvent = ZoomIconEvent()
                // The delete icon's drawable is given as a literal resource id and sits at corner
                // 0. Its event is set directly to DeleteIconEvent, which removes the sticker being
                // handled.
                val icon2 = BitmapStickerIcon(
                    DrawableResources.DrawableResolver.getDrawable(requireActivity().application, 2131231191),
                    0
                )
                icon2.iconEvent = com.xiaopo.flying.sticker.DeleteIconEvent()
                // Installs both icons on stickerView through the same helper onCreateView uses,
                // with the same -1 and false arguments.
                val c = StickerAndLogHelpers.setStickerIconsAndBackground(
                    stickerView,
                    Arrays.asList(icon, icon2),
                    this@CollageEditorFragment,
                    -1,
                    false
                )
                c.setShowBorderAndIcons(true)
                sticker = TextSticker(requireActivity().application)
                sticker.text = resources.getString(R.string.enter_text_here)
                // Colour 0 is fully transparent in ARGB, so the placeholder text draws nothing
                // visible until addText gives it a colour.
                sticker.setTextColor(0)
                sticker.alignment = Layout.Alignment.ALIGN_CENTER
                sticker.refresh()
                // addSticker puts the new sticker beside any already on the view; earlier stickers
                // stay where they are.
                stickerView.addSticker(sticker)
            }

            // Paints zmLayout with colorCodes[i] and clears the mode's main layout to transparent.
            // i must be 0 to 17: applyShape(4) parses "#cccccc" into opaque 0xFFCCCCCC, and
            // applyShape(18) throws ArrayIndexOutOfBoundsException.
            override fun applyShape(i: Int) {
                StickerAndLogHelpers.logInfo("", i, "passingVal")
                // The zoom layout is looked up again on every call, because only index 1 stores
                // zmLayout during view creation.
                zmLayout = mView.findViewById(R.id.zmLayout)
                zmLayout.setBackgroundColor(android.graphics.Color.parseColor(colorCodes[i]))
                // 3 and 22 are the modes whose lnMainLayout is a FrameLayout held in fmMainLayout.
                // Every other mode reads lnMainLayout, which must have been assigned by then or
                // the read throws.
                when (editMode) {
                    3, 22 -> {
                        fmMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                    else -> lnMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }

            // Calls adManager.update(2) first and then re-reads waterMarkMode, so the test sees
            // the updated value. Only modes 1 and 2 hide frame_watermark; any other mode returns
            // early and leaves it unchanged. adManager is set in onCreateView, which runs before
            // onResume installs this callback.
            override fun refresh() {
                adManager!!.update(2)
                if (adManager!!.waterMarkMode != 1 && adManager!!.waterMarkMode != 2) return
                frame_watermark.visibility = View.GONE
            }

            // Applies text coming back from the add-text screen to the current sticker. An empty s
            // sets colour 0, runs replace and invalidate twice, and locks the view. Non-empty text
            // gets colour i and leaves the lock as it is. In both branches, a font equal to the
            // four-letter text "null" keeps the current typeface.
            override fun addText(s: String, i: Int, font: String) {
                Log.i("passingVal", "$s font : $font")
                val isEmpty = s.equals("")
                if (isEmpty) {
                    Log.i("textShared", s)
                    sticker.text = s
                    sticker.setTextColor(0)
                    sticker.refresh()
                    // font is a non-null String, so "no font" can only arrive as the literal text
                    // "null". Any other value goes to FontLoader.load with requireContext(), which
                    // throws if the fragment is detached.
                    if (!font.equals("null")) {
                        sticker.setTypeface(FontLoader.load(requireContext(), font))
                    }
                    // replace swaps the sticker the view is currently handling for this object,
                    // and changes nothing when no sticker is being handled; invalidate then asks
                    // for a redraw.
                    stickerView.replace(sticker)
                    stickerView.invalidate()
                    stickerView.replace(sticker)
                    stickerView.invalidate()
                    // Locks only when the view is not already locked, and only in the empty-text
                    // branch.
                    if (!stickerView.locked) stickerView.setLocked(true)
                } else {
                    Log.i("textShared", "$s font path : $font")
                    sticker.text = s
                    // i is used directly as an ARGB colour int, so the caller must pass a full
                    // colour including alpha; a value whose alpha byte is 0 draws nothing.
                    sticker.setTextColor(i)
                    sticker.refresh()
                    if (!font.equals("null")) {
                        sticker.setTypeface(FontLoader.load(requireContext(), font))
                    }
                    stickerView.replace(sticker)
                    stickerView.invalidate()
                    stickerView.invalidate()
                }
            }

            // Sets zmLayout's background to backgroundResIds[i], so i must be 0 to 13:
            // applyBackground(0) uses gr_1, applyBackground(13) uses gr_14, and 14 throws
            // ArrayIndexOutOfBoundsException. The main layout is then cleared to transparent
            // exactly as in applyShape.
            override fun applyBackground(i: Int) {
                StickerAndLogHelpers.logInfo("", i, "passingVal")
                zmLayout = mView.findViewById(R.id.zmLayout)
                zmLayout.setBackgroundResource(backgroundResIds[i])
                when (editMode) {
                    3, 22 -> {
                        fmMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                    else -> lnMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }

            // Hides frame_watermark without checking waterMarkMode and without updating the
            // AdConfig, unlike refresh; rlWaterMark stays as it is.
            override fun commit() {
                Log.i("rewardedAd", "Rewarded shown : true")
                frame_watermark.visibility = View.GONE
            }

            // Hides the watermark row, locks the sticker view, captures lnFullLayout as a Bitmap,
            // shows a progress dialog, and launches SaveToStorageContinuation with the dialog, the
            // fragment and the bitmap. lifecycleScope is cancelled when the fragment is destroyed,
            // so a save still running at that point is cancelled too.
            override fun saveStory() {
                rlWaterMark.visibility = View.GONE
                if (!stickerView.locked) stickerView.setLocked(true)
                val bitmap: Bitmap
                // Both arms capture lnFullLayout in the same way, so editMode does not change what
                // gets saved; modes 3 and 22 differ only in which main layout applyShape and
                // applyBackground clear.
                when (editMode) {
                    22, 3 -> {
                        // Destroying the old cache first makes buildDrawingCache draw the view
                        // now, with rlWaterMark already GONE. getDrawingCache returns null when
                        // the view cannot be cached, for example at zero width or height, and
                        // createBitmap then throws NullPointerException.
                        lnFullLayout.destroyDrawingCache()
                        lnFullLayout.buildDrawingCache()
                        bitmap = Bitmap.createBitmap(lnFullLayout.drawingCache)
                    }
                    else -> {
                        lnFullLayout.destroyDrawingCache()
                        lnFullLayout.buildDrawingCache()
                        bitmap = Bitmap.createBitmap(lnFullLayout.drawingCache)
                    }
                }
                val fragmentScope = this@CollageEditorFragment
                // Installs a VM policy with no detections for the whole process, replacing any VM
                // policy set before.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                // The dialog is shown before the save starts and is handed to
                // SaveToStorageContinuation, launched on the next line on the fragment's
                // lifecycleScope together with the fragment and the captured bitmap.
                val pDialog = ProgressDialog.show(
                    fragmentScope.activity,
                    fragmentScope.getString(com.karumi.dexter.R.string.app_name),
                    fragmentScope.getString(R.string.saving_image_please_wait)
                )
                // Runs the save job on the fragment's coroutine scope
                fragmentScope.lifecycleScope.launch(block = SaveToStorageContinuation(pDialog, fragmentScope, bitmap))
            }
        }
    }

    /**
     * Background task that places the selected photos into the image views of the current template.
     */
    inner class ImageLoadTask(
        context: Context?,
        selectedImages: ArrayList<String>
    ) : AsyncTask<ArrayList<String>, Void, Void>() {
        /**
         * Being an inner class, the task keeps a reference to this fragment for as long as it
         * runs. doInBackground reads the photos from mSelectedImages.
         */
        var context: Context? = context

        /**
         * Photos selected by the user.
         */
        var mSelectedImages: ArrayList<String> = selectedImages

        /**
         * Runs on AsyncTask's background thread and touches no views itself. It builds a list of
         * distinct random positions, one per selected photo, stores the list in indecesPasser,
         * then posts one ImageSetter per position and finally loadTemplateImages to the main
         * thread.
         */
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: ArrayList<String>): Void? {

            // DialogHolder serves here as a mutable box: its fragment field first holds an empty
            // list and is later replaced by the finished indices. The same holder is shared by
            // every ImageSetter posted below.
            val indecesPasser = DialogHolder<ArrayList<Int>>()
            indecesPasser.fragment = ArrayList()
            val indices = ArrayList<Int>()
            // needed is the photo count and maxIdx the largest valid position, so
            // randomBelow(maxIdx) draws from 0 to maxIdx inclusive, exactly needed distinct
            // values. With 3 photos it draws from 0, 1 and 2; draws of 2, 2, 0, 1 give [2, 0, 1].
            val needed = mSelectedImages.size
            val maxIdx = mSelectedImages.size - 1

            // Collect distinct random indices, one per selected photo
            while (indices.size < needed) {
                // The loop ends once every value in the range has been drawn, since the range
                // holds exactly needed values. With an empty list, needed is 0, the loop never
                // runs, and randomBelow is never called with −1, which would make nextInt(0)
                // throw.
                val rand = randomBelow(maxIdx)
                if (!indices.contains(rand)) {
                    indices.add(rand)
                }
            }

            // Stored before any ImageSetter is posted, so each posted runnable sees the finished
            // list.
            indecesPasser.fragment = indices
            Log.i("indeces", "asd " + mSelectedImages.size)

            // Posts one ImageSetter per photo position n, each given this fragment, this task, the
            // shared holder and n; they run later on the main thread in the order posted.
            for (n in 0 until mSelectedImages.size) {
                // activity is null once the fragment is detached while the task is still running,
                // and the post is then skipped.
                activity?.runOnUiThread(ImageSetter(this@CollageEditorFragment, this, indecesPasser, n))
            }
            // Posted after every ImageSetter, so on the main thread it runs after all of them;
            // both kinds of post are skipped when activity is null.
            activity?.runOnUiThread { loadTemplateImages(this@CollageEditorFragment, this@ImageLoadTask) }

            // AsyncTask then posts onPostExecute to the main thread. The runnables above were
            // queued on that same thread earlier, so they run ahead of it.
            return null
        }

        /**
         * Fills the template slots that come after the selected photos.
         *
         * @param fragment Collage editor fragment holding the template views.
         * @param task Collage editor task.
         */
        fun loadTemplateImages(fragment: CollageEditorFragment, task: ImageLoadTask) {

            // Runs on the main thread, posted by doInBackground. Each arm walks one name table
            // from the first position after the selected photos to the table's end. For each
            // position it gets a path from pickRandomImage, lets UiUtils.setOutputFileAndCheck
            // accept or reject that File, decodes a bitmap, resolves the slot id by name, stores
            // the found ImageView at the same position and stretches the bitmap into it. A
            // rejected file skips only that slot, and an editMode outside 1..34 fills nothing.
            when {
                fragment.editMode == 1 -> {

                    // Positions 0 to size − 1 are left out of this loop. With 5 photos it covers
                    // 5..161, which is 157 slots; with 162 or more photos the range is empty,
                    // because a..b with a > b has no elements.
                    for (i in task.mSelectedImages.size..fragment.stickerIds.size - 1) {

                        // The helper's result is cast to String with as, so any other type throws
                        // ClassCastException. The File built from that path must pass
                        // setOutputFileAndCheck before the slot is filled.
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            // decodeFile returns null when the file cannot be decoded, and
                            // setImageBitmap(null) then just clears the slot. Modes 1 and 2 decode
                            // imgFile here; modes 3 to 34 use logIndexAndDecodeChosenPhoto.
                            val bitmap = BitmapFactory.decodeFile(fragment.imgFile.absolutePath)
                            // getIdentifier turns a name such as "iv6" into the layout's id, or 0
                            // if no id has that name. requireActivity() throws if the fragment
                            // lost its host between posting and running.
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stickerIds[i],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            // The found view is cast to ImageView with as, so a missing or
                            // non-image view at that id throws; the view is kept in blurThumbs at
                            // the same position i.
                            fragment.blurThumbs[i] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            // FIT_XY stretches the bitmap to the view's bounds in both directions
                            // without keeping its aspect ratio.
                            fragment.blurThumbs[i]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.blurThumbs[i]!!.setImageBitmap(bitmap)

                            Log.i("myDataInfo", "$i : word temp : ${fragment.currentIndex}")
                        }
                    }
                }

                fragment.editMode == 2 -> {

                    // fontNames has 147 names, so with 3 photos positions 3..146 are visited,
                    // which is 144 slots, each stored in borderThumbs at the same position.
                    for (i in task.mSelectedImages.size..fragment.fontNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val bitmap = BitmapFactory.decodeFile(fragment.imgFile.absolutePath)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.fontNames[i],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.borderThumbs[i] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.borderThumbs[i]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.borderThumbs[i]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 3 -> {

                    // colorNames has 261 names, so with 8 photos the loop covers 8..260, which is
                    // 253 slots stored in opacityThumbs. theIndex is just the loop variable under
                    // another name.
                    for (m in task.mSelectedImages.size..fragment.colorNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = m
                            // From this mode on, the bitmap comes from
                            // logIndexAndDecodeChosenPhoto, given the slot index and the fragment,
                            // instead of decodeFile; its result goes straight to setImageBitmap.
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.colorNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.opacityThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.opacityThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.opacityThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 4 -> {

                    // frameNames has 185 names, so with 2 photos the loop covers 2..184, which is
                    // 183 slots in fourthTemplateViews.
                    for (n in task.mSelectedImages.size..fragment.frameNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = n
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.frameNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.fourthTemplateViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.fourthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.fourthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 5 -> {

                    // filterNames has 164 names, so with 6 photos the loop covers 6..163, which is
                    // 158 slots in cropThumbs.
                    for (pp in task.mSelectedImages.size..fragment.filterNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = pp
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.filterNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.cropThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.cropThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.cropThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 6 -> {

                    Log.i("template", "Template Called : 6")

                    // textNames has 81 names, so with 4 photos the loop covers 4..80, which is 77
                    // slots in sixthTemplateViews.
                    for (u in task.mSelectedImages.size..fragment.textNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.textNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.sixthTemplateViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.sixthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.sixthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 7 -> {

                    Log.i("template", "Template Called : 7")

                    // shapeNames has 67 names, so with 1 photo the loop covers 1..66, which is 66
                    // slots in filterThumbs.
                    for (u in task.mSelectedImages.size..fragment.shapeNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shapeNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.filterThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.filterThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.filterThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 8 -> {

                    Log.i("template", "Template Called : 8")

                    // backgroundNames has 101 names, so with 10 photos the loop covers 10..100,
                    // which is 91 slots in eighthTemplateViews. This is the last arm that starts
                    // directly at mSelectedImages.size.
                    for (u in task.mSelectedImages.size..fragment.backgroundNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.backgroundNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.eighthTemplateViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.eighthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.eighthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 9 -> {

                    // From mode 9 on, the first position comes from logSizeAndGetSelectedCount,
                    // given a log prefix, the table size and this task, rather than from
                    // mSelectedImages.size.
                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 9 size of leaf : "),
                        fragment.emojiNames.size, "template", task
                    )

                    // If start is 5, the loop covers 5..140 of emojiNames, which is 136 slots in
                    // leafViews; a start of 141 or more leaves it empty.
                    for (u in start..fragment.emojiNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.emojiNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.leafViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.leafViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.leafViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 10 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 10 size of diamond : "),
                        fragment.shadowNames.size, "template", task
                    )

                    // shadowNames has only 38 names: a start of 4 covers 4..37, which is 34 slots
                    // in diamondViews, and a start of 38 or more fills nothing.
                    for (u in start..fragment.shadowNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shadowNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 11 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 11 size of diamond : "),
                        fragment.borderNames.size, "template", task
                    )

                    // borderNames has 72 names, so a start of 2 covers 2..71, which is 70 slots in
                    // diamondTwoViews.
                    for (u in start..fragment.borderNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.borderNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondTwoViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 12 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 12 size of diamond : "),
                        fragment.gradientNames.size, "template", task
                    )

                    // gradientNames has 113 names, so a start of 3 covers 3..112, which is 110
                    // slots in diamondThreeViews.
                    for (u in start..fragment.gradientNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.gradientNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondThreeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondThreeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondThreeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 13 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 13 size of Fourth : "),
                        fragment.overlayNames.size, "template", task
                    )

                    // overlayNames has 110 names, so a start of 5 covers 5..109, which is 105
                    // slots in fourthShapeViews.
                    for (u in start..fragment.overlayNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.overlayNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.fourthShapeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.fourthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.fourthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 14 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 14 size of Fifth : "),
                        fragment.patternNames.size, "template", task
                    )

                    // patternNames has 49 names, so a start of 4 covers 4..48, which is 45 slots
                    // in blendThumbs.
                    for (u in start..fragment.patternNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.patternNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.blendThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.blendThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.blendThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 15 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 15 size of Sixth : "),
                        fragment.textureNames.size, "template", task
                    )

                    // textureNames has 36 names, the fewest of any table, so a start of 6 covers
                    // 6..35, which is 30 slots in gridThumbs.
                    for (u in start..fragment.textureNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.textureNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.gridThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.gridThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.gridThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 16 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 16 size of Seventh : "),
                        fragment.lineNames.size, "template", task
                    )

                    // lineNames has 82 names, so a start of 2 covers 2..81, which is 80 slots in
                    // seventhShapeViews.
                    for (u in start..fragment.lineNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.lineNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.seventhShapeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.seventhShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.seventhShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 17 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 17 size of Eighth : "),
                        fragment.brushNames.size, "template", task
                    )

                    // brushNames has 188 names, so a start of 7 covers 7..187, which is 181 slots
                    // in eighthShapeViews.
                    for (u in start..fragment.brushNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.brushNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.eighthShapeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.eighthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.eighthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 18 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 18 size of Ninth : "),
                        fragment.maskNames.size, "template", task
                    )

                    // maskNames has 178 names, so a start of 3 covers 3..177, which is 175 slots
                    // in ninthShapeViews.
                    for (u in start..fragment.maskNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.maskNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.ninthShapeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.ninthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.ninthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 19 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 19 size of BrokenHeart : "),
                        fragment.effectNames.size, "template", task
                    )

                    // effectNames has 227 names, so a start of 9 covers 9..226, which is 218 slots
                    // in brokenHeartViews.
                    for (u in start..fragment.effectNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.effectNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.brokenHeartViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.brokenHeartViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.brokenHeartViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 20 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 20 size of BrokenHeart : "),
                        fragment.toneNames.size, "template", task
                    )

                    // toneNames has 195 names, so a start of 5 covers 5..194, which is 190 slots
                    // in brokenHeartTwoViews.
                    for (u in start..fragment.toneNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.toneNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.brokenHeartTwoViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.brokenHeartTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.brokenHeartTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 21 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 21 size of ChristmasTree : "),
                        fragment.blurNames.size, "template", task
                    )

                    // blurNames has 194 names, so a start of 4 covers 4..193, which is 190 slots
                    // in christmasTreeViews.
                    for (u in start..fragment.blurNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.blurNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.christmasTreeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.christmasTreeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.christmasTreeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 22 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 22 size of ChristmasTree : "),
                        fragment.shadowColorNames.size, "template", task
                    )

                    // shadowColorNames has 211 names, so a start of 6 covers 6..210, which is 205
                    // slots in christmasTreeTwoViews.
                    for (u in start..fragment.shadowColorNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shadowColorNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.christmasTreeTwoViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.christmasTreeTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.christmasTreeTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 23 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 23 size of LeafFlower : "),
                        fragment.sizeNames.size, "template", task
                    )

                    // sizeNames has 352 names, the most of any table, so a start of 10 covers
                    // 10..351, which is 342 slots in flipThumbs, each with its own getIdentifier
                    // lookup on the main thread.
                    for (u in start..fragment.sizeNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.sizeNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.flipThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.flipThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.flipThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                (fragment.editMode == 24) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 24 size of Rabbit Shape : "),
                        fragment.spacingNames.size, "template", task
                    )

                    // spacingNames has 75 names, so a start of 3 covers 3..74, which is 72 slots
                    // in rabbitShapeViews.
                    for (u in start..fragment.spacingNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.spacingNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.rabbitShapeViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.rabbitShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.rabbitShapeViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 25) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 25 size of Rabbit Shape : "),
                        fragment.alignNames.size, "template", task
                    )

                    // The bound comes from alignNames, 71 names, not from rabbitViews' 75 slots. A
                    // start of 5 covers 5..70, which is 66 slots, and positions 71 to 74 are never
                    // touched.
                    for (u in start..fragment.alignNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.alignNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.rabbitViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.rabbitViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.rabbitViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 26) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 26 size of Rabbit Shape : "),
                        fragment.rotateNames.size, "template", task
                    )

                    // rotateNames has 64 names, so a start of 4 covers 4..63, which is 60 slots in
                    // bgThumbs.
                    for (u in start..fragment.rotateNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.rotateNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.bgThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.bgThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.bgThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 27) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 27 size of Leaves Shape : "),
                        fragment.flipNames.size, "template", task
                    )

                    // flipNames has 98 names, so a start of 8 covers 8..97, which is 90 slots in
                    // alignThumbs.
                    for (u in start..fragment.flipNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.flipNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.alignThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.alignThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.alignThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 28) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 28 size of DogFootPrint Shape : "),
                        fragment.opacityNames.size, "template", task
                    )

                    // opacityNames has 109 names, so a start of 2 covers 2..108, which is 107
                    // slots in dogFootprintViews.
                    for (u in start..fragment.opacityNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.opacityNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.dogFootprintViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.dogFootprintViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.dogFootprintViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 29) -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : 98 size of ZeroDigit Shape : "),
                        fragment.stampNames.size, "template", task
                    )

                    // stampNames has 134 names, so a start of 6 covers 6..133, which is 128 slots
                    // in previewThumbs.
                    for (u in start..fragment.stampNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stampNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.previewThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.previewThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.previewThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 30 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : TableTennis Shape : "),
                        fragment.cropNames.size, "template", task
                    )

                    // cropNames has 174 names, so a start of 3 covers 3..173, which is 171 slots
                    // in tableTennisViews.
                    for (u in start..fragment.cropNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.cropNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.tableTennisViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.tableTennisViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.tableTennisViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 31 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : Music Shape : "),
                        fragment.blendNames.size, "template", task
                    )

                    // blendNames has 145 names, so a start of 5 covers 5..144, which is 140 slots
                    // in musicViews.
                    for (u in start..fragment.blendNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.blendNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.musicViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.musicViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.musicViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 32 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : Guitar Shape : "),
                        fragment.gridNames.size, "template", task
                    )

                    // gridNames has 140 names, so a start of 4 covers 4..139, which is 136 slots
                    // in effectThumbs.
                    for (u in start..fragment.gridNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.gridNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.effectThumbs[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.effectThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.effectThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 33 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : Child Shape : "),
                        fragment.fontNames2.size, "template", task
                    )

                    // fontNames2 has 302 names, so a start of 7 covers 7..301, which is 295 slots
                    // in childViews.
                    for (u in start..fragment.fontNames2.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.fontNames2[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.childViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.childViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.childViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 34 -> {

                    val start = android.support.v4.media.LogAndShapeViewHelpers.logSizeAndGetSelectedCount(
                        android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Template Called : Elephant Shape : "),
                        fragment.stripNames.size, "template", task
                    )

                    // stripNames has 263 names, so a start of 9 covers 9..262, which is 254 slots
                    // in elephantViews; this is the last arm, and any other editMode falls through
                    // the when with nothing filled.
                    for (u in start..fragment.stripNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.ViewAndTextHelpers.pickRandomImage(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.PickerAndShapeEditorHelpers.logIndexAndDecodeChosenPhoto("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stripNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.elephantViews[theIndex] = androidx.activity.ViewStateAndCodeHelpers.findViewByCurrentIndex(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.elephantViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.elephantViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

            }
        }

        /**
         * Runs on the main thread after doInBackground returns. It hides the progress bar, frameBg
         * and lnProgress, clears firstTime, and reports false through setDataPasserFlag, replacing
         * the true that every onCreateView branch reported.
         */
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)

            // ProgressBar.GONE is the inherited View.GONE, so the bar is removed from layout as
            // well as hidden.
            mProgressBar.visibility = ProgressBar.GONE


            frameBg.visibility = ProgressBar.GONE
            lnProgress.visibility = ProgressBar.GONE
            firstTime = false
            setDataPasserFlag(false)

        }

        /**
         * Runs on the thread that calls execute(), before doInBackground starts, and shows the
         * progress bar; execute() has to be called on the main thread for this view access to be
         * allowed.
         */
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()

            mProgressBar.visibility = ProgressBar.VISIBLE

        }
    }
}
