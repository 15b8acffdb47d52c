package app.collage.ui

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import analytics.FirebaseAnalyticsController
import app.callback.CollageCallback
import app.sticker.TextSticker
import app.task.AdConfig
import com.otaliastudios.zoom.ZoomLayout
import com.xiaopo.flying.sticker.StickerView
import java.io.File

/**
 * A Fragment subclass must keep a public no-argument constructor so the system can rebuild it
 * after process death or a configuration change. Adding required constructor parameters would
 * break that.
 */
class CollageEditorFragment : Fragment() {

    companion object {
        @JvmField
        val FACTORY: Factory = Factory()
    }

    class Factory {
        /**
         * Every call returns a new fragment with no arguments. The framework recreates fragments
         * through the no-argument constructor, so state passed here would not survive recreation.
         */
        fun create(): CollageEditorFragment {
            return CollageEditorFragment()
        }
    }

    /**
     * Each lateinit array must be assigned before its first read. Reading one earlier throws
     * UninitializedPropertyAccessException instead of yielding null or an empty array.
     */
    lateinit var ranges: Array<String>
    lateinit var filters: Array<String>

    lateinit var bgNames: Array<String>
    lateinit var opacityThumbs: Array<ImageView>
    lateinit var bgThumbs: Array<ImageView>
    lateinit var childViews: Array<ImageView>
    /**
     * Unlike the lateinit arrays, nullable fields like this start as null, so every reader has to
     * handle the unset case.
     */
    var backgroundResIds: Array<Int>? = null

    lateinit var filterThumbs: Array<ImageView>

    lateinit var cropNames: Array<String>
    lateinit var cropThumbs: Array<ImageView>
    lateinit var guitarViews: Array<ImageView>
    lateinit var elephantViews: Array<ImageView>

    lateinit var gridNames: Array<String>
    lateinit var gridThumbs: Array<ImageView>
    lateinit var brokenHeartTwoIds: Array<String>
    lateinit var spaceViews: Array<ImageView>
    lateinit var eighthTemplateViews: Array<ImageView>
    lateinit var leafViews: Array<ImageView>
    lateinit var rabbitTwoIds: Array<String>
    lateinit var dogFootprintViews: Array<ImageView>

    lateinit var dogFootprintIds: Array<String>
    lateinit var brokenHeartViews: Array<ImageView>
    lateinit var eighthShapeViews: Array<ImageView>
    lateinit var dogFootprintIds1: Array<String>
    lateinit var effectThumbs: Array<ImageView>

    lateinit var fmMainLayout: FrameLayout
    var outputFile: File? = null
    var progressBar: ProgressBar? = null

    lateinit var cropThumbs1: Array<ImageView>
    lateinit var rabbitTwoIds1: Array<String>
    lateinit var musicViews1: Array<ImageView>
    lateinit var fourthTemplateViews: Array<ImageView>

    lateinit var fifthShapeIds: Array<String>
    lateinit var elephantViews1: Array<ImageView>
    lateinit var diamondTwoViews: Array<ImageView>
    lateinit var ninthShapeViews: Array<ImageView>

    lateinit var blurNames: Array<String>
    lateinit var alignThumbs: Array<ImageView>
    lateinit var eighthShapeIds: Array<String>

    lateinit var gridNames1: Array<String>
    lateinit var previewViews: Array<ImageView>
    var handler: Handler? = null

    lateinit var aliases: Array<String>
    lateinit var diamondIds: Array<String>
    lateinit var alignNames: Array<String>
    lateinit var flipThumbs: Array<ImageView>
    lateinit var blendThumbs: Array<ImageView>

    lateinit var rabbitTwoViews: Array<ImageView>
    lateinit var diamondIds1: Array<String>
    lateinit var align2: Array<String>
    lateinit var diamondThreeViews: Array<ImageView>

    lateinit var musicIds: Array<String>
    lateinit var fifthShapeViews: Array<ImageView>
    lateinit var diamondTwoViews1: Array<ImageView>

    lateinit var emojis: Array<String>
    lateinit var musicViews: Array<ImageView>

    lateinit var blurThumbs: Array<ImageView>
    lateinit var previewThumbs: Array<ImageView>
    lateinit var christmasTreeViews: Array<ImageView>

    lateinit var christmasTreeTwoIds: Array<String>
    lateinit var christmasTreeViews1: Array<ImageView>
    lateinit var christmasTreeTwoIds1: Array<String>

    lateinit var gridNames2: Array<String>

    var selectedImages: ArrayList<String>? = null

    var lnMainLayout: LinearLayout? = null

    var relativeContainer: RelativeLayout? = null

    var frameHolder: FrameLayout? = null

    var frameContainer: FrameLayout? = null

    var backgroundFrame: FrameLayout? = null
    var zoomLayout: ZoomLayout? = null
    var stickerView: StickerView? = null
    var bottomPanel: LinearLayout? = null
    var hintText: TextView? = null
    var removeAdText: TextView? = null

    var editorPresenter: TextSticker? = null
    var editorCallbacks: AdConfig? = null

    var adManager: FirebaseAnalyticsController? = null
    var dataHelper: CollageCallback? = null

    /**
     * Each counter starts at zero, and nothing in this class body changes it.
     */
    var currentIndex = 0

    var currentIndex2 = 0

    var requestCode = 0

    var badges: Array<String>? = null

    var activityIndex = 0

    var dialog: Dialog? = null

    var rootView: View? = null

    var childIds: Array<String>? = null

    var childIds1: Array<String>? = null

    var guitarIds: Array<String>? = null

    var spaceIds: Array<String>? = null

    var brushNames: Array<String>? = null

    var effectNames: Array<String>? = null
    var captions: Array<String>? = null

    var musicIds1: Array<String>? = null

    var christmasTreeIds: Array<String>? = null

    var christmasTreeIds1: Array<String>? = null

}
