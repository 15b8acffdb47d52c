/*
 * Switches the editor to the template at the clicked position. It uses shared static state on
 * EditorActivity: currentMenuItem, menuItems and menuAdapter. The adapter's listener must be an
 * EditorActivity, because applyTemplate casts it. The switch carries photo paths from the current
 * menu item into editor.selectedPaths, then into the newly chosen item's models. The editor then
 * applies that item and the menu list is redrawn.
 */
package adapters;

import android.util.Log;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.EditorActivity;

import grid.ModelItem;
import model.TemplateItem;

public final class PreviewTemplateClickListener implements View.OnClickListener {
    public final PreviewTemplateAdapter item;
    public final int position;

    public PreviewTemplateClickListener(PreviewTemplateAdapter item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing, which also keeps the cast in applyTemplate
        // from being reached.
        if ( item.listener != null ){
                Log.i("previewPostion","positionClicked : " + position + " : " + "Template item: " + item.items.get(position));
                PreviewTemplateAdapter.PreviewTemplateListener listener = item.listener;
                TemplateItem templateItem = item.items.get(position);
                applyTemplate(listener, templateItem, position);
        }

    }

    private void applyTemplate(PreviewTemplateAdapter.PreviewTemplateListener listener, TemplateItem item, int position) {

        EditorActivity editor = (EditorActivity) listener;
        editor.currentPosition = position;
        // The current item is disabled for the switch; the new item is enabled again after
        // applyMenuItem.
        EditorActivity.currentMenuItem.enabled = false;
        // Collect image paths from the current menu item
        for (int i = 0; i < EditorActivity.currentMenuItem.models.size(); i++) {
            ModelItem modelItem = (ModelItem) EditorActivity.currentMenuItem.models.get(i);
            if (modelItem.path != null && modelItem.path.length() > 0) {
                // add(i, path) inserts and shifts later entries instead of replacing them. For
                // example, with paths [x, y] and models [p, q, r], the list becomes [p, x, y],
                // then [p, q, x, y], then [p, q, r, x, y].
                if (i < editor.selectedPaths.size()) {
                    editor.selectedPaths.add(i, modelItem.path);
                    Log.i("selectedImages", "if path : "+ i + " : " + modelItem.path);
                } else {
                    editor.selectedPaths.add(modelItem.path);
                    Log.i("selectedImages", "else path : "+ i + " : " + modelItem.path);
                }
            }
        }
        // The bound keeps both lists in range. The old item's models are then given the first
        // paths of the list.
        int min = Math.min(editor.selectedPaths.size(), EditorActivity.currentMenuItem.models.size());
        for (int i2 = 0; i2 < min; i2++) {
            ((ModelItem) EditorActivity.currentMenuItem.models.get(i2)).path = (String) editor.selectedPaths.get(i2);
        }
        // The click position indexes menuItems as well, so the preview list and menuItems must be
        // in the same order.
        EditorActivity.currentMenuItem = EditorActivity.menuItems.get(position);

        if (editor.selectedPaths != null) {
            // Fills only as many models as both lists allow. For example, five paths and three
            // models set the first three models.
            int min2 = Math.min(editor.selectedPaths.size(), EditorActivity.currentMenuItem.models.size());
            for (int i3 = 0; i3 < min2; i3++) {
                Log.i("sizeCalled", "" + min2);
                ((ModelItem) EditorActivity.currentMenuItem.models.get(i3)).path = (String) editor.selectedPaths.get(i3);
            }
        }

        editor.applyMenuItem(EditorActivity.currentMenuItem);
        EditorActivity.currentMenuItem.enabled = true;

        // Update menu item in list
        EditorActivity.menuAdapter.notifyDataSetChanged();
    }


}
