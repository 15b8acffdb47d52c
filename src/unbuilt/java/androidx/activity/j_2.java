package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.task.BannerAdLoader;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.templateActivities.ThreePicTemplateActivity;

import controllers.StateController;

import dispatch.DispatchTask;
import dispatch.DispatchTaskActions;
import dispatch.WorkDispatcher;

import app.collage.ui.CollageEditorFragment;

import logging.LogSession;
import logging.LogSessionActions;

import payload.WorkItem;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Runnable whose work is chosen by b. c must have the type the chosen case casts to, and any b not
 * in 1 to 13 treats c as an OnBackPressedDispatcher.
 */
public final class j_2 implements Runnable {
    // Selects which task run() performs.
    public final int b;
    public final Object c;

    public j_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 13:
                LogSessionActions.complete((LogSession) this.c);
                return;
            case 12:
                DispatchTaskActions.perform((DispatchTask) this.c);
                return;
            case 11:
                com.vungle.ads.a_2.b((com.vungle.ads.a_2) this.c);
                return;
            case 10:
                WorkItem workItem = (WorkItem) this.c;
                WorkDispatcher.dispatchWork(workItem);
                return;
            case 9:
                CollageEditorFragment linesEditFragment = (CollageEditorFragment) this.c;
                CollageEditorFragment.Factory factory = CollageEditorFragment.FACTORY;
                r3.r_2.g(linesEditFragment, "this$0");
                Log.i("myThread", "Thread Executed");
                // isAdded is tested first, so requireActivity is only called on an attached
                // fragment. A detached fragment makes this task a no-op.
                if (linesEditFragment.isAdded() && linesEditFragment.requireActivity() != null) {
                    androidx.fragment.app.r_2 activity = linesEditFragment.requireActivity();
                    r3.r_2.f(activity, "requireActivity()");
                    // new ArrayList[0] is an empty varargs array, so execute passes the task no
                    // parameters.
                    linesEditFragment.new ImageLoadTask(activity, linesEditFragment.selectedImages).execute(new ArrayList[0]);
                    return;
                }
                return;
            case 8:
                ThreePicTemplateActivity this$0 = (ThreePicTemplateActivity) this.c;
                int defaultValue = ThreePicTemplateActivity.defaultValue;
                r3.r_2.g(this$0, "this$0");
                BannerAdLoader bannerAdLoader = this$0.adHelper;
                r3.r_2.d(bannerAdLoader);
                FrameLayout frameLayout = this$0.bannerAdContainer;
                if (frameLayout != null) {
                    LinearLayout linearLayout = this$0.adLoadInfoLayout;
                    if (linearLayout != null) {
                        bannerAdLoader.loadBanner(frameLayout, linearLayout);
                        return;
                    } else {
                        r3.r_2.n("lnAdLoadInfo");
                        throw null;
                    }
                } else {
                    r3.r_2.n("frAdaptivebanner");
                    throw null;
                }
            case 7:
                EditImageActivity editActivity = (EditImageActivity) this.c;
                EditImageActivity.StickerAdapterHolder editCompanion = EditImageActivity.stickerAdapterHolder;
                r3.r_2.g(editActivity, "this$0");
                Dialog dialog = editActivity.adjustDialog;
                r3.r_2.d(dialog);
                // adjustDialog must be non-null when this runs; a dialog that is not showing is
                // left untouched.
                if (dialog.isShowing()) {
                    Dialog dialog2 = editActivity.adjustDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                MaxNativeAdView.c((MaxNativeAdView) this.c);
                return;
            case 5:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.c);
                return;
            case 4:
                MaxAdViewImpl.i((MaxAdViewImpl) this.c);
                return;
            case 3:
                com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) this.c);
                return;
            case 2:
                // Loads the emoji font and reports the resulting metadata, or the failure, to the registered callback.
                androidx.emoji2.text.k_2.b_2 fontLoader = (androidx.emoji2.text.k_2.b_2) this.c;
                // Nothing is loaded when no callback is registered. h is read under the lock d
                // here, as in every access below.
                synchronized (fontLoader.d) {
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                try {
                    l0.m_2 fontInfo = fontLoader.d();
                    int resultCode = fontInfo.e;
                    // Result 2 takes the lock briefly and then, like every nonzero result, ends in
                    // the exception below and reaches the failure callback.
                    if (resultCode == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    if (resultCode != 0) {
                        // For example, a result of 1 gives the message "fetchFonts result is not
                        // OK. (1)".
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceState = k0.k_2.a;
                        // Each a(...) call is matched by one b() on every exit. Success runs both
                        // closing calls. A failure after the second a(...) is closed once in each
                        // catch. A failure before it is closed only in the outer catch.
                        k0.k_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 fontProvider = fontLoader.c;
                        Context context = fontLoader.a;
                        Objects.requireNonNull(fontProvider);
                        Typeface typeface = g0.d_2.a.b(context, new l0.m_2[]{fontInfo}, 0);
                        ByteBuffer buffer = g0.k_2.e(fontLoader.a, fontInfo.a);
                        // A missing font buffer or typeface becomes an exception, which is sent to
                        // the failure callback.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            k0.k_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            d1.b_2 metadataList = androidx.emoji2.text.m_2.a(buffer);
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, metadataList);
                        } catch (Throwable th) {
                            int innerTraceState = k0.k_2.a;
                            k0.k_2.a_2.b();
                            throw th;
                        }
                        k0.k_2.a_2.b();
                    } catch (Throwable th2) {
                        int outerTraceState = k0.k_2.a;
                        k0.k_2.a_2.b();
                        throw th2;
                    }
                    k0.k_2.a_2.b();
                    // The callback is read again under the lock, since it may have been cleared
                    // while loading. If it is null, the result is dropped.
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.e_2.h_2 loaderCallback = fontLoader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    fontLoader.b();
                } catch (Throwable th3) {
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.e_2.h_2 failureCallback = fontLoader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th3);
                        }
                    }
                    fontLoader.b();
                }
                return;
            case 1:
                ((Toolbar) this.c).c();
                return;
            default:
                ((OnBackPressedDispatcher) this.c).b();
                return;
        }
    }
}
