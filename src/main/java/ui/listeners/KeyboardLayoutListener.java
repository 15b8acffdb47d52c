/*
 * Logs, on each global layout pass, whether the on-screen keyboard appears to be shown for the
 * text-styling activity. It measures how far the window's visible frame falls short of the root
 * view's bottom and compares that gap with a 128 dp threshold. The result is only written to the
 * debug log and changes no state. The activity's previewText must be set, and the method throws
 * otherwise.
 */
package ui.listeners;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FontColorTextForStickerModuleActivity;

import app.checks.Checks;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final FontColorTextForStickerModuleActivity activity;

   public KeyboardLayoutListener(FontColorTextForStickerModuleActivity fontColorTextForStickerModuleActivity) {
      this.activity = fontColorTextForStickerModuleActivity;
   }

   @Override
   public final void onGlobalLayout() {
      FontColorTextForStickerModuleActivity fontColorTextForStickerModuleActivity = this.activity;
      Checks.checkParameterNotNull(fontColorTextForStickerModuleActivity, "this$0");
      View view = fontColorTextForStickerModuleActivity.previewText;
      if (view != null) {
         View rootView = view.getRootView();
         Checks.checkExpressionNotNull(rootView, "previewTxt.rootView");
         Rect rect2 = new Rect();
         rootView.getWindowVisibleDisplayFrame(rect2);
         DisplayMetrics displayMetrics = rootView.getResources().getDisplayMetrics();
         Checks.checkExpressionNotNull(displayMetrics, "rootView.resources.displayMetrics");
         // The gap is the part of the root view that lies below the visible display frame, in
         // pixels.
         int bottom = rootView.getBottom() - rect2.bottom;
         float f = (float) bottom;
         // This converts 128 dp to pixels. At density 2.75 the threshold is 352 px, so a 900 px
         // gap logs true and a 0 px gap logs false.
         float f2 = displayMetrics.density * ((float) 128);
         StringBuilder sb = new StringBuilder();
         sb.append("isKeyboardShown ? ");
         sb.append(f > f2);
         sb.append(", heightDiff:");
         sb.append(bottom);
         sb.append(", density:");
         sb.append(displayMetrics.density);
         sb.append("root view height:");
         sb.append(rootView.getHeight());
         sb.append(", rect:");
         Rect rect3 = rect2;
         sb.append(rect3);
         Log.d("Keyboard ", sb.toString());
         return;
      }
      Checks.throwUninitialized("previewTxt");
      // Reached only if throwUninitialized returns. The throw null then raises a
      // NullPointerException, so an unset previewText never passes silently.
      throw null;
   }
}
