// Replacement for the crop screen library com.lyrebirdstudio:croppylib (not served by any
// registry), under the name its callers use: where a cropped image is written (CACHE: the app's
// cache folder).
package crop;

public enum CropStorageType {
    CACHE
}
