package app.collage.ui

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.activity.p
import androidx.activity.r_2
import app.collage.editor.FontLoader
import app.util.ClickGuard
import stickers.StickerIcon
import stickers.TextSticker
import compat.DrawableResources
import analytics.FirebaseAnalyticsController
import callbacks.EditorCallback
import callbacks.FragmentCallback
import control.StateController
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import com.otaliastudios.zoom.ZoomLayout
import com.xiaopo.flying.sticker.StickerView

import java.io.File
import java.util.ArrayList
import java.util.Arrays

/**
 * Collage editor screen. On each resume it installs the EditorCallback through which
 * StoryMakerActivity forwards text, colour, background, ad and save events.
 */
class CollageEditorFragment : Fragment() {
    lateinit var imgFile: File
    lateinit var mProgressBar: ProgressBar
    lateinit var lnMainLayout: LinearLayout
    lateinit var lnFullLayout: FrameLayout
    lateinit var lnProgress: LinearLayout
    lateinit var rlWaterMark: RelativeLayout
    lateinit var frame_watermark: FrameLayout
    var textView: TextView? = null
    lateinit var zmLayout: ZoomLayout
    lateinit var frameBg: FrameLayout
    lateinit var fmMainLayout: FrameLayout
    lateinit var handler: Handler
    lateinit var mView: View
    lateinit var stickerView: StickerView
    lateinit var sticker: TextSticker
    var editorCallbacks: StateController? = null
    var nativeAdLoader: FirebaseAnalyticsController? = null

    lateinit var dataPasser: FragmentCallback

    var currentIndex = 0
    /**
     * Selects which root layout is treated as the main one. Values 3 and 22 pick fmMainLayout, all
     * others pick lnMainLayout.
     */
    var currentIndex2 = 0
    var fixedValue = 0
        private set
    var selectedImages: ArrayList<String>? = null

    // One string array per collage layout, filled when the fragment is constructed
    lateinit var layoutStrings1: Array<String>
        private set
    lateinit var layoutStrings2: Array<String>
        private set
    lateinit var layoutStrings3: Array<String>
        private set
    lateinit var layoutStrings4: Array<String>
        private set
    lateinit var layoutStrings5: Array<String>
        private set
    lateinit var layoutStrings6: Array<String>
        private set
    lateinit var layoutStrings7: Array<String>
        private set
    lateinit var layoutStrings8: Array<String>
        private set
    lateinit var layoutStrings9: Array<String>
        private set
    lateinit var layoutStrings10: Array<String>
        private set
    lateinit var layoutStrings11: Array<String>
        private set
    lateinit var layoutStrings12: Array<String>
        private set
    lateinit var layoutStrings13: Array<String>
        private set
    lateinit var layoutStrings14: Array<String>
        private set
    lateinit var layoutStrings15: Array<String>
        private set
    lateinit var layoutStrings16: Array<String>
        private set
    lateinit var layoutStrings17: Array<String>
        private set
    lateinit var layoutStrings18: Array<String>
        private set
    lateinit var layoutStrings19: Array<String>
        private set
    lateinit var layoutStrings20: Array<String>
        private set
    lateinit var layoutStrings21: Array<String>
        private set
    lateinit var layoutStrings22: Array<String>
        private set
    lateinit var layoutStrings23: Array<String>
        private set
    lateinit var layoutStrings24: Array<String>
        private set
    lateinit var layoutStrings25: Array<String>
        private set
    lateinit var layoutStrings26: Array<String>
        private set
    lateinit var layoutStrings27: Array<String>
        private set
    lateinit var layoutStrings28: Array<String>
        private set
    lateinit var layoutStrings29: Array<String>
        private set
    lateinit var layoutStrings30: Array<String>
        private set
    lateinit var layoutStrings31: Array<String>
        private set
    lateinit var layoutStrings32: Array<String>
        private set
    lateinit var layoutStrings33: Array<String>
        private set
    lateinit var layoutStrings34: Array<String>
        private set

    // One image view array per collage layout
    var layoutImages1: Array<ImageView>? = null
    var layoutImages2: Array<ImageView>? = null
    var layoutImages3: Array<ImageView>? = null
    var layoutImages4: Array<ImageView>? = null
    var layoutImages5: Array<ImageView>? = null
    var layoutImages6: Array<ImageView>? = null
    var layoutImages7: Array<ImageView>? = null
    var layoutImages8: Array<ImageView>? = null
    var layoutImages9: Array<ImageView>? = null
    var layoutImages10: Array<ImageView>? = null
    var layoutImages11: Array<ImageView>? = null
    var layoutImages12: Array<ImageView>? = null
    var layoutImages13: Array<ImageView>? = null
    var layoutImages14: Array<ImageView>? = null
    var layoutImages15: Array<ImageView>? = null
    var layoutImages16: Array<ImageView>? = null
    var layoutImages17: Array<ImageView>? = null
    var layoutImages18: Array<ImageView>? = null
    var layoutImages19: Array<ImageView>? = null
    var layoutImages20: Array<ImageView>? = null
    var layoutImages21: Array<ImageView>? = null
    var layoutImages22: Array<ImageView>? = null
    var layoutImages23: Array<ImageView>? = null
    var layoutImages24: Array<ImageView>? = null
    var layoutImages25: Array<ImageView>? = null
    var layoutImages26: Array<ImageView>? = null
    var layoutImages27: Array<ImageView>? = null
    var layoutImages28: Array<ImageView>? = null
    var layoutImages29: Array<ImageView>? = null
    var layoutImages30: Array<ImageView>? = null
    var layoutImages31: Array<ImageView>? = null
    var layoutImages32: Array<ImageView>? = null
    var layoutImages33: Array<ImageView>? = null
    var layoutImages34: Array<ImageView>? = null

    var storedValue = 0
    /**
     * Every entry must be a string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
     */
    lateinit var colorHexes: Array<String>
    lateinit var backgroundResIds: Array<Int>

    companion object {
        // Creates the fragment with no arguments bundle. All state is set through the public
        // properties.
        fun newInstance(): CollageEditorFragment {
            return CollageEditorFragment()
        }
    }

    /**
     * dataPasser must be assigned before this is called, or UninitializedPropertyAccessException
     * is thrown.
     */
    fun setDataPasserFlag(z: Boolean) {
        dataPasser.setFlag(z)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume Called")
        // Returns before any view or activity access when the fragment is detached, because
        // requireActivity would throw.
        if (!isAdded) return
        val activity = requireActivity() ?: return
        rlWaterMark.visibility = View.VISIBLE
        (activity as StoryMakerActivity).dataPasser = object : EditorCallback {
            override fun onTextAdded() {
                stickerView.o(false)
                val icon = StickerIcon(
                    DrawableResources.DrawableResolver.getDrawable(requireActivity().application, 2131231924),
                    3
                )
                icon.iconEvent = com.xiaopo.flying.sticker.a_2()
                val icon2 = StickerIcon(
                    DrawableResources.DrawableResolver.getDrawable(requireActivity().application, 2131231191),
                    0
                )
                icon2.iconEvent = ClickGuard()
                val c = p.e(
                    stickerView,
                    Arrays.asList(icon, icon2),
                    this@CollageEditorFragment,
                    -1,
                    false
                )
                c.n(true)
                // Each call replaces the field, so later text, colour and font changes apply only
                // to the most recently added sticker. onTextChanged before any onTextAdded throws
                // UninitializedPropertyAccessException.
                sticker = TextSticker(requireActivity().application)
                // Placeholder text shown until the user types.
                sticker.text = resources.getString(R.string.enter_text_here)
                sticker.setTextColor(0)
                sticker.alignment = Layout.Alignment.ALIGN_CENTER
                sticker.refresh()
                stickerView.a(sticker)
            }

            override fun onColorSelected(i: Int) {
                p.j("", i, "passingVal")
                // Looked up from mView on each call, so mView must already hold the inflated
                // layout.
                zmLayout = mView.findViewById(R.id.zmLayout)
                // i must be a valid index into colorHexes. Color.parseColor throws
                // IllegalArgumentException for a malformed entry.
                zmLayout.setBackgroundColor(android.graphics.Color.parseColor(colorHexes[i]))
                // Layouts 3 and 22 use fmMainLayout as their root and every other layout uses
                // lnMainLayout. The root is cleared so the zmLayout background shows through.
                when (currentIndex2) {
                    3, 22 -> {
                        fmMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                    else -> lnMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }

            override fun onAdCheck() {
                editorCallbacks!!.applyMode(2)
                // applyMode(2) runs first. The watermark is hidden only if the state reported
                // afterwards is 1 or 2.
                if (editorCallbacks!!.currentState() != 1 && editorCallbacks!!.currentState() != 2) return
                frame_watermark.visibility = View.GONE
            }

            override fun onTextChanged(s: String, i: Int, font: String) {
                Log.i("passingVal", "$s font : $font")
                // Empty text gets colour 0, which is fully transparent as an ARGB int, so the
                // sticker keeps its bounds but draws nothing visible.
                val isEmpty = s.equals("")
                if (isEmpty) {
                    Log.i("textShared", s)
                    sticker.text = s
                    sticker.setTextColor(0)
                    sticker.refresh()
                    // The literal string "null" means no font was chosen, so the current typeface
                    // is kept.
                    if (!font.equals("null")) {
                        sticker.setTypeface(FontLoader.load(requireContext(), font))
                    }
                    stickerView.m(sticker)
                    stickerView.invalidate()
                    stickerView.m(sticker)
                    stickerView.invalidate()
                    if (!stickerView.A) stickerView.o(true)
                } else {
                    Log.i("textShared", "$s font path : $font")
                    sticker.text = s
                    // i is an ARGB colour int, not an index into colorHexes.
                    sticker.setTextColor(i)
                    sticker.refresh()
                    if (!font.equals("null")) {
                        sticker.setTypeface(FontLoader.load(requireContext(), font))
                    }
                    stickerView.m(sticker)
                    stickerView.invalidate()
                    stickerView.invalidate()
                }
            }

            override fun onBackgroundSelected(i: Int) {
                p.j("", i, "passingVal")
                zmLayout = mView.findViewById(R.id.zmLayout)
                // i must be a valid index into backgroundResIds.
                zmLayout.setBackgroundResource(backgroundResIds[i])
                when (currentIndex2) {
                    3, 22 -> {
                        fmMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                    else -> lnMainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }

            override fun onRewardedAdShown() {
                Log.i("rewardedAd", "Rewarded shown : true")
                frame_watermark.visibility = View.GONE
            }

            override fun onSaveRequested() {
                // Hidden before the capture so the watermark layout is not drawn into the saved
                // bitmap. onResume makes it visible again.
                rlWaterMark.visibility = View.GONE
                if (!stickerView.A) stickerView.o(true)
                val bitmap: Bitmap
                when (currentIndex2) {
                    22, 3 -> {
                        // The old cache is dropped first so the rebuilt one reflects the current
                        // stickers and background, not an earlier frame.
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
                // Replaces the process-wide VM policy with one that enables no detections. This
                // stays in effect after the save finishes.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                // The dialog is handed to SaveImageTask together with the captured bitmap.
                val pDialog = ProgressDialog.show(
                    fragmentScope.activity,
                    fragmentScope.getString(com.karumi.dexter.R.string.app_name),
                    fragmentScope.getString(R.string.saving_image_please_wait)
                )
                // Runs the save job on the fragment's coroutine scope
                r_2.x0(ClickGuard.lifecycleScopeOf(fragmentScope), null, SaveImageTask(pDialog, fragmentScope, bitmap, null), 3)
            }
        }
    }

    inner class LoadImagesTask(
        var context: Context?,
        var mSelectedImages: ArrayList<String>
    ) : AsyncTask<Any?, Any?, Any?>() {
        override fun doInBackground(vararg params: Any?): Any? = null
    }
}
