package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.interstitial.FullScreenCallback;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import kotlinx.coroutines.CoroutineScope;
import model.ModelItem;
import models.TemplateItem;

import java.util.ArrayList;

/**
 * The app's shared click times: a tap is handled only when enough time has passed since
 * lastClickTime (lastBackPress for back presses). An instance is also a full-screen ad callback
 * with nothing to do, and a sticker's delete icon.
 */
public class ClickGuard extends DeleteIconEvent implements FullScreenCallback {
    public static long lastClickTime;
    public static long lastBackPress;

    /** The coroutine scope of the owner's lifecycle (cancelled when it is destroyed). */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** How many frames hold 1, 2, ... 10 photos; the home screen's first index per photo count follows these. */
    private static final int[] FRAMES_PER_COUNT = {1, 12, 48, 25, 32, 15, 11, 17, 12, 1};
    /** Side of a template's frame image (assets://frame/frame.png), in pixels. */
    private static final int TEMPLATE_SIZE = 600;

    /**
     * The collage frames, ordered by photo count. Each lays its photos out in rows (or, for odd
     * variants, columns) of at most four cells; the variants of one count differ in the number of
     * rows and in which rows get the extra cells. Every slot also has its template-pixel place and
     * a mask of its size (assets://frame/mask_WxH.png) for the masked template screen.
     */
    public static ArrayList<TemplateItem> loadTemplates() {
        ArrayList<TemplateItem> templates = new ArrayList<>();
        for (int count = 1; count <= FRAMES_PER_COUNT.length; count++) {
            ArrayList<int[]> shapes = new ArrayList<>();
            for (int lines = 1; lines <= Math.min(count, 4); lines++) {
                if ((count + lines - 1) / lines > 4) continue;
                shapes.add(new int[]{lines, 0, 0});
                if (count % lines != 0) shapes.add(new int[]{lines, 1, 0});
            }
            int shapeCount = shapes.size();
            for (int i = 0; i < shapeCount; i++) {
                if (count > 1) shapes.add(new int[]{shapes.get(i)[0], shapes.get(i)[1], 1});
            }
            for (int v = 0; v < FRAMES_PER_COUNT[count - 1]; v++) {
                int[] shape = shapes.get(v % shapes.size());
                TemplateItem template = new TemplateItem();
                template.title = "frame_" + count + "_" + v;
                template.frameImagePath = "assets://frame/frame.png";
                int lines = shape[0];
                int id = 0;
                for (int line = 0; line < lines; line++) {
                    // extra cells go to the last lines (shape[1] == 0) or to the first ones
                    int extraLine = shape[1] == 0 ? lines - count % lines : 0;
                    boolean extra = shape[1] == 0 ? line >= extraLine : line < count % lines;
                    int cells = count / lines + (extra ? 1 : 0);
                    for (int cell = 0; cell < cells; cell++) {
                        ModelItem item = new ModelItem();
                        item.id = id++;
                        float a0 = line / (float) lines, a1 = (line + 1) / (float) lines;
                        float b0 = cell / (float) cells, b1 = (cell + 1) / (float) cells;
                        if (shape[2] == 0) item.bounds.set(b0, a0, b1, a1);
                        else item.bounds.set(a0, b0, a1, b1);
                        item.x = item.bounds.left * TEMPLATE_SIZE;
                        item.y = item.bounds.top * TEMPLATE_SIZE;
                        item.mask = "assets://frame/mask_" + Math.round(item.bounds.width() * TEMPLATE_SIZE)
                                + "x" + Math.round(item.bounds.height() * TEMPLATE_SIZE) + ".png";
                        template.photoItems.add(item);
                    }
                }
                templates.add(template);
            }
        }
        return templates;
    }

    @Override
    public void onAdShown() { }

    @Override
    public void onAdDismissed() { }

    @Override
    public void onAdFailedToShow() { }

    @Override
    public void onAdImpression() { }
}
