/*
 * Copies ad settings from a remote config object into the splash screen's preference store once a
 * fetch task completes, then hands control back to the splash screen. On success, each remote key
 * is read and written to the matching utilSharedPreferences property, with an interstitial count
 * of zero turned into one. The values are then logged twice: once as read from the config and once
 * as read back from the preferences. On failure, the preferences get resetAdSettings, and if the
 * device has no connected network the splash layout changes which views it shows. Both paths end
 * in showSplashInterstitial, so the splash flow goes on whether or not the fetch worked.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.View
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.SplashActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the SplashActivity it was built with and reaches into its public remoteConfig,
 * utilSharedPreferences and view binding, so it should only receive a result while those fields of
 * that activity are set up.
 */
class FetchRemoteListener(val activity: SplashActivity) : OnCompleteListener<Boolean> {

    /**
     * The task calls this once the fetch has finished. isSuccessful is false both when the task
     * failed with an exception and when it was canceled, and both cases take the else branch.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // Every read here goes through remoteConfig!!, so a null remoteConfig at this point
            // throws a NullPointerException before any preference is written. The writes run in
            // order, so a throw partway through leaves the earlier keys updated and the later ones
            // untouched.
            activity.utilSharedPreferences.bannerAd = activity.remoteConfig!!.getLong("adNetworkBannerAd")
            activity.utilSharedPreferences.inlineBannerAd = activity.remoteConfig!!.getLong("adNetworkInlineBanner")
            activity.utilSharedPreferences.interstitialAd = activity.remoteConfig!!.getLong("adNetworkinterstitialAd")
            Log.i("myCountVal", "${activity.remoteConfig!!.getLong("adInterstitialCount").toInt()}")
            // A count of zero is stored as one, so this branch never writes zero: a remote value
            // of 0 gives interCount 1, and 3 gives 3. The test compares the Int from toInt(),
            // which keeps only the low 32 bits, so a remote value of 4294967296 also compares
            // equal to zero and stores 1.
            if (activity.remoteConfig!!.getLong("adInterstitialCount").toInt() == 0) {
                activity.utilSharedPreferences.interCount = 1
                Log.i("myCountVal", "If called : ${activity.remoteConfig!!.getLong("adInterstitialCount").toInt()}")
            } else {
                // This branch stores the raw Long, not the Int used in the comparison, so a
                // negative remote value such as -2 is stored as -2.
                activity.utilSharedPreferences.interCount = activity.remoteConfig!!.getLong("adInterstitialCount")
                Log.i("myCountVal", "else called : ${activity.remoteConfig!!.getLong("adInterstitialCount").toInt()}")
            }
            activity.utilSharedPreferences.rewardedAd = activity.remoteConfig!!.getLong("adNetworkRewardedAd")
            // The app open setting is the only network setting read as a Boolean. The other
            // network and pattern keys are Longs and the color keys are Strings, and each getter
            // has to match the type of the preference property it is assigned to.
            activity.utilSharedPreferences.appOpenAd = activity.remoteConfig!!.getBoolean("adNetworkAppOpenAd")
            activity.utilSharedPreferences.nativeAd = activity.remoteConfig!!.getLong("adNetworkNativeAd")
            activity.utilSharedPreferences.nativeAdPattern = activity.remoteConfig!!.getLong("nativeAdLayoutPattern")
            activity.utilSharedPreferences.nativeAdSplashPattern = activity.remoteConfig!!.getLong("NativeAdSplashPattern")
            activity.utilSharedPreferences.nativeAdNavigationPattern = activity.remoteConfig!!.getLong("NativeAdNavigationPattern")
            activity.utilSharedPreferences.nativeAdOnBoardPattern = activity.remoteConfig!!.getLong("NativeAdOnBoardPattern")
            activity.utilSharedPreferences.nativeAdMainScreenPattern = activity.remoteConfig!!.getLong("NativeAdMainScreenPattern")
            activity.utilSharedPreferences.nativeAdExitDialogPattern = activity.remoteConfig!!.getLong("NativeAdExitDialogPattern")
            activity.utilSharedPreferences.nativeAdSaveSharePattern = activity.remoteConfig!!.getLong("NativeAdSaveShareScreenPattern")
            // Color values are copied as the strings the config returns, with no parsing or checks
            // here, so any format rules fall to the code that later reads these preferences.
            activity.utilSharedPreferences.nativeAdSplashColor = activity.remoteConfig!!.getString("NativeAdSplashBtnColor")
            activity.utilSharedPreferences.nativeAdNavigationColor = activity.remoteConfig!!.getString("NativeAdNavigationBtnColor")
            activity.utilSharedPreferences.nativeAdOnBoardColor = activity.remoteConfig!!.getString("NativeAdOnBoardBtnColor")
            activity.utilSharedPreferences.nativeAdMainScreenColor = activity.remoteConfig!!.getString("NativeAdMainScreenBtnColor")
            activity.utilSharedPreferences.nativeAdExitDialogColor = activity.remoteConfig!!.getString("NativeAdExitDialogBtnColor")
            activity.utilSharedPreferences.nativeAdSaveShareColor = activity.remoteConfig!!.getString("NativeAdSaveShareScreenBtnColor")
            activity.utilSharedPreferences.nativeAdSplashTxtColor = activity.remoteConfig!!.getString("NativeAdSplashTxtColor")
            activity.utilSharedPreferences.nativeAdNavigationTxtColor = activity.remoteConfig!!.getString("NativeAdNavigationTxtColor")
            activity.utilSharedPreferences.nativeAdOnBoardTxtColor = activity.remoteConfig!!.getString("NativeAdOnBoardTxtColor")
            activity.utilSharedPreferences.nativeAdMainScreenTxtColor = activity.remoteConfig!!.getString("NativeAdMainScreenTxtColor")
            activity.utilSharedPreferences.nativeAdExitDialogTxtColor = activity.remoteConfig!!.getString("NativeAdExitDialogTxtColor")
            activity.utilSharedPreferences.nativeAdSaveShareTxtColor = activity.remoteConfig!!.getString("NativeAdSaveShareTxtColor")
            // showAllAds is read through SplashActivity.getRemoteConfig(activity) rather than
            // activity.remoteConfig, and the !! throws if that call returns null. The also block
            // only writes the value into the preferences.
            SplashActivity.getRemoteConfig(activity)!!.getBoolean("showAllAds").also { activity.utilSharedPreferences.showAllAds = it }

            // From here down to the first log call, every key written above is read a second time
            // only to build the fetchRemote log message. None of these locals is stored, so
            // changing them affects logging only.
            val interstitialAd = SplashActivity.getRemoteConfig(activity)!!.getLong("adNetworkinterstitialAd")
            val bannerAd = SplashActivity.getRemoteConfig(activity)!!.getLong("adNetworkBannerAd")
            val inlineBannerAd = SplashActivity.getRemoteConfig(activity)!!.getLong("adNetworkInlineBanner")
            val nativeAd = SplashActivity.getRemoteConfig(activity)!!.getLong("adNetworkNativeAd")
            val rewardedAd = SplashActivity.getRemoteConfig(activity)!!.getLong("adNetworkRewardedAd")
            val appOpenAd = SplashActivity.getRemoteConfig(activity)!!.getBoolean("adNetworkAppOpenAd")
            val interCount = SplashActivity.getRemoteConfig(activity)!!.getLong("adInterstitialCount")
            val nativeAdPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("nativeAdLayoutPattern")
            val nativeAdSplashPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdSplashPattern")
            val nativeAdNavigationPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdNavigationPattern")
            val nativeAdOnBoardPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdOnBoardPattern")
            val nativeAdMainScreenPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdMainScreenPattern")
            val nativeAdExitDialogPattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdExitDialogPattern")
            val nativeAdSaveSharePattern = SplashActivity.getRemoteConfig(activity)!!.getLong("NativeAdSaveShareScreenPattern")
            val nativeAdSplashColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdSplashBtnColor")
            val nativeAdNavigationColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdNavigationBtnColor")
            val nativeAdOnBoardColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdOnBoardBtnColor")
            val nativeAdMainScreenColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdMainScreenBtnColor")
            val nativeAdExitDialogColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdExitDialogBtnColor")
            val nativeAdSaveShareColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdSaveShareScreenBtnColor")
            val nativeAdSplashTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdSplashTxtColor")
            val nativeAdNavigationTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdNavigationTxtColor")
            val nativeAdOnBoardTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdOnBoardTxtColor")
            val nativeAdMainScreenTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdMainScreenTxtColor")
            val nativeAdExitDialogTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdExitDialogTxtColor")
            val nativeAdSaveShareTxtColor = SplashActivity.getRemoteConfig(activity)!!.getString("NativeAdSaveShareTxtColor")


            // Logs the values as the config returns them. Comparing this line with the utilPref
            // line below shows whether the preference store kept each value; for example,
            // interCount shows 0 here but 1 there when the zero rule applied.
            Log.i(
                "fetchRemote",
                "Fetched Successful InterstitalAd : $interstitialAd : BannerAd : $bannerAd : InlineBannerAd : $inlineBannerAd : NativeAd : $nativeAd : RewardedAd : $rewardedAd : AppOpenAd : $appOpenAd : InterCount : $interCount : NativeAdPattern : $nativeAdPattern : NativeAdSplashPattern : $nativeAdSplashPattern : NativeAdNavigationPattern : $nativeAdNavigationPattern : NativeAdOnBoardPattern : $nativeAdOnBoardPattern : NativeAdMainScreenPattern : $nativeAdMainScreenPattern : NativeAdMainScreenDialogPattern : $nativeAdExitDialogPattern : NativeAdSaveAndSharePattern : $nativeAdSaveSharePattern : NativeAdSplashColor : $nativeAdSplashColor : NativeAdNavigationColor : $nativeAdNavigationColor : NativeAdOnBoardColor : $nativeAdOnBoardColor : NativeAdMainScreenColor : $nativeAdMainScreenColor : NativeAdMainScreenDialogColor : $nativeAdExitDialogColor : NativeAdSaveAndShareColor : $nativeAdSaveShareColor : NativeAdSplashTxtColor : $nativeAdSplashTxtColor : NativeAdNavigationTxtColor : $nativeAdNavigationTxtColor : NativeAdOnBoardTxtColor : $nativeAdOnBoardTxtColor : NativeAdMainScreenTxtColor : $nativeAdMainScreenTxtColor : NativeAdMainScreenDialogTxtColor : $nativeAdExitDialogTxtColor : NativeAdSaveAndShareTxtColor : $nativeAdSaveShareTxtColor : showAllAds : ${SplashActivity.getRemoteConfig(activity)!!.getBoolean("showAllAds")}"
            )

            // Reads each value back through utilSharedPreferences after all the writes. nativeAd
            // is printed twice under two labels, and the labels ending in MainScreenDialog report
            // the exit dialog properties.
            val prefsSummary = "Fetched InterstitalAd : ${activity.utilSharedPreferences.interstitialAd} : BannerAd : ${activity.utilSharedPreferences.bannerAd} : InlineBannerAd : ${activity.utilSharedPreferences.inlineBannerAd} : NativeAdvanced : ${activity.utilSharedPreferences.nativeAd} : NativeAd : ${activity.utilSharedPreferences.nativeAd} : RewardedAd : ${activity.utilSharedPreferences.rewardedAd} : AppOpenAd : ${activity.utilSharedPreferences.appOpenAd} : InterCount : ${activity.utilSharedPreferences.interCount} : NativeAdPattern : ${activity.utilSharedPreferences.nativeAdPattern} : NativeAdSplashPattern : ${activity.utilSharedPreferences.nativeAdSplashPattern} : NativeAdNavigationPattern : ${activity.utilSharedPreferences.nativeAdNavigationPattern} : NativeAdOnBoardPattern : ${activity.utilSharedPreferences.nativeAdOnBoardPattern} : NativeAdMainScreenPattern : ${activity.utilSharedPreferences.nativeAdMainScreenPattern} : NativeAdMainScreenDialogPattern : ${activity.utilSharedPreferences.nativeAdExitDialogPattern} : NativeAdSaveSharePattern : ${activity.utilSharedPreferences.nativeAdSaveSharePattern} : NativeAdSplashColor : ${activity.utilSharedPreferences.nativeAdSplashColor} : NativeAdNavigationColor : ${activity.utilSharedPreferences.nativeAdNavigationColor} : NativeAdOnBoardColor : ${activity.utilSharedPreferences.nativeAdOnBoardColor} : NativeAdMainScreenColor : ${activity.utilSharedPreferences.nativeAdMainScreenColor} : NativeAdMainScreenDialogColor : ${activity.utilSharedPreferences.nativeAdExitDialogColor} : NativeAdSaveShareColor : ${activity.utilSharedPreferences.nativeAdSaveShareColor} : NativeAdSplashTxtColor : ${activity.utilSharedPreferences.nativeAdSplashTxtColor} : NativeAdNavigationTxtColor : ${activity.utilSharedPreferences.nativeAdNavigationTxtColor} : NativeAdOnBoardTxtColor : ${activity.utilSharedPreferences.nativeAdOnBoardTxtColor} : NativeAdMainScreenTxtColor : ${activity.utilSharedPreferences.nativeAdMainScreenTxtColor} : NativeAdMainScreenDialogTxtColor : ${activity.utilSharedPreferences.nativeAdExitDialogTxtColor} : NativeAdSaveShareTxtColor : ${activity.utilSharedPreferences.nativeAdSaveShareTxtColor} : ShowAllAds : ${activity.utilSharedPreferences.showAllAds}"
            Log.i("utilPref", prefsSummary)
            Log.i("nativePref", "${activity.utilSharedPreferences.nativeAd.toInt()}")

            Log.i("nativePref", "1 called : ${activity.utilSharedPreferences.nativeAd.toInt()}")
            // privacyTerms is read into firstTime and is only combined with showSplashAd to choose
            // which log line is written.
            val firstTime = activity.utilSharedPreferences.privacyTerms
            // Both branches make the same updateAdVisibility call, so this condition changes only
            // which nativePref message is logged.
            if (firstTime && activity.utilSharedPreferences.showSplashAd) {
                Log.i("nativePref", "1 called if : ${activity.utilSharedPreferences.nativeAd.toInt()}")
                SplashActivity.updateAdVisibility(activity)
            } else {
                Log.i("nativePref", "1 called else : ${activity.utilSharedPreferences.nativeAd.toInt()}")
                SplashActivity.updateAdVisibility(activity)
            }
            // Runs after every preference write and the visibility update above, so anything it
            // reads from utilSharedPreferences sees the fetched values.
            activity.showSplashInterstitial()
        } else {
            // Even after a failed fetch, the config is queried for every key and whatever it
            // returns is logged. These reads also go through remoteConfig!! and throw if
            // remoteConfig is null.
            val failedSummary =
                "Fetched Failed InterstitalAd : ${activity.remoteConfig!!.getLong("adNetworkinterstitialAd")} : BannerAd : ${activity.remoteConfig!!.getLong("adNetworkBannerAd")} : InlineBannerAd : ${activity.remoteConfig!!.getLong("adNetworkInlineBanner")} : NativeAd : ${activity.remoteConfig!!.getLong("adNetworkNativeAd")} : RewardedAd : ${activity.remoteConfig!!.getLong("adNetworkRewardedAd")} : AppOpenAd : ${activity.remoteConfig!!.getBoolean("adNetworkAppOpenAd")} : InterCount : ${activity.remoteConfig!!.getLong("adInterstitialCount")} : NativeAdPattern : ${activity.remoteConfig!!.getLong("nativeAdLayoutPattern")} : NativeAdSplashPattern : ${activity.remoteConfig!!.getLong("NativeAdSplashPattern")} : NativeAdNavigationPattern : ${activity.remoteConfig!!.getLong("NativeAdNavigationPattern")} : NativeAdOnBoardPattern : ${activity.remoteConfig!!.getLong("NativeAdOnBoardPattern")} : NativeAdMainScreenPattern : ${activity.remoteConfig!!.getLong("NativeAdMainScreenPattern")} : NativeAdMainScreenDialogPattern : ${activity.remoteConfig!!.getLong("NativeAdExitDialogPattern")} : NativeAdSaveSharePattern : ${ activity.remoteConfig!!.getLong("NativeAdSaveShareScreenPattern")} : NativeAdSplashColor : ${activity.remoteConfig!!.getString("NativeAdSplashBtnColor")} : NativeAdNavigationColor : ${activity.remoteConfig!!.getString("NativeAdNavigationBtnColor")} : NativeAdOnBoardColor : ${activity.remoteConfig!!.getString("NativeAdOnBoardBtnColor")} : NativeAdMainScreenColor : ${activity.remoteConfig!!.getString("NativeAdMainScreenBtnColor")} : NativeAdMainScreenDialogColor : ${activity.remoteConfig!!.getString("NativeAdExitDialogBtnColor")} : NativeAdSaveShareColor : ${activity.remoteConfig!!.getString("NativeAdSaveShareScreenBtnColor")} : NativeAdSplashTxtColor : ${activity.remoteConfig!!.getString("NativeAdSplashTxtColor")} : NativeAdNavigationTxtColor : ${activity.remoteConfig!!.getString("NativeAdNavigationTxtColor")} : NativeAdOnBoardTxtColor : ${activity.remoteConfig!!.getString("NativeAdOnBoardTxtColor")} : NativeAdMainScreenTxtColor : ${activity.remoteConfig!!.getString("NativeAdMainScreenTxtColor")} : NativeAdMainScreenDialogTxtColor : ${activity.remoteConfig!!.getString("NativeAdExitDialogTxtColor")} : NativeAdSaveAndShareTxtColor : ${activity.remoteConfig!!.getString("NativeAdSaveShareTxtColor")} : showNativeAds : ${activity.remoteConfig!!.getBoolean("showAllAds")}"
            Log.i("fetchRemote", failedSummary)

            // resetAdSettings runs before the summary below is built. The utilPref line therefore
            // shows the preference values as they stand after that call, not the values from
            // before the failure.
            activity.utilSharedPreferences.resetAdSettings()
            val resetPrefsSummary =
                "InterstitalAd : ${activity.utilSharedPreferences.interstitialAd} : BannerAd : ${activity.utilSharedPreferences.bannerAd} : InlineBannerAd : ${activity.utilSharedPreferences.inlineBannerAd} : NativeAd : ${activity.utilSharedPreferences.nativeAd} : RewardedAd : ${activity.utilSharedPreferences.rewardedAd} : AppOpenAd : ${activity.utilSharedPreferences.appOpenAd} : InterCount : ${activity.utilSharedPreferences.interCount} : NativeAdPattern : ${activity.utilSharedPreferences.nativeAdPattern} : NativeAdSplashPattern : ${activity.utilSharedPreferences.nativeAdSplashPattern} : NativeAdNavigationPattern : ${activity.utilSharedPreferences.nativeAdNavigationPattern} : NativeAdOnBoardPattern : ${activity.utilSharedPreferences.nativeAdOnBoardPattern} : NativeAdMainScreenPattern : ${activity.utilSharedPreferences.nativeAdMainScreenPattern} : NativeAdMainScreenDialogPattern : ${activity.utilSharedPreferences.nativeAdExitDialogPattern} : NativeAdSaveSharePattern : ${ activity.utilSharedPreferences.nativeAdSaveSharePattern} : NativeAdSplashColor : ${activity.utilSharedPreferences.nativeAdSplashColor} : NativeAdNavigationColor : ${activity.utilSharedPreferences.nativeAdNavigationColor} : NativeAdOnBoardColor : ${activity.utilSharedPreferences.nativeAdOnBoardColor} : NativeAdMainScreenColor : ${activity.utilSharedPreferences.nativeAdMainScreenColor} : NativeAdMainScreenDialogColor : ${activity.utilSharedPreferences.nativeAdExitDialogColor} : NativeAdSaveShareColor : ${activity.utilSharedPreferences.nativeAdSaveShareColor} : NativeAdSplashTxtColor : ${activity.utilSharedPreferences.nativeAdSplashTxtColor} : NativeAdNavigationTxtColor : ${activity.utilSharedPreferences.nativeAdNavigationTxtColor} : NativeAdOnBoardTxtColor : ${activity.utilSharedPreferences.nativeAdOnBoardTxtColor} : NativeAdMainScreenTxtColor : ${activity.utilSharedPreferences.nativeAdMainScreenTxtColor} : NativeAdMainScreenDialogTxtColor : ${activity.utilSharedPreferences.nativeAdExitDialogTxtColor} : NativeAdSaveShareTxtColor : ${activity.utilSharedPreferences.nativeAdSaveShareTxtColor} : ShowALlAds : ${activity.utilSharedPreferences.showAllAds}"
            Log.i("utilPref", resetPrefsSummary)
            // The network check runs only on the failure path. A failed fetch while a network is
            // connected leaves the splash views as they were.
            val connectivityManager =
                activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo returns null when there is no default network, and a non-null
            // entry can still report isConnected as false, for example while connecting. Both
            // cases count as offline below.
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // Without a connection, hide the regular splash views and show the offline notice
            if (activeNetwork == null || !activeNetwork.isConnected) {
                // The poster panel, progress bar and initialization text are set to GONE rather
                // than INVISIBLE, so they also stop taking up layout space.
                activity.activitySplashBindingScreen.lnPosterSplashPanel.visibility = View.GONE
                activity.activitySplashBindingScreen.progressBar.visibility = View.GONE
                activity.activitySplashBindingScreen.tvProgressInitialized.visibility = View.GONE
                // tvContainAds is the only view made visible here. When a network is connected,
                // none of these four visibilities is touched.
                activity.activitySplashBindingScreen.tvContainAds.visibility = View.VISIBLE
            }

            // Runs on every failure path, connected or not, and after the view changes. The splash
            // flow therefore moves on with whatever resetAdSettings left in the preferences.
            activity.showSplashInterstitial()

        }
    }
}
