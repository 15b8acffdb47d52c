package com.applovin.impl.sdk.ad;

/**
 * The app's handler for opened push notifications that MyApplication hands to OneSignal (the
 * shrinker left it under this package name); it does nothing beyond being registered.
 */
public final class NotificationOpenedHandler {
    public static final NotificationOpenedHandler INSTANCE = new NotificationOpenedHandler();
}
