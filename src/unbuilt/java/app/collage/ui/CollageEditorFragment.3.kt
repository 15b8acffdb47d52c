package app.collage.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import analytics.FirebaseAnalyticsController
import app.callback.CollageCallback
import app.collage.editor.UiUtils
import app.task.AdConfig
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity
import com.otaliastudios.zoom.ZoomLayout
import com.xiaopo.flying.sticker.StickerView
import java.io.File
import java.util.Arrays

/**
 * Builds one shape collage screen. activityIndex picks the shape, from 1 to 34, and each shape has
 * its own layout. Every shape gets a sticker view with a zoom icon and a delete icon, a watermark
 * frame, and sticker callbacks. A double tap on a sticker opens AddTextItemActivity.
 */
class CollageEditorFragment : Fragment() {

    /**
     * Created at the start of onCreateView. Every branch then passes it to trackAndFindView.
     */
    @JvmField
    var nativeAdUtils: FirebaseAnalyticsController? = null
    /**
     * Set at the start of onCreateView. Its waterMarkMode decides whether the watermark frame is
     * hidden.
     */
    @JvmField
    var adManager: AdConfig? = null

    /**
     * Filled from the host activity's "stock_list" extra each time the view is created.
     */
    @JvmField
    var selectedImages: ArrayList<String>? = null
    /**
     * The request code used to launch AddTextItemActivity on a double tap. The result goes to the
     * host activity, because the activity does the launching.
     */
    @JvmField
    val requestCode: Int
    /**
     * Selects the shape layout. Only values from 1 to 34 match a branch in onCreateView.
     */
    @JvmField
    var activityIndex = 0
    /**
     * The copy of activityIndex taken when the view is created. The branch chain reads this copy,
     * not activityIndex.
     */
    @JvmField
    var currentIndex2 = 0
    @JvmField
    var fmMainLayout: FrameLayout? = null
    @JvmField
    var hintText: TextView? = null
    @JvmField
    var zoomLayout: ZoomLayout? = null
    /**
     * Created in onCreateView, bound to the looper of the thread building the view.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var lnMainLayout: LinearLayout? = null
    @JvmField
    var editorPresenter: be.f? = null

    @JvmField
    var rootView: View? = null
    @JvmField
    var bottomPanel: LinearLayout? = null
    @JvmField
    var frameHolder: FrameLayout? = null
    @JvmField
    var backgroundFrame: FrameLayout? = null
    @JvmField
    var file: File? = null

    @JvmField
    var shapeViews: Array<ImageView>? = null
    @JvmField
    var eighthShapeViews: Array<ImageView>? = null

    @JvmField
    val dogFootprintIds: Array<String>
    @JvmField
    val eighthShapeIds: Array<String>
    @JvmField
    val brokenHeartIds: Array<String>
    @JvmField
    val backgroundNames: Array<String>
    @JvmField
    val emojis: Array<String>
    @JvmField
    val childIds: Array<String>
    @JvmField
    var dataHelper: CollageCallback? = null

    /**
     * create() returns a fragment with every field at its default, so activityIndex stays 0 until
     * the caller sets it. It must be set to a value from 1 to 34 before the view is created, or no
     * layout branch applies.
     */
    class Factory {
        fun create(): CollageEditorFragment {
            return CollageEditorFragment()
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
        // layout is inflated and the method returns whatever getMView() already holds.
        if (isAdded && requireActivity() != null) {
            androidx.fragment.app.a_2.n(android.support.v4.media.b_2.n("Shapes Fragment"), this.activityIndex, "ShapesFrag")
            // This copy is overwritten every time the view is created. A new activityIndex
            // therefore only takes effect the next time the view is built.
            this.currentIndex2 = this.activityIndex
            // Both objects are built before the branch chain. Every branch passes nativeAdUtils to
            // trackAndFindView, and the watermark check dereferences adManager with !!. Both must
            // be set before those uses.
            this.nativeAdUtils = FirebaseAnalyticsController(requireActivity())
            this.adManager = AdConfig(requireActivity())
            showRemoveAdDialog()
            // The branches are chosen on this copy of activityIndex, and only 1 to 34 match one.
            // Any other value inflates no layout, including the 0 a new fragment starts with. The
            // watermark, extra, handler and sticker listener steps after the chain still run in
            // that case.
            val i = this.currentIndex2
            if (i == 1) {
                androidx.activity.o_2.m(inflater, R.layout.activity_test_heart_kotlin, container, false, "inflater!!.inflate(R.lay\u2026kotlin, container, false)", this)
                // Every layout in this chain must have a view of the cast class under each id
                // looked up: lnFullLayout, lnMainLayout, frame_watermark, rlWaterMark,
                // progressBar, frameBg, lnProgress and sticker_view. A null or differently typed
                // result makes the `as` cast throw while the view is being created. The label
                // passed to trackAndFindView is the only tracking text that differs between
                // branches.
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Heart Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // Of all the branches, only index 1 looks up zmLayout and stores it through
                // setZmLayout.
                setZmLayout(android.support.v4.media.b_2.h(this, mainLayout, R.id.zmLayout, "null cannot be cast to non-null type com.otaliastudios.zoom.ZoomLayout") as ZoomLayout)
                // Here rlWaterMark is read straight from getMView(). The lookups then run
                // frame_watermark before progressBar, as in index 3. Most other branches find
                // frame_watermark before rlWaterMark.
                val waterMark = getMView().findViewById<View>(R.id.rlWaterMark) as RelativeLayout
                val watermarkFrame = androidx.activity.o_2.d(this, waterMark, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressBar = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // Every branch runs the same steps, from this sticker view lookup through
                // setDataPasserFlag(true). A change meant for every shape has to be made in all 34
                // branches.
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                // In every branch, setDataPasserFlag(true) comes last, after the sticker view, its
                // icons, setSticker and the starting text.
                setDataPasserFlag(true)
            } else if (i == 2) {
                androidx.activity.o_2.m(inflater, R.layout.activity_test_star, container, false, "inflater!!.inflate(R.lay\u2026t_star, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Star Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // In this layout progressBar is found before frame_watermark and rlWaterMark. Each
                // lookup is given the view found just before it, so reordering the lookups changes
                // which view each call receives.
                val progressBar = android.support.v4.media.b_2.h(this, mainLayout, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val watermarkFrame = androidx.activity.n_2.n(this, progressBar, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.o_2.d(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 3) {
                androidx.activity.o_2.m(inflater, R.layout.activity_moon_star, container, false, "inflater!!.inflate(R.lay\u2026n_star, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "MoonStar Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                // In this layout lnMainLayout is a FrameLayout, and it is kept through
                // setFmMainLayout. All other branches except index 22 cast the same id to
                // LinearLayout and keep it only as a local. rlWaterMark is again read straight
                // from getMView().
                setFmMainLayout(androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout)
                val waterMark = getMView().findViewById<View>(R.id.rlWaterMark) as RelativeLayout
                val watermarkFrame = androidx.activity.o_2.d(this, waterMark, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressBar = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 4) {
                androidx.activity.o_2.m(inflater, R.layout.activity_full_moon, container, false, "inflater!!.inflate(R.lay\u2026l_moon, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Full Moon Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                // From here through index 21, and again from index 25, lookups run in this order:
                // frame_watermark, rlWaterMark, progressBar, frameBg, lnProgress. Each lookup is
                // given the view found before it.
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 5) {
                androidx.activity.o_2.m(inflater, R.layout.activity_test_one, container, false, "inflater!!.inflate(R.lay\u2026st_one, container, false)", this)
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "One Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 6) {
                androidx.activity.o_2.m(inflater, R.layout.activity_test_butterfly, container, false, "inflater!!.inflate(R.lay\u2026terfly, container, false)", this)
                // From index 6 on, each branch also writes a "shapeClicked" log line. Indexes 1 to
                // 5 write none.
                Log.i("shapeClicked", "template 6 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Butterfly Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 7) {
                androidx.activity.o_2.m(inflater, R.layout.activity_double_heart, container, false, "inflater!!.inflate(R.lay\u2026_heart, container, false)", this)
                Log.i("shapeClicked", "template 7 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Butterfly Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 8) {
                androidx.activity.o_2.m(inflater, R.layout.activity_umbrella, container, false, "inflater!!.inflate(R.lay\u2026brella, container, false)", this)
                Log.i("shapeClicked", "template 8 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Umbrella Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 9) {
                androidx.activity.o_2.m(inflater, R.layout.activity_leaf_kotlin, container, false, "inflater!!.inflate(R.lay\u2026kotlin, container, false)", this)
                Log.i("shapeClicked", "template 9 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Leaf Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 10) {
                androidx.activity.o_2.m(inflater, R.layout.activity_diamond_shape, container, false, "inflater!!.inflate(R.lay\u2026_shape, container, false)", this)
                Log.i("shapeClicked", "template 10 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Diamond Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 11) {
                androidx.activity.o_2.m(inflater, R.layout.activity_two_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 11 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Two Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 12) {
                androidx.activity.o_2.m(inflater, R.layout.activity_three_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 12 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Three Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 13) {
                androidx.activity.o_2.m(inflater, R.layout.activity_fouth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 13 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Fourth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 14) {
                androidx.activity.o_2.m(inflater, R.layout.activity_fifth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 14 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Fifth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 15) {
                androidx.activity.o_2.m(inflater, R.layout.activity_sixth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 15 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Sixth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 16) {
                androidx.activity.o_2.m(inflater, R.layout.activity_seventh_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 16 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Seventh Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 17) {
                androidx.activity.o_2.m(inflater, R.layout.activity_eighth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 17 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Eighth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 18) {
                androidx.activity.o_2.m(inflater, R.layout.activity_ninth_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 18 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Ninth Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 19) {
                androidx.activity.o_2.m(inflater, R.layout.activity_broken_heart_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 19 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "BrokenHeart Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 20) {
                androidx.activity.o_2.m(inflater, R.layout.activity_flame_story_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 20 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Flame Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 21) {
                androidx.activity.o_2.m(inflater, R.layout.activity_christmas_tree_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 21 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "ChristmasTree Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 22) {
                androidx.activity.o_2.m(inflater, R.layout.activity_heart_arrow, container, false, "inflater!!.inflate(R.lay\u2026_arrow, container, false)", this)
                Log.i("shapeClicked", "template 22 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "HeartArrow Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                // As in index 3, lnMainLayout is a FrameLayout here and is stored through
                // setFmMainLayout. frame_watermark is read straight from getMView() rather than
                // through the chained lookups.
                setFmMainLayout(androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout)
                val watermarkFrame = getMView().findViewById<View>(R.id.frame_watermark) as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 23) {
                androidx.activity.o_2.m(inflater, R.layout.activity_leaf_flower_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 21 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "LeafFlower Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                // Here progressBar is found before rlWaterMark, and rlWaterMark before frameBg.
                // Index 24 uses the same order, which differs from the branches around them.
                val progressBar = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val waterMark = androidx.activity.n_2.n(this, progressBar, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.o_2.d(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 24) {
                androidx.activity.o_2.m(inflater, R.layout.activity_rabbit_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 24 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Rabbit Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                // Same order as index 23: progressBar comes before rlWaterMark.
                val progressBar = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val waterMark = androidx.activity.n_2.n(this, progressBar, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val bgFrame = androidx.activity.o_2.d(this, waterMark, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 25) {
                androidx.activity.o_2.m(inflater, R.layout.activity_cat_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 25 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Cat Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 26) {
                androidx.activity.o_2.m(inflater, R.layout.activity_dog_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 26 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Dog Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 27) {
                androidx.activity.o_2.m(inflater, R.layout.activity_leaves_loyout, container, false, "inflater!!.inflate(R.lay\u2026loyout, container, false)", this)
                Log.i("shapeClicked", "template 27 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Leaves Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 28) {
                androidx.activity.o_2.m(inflater, R.layout.activity_d_foot_print_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 28 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "DogFootPrint Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 29) {
                androidx.activity.o_2.m(inflater, R.layout.activity_zero_digit_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 29 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "ZeroDigit Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 30) {
                androidx.activity.o_2.m(inflater, R.layout.activity_table_tennis_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 30 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "TableTennis Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 31) {
                androidx.activity.o_2.m(inflater, R.layout.activity_music_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 31 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Music Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 32) {
                androidx.activity.o_2.m(inflater, R.layout.activity_guitar_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 32 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Guitar Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 33) {
                androidx.activity.o_2.m(inflater, R.layout.activity_child_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 33 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Child Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            } else if (i == 34) {
                androidx.activity.o_2.m(inflater, R.layout.activity_elephant_layout, container, false, "inflater!!.inflate(R.lay\u2026layout, container, false)", this)
                Log.i("shapeClicked", "template 34 shown")
                val fullLayout = UiUtils.trackAndFindView(nativeAdUtils, "ShapesFragment", "Shapes Fragment Shown", "Elephant Shape Clicked", this, R.id.lnFullLayout) as FrameLayout
                val mainLayout = androidx.activity.p.b(this, fullLayout, R.id.lnMainLayout, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                val watermarkFrame = android.support.v4.media.b_2.h(this, mainLayout, R.id.frame_watermark, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val waterMark = androidx.fragment.app.a_2.c(this, watermarkFrame, R.id.rlWaterMark, "null cannot be cast to non-null type android.widget.RelativeLayout") as RelativeLayout
                val progressBar = androidx.activity.o_2.d(this, waterMark, R.id.progressBar, "null cannot be cast to non-null type android.widget.ProgressBar") as ProgressBar
                val bgFrame = androidx.activity.n_2.n(this, progressBar, R.id.frameBg, "null cannot be cast to non-null type android.widget.FrameLayout") as FrameLayout
                val progressLayout = androidx.activity.q_2.g(this, bgFrame, R.id.lnProgress, "null cannot be cast to non-null type android.widget.LinearLayout") as LinearLayout
                setStickerView(android.support.v4.media.session.b_2.b(this, progressLayout, R.id.sticker_view, "null cannot be cast to non-null type com.xiaopo.flying.sticker.StickerView") as StickerView)
                val zoomIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.fast_forward_icon_white), 3)
                zoomIcon.m(com.xiaopo.flying.sticker.a_2())
                val deleteIcon = be.a_2(android.support.v4.media.b_2.g(this, R.drawable.delete), 0)
                androidx.activity.p.e(android.support.v4.media.session.b_2.d(deleteIcon, this), Arrays.asList(zoomIcon, deleteIcon), this, -1, false).n(true)
                setSticker(be.f(requireActivity().application))
                UiUtils.updateStickerAndVisibility(this, androidx.activity.n_2.q(androidx.activity.p.d(this, R.string.enter_text_here, getLnFullLayout(), 0), Layout.Alignment.ALIGN_CENTER, this), 0, 0, 0)
                setDataPasserFlag(true)
            }
            // The click listener is attached once, after the branch chain, so every shape gets the
            // same one.
            getRlWaterMark().setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 11))
            val adConfig = this.adManager
            // Log.i takes a String, so the int mode is joined to an empty string. The !! here
            // cannot fail, because adManager is assigned earlier in this same block.
            Log.i("waterMarkInfo", "" + adConfig!!.waterMarkMode)
            val adConfig1 = this.adManager
            // waterMarkMode 1 and 2 both hide the watermark frame with GONE, which also removes
            // its space from the layout. Any other value leaves the frame as the layout inflated
            // it. This check runs after the branch chain, so it sees the layout that was just
            // inflated.
            if (adConfig1!!.waterMarkMode == 1) {
                getFrameWatermark().visibility = View.GONE
            } else {
                val adConfig2 = this.adManager
                if (adConfig2!!.waterMarkMode == 2) {
                    getFrameWatermark().visibility = View.GONE
                }
            }

            // The host activity must be started with a "stock_list" string-list extra. Without it,
            // the !! throws a NullPointerException during view creation.
            val stringArrayListExtra = requireActivity().intent.getStringArrayListExtra("stock_list")
            this.selectedImages = stringArrayListExtra!!
            // Handler() with no Looper argument binds to the calling thread's looper. onCreateView
            // runs on the main thread, so tasks posted here also run there.
            setHandler(Handler())
            // The posted task runs 1500 ms (1.5 seconds) after the view is built, not right away.
            getHandler().postDelayed(androidx.activity.j_2(this, 9), 1500L)
            // Of the eight callbacks, only g and e do more than log under "StickerInfo".
            getLnProgress().p(object : StickerView.a_2 {
                override fun f(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerAdded")
                }

                override fun g(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerClicked")
                    // Every sticker click calls o(false) on the same object this listener is
                    // registered on.
                    getLnProgress().o(false)
                }

                override fun b(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerDeleted")
                }

                override fun h(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerDragFinished")
                }

                override fun a(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerZoomFinished")
                }

                // d is the only callback whose sticker parameter is nullable. Its body must not
                // dereference the sticker without a check.
                override fun d(sticker: be.c_2?) {
                    Log.i("StickerInfo", "onStickerFlipped")
                }

                override fun e(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerDoubleTapped")
                    // Inside the object expression a plain this is the listener. The fragment and
                    // its activity have to be reached through this@CollageEditorFragment.
                    val intent = Intent(this@CollageEditorFragment.activity, AddTextItemActivity::class.java)
                    val activity = this@CollageEditorFragment.requireActivity()
                    // The launch goes through the host activity, so the result arrives in the
                    // activity's onActivityResult under requestCode. It does not arrive in this
                    // fragment's onActivityResult.
                    activity.startActivityForResult(intent, this@CollageEditorFragment.requestCode)
                }

                override fun c(sticker: be.c_2) {
                    Log.i("StickerInfo", "onStickerTouchedDown")
                }
            })
        }
        // The return type is a non-null View, so getMView() must give a view even on the path that
        // skips inflation.
        return getMView()
    }

}
