/*
 * Answers from the ConnectivityManager's active network; isConnected and isOnline return exactly
 * what isNetworkAvailable returns.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network. */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network the answer is false.
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }
}
