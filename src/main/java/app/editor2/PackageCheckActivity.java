/*
 * Builds on the base activity setup and reads the app's package name during creation; its
 * lifecycle overrides only delegate to the superclass, and onPause is final so subclasses cannot
 * replace it.
 */
package app.editor2;

import android.os.Bundle;

public class PackageCheckActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getPackageName();
        if (packageName != null) {
            // The result of this comparison is not used.
            packageName.equals("com.example.collageapp");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
