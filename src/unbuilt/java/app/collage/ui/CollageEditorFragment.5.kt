package app.collage.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import analytics.FirebaseAnalyticsController
import app.collage.callback.CollageCallback
import app.collage.dialog.DialogHolder
import app.collage.editor.UiUtils
import com.xiaopo.flying.sticker.StickerView
import java.io.File
import java.util.ArrayList

// Collage editor fragment: template slot views and ids, the task that fills the slots
// with the chosen photos, and the factory that creates the fragment.
class CollageEditorFragment : Fragment() {

    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if read before it is
     * assigned, and Factory.create() assigns none of them. They must be set before the task or any
     * view code reads them.
     */
    lateinit var outputFile: File
    lateinit var progressBar: ProgressBar
    lateinit var contentLayout: LinearLayout
    lateinit var rootLayout: RelativeLayout
    lateinit var frameLayout: FrameLayout
    lateinit var titleText: TextView
    lateinit var stickerView: StickerView
    lateinit var adLoader: FirebaseAnalyticsController
    lateinit var collageCallback: CollageCallback
    /**
     * Starts at 0.
     */
    var activityIndex = 0
    lateinit var imagePaths: ArrayList<String>

    // View id names of the template slots, one array per template
    val alignNames: Array<String>
    val fontNames2: Array<String>
    val blurNames: Array<String>
    val shadowNames: Array<String>
    val filterNames: Array<String>
    val rotateNames: Array<String>
    val opacityNames: Array<String>
    val slotNames: Array<String>
    val brushNames: Array<String>
    val stripNames: Array<String>
    val patternNames: Array<String>
    val toneNames: Array<String>
    val overlayNames: Array<String>
    val frameNames: Array<String>
    val gridNames: Array<String>
    val stickerIds: Array<String>
    val shadowColorNames: Array<String>
    val emojiNames: Array<String>
    val sizeNames: Array<String>
    val flipNames: Array<String>
    val colorNames: Array<String>
    val blendNames: Array<String>
    val maskNames: Array<String>
    val spacingNames: Array<String>
    val lineNames: Array<String>
    val textureNames: Array<String>
    val fontNames: Array<String>
    val cropNames: Array<String>
    val gradientNames: Array<String>
    val borderNames: Array<String>
    val backgroundNames: Array<String>
    val stampNames: Array<String>

    // Image views of the template slots, one array per template
    lateinit var brokenHeartViews: Array<ImageView?>
    lateinit var sixthTemplateViews: Array<ImageView?>
    lateinit var rabbitViews: Array<ImageView?>
    lateinit var childViews: Array<ImageView?>
    lateinit var christmasTreeViews: Array<ImageView?>
    lateinit var diamondViews: Array<ImageView?>
    lateinit var cropThumbs: Array<ImageView?>
    lateinit var dogFootprintViews: Array<ImageView?>
    lateinit var bgThumbs: Array<ImageView?>
    lateinit var filterThumbs: Array<ImageView?>
    lateinit var eighthShapeViews: Array<ImageView?>
    lateinit var elephantViews: Array<ImageView?>
    lateinit var blendThumbs: Array<ImageView?>
    lateinit var brokenHeartTwoViews: Array<ImageView?>
    lateinit var fourthTemplateViews: Array<ImageView?>
    lateinit var effectThumbs: Array<ImageView?>
    lateinit var christmasTreeTwoViews: Array<ImageView?>
    lateinit var blurThumbs: Array<ImageView?>
    lateinit var flipThumbs: Array<ImageView?>
    lateinit var leafViews: Array<ImageView?>
    lateinit var alignThumbs: Array<ImageView?>
    lateinit var opacityThumbs: Array<ImageView?>
    lateinit var musicViews: Array<ImageView?>
    lateinit var ninthShapeViews: Array<ImageView?>
    lateinit var rabbitShapeViews: Array<ImageView?>
    lateinit var seventhShapeViews: Array<ImageView?>
    lateinit var gridThumbs: Array<ImageView?>
    lateinit var borderThumbs: Array<ImageView?>
    lateinit var tableTennisViews: Array<ImageView?>
    lateinit var diamondThreeViews: Array<ImageView?>
    lateinit var diamondTwoViews: Array<ImageView?>
    lateinit var eighthTemplateViews: Array<ImageView?>
    lateinit var previewThumbs: Array<ImageView?>

    var position = 0

    /**
     * Background task that places the selected photos into the image views of the current template.
     */
    inner class ImageLoadTask : AsyncTask<ArrayList<String>, Void, Void>() {
        /**
         * Being an inner class, the task keeps a reference to this fragment for as long as it
         * runs. doInBackground reads the photos from mSelectedImages, so that lateinit property
         * must be set before execute.
         */
        var context: Context? = null

        /**
         * Photos selected by the user.
         */
        lateinit var mSelectedImages: ArrayList<String>

        /**
         * AsyncTask and its callbacks are deprecated in the platform, and this annotation repeats
         * that on the override.
         */
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: ArrayList<String>): Void? {

            // The holder is handed to every ImageSetter. Its items are replaced with the finished
            // index list before any setter is posted, so each setter sees all the drawn indices.
            val indecesPasser = DialogHolder<ArrayList<Int>>()
            indecesPasser.fragment = ArrayList()
            val indices = ArrayList<Int>()
            // With no selected photos, needed is 0: the draw loop and the setter loop both run
            // zero times, and only loadTemplateImages is posted.
            val needed = mSelectedImages.size
            val maxIdx = mSelectedImages.size - 1

            // Collect distinct random indices, one per selected photo
            while (indices.size < needed) {
                // The loop only ends once it has collected needed distinct values. The values
                // randomBelow(maxIdx) can return must therefore cover at least
                // mSelectedImages.size distinct numbers, or this loop never finishes.
                val rand = randomBelow(maxIdx)
                // Repeated draws are dropped, so indices ends with no duplicates and exactly
                // mSelectedImages.size entries. The number of draws is not bounded.
                if (!indices.contains(rand)) {
                    indices.add(rand)
                }
            }

            indecesPasser.fragment = indices
            Log.i("indeces", "asd " + mSelectedImages.size)

            // Views may only be changed on the main thread, so each photo position n is handed to
            // an ImageSetter and posted there instead of being applied here. This loop runs on the
            // background thread.
            for (n in 0 until mSelectedImages.size) {
                // requireActivity() throws IllegalStateException if the fragment is detached while
                // the task is still running.
                requireActivity().runOnUiThread(ImageSetter(this@CollageEditorFragment, this, indecesPasser, n))
            }
            // Posted after all the ImageSetter runnables to the same main-thread queue, which runs
            // them in order. The slots after the selected photos are therefore filled once the
            // photo slots have been set.
            requireActivity().runOnUiThread { loadTemplateImages(this@CollageEditorFragment, this@ImageLoadTask) }

            // The result type is Void, so null is the only value to return; onPostExecute receives
            // it and does not read it.
            return null
        }

        /**
         * Fills the template slots that come after the selected photos.
         *
         * @param fragment Collage editor fragment holding the template views.
         * @param task Collage editor task.
         */
        fun loadTemplateImages(fragment: CollageEditorFragment, task: ImageLoadTask) {

            // Exactly one branch runs for editMode 1 to 34. For any other value this method
            // changes no views.
            when {
                fragment.editMode == 1 -> {

                    // This covers the slots after the selected photos. With 3 photos and 5 names
                    // in stickerIds, i takes 3 and 4; when the photos cover every slot the range
                    // is empty and nothing runs.
                    for (i in task.mSelectedImages.size..fragment.stickerIds.size - 1) {

                        // A slot is only filled when this check returns true. Otherwise the slot
                        // keeps whatever it had and the loop moves on to the next index.
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            // This decodes fragment.imgFile after the check above has run.
                            // BitmapFactory.decodeFile returns null for a file it cannot decode,
                            // and setImageBitmap(null) then leaves the slot without an image.
                            val bitmap = BitmapFactory.decodeFile(fragment.imgFile.absolutePath)
                            // getIdentifier returns 0 when the app package has no id with this
                            // name. The lookup below receives the whole fragment, and currentIndex
                            // is the value updated per slot here, so this assignment has to stay
                            // ahead of it.
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stickerIds[i],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            // The cast throws if the lookup returns null or something other than
                            // an ImageView.
                            fragment.blurThumbs[i] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            // FIT_XY stretches the bitmap to the view's bounds without keeping its
                            // aspect ratio, so the image fills the whole template slot.
                            fragment.blurThumbs[i]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.blurThumbs[i]!!.setImageBitmap(bitmap)

                            Log.i("myDataInfo", "$i : word temp : ${fragment.currentIndex}")
                        }
                    }
                }

                fragment.editMode == 2 -> {

                    // This pairs fontNames with borderThumbs. borderThumbs needs at least
                    // fontNames.size entries.
                    for (i in task.mSelectedImages.size..fragment.fontNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val bitmap = BitmapFactory.decodeFile(fragment.imgFile.absolutePath)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.fontNames[i],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.borderThumbs[i] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.borderThumbs[i]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.borderThumbs[i]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 3 -> {

                    // This pairs colorNames with opacityThumbs. Unlike modes 1 and 2, the bitmap
                    // here comes from the call below rather than from decoding imgFile.
                    for (m in task.mSelectedImages.size..fragment.colorNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = m
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.colorNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.opacityThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.opacityThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.opacityThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 4 -> {

                    // This pairs frameNames with fourthTemplateViews, starting at the photo count.
                    for (n in task.mSelectedImages.size..fragment.frameNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = n
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.frameNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.fourthTemplateViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.fourthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.fourthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 5 -> {

                    // This pairs filterNames with cropThumbs, starting at the photo count.
                    for (pp in task.mSelectedImages.size..fragment.filterNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = pp
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.filterNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.cropThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.cropThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.cropThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 6 -> {

                    Log.i("template", "Template Called : 6")

                    // This pairs textNames with sixthTemplateViews, starting at the photo count.
                    for (u in task.mSelectedImages.size..fragment.textNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.textNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.sixthTemplateViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.sixthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.sixthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 7 -> {

                    Log.i("template", "Template Called : 7")

                    // This pairs shapeNames with filterThumbs, starting at the photo count.
                    for (u in task.mSelectedImages.size..fragment.shapeNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shapeNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.filterThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.filterThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.filterThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 8 -> {

                    Log.i("template", "Template Called : 8")

                    // This pairs backgroundNames with eighthTemplateViews, starting at the photo
                    // count.
                    for (u in task.mSelectedImages.size..fragment.backgroundNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.backgroundNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.eighthTemplateViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.eighthTemplateViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.eighthTemplateViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 9 -> {

                    // From this mode on, the first slot is the value returned here and not
                    // mSelectedImages.size read directly. If that value is at least
                    // emojiNames.size, the loop below runs zero times.
                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 9 size of leaf : "),
                        fragment.emojiNames.size, "template", task
                    )

                    // This pairs emojiNames with leafViews. leafViews needs at least
                    // emojiNames.size entries.
                    for (u in start..fragment.emojiNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.emojiNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.leafViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.leafViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.leafViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 10 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 10 size of diamond : "),
                        fragment.shadowNames.size, "template", task
                    )

                    // This pairs shadowNames with diamondViews.
                    for (u in start..fragment.shadowNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shadowNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 11 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 11 size of diamond : "),
                        fragment.borderNames.size, "template", task
                    )

                    // This pairs borderNames with diamondTwoViews.
                    for (u in start..fragment.borderNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.borderNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondTwoViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 12 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 12 size of diamond : "),
                        fragment.gradientNames.size, "template", task
                    )

                    // This pairs gradientNames with diamondThreeViews.
                    for (u in start..fragment.gradientNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.gradientNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.diamondThreeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.diamondThreeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.diamondThreeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 13 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 13 size of Fourth : "),
                        fragment.overlayNames.size, "template", task
                    )

                    // This pairs overlayNames with fourthShapeViews.
                    for (u in start..fragment.overlayNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.overlayNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.fourthShapeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.fourthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.fourthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 14 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 14 size of Fifth : "),
                        fragment.patternNames.size, "template", task
                    )

                    // This pairs patternNames with blendThumbs.
                    for (u in start..fragment.patternNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.patternNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.blendThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.blendThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.blendThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 15 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 15 size of Sixth : "),
                        fragment.textureNames.size, "template", task
                    )

                    // This pairs textureNames with gridThumbs.
                    for (u in start..fragment.textureNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.textureNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.gridThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.gridThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.gridThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 16 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 16 size of Seventh : "),
                        fragment.lineNames.size, "template", task
                    )

                    // This pairs lineNames with seventhShapeViews.
                    for (u in start..fragment.lineNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.lineNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.seventhShapeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.seventhShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.seventhShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 17 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 17 size of Eighth : "),
                        fragment.brushNames.size, "template", task
                    )

                    // This pairs brushNames with eighthShapeViews.
                    for (u in start..fragment.brushNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.brushNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.eighthShapeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.eighthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.eighthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 18 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 18 size of Ninth : "),
                        fragment.maskNames.size, "template", task
                    )

                    // This pairs maskNames with ninthShapeViews.
                    for (u in start..fragment.maskNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.maskNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.ninthShapeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.ninthShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.ninthShapeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 19 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 19 size of BrokenHeart : "),
                        fragment.effectNames.size, "template", task
                    )

                    // This pairs effectNames with brokenHeartViews.
                    for (u in start..fragment.effectNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.effectNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.brokenHeartViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.brokenHeartViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.brokenHeartViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 20 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 20 size of BrokenHeart : "),
                        fragment.toneNames.size, "template", task
                    )

                    // This pairs toneNames with brokenHeartTwoViews.
                    for (u in start..fragment.toneNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.toneNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.brokenHeartTwoViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.brokenHeartTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.brokenHeartTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 21 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 21 size of ChristmasTree : "),
                        fragment.blurNames.size, "template", task
                    )

                    // This pairs blurNames with christmasTreeViews.
                    for (u in start..fragment.blurNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.blurNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.christmasTreeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.christmasTreeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.christmasTreeViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 22 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 22 size of ChristmasTree : "),
                        fragment.shadowColorNames.size, "template", task
                    )

                    // This pairs shadowColorNames with christmasTreeTwoViews.
                    for (u in start..fragment.shadowColorNames.size - 1) {
                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {
                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.shadowColorNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.christmasTreeTwoViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.christmasTreeTwoViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.christmasTreeTwoViews[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                fragment.editMode == 23 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 23 size of LeafFlower : "),
                        fragment.sizeNames.size, "template", task
                    )

                    // This pairs sizeNames with flipThumbs.
                    for (u in start..fragment.sizeNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.sizeNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.flipThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.flipThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.flipThumbs[theIndex]!!.setImageBitmap(bitmap)
                        }
                    }
                }

                (fragment.editMode == 24) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 24 size of Rabbit Shape : "),
                        fragment.spacingNames.size, "template", task
                    )

                    // This pairs spacingNames with rabbitShapeViews.
                    for (u in start..fragment.spacingNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.spacingNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.rabbitShapeViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.rabbitShapeViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.rabbitShapeViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 25) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 25 size of Rabbit Shape : "),
                        fragment.alignNames.size, "template", task
                    )

                    // This pairs alignNames with rabbitViews.
                    for (u in start..fragment.alignNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.alignNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.rabbitViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.rabbitViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.rabbitViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 26) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 26 size of Rabbit Shape : "),
                        fragment.rotateNames.size, "template", task
                    )

                    // This pairs rotateNames with bgThumbs.
                    for (u in start..fragment.rotateNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.rotateNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.bgThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.bgThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.bgThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 27) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 27 size of Leaves Shape : "),
                        fragment.flipNames.size, "template", task
                    )

                    // This pairs flipNames with alignThumbs.
                    for (u in start..fragment.flipNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.flipNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.alignThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.alignThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.alignThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 28) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 28 size of DogFootPrint Shape : "),
                        fragment.opacityNames.size, "template", task
                    )

                    // This pairs opacityNames with dogFootprintViews.
                    for (u in start..fragment.opacityNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.opacityNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.dogFootprintViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.dogFootprintViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.dogFootprintViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                (fragment.editMode == 29) -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : 98 size of ZeroDigit Shape : "),
                        fragment.stampNames.size, "template", task
                    )

                    // This pairs stampNames with previewThumbs.
                    for (u in start..fragment.stampNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stampNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.previewThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.previewThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.previewThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 30 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : TableTennis Shape : "),
                        fragment.cropNames.size, "template", task
                    )

                    // This pairs cropNames with tableTennisViews.
                    for (u in start..fragment.cropNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.cropNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.tableTennisViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.tableTennisViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.tableTennisViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 31 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : Music Shape : "),
                        fragment.blendNames.size, "template", task
                    )

                    // This pairs blendNames with musicViews.
                    for (u in start..fragment.blendNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.blendNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.musicViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.musicViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.musicViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 32 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : Guitar Shape : "),
                        fragment.gridNames.size, "template", task
                    )

                    // This pairs gridNames with effectThumbs.
                    for (u in start..fragment.gridNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.gridNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.effectThumbs[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.effectThumbs[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.effectThumbs[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 33 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : Child Shape : "),
                        fragment.fontNames2.size, "template", task
                    )

                    // This pairs fontNames2 with childViews.
                    for (u in start..fragment.fontNames2.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.fontNames2[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.childViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.childViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.childViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

                fragment.editMode == 34 -> {

                    val start = android.support.v4.media.b_2.f(
                        android.support.v4.media.b_2.n("Template Called : Elephant Shape : "),
                        fragment.stripNames.size, "template", task
                    )

                    // This pairs stripNames with elephantViews.
                    for (u in start..fragment.stripNames.size - 1) {

                        if (UiUtils.setOutputFileAndCheck(fragment, File(androidx.activity.o_2.e(task, 1, fragment, task.mSelectedImages) as String))) {

                            val theIndex = u
                            val bitmap = android.support.v4.media.session.b_2.a("", theIndex, "theIndex", fragment)
                            fragment.currentIndex = fragment.resources.getIdentifier(
                                fragment.stripNames[theIndex],
                                "id",
                                fragment.requireActivity().packageName
                            )
                            fragment.elephantViews[theIndex] = androidx.activity.n_2.m(fragment, fragment.mView,
                                "null cannot be cast to non-null type android.widget.ImageView") as ImageView
                            fragment.elephantViews[theIndex]!!.scaleType = ImageView.ScaleType.FIT_XY
                            fragment.elephantViews[theIndex]!!.setImageBitmap(bitmap)

                        }

                    }

                }

            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(aVoid: Void?) {
            // This runs on the main thread after doInBackground returns. Its message is queued
            // behind the runnables doInBackground posted to the same main looper, so the slots
            // have been set by the time the progress views are hidden.
            super.onPostExecute(aVoid)

            mProgressBar.visibility = ProgressBar.GONE


            frameBg.visibility = ProgressBar.GONE
            lnProgress2.visibility = ProgressBar.GONE
            // Cleared only here, after a completed run.
            firstTime = false
            // Marks loading as finished only after the progress views are hidden.
            lnProgress.setLoaded(true)

        }

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()

            // This runs on the main thread before doInBackground starts, so the progress bar is
            // showing for the whole time the slots are being filled.
            mProgressBar.visibility = ProgressBar.VISIBLE

        }
    }

    /**
     * Creates collage editor fragment instances for fragment transactions.
     */
    class Factory {

        /**
         * Creates a new collage editor fragment.
         *
         * @return Created collage editor fragment.
         */
        fun create(): CollageEditorFragment = CollageEditorFragment()
    }
}
