/*
 * Empty subclass of OneSignalCallbackBase, instantiated once during application start.
 */
package com.ixmetor.photoeditor.collagemaker.image.editor.application;

import android.support.v4.media.OneSignalCallbackBase;

public final class ServiceCallback extends OneSignalCallbackBase {
}
