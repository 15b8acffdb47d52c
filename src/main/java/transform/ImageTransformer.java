package transform;

import android.graphics.Matrix;

/**
 * Moves and zooms a photo inside its cell: every change to the on-screen matrix is made to the
 * output matrix too, with distances multiplied by scale (the output size over the view size), so
 * the saved picture shows what the screen shows. Does nothing unless enabled.
 */
public class ImageTransformer {
    public float scale = 1f;
    public boolean enabled;
    private Matrix displayMatrix;
    private Matrix outputMatrix;

    public void setMatrices(Matrix displayMatrix, Matrix outputMatrix) {
        this.displayMatrix = displayMatrix;
        this.outputMatrix = outputMatrix;
    }

    public void translate(float dx, float dy) {
        if (!enabled || displayMatrix == null) return;
        displayMatrix.postTranslate(dx, dy);
        outputMatrix.postTranslate(dx * scale, dy * scale);
    }

    public void zoom(float factor, float px, float py) {
        if (!enabled || displayMatrix == null) return;
        displayMatrix.postScale(factor, factor, px, py);
        outputMatrix.postScale(factor, factor, px * scale, py * scale);
    }
}
