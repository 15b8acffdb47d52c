package callbacks;

/**
 * Marks a host of GalleryPickerFragment2 (the photo editor's picker screen); the fragment only
 * checks that its host is one.
 */
public interface ExtraPickerListener {
}
