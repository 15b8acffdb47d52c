/*
 * After layout has run, centres the border preview's size inside a square of shadow_view_size and
 * hands that rectangle to the shadow view as its drawable bounds. It then unregisters itself, so
 * each registration runs only once.
 */
package ads.interstitial;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionBorderView;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.custom.OptionShadowView;

public final class BorderShadowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final OptionBorderView borderView;
    public final OptionShadowView shadowView;

    public BorderShadowLayoutListener(
            final Context context,
            final OptionBorderView borderView,
            final OptionShadowView shadowView) {
        this.context = context;
        this.borderView = borderView;
        this.shadowView = shadowView;
    }

    @Override
    public void onGlobalLayout() {
        // getWidth and getHeight only hold real values after layout, which is why this work runs
        // from a global layout callback rather than when the dialog is created.
        final Rect bounds = new Rect();
        final float shadowViewSize =
                this.context.getResources().getDimension(R.dimen.shadow_view_size);

        // Center the border view's bounds inside the shadow view area
        bounds.top = (int) ((shadowViewSize - this.borderView.getHeight()) / 2);
        // Example: shadow size 100 and a 60x40 border view give left 20, top 30, right 80 and
        // bottom 70. The int cast truncates odd halves.
        bounds.left = (int) ((shadowViewSize - this.borderView.getWidth()) / 2);
        bounds.right = bounds.left + this.borderView.getWidth();
        bounds.bottom = bounds.top + this.borderView.getHeight();

        this.shadowView.setDrawableBounds(bounds);
        // Removing the listener stops the bounds from being recomputed on every later layout pass.
        this.borderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
