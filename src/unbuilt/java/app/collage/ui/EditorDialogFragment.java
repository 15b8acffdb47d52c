/*
 * Coordinates the editor's pop-up dialogs with touches on a PhotoView. Selecting an item records
 * the view and the item and opens the alternate edit dialog. The edit, remove and border-color
 * choices clear the selection and close the edit dialogs, then open the editor, swap in a
 * FrameFragment, or show the border/shadow dialog. The three dialogs are created once in onCreate,
 * so the dialog callbacks rely on onCreate having run first.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Toast;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.multitouch.custom.PhotoView;

import ads.interstitial.DialogFactory;
import host.EditorHost;
import items.EditorItem;
import items.ImageEntryItem;
import touch.PhotoViewListener;

public class EditorDialogFragment extends BaseFragment implements PhotoViewListener,
        DialogFactory.EditCallbacks,  DialogFactory.BorderShadowCallbacks {
    public Dialog editDialog;
    public Dialog alternateEditDialog;
    public PhotoView photoView;
    public EditorItem selectedItem = null;
    public EditorHost host;
    public Dialog borderShadowDialog;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // host stays null when the activity is not an EditorHost.
        if (activity instanceof EditorHost) {
            host = (EditorHost) activity;
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both edit dialogs come from the same factory call and differ only in the mode argument;
        // this fragment receives their callbacks.
        editDialog = DialogFactory.createEditImageDialog(getActivity(), this, 0);
        alternateEditDialog = DialogFactory.createEditImageDialog(getActivity(), this, 2);
        borderShadowDialog = DialogFactory.createBorderShadowDialog(getActivity(), this);

    }


    @Override
    public final void onBackgroundDoubleClick() {
        Toast.makeText(activity, "Double click background", Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onRemove() {
        selectedItem = null;
        editDialog.dismiss();
        // The dialog is dismissed even when the fragment is detached, but the fragment swap needs
        // an activity; addToBackStack lets Back return here.
        if (isActivityAttached()) {
            FrameFragment fragment = new FrameFragment();
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    @Override
    public final void onEdit() {

        if (!isActivityAttached()) {
            return;
        }
        // The selection is cleared before openEditor runs; each dialog is dismissed only if it is
        // currently showing.
        selectedItem = null;
        openEditor();
        if (editDialog.isShowing()) {
            editDialog.dismiss();
        }

        if (alternateEditDialog.isShowing()) {
            alternateEditDialog.dismiss();
        }
    }


    @Override
    public final void onItemSelected(PhotoView photoView, ImageEntryItem itemBase) {

        if (!isActivityAttached()) {
            return;
        }
        this.photoView = photoView;
        // The cast throws ClassCastException if the touched item is not an EditorItem.
        selectedItem = (EditorItem) itemBase;

        alternateEditDialog.show();
    }

    @Override
    public final void onBorderColor() {

        selectedItem = null;
        if (editDialog.isShowing()) {
            editDialog.dismiss();
        }
        if (alternateEditDialog.isShowing()) {
            alternateEditDialog.dismiss();
        }
        borderShadowDialog.show();
    }
}
