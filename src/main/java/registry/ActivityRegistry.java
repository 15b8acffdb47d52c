package registry;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that registered themselves while they are open (the store detail screen adds itself
 * in onCreate and removes itself in onDestroy).
 */
public final class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }
}
