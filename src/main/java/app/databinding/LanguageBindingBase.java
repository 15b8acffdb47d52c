/*
 * Gives the language selection screen typed access to its views and a factory that inflates it. A
 * subclass maps the layout's views to slots and hands them in, and the constructor copies them
 * into public final fields: three ad frames, fifteen row layouts, fifteen radio buttons that go
 * with the rows by order, a divider, a fourth ad frame, a back image, two further layouts and a
 * title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

/**
 * Base binding for the language selection layout.
 */
public abstract class LanguageBindingBase extends ViewDataBinding {

    // ad containers
    @NonNull
    public final FrameLayout frameFirst, frameSecond, frameThird;

    // language buttons
    @NonNull
    public final LinearLayout layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, layoutEighth, layoutNinth, layoutTenth, layoutEleventh, layoutTwelfth, layoutThirteenth, layoutFourteenth, layoutFifteenth;

    // other layouts
    @NonNull
    public final LinearLayout lnNativeAd, radiosLayoutSecond;

    // languages radios
    @NonNull
    public final RadioButton radioFirst, radioSecond, radioThird, radioFourth, radioFifth, radioSixth, radioSeventh, radioEighth, radioNinth, radioTenth, radioEleventh, radioTwelfth, radioThirteenth, radioFourteenth, radioFifteenth;

    // Anything else
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout frameAdContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView titleText;

    public static final int bindingFlags = 0;

    /**
     * Only argument position decides what each field holds, whatever the parameter is called:
     * LanguageBindingImpl passes the btnArabic view, slot 10, first, so it lands in layoutFirst,
     * and the btnPersian view, slot 16, eighth, so it lands in layoutEighth.
     */
    public LanguageBindingBase(Object component, View adView, FrameLayout frameAdContainer, FrameLayout frameAdContainer2, FrameLayout frameAdContainer3, LinearLayout lnBtnEnglish, LinearLayout lnBtnSpanish, LinearLayout lnBtnPortuguese, LinearLayout lnBtnDeutsch, LinearLayout lnBtnFrancais, LinearLayout lnBtnItalian, LinearLayout lnBtnIndonesian, LinearLayout lnBtnJapanese, LinearLayout lnBtnThailand, LinearLayout lnBtnPhilipines, LinearLayout lnBtnGerman, LinearLayout lnBtnArabic, LinearLayout lnBtnHindi, LinearLayout lnBtnTurkish, LinearLayout lnBtnPersian, View view, FrameLayout frameAdContainer4, ImageView image, LinearLayout lnPoster, LinearLayout lnAdditional, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioButton radioFifth, RadioButton radioSixth, RadioButton radioSeventh, RadioButton radioEighth, RadioButton radioNinth, RadioButton radioTenth, RadioButton radioEleventh, RadioButton radioTwelfth, RadioButton radioThirteenth, RadioButton radioFourteenth, RadioButton radioFifteenth, TextView title) {
        // 0 local observable fields, so the binding watches no data.
        super(component, adView, 0);

        this.frameFirst = frameAdContainer;
        this.frameSecond = frameAdContainer2;
        this.frameThird = frameAdContainer3;

        this.layoutFirst = lnBtnEnglish;
        this.layoutSecond = lnBtnSpanish;
        this.layoutThird = lnBtnPortuguese;
        this.layoutFourth = lnBtnDeutsch;
        this.layoutFifth = lnBtnFrancais;
        this.layoutSixth = lnBtnItalian;
        this.layoutSeventh = lnBtnIndonesian;
        this.layoutEighth = lnBtnJapanese;
        this.layoutNinth = lnBtnThailand;
        this.layoutTenth = lnBtnPhilipines;
        this.layoutEleventh = lnBtnGerman;
        this.layoutTwelfth = lnBtnArabic;
        this.layoutThirteenth = lnBtnHindi;
        this.layoutFourteenth = lnBtnTurkish;
        this.layoutFifteenth = lnBtnPersian;

        this.dividerView = view;
        // The fourth ad frame is kept apart from frameFirst to frameThird; LanguageBindingImpl
        // fills it with slot 39.
        this.frameAdContainer = frameAdContainer4;
        this.ivBack = image;

        // The argument in the lnPoster position fills lnNativeAd; LanguageBindingImpl passes slot
        // 36 there and slot 37 for radiosLayoutSecond.
        this.lnNativeAd = lnPoster;
        this.radiosLayoutSecond = lnAdditional;

        // Radio n pairs with layout n only while the caller passes both groups in the same order;
        // LanguageBindingImpl uses adjacent slots, such as 10 and 11 for the first pair.
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.radioSixth = radioSixth;
        this.radioSeventh = radioSeventh;
        this.radioEighth = radioEighth;
        this.radioNinth = radioNinth;
        this.radioTenth = radioTenth;
        this.radioEleventh = radioEleventh;
        this.radioTwelfth = radioTwelfth;
        this.radioThirteenth = radioThirteenth;
        this.radioFourteenth = radioFourteenth;
        this.radioFifteenth = radioFifteenth;

        this.titleText = title;
    }

    @NonNull
    public static LanguageBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root unattached, so the caller must
        // add it to the window itself, for example through setContentView on getRoot().
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
