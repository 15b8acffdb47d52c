/*
 * Starts photo selection for a tapped template. The callback must be a TemplateActivity, because
 * onClick casts it. The listener records where the template sits in the activity's template list.
 * It then starts SelectPhotoActivity for a result with request code 789, passing the template's
 * model count as "imageCount".
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateActivity;

import models.TemplateItem;

public final class TemplateClickListener implements View.OnClickListener {
    public final ItemViewHolder.TemplateSelectListener callback;
    public final TemplateItem template;

    public TemplateClickListener(ItemViewHolder.TemplateSelectListener callback, TemplateItem template) {
        this.callback = callback;
        this.template = template;
    }

    @Override
    public void onClick(View v) {
        // A null callback makes the click do nothing.
        if (callback != null) {
            TemplateItem template = this.template;
            TemplateActivity activity = (TemplateActivity) callback;


            // indexOf matches by equals and gives -1 if the template is not in the list. That
            // value is stored as is.
            int indexOf = activity.templates.indexOf(template);
            activity.selectedTemplateIndex = indexOf;
            Intent intent = new Intent(activity, SelectPhotoActivity.class);
            intent.putExtra("imageCount", template.models.size());
            // The activity's result handler recognises this request by 789 and can use
            // selectedTemplateIndex, which was set just above.
            activity.startActivityForResult(intent, 789);
        }
    }

}
