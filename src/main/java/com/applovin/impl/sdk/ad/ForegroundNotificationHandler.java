package com.applovin.impl.sdk.ad;

/**
 * The app's handler for push notifications received in the foreground that MyApplication hands to
 * OneSignal (the shrinker left it under this package name); it does nothing beyond being
 * registered.
 */
public final class ForegroundNotificationHandler {
    public static final ForegroundNotificationHandler INSTANCE = new ForegroundNotificationHandler();
}
