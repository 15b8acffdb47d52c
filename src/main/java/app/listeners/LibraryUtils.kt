/*
 * Implements the full-screen callback with handlers that do nothing, and writes verbose, debug and
 * warning messages under one fixed log tag when isLoggable allows the level.
 */
package app.listeners

import ads.interstitial.FullScreenCallback
import android.util.Log
import java.util.Arrays
import java.util.Objects

class LibraryUtils : FullScreenCallback {

    override fun onAdShown() {
    }

    override fun onAdDismissed() {
    }

    override fun onAdFailedToShow() {
    }

    override fun onAdImpression() {
    }

    fun logV(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logW(message: String, throwable: Throwable?) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    fun logD(message: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Levels at INFO or above always pass, so logW logs whatever the tag settings are, while
     * VERBOSE and DEBUG need the tag enabled for that level.
     */
    fun isLoggable(level: Int): Boolean {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }
}
