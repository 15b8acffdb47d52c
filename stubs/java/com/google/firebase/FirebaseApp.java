// Stand-in for Firebase (com.google.firebase): no Firebase project or server can be had here. One
// default app object that the remote config, crashlytics and analytics stand-ins need nothing from.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
