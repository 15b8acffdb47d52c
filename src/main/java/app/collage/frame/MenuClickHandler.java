/*
 * Handles taps in the cell quick-action menu: it marks the tapped option, closes the menu, then
 * acts on the cell the menu was anchored to, chosen by option id. Edit and change pass that cell
 * to the layout's listener, which must be a FrameDetailActivity. Delete clears the cell's image
 * path and redraws it, and cancel only closes the menu.
 */
package app.collage.frame;

import android.net.Uri;
import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity;

import java.io.File;

import dialog.PickerDialog;

public final class MenuClickHandler implements PickerDialog.ActionListener {
    public final CollageLayout layout;

    @Override
    public final void onMenuItemClick(int position, int button) {
        this.layout.quickActionMenu.selectOption(position);
        this.layout.quickActionMenu.dismiss();
        // button ids: 1 edit, 2 change, 3 delete
        if (button != 3) {
            if (button != 1) {
                if (button == 2) {
                    Log.i("changebutton", "Change Button Clicked");
                    CollageLayout.QuickActionListener actionListener = this.layout.quickActionListener;
                    if (actionListener != null) {
                        CollageImageView collageImageView = (CollageImageView) this.layout.quickActionMenu.anchorView;
                        ((FrameDetailActivity) actionListener).promptImageChange(collageImageView);
                        return;
                    }
                    return;
                }
                return;
            }
            CollageLayout.QuickActionListener actionListener2 = this.layout.quickActionListener;
            if (actionListener2 != null) {
                CollageImageView collageImageView2 = (CollageImageView) this.layout.quickActionMenu.anchorView;
                FrameDetailActivity frameDetailActivity = (FrameDetailActivity) actionListener2;
                // The cell is recorded as pending before the load check, so it is set even when
                // nothing gets loaded.
                frameDetailActivity.photoViewPendingChange = collageImageView2;
                Log.i("OnEditClick", "The Edit Feature Clicked");
                // Loading needs both an image and a non-empty file path, which reaches the
                // activity as a file Uri.
                if (collageImageView2.getImage() != null && collageImageView2.getPhotoItem().imagePath != null && collageImageView2.getPhotoItem().imagePath.length() > 0) {
                    frameDetailActivity.loadImageFromUri(Uri.fromFile(new File(collageImageView2.getPhotoItem().imagePath)));
                    return;
                }
                return;
            }
            return;
        }
        // Delete clears only the item's path, not the bitmap field, then reapplies the cell's
        // matrices and redraws; a later edit on this cell then loads nothing.
        CollageImageView collageImageView3 = (CollageImageView) this.layout.quickActionMenu.anchorView;
        collageImageView3.photoItem.imagePath = null;
        collageImageView3.applyMatrices();
        collageImageView3.invalidate();
    }

    public MenuClickHandler(CollageLayout layout) {
        this.layout = layout;
    }
}
