package edited;

/**
 * A saved collage in the app's folder: the file's path and its full path under the collage folder.
 */
public class EditedImage {
    public String path;
    public String fullPath;
}
