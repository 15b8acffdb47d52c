/*
 * When the user confirms, deletes the file at the held image's path, removes that image from the
 * fragment's list and refreshes the grid; cancelling does nothing.
 */
package app.collage.ui;

import java.io.File;

import app.task.EditedImageDialog;
import edited.EditedImage;

/**
 * Deletes the selected edited image and refreshes the list
 */
public final class DeleteImageCallback implements EditedImageDialog.ConfirmListener {
    public final ImageActionHolder holder;


    @Override
    public void onConfirm() {
        final EditedImage image = holder.selectedImage;
        // With no image selected nothing happens; the list entry is removed even if the file
        // delete returns false.
        if (image != null) {
            new File(image.path).delete();
            holder.fragment.images.remove(image);
            holder.fragment.adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCancel() {
    }


    public DeleteImageCallback(ImageActionHolder holder) {
        this.holder = holder;
    }
}
