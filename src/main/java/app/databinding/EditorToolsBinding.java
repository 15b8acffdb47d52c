/*
 * Abstract binding for an editor tools layout that holds three frame layouts, thirty-two image
 * views and one separator view, all handed in positionally by a concrete subclass. It also carries
 * a nullable viewModel of type ClickHandler, which this class never assigns. Subclasses must
 * implement setViewModel. The base registers no observable fields with ViewDataBinding, so changes
 * to the handler are not observed through field callbacks here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract  class EditorToolsBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, and starts as null; this class never writes it, so any
     * value comes from a subclass, for instance through setViewModel.
     */
    @Nullable
    public app.collage.frame.ClickHandler viewModel;

    /**
     * The three frame fields are filled from the first three view arguments of the constructor, in
     * order.
     */
    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final FrameLayout frameThird;

    /**
     * The thirty-two image fields, first through thirty-second, take the next thirty-two arguments
     * in the same order.
     */
    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final ImageView imageSixth;

    @NonNull
    public final ImageView imageSeventh;

    @NonNull
    public final ImageView imageEighth;

    @NonNull
    public final ImageView imageNinth;

    @NonNull
    public final ImageView imageTenth;

    @NonNull
    public final ImageView imageEleventh;

    @NonNull
    public final ImageView imageTwelfth;

    @NonNull
    public final ImageView imageThirteenth;

    @NonNull
    public final ImageView imageFourteenth;

    @NonNull
    public final ImageView imageFifteenth;

    @NonNull
    public final ImageView imageSixteenth;

    @NonNull
    public final ImageView imageSeventeenth;

    @NonNull
    public final ImageView imageEighteenth;

    @NonNull
    public final ImageView imageNineteenth;

    @NonNull
    public final ImageView imageTwentieth;

    @NonNull
    public final ImageView imageTwentyFirst;

    @NonNull
    public final ImageView imageTwentySecond;

    @NonNull
    public final ImageView imageTwentyThird;

    @NonNull
    public final ImageView imageTwentyFourth;

    @NonNull
    public final ImageView imageTwentyFifth;

    @NonNull
    public final ImageView imageTwentySixth;

    @NonNull
    public final ImageView imageTwentySeventh;

    @NonNull
    public final ImageView imageTwentyEighth;

    @NonNull
    public final ImageView imageTwentyNinth;

    @NonNull
    public final ImageView imageThirtieth;

    @NonNull
    public final ImageView imageThirtyFirst;

    @NonNull
    public final ImageView imageThirtySecond;

    /**
     * Declared as a plain View, so the layout may use any view type for this element.
     */
    @NonNull
    public final View  separatorView;

    /**
     * Every view argument is matched by position, and most share the type ImageView, so swapping
     * two of them still compiles but attaches the wrong view to a field; callers must keep the
     * order frames, then images first to thirty-second, then the separator.
     */
    public EditorToolsBinding(Object bindingComponent, View rootView,
                              FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird,
                              ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
                              ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh, ImageView imageEighth,
                              ImageView imageNinth, ImageView imageTenth, ImageView imageEleventh, ImageView imageTwelfth,
                              ImageView imageThirteenth, ImageView imageFourteenth,
                              ImageView imageFifteenth, ImageView imageSixteenth,
                              ImageView imageSeventeenth, ImageView imageEighteenth,
                              ImageView imageNineteenth, ImageView imageTwentieth,
                              ImageView imageTwentyFirst, ImageView imageTwentySecond,
                              ImageView imageTwentyThird, ImageView imageTwentyFourth,
                              ImageView imageTwentyFifth, ImageView imageTwentySixth, ImageView imageTwentySeventh,
                              ImageView imageTwentyEighth, ImageView imageTwentyNinth,
                              ImageView imageThirtieth, ImageView imageThirtyFirst,
                              ImageView imageThirtySecond, View separatorView) {
        // Passing 0 means no local observable field ids exist for this binding.
        super(bindingComponent, rootView, 0);

        // Each field is final and set once here, so the view references stay fixed for the
        // binding's lifetime.
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.imageEleventh = imageEleventh;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.imageFourteenth = imageFourteenth;
        this.imageFifteenth = imageFifteenth;
        this.imageSixteenth = imageSixteenth;
        this.imageSeventeenth = imageSeventeenth;
        this.imageEighteenth = imageEighteenth;
        this.imageNineteenth = imageNineteenth;
        this.imageTwentieth = imageTwentieth;
        this.imageTwentyFirst = imageTwentyFirst;
        this.imageTwentySecond = imageTwentySecond;
        this.imageTwentyThird = imageTwentyThird;
        this.imageTwentyFourth = imageTwentyFourth;
        this.imageTwentyFifth = imageTwentyFifth;
        this.imageTwentySixth = imageTwentySixth;
        this.imageTwentySeventh = imageTwentySeventh;
        this.imageTwentyEighth = imageTwentyEighth;
        this.imageTwentyNinth = imageTwentyNinth;
        this.imageThirtieth = imageThirtieth;
        this.imageThirtyFirst = imageThirtyFirst;
        this.imageThirtySecond = imageThirtySecond;
        this.separatorView = separatorView;

    }

    /**
     * This is the only declared way to supply the handler from outside; because the base never
     * assigns viewModel itself, the field stays null unless an implementation stores the value.
     */
    public abstract void setViewModel(@Nullable app.collage.frame.ClickHandler viewModel);

}
