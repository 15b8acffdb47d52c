/*
 * Relays picker-dialog actions to an EditorPresenter. Every action selects the given position on
 * the presenter's panel and refreshes the panel. Action type 3 also applies the presenter's
 * selected items through its host.
 */
package app.collage.ui;

import dialogs.PickerDialog;

public final class ItemChangeListener implements PickerDialog.ActionListener {

    public final EditorPresenter owner;

    public ItemChangeListener(EditorPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onAction(int position, int actionType4) {
        this.owner.panel.setSelected(position);
        this.owner.panel.refresh();
        if (actionType4 == 3) {
            EditorPresenter editor2 = this.owner;
            editor2.host.apply(editor2.selectedItems);
        }
    }
}
