/*
 * Shows template categories as tabs backed by a ViewPager, with an optional banner ad under them.
 * onCreate sets up the toolbar and picks the ad path: type 1 posts TemplateLoadRunnable, type 2
 * uses an Audience Network loader, and anything else hides the container. It also fills the 21
 * category names. onResume rebuilds one fragment per name and rewires the pager and tabs each time
 * the activity returns. The toolbar home button and the back button share a one-second guard
 * stored in ClickGuard.lastBackPress.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.activites

import app.util.ClickGuard
import ads.interstitial.EmptyPageChangeListener
import adapters.TemplatePagerAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.collage.ui.TemplateTypesFragment
import app.listeners.TemplateLoadRunnable
import app.listeners.TemplatePageChangeListener
import app.task.AdConfig
import app.task.BannerAdLoader
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.tabs.TabLayout
import banners.AudienceBannerLoader

open class TemplateTypesActivity : AppCompatActivity() {
    /**
     * Filled in onCreate; onResume dereferences it with !!, so it relies on onCreate having run
     * first.
     */
    var templateTypeNames: ArrayList<String>? = null
    lateinit var fragments: ArrayList<TemplateTypesFragment>
    var viewPager: ViewPager? = null
    /**
     * Created at most once per activity instance, on the type-2 banner path.
     */
    var audienceNetworkBanner: AudienceBannerLoader? = null
    var prefs: AdConfig? = null
    @JvmField
    var utilHelper: BannerAdLoader? = null
    @JvmField
    var adViewContainer: FrameLayout? = null
    @JvmField
    var adLoadInfoPanel: LinearLayout? = null
    var tabLayout: TabLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_types)
        val grid = findViewById<RecyclerView>(R.id.simpleGridView)
        viewPager = findViewById<ViewPager>(R.id.viewPagerWord)
        tabLayout = findViewById<TabLayout>(R.id.tablayout)
        utilHelper = BannerAdLoader(this)
        adViewContainer = findViewById<FrameLayout>(R.id.adViewContainer)
        adLoadInfoPanel = findViewById<LinearLayout>(R.id.lnAdLoadInfo)
        // selectedTab lives in the companion object and outlives this instance. Resetting it here
        // makes each new activity start on the first tab.
        selectedTab = 0
        val myToolbar: Toolbar? = this.findViewById(R.id.toolbar)
        if (myToolbar != null) {
            this.setSupportActionBar(myToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(getResources().getString(R.string.template_text))
        }
        prefs = AdConfig(this)
        // Settings are loaded before any of the purchase, ads or banner-type getters below are
        // read.
        prefs!!.loadSettings()
        if (prefs!!.getPurchaseStatus() == 0) {
            if (prefs!!.isAdsEnabled()) {
                // The banner type is compared as a Long; 1 and 2 pick the two ad paths, and any
                // other value hides the container.
                if (prefs!!.getBannerAdType() == 1L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetworkInfo
                    val isConnected = activeNetwork?.isConnected

                    if (isConnected != null && isConnected) {
                        // post queues the runnable on the container's message queue, so the ad
                        // load runs after the current layout pass, not inside onCreate.
                        adViewContainer?.post(TemplateLoadRunnable(this@TemplateTypesActivity))
                    } else {
                        adViewContainer?.visibility = View.GONE
                    }
                } else if (prefs!!.getBannerAdType() == 2L) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetworkInfo
                    val isConnected = activeNetwork?.isConnected

                    if (isConnected != null && isConnected) {
                        // The Audience Network SDK is initialized before the banner loader is
                        // created and asked to fill adViewContainer.
                        AudienceNetworkAds.initialize(this)
                        if (audienceNetworkBanner == null) {
                            audienceNetworkBanner = AudienceBannerLoader(this)
                            audienceNetworkBanner!!.loadAd(adViewContainer!!)
                        }
                    } else {
                        adViewContainer?.visibility = View.GONE
                    }
                } else {
                    adViewContainer?.visibility = View.GONE
                }
            } else {
                adViewContainer?.visibility = View.GONE
            }
        } else {
            adViewContainer?.visibility = View.GONE
        }
        // Twenty-one names are added, and onResume creates one fragment per name, so the pager has
        // 21 pages.
        templateTypeNames = ArrayList()
        templateTypeNames!!.add(getString(R.string.template_type1))
        templateTypeNames!!.add(getString(R.string.template_type2))
        templateTypeNames!!.add(getString(R.string.template_type3))
        templateTypeNames!!.add(getString(R.string.template_type4))
        templateTypeNames!!.add(getString(R.string.template_type5))
        templateTypeNames!!.add(getString(R.string.template_type6))
        templateTypeNames!!.add(getString(R.string.template_type7))
        templateTypeNames!!.add(getString(R.string.template_type8))
        templateTypeNames!!.add(getString(R.string.template_type9))
        templateTypeNames!!.add(getString(R.string.template_type10))
        templateTypeNames!!.add(getString(R.string.template_type11))
        templateTypeNames!!.add(getString(R.string.template_type12))
        templateTypeNames!!.add(getString(R.string.template_type13))
        templateTypeNames!!.add(getString(R.string.template_type14))
        templateTypeNames!!.add(getString(R.string.template_type15))
        templateTypeNames!!.add(getString(R.string.template_type16))
        templateTypeNames!!.add(getString(R.string.template_type17))
        templateTypeNames!!.add(getString(R.string.template_type18))
        templateTypeNames!!.add(getString(R.string.template_type19))
        templateTypeNames!!.add(getString(R.string.template_type20))
        templateTypeNames!!.add(getString(R.string.template_type21))
        tabLayout!!.setOnTabSelectedListener(TabSelectionListener())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.action_done) {
            return true
        }
        if (item.getItemId() == android.R.id.home) {
            // The home button finishes the activity only if at least 1000 ms have passed since the
            // last accepted press. For example, a press at 5000 ms finishes and records 5000,
            // while one at 5600 ms is ignored but still returns true.
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - ClickGuard.lastBackPress
            if (elapsedTime >= 1000) {
                ClickGuard.lastBackPress = currentClickTime
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, this builds a new fragment list and a new adapter, so pages are
        // created again after the activity returns.
        fragments = ArrayList()

        for (item in templateTypeNames!!) {
            val fragment = TemplateTypesFragment()
            val bundle = Bundle()
            // Every fragment receives the same empty "fragmentTag" argument.
            bundle.putString("fragmentTag", "")
            fragment.setArguments(bundle)
            fragments.add(fragment)
        }

        /* Attach Fragments & PageChangeListener to ViewPager and set Adapter */
        viewPager!!.clearOnPageChangeListeners()
        viewPager!!.setPageTransformer(true, EmptyPageChangeListener())
        viewPager!!.setAdapter(TemplatePagerAdapter(supportFragmentManager, fragments, templateTypeNames))
        viewPager!!.setCurrentItem(0)
        tabLayout!!.setupWithViewPager(viewPager)
        viewPager!!.setOffscreenPageLimit(0)
        val tab = tabLayout!!.getTabAt(selectedTab)
        // getTabAt returns null when selectedTab is outside 0..20, and the !! then throws.
        tab!!.select();
        // The TabLayout's first child is the strip that holds the tab views. Each tab gets 4-pixel
        // left and right margins, then requestLayout applies them.
        for (i in 0 until tabLayout!!.getTabCount()) {
            val tab = (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i)
            val p = tab.getLayoutParams() as ViewGroup.MarginLayoutParams
            p.setMargins(4, 0, 4, 0)
            tab.requestLayout()
        }
        viewPager!!.addOnPageChangeListener(TemplatePageChangeListener(

        ))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu resource, so the menu shows no inflated items.
        return true
    }
    /**
     * Shares ClickGuard.lastBackPress with the home button, so a back press within one second of
     * an accepted home press does nothing.
     */
    override fun onBackPressed() {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - ClickGuard.lastBackPress
        if (elapsedTime >= 1000) {
            ClickGuard.lastBackPress = currentClickTime
            finish()
        }
    }

    class TabSelectionListener() : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    companion object {
        @JvmField
        var selectedTab = 0
    }
}
