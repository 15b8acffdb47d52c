/*
 * Wires the editor layout's image views to a shared ClickHandler. The public constructor walks the
 * root view with mapBindings, and the private one picks views out of the resulting 60-slot array
 * by index and creates thirty-two ClickCallback objects, each tagged with an id. The first binding
 * pass, triggered by bit 0x2 in mDirtyFlags, attaches each callback to the image view at the slot
 * with the same number. A click then arrives in onClick with that id, and every id from 1 to 32
 * forwards the clicked View to clickHandlers.onFirstActivityClickHandlers, provided a handler has
 * been set. mDirtyFlags is read and written only inside synchronized(this), because
 * setClickHandlers and invalidateAll can run apart from the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.ixmetor.photoeditor.collagemaker.image.editor.BR;
import app.collage.frame.ClickHandler;

public final class EditorActivityBindingImpl extends EditorActivityBinding implements ClickCallback.Listener {

    /**
     * Supplies slots 33 to 59 for views that mapBindings finds by resource id; the constructor
     * reads only two of them, slot 37 as adViewContainer and slot 41 as lnFooterBg.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click handlers changed, bit 1: initial binding pending
    public long mDirtyFlags = -1L;
    /**
     * Each callback keeps a reference to this binding and a fixed id, and sends that id back to
     * onClick; the number in a field's name is its id.
     */
    @Nullable
    public final ClickCallback mCallback6;
    @Nullable
    public final ClickCallback mCallback14;
    @Nullable
    public final ClickCallback mCallback26;
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback21;
    @Nullable
    public final ClickCallback mCallback9;
    @Nullable
    public final ClickCallback mCallback17;
    @Nullable
    public final ClickCallback mCallback29;
    @Nullable
    public final ClickCallback mCallback3;
    @Nullable
    public final ClickCallback mCallback15;
    @Nullable
    public final ClickCallback mCallback23;
    @Nullable
    public final ClickCallback mCallback10;
    @Nullable
    public final ClickCallback mCallback22;
    @Nullable
    public final ClickCallback mCallback30;
    @Nullable
    public final ClickCallback mCallback18;
    @Nullable
    public final ClickCallback mCallback16;
    @Nullable
    public final ClickCallback mCallback4;
    @Nullable
    public final ClickCallback mCallback12;
    @Nullable
    public final ClickCallback mCallback24;
    @Nullable
    public final ClickCallback mCallback11;
    @Nullable
    public final ClickCallback mCallback19;
    @Nullable
    public final ClickCallback mCallback31;
    @Nullable
    public final ClickCallback mCallback7;
    @Nullable
    public final ClickCallback mCallback27;
    @Nullable
    public final ClickCallback mCallback5;
    @Nullable
    public final ClickCallback mCallback25;
    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback13;
    @Nullable
    public final ClickCallback mCallback32;
    @Nullable
    public final ClickCallback mCallback8;
    @Nullable
    public final ClickCallback mCallback20;
    @Nullable
    public final ClickCallback mCallback28;

    static {
        // Numbering starts at 33 because slot 0 is the root and slots 1 to 32 are the image views;
        // the 27 entries fill slots 33 to 59, which is why mapBindings is asked for 60 slots.
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnToolbar, 33);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.toolbar, 34);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.tbSaveOrShare, 35);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnBgAdaptiveBanner, 36);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.adViewContainer, 37);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnAdLoadInfo, 38);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.frameMain, 39);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.sticker_view1, 40);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnFooterBg, 41);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnPanelMainButton, 42);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivColorsBg, 43);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivGallery, 44);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivBackgroundBg, 45);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnPanelSelectColorType, 46);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivCloseColorTypePanel, 47);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnShowColorPanel, 48);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.btnSolidColor, 49);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnShowGradientPanel, 50);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.btnGradientColor, 51);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnBgPanel, 52);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivCloseBgPanel, 53);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.recyclerView, 54);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnPanelSolidColorButton, 55);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivCloseColorPanel, 56);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnPanelGradientColorsButton, 57);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.ivCloseColorGradientPanel, 58);
        sViewsWithIds.put(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.lnColors, 59);
    }

    /**
     * mapBindings returns an array of 60 entries, indexed 0 to 59, that the private constructor
     * below reads by fixed index.
     */
    public EditorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    /**
     * Each index must match the layout: bindings[19] becomes imageView1 and bindings[1] becomes
     * imageView22. If the view type at a slot changes, the cast throws ClassCastException when the
     * binding is built.
     */
    private EditorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[37]
            , (ImageView) bindings[19]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[41]
        );
        // Clears the tag that each image view carried so that mapBindings could place it in its
        // slot, leaving the tag free for other code.
        this.imageView1.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.imageView2.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.imageView22.setTag(null);
        this.imageView23.setTag(null);
        this.imageView24.setTag(null);
        this.imageView25.setTag(null);
        this.imageView26.setTag(null);
        this.imageView27.setTag(null);
        this.imageView28.setTag(null);
        this.imageView29.setTag(null);
        this.imageView3.setTag(null);
        this.imageView30.setTag(null);
        this.imageView31.setTag(null);
        this.imageView32.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so that the binding can be
        // looked up again from the root view.
        root.setTag(com.ixmetor.photoeditor.collagemaker.image.editor.R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        // Each callback id equals the binding slot of the view it is later attached to: id 19 goes
        // to imageView1, which sits at slot 19, and id 1 goes to imageView22 at slot 1.
        mCallback14 = new ClickCallback(this, 14);
        mCallback26 = new ClickCallback(this, 26);
        mCallback2 = new ClickCallback(this, 2);
        mCallback21 = new ClickCallback(this, 21);
        mCallback9 = new ClickCallback(this, 9);
        mCallback17 = new ClickCallback(this, 17);
        mCallback29 = new ClickCallback(this, 29);
        mCallback3 = new ClickCallback(this, 3);
        mCallback15 = new ClickCallback(this, 15);
        mCallback23 = new ClickCallback(this, 23);
        mCallback10 = new ClickCallback(this, 10);
        mCallback22 = new ClickCallback(this, 22);
        mCallback30 = new ClickCallback(this, 30);
        mCallback18 = new ClickCallback(this, 18);
        mCallback16 = new ClickCallback(this, 16);
        mCallback4 = new ClickCallback(this, 4);
        mCallback12 = new ClickCallback(this, 12);
        mCallback24 = new ClickCallback(this, 24);
        mCallback11 = new ClickCallback(this, 11);
        mCallback19 = new ClickCallback(this, 19);
        mCallback31 = new ClickCallback(this, 31);
        mCallback7 = new ClickCallback(this, 7);
        mCallback27 = new ClickCallback(this, 27);
        mCallback5 = new ClickCallback(this, 5);
        mCallback25 = new ClickCallback(this, 25);
        mCallback1 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 13);
        mCallback32 = new ClickCallback(this, 32);
        mCallback8 = new ClickCallback(this, 8);
        mCallback20 = new ClickCallback(this, 20);
        mCallback28 = new ClickCallback(this, 28);
        // Sets the flag to 2 under the lock, replacing the -1 it started with, before
        // requestRebind schedules a pass; the pass therefore sees bit 0x2 and attaches every
        // listener.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Only schedules a pass that will call executeBindings; no listener is attached until that
        // pass runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set while this pass runs is kept
        // for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial-binding bit attaches listeners. Example: the constructor's 2 gives 2 &
        // 2 = 2 and the listeners are attached; a later setClickHandlers alone leaves 1, and 1 & 2
        // = 0, so nothing is reattached. That is enough, because each callback reads clickHandlers
        // at click time. If setClickHandlers runs before the first pass, the flags are 3 and 3 & 2
        // = 2, so the listeners are still attached.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Each image view gets the callback whose id matches its slot; imageView1 at slot 19
            // gets id 19, so the id reported in onClick identifies the clicked view.
            this.imageView1.setOnClickListener(mCallback19);
            this.imageView10.setOnClickListener(mCallback28);
            this.imageView11.setOnClickListener(mCallback29);
            this.imageView12.setOnClickListener(mCallback30);
            this.imageView13.setOnClickListener(mCallback31);
            this.imageView14.setOnClickListener(mCallback32);
            this.imageView15.setOnClickListener(mCallback20);
            this.imageView16.setOnClickListener(mCallback21);
            this.imageView17.setOnClickListener(mCallback22);
            this.imageView18.setOnClickListener(mCallback23);
            this.imageView19.setOnClickListener(mCallback24);
            this.imageView2.setOnClickListener(mCallback25);
            this.imageView20.setOnClickListener(mCallback26);
            this.imageView21.setOnClickListener(mCallback27);
            this.imageView22.setOnClickListener(mCallback1);
            this.imageView23.setOnClickListener(mCallback10);
            this.imageView24.setOnClickListener(mCallback11);
            this.imageView25.setOnClickListener(mCallback12);
            this.imageView26.setOnClickListener(mCallback13);
            this.imageView27.setOnClickListener(mCallback14);
            this.imageView28.setOnClickListener(mCallback15);
            this.imageView29.setOnClickListener(mCallback16);
            this.imageView3.setOnClickListener(mCallback17);
            this.imageView30.setOnClickListener(mCallback18);
            this.imageView31.setOnClickListener(mCallback2);
            this.imageView32.setOnClickListener(mCallback3);
            this.imageView4.setOnClickListener(mCallback4);
            this.imageView5.setOnClickListener(mCallback5);
            this.imageView6.setOnClickListener(mCallback6);
            this.imageView7.setOnClickListener(mCallback7);
            this.imageView8.setOnClickListener(mCallback8);
            this.imageView9.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true whenever any flag is set, including bit 0x1 on its own, even though
        // executeBindings does nothing for that bit.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setClickHandlers(@Nullable ClickHandler clickHandlers) {
        // The field is assigned before the flag is raised, so any pass or click that follows
        // already reads the new handler.
        this.clickHandlers = clickHandlers;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the clickHandlers variable, identified by
        // BR.clickHandlers, has changed.
        notifyPropertyChanged(BR.clickHandlers);
        // Schedules a pass; with only bit 0x1 set, that pass clears the flags and attaches
        // nothing.
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is copied into a local once, so a setClickHandlers(null) that lands between
        // the null check and the call cannot cause a NullPointerException.
        boolean clickHandlersJavaLangObjectNull = false;
        ClickHandler clickHandlers = this.clickHandlers;
        // All cases from 1 to 32 do the same thing, so the id only tells which callback fired.
        // Example: a tap on imageView1 reaches mCallback19, sourceId is 19, and case 19 passes the
        // View argument to onFirstActivityClickHandlers.
        switch(sourceId) {
            case 1: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 5: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 6: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 7: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 8: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 9: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 10: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 11: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 12: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 13: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 14: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 15: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 16: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 17: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 18: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 19: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 20: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 21: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 22: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 23: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 24: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 25: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 26: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 27: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 28: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 29: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 30: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 31: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            case 32: {
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {
                    clickHandlers.onFirstActivityClickHandlers(callbackArg_0);
                }
                break;
            }
            // Any id outside 1 to 32 is ignored, and so is every click while clickHandlers is
            // null.
            default:
                break;
        }
    }

    /**
     * Marks everything dirty, as the constructor does, so the next pass binds it all again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flag instead of OR-ing it in, so a pending bit 0x1 is dropped; this
            // changes nothing, since bit 0x1 triggers no work in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout declares no variable with that id, and
        // the value is not stored.
        if (BR.clickHandlers != variableId) {
            return false;
        }
        // The cast throws ClassCastException if a non-null value of another type is passed for the
        // clickHandlers id.
        setClickHandlers((ClickHandler) variable);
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
