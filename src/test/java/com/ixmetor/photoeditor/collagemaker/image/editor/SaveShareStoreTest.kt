/*
 * Robolectric tests cover the screens that follow a save: save-and-share, the album with its
 * pager, detail and delete screens, and the item store backed by ItemDatabase. Each test lays down
 * its own data first, either photos in Pictures/PhotoCollage or rows in the ItemPackage table. It
 * then builds each activity with the extras it reads and drives it by clicks. Started activities
 * are read from the shadow's queue. Files behind share URIs are read back through the content
 * resolver to compare sizes.
 */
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
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SavedImagesActivity
import android.widget.GridView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import android.content.ContentValues
import android.widget.ListView
import database.ItemDatabase
import model.LocalizedString
import norvania.photoeditor.ui.activity.StoreActivity
import norvania.photoeditor.ui.activity.StoreItemDetailActivity
import org.robolectric.shadows.ShadowAlertDialog
import products.StoreProduct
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
        // The photo sits in Pictures/PhotoCollage, the folder the mirror and editor saves are
        // checked to write to, and is passed as imageFilePath as those saves pass it.
        val saved = photo("Collage-01-01-2025 10.00.00.png", dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveAndShareActivity::class.java)
            .putExtra("imageFilePath", saved.path).putExtra("fromEditor", "photoEditor")
        Robolectric.buildActivity(SaveAndShareActivity::class.java, intent).setup().use { c ->
            val a = c.get()
            assertNotNull(a.findViewById<ImageView>(R.id.ivImageSaved).drawable)
            // Zeroes ClickGuard.lastClickTime before every click, then pops the started intent off
            // the shadow queue, so each tap returns only the intent it caused.
            fun tap(id: Int): Intent {
                ClickGuard.lastClickTime = 0
                a.findViewById<View>(id).performClick()
                return shadowOf(a).nextStartedActivity
            }
            // Each share button must target one fixed app package.
            val apps = mapOf(R.id.ivFacebook to "com.facebook.katana", R.id.ivMessenger to "com.facebook.orca",
                R.id.ivWhatsApp to "com.whatsapp", R.id.ivInstagram to "com.instagram.android",
                R.id.ivEmail to "com.google.android.gm", R.id.ivTwitter to "com.twitter.android")
            for ((id, pkg) in apps) {
                val share = tap(id)
                assertEquals(Intent.ACTION_SEND, share.action)
                assertEquals(pkg, share.`package`)
                // The attachment is a content URI under the app's provider authority. Reading it
                // fully through the content resolver and matching the file's length shows that it
                // resolves to the saved photo.
                val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                assertEquals("com.ixmetor.photoeditor.collagemaker.image.editor.provider", uri.authority)
                assertEquals(saved.length(), a.contentResolver.openInputStream(uri)!!.use { it.readBytes().size.toLong() })
            }
            // The More button starts a chooser, so the ACTION_SEND is the intent wrapped in its
            // EXTRA_INTENT.
            val chooser = tap(R.id.ivMore).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, chooser.action)
            assertEquals(GridSavedImages::class.java.name, tap(R.id.lnAlbum).component!!.className)
            assertEquals(FirstMainActivityy::class.java.name, tap(R.id.tb_home).component!!.className)
        }
    }

    @Test
    fun savedPhotosListPageShowShareDelete() {
        grantPhotoPermissions()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage")
        val old = photo("Collage-01-02-2025 10.00.00.png", dir = dir).apply { setLastModified(1_000_000L) }
        // The newer file gets the later modification time, 2,000,000 ms against 1,000,000, while
        // by name it would sort second. The grid listing new before old therefore shows ordering
        // by time, newest first.
        val new = photo("Collage-02-01-2025 10.00.00.png", dir = dir).apply { setLastModified(2_000_000L) }
        val detail = Robolectric.buildActivity(GridSavedImages::class.java).setup().use { c ->
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // the album's view made again, as on a return to it, lists each photo once
            val fm = c.get().fragmentManager
            val album = fm.findFragmentById(R.id.frame_container)
            // Detaching and reattaching the album fragment rebuilds its view. The exact two-item
            // list checked next would fail if the rebuild added the photos a second time.
            fm.beginTransaction().detach(album).commitNow(); fm.beginTransaction().attach(album).commitNow()
            val grid = c.get().findViewById<GridView>(R.id.gridView)
            assertEquals(listOf(new.path, old.path), (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
            // The block returns the intent started by the first grid cell, which is reused below
            // to build DetailSavedPhotoActivity.
            grid.performItemClick(null, 0, 0)
            shadowOf(c.get()).nextStartedActivity
        }
        assertEquals(DetailSavedPhotoActivity::class.java.name, detail.component!!.className)
        assertEquals(new.path, detail.getStringExtra("data"))
        // The pager gets both paths and positionImage 1, so it opens on the older photo and shows
        // its name as the title. Moving to page 0 must update the title.
        val pager = Intent(RuntimeEnvironment.getApplication(), SavedImagesActivity::class.java)
            .putExtra("imagesList", arrayListOf(new.path, old.path)).putExtra("positionImage", 1)
        Robolectric.buildActivity(SavedImagesActivity::class.java, pager).setup().use { c ->
            val a = c.get()
            val vp = a.findViewById<ViewPager>(R.id.vp_slider)
            assertEquals(1, vp.currentItem)
            assertEquals(old.name, a.photoTitleText.text.toString())
            vp.currentItem = 0
            assertEquals(new.name, a.photoTitleText.text.toString())
            ClickGuard.lastClickTime = 0
            // Share on the pager passes the current page's path on as imageFilePath.
            a.findViewById<View>(R.id.lnPhotoShare).performClick()
            assertEquals(new.path, shadowOf(a).nextStartedActivity.getStringExtra("imageFilePath"))
        }
        Robolectric.buildActivity(DetailSavedPhotoActivity::class.java, detail).setup().use { c ->
            val a = c.get()
            assertNotNull(a.findViewById<ImageView>(R.id.ivShowSavedImage).drawable)
            // The detail dialog shows the file's name and full path, and its close button must
            // dismiss it.
            a.findViewById<View>(R.id.lnPhotoDetail).performClick()
            assertEquals(new.name, a.tvdialogPhotoTitle!!.text.toString())
            assertEquals(new.path, a.tvdialogPhotoPath!!.text.toString())
            a.dialogDetail!!.findViewById<View>(R.id.btnCloseDialog).performClick()
            assertFalse(a.dialogDetail!!.isShowing)
            // Share here starts a chooser; the stream of the wrapped intent must read back exactly
            // as many bytes as the file holds.
            a.findViewById<View>(R.id.lnPhotoShare).performClick()
            val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(new.length(), a.contentResolver.openInputStream(uri)!!.use { it.readBytes().size.toLong() })
            // Delete asks for confirmation in a dialog. Confirming removes only the shown file and
            // finishes the screen, while the other photo stays.
            a.findViewById<View>(R.id.lnPhotoDelete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogDelete).performClick()
            assertFalse(new.exists())
            assertTrue(old.exists() && a.isFinishing)
        }
    }

    @Test
    fun storeListsItemsShowsDetailAndUninstalls() {
        val app = RuntimeEnvironment.getApplication()
        val db = ItemDatabase(app).openDatabase()
        // Three packages: f1 is a frame priced 5 and not installed, f2 a frame priced 0 with
        // install_state 1, and c1 a crop package. The rows are lists of mixed types, so each field
        // is cast back when it is put.
        for ((id, type, price, state) in listOf(listOf("f1", "frame", 5, 0), listOf("f2", "frame", 0, 1), listOf("c1", "crop", 0, 0)))
            db.insert("ItemPackage", null, ContentValues().apply {
                put("id_str", id as String); put("type", type as String); put("name", "Pack $id"); put("price", price as Int)
                put("access_type", "VIP"); put("install_state", state as Int); put("image_url", "frames/$id.png")
                put("item_count", 12); put("description", "About $id")
            })
        // Opened on frame items, the store must list f1 and f2 and leave c1 out.
        val store = Intent(app, StoreActivity::class.java).putExtra("itemType", "frame")
        Robolectric.buildActivity(StoreActivity::class.java, store).setup().use { c ->
            val list = c.get().findViewById<ListView>(R.id.itemList)
            c.get().findViewById<View>(R.id.frameView).performClick()
            // The ListView creates row views only once measured and laid out, which the childCount
            // and getChildAt checks depend on.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
            assertEquals(2, list.childCount)
            // Row 0 is f1: price 5 is shown as 5$ and item_count as 12 items. Row 1, f2, shows
            // Used in the price slot.
            assertEquals(listOf("Pack f1", "12 items", "5$", "About f1"), listOf(R.id.titleView, R.id.itemCountView, R.id.priceView, R.id.descriptionView).map { row(0, it) })
            assertEquals("Used", row(1, R.id.priceView))
        }
        // Index 1 of the frame products is f2, the one with install_state 1. It is given one
        // sample with an English name before being passed as the storeItem extra.
        val item = ItemDatabase(app).getProducts("frame")[1].apply {
            samples = arrayOf(StoreProduct.Sample().apply {
                names = arrayOf(LocalizedString().apply { language = "en"; text = "Sample" }); iconPath = "a.png"; url = "a.png"
            })
        }
        val detail = Intent(app, StoreItemDetailActivity::class.java).putExtra("storeItem", item)
        Robolectric.buildActivity(StoreItemDetailActivity::class.java, detail).setup().use { c ->
            val a = c.get()
            assertEquals("Pack f2", a.findViewById<TextView>(R.id.titleView).text.toString())
            assertEquals("Used", a.downloadView.text.toString())
            // Uninstall asks for confirmation. After the positive button and an idle main looper,
            // the item must read Free and the uninstall button must be hidden.
            a.findViewById<View>(R.id.uninstallView).performClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("Free", a.downloadView.text.toString())
            assertEquals(View.GONE, a.findViewById<View>(R.id.uninstallView).visibility)
        }
    }
}
