package compressor;

import java.io.File;

/** An image file to compress. */
public class FileSource {
    final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
