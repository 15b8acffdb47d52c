/*
 * Handles choices made in the text item's picker menu in the editor. It first records the chosen
 * option and hides the menu. Action 2 deletes the currently selected item from the editor view.
 * Action 1 reopens a selected text item in the text-entry screen, prefilled with its content, font
 * and color. Any other action value only updates and hides the menu.
 */
package actions;

import android.content.Intent;
import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.EditorActivity;
import dialog.PickerDialog;
import items.EditorItem;
import items.TextItem;
import items.TextItemData;

public final class TextItemEditListener implements PickerDialog.ActionListener {
    public final EditorActivity editor;

    public TextItemEditListener(EditorActivity editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public final void onActionSelected(int position, int action) {
        editor.textItemMenu.selectOption(position);
        this.editor.textItemMenu.hideMenu();
        if (action == 2) {
            // This acts on whatever item is selected at the moment, not necessarily a text item.
            this.editor.editorView.removeItem(this.editor.selectedItem);
        } else if (action == 1) {
            EditorItem editorItem = this.editor.selectedItem;
            // If the selected item is not a text item, action 1 does nothing beyond closing the
            // menu.
            if (editorItem instanceof TextItem) {
                EditorActivity editorActivity = this.editor;
                TextItemData textItemData = (TextItemData)((TextItem)editorItem).textData;
                String content = textItemData.content;
                String font = textItemData.font;
                int color = textItemData.color;
                Log.i("basePhoto", "editTextItem");
                Intent intent = new Intent(editorActivity, AddTextItemActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("font", font);
                intent.putExtra("color", color);
                // The result returns to the editor under request code 9920, so its result handler
                // must match that value.
                editorActivity.startActivityForResult(intent, 9920);
            }
        }
    }
}
