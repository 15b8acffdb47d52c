/*
 * Drives the app's start flow under Robolectric: the launcher's splash, the language and
 * onboarding screens, and the home screen with its tiles, drawer, exit dialog and purchase check.
 * Each test asserts which screen a tap starts and what it stores. Screens are built with start,
 * which runs the whole lifecycle and then lets posted work run, and click pauses before each tap.
 * State lives in two SharedPreferences files, "my_app_shared_prefs" and "MyAppPreferences", and
 * tests set them before launching so the splash picks its route from them. A started screen is
 * read off the shadow's queue with next, and it is only built when a test hands that intent to
 * start.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import app.task.AdConfig
import com.android.billingclient.api.BillingClient
import com.google.android.material.button.MaterialButton
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.*
import com.ixmetor.photoeditor.collagemaker.image.editor.application.MyApplication
import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.SelectImageForFreeStyleActivity
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartHomeTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written in one test are gone
     * in the next.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the file anew; "themee", "showAllAds", "adInterstitialCount",
     * "isLanguageScreenShown" and "privacyTerms" are all read and written through it.
     */
    private val prefs get() = app.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE)

    /**
     * setup() takes the screen through create, start, postCreate, resume and visible, and idle()
     * then drains what it posted while starting, so asserts see its settled state. The default
     * intent names cls directly; pass the intent an earlier screen started to build the screen as
     * the app would.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /**
     * Uses the intent the launcher would send for this package; the !! fails the test at once if
     * the manifest declares no launcher entry.
     */
    private fun launcher(): SplashActivity =
        start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * nextStartedActivity pops the oldest started intent, so each call returns a new one and null
     * once the queue is empty; the callers' component!! then fails when the tap started nothing.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun click(activity: Activity, id: Int) {
        later() // a tap after a pause: past the app's double-tap guards
        click(activity.findViewById<View>(id))
    }

    /** The colour behind [v]: the nearest solid background, or a material button's fill, of it or its parents (the window's last). */
    private fun behind(v: View): Int = generateSequence(v) { it.parent as? View }
        .firstNotNullOf { (it.background as? ColorDrawable)?.color ?: (it as? MaterialButton)?.run { backgroundTintList?.getColorForState(drawableState, 0) } }

    /**
     * Stores night mode, reruns the application's start and checks that the home screen and the
     * photo picker come out dark and readable.
     */
    @Test
    fun processStartAppliesTheStoredNightModeAndTheHomeShowsIt() {
        // commit() writes synchronously, so the onCreate call below already reads the stored mode.
        prefs.edit().putInt("themee", AppCompatDelegate.MODE_NIGHT_YES).commit()
        (app as MyApplication).onCreate() // the next process start, with night mode stored
        // The delegate's default night mode is process-wide, so the application's onCreate alone
        // must have set it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        launcher()
        // 0 is the billing answer while no purchase is owned;
        // removeAdsAnswersUnpaidUntilAPurchaseIsOwned shows it turning to 1 once one is.
        assertEquals(0, AdConfig(app).billingStatus())
        // the home's window and bars are dark; every text on it (the drawer's too) stands out from what lies behind it
        val home = start(FirstMainActivityy::class.java)
        // Relative luminance below 0.1 counts as dark: black (0.0) passes and mid-grey #808080
        // (about 0.22) fails. The hex string names the failing colour.
        for (color in listOf(behind(home.window.decorView), home.window.statusBarColor, home.window.navigationBarColor))
            assertTrue(Integer.toHexString(color), ColorUtils.calculateLuminance(color) < 0.1)
        readable(home)
        // so does the photo picker the Collage tile opens, its album name among them
        grantPhotoPermissions()
        // A 40 x 30 solid red photo gives the picker an album to list.
        galleryPhoto("p.jpg", solid(40, 30, Color.RED))
        click(home, R.id.btnCollage)
        val picker = start(SelectPhotoActivity::class.java, next(home))
        // The picker fills its album spinner asynchronously, so the wait ends once the adapter is
        // set.
        waitFor { picker.findViewById<Spinner>(R.id.spinner).adapter != null }
        assertTrue(texts(picker.window.decorView).any { it.text == "Recent" })
        readable(picker)
    }

    /**
     * Each text view on the screen must reach a contrast of 4.5 against the colour behind it:
     * white on black gives 21, while #777777 on white gives about 4.48 and fails.
     */
    private fun readable(screen: Activity) {
        for (text in texts(screen.window.decorView))
            assertTrue(text.text.toString(), ColorUtils.calculateContrast(text.currentTextColor, behind(text)) >= 4.5)
    }

    /**
     * Checks that the splash applies the stored language, stores the remote defaults and sends Get
     * Started to the language screen.
     */
    @Test
    fun splashAppliesLanguageStoresRemoteDefaultsAndGetStartedOpensTheLanguageScreen() {
        // Mode 0 is MODE_PRIVATE; "selected_language" in this file is the choice the language
        // screen writes and the splash applies.
        app.getSharedPreferences("MyAppPreferences", 0).edit().putString("selected_language", "es").commit()
        val splash = launcher()
        assertEquals("es", splash.resources.configuration.locale.language)
        // remote config's answers (no server: its defaults) are stored: showAllAds false, interCount 1
        assertFalse(prefs.getBoolean("showAllAds", true))
        // The fallback 0 differs from the expected 1, so a missing value fails.
        assertEquals(1L, prefs.getLong("adInterstitialCount", 0))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.adFbAdmobAndLdTextInfoPanelSplashPanel).visibility)
        click(splash, R.id.btnGetStarted)
        // With neither isLanguageScreenShown nor privacyTerms stored, Get Started goes to the
        // language screen.
        assertEquals(LanguageSelectActivity::class.java.name, next(splash).component!!.className)
        // The splash finishes itself, so Back from the next screen does not return to it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun getStartedOpensOnboardingThenHomeOnceEachIsDone() {
        prefs.edit().putBoolean("isLanguageScreenShown", true).commit()
        // A fresh splash is built each time, so each route reflects the preferences stored just
        // before it.
        launcher().let { click(it, R.id.btnGetStarted); assertEquals(SplashScreen::class.java.name, next(it).component!!.className) }
        prefs.edit().putBoolean("privacyTerms", true).commit()
        launcher().let { click(it, R.id.btnGetStarted); assertEquals(FirstMainActivityy::class.java.name, next(it).component!!.className) }
    }

    /**
     * On a 360 x 640 dp screen at xhdpi the language list is longer than the screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun languageRowsCheckTheirOwnRadioAndDoneStoresTheChoice() {
        val screen = start(LanguageSelectActivity::class.java)
        val radios = screen.findViewById<ViewGroup>(R.id.radios)
        // the last row, past the screen's edge on a 360x640dp phone, is scrolled to and tapped
        tap(radios.getChildAt(radios.childCount - 1))
        assertTrue(screen.findViewById<RadioButton>(R.id.radioPhilipines).isChecked)
        // Each row's tap must check only its own radio: the inner loop asserts every other row's
        // radio unchecked.
        for (i in 0 until radios.childCount) {
            val row = radios.getChildAt(i) as ViewGroup
            // The row, not its radio, is clicked, so the row itself must pass the choice on to its
            // first child.
            row.performClick()
            val own = row.getChildAt(0) as RadioButton
            assertTrue(own.text.toString(), own.isChecked)
            for (j in 0 until radios.childCount) if (j != i)
                assertFalse(((radios.getChildAt(j) as ViewGroup).getChildAt(0) as RadioButton).isChecked)
        }
        screen.findViewById<View>(R.id.btnJapanese).performClick()
        click(screen, R.id.tbDone)
        // Done stores the language code, here "ja" for the Japanese row.
        assertEquals("ja", app.getSharedPreferences("MyAppPreferences", 0).getString("selected_language", null))
        assertEquals(SplashScreen::class.java.name, next(screen).component!!.className)
        // Done also records the language screen as shown, so later Get Started taps skip it.
        assertTrue(prefs.getBoolean("isLanguageScreenShown", false))
        // the stored choice is shown checked when the screen opens again; Back goes on without saving
        val again = start(LanguageSelectActivity::class.java)
        assertTrue(again.findViewById<RadioButton>(R.id.radioJapanese).isChecked)
        // Back leads on to onboarding just as Done does.
        click(again, R.id.ivBack)
        assertEquals(SplashScreen::class.java.name, next(again).component!!.className)
    }

    /**
     * Walks through onboarding: the privacy panel, the four pages, and Skip.
     */
    @Test
    fun onboardingAcceptStoresPrivacyTermsAndThePagesLeadHome() {
        val screen = start(SplashScreen::class.java)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rlPrivacyTerm).visibility)
        // Without the checkbox ticked, Accept must store nothing.
        click(screen, R.id.btnAcceptPrivacy)
        assertFalse(prefs.getBoolean("privacyTerms", false))
        screen.findViewById<View>(R.id.ckPrivacyCheck).performClick()
        click(screen, R.id.btnAcceptPrivacy)
        assertTrue(prefs.getBoolean("privacyTerms", false))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rlPrivacyTerm).visibility)
        val title = screen.findViewById<TextView>(R.id.tvOnBoardh1)
        assertEquals(app.getString(R.string.title_text_1), title.text.toString())
        // Three Next taps step from page 1 to page 4, where the button's label becomes the
        // continue text.
        repeat(3) { click(screen, R.id.tvNext) }
        assertEquals(app.getString(R.string.title_text_4), title.text.toString())
        assertEquals(app.getString(R.string.continue_text), screen.findViewById<TextView>(R.id.tvNext).text.toString())
        click(screen, R.id.tvNext)
        assertEquals(FirstMainActivityy::class.java.name, next(screen).component!!.className)
        // A fresh onboarding screen is built to show that Skip goes home as well.
        val skipped = start(SplashScreen::class.java)
        click(skipped, R.id.ivSkip)
        assertEquals(FirstMainActivityy::class.java.name, next(skipped).component!!.className)
    }

    /**
     * The Collage tile first asks for photo permission; once it is granted, every tile opens its
     * own screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun homeTilesAskForPermissionsThenOpenTheirScreens() {
        val home = start(FirstMainActivityy::class.java)
        click(home, R.id.btnCollage)
        // lastRequestedPermission holds the permissions and the request code of the latest
        // request.
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // A zero-filled IntArray reports PERMISSION_GRANTED (0) for each permission, the answer
        // the system would deliver after the grant above.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Lets the screen start what it posts after the permission result.
        idle()
        assertEquals(SelectPhotoActivity::class.java.name, next(home).component!!.className)
        // mapOf keeps insertion order, so the tiles are tapped in this order and Collage, now
        // granted, opens its picker without asking.
        val tiles = mapOf(
            R.id.btnPhotoEditor to SelectPhotoEditorImageActivity::class.java.name,
            R.id.btnTemplate to SelectPhotoActivity::class.java.name,
            R.id.btnStoryMaker to CollageTemplateActivity::class.java.name,
            R.id.btnMirrorPhoto to SelectImageForMirrorActivity::class.java.name,
            R.id.btnEvents to TemplateTypesActivity::class.java.name,
            R.id.btnBgRemover to SelectImageForBackgroundRemoverActivity::class.java.name,
            R.id.btnFreeStyle to SelectImageForFreeStyleActivity::class.java.name,
            R.id.btnCollage to SelectPhotoActivity::class.java.name)
        for ((id, screen) in tiles) {
            click(home, id)
            // next pops each tile's intent, so each assert matches its own tap.
            assertEquals(screen, next(home).component!!.className)
        }
        // the last tile, past the screen's edge on a 360x640dp phone, is scrolled to and tapped
        tap(home.findViewById(R.id.btnGallery))
        assertEquals(GridSavedImages::class.java.name, next(home).component!!.className)
        picturesInExternalStorage()
        click(home, R.id.btnCameraMain)
        // The camera tile is checked by its action, since the capture intent names no component.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(home).action)
    }

    /**
     * Covers the exit dialog's countdown, the drawer's rows and the toolbar's night-mode toggle.
     */
    @Test
    fun homeDrawerRowsAndExitDialog() {
        start(FirstMainActivityy::class.java).let { home ->
            home.onBackPressed()
            idle()
            val exit = ShadowDialog.getLatestDialog()
            val yes = exit.findViewById<TextView>(R.id.tvDialogYes)
            // The Yes label starts as a five-second countdown.
            assertEquals("5 sec", yes.text.toString())
            // 6.5 s covers the five-second countdown, after which the label reads "Yes".
            idle(6500)
            assertEquals("Yes", yes.text.toString())
            exit.findViewById<View>(R.id.lnDialogYes).performClick()
            // Yes finishes the home screen, so the drawer checks below use a new one.
            assertTrue(home.isFinishing)
        }
        val home = start(FirstMainActivityy::class.java)
        click(home, R.id.drawerLanguage)
        assertEquals(LanguageSelectActivity::class.java.name, next(home).component!!.className)
        click(home, R.id.drawerAboutDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(home, R.id.drawerShare)
        // Share is wrapped in a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, next(home).action)
        click(home, R.id.drawerPrivacyPolicy)
        assertEquals(Intent.ACTION_VIEW, next(home).action)
        click(home, R.id.drawerReview)
        val rate = ShadowDialog.getLatestDialog()
        // Two stars show the drawer_bad text, while five stars and the rate button open an
        // ACTION_VIEW intent.
        rate.findViewById<View>(R.id.ivRate2).performClick()
        assertEquals(app.getString(R.string.drawer_bad), rate.findViewById<TextView>(R.id.tvRateText).text.toString())
        rate.findViewById<View>(R.id.ivRate5).performClick()
        rate.findViewById<View>(R.id.btnrate).performClick()
        assertEquals(Intent.ACTION_VIEW, next(home).action)
        click(home, R.id.ivToolbarLanguage)
        // The toggle both stores night mode under "themee" and applies it to the running app.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("themee", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * The remove-ads row answers unpaid until a purchase is owned; the splash then restores it and
     * the home screen hides its ad views.
     */
    @Test
    fun removeAdsAnswersUnpaidUntilAPurchaseIsOwned() {
        val home = start(FirstMainActivityy::class.java)
        click(home, R.id.drawerRemoveAds)
        // Any toast text passes; only that one was shown is checked.
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(0, AdConfig(app).billingStatus())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivToolbarRemoveAds).visibility)
        // Registers sku_removeads as owned with the billing client, which the next splash queries.
        BillingClient.addOwnedProductForTest("sku_removeads")
        // Both flags are stored so that Get Started goes straight home.
        prefs.edit().putBoolean("isLanguageScreenShown", true).putBoolean("privacyTerms", true).commit()
        val splash = launcher() // restores the owned purchase
        assertEquals(1, AdConfig(app).billingStatus())
        click(splash, R.id.btnGetStarted)
        // Home is built from the splash's own intent, just as the app would start it.
        val paid = start(FirstMainActivityy::class.java, next(splash))
        // The remove-ads icon becomes INVISIBLE, so it keeps its space in the toolbar, while the
        // native ad block is GONE.
        assertEquals(View.INVISIBLE, paid.findViewById<View>(R.id.ivToolbarRemoveAds).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.rlNativeAd).visibility)
    }
}
