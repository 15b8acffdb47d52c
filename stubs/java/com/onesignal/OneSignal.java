// Stand-in for the OneSignal push SDK: no OneSignal server can be had here, so settings are kept
// and nothing is sent or received. Members take the shortened names MyApplication uses.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int g;
    public static int f_3;
    public static Object o;
    public static Object n;
    /** Never set: with no server, there is nothing pending for h() to do. */
    public static boolean p;

    private OneSignal() {
    }

    public static void V(Object callback) {
    }

    /** The app id. */
    public static void U(String appId) {
    }

    /** Start-up with the application context. */
    public static void B(Context context) {
    }

    public static void h() {
    }

    public static void a0(boolean value) {
    }

    public static void J(boolean value) {
    }

    public static void X(boolean value) {
    }
}
