/*
 * Counts the bytes read through the wrapped stream and throws an IOException if end of stream
 * arrives before expectedLength bytes were read. available reports the larger of the bytes still
 * expected and the wrapped stream's own estimate.
 */
package cache;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExactLengthInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public ExactLengthInputStream(
            @NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A non-negative count is added to the total. On -1, the stream throws when fewer bytes were
     * read than expected: expecting 10 and reaching the end after 7 gives "expected: 10, but read:
     * 7".
     */
    public final int countRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Failed to read all expected data, expected: ")
                    .append(expectedLength).append(", but read: ").append(bytesRead).toString());
        }
        return read;
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1 so the length check
        // runs.
        countRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument overload, so these bytes are counted there.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        return countRead(super.read(buffer, offset, count));
    }

    @Override
    public synchronized int available() throws IOException {
        // With 10 expected, 4 read and 2 available underneath, this returns max(6, 2) = 6.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

}
