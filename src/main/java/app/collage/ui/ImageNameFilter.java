/*
 * Accepts files whose names end in .jpg, .jpeg or .png (case-sensitive). As a side effect, for
 * every visited name that appears in names, it appends that name's position to indexes, whatever
 * the extension.
 */
package app.collage.ui;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

/**
 * Filter for images
 */
public final class ImageNameFilter implements FilenameFilter {
    public final List names;
    public final List indexes;


    public boolean accept(File dir, String s) {
        Log.i("fileName", "The file name ; " + s);
        if (names.contains(s)) {

            // indexOf returns the first match, so a name listed twice always records the lower
            // index.
            indexes.add(names.indexOf(s));

        }
        StringBuilder sb = new StringBuilder();
        sb.append("listImageNameIndex").append(names.indexOf(s));
        Log.i("checkImage", sb.toString());

        return s.endsWith(".jpg") || s.endsWith(".jpeg") || s.endsWith(".png");
    }


    public ImageNameFilter(List names, List indexes) {
        this.names = names;
        this.indexes = indexes;
    }
}
