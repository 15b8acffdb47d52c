package appcontext;

import android.app.Application;

/** Holds the running application, set once by MyApplication.onCreate. */
public class ContextHolder {
    public static Application app;
}
