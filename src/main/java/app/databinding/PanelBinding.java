/*
 * Routes taps on the 32 image views of a panel layout to a single click handler held as the view
 * model. The public constructor has the data binding library walk the root view and fill a 90-slot
 * array, using the id table for slots 33 to 89. The private constructor hands the frame layouts,
 * image views and toolbar from that array to the superclass, clears tags and builds one
 * ClickCallback per image. Setting a bit in mDirtyFlags and calling requestRebind leads to
 * executeBindings, which attaches the callbacks. When one fires, onClick checks its id and
 * forwards the tapped view to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmetor.photoeditor.collagemaker.image.editor.BR;
import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import app.collage.frame.ClickHandler;
import callback.ClickCallback;

/**
 * Binds the panel layout and sends clicks from 32 image views to one handler on the view model.
 * Implements ClickCallback.Listener so that every ClickCallback reports back to onClick with its
 * own id.
 */
public final class PanelBinding extends EditorToolsBinding implements ClickCallback.Listener {

    /**
     * Maps each layout view id to its slot in the array filled by mapBindings. Only slots 33 to 89
     * appear here; the constructor reads slot 0 as the root layout and slots 1 to 32 as the image
     * views. A new entry needs a slot below the count of 90 passed to mapBindings and a matching
     * cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        // Slot 33 is passed to the superclass as its last argument, typed only as View.
        VIEW_INDEX_MAP.put(R.id.toolbarLayout, 33);

        VIEW_INDEX_MAP.put(R.id.lnBgAdaptiveBanner, 34);
        // Slots 35, 37 and 38 are the three FrameLayout arguments given first to the superclass,
        // in the order 35, 38, 37.
        VIEW_INDEX_MAP.put(R.id.adViewContainer, 35);
        VIEW_INDEX_MAP.put(R.id.lnAdLoadInfo, 36);
        VIEW_INDEX_MAP.put(R.id.fragmentContainer, 37);

        VIEW_INDEX_MAP.put(R.id.buttonFooterPanel, 38);

        VIEW_INDEX_MAP.put(R.id.lnPanelMainButton, 39);
        VIEW_INDEX_MAP.put(R.id.lnShapes, 40);
        VIEW_INDEX_MAP.put(R.id.lnText, 41);
        VIEW_INDEX_MAP.put(R.id.lnBackground, 42);

        VIEW_INDEX_MAP.put(R.id.lnPanelGradientColorsButton, 43);
        VIEW_INDEX_MAP.put(R.id.ivCloseColorGradientPanel, 44);
        VIEW_INDEX_MAP.put(R.id.lnColors, 45);

        VIEW_INDEX_MAP.put(R.id.lnPanelSolidColorButton, 46);
        VIEW_INDEX_MAP.put(R.id.ivCloseColorPanel, 47);

        VIEW_INDEX_MAP.put(R.id.lnPanelShapesButton, 48);
        VIEW_INDEX_MAP.put(R.id.ivCloseShapesPanel, 49);

        // Shape button slots 50 to 83 are not in id order, and the constructor reads each back by
        // the same slot number, so a changed number here must be matched there.
        VIEW_INDEX_MAP.put(R.id.btnShape1, 50);
        VIEW_INDEX_MAP.put(R.id.btnShape7, 51);
        VIEW_INDEX_MAP.put(R.id.btnShape19, 52);
        VIEW_INDEX_MAP.put(R.id.btnShape22, 53);
        VIEW_INDEX_MAP.put(R.id.btnShape33, 54);

        VIEW_INDEX_MAP.put(R.id.btnShape6, 55);
        VIEW_INDEX_MAP.put(R.id.btnShape24, 56);
        VIEW_INDEX_MAP.put(R.id.btnShape25, 57);
        VIEW_INDEX_MAP.put(R.id.btnShape26, 58);
        VIEW_INDEX_MAP.put(R.id.btnShape34, 59);

        VIEW_INDEX_MAP.put(R.id.btnShape28, 60);
        VIEW_INDEX_MAP.put(R.id.btnShape21, 61);
        VIEW_INDEX_MAP.put(R.id.btnShape23, 62);
        VIEW_INDEX_MAP.put(R.id.btnShape9, 63);
        VIEW_INDEX_MAP.put(R.id.btnShape8, 64);

        VIEW_INDEX_MAP.put(R.id.btnShape30, 65);
        VIEW_INDEX_MAP.put(R.id.btnShape20, 66);
        VIEW_INDEX_MAP.put(R.id.btnShape31, 67);
        VIEW_INDEX_MAP.put(R.id.btnShape32, 68);
        VIEW_INDEX_MAP.put(R.id.btnShape2, 69);

        VIEW_INDEX_MAP.put(R.id.btnShape3, 70);
        VIEW_INDEX_MAP.put(R.id.btnShape4, 71);
        VIEW_INDEX_MAP.put(R.id.btnShape10, 72);
        VIEW_INDEX_MAP.put(R.id.btnShape27, 73);
        VIEW_INDEX_MAP.put(R.id.btnShape29, 74);

        VIEW_INDEX_MAP.put(R.id.btnShape5, 75);
        VIEW_INDEX_MAP.put(R.id.btnShape11, 76);
        VIEW_INDEX_MAP.put(R.id.btnShape12, 77);
        VIEW_INDEX_MAP.put(R.id.btnShape13, 78);
        VIEW_INDEX_MAP.put(R.id.btnShape14, 79);

        VIEW_INDEX_MAP.put(R.id.btnShape15, 80);
        VIEW_INDEX_MAP.put(R.id.btnShape16, 81);
        VIEW_INDEX_MAP.put(R.id.btnShape17, 82);
        VIEW_INDEX_MAP.put(R.id.btnShape18, 83);

        VIEW_INDEX_MAP.put(R.id.lnPanelSelectColorType, 84);
        VIEW_INDEX_MAP.put(R.id.ivCloseColorTypePanel, 85);
        VIEW_INDEX_MAP.put(R.id.lnShowColorPanel, 86);
        VIEW_INDEX_MAP.put(R.id.btnSolidColor, 87);
        VIEW_INDEX_MAP.put(R.id.lnShowGradientPanel, 88);
        VIEW_INDEX_MAP.put(R.id.btnGradientColor, 89);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    /**
     * One ClickCallback per image; the number in each name is the sourceId it reports to onClick.
     */
    @Nullable
    public final ClickCallback mCallback27;
    @Nullable
    public final ClickCallback mCallback15;
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback30;
    @Nullable
    public final ClickCallback mCallback16;
    @Nullable
    public final ClickCallback mCallback28;
    @Nullable
    public final ClickCallback mCallback32;
    @Nullable
    public final ClickCallback mCallback9;
    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback31;
    @Nullable
    public final ClickCallback mCallback25;
    @Nullable
    public final ClickCallback mCallback13;
    @Nullable
    public final ClickCallback mCallback8;
    @Nullable
    public final ClickCallback mCallback14;
    @Nullable
    public final ClickCallback mCallback26;
    @Nullable
    public final ClickCallback mCallback7;
    @Nullable
    public final ClickCallback mCallback23;
    @Nullable
    public final ClickCallback mCallback11;
    @Nullable
    public final ClickCallback mCallback19;
    @Nullable
    public final ClickCallback mCallback6;
    @Nullable
    public final ClickCallback mCallback12;
    @Nullable
    public final ClickCallback mCallback24;
    @Nullable
    public final ClickCallback mCallback5;
    @Nullable
    public final ClickCallback mCallback17;
    @Nullable
    public final ClickCallback mCallback21;
    @Nullable
    public final ClickCallback mCallback29;
    @Nullable
    public final ClickCallback mCallback4;
    @Nullable
    public final ClickCallback mCallback20;
    @Nullable
    public final ClickCallback mCallback10;
    @Nullable
    public final ClickCallback mCallback22;
    @Nullable
    public final ClickCallback mCallback18;
    @Nullable
    public final ClickCallback mCallback3;

    /**
     * Builds the binding for an already inflated root; 90 is the size of the array mapBindings
     * returns, one more than the highest index, 89, in the table.
     */
    public PanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 90, null, VIEW_INDEX_MAP));
    }

    private PanelBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order must match the superclass constructor's parameters: the image slots
        // are passed in the order 1, 10 to 14, 2 to 9, 15, 24 to 32 and 16 to 23, not in index
        // order.
        super(bindingComponent, root, (FrameLayout) views[35],(FrameLayout) views[38],(FrameLayout) views[37],(ImageView) views[1],(ImageView) views[10],(ImageView) views[11],(ImageView) views[12],(ImageView) views[13],(ImageView) views[14],(ImageView) views[2],(ImageView) views[3],(ImageView) views[4],(ImageView) views[5],(ImageView) views[6],(ImageView) views[7],(ImageView) views[8],(ImageView) views[9],(ImageView) views[15],(ImageView) views[24],(ImageView) views[25],(ImageView) views[26],(ImageView) views[27],(ImageView) views[28],(ImageView) views[29],(ImageView) views[30],(ImageView) views[31],(ImageView) views[32],(ImageView) views[16],(ImageView) views[17],(ImageView) views[18],(ImageView) views[19],(ImageView) views[20],(ImageView) views[21],(ImageView) views[22],(ImageView) views[23],(View) views[33]);
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // slot, so changing a widget type in the layout needs the matching cast here.
        Button btnShape1 = (Button) views[50];
        Button btnShape10 = (Button) views[72];
        Button btnShape11 = (Button) views[76];
        Button btnShape12 = (Button) views[77];
        Button btnShape13 = (Button) views[78];
        Button btnShape14 = (Button) views[79];
        Button btnShape15 = (Button) views[80];
        Button btnShape16 = (Button) views[81];
        Button btnShape17 = (Button) views[82];
        Button btnShape18 = (Button) views[83];
        Button btnShape19 = (Button) views[52];
        Button btnShape2 = (Button) views[69];
        Button btnShape20 = (Button) views[66];
        Button btnShape21 = (Button) views[61];
        Button btnShape22 = (Button) views[53];
        Button btnShape23 = (Button) views[62];
        Button btnShape24 = (Button) views[56];
        Button btnShape25 = (Button) views[57];
        Button btnShape26 = (Button) views[58];
        Button btnShape27 = (Button) views[73];
        Button btnShape28 = (Button) views[60];
        Button btnShape29 = (Button) views[74];
        Button btnShape3 = (Button) views[70];
        Button btnShape30 = (Button) views[65];
        Button btnShape31 = (Button) views[67];
        Button btnShape32 = (Button) views[68];
        Button btnShape33 = (Button) views[54];
        Button btnShape34 = (Button) views[59];
        Button btnShape4 = (Button) views[71];
        Button btnShape5 = (Button) views[75];
        Button btnShape6 = (Button) views[55];
        Button btnShape7 = (Button) views[51];
        Button btnShape8 = (Button) views[64];
        Button btnShape9 = (Button) views[63];
        TextView btnGradientColor = (TextView) views[89];
        TextView btnSolidColor = (TextView) views[87];
        ImageView ivCloseColorGradientPanel = (ImageView) views[44];
        ImageView ivCloseColorPanel = (ImageView) views[47];
        ImageView ivCloseColorTypePanel = (ImageView) views[85];
        ImageView ivCloseShapesPanel = (ImageView) views[49];
        LinearLayout lnAdLoadInfo = (LinearLayout) views[36];
        LinearLayout lnBackground = (LinearLayout) views[42];
        LinearLayout lnBgAdaptiveBanner = (LinearLayout) views[34];
        LinearLayout lnColors = (LinearLayout) views[45];
        LinearLayout lnPanelGradientColorsButton = (LinearLayout) views[43];
        LinearLayout lnPanelMainButton = (LinearLayout) views[39];
        LinearLayout lnPanelSelectColorType = (LinearLayout) views[84];
        LinearLayout lnPanelShapesButton = (LinearLayout) views[48];
        LinearLayout lnPanelSolidColorButton = (LinearLayout) views[46];
        LinearLayout lnShapes = (LinearLayout) views[40];
        LinearLayout lnShowColorPanel = (LinearLayout) views[86];
        LinearLayout lnShowGradientPanel = (LinearLayout) views[88];
        LinearLayout lnText = (LinearLayout) views[41];
        // Clears the plain tag of each image view and of the root layout, after the superclass has
        // taken the views from the array.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.imageSeventh.setTag(null);
        this.imageEighth.setTag(null);
        this.imageNinth.setTag(null);
        this.imageTenth.setTag(null);
        this.imageEleventh.setTag(null);
        this.imageTwelfth.setTag(null);
        this.imageThirteenth.setTag(null);
        this.imageFourteenth.setTag(null);
        this.imageFifteenth.setTag(null);
        this.imageSixteenth.setTag(null);
        this.imageSeventeenth.setTag(null);
        this.imageEighteenth.setTag(null);
        this.imageNineteenth.setTag(null);
        this.imageTwentieth.setTag(null);
        this.imageTwentyFirst.setTag(null);
        this.imageTwentySecond.setTag(null);
        this.imageTwentyThird.setTag(null);
        this.imageTwentyFourth.setTag(null);
        this.imageTwentyFifth.setTag(null);
        this.imageTwentySixth.setTag(null);
        this.imageTwentySeventh.setTag(null);
        this.imageTwentyEighth.setTag(null);
        this.imageTwentyNinth.setTag(null);
        this.imageThirtieth.setTag(null);
        this.imageThirtyFirst.setTag(null);
        this.imageThirtySecond.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, a keyed tag kept apart from
        // the plain tag just cleared, so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Each callback carries its number as the sourceId it passes to onClick; all are built
        // before requestRebind, so the binding pass never attaches a null listener.
        this.mCallback27 = new ClickCallback(this, 27);
        this.mCallback15 = new ClickCallback(this, 15);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback30 = new ClickCallback(this, 30);
        this.mCallback16 = new ClickCallback(this, 16);
        this.mCallback28 = new ClickCallback(this, 28);
        this.mCallback32 = new ClickCallback(this, 32);
        this.mCallback9 = new ClickCallback(this, 9);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback31 = new ClickCallback(this, 31);
        this.mCallback25 = new ClickCallback(this, 25);
        this.mCallback13 = new ClickCallback(this, 13);
        this.mCallback8 = new ClickCallback(this, 8);
        this.mCallback14 = new ClickCallback(this, 14);
        this.mCallback26 = new ClickCallback(this, 26);
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback23 = new ClickCallback(this, 23);
        this.mCallback11 = new ClickCallback(this, 11);
        this.mCallback19 = new ClickCallback(this, 19);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback12 = new ClickCallback(this, 12);
        this.mCallback24 = new ClickCallback(this, 24);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback17 = new ClickCallback(this, 17);
        this.mCallback21 = new ClickCallback(this, 21);
        this.mCallback29 = new ClickCallback(this, 29);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback20 = new ClickCallback(this, 20);
        this.mCallback10 = new ClickCallback(this, 10);
        this.mCallback22 = new ClickCallback(this, 22);
        this.mCallback18 = new ClickCallback(this, 18);
        this.mCallback3 = new ClickCallback(this, 3);
        // Replaces the initial -1L, which had every bit set, with only bit 0x2, the bit
        // executeBindings checks, so the first pass attaches all listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Asks the library for a binding pass; listeners are attached only once that pass reaches
        // executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by another thread during
        // this pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x2, set by the constructor and invalidateAll, attaches listeners. Bit 0x1 from
        // setViewModel alone does nothing here, because onClick reads the view model at tap time.
        // Example: after construction and setViewModel, before any pass, the flags are 0x3; 0x3 &
        // 0x2 is 2, so the block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback numbers do not follow the image order; for example, the seventh image gets
            // callback 2. Since onClick treats ids 1 to 32 alike, only the view passed to the
            // handler tells which image was tapped.
            this.imageFirst.setOnClickListener(this.mCallback1);
            this.imageSecond.setOnClickListener(this.mCallback10);
            this.imageThird.setOnClickListener(this.mCallback11);
            this.imageFourth.setOnClickListener(this.mCallback12);
            this.imageFifth.setOnClickListener(this.mCallback13);
            this.imageSixth.setOnClickListener(this.mCallback14);
            this.imageSeventh.setOnClickListener(this.mCallback2);
            this.imageEighth.setOnClickListener(this.mCallback3);
            this.imageNinth.setOnClickListener(this.mCallback4);
            this.imageTenth.setOnClickListener(this.mCallback5);
            this.imageEleventh.setOnClickListener(this.mCallback6);
            this.imageTwelfth.setOnClickListener(this.mCallback7);
            this.imageThirteenth.setOnClickListener(this.mCallback8);
            this.imageFourteenth.setOnClickListener(this.mCallback9);
            this.imageFifteenth.setOnClickListener(this.mCallback15);
            this.imageSixteenth.setOnClickListener(this.mCallback24);
            this.imageSeventeenth.setOnClickListener(this.mCallback25);
            this.imageEighteenth.setOnClickListener(this.mCallback26);
            this.imageNineteenth.setOnClickListener(this.mCallback27);
            this.imageTwentieth.setOnClickListener(this.mCallback28);
            this.imageTwentyFirst.setOnClickListener(this.mCallback29);
            this.imageTwentySecond.setOnClickListener(this.mCallback30);
            this.imageTwentyThird.setOnClickListener(this.mCallback31);
            this.imageTwentyFourth.setOnClickListener(this.mCallback32);
            this.imageTwentyFifth.setOnClickListener(this.mCallback16);
            this.imageTwentySixth.setOnClickListener(this.mCallback17);
            this.imageTwentySeventh.setOnClickListener(this.mCallback18);
            this.imageTwentyEighth.setOnClickListener(this.mCallback19);
            this.imageTwentyNinth.setOnClickListener(this.mCallback20);
            this.imageThirtieth.setOnClickListener(this.mCallback21);
            this.imageThirtyFirst.setOnClickListener(this.mCallback22);
            this.imageThirtySecond.setOnClickListener(this.mCallback23);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true for any set bit, including 0x1 alone, even though executeBindings only acts
        // on 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ClickHandler Handler) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then asks for a
        // binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Receives every tap from the ClickCallback fields, with the id that callback was built with
     * and the tapped view.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // only the callbacks 1 to 32 are bound, all to the same handler
        if (sourceId < 1 || sourceId > 32) {
            // Ids outside 1 to 32 return without reading the view model.
            return;
        }
        // Reading the field once means a setViewModel(null) from another thread between the check
        // and the call cannot cause a NullPointerException.
        final ClickHandler Handler = this.viewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;

        // Taps made before setViewModel, or after it is set to null, are dropped without any
        // signal.
        viewModelJavaLangObjectNull = (Handler) != (null);
        if (viewModelJavaLangObjectNull) {



            // The tapped view is the only detail passed on, so the handler must tell the 32 images
            // apart by that view.
            Handler.onFirstActivityClickHandlers(callbackArg_0);
        }
    }

    /**
     * Marks everything dirty, as the constructor does, so the next pass binds it all again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which executeBindings does not
            // read in any case.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, telling the caller this layout does not declare
        // it.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A null variable clears the handler; an object of another type throws ClassCastException
        // at this cast.
        setViewModel((ClickHandler) variable);
        return true;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
