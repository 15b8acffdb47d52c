package app.collage.editor;

import android.graphics.PointF;
import android.graphics.Region;

/** Hit test of a point against a view's drawn region. */
public final class RegionHelper {
    private RegionHelper() {
    }

    public static boolean contains(Region region, PointF point) {
        return region != null && region.contains((int) point.x, (int) point.y);
    }
}
