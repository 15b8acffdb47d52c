/*
 * Gives every subclass a title-less window and a slide-in/slide-out transition when it is created,
 * so subclasses must call super.onCreate.
 */
package app.editor2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

public class BaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so subclasses need to call
        // super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.photo_editor_slice_in_left, R.anim.photo_editor_slice_out_right);
    }
}
