/*
 * Holds direct, typed references to the views of one screen layout, plus a ClickHandler variable,
 * on top of the androidx data binding base class. A caller, normally a generated subclass, passes
 * every view to the constructor. The constructor hands the root and binding component to
 * ViewDataBinding and stores each view in a final public field. The only mutable state is the
 * public viewModel field, which the constructor leaves null and subclasses supply through the
 * abstract setViewModel. Construction therefore finishes before setViewModel can run, and the view
 * fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.collage.frame.ClickHandler;

/**
 * Abstract because the variable-setting step, setViewModel, is left to a subclass; this type only
 * fixes which view references exist and their types, so code can reach views without looking them
 * up by id.
 */
abstract public class ScreenBinding extends ViewDataBinding {

    // Additional bindings
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * Every view field is final and assigned exactly once in the constructor, so each reference
     * stays fixed for the binding's lifetime; showing a different view hierarchy requires a new
     * binding instance.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    // Layout bindings
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RelativeLayout centerPanel;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout navPanel;
    @NonNull
    public final RelativeLayout sidePanel;
    @NonNull
    public final RelativeLayout errorPanel;
    @NonNull
    public final RelativeLayout retryPanel;

    // Frame bindings
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout toolbarFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final FrameLayout dialogFrame;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final FrameLayout adContainerFrame;

    // View bindings
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView menuImage;

    // Layout bindings
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final LinearLayout buttonsLayout;
    /**
     * counterFrame is a FrameLayout listed with the LinearLayouts; in the constructor it sits
     * between buttonsLayout and titleText, so the argument passed for it must follow that
     * position.
     */
    @NonNull
    public final FrameLayout counterFrame;

    // Text bindings
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView messageText;

    // Variables
    public ClickHandler viewModel;

    /**
     * Arguments are matched by position only. Many neighbouring parameters share a type: six
     * FrameLayouts, then ten ConstraintLayouts in a row, then seventeen TextViews. Passing two of
     * them in swapped order still compiles and silently binds the wrong view to a field. The
     * parameter order also differs from the field declaration order, since the first six frames
     * come before the ConstraintLayouts here.
     */
    public ScreenBinding(final Object bindingComponent, final View root,
            final FrameLayout contentFrame, final FrameLayout toolbarFrame, final FrameLayout bottomFrame,
            final FrameLayout overlayFrame, final FrameLayout bannerFrame, final FrameLayout dialogFrame,
            final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            final androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            final androidx.constraintlayout.widget.ConstraintLayout listLayout,
            final androidx.constraintlayout.widget.ConstraintLayout detailLayout,
            final androidx.constraintlayout.widget.ConstraintLayout searchLayout,
            final androidx.constraintlayout.widget.ConstraintLayout filterLayout,
            final androidx.constraintlayout.widget.ConstraintLayout statusLayout,
            final androidx.constraintlayout.widget.ConstraintLayout sheetLayout,
            final androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
            final RelativeLayout leftPanel, final RelativeLayout rightPanel, final RelativeLayout centerPanel,
            final DrawerLayout drawerLayout, final RelativeLayout navPanel, final RelativeLayout sidePanel,
            final RelativeLayout errorPanel, final RelativeLayout retryPanel,
            final FrameLayout adFrame, final FrameLayout adContainerFrame,
            final ImageView logoImage, final ImageView closeImage, final ImageView menuImage,
            final LinearLayout actionLayout, final LinearLayout tabsLayout, final LinearLayout buttonsLayout,
            final FrameLayout counterFrame, final TextView titleText, final TextView subtitleText,
            final TextView descriptionText, final TextView priceText, final TextView oldPriceText,
            final TextView ratingText, final TextView countText, final TextView dateText,
            final TextView timeText, final TextView addressText, final TextView phoneText,
            final TextView emailText, final TextView nameText, final TextView labelText,
            final TextView valueText, final TextView statusText, final TextView messageText) {

        // The final argument is the local field count, the number of observable fields the base
        // class tracks for this binding; 0 means it sets up no change listeners for any observable
        // field.
        super(bindingComponent, root, 0);

        // Each argument is stored as given, with no null check; the @NonNull marks on the fields
        // tell callers and lint that a real view is expected for every one.
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.detailLayout = detailLayout;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.statusLayout = statusLayout;
        this.sheetLayout = sheetLayout;
        this.emptyLayout = emptyLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.drawerLayout = drawerLayout;
        this.navPanel = navPanel;
        this.sidePanel = sidePanel;
        this.errorPanel = errorPanel;
        this.retryPanel = retryPanel;
        this.contentFrame = contentFrame;
        this.toolbarFrame = toolbarFrame;
        this.bottomFrame = bottomFrame;
        this.overlayFrame = overlayFrame;
        this.bannerFrame = bannerFrame;
        this.dialogFrame = dialogFrame;
        // adFrame and adContainerFrame are FrameLayouts but arrive after retryPanel in the
        // parameter list, not with the other frames at its start.
        this.adFrame = adFrame;
        this.adContainerFrame = adContainerFrame;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.actionLayout = actionLayout;
        this.tabsLayout = tabsLayout;
        this.buttonsLayout = buttonsLayout;
        this.counterFrame = counterFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.messageText = messageText;
    }

    abstract public void setViewModel(@Nullable final ClickHandler viewModel);
}
