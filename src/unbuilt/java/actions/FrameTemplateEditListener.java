/*
 * A picker-dialog listener for the editor screen. For every action it marks the chosen position in
 * the editor's image-item menu and hides that menu. Action 2 also removes the editor's selected
 * item from the editor view. It then walks the shared static image lists of the frame and template
 * screens and clears the selected flag on each image whose file name equals the removed item's.
 * Everything is reached through the editor reference, so the editor's selectedItem must still
 * point at the item being removed when this runs.
 */
package actions;

import android.util.Log;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.EditorActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.FrameDetailActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;
import dialog.PickerDialog;
import models.ImageItem;
import items.EditorItem;

public final class FrameTemplateEditListener implements PickerDialog.ActionListener {
    /**
     * Gives access to the editor's menu, view and current selection; the listener keeps no state
     * of its own.
     */
    public final EditorActivity editor;

    public FrameTemplateEditListener(EditorActivity editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public final void onActionSelected(int position, int action) {
        // These two menu calls run for every action value, not only for removal.
        editor.imageItemMenu.selectOption(position);
        this.editor.imageItemMenu.hideMenu();
        // Action 2 is the only value that does more than update the menu; any other value just
        // selects the option and closes the menu.
        if (action == 2) {
            this.editor.editorView.removeItem(this.editor.selectedItem);
            // Read after removeItem; both loops depend on this item's path.
            EditorItem editorItem = this.editor.selectedItem;
            for (int index = 0; index < FrameDetailActivity.imageList.size(); index++) {
                // This builds a debug message pairing the item's full path with the list image's
                // full path; it has no effect on the matching below.
                StringBuilder sb = android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("quick : ");
                sb.append(editorItem.path);
                sb.append(" : my Image : ");
                android.support.v4.media.LogAndShapeViewHelpers.appendAndLog(sb, ((ImageItem) FrameDetailActivity.imageList.get(index)).path, "imageAllPath");
                // file names after the last '/'
                int itemSeparator = editorItem.path.toString().lastIndexOf(47);
                // With no '/', lastIndexOf gives -1 and the whole path is kept; e.g. "a/b.jpg"
                // gives "b.jpg".
                String itemFileName = editorItem.path.toString().substring(itemSeparator + 1);
                int imageSeparator = ((ImageItem) FrameDetailActivity.imageList.get(index)).path.lastIndexOf(47);
                String imageFileName = ((ImageItem) FrameDetailActivity.imageList.get(index)).path.substring(imageSeparator + 1);
                Log.i("imageAllPathInfo", "imageInSticker : " + itemFileName + " : my Image : " + imageFileName);
                // Matching uses file names only, so same-named images from different folders are
                // all deselected.
                if (itemFileName.equals(imageFileName)) {
                    ((ImageItem) FrameDetailActivity.imageList.get(index)).selected = false;
                    // This writes the same object back into its slot; the flag was already cleared
                    // on that object.
                    FrameDetailActivity.imageList.set(index, FrameDetailActivity.imageList.get(index));
                    // The refresh happens inside the loop, so three matching names trigger three
                    // adapter refreshes.
                    FrameDetailActivity.imageAdapter.notifyDataSetChanged();
                }
            }
            // Same name matching against the template screen's shared image list.
            for (int index = 0; index < TemplateDetailActivity.imageList.size(); index++) {
                StringBuilder sb = android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("quick : ");
                sb.append(editorItem.path);
                sb.append(" : my Image : ");
                android.support.v4.media.LogAndShapeViewHelpers.appendAndLog(sb, ((ImageItem) TemplateDetailActivity.imageList.get(index)).path, "imageAllPath");
                // The file name is found the same way as in the first loop: the text after the
                // last '/', or the whole path when there is no '/'.
                int itemSeparator = editorItem.path.toString().lastIndexOf(47);
                String itemFileName = editorItem.path.toString().substring(itemSeparator + 1);
                int imageSeparator = ((ImageItem) TemplateDetailActivity.imageList.get(index)).path.lastIndexOf(47);
                String imageFileName = ((ImageItem) TemplateDetailActivity.imageList.get(index)).path.substring(imageSeparator + 1);
                Log.i("imageAllPathInfo", "imageInSticker : " + itemFileName + " : my Image : " + imageFileName);
                if (itemFileName.equals(imageFileName)) {
                    ((ImageItem) TemplateDetailActivity.imageList.get(index)).selected = false;
                    TemplateDetailActivity.imageList.set(index, TemplateDetailActivity.imageList.get(index));
                    // Only this screen's adapter is refreshed here; the frame screen's adapter was
                    // refreshed in the loop above.
                    TemplateDetailActivity.imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
