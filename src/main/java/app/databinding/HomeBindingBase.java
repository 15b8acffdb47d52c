/*
 * Stores the views of a home screen layout for data binding: a concrete subclass finds the views
 * and hands them to the constructor, which copies each into a public final field so screen code
 * can reach it directly. Nothing is looked up or bound here; the class only holds references.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.utils.NoScrollViewPager;

public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabsRoot;
    @NonNull
    public final FrameLayout frameFirst, frameSecond, frameThird;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull public final FrameLayout frameFourth;
    @NonNull public final TextView subtitleText;
    @NonNull
    public final LinearLayout lnPanelFirst, lnPanelSecond, lnPanelThird;
    @NonNull
    public final RelativeLayout rlPanelFirst, rlPanelSecond, rlPanelThird;
    @NonNull
    public final TextView textViewFirst, textViewSecond, textViewThird, textViewFourth, textViewFifth, textViewSixth, textViewSeventh, textViewEighth, textViewNinth, textViewTenth;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Fields take arguments by position, not by name: the parameter lnPanelFirst fills tabsRoot,
     * lnPanel fills the field lnPanelFirst, and the TextViews named rlAgree2, rlContainer and
     * adContainer fill textViewSeventh to textViewNinth, so a caller must keep this order of 25
     * views after the component and root.
     */
    public HomeBindingBase(Object adView, View ad, LinearLayout lnPanelFirst, FrameLayout frameAdContainer, FrameLayout frameAdContainer2, FrameLayout frameAdContainer3, TextView tvTitle, CheckBox cbAgree, FrameLayout frameAdContainer4, TextView tvContainAds, LinearLayout lnPanel, RelativeLayout rlAgree, LinearLayout lnContainAds, LinearLayout lnAgree, RelativeLayout rlContainAds, RelativeLayout progressBarHolder, TextView tvGetStarted, TextView tvTitle2, TextView tvTitle3, TextView tvSubtitle, TextView title, TextView subtitle, TextView rlAgree2, TextView rlContainer, TextView adContainer, TextView textViewTenth, NoScrollViewPager viewPager) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, so no change
        // listener is set up for this binding.
        super(adView, ad, 0);

        this.tabsRoot = lnPanelFirst;
        this.frameFirst = frameAdContainer;
        this.frameSecond = frameAdContainer2;
        this.frameThird = frameAdContainer3;
        this.titleText = tvTitle;
        this.agreeCheckBox = cbAgree;
        this.frameFourth = frameAdContainer4;
        this.subtitleText = tvContainAds;
        this.lnPanelFirst = lnPanel;
        this.rlPanelFirst = rlAgree;
        this.lnPanelSecond = lnContainAds;
        this.lnPanelThird = lnAgree;
        this.rlPanelSecond = rlContainAds;
        this.rlPanelThird = progressBarHolder;
        this.textViewFirst = tvGetStarted;
        this.textViewSecond = tvTitle2;
        this.textViewThird = tvTitle3;
        this.textViewFourth = tvSubtitle;
        this.textViewFifth = title;
        this.textViewSixth = subtitle;
        this.textViewSeventh = rlAgree2;
        this.textViewEighth = rlContainer;
        this.textViewNinth = adContainer;
        this.textViewTenth = textViewTenth;
        this.viewPager = viewPager;
    }
}
