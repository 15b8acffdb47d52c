/*
 * Wraps one SharedPreferences file, "my_app_shared_prefs", behind typed getters and setters. The
 * private helpers read through the static preferences and write through the instance editor,
 * committing every put at once. Because preferences is static, every instance and caller reads the
 * same file, and each load points it at that file again. Many public methods are aliases: a whole
 * group of names reads or writes one key, so changing a key or its default in a group changes
 * every alias. Defaults live in the getters, so an unset key reads as the fallback even if
 * resetAdSettings never ran.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

/**
 * The app's ad and screen settings, kept in SharedPreferences. The splash fills the ad values
 * from the remote config (FetchRemoteListener) or, when the fetch fails, from resetAdSettings.
 * Screens read one value under several names; each group below reads and writes one stored key.
 */
public class AdConfig {
    public static long lastClickTime;
    /**
     * Static, so whichever AdConfig last ran load sets it, and all instances share it; every
     * getter reads through it.
     */
    public static SharedPreferences preferences;
    /**
     * A second name for the same preferences object, assigned in load.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * One per instance, but it edits the shared file; each private put commits through it at once.
     */
    public SharedPreferences.Editor editor;
    /**
     * Kept so that load, under any of its names, can reopen the file.
     */
    private final Context context;

    /**
     * Loading here lets a new instance read and write at once.
     */
    public AdConfig(Context context) {
        this.context = context;
        load();
    }

    /** Opens the settings file again (a caller's reload before it reads). */
    public void load() {
        // Within a process Android returns the same SharedPreferences object for the same name, so
        // repeated loads share one in-memory copy; MODE_PRIVATE keeps the file to this app.
        preferences = context.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        // Each load gets a fresh editor; editors from earlier loads stay usable, since each put
        // commits on its own.
        editor = preferences.edit();
    }

    /**
     * Each of these names only reopens the local file; none of them fetches anything remote.
     */
    public void loadConfig() { load(); }
    public void loadSettings() { load(); }
    public void loadPreferences() { load(); }
    public void init() { load(); }
    public void initialize() { load(); }
    public void fetchConfig() { load(); }
    public void fetch() { load(); }
    public void refresh() { load(); }
    public void start() { load(); }

    /**
     * A getter returns def only when the key is missing; a key stored with another type throws
     * ClassCastException from SharedPreferences.
     */
    private long getLong(String key, long def) { return preferences.getLong(key, def); }
    /**
     * commit writes before it returns, so a value set here is seen by the next read and is already
     * on disk.
     */
    private void putLong(String key, long value) { editor.putLong(key, value).commit(); }
    private int getInt(String key, int def) { return preferences.getInt(key, def); }
    private void putInt(String key, int value) { editor.putInt(key, value).commit(); }
    private boolean getBool(String key, boolean def) { return preferences.getBoolean(key, def); }
    private void putBool(String key, boolean value) { editor.putBoolean(key, value).commit(); }
    private String getStr(String key, String def) { return preferences.getString(key, def); }
    private void putStr(String key, String value) { editor.putString(key, value).commit(); }

    /** The app's own ad settings, used when the remote config could not be fetched. */
    public void resetAdSettings() {
        // Each network type is set to 1, the interstitial count to every tap, app-open off and the
        // shared native layout to 1; then each placement in PLACES gets layout 1 and the default
        // colours.
        setBannerAd(1L);
        setInlineBannerAd(1L);
        setInterstitialAd(1L);
        setInterCount(1L);
        setRewardedAd(1L);
        setAppOpenAd(false);
        setNativeAd(1L);
        setNativeAdPattern(1L);
        // Keys are built by concatenation and must match the per-placement getters: "Splash"
        // writes NativeAdSplashPattern, NativeAdSplashBtnColor and NativeAdSplashTxtColor, which
        // getNativeAdSplashPattern, getNativeAdSplashColor and getNativeAdSplashTxtColor read.
        for (String place : PLACES) {
            putLong("NativeAd" + place + "Pattern", 1L);
            putStr("NativeAd" + place + "BtnColor", DEFAULT_BUTTON_COLOR);
            putStr("NativeAd" + place + "TxtColor", DEFAULT_TEXT_COLOR);
        }
        // After this, showAllAds reads true even if an earlier value had turned ads off.
        setShowAllAds(true);
    }

    /**
     * These spellings are parts of keys; the colour getters below pass the same strings to button
     * and text, so renaming a place means renaming it in both.
     */
    private static final String[] PLACES = {"Splash", "Navigation", "OnBoard", "MainScreen", "ExitDialog", "SaveShare"};
    /**
     * Hex colour strings that the colour getters return when a placement has no stored colour, and
     * that resetAdSettings writes.
     */
    private static final String DEFAULT_BUTTON_COLOR = "#1565C0";
    private static final String DEFAULT_TEXT_COLOR = "#FFFFFF";

    // Paid status: 0 = free (ads shown), 1 = ads removed by purchase.
    private int paid() { return getInt("purchaseStatus", 0); }
    /**
     * Every name in this group reads purchaseStatus with default 0, so a fresh install counts as
     * free until a setter stores 1.
     */
    public int getBillingState() { return paid(); }
    public int billingStatus() { return paid(); }
    public int getPurchaseStatus() { return paid(); }
    public int getPurchaseState() { return paid(); }
    public int purchaseStatus() { return paid(); }
    public int purchaseState() { return paid(); }
    public int premiumState() { return paid(); }
    public int premiumStatus() { return paid(); }
    public int getPremiumState() { return paid(); }
    public int getPremiumStatus() { return paid(); }
    public int adFreeStatus() { return paid(); }
    public int getAdFreeStatus() { return paid(); }
    public int adState() { return paid(); }
    public int getAdState() { return paid(); }
    public int getAdStatus() { return paid(); }
    public int getStatus() { return paid(); }
    public int getMode() { return paid(); }
    public int adMode() { return paid(); }
    public int getAdMode() { return paid(); }
    public int z() { return paid(); }
    /**
     * Both setters write the same key and store any int as given, with no range check.
     */
    public void setBillingStatus(int status) { putInt("purchaseStatus", status); }
    public void setPurchaseStatus(int status) { putInt("purchaseStatus", status); }

    // Ads on (remote "showAllAds").
    public boolean getShowAllAds() { return getBool("showAllAds", true); }
    /**
     * getShowAllAds defaults to true, so ads are on until false is stored; every alias below reads
     * that one key, whatever it is named.
     */
    public void setShowAllAds(boolean show) { putBool("showAllAds", show); }
    public boolean isShowAllAds() { return getShowAllAds(); }
    public boolean isAdsEnabled() { return getShowAllAds(); }
    public boolean isAdEnabled() { return getShowAllAds(); }
    public boolean isEnabled() { return getShowAllAds(); }
    public boolean isBannerEnabled() { return getShowAllAds(); }
    public boolean isInterstitialEnabled() { return getShowAllAds(); }
    public boolean isMultiSelect() { return getShowAllAds(); }
    /**
     * A separate key with default true; no method in this class writes it.
     */
    public boolean getShowSplashAd() { return getBool("showSplashAd", true); }

    // Interstitial network: 1 = AdMob, 2 = Facebook.
    public long getInterstitialAd() { return getLong("adNetworkinterstitialAd", 1L); }
    /**
     * The getter above returns 1 when the key is unset, the same value resetAdSettings stores;
     * every alias below reads this key.
     */
    public void setInterstitialAd(long type) { putLong("adNetworkinterstitialAd", type); }
    public long interstitialType() { return getInterstitialAd(); }
    public long getInterstitialType() { return getInterstitialAd(); }
    public long interstitialAdType() { return getInterstitialAd(); }
    public long getInterstitialAdType() { return getInterstitialAd(); }
    public long interstitialProvider() { return getInterstitialAd(); }
    public long getInterstitialProvider() { return getInterstitialAd(); }
    public long adNetwork() { return getInterstitialAd(); }
    public long getAdNetwork() { return getInterstitialAd(); }
    public long getAdType() { return getInterstitialAd(); }
    public long getAdProvider() { return getInterstitialAd(); }
    public long getNetworkType() { return getInterstitialAd(); }
    public long getNetworkMode() { return getInterstitialAd(); }
    public long adNetworkType() { return getInterstitialAd(); }

    // Banner network.
    public long getBannerAd() { return getLong("adNetworkBannerAd", 1L); }
    /**
     * Same default, 1, as the other networks.
     */
    public void setBannerAd(long type) { putLong("adNetworkBannerAd", type); }
    public long bannerType() { return getBannerAd(); }
    public long getBannerType() { return getBannerAd(); }
    public long bannerAdType() { return getBannerAd(); }
    public long getBannerAdType() { return getBannerAd(); }
    public long getBannerProvider() { return getBannerAd(); }
    public long bannerParam() { return getBannerAd(); }

    // Native network.
    public long getNativeAd() { return getLong("adNetworkNativeAd", 1L); }
    public void setNativeAd(long type) { putLong("adNetworkNativeAd", type); }
    public long nativeAdType() { return getNativeAd(); }
    public long getNativeType() { return getNativeAd(); }
    /**
     * getSplashAdType and getAdPlatform read the native network key, not a splash or platform key
     * of their own.
     */
    public long getSplashAdType() { return getNativeAd(); }
    public long getAdPlatform() { return getNativeAd(); }

    // Inline banner, rewarded and app-open.
    public long getInlineBannerAd() { return getLong("adNetworkInlineBanner", 1L); }
    /**
     * Inline banner and rewarded default to 1; app-open is a boolean that defaults to false, the
     * value resetAdSettings also stores.
     */
    public void setInlineBannerAd(long type) { putLong("adNetworkInlineBanner", type); }
    public long inlineBannerType() { return getInlineBannerAd(); }
    public long inlineBannerValue() { return getInlineBannerAd(); }
    public long getRewardedAd() { return getLong("adNetworkRewardedAd", 1L); }
    public void setRewardedAd(long type) { putLong("adNetworkRewardedAd", type); }
    public boolean getAppOpenAd() { return getBool("adNetworkAppOpenAd", false); }
    public void setAppOpenAd(boolean on) { putBool("adNetworkAppOpenAd", on); }

    // Interstitial frequency: one interstitial every this many taps; never 0.
    public long getInterCount() { return Math.max(1L, getLong("adInterstitialCount", 1L)); }
    /**
     * The count is stored as given and clamped only on read, so a stored 0 or -5 reads back as 1,
     * a stored 3 reads as 3, and every alias below sees the clamped value.
     */
    public void setInterCount(long count) { putLong("adInterstitialCount", count); }
    public long getInterstitialAdCount() { return getInterCount(); }
    public long interstitialFrequency() { return getInterCount(); }
    public long getInterstitialFrequency() { return getInterCount(); }
    public long getStoredCount() { return getInterCount(); }
    /**
     * Autoboxes the clamped count into a Long, so it is never null.
     */
    public Long getSaveCount() { return getInterCount(); }

    // Native layouts (1 = the "_first" layout) and colours per placement.
    public long getNativeAdPattern() { return getLong("nativeAdLayoutPattern", 1L); }
    /**
     * Layout numbers are stored as given; only a read of an unset key falls back to 1.
     */
    public void setNativeAdPattern(long p) { putLong("nativeAdLayoutPattern", p); }
    /**
     * Each placement has its own key; when it is unset it reads 1 whatever nativeAdLayoutPattern
     * holds.
     */
    public long getNativeAdSplashPattern() { return getLong("NativeAdSplashPattern", 1L); }
    public void setNativeAdSplashPattern(long p) { putLong("NativeAdSplashPattern", p); }
    public long getNativeAdNavigationPattern() { return getLong("NativeAdNavigationPattern", 1L); }
    public void setNativeAdNavigationPattern(long p) { putLong("NativeAdNavigationPattern", p); }
    public long getNativeAdOnBoardPattern() { return getLong("NativeAdOnBoardPattern", 1L); }
    public void setNativeAdOnBoardPattern(long p) { putLong("NativeAdOnBoardPattern", p); }
    public long getNativeAdMainScreenPattern() { return getLong("NativeAdMainScreenPattern", 1L); }
    public void setNativeAdMainScreenPattern(long p) { putLong("NativeAdMainScreenPattern", p); }
    public long getNativeAdExitDialogPattern() { return getLong("NativeAdExitDialogPattern", 1L); }
    public void setNativeAdExitDialogPattern(long p) { putLong("NativeAdExitDialogPattern", p); }
    public long getNativeAdSaveSharePattern() { return getLong("NativeAdSaveSharePattern", 1L); }
    public void setNativeAdSaveSharePattern(long p) { putLong("NativeAdSaveSharePattern", p); }
    /**
     * Shorter names for the placement patterns above; each reads the same key as its long form.
     */
    public long getSplashAdPattern() { return getNativeAdSplashPattern(); }
    public long getOnboardAdPattern() { return getNativeAdOnBoardPattern(); }
    public long getMainScreenAdPattern() { return getNativeAdMainScreenPattern(); }
    public long getExitAdPattern() { return getNativeAdExitDialogPattern(); }
    public long getSaveShareAdPattern() { return getNativeAdSaveSharePattern(); }
    public long getNavigationAdPattern() { return getNativeAdNavigationPattern(); }

    /**
     * button("Splash") reads NativeAdSplashBtnColor, the key setNativeAdSplashColor writes; text
     * builds the TxtColor key the same way.
     */
    private String button(String place) { return getStr("NativeAd" + place + "BtnColor", DEFAULT_BUTTON_COLOR); }
    private String text(String place) { return getStr("NativeAd" + place + "TxtColor", DEFAULT_TEXT_COLOR); }
    public String getNativeAdSplashColor() { return button("Splash"); }
    /**
     * The setters spell out their keys in full, so each must stay equal to the key that button or
     * text builds for that place.
     */
    public void setNativeAdSplashColor(String c) { putStr("NativeAdSplashBtnColor", c); }
    public String getNativeAdNavigationColor() { return button("Navigation"); }
    public void setNativeAdNavigationColor(String c) { putStr("NativeAdNavigationBtnColor", c); }
    public String getNativeAdOnBoardColor() { return button("OnBoard"); }
    public void setNativeAdOnBoardColor(String c) { putStr("NativeAdOnBoardBtnColor", c); }
    public String getNativeAdMainScreenColor() { return button("MainScreen"); }
    public void setNativeAdMainScreenColor(String c) { putStr("NativeAdMainScreenBtnColor", c); }
    public String getNativeAdExitDialogColor() { return button("ExitDialog"); }
    public void setNativeAdExitDialogColor(String c) { putStr("NativeAdExitDialogBtnColor", c); }
    public String getNativeAdSaveShareColor() { return button("SaveShare"); }
    public void setNativeAdSaveShareColor(String c) { putStr("NativeAdSaveShareBtnColor", c); }
    public String getNativeAdSplashTxtColor() { return text("Splash"); }
    public void setNativeAdSplashTxtColor(String c) { putStr("NativeAdSplashTxtColor", c); }
    public String getNativeAdNavigationTxtColor() { return text("Navigation"); }
    public void setNativeAdNavigationTxtColor(String c) { putStr("NativeAdNavigationTxtColor", c); }
    public String getNativeAdOnBoardTxtColor() { return text("OnBoard"); }
    public void setNativeAdOnBoardTxtColor(String c) { putStr("NativeAdOnBoardTxtColor", c); }
    public String getNativeAdMainScreenTxtColor() { return text("MainScreen"); }
    public void setNativeAdMainScreenTxtColor(String c) { putStr("NativeAdMainScreenTxtColor", c); }
    public String getNativeAdExitDialogTxtColor() { return text("ExitDialog"); }
    public void setNativeAdExitDialogTxtColor(String c) { putStr("NativeAdExitDialogTxtColor", c); }
    public String getNativeAdSaveShareTxtColor() { return text("SaveShare"); }
    public void setNativeAdSaveShareTxtColor(String c) { putStr("NativeAdSaveShareTxtColor", c); }
    /**
     * Each of these returns the same stored colour as the matching getNativeAd...Color or
     * getNativeAd...TxtColor above.
     */
    public String getSplashAdButtonColor() { return button("Splash"); }
    public String getOnboardAdButtonColor() { return button("OnBoard"); }
    public String getMainScreenAdButtonColor() { return button("MainScreen"); }
    public String getExitAdButtonColor() { return button("ExitDialog"); }
    public String getSaveShareAdButtonColor() { return button("SaveShare"); }
    public String getNavigationAdButtonColor() { return button("Navigation"); }
    public String getSplashAdTextColor() { return text("Splash"); }
    public String getOnboardAdTextColor() { return text("OnBoard"); }
    public String getMainScreenAdTextColor() { return text("MainScreen"); }
    public String getExitAdTextColor() { return text("ExitDialog"); }
    public String getSaveShareAdTextColor() { return text("SaveShare"); }
    public String getNavigationAdTextColor() { return text("Navigation"); }

    // Theme: the AppCompatDelegate night mode stored under "themee" (1 = light).
    public int getTheme() { return getInt("themee", 1); }
    /**
     * getTheme reads themee with default 1; no method in this class writes it.
     */
    public int darkMode() { return getTheme(); }
    public int getThemeMode() { return getTheme(); }

    // Onboarding and permission flags written through editor.
    public boolean getPrivacyTerms() { return getBool("privacyTerms", false); }
    /**
     * isOnboardingDone reads privacyTerms, which defaults to false.
     */
    public boolean isOnboardingDone() { return getPrivacyTerms(); }
    /**
     * Read only here, default false; no method in this class writes permissionStatus.
     */
    public boolean isPermissionGranted() { return getBool("permissionStatus", false); }
    /**
     * No method in this class reads these keys back.
     */
    public void setFirstRunDone(boolean done) { putBool("firstRunDone", done); }
    public void setSecondRunDone(boolean done) { putBool("secondRunDone", done); }
    public void setAdShowing(boolean showing) { putBool("adShowing", showing); }
    public void setAdLoading(boolean loading) { putBool("adLoading", loading); }
    public void setIssueStatus(boolean issue) { putBool("issueStatus", issue); }
    public void setReturnedFromActivity(boolean returned) { putBool("returnedFromActivity", returned); }

    // Story maker watermark: 0 = shown, 1 = removed by a rewarded video, 2 = removed otherwise.
    private int waterMark() { return getInt("waterMark", 0); }
    /**
     * Every name in this group shares the waterMark key, so setShowCount, update and resetState
     * all change the watermark mode; the default 0 reads as shown.
     */
    private void setWaterMark(int mode) { putInt("waterMark", mode); }
    public int getWaterMarkMode() { return waterMark(); }
    public int storyMakerResetFlag() { return waterMark(); }
    public void setStoryMakerResetFlag(int mode) { setWaterMark(mode); }
    public int getShowCount() { return waterMark(); }
    public void setShowCount(int mode) { setWaterMark(mode); }
    public void update(int mode) { setWaterMark(mode); }
    public void resetState(int mode) { setWaterMark(mode); }

    // The template slot a picked photo goes to (one stored int under every name).
    private int slot() { return getInt("imageSlot", 0); }
    /**
     * Every name in this group shares imageSlot, default 0, so setTemplateType(3), for example,
     * makes getImagePosition and getLayoutType return 3.
     */
    private void setSlot(int slot) { putInt("imageSlot", slot); }
    public int getImageSlot() { return slot(); }
    public void setImageSlot(int slot) { setSlot(slot); }
    public int getSavedIndex() { return slot(); }
    public void setStickerAction(int slot) { setSlot(slot); }
    public int readSavedIndex() { return slot(); }
    public void saveSelectedIndex(int slot) { setSlot(slot); }
    public int getImagePosition() { return slot(); }
    public void setImagePosition(int slot) { setSlot(slot); }
    public int getSavedPosition() { return slot(); }
    public void setSavedPosition(int slot) { setSlot(slot); }
    public int getTemplateIndex() { return slot(); }
    public void setTemplateType(int slot) { setSlot(slot); }
    public int getLayoutType() { return slot(); }
    public void setLayoutType(int slot) { setSlot(slot); }

    // Scheme and host of the story-template downloads (key "templateServer"); def when unset.
    public String getTemplateServer(String def) { return getStr("templateServer", def); }

    // Ad actions. No ad network is reachable here, so nothing loads or shows.
    public void loadBannerAds(FrameLayout container, Activity activity) { }
    public void showInterstitial() { }
    public void registerAction() { }
}
