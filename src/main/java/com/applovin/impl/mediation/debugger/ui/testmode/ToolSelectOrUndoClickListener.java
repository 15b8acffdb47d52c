package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.backgroundRemover.BackgroundRemoverPhotoEditor;

import tools.ToolsAdapter;

/**
 * App click handlers that the shrinker merged into one class under an SDK-like name; the int
 * given with the owner picks the handler.
 */
public final class ToolSelectOrUndoClickListener implements View.OnClickListener {
    private final Object owner;
    private final int which;

    public ToolSelectOrUndoClickListener(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 1: { // photo-editor tool row: tells the adapter's listener the row's tool
                ToolsAdapter.ToolViewHolder holder = (ToolsAdapter.ToolViewHolder) owner;
                ToolsAdapter adapter = (ToolsAdapter) holder.getBindingAdapter();
                adapter.listener.onToolSelected(adapter.items.get(holder.getBindingAdapterPosition()).type);
                break;
            }
            case 5: // photo-editor eraser: undo
                ((BackgroundRemoverPhotoEditor) owner).drawView.undo();
                break;
            default:
                break;
        }
    }
}
