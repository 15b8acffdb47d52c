// Replacement for the crop screen library com.lyrebirdstudio:croppylib (not served by any
// registry), under the name its callers use: the colour resource the crop rectangle is drawn in.
package crop;

public class CropTheme {
    public final int accentColor;

    public CropTheme(int accentColor) {
        this.accentColor = accentColor;
    }
}
