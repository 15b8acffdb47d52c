/*
 * On click, fills the photo-detail dialog of a DetailSavedPhotoActivity and shows it. The size,
 * title and path captured at construction go into the activity's three dialog TextViews, and then
 * the activity's dialogDetail is shown. All texts are set before show(), so the dialog opens with
 * the new values.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.checks.Checks;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.DetailSavedPhotoActivity;
import refs.LengthHolder;

public final class DetailInfoClickListener implements View.OnClickListener {
    public final DetailSavedPhotoActivity activity;
    /**
     * This holder is read at click time, not at construction, so a length stored after the
     * listener is built still shows.
     */
    public final LengthHolder lengthHolder;
    public final String text1;
    public final String text2;

    public void onClick(View view) {
        DetailSavedPhotoActivity detailActivity = this.activity;
        LengthHolder length = this.lengthHolder;
        String title = this.text1;
        String path = this.text2;
        int initialValue = DetailSavedPhotoActivity.INITIAL_VALUE;
        Checks.checkParameterNotNull(detailActivity, "this$0");
        Checks.checkParameterNotNull(length, "$length");
        // The path (text2) is not among the checked parameters, so a null path reaches its
        // TextView and shows as the text null.
        Checks.checkParameterNotNull(title, "$str2");
        TextView textView = detailActivity.tvdialogPhotoSize;
        Checks.checkNotNull(textView);
        // The size is shown as the raw value plus a " KB" suffix, with no unit conversion: a value
        // of 512 displays as "512 KB".
        textView.setText((CharSequence) (length.value + " KB"));
        textView = detailActivity.tvdialogPhotoTitle;
        Checks.checkNotNull(textView);
        // Joining with "" turns a null title into the text "null" rather than passing null to
        // setText; the path is handled the same way below.
        textView.setText((CharSequence) ("" + title));
        textView = detailActivity.tvdialogPhotoPath;
        Checks.checkNotNull(textView);
        textView.setText((CharSequence) ("" + path));
        Dialog dialog = (Dialog) detailActivity.dialogDetail;
        Checks.checkNotNull(dialog);
        dialog.show();
    }

    public DetailInfoClickListener(DetailSavedPhotoActivity activity, LengthHolder lengthHolder, String text1, String text2) {
        this.activity = activity;
        this.lengthHolder = lengthHolder;
        this.text1 = text1;
        this.text2 = text2;
    }
}
