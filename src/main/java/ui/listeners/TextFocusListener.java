/*
 * Hides the soft keyboard for a view of the text-styling activity when that view loses focus.
 * Gaining focus does nothing.
 */
package ui.listeners;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.freeStyle.FontColorTextForStickerModuleActivity;

import app.checks.Checks;

public final class TextFocusListener implements View.OnFocusChangeListener {
   public final FontColorTextForStickerModuleActivity activity;

   public TextFocusListener(FontColorTextForStickerModuleActivity fontColorTextForStickerModuleActivity) {
      this.activity = fontColorTextForStickerModuleActivity;
   }

   @Override
   public final void onFocusChange(View view, boolean z) {
      FontColorTextForStickerModuleActivity fontColorTextForStickerModuleActivity = this.activity;
      Checks.checkParameterNotNull(fontColorTextForStickerModuleActivity, "this$0");
      // The flag is true when focus is gained and false when it is lost, so only a loss passes the
      // view on to hideKeyboard.
      if (!z) {
         Checks.checkExpressionNotNull(view, "v");
         fontColorTextForStickerModuleActivity.hideKeyboard(view);
      }
   }
}
