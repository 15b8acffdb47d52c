package cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Passes every call to a replaceable delegate stream. When read or skip throws an IOException, the
 * exception is stored in ioException before it is rethrown, so the caller can inspect the failure
 * afterwards. POOL is a shared static deque created with initial capacity zero.
 */
public final class PooledInputStream extends InputStream {

    public static final ArrayDeque POOL;
    public InputStream delegate;
    /**
     * Holds the most recent exception from read or skip; the other pass-through methods do not
     * record it.
     */
    public IOException ioException;

    static {
        char[] charTable = ThreadHelper.charTable;
        POOL = new ArrayDeque<>(0);
    }

    @Override
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        // Exceptions from reset, available, close and mark are passed on without being recorded.
        delegate.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return delegate.skip(n);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return delegate.read(b);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return delegate.read(b, off, len);
        } catch (IOException e) {
            ioException = e;
            throw e;
        }
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

}
