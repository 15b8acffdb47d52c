/*
 * Copies lifecycle events onto the started field of the activity passed to the constructor. The
 * source owner is never read, so the held activity is updated whichever owner reports the event.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.BaseCollageActivity;

/** Keeps the activity's started flag in step with its ON_START and ON_STOP events. */
public final class StartStopObserver implements LifecycleEventObserver {
    public final BaseCollageActivity target;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        BaseCollageActivity base = this.target;
        // Any other event, ON_RESUME or ON_DESTROY for example, matches neither branch and leaves
        // the flag as it was.
        if (event == Lifecycle.Event.ON_START) {
            base.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            base.started = false;
        }
    }

    public StartStopObserver(BaseCollageActivity target) {
        this.target = target;
    }
}
