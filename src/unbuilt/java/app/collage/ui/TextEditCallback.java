/*
 * Handles a choice from the presenter's text selector. The selector first records the value; then
 * action 3 removes the current item and action 1 reopens a TextItem in AddTextItemActivity. Other
 * action codes only update the selector.
 */
package app.collage.ui;

import android.content.Intent;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.AddTextItemActivity;

import items.TextItem;
import items.TextItemData;
import items.EditorItem;
import selector.OptionSelector;

public final class TextEditCallback implements OptionSelector.OnOptionSelectedListener {
    public final EditorPresenter presenter;

    @Override
    public void onOptionSelected(int value, int action) {
        presenter.textSelector.select(value);
        presenter.textSelector.update();
        if (action == 3) {
            presenter.editorPhotoView.removeItem(presenter.currentItem);
        } else if (action == 1) {
            EditorItem editorItem = presenter.currentItem;
            // Only TextItem instances are edited; the text, font and color go out as extras named
            // content, font and color, and the result returns to the presenter under request code
            // 992.
            if (editorItem instanceof TextItem) {
                TextItemData data = (TextItemData) ((TextItem) editorItem).data;
                String content = data.text;
                String font = data.font;
                int color = data.color;
                Intent intent = new Intent(presenter.activity, AddTextItemActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("font", font);
                intent.putExtra("color", color);
                presenter.startActivityForResult(intent, 992);
            }
        }
    }


    public TextEditCallback(EditorPresenter presenter) {
        this.presenter = presenter;
    }
}
