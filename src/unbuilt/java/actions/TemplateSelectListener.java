/*
 * Handles a pick in the template filter dialog: it reads the chosen TemplateOption, closes the
 * dialog, shows the option's label, and refills the activity's filteredTemplates from
 * allTemplates. It then rebuilds the SectionedTemplateAdapter's items from that filtered list,
 * inserting header items, and notifies the adapter.
 */
package actions;

import android.text.TextUtils;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateActivity;

import adapters.SectionedTemplateAdapter;
import models.TemplateItem;
import picker.PickerDialog;
import picker.TemplateOption;

import java.util.ArrayList;

public final class TemplateSelectListener implements PickerDialog.ActionListener {
    public final TemplateActivity activity;

    public TemplateSelectListener(TemplateActivity templateActivity) {
        this.activity = templateActivity;
    }

    @Override
    public final void onItemSelected(int position, int id) {
        TemplateOption templateOption = this.activity.pickerDialog.getOption(position);
        this.activity.pickerDialog.dismiss();
        this.activity.filterLabel.setText(templateOption.label);
        // A photoCount of 0 acts as no filter: every template is copied back and
        // selectedPhotoCount is reset to 0.
        if (templateOption.photoCount == 0) {
            this.activity.filteredTemplates.clear();
            TemplateActivity templateActivity = this.activity;
            templateActivity.filteredTemplates.addAll(templateActivity.allTemplates);
            this.activity.selectedPhotoCount = 0;
        } else {
            this.activity.filteredTemplates.clear();
            TemplateActivity templateActivity2 = this.activity;
            templateActivity2.selectedPhotoCount = templateOption.photoCount;
            // Otherwise only templates whose photo list has exactly that many entries are kept, in
            // allTemplates order.
            for (TemplateItem templateItem : templateActivity2.allTemplates) {
                if (templateItem.photos.size() == templateOption.photoCount) {
                    this.activity.filteredTemplates.add(templateItem);
                }
            }
        }
        TemplateActivity templateActivity = this.activity;
        SectionedTemplateAdapter sectionedTemplateAdapter = templateActivity.templateAdapter;
        ArrayList<TemplateItem> arrayList = templateActivity.filteredTemplates;
        sectionedTemplateAdapter.items.clear();
        // Rebuild the adapter list with a header item before each group of templates sharing a photo count
        int itemType = -1;
        int headerCount = 0;
        int sectionPosition = 0;
        String lastTitle = "";
        for (int i = 0; i < arrayList.size(); i++) {
            TemplateItem templateItem = arrayList.get(i);
            String title = "" + templateItem.photos.size();
            // A header starts only where the count differs from the previous item, so grouping
            // depends on order: counts 2, 3, 2 yield three headers.
            if (!TextUtils.equals(lastTitle, title)) {
                TemplateItem header = new TemplateItem();
                // With counts 2, 2, 3 the first header gets sectionPosition 0 and the second 2 + 1
                // = 3, its index in the adapter list after header, item, item; each template then
                // carries its header's index.
                sectionPosition = i + headerCount;
                headerCount++;
                header.isHeader = true;
                header.headerTitle = title;
                header.itemType = 1;
                header.sectionPosition = sectionPosition;
                sectionedTemplateAdapter.items.add(header);
                lastTitle = title;
                itemType = 1;
            }
            templateItem.sectionPosition = sectionPosition;
            templateItem.itemType = itemType;
            templateItem.isHeader = false;
            sectionedTemplateAdapter.items.add(templateItem);
        }
        sectionedTemplateAdapter.notifyDataSetChanged();
    }
}
