/*
 * Lays out a collage of image cells, one CollageImageView per ModelItem, sizing each cell from
 * fractional bounds of the layout's pixel size. The constructor builds the tap menu and keeps the
 * item list. layoutItems must run before exportBitmap, restoreState or updateCornerSpace can act,
 * since those only walk photoViews. A tap on a cell opens the shared quickActionMenu anchored to
 * that cell, and MenuClickHandler acts on the choice. With several cells, dropping one cell onto
 * another swaps their bitmaps and image paths, and exportBitmap redraws each cell with a live
 * image onto one bitmap enlarged by scale.
 */
package app.collage.frame;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import ads.interstitial.BitmapLoader;
import app.collage.editor.RegionHelper;
import dialog.PickerDialog;
import dialog.TemplateOption;
import model.ModelItem;
import transform.ImageTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollageLayout extends RelativeLayout implements CollageImageView.OnImageClickListener {
    /**
     * Cell models whose bounds are fractions of the layout size, so bounds.left 0.5 on a
     * 1000-pixel-wide layout starts at pixel 500.
     */
    public List<ModelItem> items;
    public View.OnDragListener dragListener = new DragListener();
    /**
     * Layout size in pixels, set by layoutItems; both stay 0 until then.
     */
    public int width;
    public int height;
    /**
     * Multiplier from on-screen size to export size, used for each cell's scale matrix and for the
     * exported bitmap.
     */
    public float scale = 1f;
    /**
     * Cells in the order they were added, so later ones draw on top; the drop search walks it from
     * the end for that reason.
     */
    public ArrayList<CollageImageView> photoViews = new ArrayList<>();
    /**
     * Shared by all cells; its anchorView is the cell it was last shown on, which MenuClickHandler
     * reads.
     */
    public PickerDialog quickActionMenu;
    public QuickActionListener quickActionListener;

    /**
     * Attached to cells only when there is more than one item; the drag's local state must be the
     * dragged CollageImageView, as the casts below require.
     */
    private final class DragListener implements View.OnDragListener {
        @Override
        public final boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP: {
                    event.getX();
                    event.getY();
                    CollageImageView target = (CollageImageView) v;
                    CollageLayout layout = CollageLayout.this;
                    CollageImageView source = (CollageImageView) event.getLocalState();
                    // drop point converted from the target view's coordinates to the layout's
                    int offsetX = (int) (layout.width * target.getPhotoItem().bounds.left);
                    int offsetY = (int) (layout.height * target.getPhotoItem().bounds.top);
                    // Example: a 1000-pixel-wide layout and a target at bounds.left 0.5 give
                    // offsetX 500, so a drop at x 120 inside the target becomes x 620 in layout
                    // space.
                    float x = event.getX() + offsetX;
                    float y = event.getY() + offsetY;
                    int index = layout.photoViews.size();
                    CollageImageView dropTarget;
                    // topmost view whose region holds the drop point, unless it is the dragged one
                    while (true) {
                        index--;
                        dropTarget = null;
                        if (index < 0) {
                            break;
                        }
                        CollageImageView candidate = layout.photoViews.get(index);
                        // Back into this candidate's own coordinates; with the example above and a
                        // candidate also at left 0.5, localX is 120 again.
                        float localX = x - layout.width * candidate.getPhotoItem().bounds.left;
                        float localY = y - layout.height * candidate.getPhotoItem().bounds.top;
                        if (!RegionHelper.contains(candidate.region, new PointF(localX, localY))) {
                            continue;
                        }
                        // When the topmost hit is the dragged cell itself, the search stops with
                        // no target, so cells beneath it are never considered.
                        if (candidate != source) {
                            dropTarget = candidate;
                        }
                        break;
                    }
                    if (dropTarget != null) {
                        CollageImageView dragged = (CollageImageView) event.getLocalState();
                        if (dropTarget.getPhotoItem() != null && dragged.getPhotoItem() != null) {
                            String targetPath = dropTarget.getPhotoItem().imagePath;
                            String draggedPath = dragged.getPhotoItem().imagePath;
                            // Null paths compare as empty strings; identical paths, or a missing
                            // bitmap on either side, leave both cells unchanged.
                            if (!(targetPath == null ? "" : targetPath).equals(draggedPath == null ? "" : draggedPath) && dropTarget.bitmap != null
                                    && dragged.getImage() != null) {
                                // swap the images and their paths between the two views
                                Bitmap image = dragged.getImage();
                                dragged.setImage(dropTarget.bitmap);
                                dropTarget.bitmap = image;
                                String path = dragged.getPhotoItem().imagePath;
                                ModelItem photoItem = dragged.getPhotoItem();
                                ModelItem targetItem = dropTarget.photoItem;
                                photoItem.imagePath = targetItem.imagePath;
                                targetItem.imagePath = path;
                                dropTarget.refreshImage();
                                dragged.refreshImage();
                            }
                            return true;
                        }
                    }
                    // The drop is reported as handled whether or not a swap happened.
                    return true;
                }

                case DragEvent.ACTION_DRAG_ENTERED:
                    event.getX();
                    event.getY();
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    event.getX();
                    event.getY();
            }
            // Every other action, including the start of a drag, returns true so this view keeps
            // receiving the drag's events.
            return true;

        }
    }

    public CollageLayout(Context context, List<ModelItem> list) {
        super(context);


        setLayerType(LAYER_TYPE_HARDWARE, (Paint) null);
        // Option ids 1 to 4 are what MenuClickHandler switches on; 4 is cancel, which only closes
        // the menu.
        TemplateOption quickActionButton5 = new TemplateOption(1, getContext().getString(R.string.edit), getResources().getDrawable(R.drawable.ic_quick_edit));

        TemplateOption quickActionButton6 = new TemplateOption(2, getContext().getString(R.string.change), getResources().getDrawable(R.drawable.ic_quick_change));

        TemplateOption quickActionButton7 = new TemplateOption(3, getContext().getString(R.string.delete), getResources().getDrawable(R.drawable.ic_quick_delete));
        TemplateOption quickActionButton8 = new TemplateOption(4, getContext().getString(R.string.cancel), getResources().getDrawable(R.drawable.ic_quick_cancel));
        PickerDialog quickActionMenu2 = new PickerDialog(getContext(), 0);
        this.quickActionMenu = quickActionMenu2;

        quickActionMenu2.addOption(quickActionButton6);
        this.quickActionMenu.addOption(quickActionButton5);
        this.quickActionMenu.addOption(quickActionButton7);
        this.quickActionMenu.addOption(quickActionButton8);
        this.quickActionMenu.actionListener = new MenuClickHandler(this);
        this.quickActionMenu.setDismissCallback(new MenuDismissListener());
        // The list is kept by reference, not copied, and layoutItems reads it later, so changes to
        // it show up at the next layout.
        items = list;
    }


    /**
     * Builds one cell per item for a layout of width by height pixels, and does nothing if either
     * is below 1, leaving earlier state intact. space and corner go to every new cell, and scale
     * sets the export enlargement. photoViews is emptied first so it holds only the cells built by
     * this call.
     */
    public final void layoutItems(int width, int height, float scale, float space, float corner) {
        if (width >= 1 && height >= 1) {
            this.width = width;
            this.height = height;
            this.scale = scale;
            this.photoViews.clear();
            // BitmapLoader.maxDimension is static, so this choice also affects image loading
            // outside this layout; with up to four items it depends on device memory, and more
            // items always get 256.
            if (this.items.size() <= 4) {
                Context context = getContext();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long totalMem = memoryInfo.totalMem;
                // devices with at most 1 GB of RAM load smaller images
                if (totalMem > 0L && totalMem / 1.048576E06 <= 1024.0) {
                    BitmapLoader.maxDimension = 256;
                } else {
                    BitmapLoader.maxDimension = 512;
                }
            } else {
                BitmapLoader.maxDimension = 256;
            }
            for (ModelItem modelItem : this.items) {
                float outScale = this.scale;
                CollageImageView collageImageView = new CollageImageView(getContext(), modelItem);
                int left = (int) (((float) this.width) * modelItem.bounds.left);
                int top = (int) (modelItem.bounds.top * ((float) this.height));
                // A cell touching the right or bottom edge takes the remaining pixels so it ends
                // flush. Example: width 1000, left 0.3337 and right 1 give left 333 and width 667,
                // while rounding 0.6663 * 1000 would give 666 and leave a one-pixel gap.
                int width2 = modelItem.bounds.right == 1.0f ? this.width - left : (int) ((modelItem.bounds.width() * ((float) this.width)) + 0.5f);
                int height2 = modelItem.bounds.bottom == 1.0f ? this.height - top : (int) ((modelItem.bounds.height() * ((float) this.height)) + 0.5f);
                float viewWidth = width2;
                float viewHeight = height2;
                collageImageView.viewWidth = viewWidth;
                collageImageView.viewHeight = viewHeight;
                collageImageView.outputScale = outScale;
                collageImageView.space = space;
                collageImageView.corner = corner;
                // Only a cell that already has a bitmap gets fit matrices here: imageMatrix fits
                // it to the on-screen cell, and scaleMatrix fits it to the cell enlarged by
                // outScale for export.
                Bitmap bitmap = collageImageView.bitmap;
                if (bitmap != null) {
                    collageImageView.imageMatrix.set(BitmapLoader.createFitMatrix(viewWidth, viewHeight, bitmap.getWidth(), collageImageView.bitmap.getHeight()));
                    collageImageView.scaleMatrix.set(BitmapLoader.createFitMatrix(viewWidth * outScale, viewHeight * outScale, collageImageView.bitmap.getWidth(), collageImageView.bitmap.getHeight()));
                }
                // Each cell gets its own transformer, bound to that cell's two matrices and the
                // output scale.
                collageImageView.transformer = new ImageTransformer();
                collageImageView.transformer.setMatrices(collageImageView.imageMatrix, collageImageView.scaleMatrix);
                ImageTransformer transformer = collageImageView.transformer;
                transformer.scale = outScale;
                transformer.enabled = true;
                collageImageView.applyCornerSpace(collageImageView.space, collageImageView.corner);
                collageImageView.setOnImageClickListener(this);
                // Dragging is enabled only when there is another cell to swap with.
                if (this.items.size() > 1) {
                    collageImageView.setOnDragListener(this.dragListener);
                }
                LayoutParams layoutParams = new LayoutParams(width2, height2);
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                collageImageView.setOriginalLayoutParams(layoutParams);
                addView(collageImageView, layoutParams);
                this.photoViews.add(collageImageView);
            }
        }
    }


    public final Bitmap exportBitmap() throws OutOfMemoryError {
        try {
            // The output is the layout size times scale. For example, 1000 by 800 at scale 2 gives
            // a 2000 by 1600 ARGB_8888 bitmap of 12.8 MB, so large sizes can raise
            // OutOfMemoryError, which reaches the caller.
            Bitmap bitmap = Bitmap.createBitmap((int) (((float) this.width) * this.scale), (int) (((float) this.height) * this.scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Iterator<CollageImageView> it = this.photoViews.iterator();
            while (it.hasNext()) {
                CollageImageView next = it.next();
                // Cells with no image or a recycled one are skipped, and their area stays
                // transparent in the new bitmap.
                if (!(next.getImage() == null || next.getImage().isRecycled())) {
                    // Position and size come from the on-screen view, scaled; at scale 2, a cell
                    // at left 100 draws from x 200.
                    int left = (int) (((float) next.getLeft()) * this.scale);
                    int top = (int) (((float) next.getTop()) * this.scale);
                    int width2 = (int) (((float) next.getWidth()) * this.scale);
                    int height = (int) (((float) next.getHeight()) * this.scale);
                    // The layer, translate and clip keep each cell's drawing inside its own
                    // rectangle with its origin at 0,0; restore pops this save, so the next cell
                    // starts from the untranslated canvas.
                    canvas.saveLayer((float) left, (float) top, (float) (left + width2), (float) (top + height), new Paint(), 31);
                    canvas.translate((float) left, (float) top);
                    canvas.clipRect(0, 0, width2, height);
                    next.drawContent(canvas);
                    canvas.restore();
                }
            }
            return bitmap;
        } catch (OutOfMemoryError e) {
            throw e;
        }
    }


    /**
     * Reapplies per-cell state saved under keys ending in each item's id, for example
     * mImageMatrix_7 for id 7. It only touches cells already built by layoutItems, so call it
     * after layout. A missing matrix keeps the cell's current one, while missing floats fall back
     * to 1 for sizes and scale, 0 for corner and space, and -1 for the background color.
     */
    public final void restoreState(Bundle bundle) {
        ArrayList<CollageImageView> arrayList = this.photoViews;
        if (arrayList != null) {
            Iterator<CollageImageView> it = arrayList.iterator();
            while (it.hasNext()) {
                CollageImageView next = it.next();
                float[] imageValues = bundle.getFloatArray("mImageMatrix_" + next.photoItem.id);
                if (imageValues != null) {
                    next.imageMatrix.setValues(imageValues);
                }
                float[] scaleValues = bundle.getFloatArray("mScaleMatrix_" + next.photoItem.id);
                if (scaleValues != null) {
                    next.scaleMatrix.setValues(scaleValues);
                }
                next.viewWidth = bundle.getFloat("mViewWidth_" + next.photoItem.id, 1.0f);
                next.viewHeight = bundle.getFloat("mViewHeight_" + next.photoItem.id, 1.0f);
                next.outputScale = bundle.getFloat("mOutputScale_" + next.photoItem.id, 1.0f);
                next.corner = bundle.getFloat("mCorner_" + next.photoItem.id, 0.0f);
                next.space = bundle.getFloat("mSpace_" + next.photoItem.id, 0.0f);
                next.backgroundColor = bundle.getInt("mBackgroundColor_" + next.photoItem.id, -1);
                // The transformer is bound again to the restored matrices and scale, and corners
                // and spacing are reapplied from the restored values.
                next.transformer.setMatrices(next.imageMatrix, next.scaleMatrix);
                next.transformer.scale = next.outputScale;
                next.applyCornerSpace(next.space, next.corner);
            }
        }
    }

    /**
     * Has no methods; MenuClickHandler casts the listener to FrameDetailActivity, so any listener
     * set here must be one.
     */
    public interface QuickActionListener {
    }

    /** A tap on a cell opens the quick-action menu over it. */
    @Override
    public void onImageClick(CollageImageView view) {
        this.quickActionMenu.show(view);
    }

    /**
     * Sends the same two values to every cell, in the positions layoutItems uses for space then
     * corner. The values are not kept, so cells built by a later layoutItems call use that call's
     * arguments instead.
     */
    public final void updateCornerSpace(float f, float f2) {
        Iterator<CollageImageView> it = this.photoViews.iterator();
        while (it.hasNext()) {
            it.next().applyCornerSpace(f, f2);
        }
    }

    /**
     * With no listener set, edit and change only close the menu.
     */
    public void setQuickActionClickListener(QuickActionListener quickActionListener2) {
        this.quickActionListener = quickActionListener2;
    }
}
