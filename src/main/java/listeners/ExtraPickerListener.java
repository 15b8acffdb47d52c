package listeners;

/**
 * The second host interface the gallery picker fragment (GalleryPickerFragment2) requires of its
 * activity; the fragment keeps the host under this type and calls nothing on it.
 */
public interface ExtraPickerListener {
}
