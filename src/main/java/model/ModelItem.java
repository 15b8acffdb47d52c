package model;

import android.graphics.RectF;

/**
 * One photo slot of a frame or template: its place as fractions of the frame (bounds), its place
 * in the template image's pixels (x, y) with the mask image cutting its shape, and the photo shown
 * in it (imagePath). id tells the slots of one template apart (saved state is keyed by it).
 */
public class ModelItem {
    public int id;
    public RectF bounds = new RectF();
    public float x;
    public float y;
    public String mask;
    public String imagePath;
}
