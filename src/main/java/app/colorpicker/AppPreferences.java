/*
 * Opens the app-private SharedPreferences file "my_app_shared_prefs" and exposes it through the
 * public preferences field.
 */
package app.colorpicker;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("my_app_shared_prefs", Context.MODE_PRIVATE);
    }
}
