package models;

/**
 * A font the text editor offers: its shown name and its path ("assets://fonts/x.ttf"), null for
 * the default font.
 */
public class FontItem {
    public final String name;
    public final String path;

    public FontItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
