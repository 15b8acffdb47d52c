/*
 * Binds the editor layout's views to typed fields: one ad container, one footer frame and
 * thirty-two image views, all handed in by a subclass that finds them in the inflated view tree.
 * The subclass also supplies setClickHandlers, which stores the ClickHandler in clickHandlers, the
 * one piece of state that the image-view click listeners read when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.collage.frame.ClickHandler;

/**
 * Each view field is final and set once in the constructor, so a binding instance keeps pointing
 * at the same views for as long as it lives.
 */
public abstract class EditorActivityBinding extends ViewDataBinding {
    /**
     * Left public and not final so that setClickHandlers can replace it at any time; in the
     * subclass a null value makes every click do nothing.
     */
    public ClickHandler clickHandlers;
    /**
     * In EditorActivityBindingImpl this view comes from binding slot 37, one of the slots looked
     * up by resource id.
     */
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * In EditorActivityBindingImpl this view comes from binding slot 41, also looked up by
     * resource id.
     */
    @NonNull
    public final FrameLayout lnFooterBg;

    /**
     * The parameters share one type and are listed in name order (imageView1, imageView10,
     * imageView11 … imageView2, imageView20), not in numeric order, so the subclass's call must
     * follow the same sequence; swapping two arguments still compiles but binds the wrong view.
     */
    public EditorActivityBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout adViewContainer,
            ImageView imageView1,
            ImageView imageView10,
            ImageView imageView11,
            ImageView imageView12,
            ImageView imageView13,
            ImageView imageView14,
            ImageView imageView15,
            ImageView imageView16,
            ImageView imageView17,
            ImageView imageView18,
            ImageView imageView19,
            ImageView imageView2,
            ImageView imageView20,
            ImageView imageView21,
            ImageView imageView22,
            ImageView imageView23,
            ImageView imageView24,
            ImageView imageView25,
            ImageView imageView26,
            ImageView imageView27,
            ImageView imageView28,
            ImageView imageView29,
            ImageView imageView3,
            ImageView imageView30,
            ImageView imageView31,
            ImageView imageView32,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView imageView9,
            FrameLayout lnFooterBg
    ) {
        // The 0 tells the base class that this binding watches no observable local fields, which
        // is why the subclass's onFieldChange can always return false.
        super(_bindingComponent, _root, 0);
        this.adViewContainer = adViewContainer;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView2 = imageView2;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView3 = imageView3;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.lnFooterBg = lnFooterBg;
    }

    /**
     * Implementations store the handler and schedule a rebind; passing null is allowed and
     * switches click forwarding off.
     */
    public abstract void setClickHandlers(@Nullable ClickHandler clickHandlers);
}
