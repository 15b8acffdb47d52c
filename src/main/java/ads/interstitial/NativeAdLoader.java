/*
 * Requests one native ad for a numbered screen slot and fills a NativeAdView with it. loadNativeAd
 * creates a fresh AdConfig and picks the ad unit string for the placement. It then builds an
 * AdLoader whose success listener is a NativeAdLoadedListener and whose failure listener is a
 * NativeAdFailedListener, and both report to the same callback. When an ad arrives, that listener
 * stores it in nativeAd, inflates a layout and calls populateNativeAdView back on this loader. The
 * state shared across these steps is the current ad, the AdConfig and the builder, and
 * loadNativeAd must run first because the listener reads adHelper.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.task.AdConfig;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader {
    /**
     * This is recreated on each loadNativeAd call and read by the loaded listener for patterns and
     * colors.
     */
    public AdConfig adHelper;
    /**
     * Holds the ad last shown through this loader. NativeAdLoadedListener sets it and destroys it,
     * and it stays null until the first ad arrives.
     */
    public NativeAd nativeAd;
    /**
     * A new builder is made on each request, but only for placements 1 to 6.
     */
    public AdLoader.Builder adLoaderBuilder;
    /**
     * Used here to load the call-to-action background drawables.
     */
    public Context context;

    /**
     * Video callback that only defers to the base class when a video ends.
     */
    public static final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
    }

    /**
     * Wires the layout's child views to the ad and styles the call-to-action button. The layout is
     * expected to contain ad_media, ad_headline, ad_call_to_action as a Button, ad_app_icon as an
     * ImageView, and ad_advertiser. Colors arrive as strings that Color.parseColor accepts, such
     * as "#RRGGBB" or a color name like "red".
     */
    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, String btnclr, String btnTxtClr, int strokeColor) {
        int col;
        int txtcol;
        String btnclrnew = btnclr;
        String btnTxtClrnew = btnTxtClr;
        Log.i("colorInfo", "btnText : " + btnclrnew + " : textColor : " + btnTxtClrnew);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // An unknown color string such as "xyz" makes parseColor throw IllegalArgumentException,
        // and the button color then falls back to the fixed default.
        try {
            col = Color.parseColor(btnclrnew);
        } catch (IllegalArgumentException e) {
            col = Color.parseColor("#0D47A1");
        }
        GradientDrawable btnColorDrawable;
        // The fifth argument, which NativeAdLoadedListener fills with the placement, selects the
        // background shape. The values 4 and 5 each have their own drawable, and every other value
        // uses the default drawable.
        if (strokeColor == 4) {
            // mutate() gives this button its own drawable state, so setColors does not recolor
            // other views that use the same resource.
            btnColorDrawable = (GradientDrawable) this.context.getResources().getDrawable(R.drawable.bg_native_mainscreen_ad_btn).mutate();
            // Three equal gradient stops make a solid fill in the parsed color.
            btnColorDrawable.setColors(new int[]{col, col, col});
        } else if (strokeColor == 5) {
            btnColorDrawable = (GradientDrawable) this.context.getResources().getDrawable(R.drawable.bg_native_exit_ad_btn).mutate();
            btnColorDrawable.setColors(new int[]{col, col, col});
        } else {
            btnColorDrawable = (GradientDrawable) this.context.getResources().getDrawable(R.drawable.bg_native_ad_btn).mutate();
            btnColorDrawable.setColors(new int[]{col, col, col});
        }
        Button ctaBtn = (Button) adView.findViewById(R.id.ad_call_to_action);
        // The text color falls back to white when the string cannot be parsed.
        try {
            txtcol = Color.parseColor(btnTxtClrnew);
        } catch (IllegalArgumentException e2) {
            txtcol = Color.parseColor("#FFFFFF");
        }
        ctaBtn.setTextColor(txtcol);
        ctaBtn.setBackground(btnColorDrawable);
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Optional assets are hidden when absent. The call-to-action and advertiser views become
        // INVISIBLE and keep their space, while the icon becomes GONE and frees its space.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // This is called after every asset view is registered and filled, so the ad is bound to
        // the complete view.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The lifecycle callback is attached only when the ad carries video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoEndCallback());
        }
    }

    /**
     * The context given here supplies resources for the button drawables, while loadNativeAd takes
     * its own context for requests.
     */
    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /**
     * Starts one asynchronous load; the result arrives later through the listeners, not as a
     * return value. Each call replaces adHelper and adLoaderBuilder, so the listener reads
     * whichever AdConfig was set last.
     */
    public final void loadNativeAd(Activity activity, Context context, FrameLayout frameLayout, int placement, AdLoadListener callback) {
        this.adHelper = new AdConfig(context);
        androidx.activity.StickerAndLogHelpers.logInfo("nativeAd Placement number : ", placement, "cknativeAdInfo");
        // Each placement from 1 to 6 maps to its own ad unit string resource. Any other value
        // leaves adLoaderBuilder as an earlier call set it.
        if (placement == 1) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdIdSplash));
            // The log line reads name, placement, "adId" and the unit, as in
            // "nativeAdvancedAdIdSplash : 1 : adId : " followed by the unit id.
            StringBuilder sb = new StringBuilder();
            sb.append("nativeAdvancedAdIdSplash");
            sb.append(" : ");
            sb.append(placement);
            sb.append(" : ");
            sb.append("adId");
            sb.append(" : ");
            sb.append(context.getResources().getString(R.string.nativeAdvancedAdIdSplash));
            Log.i("cknativeAdInfo", sb.toString());
        } else if (placement == 2) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdOnBoardScreen));
            StringBuilder sb2 = new StringBuilder();
            sb2.append("nativeAdvancedAdOnBoardScreen");
            sb2.append(" : ");
            sb2.append(placement);
            sb2.append(" : ");
            sb2.append("adId");
            sb2.append(" : ");
            sb2.append(context.getResources().getString(R.string.nativeAdvancedAdOnBoardScreen));
            Log.i("cknativeAdInfo", sb2.toString());
        } else if (placement == 3) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdMainScreen));
            StringBuilder sb3 = new StringBuilder();
            sb3.append("nativeAdvancedAdMainScreen");
            sb3.append(" : ");
            sb3.append(placement);
            sb3.append(" : ");
            sb3.append("adId");
            sb3.append(" : ");
            sb3.append(context.getResources().getString(R.string.nativeAdvancedAdMainScreen));
            Log.i("cknativeAdInfo", sb3.toString());
        } else if (placement == 4) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdMainScreenDialog));
            StringBuilder sb4 = new StringBuilder();
            sb4.append("nativeAdvancedAdMainScreenDialog");
            sb4.append(" : ");
            sb4.append(placement);
            sb4.append(" : ");
            sb4.append("adId");
            sb4.append(" : ");
            sb4.append(context.getResources().getString(R.string.nativeAdvancedAdMainScreenDialog));
            Log.i("cknativeAdInfo", sb4.toString());
        } else if (placement == 5) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdSaveAndShare));
            StringBuilder sb5 = new StringBuilder();
            sb5.append("nativeAdvancedAdSaveAndShare");
            sb5.append(" : ");
            sb5.append(placement);
            sb5.append(" : ");
            sb5.append("adId");
            sb5.append(" : ");
            sb5.append(context.getResources().getString(R.string.nativeAdvancedAdSaveAndShare));
            Log.i("cknativeAdInfo", sb5.toString());
        } else if (placement == 6) {
            this.adLoaderBuilder = new AdLoader.Builder(context, context.getResources().getString(R.string.nativeAdvancedAdNavigationDrawer));
            StringBuilder sb6 = new StringBuilder();
            sb6.append("nativeAdvancedAdNavigationDrawer");
            sb6.append(": ");
            sb6.append(placement);
            sb6.append(" : ");
            sb6.append("adId");
            sb6.append(" : ");
            sb6.append(context.getResources().getString(R.string.nativeAdvancedAdNavigationDrawer));
            Log.i("cknativeAdInfo", sb6.toString());
        }
        // The success listener receives this loader, so a new ad replaces and destroys the one
        // this loader last held.
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this, activity, frameLayout, placement, callback);
        this.adLoaderBuilder.forNativeAd(nativeAdLoadedListener);
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // One callback serves both listeners: it receives onAdLoaded through the loaded listener
        // or onAdFailed through the failure listener. A single default AdRequest is sent.
        this.adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build()).withAdListener(new NativeAdFailedListener(callback)).build().loadAd(new AdRequest.Builder().build());
    }
}
