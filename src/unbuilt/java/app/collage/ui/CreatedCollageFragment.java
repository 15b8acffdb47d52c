/*
 * Shows the saved collages as a grid and offers share, edit and delete for one of them through a
 * bottom dialog. The images list is shared with EditedImageAdapter and refilled by
 * CreatedCollageLoadTask on every onResume. A tap opens ViewImageActivity with the image's
 * fullPath. A long press stores the image in ImageActionHolder, and the listeners on the dialog's
 * buttons act on that stored selection.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import norvania.photoeditor.ui.activity.ViewImageActivity;

import java.util.ArrayList;

import app.photo.adapters.EditedImageAdapter;
import app.task.ShareClickListener;
import app.task.EditClickListener;
import app.task.DeleteClickListener;
import app.task.CancelClickListener;
import edited.EditedImage;

/**
 * Fragment for displaying all collages created by user
 */
public final class CreatedCollageFragment extends BaseFragment {
    public GridView gridView;
    public EditedImageAdapter adapter;

    /**
     * Filled only by CreatedCollageLoadTask and shrunk by DeleteImageCallback; grid positions are
     * used as indexes into it.
     */
    public ArrayList images = new ArrayList();
    public Dialog dialog;

    public ImageActionHolder holder;
    public View editImageView;
    public Animation slideIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_created_collage, container, false);
        gridView = view.findViewById(R.id.gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EditedImage image = (EditedImage) images.get(i);
                Intent intent = new Intent(activity, ViewImageActivity.class);
                intent.putExtra("imageFile", image.fullPath);
                startActivity(intent);
            }
        });

        // One holder per view, shared by the share, edit and delete listeners so all three act on
        // the same selected image.
        holder = new ImageActionHolder(this);

        Activity dialogActivity = activity;
        dialog = new Dialog(dialogActivity, android.R.style.Theme_Translucent_NoTitleBar);
        View v = LayoutInflater.from(dialogActivity).inflate(R.layout.photo_editor_dialog_edited_image, null);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND keeps the content behind the dialog from being dimmed.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.setContentView(v);

        v.findViewById(R.id.shareView).setOnClickListener(new ShareClickListener(holder));
        v.findViewById(R.id.editView).setOnClickListener(new EditClickListener(holder));
        v.findViewById(R.id.deleteView).setOnClickListener(new DeleteClickListener(holder));
        v.findViewById(R.id.cancelView).setOnClickListener(new CancelClickListener(dialog));

        // Looked up after setContentView, because before that the dialog has no view hierarchy to
        // search.
        editImageView = dialog.findViewById(R.id.dialogEditImage);
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A long press while the dialog is already open is ignored, so the selection
                // cannot change while the menu is showing.
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        holder.selectedImage = (EditedImage) images.get(i);
                        // slideIn is assigned later in onCreateView, but it is read only when a
                        // long press happens, by which time the view exists.
                        editImageView.startAnimation(slideIn);
                        dialog.show();
                    }
                }
                // Returning true consumes the long press, so the item click listener does not also
                // open the viewer.
                return true;
            }
        });

        adapter = new EditedImageAdapter(activity, images);
        gridView.setAdapter(adapter);
        slideIn = AnimationUtils.loadAnimation(activity, R.anim.photo_editor_slide_in_bottom);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up collages that were saved or removed while another
        // screen was showing.
        new CreatedCollageLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
