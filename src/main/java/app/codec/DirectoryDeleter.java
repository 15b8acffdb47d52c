package app.codec;

import java.io.File;

/** Deletes a file or a folder with everything in it. */
public final class DirectoryDeleter {
    private DirectoryDeleter() {
    }

    /** Returns whether the file or folder is gone. */
    public static boolean deleteDirectory(File file) {
        if (file == null) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDirectory(child);
        }
        return file.delete() || !file.exists();
    }

    public static boolean delete(File file) {
        return deleteDirectory(file);
    }
}
