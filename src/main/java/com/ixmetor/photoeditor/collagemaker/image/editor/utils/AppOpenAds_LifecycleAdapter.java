package com.ixmetor.photoeditor.collagemaker.image.editor.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenAds mReceiver;

    public AppOpenAds_LifecycleAdapter(AppOpenAds receiver) {
        mReceiver = receiver;
    }

    /**
     * Only ON_START is forwarded, to onStart, and ON_ANY calls return early. With a logger given,
     * onStart runs only when logger.approveCall("onStart", 1) returns true.
     */
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
