/*
 * Logs, on each global layout pass, whether the soft keyboard appears to be open. It compares the
 * root view's bottom edge with the bottom of the visible window frame. Both modes run identical
 * code against a FontColorTextForMirrorActivity owner, and the owner's previewText view must
 * already be set when a layout pass occurs.
 */
package app.editor;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.FontColorTextForMirrorActivity;

import app.checks.Checks;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final androidx.appcompat.app.AppCompatActivity owner;
    public final int mode;

    public LayoutChangeListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch(mode) {
            // log whether the keyboard is shown
            case 0:
                // Mode 0 needs a FontColorTextForMirrorActivity owner; a mismatch throws ClassCastException
                // on the first layout pass.
                FontColorTextForMirrorActivity this$0 = (FontColorTextForMirrorActivity) this.owner;
                int constInt = FontColorTextForMirrorActivity.INITIAL_VALUE;
                Checks.checkParameterNotNull(this$0, "this$0");
                // previewText is used only to reach the root view. It must be initialized before
                // this listener is registered, or the first layout pass throws.
                View view = this$0.previewText;
                if (view == null) {
                    Checks.throwUninitialized("previewTxt");
                    // Not reached if throwUninitialized throws. It also ends this path for the
                    // compiler, so view is known to be non-null below.
                    throw null;
                }
                View rootView = view.getRootView();
                Checks.checkExpressionNotNull(rootView, "previewTxt.rootView");
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                DisplayMetrics display = rootView.getResources().getDisplayMetrics();
                Checks.checkExpressionNotNull(display, "rootView.resources.displayMetrics");
                // This is the height hidden at the bottom of the window. For example, a root
                // bottom of 2400 and a visible frame bottom of 1500 gives 900 px.
                int sBase = rootView.getBottom() - rect.bottom;
                float density = display.density;
                // if density is 3 then 1 DP = 3 PX, so 128dp = 384px
                float sensitivityDp = 128f;
                // The keyboard counts as shown only above a threshold of 128 dp, so small insets
                // such as a navigation bar do not count. At density 3, a 900 px difference reads
                // as shown and a 126 px difference does not.
                boolean isKeyboardShown = sBase > density * sensitivityDp;

                Log.d("Keyboard ", "isKeyboardShown ? " + isKeyboardShown + ", heightDiff:" + sBase + ", density:" + density + "root view height:" + rootView.getHeight() + ", rect:" + rect);
                break;
            // log whether the keyboard is shown
            default:
                // This duplicates mode 0 exactly, so a change to the detection logic must be made
                // in both branches.
                FontColorTextForMirrorActivity this1 = (FontColorTextForMirrorActivity) this.owner;
                int constInt1 = FontColorTextForMirrorActivity.INITIAL_VALUE;
                Checks.checkParameterNotNull(this1, "this$0");
                View view1 = this1.previewText;
                if (view1 == null) {
                    Checks.throwUninitialized("previewTxt");
                    throw null;
                }
                View rootView1 = view1.getRootView();
                Checks.checkExpressionNotNull(rootView1, "previewTxt.rootView");
                Rect rect1 = new Rect();
                rootView1.getWindowVisibleDisplayFrame(rect1);

                DisplayMetrics display1 = rootView1.getResources().getDisplayMetrics();
                Checks.checkExpressionNotNull(display1, "rootView.resources.displayMetrics");
                int sBase1 = rootView1.getBottom() - rect1.bottom;
                float density1 = display1.density;
                // if density is 3 then 1 DP = 3 PX, so 128dp = 384px
                float sensitivityDp1 = 128f;
                boolean isKeyboardShown1 = sBase1 > density1 * sensitivityDp1;

                Log.d("Keyboard ", "isKeyboardShown ? " + isKeyboardShown1 + ", heightDiff:" + sBase1 + ", density:" + density1 + "root view height:" + rootView1.getHeight() + ", rect:" + rect1);
                break;
        }
    }
}
