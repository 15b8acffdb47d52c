/*
 * Handles clicks on two screens, chosen by action. Actions 0 to 7 serve StoryMakerActivity. Each
 * drops a click that comes within a second of the last accepted one, using the shared
 * ClickGuard.lastClickTime. If activity.adShown is false, it then calls shapesSelection and puts a
 * new CollageEditorFragment with its own index into fragmentContainer, keeping it in the
 * DialogHolder payload; otherwise it shows a toast. Any other action serves
 * DetailSavedPhotoActivity: it shares the image file whose path is the payload through a chooser,
 * but only while a network is active.
 */
package app.listeners

import app.collage.editor.UiUtils
import app.util.ClickGuard
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity
import app.collage.ui.CollageEditorFragment
import app.collage.dialog.DialogHolder
import java.io.File

/**
 * The types of host and payload depend on action. Actions 0 to 7 need a StoryMakerActivity and a
 * DialogHolder, and every other value needs a DetailSavedPhotoActivity and a String path. A
 * mismatch throws ClassCastException at click time.
 */
class ShapeOrShareClickListener(
    private val host: androidx.appcompat.app.AppCompatActivity,
    private val payload: Any?,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 shows shape type 3 and passes 20 to shapesSelection. Unlike the other
            // shape actions it logs nothing.
            0 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                // Ignore clicks within a second of the previous one
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                // Say an accepted click was stamped at 5000. A tap at 5600 returns here, because
                // 600 < 1000, and does not move the stamp. A tap at 6100 passes (1100) and becomes
                // the new stamp.
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                // The stamp is already updated when adShown is read, so a click that only shows
                // the toast still restarts the one-second window.
                if (!activity.adShown) {
                    activity.shapesSelection(20)
                    val fragment = CollageEditorFragment()
                    // The holder now keeps the new fragment, and the transaction below reads it
                    // back from the holder rather than from the local variable.
                    holder.fragment = fragment
                    fragment.setActivityIndex(3)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    // commit() schedules the replacement for the main thread instead of running it
                    // inside this call, and replace removes whatever fragment fragmentContainer
                    // held before.
                    transaction.commit()
                } else {
                    // When adShown is true this toast is the only effect: neither shapesSelection
                    // nor the fragment swap takes place.
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 1 shows shape type 6 and passes 5 to shapesSelection. The steps otherwise
            // follow action 0.
            1 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                // The log comes after the debounce check, so a dropped click leaves no log line.
                Log.i("buttonClicked", "shape 6 clicked")
                if (!activity.adShown) {
                    activity.shapesSelection(5)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(6)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 2 shows shape type 10 and passes 22 to shapesSelection.
            2 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 10 clicked")
                if (!activity.adShown) {
                    activity.shapesSelection(22)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    // The index is set before commit, so the fragment already carries it when the
                    // scheduled replace runs.
                    fragment.setActivityIndex(10)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 3 shows shape type 14 and passes 29 to shapesSelection.
            3 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                // All actions and listener instances share one stamp. A tap on action 2 at 8000
                // followed by this action at 8400 drops this one.
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 14 clicked")
                if (!activity.adShown) {
                    activity.shapesSelection(29)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(14)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 4 shows shape type 17 and passes 32 to shapesSelection.
            4 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 17 clicked")
                // If a click passes the debounce while adShown is true, it still uses up the
                // window: a retry within a second is dropped even after adShown turns false.
                if (!activity.adShown) {
                    activity.shapesSelection(32)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(17)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 5 shows shape type 21 and passes 11 to shapesSelection.
            5 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 21 clicked")
                // shapesSelection runs before the new fragment exists, so whatever it changes on
                // the activity is already in place when the fragment is created.
                if (!activity.adShown) {
                    activity.shapesSelection(11)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(21)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 6 shows shape type 28 and passes 10 to shapesSelection.
            6 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 28 clicked")
                // As in the other actions, the steps stay in the same order: shapesSelection
                // first, then the holder update, then the index, then the transaction.
                if (!activity.adShown) {
                    activity.shapesSelection(10)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(28)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Action 7 shows shape type 32 and passes 18 to shapesSelection.
            7 -> {
                val activity = host as StoryMakerActivity
                val holder = payload as DialogHolder<Any?>
                val now = UiUtils.nowMillis(activity, "this\$0", holder, "\$fragment")
                if (now - ClickGuard.lastClickTime < 1000) return
                ClickGuard.lastClickTime = now
                Log.i("buttonClicked", "shape 32 clicked")
                // After the last shape action, every other value of action falls through to the
                // share branch below.
                if (!activity.adShown) {
                    activity.shapesSelection(18)
                    val fragment = CollageEditorFragment()
                    holder.fragment = fragment
                    fragment.setActivityIndex(32)
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragmentContainer, holder.fragment as Fragment)
                    transaction.commit()
                } else {
                    Toast.makeText(activity, "Image already in process", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                val activity = host as DetailSavedPhotoActivity
                val path = payload as String
                // A VmPolicy built with no options enables no checks, and it replaces the policy
                // for the whole process, not only for this share.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val connectivityManager =
                    activity.getSystemService("connectivity") as ConnectivityManager
                // activeNetworkInfo is null when no network is active, so without one nothing is
                // shared and only the toast appears.
                if (connectivityManager.activeNetworkInfo != null) {
                    val f = File(path)
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    // The file goes out as the FileProvider's content Uri, read through the grant below.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, "com.ixmetor.photoeditor.collagemaker.image.editor.provider", f))
                    intent.type = "image/*"
                    intent.addFlags(1)
                    // createChooser shows the app picker on every share, titled with the given
                    // text, instead of reusing a default app.
                    activity.startActivity(Intent.createChooser(intent, "Share images..."))
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        "Internet Connetivity Required",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
