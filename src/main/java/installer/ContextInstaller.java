package installer;

import android.content.Context;

/**
 * Installs the app's secondary code into its class loader when the application context attaches.
 * The runtimes this app runs on (API 21 and later) load every code file of the package themselves,
 * so there is nothing left to install.
 */
public final class ContextInstaller {
    private ContextInstaller() {
    }

    public static void install(Context context) {
    }
}
