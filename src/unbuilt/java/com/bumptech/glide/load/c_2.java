package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buffer.ByteBufferUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;
import stream.PooledBufferedInputStream;

/**
 * Reads the orientation and type of an image by asking a list of {@link ImageHeaderParser}s in turn.
 */
public final class c_2 {

    /**
     * Return the orientation for the image or -1 if no parser finds one.
     *
     * @param parsers The list of parsers to consult.
     * @param is      An {@link InputStream} to parse the orientation from.
     * @throws IOException
     */
    public static int a(@NonNull List<ImageHeaderParser> parsers,
                                     @Nullable InputStream is,
                                     @NonNull ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (is == null) {
            return -1;
        }

        // Wrapping makes mark and reset usable for any input stream.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // each parser reads from the marked start and resets afterwards
        is.mark(5 * 1024 * 1024);
        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract,
        // reset may fail if a parser reads past it.
        int size=parsers.size();
        for (int ii = 0; ii < size; ii++) {
            ImageHeaderParser parser = parsers.get(ii);
            final int orientation;
            // reset runs even when a parser throws. Parsers are tried in list order, the first
            // result other than -1 wins, and an empty list gives -1.
            try {
                orientation = parser.b(is, byteArrayPool);
            } finally {
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Return the orientation for the image or -1 if no parser finds one.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers,
                                     a_2 reader)
            throws IOException {
        int size=parsers.size();
        for (int ii = 0; ii < size; ii++) {
            ImageHeaderParser parser = parsers.get(ii);
            // reader must be a com.bumptech.glide.load.b_2 instance. Any other c_2.a_2 throws
            // ClassCastException here.
            int orientation=((com.bumptech.glide.load.b_2)reader).a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public interface a_2 {
    }

    @NonNull
    public static ImageHeaderParser.ImageType c(@NonNull List<ImageHeaderParser> parsers,
                                         @Nullable InputStream is,
                                         @NonNull ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        // each parser reads from the marked start and resets afterwards
        is.mark(5 * 1024 * 1024);
        int size=parsers.size();
        for (int ii = 0; ii < size; ii++) {
            ImageHeaderParser parser = parsers.get(ii);
            final ImageHeaderParser.ImageType type;
            try {
                type = parser.d(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the image type from the first of the given parsers that returns a result other than
     * {@link ImageHeaderParser.ImageType#UNKNOWN} by reading from the given {@link ByteBuffer},
     * or UNKNOWN if none does.
     */
    @NonNull
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
                                                   @Nullable ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size=parsers.size();
        for (int ii = 0; ii < size; ii++) {
            ImageHeaderParser parser = parsers.get(ii);
            final ImageHeaderParser.ImageType type;
            // The buffer is rewound after every parser, even on exception, so each parser reads
            // the same data from the same start.
            try {
                type = parser.c(buffer);
            } finally {
                ByteBufferUtils.rewind(buffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers,
                                       b_2 reader)
            throws IOException {
        int size=parsers.size();
        for (int ii = 0; ii < size; ii++) {
            ImageHeaderParser parser=parsers.get(ii);
            // reader must be a com.bumptech.glide.load.a_2 instance. Any other c_2.b_2 throws
            // ClassCastException here.
            ImageHeaderParser.ImageType type=((com.bumptech.glide.load.a_2)reader).a(parser);
            if (type!= ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public interface b_2 {
    }
}
