package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

/**
 * Binding of the language selection layout; maps the layout's view ids to binding slots.
 */
public final class LanguageBindingImpl extends LanguageBindingBase {
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is never listed:
     * it holds the root view, which needs no id. Every slot number must stay below the count
     * passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray languageViewIds = new SparseIntArray();
    static {
        languageViewIds.put(R.id.toolbar, 1);
        languageViewIds.put(R.id.ivBack, 2);
        languageViewIds.put(R.id.tbDone, 3);
        languageViewIds.put(R.id.dividerView, 4);
        languageViewIds.put(R.id.radios, 5);
        languageViewIds.put(R.id.btnenglish, 6);
        languageViewIds.put(R.id.radioenglish, 7);
        languageViewIds.put(R.id.btnspanish, 8);
        languageViewIds.put(R.id.radiospanish, 9);
        languageViewIds.put(R.id.btnArabic, 10);
        languageViewIds.put(R.id.radioArabic, 11);
        languageViewIds.put(R.id.btnHindi, 12);
        languageViewIds.put(R.id.radioHindi, 13);
        languageViewIds.put(R.id.btnTurkish, 14);
        languageViewIds.put(R.id.radioTurkish, 15);
        languageViewIds.put(R.id.btnPersian, 16);
        languageViewIds.put(R.id.radioPersian, 17);
        languageViewIds.put(R.id.btnDeutsch, 18);
        languageViewIds.put(R.id.radioDeutsch, 19);
        languageViewIds.put(R.id.btnItalian, 20);
        languageViewIds.put(R.id.radioItalian, 21);
        languageViewIds.put(R.id.btnFrancais, 22);
        languageViewIds.put(R.id.radioFrancais, 23);
        languageViewIds.put(R.id.btnPortugues, 24);
        languageViewIds.put(R.id.radioPortugues, 25);
        languageViewIds.put(R.id.btnGerman, 26);
        languageViewIds.put(R.id.radioGerman, 27);
        languageViewIds.put(R.id.btnIndonesian, 28);
        languageViewIds.put(R.id.radioIndonesian, 29);
        languageViewIds.put(R.id.btnJapanese, 30);
        languageViewIds.put(R.id.radioJapanese, 31);
        languageViewIds.put(R.id.btnThailand, 32);
        languageViewIds.put(R.id.radioThailand, 33);
        languageViewIds.put(R.id.btnPhilipines, 34);
        languageViewIds.put(R.id.radioPhilipines, 35);
        languageViewIds.put(R.id.lnNativeAd, 36);
        languageViewIds.put(R.id.lnPoster, 37);
        languageViewIds.put(R.id.adFbAdmobAndLdTextInfoPanel, 38);
        languageViewIds.put(R.id.fmLoadAdTextPanel, 39);
        languageViewIds.put(R.id.adViewAdmobContainer, 40);
        languageViewIds.put(R.id.adViewFBContainer, 41);
    }

    /**
     * Any non-zero value means a rebind is pending, and -1 sets every bit. The constructor narrows
     * it to 1 before calling requestRebind().
     */
    public long dnum = -1L;

    public LanguageBindingImpl(@Nullable DataBindingComponent component, @NonNull View adView) {
        // 42 slots: the highest listed slot is 41, plus slot 0 for the root. A new id needs slot
        // 42 or higher and a larger count here.
        this(component, adView, ViewDataBinding.mapBindings(component, adView, 42, null, languageViewIds));
    }

    // the views found in the layout, indexed by their binding slot
    private LanguageBindingImpl(DataBindingComponent component, View adView, Object[] bindings) {
        // Each button's radio sits in the next slot, e.g. layoutFirst comes from slot 10 and
        // radioFirst from slot 11. The Eighth pair is Persian and the Ninth Japanese, as the screen
        // and its row listeners use them. titleText takes slot 3. A cast throws ClassCastException if the
        // layout holds another view type in that slot.
        super(component, adView,
                (FrameLayout) bindings[38], (FrameLayout) bindings[40], (FrameLayout) bindings[41],
                (LinearLayout) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[22],
                (LinearLayout) bindings[26], (LinearLayout) bindings[12], (LinearLayout) bindings[28],
                (LinearLayout) bindings[20], (LinearLayout) bindings[16], (LinearLayout) bindings[30],
                (LinearLayout) bindings[34], (LinearLayout) bindings[24], (LinearLayout) bindings[32],
                (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[8],
                (View) bindings[4], (FrameLayout) bindings[39], (ImageView) bindings[2],
                (LinearLayout) bindings[36], (LinearLayout) bindings[37],
                (RadioButton) bindings[11], (RadioButton) bindings[19], (RadioButton) bindings[23],
                (RadioButton) bindings[27], (RadioButton) bindings[13], (RadioButton) bindings[29],
                (RadioButton) bindings[21], (RadioButton) bindings[17], (RadioButton) bindings[31],
                (RadioButton) bindings[35], (RadioButton) bindings[25], (RadioButton) bindings[33],
                (RadioButton) bindings[15], (RadioButton) bindings[7], (RadioButton) bindings[9],
                (TextView) bindings[3]);

        // the root layout
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags adView with this binding so the binding can be looked up again from that view.
        adView.setTag(R.id.dataBinding, this);

        // Same monitor as executeBindings() and hasPendingBindings(), so another thread reading
        // dnum sees either 1 or a later value.
        synchronized (this) {
            dnum = 1L;
        }

        // Runs with dnum already 1, so hasPendingBindings() returns true throughout until
        // executeBindings() clears it.
        requestRebind();
    }

    // clears the pending flags
    @Override
    public final void executeBindings() {
        // Zero is the only value hasPendingBindings() treats as nothing pending.
        synchronized (this) {
            dnum = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        // Also true for the initial -1.
        synchronized (this) {
            return dnum != 0L;
        }
    }

    /**
     * Marks everything dirty, as the constructor does, so the next pass binds it all again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dnum = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
