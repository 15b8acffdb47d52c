/*
 * On confirmation, returns the editor to an empty state: it clears the shared EditorHistory,
 * releases and removes every item from the PhotoView, resets the view and marks the presenter
 * unchanged. Declining does nothing.
 */
package app.collage.ui;

import com.ixmetor.photoeditor.collagemaker.image.editor.multitouch.custom.PhotoView;

import ads.interstitial.DialogFactory;
import ads.interstitial.EditorHistory;

/**
 * Resets the editor when confirmed
 */
public final class ResetEditorCallback implements DialogFactory.AlertCallbacks {
    public final EditorPresenter presenter;


    @Override
    public void onPositive() {
        EditorHistory.getInstance().clear();
        PhotoView view = presenter.editorPhotoView;
        // releaseItems runs before clear so the items are still reachable when released; a null
        // items list skips both steps.
        if (view.items != null) {
            view.releaseItems();
            view.items.clear();
            view.invalidate();
        }
        presenter.editorPhotoView.resetView();
        EditorPresenter editorPresenter = presenter;
        Boolean unchanged = Boolean.FALSE;
        editorPresenter.imageChanged = unchanged;
        editorPresenter.itemChanged = unchanged;
        editorPresenter.setChanged(unchanged);
    }


    @Override
    public void onNegative() {
    }


    public ResetEditorCallback(EditorPresenter presenter) {
        this.presenter = presenter;
    }
}
