// Stand-in for a Firebase Remote Config internal (fetch handler), named as its only caller names it:
// app/dialog/PermissionCallback.then(Object) reads the backoff table k and casts to the fetch
// response a_2. There is no server here, so no backoff steps and no response content.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final int[] k = new int[0];

    public static final class a_2 {
    }
}
