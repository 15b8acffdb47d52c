package android.support.v4.media;

/**
 * The app's base of the callback it hands to OneSignal at start-up (the shrinker left it under
 * this package name). It adds no behaviour of its own.
 */
public class OneSignalCallbackBase {
}
