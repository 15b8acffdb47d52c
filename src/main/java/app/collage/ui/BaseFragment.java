package app.collage.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

/**
 * Base of the collage screens' fragments. They live in the platform fragment manager of their
 * host activity, which they reach through {@link #activity} once attached.
 */
public class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;
    public String title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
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
