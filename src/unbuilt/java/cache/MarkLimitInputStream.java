/*
 * Enforces the read limit passed to mark. After mark(n), at most n bytes can be read or skipped
 * before end of stream is reported. reset clears the limit. Integer.MIN_VALUE in markLimit means
 * no mark is active.
 */
package cache;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkLimitInputStream extends FilterInputStream {

    public int markLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(
            @NonNull InputStream in) {
        super(in);
    }

    /**
     * A -1 result is ignored, so hitting end of stream does not shrink the remaining budget.
     */
    public final void consumeBytes(long bytesRead) {
        if (markLimit != Integer.MIN_VALUE && bytesRead != -1) {
            markLimit -= bytesRead;
        }
    }

    /**
     * Returns -1 once the budget is spent. Otherwise the request is cut down to the remaining
     * budget: after mark(4), asking for 10 bytes yields 4.
     */
    public final long clampToLimit(long length) {
        if (markLimit == 0) {
            return -1;
        }
        if (markLimit != Integer.MIN_VALUE && length > markLimit) {
            length = markLimit;
        }
        return length;
    }

    @Override
    public int available() throws IOException {
        // While a mark is active, the reported count never exceeds the remaining budget.
        return markLimit == Integer.MIN_VALUE
            ? super.available()
            : Math.min(markLimit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget starts at readLimit and is reduced by each later read or skip.
        markLimit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeBytes(1);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After reset, reads are unlimited again until the next mark.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        n = clampToLimit(n);
        // A spent budget makes skip report 0 bytes skipped instead of passing -1 on.
        if (n == -1) {
            return 0;
        }
        long skipped = super.skip(n);
        consumeBytes(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        // Clamping can shrink len, so one call never reads past the marked budget.
        len = (int) clampToLimit(len);
        if (len == -1) {
            return -1;
        }
        int read = super.read(b, off, len);
        consumeBytes(read);
        return read;
    }

}
