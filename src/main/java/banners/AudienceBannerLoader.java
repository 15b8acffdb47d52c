package banners;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;

/**
 * The Facebook Audience Network banner of the screens whose banner network is 2: the rectangle
 * banner of fbBannerRectAd, added to the container and loaded, as home and onboarding do.
 */
public final class AudienceBannerLoader {
    public final Activity activity;
    public AdView adView;

    public AudienceBannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(ViewGroup container) {
        adView = new AdView(activity, activity.getString(R.string.fbBannerRectAd), AdSize.RECTANGLE_HEIGHT_250);
        container.addView(adView);
        adView.loadAd();
    }
}
