package com.ixmetor.photoeditor.collagemaker.image.editor

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import app.util.ClickGuard
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FirstMainActivityy
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.GridSavedImages
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SaveAndShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveShareStoreTest {

    @Test
    fun saveAndShareShowsSharesAndNavigates() {
        grantPhotoPermissions()
        val saved = photo("Collage-01-01-2025 10.00.00.png", dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveAndShareActivity::class.java)
            .putExtra("imageFilePath", saved.path).putExtra("fromEditor", "photoEditor")
        Robolectric.buildActivity(SaveAndShareActivity::class.java, intent).setup().use { c ->
            val a = c.get()
            assertNotNull(a.findViewById<ImageView>(R.id.ivImageSaved).drawable)
            fun tap(id: Int): Intent {
                ClickGuard.lastClickTime = 0
                a.findViewById<View>(id).performClick()
                return shadowOf(a).nextStartedActivity
            }
            val apps = mapOf(R.id.ivFacebook to "com.facebook.katana", R.id.ivMessenger to "com.facebook.orca",
                R.id.ivWhatsApp to "com.whatsapp", R.id.ivInstagram to "com.instagram.android",
                R.id.ivEmail to "com.google.android.gm", R.id.ivTwitter to "com.twitter.android")
            for ((id, pkg) in apps) {
                val share = tap(id)
                assertEquals(Intent.ACTION_SEND, share.action)
                assertEquals(pkg, share.`package`)
                val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                assertEquals("com.ixmetor.photoeditor.collagemaker.image.editor.provider", uri.authority)
                assertEquals(saved.length(), a.contentResolver.openInputStream(uri)!!.use { it.readBytes().size.toLong() })
            }
            val chooser = tap(R.id.ivMore).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, chooser.action)
            assertEquals(GridSavedImages::class.java.name, tap(R.id.lnAlbum).component!!.className)
            assertEquals(FirstMainActivityy::class.java.name, tap(R.id.tb_home).component!!.className)
        }
    }
}
