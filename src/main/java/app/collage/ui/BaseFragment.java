package app.collage.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Base of the collage screens' fragments. They live in the platform fragment manager of their
 * host activity, which they reach through {@link #activity} once attached.
 */
public class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;
    public String title;
    private View focusWatchedView;
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    /**
     * Adds the listener to the window of view. onDestroyView removes it, so a recreated view does
     * not pile up listeners that keep this fragment alive.
     */
    public void addWindowFocusListener(View view, ViewTreeObserver.OnWindowFocusChangeListener listener) {
        focusWatchedView = view;
        windowFocusListener = listener;
        view.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
    }

    @Override
    public void onDestroyView() {
        if (focusWatchedView != null) {
            focusWatchedView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
            focusWatchedView = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the title in the host activity and keeps it in {@link #title}.
     */
    public void setTitle(String title) {
        this.title = title;
        activity.setTitle(title);
    }

    /**
     * True while the fragment is added to an activity, so results that arrive late (loaders,
     * dialogs) are dropped once the screen is gone.
     */
    public boolean isActivityAttached() {
        return activity != null && isAdded();
    }
}
