/*
 * Starts the app's launcher activity under Robolectric on a fixed 360x640 dp xhdpi screen, prints
 * its view tree and saves a PNG of the first screen. launch resolves the launcher intent, sets up
 * that activity, lets the main looper run queued work, then dumps and draws the decor view.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a regular test (its name matches none of Surefire's default includes): "starts" the app.
 *   mvn test -Dtest=LaunchApp          -> target/screenshots/launch.png + the view tree on stdout
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // use closes the controller when the block ends, even if a step throws.
        Robolectric.buildActivity(cls, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val root = controller.get().window.decorView
            dump(root, "")
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The system property screenshot.file overrides the output path.
            val out = File(System.getProperty("screenshot.file", "target/screenshots/launch.png"))
            out.parentFile?.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("launched ${cls.name}; screenshot ${root.width}x${root.height} -> ${out.absolutePath}")
        }
    }

    private fun dump(v: View, indent: String) {
        // Ids that have no entry name give null through runCatching instead of stopping the dump.
        val id = if (v.id != View.NO_ID && v.id != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? android.widget.TextView)?.takeIf { v.isShown && it.text.isNotEmpty() }?.let { " \"${it.text}\"" } ?: ""
        // One line per view, such as "TextView #title 720x96" followed by its quoted text,
        // indented two more spaces at each level.
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${v.width}x${v.height}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
