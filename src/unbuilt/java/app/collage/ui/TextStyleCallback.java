/*
 * Follows the same flow as TextEditCallback for the style selector: it records the value, then
 * action 3 removes the current item through the presenter, and action 1 calls showItemDialog with
 * the item's attributes and then dismisses itemDialog.
 */
package app.collage.ui;

import selector.OptionSelector;

public final class TextStyleCallback implements OptionSelector.OnOptionSelectedListener {
    public final EditorPresenter presenter;

    @Override
    public void onOptionSelected(int value, int action) {

        presenter.styleSelector.select(value);
        presenter.styleSelector.update();
        if (action == 3) {
            presenter.removeCurrentItem();
        } else if (action == 1) {
            presenter.showItemDialog(presenter.currentItem.attributes);
            presenter.itemDialog.dismiss();
        }
    }


    public TextStyleCallback(EditorPresenter presenter) {
        this.presenter = presenter;
    }
}
