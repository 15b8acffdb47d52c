/*
 * Handles picks in the mirror frame list and zoom resets on the mirror screen. onItemClick applies
 * the chosen preset through the activity and rebuilds the activity's per-template flags so only
 * the picked position holds 1. It then refreshes the list adapter. onZoomReset copies the first
 * image view's zoom onto the second.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.MirrorModuleActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.utils.TouchImageView;

import java.util.ArrayList;

import adapters.MirrorFrameAdapter;
import models.MirrorTemplateItem;

public final class MirrorModuleListener implements MirrorFrameAdapter.OnItemClickListener, TouchImageView.ZoomListener {
    public final MirrorModuleActivity activity;

    @Override
    public final void onItemClick(int i) {
        MirrorModuleActivity mirrorModuleActivity = this.activity;
        mirrorModuleActivity.applyMirrorPreset(i);
        // Mark only the clicked item as selected
        ArrayList<Integer> arrayList = mirrorModuleActivity.frameList;
        // The flags are rebuilt from scratch, so frameList stays the same length as templates even
        // if that list changed size. For 4 templates and a click at 2, the list becomes [0, 0, 1,
        // 0].
        arrayList.clear();
        ArrayList<MirrorTemplateItem> arrayList2 = mirrorModuleActivity.templates;
        int size = arrayList2.size();
        for (int i2 = 0; i2 < size; i2++) {
            ArrayList<Integer> arrayList3 = mirrorModuleActivity.frameList;
            arrayList3.add(0);
        }
        ArrayList<Integer> arrayList4 = mirrorModuleActivity.frameList;
        // The index must be below the template count. A larger one throws
        // IndexOutOfBoundsException after the preset was already applied.
        arrayList4.set(i, 1);
        RecyclerView.Adapter<?> stickerAdapter = mirrorModuleActivity.stickerAdapter;
        // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn as
        // cleared.
        stickerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onZoomReset() {
        MirrorModuleActivity mirrorModuleActivity = this.activity;
        TouchImageView secondImageView = mirrorModuleActivity.secondImageView;
        secondImageView.setZoom(mirrorModuleActivity.firstImageView);
    }

    public MirrorModuleListener(MirrorModuleActivity activity) {
        this.activity = activity;
    }
}
