/*
 * Callback the host activity implements to receive the path of the tapped image.
 */
package app.collage.ui;

public interface PickerItemListener {
    void onImageSelected(String imagePath);
}
