/*
 * Robolectric check that launching the app opens the splash screen and shows its Get Started
 * button.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the manifest's launcher entry, so the test follows whichever
        // activity is declared there rather than naming one.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // use closes the controller when the block ends, even if an assert fails.
        Robolectric.buildActivity(cls, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val splash = controller.get()
            assertTrue(splash is SplashActivity)
            val getStarted = splash.findViewById<Button>(R.id.btnGetStarted)
            assertEquals(View.VISIBLE, getStarted.visibility)
            assertEquals("Get Started", getStarted.text.toString())
        }
    }
}
