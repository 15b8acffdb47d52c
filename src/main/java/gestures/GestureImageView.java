package gestures;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

/**
 * The eraser screens' zoom container (gesture-views' GestureFrameLayout). The screens switch
 * pan, zoom and double tap through {@link #settings}; they reach the controller on each touch.
 */
public class GestureImageView extends GestureFrameLayout {
    public final GestureSettings settings;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settings = new GestureSettings(getController().getSettings());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        settings.update();
        return super.dispatchTouchEvent(event);
    }
}
